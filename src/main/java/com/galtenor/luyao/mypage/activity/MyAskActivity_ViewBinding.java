/*
 * Connects a MyAskActivity to its layout: the constructor finds the back image, title, tab layout
 * and view pager by id and stores them in the activity. It also routes a debounced click on the
 * back image to onViewClicked, which takes no argument here. unbind clears those four fields and
 * the one listener, and throws if it is run a second time.
 */
package com.galtenor.luyao.mypage.activity;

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

public class MyAskActivity_ViewBinding implements Unbinder {
  private MyAskActivity target;

  /**
   * Kept separately because unbind nulls target.imageReturn before it removes the listener.
   */
  private View viewImageReturn;

  @UiThread
  public MyAskActivity_ViewBinding(MyAskActivity target) {
    // The decor view is the search root, so the content view must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAskActivity_ViewBinding(final MyAskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // The click passes no view, since this screen has only one clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAskActivity target = this.target;
    // A second call fails here, and this.target is nulled right after so that the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its captured reference to the activity.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
  }
}
