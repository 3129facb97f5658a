/*
 * Finds RecommendActivity's views by id, assigns them to its annotated fields and routes clicks on
 * the back image and the header text button to onViewClicked. The one-argument constructor binds
 * against the window's decor view, so it needs the content view to be set already. unbind clears
 * the fields and both click listeners, and a second call throws.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewImageReturn;

  private View viewTextPreservation;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the layout lacks this id, so a mismatch between layout and
    // fields fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rvDetailslist = Utils.findRequiredViewAsType(source, R.id.rv_detailslist, "field 'rvDetailslist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
    target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    viewTextPreservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.rvDetailslist = null;
    target.refresh = null;
    target.layoutNodata = null;
    target.textPreservation = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click classes.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewTextPreservation.setOnClickListener(null);
    viewTextPreservation = null;
  }
}
