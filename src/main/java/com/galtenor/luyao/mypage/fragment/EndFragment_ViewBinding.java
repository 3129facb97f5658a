/*
 * Looks up EndFragment's three bound views by id in the given root view and assigns them to its
 * fields; unbind sets them back to null. Unbinding is one-shot: a second call throws
 * IllegalStateException.
 */
package com.galtenor.luyao.mypage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EndFragment_ViewBinding implements Unbinder {
  private EndFragment target;

  @UiThread
  public EndFragment_ViewBinding(EndFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not of the given class. The quoted field name appears in that error.
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvConduct = Utils.findRequiredViewAsType(source, R.id.rv_conduct, "field 'rvConduct'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.layoutNodata = null;
    target.rvConduct = null;
    target.refresh = null;
  }
}
