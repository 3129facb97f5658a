/*
 * Connects `ShangDetailsActivity`'s annotated fields to views found by id and sends taps on the
 * back icon and the bottom bar to its `onViewClicked`. The constructor performs the lookups and
 * installs debouncing listeners. `unbind` clears the fields and listeners exactly once.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtenor.luyao.R;

public class ShangDetailsActivity_ViewBinding implements Unbinder {
  private ShangDetailsActivity target;

  /**
   * These two references exist only so `unbind` can detach their listeners.
   */
  private View imageReturnView;
  private View rlLayoutView;

  @UiThread
  public ShangDetailsActivity_ViewBinding(ShangDetailsActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangDetailsActivity_ViewBinding(final ShangDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws `IllegalStateException` naming this field and method.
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
    // The type check here requires the XML to declare a `SubsamplingScaleImageView` for
    // `iv_image`.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SubsamplingScaleImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout, "field 'rlLayout' and method 'onViewClicked'");
    target.rlLayout = Utils.castView(view, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    rlLayoutView = view;
    // Repeated taps before the debouncer re-enables are dropped, which keeps a double tap from
    // starting two address or dialog flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangDetailsActivity target = this.target;
    // Calling this twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.ivImage = null;
    target.tvNumber = null;
    target.rlLayout = null;

    // Detaching listeners releases their captured reference to the activity.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    rlLayoutView.setOnClickListener(null);
    rlLayoutView = null;
  }
}
