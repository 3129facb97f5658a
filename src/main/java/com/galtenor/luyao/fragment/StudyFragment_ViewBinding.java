/*
 * Binds StudyFragment's views from a root view and wires two click targets to onViewClicked, then
 * clears everything in unbind. The constructor fills each annotated field through required lookups
 * that fail when an id is missing or has the wrong type. The notice and add views are also kept
 * here so unbind can detach their listeners. unbind works once: it clears target first, so a
 * second call throws.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivNoticeView;

  private View ivAddView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters repeated rapid clicks
    // before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields have no click handlers, so a typed lookup is enough.
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.lvClassification = Utils.findRequiredViewAsType(source, R.id.lv_classification, "field 'lvClassification'", ListView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivReds = Utils.findRequiredViewAsType(source, R.id.iv_reds, "field 'ivReds'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // Rejects a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.ivAdd = null;
    target.ivRed = null;
    target.title_name = null;
    target.lvClassification = null;
    target.rvClass = null;
    target.layoutNodata = null;
    target.refresh = null;
    target.ivReds = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
