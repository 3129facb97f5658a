/*
 * Connects a PicassoSampleActivity to its layout by finding its three required views by id and
 * storing them in the activity's fields. unbind clears those fields and may be called only once,
 * throwing if the bindings were already cleared. No click listeners are wired here, so unbind has
 * none to remove.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.utils.HackyViewPager;

public class PicassoSampleActivity_ViewBinding implements Unbinder {
  private PicassoSampleActivity target;

  @UiThread
  public PicassoSampleActivity_ViewBinding(PicassoSampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicassoSampleActivity_ViewBinding(PicassoSampleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", HackyViewPager.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicassoSampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.rvImage = null;
    target.vp = null;
  }
}
