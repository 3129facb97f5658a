/*
 * Binds FavActivity's return icon, title, tab layout and pager to their views by ID. The decor
 * view of the activity's window is used as root unless a root is passed in, and unbind clears all
 * four fields again.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;

public class FavActivity_ViewBinding implements Unbinder {
  private FavActivity target;

  @UiThread
  public FavActivity_ViewBinding(FavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavActivity_ViewBinding(FavActivity target, View source) {
    this.target = target;

    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.favTab = Utils.findRequiredViewAsType(source, R.id.fav_tab, "field 'favTab'", XTabLayout.class);
    target.favViewpager = Utils.findRequiredViewAsType(source, R.id.fav_viewpager, "field 'favViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavActivity target = this.target;
    // Unbinding twice throws. The stored target is cleared before the fields, so this object keeps
    // no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.favTab = null;
    target.favViewpager = null;
  }
}
