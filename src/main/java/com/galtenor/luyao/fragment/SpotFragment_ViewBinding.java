/*
 * ButterKnife binding: given the fragment and its root view, it finds every bound id, casts each
 * view into the matching field, and attaches debounced listeners on the two click ids that forward
 * to onViewClicked. unbind undoes this by clearing the fields and listeners, and throws if it is
 * called twice.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;

public class SpotFragment_ViewBinding implements Unbinder {
  private SpotFragment target;

  /**
   * Kept so that unbind can remove the listener after the fragment's field has been set to null.
   */
  private View noticeView;

  private View addView;

  @UiThread
  public SpotFragment_ViewBinding(final SpotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    noticeView = view;
    // The debouncing listener ignores further clicks until the previous one has been handled on
    // the main thread, so a quick double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that have no click binding are found and cast in a single call.
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.nos_viewpager, "field 'viewpager'", ViewPager.class);
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'ivArticle'", ImageView.class);
    target.ivOneduione = Utils.findRequiredViewAsType(source, R.id.iv_oneduione, "field 'ivOneduione'", ImageView.class);
    target.ivReds = Utils.findRequiredViewAsType(source, R.id.iv_reds, "field 'ivReds'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotFragment target = this.target;
    // Setting target to null before the clearing makes any second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.ivAdd = null;
    target.rlMenu = null;
    target.ivRed = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ivArticle = null;
    target.ivOneduione = null;
    target.ivReds = null;

    // Listeners are removed through the saved views, because the fragment's fields were cleared
    // above.
    noticeView.setOnClickListener(null);
    noticeView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
