/*
 * Connects a PaymentActivity to its layout. The constructor looks up each required view by id and
 * assigns it to the matching activity field. It wires clicks on the return image, the
 * private-letter row and the payment row to the activity's onViewClicked(View), which tells them
 * apart by id. unbind nulls those fields and removes the three click listeners. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * The three clickable views are kept here, not read back from the activity, because unbind nulls
   * the activity's fields before it detaches their listeners.
   */
  private View viewImageReturn;

  private View viewRlPrivateletter;

  private View viewRlPayment;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. findRequiredViewAsType also throws when the
    // view is not of the given class, and both name the field in the message.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // Passing the clicked view through lets one handler serve all three buttons. The debouncing
    // base class drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_privateletter, "field 'rlPrivateletter' and method 'onViewClicked'");
    target.rlPrivateletter = Utils.castView(view, R.id.rl_privateletter, "field 'rlPrivateletter'", RelativeLayout.class);
    viewRlPrivateletter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'onViewClicked'");
    target.rlPayment = Utils.castView(view, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    viewRlPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvCountdownViewTest1 = Utils.findRequiredViewAsType(source, R.id.cv_countdownViewTest1, "field 'cvCountdownViewTest1'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call to unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.tvSurplus = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.tvPrice = null;
    target.rlPrivateletter = null;
    target.tvPayment = null;
    target.rlPayment = null;
    target.cvCountdownViewTest1 = null;

    // Removing the listeners stops the retained views from calling back into an activity that is
    // being torn down.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewRlPrivateletter.setOnClickListener(null);
    viewRlPrivateletter = null;
    viewRlPayment.setOnClickListener(null);
    viewRlPayment = null;
  }
}
