// Generated code from Butter Knife. Do not modify!
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills the activity's refresh field from its layout and sets it back to
 * null on unbind.
 */
public class Ask_more_chargeActivity_ViewBinding implements Unbinder {
  private Ask_more_chargeActivity target;

  @UiThread
  public Ask_more_chargeActivity_ViewBinding(Ask_more_chargeActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ask_more_chargeActivity_ViewBinding(Ask_more_chargeActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a SmartRefreshLayout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ask_more_chargeActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
  }
}
