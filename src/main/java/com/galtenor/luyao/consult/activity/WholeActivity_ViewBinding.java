/*
 * Connects WholeActivity's annotated fields and its click handler to the views of its layout. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set. The two-argument constructor looks up each id and casts it into the
 * matching activity field. Four of the five views also get a click listener that forwards to
 * onViewClicked; the RecyclerView gets none. unbind reverses all of this and may be called only
 * once.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class WholeActivity_ViewBinding implements Unbinder {
  private WholeActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still reach them to
   * remove listeners after nulling the activity fields.
   */
  private View imageReturnView;

  private View rlSearchView;

  private View ivStarleaderView;

  private View ivLimitedtimeView;

  @UiThread
  public WholeActivity_ViewBinding(WholeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeActivity_ViewBinding(final WholeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the root lacks this id, so a renamed or removed id fails at bind
    // time rather than as a later null pointer. The description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_starleader, "field 'ivStarleader' and method 'onViewClicked'");
    target.ivStarleader = Utils.castView(view, R.id.iv_starleader, "field 'ivStarleader'", ImageView.class);
    ivStarleaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_limitedtime, "field 'ivLimitedtime' and method 'onViewClicked'");
    target.ivLimitedtime = Utils.castView(view, R.id.iv_limitedtime, "field 'ivLimitedtime'", ImageView.class);
    ivLimitedtimeView = view;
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
    WholeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.rvClassification = null;
    target.rl_search = null;
    target.ivStarleader = null;
    target.ivLimitedtime = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    ivStarleaderView.setOnClickListener(null);
    ivStarleaderView = null;
    ivLimitedtimeView.setOnClickListener(null);
    ivLimitedtimeView = null;
  }
}
