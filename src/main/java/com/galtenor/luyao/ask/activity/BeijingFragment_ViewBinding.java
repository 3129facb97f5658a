/*
 * Finds the fragment's list and refresh layout by id inside the given root view and assigns them
 * to its fields; unbind clears both fields and may run only once.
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

public class BeijingFragment_ViewBinding implements Unbinder {
  private BeijingFragment target;

  /**
   * Both ids are required, so a missing view or a wrong type fails here rather than later in the
   * fragment.
   */
  @UiThread
  public BeijingFragment_ViewBinding(BeijingFragment target, View source) {
    this.target = target;

    target.recycler_List_display = Utils.findRequiredViewAsType(source, R.id.recycler_List_display, "field 'recycler_List_display'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeijingFragment target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_List_display = null;
    target.refresh = null;
  }
}
