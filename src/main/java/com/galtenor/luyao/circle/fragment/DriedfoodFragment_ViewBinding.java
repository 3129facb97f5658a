/*
 * Connects the fragment's no-data view and grid to views in the inflated layout and clears them
 * again on unbind. Each lookup requires the view to exist with the stated type.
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

public class DriedfoodFragment_ViewBinding implements Unbinder {
  private DriedfoodFragment target;

  @UiThread
  public DriedfoodFragment_ViewBinding(DriedfoodFragment target, View source) {
    this.target = target;

    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvSay = Utils.findRequiredViewAsType(source, R.id.rv_say, "field 'rvSay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriedfoodFragment target = this.target;
    // Nulling the target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNodata = null;
    target.rvSay = null;
  }
}
