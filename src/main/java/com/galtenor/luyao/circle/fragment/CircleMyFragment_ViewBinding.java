/*
 * Butter Knife binding for `CircleMyFragment`. The constructor looks up the image, no-data layout,
 * list and refresh layout by id in the inflated view and assigns them to the fragment's fields.
 * `unbind` nulls those fields and its own target, so it can run only once.
 */
package com.galtenor.luyao.circle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleMyFragment_ViewBinding implements Unbinder {
  private CircleMyFragment target;

  @UiThread
  public CircleMyFragment_ViewBinding(CircleMyFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.ivBlankcircle = Utils.findRequiredViewAsType(source, R.id.iv_blankcircle, "field 'ivBlankcircle'", ImageView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
    target.rvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rvCircle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMyFragment target = this.target;
    // A second `unbind` finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlankcircle = null;
    target.layoutNodata = null;
    target.rvCircle = null;
    target.refresh = null;
  }
}
