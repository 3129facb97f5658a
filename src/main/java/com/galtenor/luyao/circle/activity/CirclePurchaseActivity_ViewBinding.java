/*
 * Connects CirclePurchaseActivity's bound fields and its onViewClicked handler to views found by
 * id under a root view, which is the window's decor view for the one-argument constructor. Five
 * views are clickable, and each one forwards to onViewClicked; the rest only fill fields. unbind
 * reverses this by clearing the fields and listeners, and it may run once.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.utils.AntGridView;

public class CirclePurchaseActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null value is how a second unbind is detected.
     */
    private CirclePurchaseActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View imageReturnView;
    private View ivDaifuView;
    private View ivPaymentView;
    private View tvCouponView;
    private View rlCouponView;

    @UiThread
    public CirclePurchaseActivity_ViewBinding(CirclePurchaseActivity target) {
        // Searches the whole window, so every required id must be in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CirclePurchaseActivity_ViewBinding(final CirclePurchaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and its message names the field and
        // method to help diagnosis.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        imageReturnView = view;
        // The debouncing listener drops rapid repeat clicks before passing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one call, which also fails when
        // the id is missing or has another type.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_daifu, "field 'ivDaifu' and method 'onViewClicked'");
        target.ivDaifu = Utils.castView(view, R.id.iv_daifu, "field 'ivDaifu'", RelativeLayout.class);
        ivDaifuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.gvCategory = Utils.findRequiredViewAsType(source, R.id.gv_category, "field 'gvCategory'", AntGridView.class);
        view = Utils.findRequiredView(source, R.id.iv_payment, "field 'ivPayment' and method 'onViewClicked'");
        target.ivPayment = Utils.castView(view, R.id.iv_payment, "field 'ivPayment'", RelativeLayout.class);
        ivPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.tv_con = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tv_con'", TextView.class);
        target.tvOriginalprice = Utils.findRequiredViewAsType(source, R.id.tv_originalprice, "field 'tvOriginalprice'", TextView.class);
        // tv_coupon and rl_coupon get separate listeners, but both reach the same coupon-picker
        // case in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
        target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        tvCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
        target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
        rlCouponView = view;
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
        // The target is copied to a local variable so the field can be nulled first while the
        // local still clears the activity's views.
        CirclePurchaseActivity target = this.target;
        if (target == null) {
            // A second unbind throws here instead of dereferencing the null views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing each bound field leaves the activity holding no references to its views.
        target.imageReturn = null;
        target.textTitle = null;
        target.ivHead = null;
        target.ivDaifu = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvNotice = null;
        target.gvCategory = null;
        target.ivPayment = null;
        target.tvPrice = null;
        target.llLayout = null;
        target.tvContext = null;
        target.tv_con = null;
        target.tvOriginalprice = null;
        target.tvCoupon = null;
        target.rlCoupon = null;

        // Removing the listeners leaves the views holding no references to this binding or the
        // activity.
        imageReturnView.setOnClickListener(null);
        imageReturnView = null;
        ivDaifuView.setOnClickListener(null);
        ivDaifuView = null;
        ivPaymentView.setOnClickListener(null);
        ivPaymentView = null;
        tvCouponView.setOnClickListener(null);
        tvCouponView = null;
        rlCouponView.setOnClickListener(null);
        rlCouponView = null;
    }
}
