/*
 * Connects the views of a StarActivity layout to the activity's fields and routes their clicks to
 * it, then undoes that on unbind. The two-argument constructor looks up each view by id under the
 * given root, checks it against the field's type and assigns it to the target. Five of those views
 * also get a click listener that forwards to target.onViewClicked. Those five are kept in this
 * object's own fields, because unbind needs them to detach the listeners after it has nulled the
 * activity's fields. One instance binds one target and can be unbound only once.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;

public class StarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private StarActivity target;

  /**
   * The five clickable views are held here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners.
   */
  private View viewLlFans;

  private View viewLlFollow;

  private View viewIvFollow;

  private View viewIvQuestions;

  private View viewIvBackground;

  @UiThread
  public StarActivity_ViewBinding(StarActivity target) {
    // Uses the window's decor view as the search root, so every bound view must already be in the
    // content view; call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarActivity_ViewBinding(final StarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent from source or the view has another type. A layout change that drops or retypes one
    // of these ids therefore breaks construction instead of leaving a null field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View can be stored for
    // unbind and given a listener; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    viewLlFans = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls onViewClicked once. All five views share that one handler,
    // which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFollowNumber = Utils.findRequiredViewAsType(source, R.id.tv_follow_number, "field 'tvFollowNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    viewLlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    viewIvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_questions, "field 'ivQuestions' and method 'onViewClicked'");
    target.ivQuestions = Utils.castView(view, R.id.iv_questions, "field 'ivQuestions'", ImageView.class);
    viewIvQuestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground' and method 'onViewClicked'");
    target.ivBackground = Utils.castView(view, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    viewIvBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.rlFansFollow = Utils.findRequiredViewAsType(source, R.id.rl_fans_follow, "field 'rlFansFollow'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.rlFold = Utils.findRequiredViewAsType(source, R.id.rl_fold, "field 'rlFold'", RelativeLayout.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", ImageView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  /**
   * Releases everything the constructor bound; subclasses that override it must still call this
   * version. It expects a fully bound object, since the five held views are dereferenced without
   * null checks.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before clearing the field lets the rest of the method null the
    // views, while a repeated call sees null and throws.
    StarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvFansNumber = null;
    target.llFans = null;
    target.tvFollowNumber = null;
    target.llFollow = null;
    target.ivFollow = null;
    target.ivQuestions = null;
    target.ivBackground = null;
    target.vpPager = null;
    target.rlFansFollow = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.rootLayout = null;
    target.collapsingToolbarLayout = null;
    target.tbTitle = null;
    target.rlFold = null;
    target.ivReturn = null;
    target.tvPeople = null;
    target.tvReturn = null;
    target.tvTitle = null;
    target.tvFollow = null;
    target.ivShare = null;
    target.ivVip = null;

    // Listeners are removed through the held views because the activity's fields were nulled just
    // above; removing them also drops the anonymous listeners' references to the activity.
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewLlFollow.setOnClickListener(null);
    viewLlFollow = null;
    viewIvFollow.setOnClickListener(null);
    viewIvFollow = null;
    viewIvQuestions.setOnClickListener(null);
    viewIvQuestions = null;
    viewIvBackground.setOnClickListener(null);
    viewIvBackground = null;
  }
}
