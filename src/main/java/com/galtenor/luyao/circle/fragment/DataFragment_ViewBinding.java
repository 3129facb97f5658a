/*
 * Butter Knife binding for `DataFragment`. The constructor assigns the no-data layout and the list
 * from the given view. `unbind` nulls both fields and its target, and throws if called a second
 * time.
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

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing or the view is not of the requested
    // class.
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvSay = Utils.findRequiredViewAsType(source, R.id.rv_say, "field 'rvSay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNodata = null;
    target.rvSay = null;
  }
}
