/*
 * Butter Knife view binding for PurchaseActivity. The constructor finds every annotated view in
 * the source view and assigns it to the activity's package-private fields. The return icon and the
 * payment row both get debouncing click listeners that call the activity's single onViewClicked
 * with the clicked view, which then switches on its id. unbind clears the fields and both
 * listeners, and may run only once.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  private View viewImageReturn;

  private View viewRlPayment;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the expected type, and the
    // error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    // The raw view is kept separately so unbind can remove its listener after the field is nulled.
    viewImageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.gvPut = Utils.findRequiredViewAsType(source, R.id.gv_put, "field 'gvPut'", GridView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'onViewClicked'");
    target.rlPayment = Utils.castView(view, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    viewRlPayment = view;
    // The same method serves both rows; passing v lets the activity tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvViptime = Utils.findRequiredViewAsType(source, R.id.tv_viptime, "field 'tvViptime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // A null target means bindings were already cleared, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.tvName = null;
    target.ivHead = null;
    target.gvPut = null;
    target.tvPrice = null;
    target.rlPayment = null;
    target.tvTel = null;
    target.tvViptime = null;

    // Detaching both listeners drops the references they hold to the activity.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewRlPayment.setOnClickListener(null);
    viewRlPayment = null;
  }
}
