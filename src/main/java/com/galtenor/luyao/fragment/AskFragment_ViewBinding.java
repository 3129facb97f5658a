// Generated code from Butter Knife. Do not modify!
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtenor.luyao.R;
import com.galtenor.luyao.view.NoScrollListview;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of an AskFragment from the given root view and clears them again in unbind; no
 * click listeners are attached, so only the target reference needs tracking.
 */
public class AskFragment_ViewBinding implements Unbinder {
  private AskFragment target;

  @UiThread
  public AskFragment_ViewBinding(AskFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.rvAsk = Utils.findRequiredViewAsType(source, R.id.rv_ask, "field 'rvAsk'", NoScrollListview.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.tvTimeParent = Utils.findRequiredViewAsType(source, R.id.tv_time_parent, "field 'tvTimeParent'", TextView.class);
    target.tvTimeStudent = Utils.findRequiredViewAsType(source, R.id.tv_time_student, "field 'tvTimeStudent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskFragment target = this.target;
    // A second unbind call throws here, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAsk = null;
    target.rlParent = null;
    target.tvTimeParent = null;
    target.tvTimeStudent = null;
  }
}
