/*
 * Binds PutforwardActivity's six @BindView fields to views found by ID under a root view, and
 * unbind() sets them back to null. No listeners are attached here; the activity sets its own in
 * initViews() and initListeners().
 */
package com.galtenor.luyao.mypage.putForwardActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class PutforwardActivity_ViewBinding implements Unbinder {
  private PutforwardActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, or the
   * first required lookup fails.
   */
  @UiThread
  public PutforwardActivity_ViewBinding(PutforwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutforwardActivity_ViewBinding(PutforwardActivity target, View source) {
    this.target = target;

    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.butPutforward = Utils.findRequiredViewAsType(source, R.id.but_putforward, "field 'butPutforward'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutforwardActivity target = this.target;
    // The target is nulled on the first call, so a second unbind() throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.etMoney = null;
    target.butPutforward = null;
    target.tvTips = null;
    target.tvBalance = null;
  }
}
