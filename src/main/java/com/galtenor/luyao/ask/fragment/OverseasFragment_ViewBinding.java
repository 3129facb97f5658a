/*
 * Connects an OverseasFragment to the views in its layout. The constructor looks up the list, the
 * refresh container and the no-data panel by id and stores them in the fragment's fields, and
 * unbind clears them again.
 */
package com.galtenor.luyao.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OverseasFragment_ViewBinding implements Unbinder {
  private OverseasFragment target;

  @UiThread
  public OverseasFragment_ViewBinding(OverseasFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a broken layout fails at bind time.
    target.recycler_List_display = Utils.findRequiredViewAsType(source, R.id.recycler_List_display, "field 'recycler_List_display'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverseasFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_List_display = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
