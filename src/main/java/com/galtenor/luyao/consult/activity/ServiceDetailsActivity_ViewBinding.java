/*
 * Connects a ServiceDetailsActivity's layout to its view fields. The constructor looks up each
 * required view by id, casts it into the matching target field, and gives five of them (return,
 * recharge icon, immediate, recharge and share rows) a debounced listener that forwards to the
 * target's onViewClicked(View). Those five views are also held here so unbind can detach their
 * listeners. unbind is one-shot: it nulls every target field and listener, and a second call
 * throws.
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

import com.galtenor.luyao.R;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ServiceDetailsActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still reach them
   * to clear their listeners after those fields are nulled.
   */
  private View viewImageReturn;

  private View viewIvRecharge;

  private View viewRlImmediate;

  private View viewRlRecharge;

  private View viewRlShare;

  @UiThread
  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    // Searches from the window's decor view, so every id below must be somewhere in the activity's
    // content hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this field and method, if the id is
    // absent. A layout that drops the id therefore fails at bind time rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // Debouncing suppresses rapid repeat clicks. The clicked view is passed on because all five
    // clickable views share one handler, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'ivRecharge' and method 'onViewClicked'");
    target.ivRecharge = Utils.castView(view, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    viewIvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step; a view of the wrong class throws
    // instead of being assigned.
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    target.ivAdvisory = Utils.findRequiredViewAsType(source, R.id.iv_advisory, "field 'ivAdvisory'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMethodtype = Utils.findRequiredViewAsType(source, R.id.tv_methodtype, "field 'tvMethodtype'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSubstance = Utils.findRequiredViewAsType(source, R.id.tv_substance, "field 'tvSubstance'", TextView.class);
    target.tvImmediate = Utils.findRequiredViewAsType(source, R.id.tv_immediate, "field 'tvImmediate'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_immediate, "field 'rlImmediate' and method 'onViewClicked'");
    target.rlImmediate = Utils.castView(view, R.id.rl_immediate, "field 'rlImmediate'", RelativeLayout.class);
    viewRlImmediate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rlRecharge' and method 'onViewClicked'");
    target.rlRecharge = Utils.castView(view, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    viewRlRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailsActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.ivRecharge = null;
    target.ivHeart = null;
    target.ivAdvisory = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.tvContext = null;
    target.tvTime = null;
    target.tvMethodtype = null;
    target.tvPrice = null;
    target.tvSubstance = null;
    target.tvImmediate = null;
    target.tvRecharge = null;
    target.tvTips = null;
    target.rlImmediate = null;
    target.rlTips = null;
    target.rlRecharge = null;
    target.rlShare = null;

    // Removing the listeners drops the anonymous listeners that capture the target, so the views
    // no longer keep the activity reachable.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewIvRecharge.setOnClickListener(null);
    viewIvRecharge = null;
    viewRlImmediate.setOnClickListener(null);
    viewRlImmediate = null;
    viewRlRecharge.setOnClickListener(null);
    viewRlRecharge = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
  }
}
