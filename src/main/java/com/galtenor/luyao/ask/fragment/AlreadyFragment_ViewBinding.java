// Generated code from Butter Knife. Do not modify!
package com.galtenor.luyao.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtenor.luyao.R;
import com.galtenor.luyao.view.NoScrollListview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills AlreadyFragment's view fields from a layout and clears them again on unbind. The
 * fragment's fields must not be private, because this class assigns them directly.
 */
public class AlreadyFragment_ViewBinding implements Unbinder {
  private AlreadyFragment target;

  @UiThread
  public AlreadyFragment_ViewBinding(AlreadyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error. All five lookups run against the same source view.
    target.lvAsk = Utils.findRequiredViewAsType(source, R.id.lv_ask, "field 'lvAsk'", NoScrollListview.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAsk = null;
    target.refresh = null;
    target.ivBanner = null;
    target.llImage = null;
    target.layoutNodata = null;
  }
}
