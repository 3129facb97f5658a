/*
 * Connects SystemActivity's annotated view fields and its back-button handler to views in the
 * layout, and disconnects them again. The constructors look up each required view by ID, cast it
 * to the field's type and assign it into the activity. The back image also gets a debounced click
 * listener that calls onViewClicked. unbind reverses all of this once and throws if called again.
 */
package com.galtenor.luyao.spot.activity;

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

public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View imageReturnView;

  @UiThread
  public SystemActivity_ViewBinding(SystemActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; a missing ID fails with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemActivity target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.layoutNodata = null;
    target.rvMessage = null;
    target.refresh = null;

    // Removing the listener drops the view's reference back to the activity.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
  }
}
