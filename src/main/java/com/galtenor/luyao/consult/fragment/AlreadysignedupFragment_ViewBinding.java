/*
 * Finds the fragment's three required views by id and assigns them to its fields, failing when a
 * view is missing or of the wrong type. unbind nulls those fields and the target, and may run only
 * once.
 */
package com.galtenor.luyao.consult.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadysignedupFragment_ViewBinding implements Unbinder {
  private AlreadysignedupFragment target;

  @UiThread
  public AlreadysignedupFragment_ViewBinding(AlreadysignedupFragment target, View source) {
    this.target = target;

    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.recyclerListDisplay = Utils.findRequiredViewAsType(source, R.id.recycler_List_display, "field 'recyclerListDisplay'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadysignedupFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNodata = null;
    target.recyclerListDisplay = null;
    target.refresh = null;
  }
}
