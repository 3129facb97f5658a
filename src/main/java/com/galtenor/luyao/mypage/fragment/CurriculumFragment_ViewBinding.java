/*
 * Connects CurriculumFragment's list, refresh layout and no-data layout to views found by id in
 * the given root, and nulls those fields on unbind.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CurriculumFragment_ViewBinding implements Unbinder {
  private CurriculumFragment target;

  @UiThread
  public CurriculumFragment_ViewBinding(CurriculumFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.curriculumList = Utils.findRequiredViewAsType(source, R.id.lv_speech1, "field 'curriculumList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curriculumList = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
