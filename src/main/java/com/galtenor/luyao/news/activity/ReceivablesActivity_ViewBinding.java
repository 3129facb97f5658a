/*
 * Connects ReceivablesActivity's five view fields to views in its layout and later disconnects
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each field is filled through ButterKnife's required lookup, which
 * throws if the id is missing or the view has a different type. unbind nulls every field and may
 * run only once.
 */
package com.galtenor.luyao.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivablesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already released.
   */
  private ReceivablesActivity target;

  @UiThread
  public ReceivablesActivity_ViewBinding(ReceivablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivablesActivity_ViewBinding(ReceivablesActivity target, View source) {
    this.target = target;

    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivablesActivity target = this.target;
    // A repeated unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.rvComment = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
