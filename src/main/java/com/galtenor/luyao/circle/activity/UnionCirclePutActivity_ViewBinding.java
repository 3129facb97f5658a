/*
 * Connects UnionCirclePutActivity to views in a layout tree and later undoes that connection. The
 * constructor finds each view by resource id, checks its type and stores it in a field on the
 * activity. Four of the views also get a click listener that forwards to the activity's
 * onViewClicked. Those four views are kept in this object so that unbind can remove their
 * listeners. unbind may run only once per instance, and then clears every field this object set.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class UnionCirclePutActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses it to detect a second call.
   */
  private UnionCirclePutActivity targetActivity;

  /**
   * Used only so unbind can detach the click listener set on this view.
   */
  private View imageReturnView;

  private View paymentView;

  private View zhifuView;

  private View couponView;

  @UiThread
  public UnionCirclePutActivity_ViewBinding(UnionCirclePutActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // content. The layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionCirclePutActivity_ViewBinding(final UnionCirclePutActivity target, View source) {
    this.targetActivity = target;

    View view;
    // The description string goes into the exception message that findRequiredView raises when the
    // id is missing, which names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method, so the activity must tell the views apart by
        // clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for fields that need
    // no listener.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOriginalprice = Utils.findRequiredViewAsType(source, R.id.tv_originalprice, "field 'tvOriginalprice'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivHeadtwo = Utils.findRequiredViewAsType(source, R.id.iv_headtwo, "field 'ivHeadtwo'", ImageView.class);
    target.tvTitletwo = Utils.findRequiredViewAsType(source, R.id.tv_titletwo, "field 'tvTitletwo'", TextView.class);
    target.tvOriginalpricetwo = Utils.findRequiredViewAsType(source, R.id.tv_originalpricetwo, "field 'tvOriginalpricetwo'", TextView.class);
    target.rlLayouttwo = Utils.findRequiredViewAsType(source, R.id.rl_layouttwo, "field 'rlLayouttwo'", RelativeLayout.class);
    target.tvContenttwo = Utils.findRequiredViewAsType(source, R.id.tv_contenttwo, "field 'tvContenttwo'", TextView.class);
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.gvCategory = Utils.findRequiredViewAsType(source, R.id.gv_category, "field 'gvCategory'", GridView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The cast checks against RelativeLayout, so the layout element with this id must be a
    // RelativeLayout or a subclass. Otherwise binding fails here.
    target.ivDaifu = Utils.findRequiredViewAsType(source, R.id.iv_daifu, "field 'ivDaifu'", RelativeLayout.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_payment, "field 'ivPayment' and method 'onViewClicked'");
    target.ivPayment = Utils.castView(view, R.id.iv_payment, "field 'ivPayment'", RelativeLayout.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifu, "field 'llZhifu' and method 'onViewClicked'");
    target.llZhifu = Utils.castView(view, R.id.ll_zhifu, "field 'llZhifu'", LinearLayout.class);
    zhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // This view is bound last. Every lookup before it must succeed for the constructor to finish,
    // since any missing id aborts the rest.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionCirclePutActivity target = this.targetActivity;
    // A second unbind, or one after the target was already cleared, fails at once instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets so that later calls hit the guard above.
    this.targetActivity = null;

    // Nulling each bound field leaves the activity with no references to these views.
    target.imageReturn = null;
    target.textTitle = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvOriginalprice = null;
    target.rlLayout = null;
    target.tvContent = null;
    target.ivHeadtwo = null;
    target.tvTitletwo = null;
    target.tvOriginalpricetwo = null;
    target.rlLayouttwo = null;
    target.tvContenttwo = null;
    target.tvCon = null;
    target.tvNotice = null;
    target.gvCategory = null;
    target.tvPrice = null;
    target.llLayout = null;
    target.ivDaifu = null;
    target.tvContext = null;
    target.ivPayment = null;
    target.llZhifu = null;
    target.tvCoupon = null;
    target.ivAdd = null;
    target.rlCoupon = null;

    // Each listener captured the activity, so removing the listeners stops these views from
    // keeping the activity reachable.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    zhifuView.setOnClickListener(null);
    zhifuView = null;
    couponView.setOnClickListener(null);
    couponView = null;
  }
}
