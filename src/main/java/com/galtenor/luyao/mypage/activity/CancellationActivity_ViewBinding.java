/*
 * Binds CancellationActivity's return image, title and service image by id. Clicks on both images
 * go to the one onViewClicked(View), which tells them apart by the clicked view's id. unbind
 * clears the fields and detaches both listeners.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class CancellationActivity_ViewBinding implements Unbinder {
  private CancellationActivity target;

  private View imageReturnView;

  private View ivServiceView;

  @UiThread
  public CancellationActivity_ViewBinding(CancellationActivity target) {
    // Searches the activity's decor view, which covers its whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationActivity_ViewBinding(final CancellationActivity target, View source) {
    this.target = target;

    // One local is reused for both clickable lookups, and each view is also saved in its own field
    // so unbind can reach it later.
    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so its id selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    ivServiceView = view;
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
    CancellationActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.ivService = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the click callbacks.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
  }
}
