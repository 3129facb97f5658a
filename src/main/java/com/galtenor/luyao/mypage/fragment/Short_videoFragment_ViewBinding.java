/*
 * Binds Short_videoFragment's list, refresh layout and no-data view by id from the source view.
 * unbind clears these fields again.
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

public class Short_videoFragment_ViewBinding implements Unbinder {
  private Short_videoFragment target;

  @UiThread
  public Short_videoFragment_ViewBinding(Short_videoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view has another type.
    target.lvSpeech1 = Utils.findRequiredViewAsType(source, R.id.lv_speech1, "field 'lvSpeech1'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Short_videoFragment target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSpeech1 = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
