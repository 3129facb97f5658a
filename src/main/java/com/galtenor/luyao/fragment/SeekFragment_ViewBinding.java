/*
 * Binds SeekFragment's five required views from the inflated layout into its fields, with no click
 * handling. Each lookup throws if its id is missing or has another type. unbind() clears the
 * fields and may run only once: clearing the target first makes a second call throw
 * IllegalStateException.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeekFragment_ViewBinding implements Unbinder {
  private SeekFragment target;

  @UiThread
  public SeekFragment_ViewBinding(SeekFragment target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.lvHead = Utils.findRequiredViewAsType(source, R.id.lv_head, "field 'lvHead'", ListView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.lvHead = null;
    target.rvOption = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
