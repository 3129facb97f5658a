/*
 * Wires the coupon screen's views into a CouponActivity and clears them again. The constructor
 * finds each required view by resource id under the given root, casts it to the field's type and
 * stores it on the activity. The return image also gets a debouncing click listener that calls the
 * activity's no-argument onViewClicked, and that view is kept so unbind can detach the listener.
 * unbind nulls every field and works only once per binding.
 */
package com.galtenor.luyao.circle.activity;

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

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private CouponActivity target;

  private View imageReturnView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches the window's decor view, so each id below must exist somewhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rvCoipon = Utils.findRequiredViewAsType(source, R.id.rv_coipon, "field 'rvCoipon'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.rvCoipon = null;
    target.layoutNodata = null;
    target.refresh = null;

    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
  }
}
