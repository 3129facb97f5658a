/*
 * ButterKnife view binding for TsinghuaFragment: the constructor looks up each required view by
 * its id in the source view and assigns it to the matching field, and unbind sets those fields
 * back to null.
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

public class TsinghuaFragment_ViewBinding implements Unbinder {
  private TsinghuaFragment target;

  @UiThread
  public TsinghuaFragment_ViewBinding(TsinghuaFragment target, View source) {
    this.target = target;

    target.recycler_List_display = Utils.findRequiredViewAsType(source, R.id.recycler_List_display, "field 'recycler_List_display'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TsinghuaFragment target = this.target;
    // Unbinding twice fails: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_List_display = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
