/*
 * Finds the list and the refresh layout in a TsinghuaFragment's view, stores them in the
 * fragment's fields and clears them on unbind. The caller supplies the root view to search, and
 * unbinding twice throws.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TsinghuaFragment_ViewBinding implements Unbinder {

  private TsinghuaFragment target;

  @UiThread
  public TsinghuaFragment_ViewBinding(TsinghuaFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or its
    // view is of another type.
    target.recycler_List_display = Utils.findRequiredViewAsType(source, R.id.recycler_List_display, "field 'recycler_List_display'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TsinghuaFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recycler_List_display = null;
    target.refresh = null;
  }
}
