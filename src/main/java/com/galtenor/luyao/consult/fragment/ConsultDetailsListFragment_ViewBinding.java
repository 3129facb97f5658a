/*
 * Binds rvDetailslist, refresh and layoutNodata by id from the inflated view, failing when a
 * required view is missing or of another type. unbind clears them and the target, after which a
 * late loadData callback sees rvDetailslist as null and returns.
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

public class ConsultDetailsListFragment_ViewBinding implements Unbinder {
  private ConsultDetailsListFragment target;

  @UiThread
  public ConsultDetailsListFragment_ViewBinding(ConsultDetailsListFragment target,
      View source) {
    this.target = target;

    target.rvDetailslist = Utils.findRequiredViewAsType(source, R.id.rv_detailslist, "field 'rvDetailslist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultDetailsListFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetailslist = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
