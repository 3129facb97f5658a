/*
 * Binds SignupActivity's return button, title, tab layout and pager from the layout. The return
 * button gets a debounced listener that calls the activity's no-argument onViewClicked. unbind
 * nulls those four fields and removes the listener, and it throws if the binding was already
 * cleared.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  private View viewImageReturn;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if image_return is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.buyTab = Utils.findRequiredViewAsType(source, R.id.buy_tab, "field 'buyTab'", XTabLayout.class);
    target.buyViewpager = Utils.findRequiredViewAsType(source, R.id.buy_viewpager, "field 'buyViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.buyTab = null;
    target.buyViewpager = null;

    // Only this view had a listener, so it is the only one that needs detaching.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
  }
}
