/*
 * Connects KinshipListActivity's @BindView fields and its onViewClicked handler to the views of
 * its layout. Each field is found by id and cast to its declared type. The back and add buttons
 * get debouncing click listeners that forward to onViewClicked. They are kept here so unbind can
 * remove those listeners before clearing every field.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class KinshipListActivity_ViewBinding implements Unbinder {
  private KinshipListActivity target;

  private View imageReturnView;

  private View ivAddtoView;

  @UiThread
  public KinshipListActivity_ViewBinding(KinshipListActivity target) {
    // The decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KinshipListActivity_ViewBinding(final KinshipListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if image_return is absent; the description names the field
    // and the method it serves.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.lvKinship = Utils.findRequiredViewAsType(source, R.id.lv_kinship, "field 'lvKinship'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_addto, "field 'ivAddto' and method 'onViewClicked'");
    target.ivAddto = Utils.castView(view, R.id.iv_addto, "field 'ivAddto'", ImageView.class);
    ivAddtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the refresh view is missing or is not a SmartRefreshLayout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KinshipListActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.lvKinship = null;
    target.ivAddto = null;
    target.refresh = null;
    target.layoutNodata = null;

    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    ivAddtoView.setOnClickListener(null);
    ivAddtoView = null;
  }
}
