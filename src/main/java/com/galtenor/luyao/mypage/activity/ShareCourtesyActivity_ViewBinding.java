/*
 * Assigns the three views of the share screen to `ShareCourtesyActivity`'s fields by id. It needs
 * no listeners because the activity sets its own click handler.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ShareCourtesyActivity_ViewBinding implements Unbinder {
  private ShareCourtesyActivity target;

  @UiThread
  public ShareCourtesyActivity_ViewBinding(ShareCourtesyActivity target) {
    // Searches from the decor view, which requires the content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCourtesyActivity_ViewBinding(ShareCourtesyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpPrivileged = Utils.findRequiredViewAsType(source, R.id.vp_privileged, "field 'vpPrivileged'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCourtesyActivity target = this.target;
    // A second `unbind` call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared, since no listeners were attached.
    target.ivReturn = null;
    target.tabLayout = null;
    target.vpPrivileged = null;
  }
}
