/*
 * Binds ChangetimeActivity's views for ButterKnife. The constructor finds each required view under
 * the source root and casts it into the activity's field. The return icon, contact icon and
 * telephone text also get a debouncing click listener that passes the tapped view to
 * target.onViewClicked. Those three views are kept in this object so unbind can detach their
 * listeners after the activity fields are nulled. unbind may run once; a second call throws.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ChangetimeActivity_ViewBinding implements Unbinder {
  private ChangetimeActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the activity's own field is nulled
   * first.
   */
  private View imageReturnView;

  private View ivContactView;

  private View tvTelephoneView;

  @UiThread
  public ChangetimeActivity_ViewBinding(ChangetimeActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the content view must
    // already be set or the first missing id fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangetimeActivity_ViewBinding(final ChangetimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onViewClicked'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    ivContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvPaymenttime = Utils.findRequiredViewAsType(source, R.id.tv_paymenttime, "field 'tvPaymenttime'", TextView.class);
    target.tvZhibotime = Utils.findRequiredViewAsType(source, R.id.tv_zhibotime, "field 'tvZhibotime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_telephone, "field 'tvTelephone' and method 'onViewClicked'");
    target.tvTelephone = Utils.castView(view, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    tvTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangetimeActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.ivContact = null;
    target.textTitle = null;
    target.tvPaymenttime = null;
    target.tvZhibotime = null;
    target.tvTelephone = null;

    // The anonymous listeners capture the activity, so they are detached through the saved views;
    // left in place they would keep it reachable from the views.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    ivContactView.setOnClickListener(null);
    ivContactView = null;
    tvTelephoneView.setOnClickListener(null);
    tvTelephoneView = null;
  }
}
