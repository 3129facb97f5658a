/*
 * Binds the six @BindView fields of FansActivity to the views with matching IDs under a given root
 * view, and nulls them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup throws, naming the field, if the view is missing or has the
 * wrong type.
 */
package com.galtenor.luyao.mypage.activity;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(FansActivity target, View source) {
    this.target = target;

    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // A second unbind is rejected. target is cleared before the fields, so this binding holds no
    // reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.recycler = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
