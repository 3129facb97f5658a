/*
 * Finds SchoolleaderActivity's views by id, assigns them to its annotated fields and sends clicks
 * from the back image, the sort header and the five sort options to onViewClicked. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set. Views without a click handler are looked up with a type check only. unbind nulls every
 * bound field, detaches all click listeners and throws if called a second time.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolleaderActivity_ViewBinding implements Unbinder {
  private SchoolleaderActivity target;

  /**
   * Kept only for views with click listeners, so unbind can detach them after the activity's
   * fields are cleared.
   */
  private View viewIvReturn;

  private View viewRlSort;

  private View viewRbComprehensive;

  private View viewRbMost;

  private View viewRbPraise;

  private View viewRbPricehighest;

  private View viewRbPriceminimum;

  @UiThread
  public SchoolleaderActivity_ViewBinding(SchoolleaderActivity target) {
    // The decor view is the whole window, so every id below must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolleaderActivity_ViewBinding(final SchoolleaderActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is missing from the layout, and castView throws when
    // the view is not the expected type, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a double tap on back or on a sort option does not run its action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title, sort label, icon, lists and refresh layout have no click handler here, so they
    // are only found and cast, with no view kept for unbinding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onViewClicked'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    viewRlSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSortlist = Utils.findRequiredViewAsType(source, R.id.ll_sortlist, "field 'llSortlist'", LinearLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvDetailslist = Utils.findRequiredViewAsType(source, R.id.rv_detailslist, "field 'rvDetailslist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Each sort option gets the same route into onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rb_comprehensive, "field 'rbComprehensive' and method 'onViewClicked'");
    target.rbComprehensive = Utils.castView(view, R.id.rb_comprehensive, "field 'rbComprehensive'", RadioButton.class);
    viewRbComprehensive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_most, "field 'rbMost' and method 'onViewClicked'");
    target.rbMost = Utils.castView(view, R.id.rb_most, "field 'rbMost'", RadioButton.class);
    viewRbMost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_praise, "field 'rbPraise' and method 'onViewClicked'");
    target.rbPraise = Utils.castView(view, R.id.rb_praise, "field 'rbPraise'", RadioButton.class);
    viewRbPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pricehighest, "field 'rbPricehighest' and method 'onViewClicked'");
    target.rbPricehighest = Utils.castView(view, R.id.rb_pricehighest, "field 'rbPricehighest'", RadioButton.class);
    viewRbPricehighest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_priceminimum, "field 'rbPriceminimum' and method 'onViewClicked'");
    target.rbPriceminimum = Utils.castView(view, R.id.rb_priceminimum, "field 'rbPriceminimum'", RadioButton.class);
    viewRbPriceminimum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolleaderActivity target = this.target;
    // A null target means unbind already ran; failing loudly stops a second call from touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching these views after unbinding.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvSort = null;
    target.ivMark = null;
    target.rlSort = null;
    target.llSortlist = null;
    target.layoutNodata = null;
    target.rvDetailslist = null;
    target.refresh = null;
    target.rbComprehensive = null;
    target.rbMost = null;
    target.rbPraise = null;
    target.rbPricehighest = null;
    target.rbPriceminimum = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // activity through the anonymous click classes.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewRlSort.setOnClickListener(null);
    viewRlSort = null;
    viewRbComprehensive.setOnClickListener(null);
    viewRbComprehensive = null;
    viewRbMost.setOnClickListener(null);
    viewRbMost = null;
    viewRbPraise.setOnClickListener(null);
    viewRbPraise = null;
    viewRbPricehighest.setOnClickListener(null);
    viewRbPricehighest = null;
    viewRbPriceminimum.setOnClickListener(null);
    viewRbPriceminimum = null;
  }
}
