/*
 * Connects EndsignedupFragment to its inflated layout. The constructor looks up the no-data
 * layout, the RecyclerView and the refresh layout by id under the given root view and stores them
 * in the fragment's fields, and unbind clears those fields again. A binding can be unbound only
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

public class EndsignedupFragment_ViewBinding implements Unbinder {
  private EndsignedupFragment target;

  @UiThread
  public EndsignedupFragment_ViewBinding(EndsignedupFragment target, View source) {
    this.target = target;

    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.recyclerListDisplay = Utils.findRequiredViewAsType(source, R.id.recycler_List_display, "field 'recyclerListDisplay'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndsignedupFragment target = this.target;
    // A second unbind throws, because the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNodata = null;
    target.recyclerListDisplay = null;
    target.refresh = null;
  }
}
