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
 * Assigns five view fields of BeingFragment from one source view at construction and sets them to
 * null in unbind. The binding order differs from the other fragment but has no effect, because
 * each lookup is independent.
 */
public class BeingFragment_ViewBinding implements Unbinder {
  private BeingFragment target;

  @UiThread
  public BeingFragment_ViewBinding(BeingFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception if its id is absent from the layout or maps to a different
    // view class, so a layout change that drops one of these ids breaks binding.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.lvAsk = Utils.findRequiredViewAsType(source, R.id.lv_ask, "field 'lvAsk'", NoScrollListview.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check and throws.
    this.target = null;

    target.ivBanner = null;
    target.llImage = null;
    target.lvAsk = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
