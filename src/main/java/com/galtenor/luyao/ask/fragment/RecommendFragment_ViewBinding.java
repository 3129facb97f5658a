// Generated code from Butter Knife. Do not modify!
package com.galtenor.luyao.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links the lvAsk, refresh and layoutNodata fields of a RecommendFragment to its inflated views;
 * unbind sets them back to null.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Each required lookup finds the view by id in source and also checks its class, throwing if
   * either step fails.
   */
  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.lvAsk = Utils.findRequiredViewAsType(source, R.id.lv_ask, "field 'lvAsk'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // Throws on the second and every later unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment outlive its view without keeping the old views.
    target.lvAsk = null;
    target.refresh = null;
    target.layoutNodata = null;
  }
}
