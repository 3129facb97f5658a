/*
 * Binds FollowerActivity's return icon, title, save text, empty view, list and refresh layout to
 * their views by ID, and nulls them on unbind. The refresh field is looked up as a
 * SmartRefreshLayout. The one-argument constructor uses the activity window's decor view as the
 * root, and each lookup throws, naming the field, if the view is missing or has the wrong type.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowerActivity_ViewBinding implements Unbinder {
  private FollowerActivity target;

  @UiThread
  public FollowerActivity_ViewBinding(FollowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowerActivity_ViewBinding(FollowerActivity target, View source) {
    this.target = target;

    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvFollower = Utils.findRequiredViewAsType(source, R.id.rv_follower, "field 'rvFollower'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerActivity target = this.target;
    // Unbinding twice throws. target is cleared before the fields, so this object keeps no
    // reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.layoutNodata = null;
    target.rvFollower = null;
    target.refresh = null;
  }
}
