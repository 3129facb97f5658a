/*
 * Binds LookPeopleActivity's back arrow, tab layout and pager by id, casting each to its field
 * type, and nulls them on unbind. With the one-argument constructor the lookup root is the
 * window's decor view, so it must run after the content view is set. A missing id throws before
 * any later field is assigned.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class LookPeopleActivity_ViewBinding implements Unbinder {
  private LookPeopleActivity target;

  @UiThread
  public LookPeopleActivity_ViewBinding(LookPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPeopleActivity_ViewBinding(LookPeopleActivity target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpPrivileged = Utils.findRequiredViewAsType(source, R.id.vp_privileged, "field 'vpPrivileged'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPeopleActivity target = this.target;
    // Guards against unbinding twice. target becomes null right after this check, so a later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tabLayout = null;
    target.vpPrivileged = null;
  }
}
