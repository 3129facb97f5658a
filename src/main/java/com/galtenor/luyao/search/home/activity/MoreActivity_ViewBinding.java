/*
 * Connects MoreActivity's annotated fields to their views and the return button to onViewClicked,
 * and undoes both on unbind. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each id, throwing if a view is missing or has the
 * wrong type. It keeps the return view so that unbind can detach that view's click listener.
 */
package com.galtenor.luyao.search.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * Kept only so unbind can remove the click listener it sets.
   */
  private View returnView;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Must be called after the activity's content view is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    target.lvAsk = Utils.findRequiredViewAsType(source, R.id.lv_ask, "field 'lvAsk'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.rlKongbai = Utils.findRequiredViewAsType(source, R.id.rl_kongbai, "field 'rlKongbai'", RelativeLayout.class);
    // One lookup serves both as the ivReturn field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    returnView = view;
    // The debouncing listener ignores further clicks that come in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind throws; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMore = null;
    target.lvAsk = null;
    target.refresh = null;
    target.smartrefresh = null;
    target.rlKongbai = null;
    target.ivReturn = null;
    target.tvTitle = null;

    // Detaches the listener so the view no longer holds a reference back to the activity.
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
