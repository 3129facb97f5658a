/*
 * Binds BudgetActivity's views from a source view by id. The constructor looks up each required
 * view, casts it into the activity's field and sends clicks on the return image to onViewClicked.
 * unbind later undoes all of this.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BudgetActivity_ViewBinding implements Unbinder {
  private BudgetActivity target;

  private View imageReturnView;

  @UiThread
  public BudgetActivity_ViewBinding(BudgetActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BudgetActivity_ViewBinding(final BudgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    // Kept so unbind can detach the listener from this same view after the activity field is
    // cleared.
    imageReturnView = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvBudget = Utils.findRequiredViewAsType(source, R.id.rv_budget, "field 'rvBudget'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.layoutNodata = null;
    target.rvBudget = null;
    target.refresh = null;

    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
  }
}
