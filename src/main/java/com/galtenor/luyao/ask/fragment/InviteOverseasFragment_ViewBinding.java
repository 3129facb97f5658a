// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds and unbinds the three views of an InviteOverseasFragment: the recycler list, the no-data
 * layout and the refresh container. Each is written straight into the fragment's field.
 */
public class InviteOverseasFragment_ViewBinding implements Unbinder {
  private InviteOverseasFragment target;

  /**
   * Butter Knife's required lookup throws when an id is missing from source or the view is not of
   * the requested type. The quoted field name is put into that message.
   */
  @UiThread
  public InviteOverseasFragment_ViewBinding(InviteOverseasFragment target, View source) {
    this.target = target;

    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rv_invite, "field 'rvInvite'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteOverseasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind reaches the null check and throws
    // rather than clearing twice.
    this.target = null;

    target.rvInvite = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
