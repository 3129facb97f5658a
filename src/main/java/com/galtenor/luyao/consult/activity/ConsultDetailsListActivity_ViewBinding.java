// Generated code from Butter Knife. Do not modify!
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's views by id, storing each in a field of target. Every clickable view routes
 * to target.onViewClicked, and unbind reverses all of it.
 */
public class ConsultDetailsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against a second unbind.
   */
  private ConsultDetailsListActivity target;

  /**
   * Views that got a click listener are kept in these fields only so unbind can remove that
   * listener.
   */
  private View view2131361990;

  private View view2131362284;

  private View view2131362294;

  private View view2131362281;

  private View view2131362282;

  private View view2131362280;

  private View view2131362283;

  private View view2131362301;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set. Otherwise
   * the required lookups find nothing and throw.
   */
  @UiThread
  public ConsultDetailsListActivity_ViewBinding(ConsultDetailsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultDetailsListActivity_ViewBinding(final ConsultDetailsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the string only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131361990 = view;
    // Butter Knife's debouncing listener drops further clicks until its reset is posted and run,
    // so a quick double tap on any bound view fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all eight click bindings, so it must tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so no view field keeps it for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sortlist, "field 'llSortlist' and method 'onViewClicked'");
    target.llSortlist = Utils.castView(view, R.id.ll_sortlist, "field 'llSortlist'", LinearLayout.class);
    view2131362284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons use the shared handler too, so a new sort option needs a branch in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_comprehensive, "field 'rbComprehensive' and method 'onViewClicked'");
    target.rbComprehensive = Utils.castView(view, R.id.rb_comprehensive, "field 'rbComprehensive'", RadioButton.class);
    view2131362294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_most, "field 'rbMost' and method 'onViewClicked'");
    target.rbMost = Utils.castView(view, R.id.rb_most, "field 'rbMost'", RadioButton.class);
    view2131362281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_praise, "field 'rbPraise' and method 'onViewClicked'");
    target.rbPraise = Utils.castView(view, R.id.rb_praise, "field 'rbPraise'", RadioButton.class);
    view2131362282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pricehighest, "field 'rbPricehighest' and method 'onViewClicked'");
    target.rbPricehighest = Utils.castView(view, R.id.rb_pricehighest, "field 'rbPricehighest'", RadioButton.class);
    view2131362280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_priceminimum, "field 'rbPriceminimum' and method 'onViewClicked'");
    target.rbPriceminimum = Utils.castView(view, R.id.rb_priceminimum, "field 'rbPriceminimum'", RadioButton.class);
    view2131362283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups; a missing or mistyped view throws at construction.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onViewClicked'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    view2131362301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once, on the UI thread, after which the target's view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsultDetailsListActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvSort = null;
    target.ivMark = null;
    target.llSortlist = null;
    target.rbComprehensive = null;
    target.rbMost = null;
    target.rbPraise = null;
    target.rbPricehighest = null;
    target.rbPriceminimum = null;
    target.tabLayout = null;
    target.vpPager = null;
    target.rlSort = null;

    // Each anonymous listener captures target, so clearing it drops the listener's reference to
    // the activity.
    view2131361990.setOnClickListener(null);
    view2131361990 = null;
    view2131362284.setOnClickListener(null);
    view2131362284 = null;
    view2131362294.setOnClickListener(null);
    view2131362294 = null;
    view2131362281.setOnClickListener(null);
    view2131362281 = null;
    view2131362282.setOnClickListener(null);
    view2131362282 = null;
    view2131362280.setOnClickListener(null);
    view2131362280 = null;
    view2131362283.setOnClickListener(null);
    view2131362283 = null;
    view2131362301.setOnClickListener(null);
    view2131362301 = null;
  }
}
