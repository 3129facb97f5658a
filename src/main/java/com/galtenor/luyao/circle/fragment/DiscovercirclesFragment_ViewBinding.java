/*
 * Connects the fragment's four view fields to views in the inflated layout and clears them again
 * on unbind. The constructor looks up each view by id and assigns it, and a missing view or a
 * wrong type fails right away. unbind nulls the same fields.
 */
package com.galtenor.luyao.circle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscovercirclesFragment_ViewBinding implements Unbinder {
  private DiscovercirclesFragment target;

  @UiThread
  public DiscovercirclesFragment_ViewBinding(DiscovercirclesFragment target, View source) {
    this.target = target;

    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rvCircle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscovercirclesFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call ends in this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNodata = null;
    target.rvCircle = null;
    target.refresh = null;
    target.rvMenu = null;
  }
}
