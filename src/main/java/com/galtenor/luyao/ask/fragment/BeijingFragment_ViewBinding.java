/*
 * Connects BeijingFragment's three @BindView fields to views inside the given root view. The
 * constructor finds each view by id and type and stores it, and unbind sets the fields back to
 * null. unbind may run only once: a second call throws because the target reference has already
 * been cleared.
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

public class BeijingFragment_ViewBinding implements Unbinder {
  private BeijingFragment target;

  @UiThread
  public BeijingFragment_ViewBinding(BeijingFragment target, View source) {
    this.target = target;

    // This is a required lookup, so a missing id or a wrong view type fails here rather than later
    // in the fragment.
    target.recycler_List_display = Utils.findRequiredViewAsType(source, R.id.recycler_List_display, "field 'recycler_List_display'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeijingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_List_display = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
