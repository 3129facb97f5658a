/*
 * Binds seven views of the AskActivity layout into its fields. Clicks from the return button, the
 * edit view and the image row go to AskActivity.onViewClicked. The constructor finds each required
 * id under a root view and casts it to the field's type. For the three clickable views, it also
 * keeps the view and installs a debounced listener. unbind may run only once: it nulls the seven
 * fields and removes the three listeners.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;

public class AskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means the bindings have already been released.
   */
  private AskActivity target;

  private View ivReturnView;

  private View ivEditView;

  private View llImageView;

  /**
   * Searches from the decor view, so the activity's content view has to be set first.
   */
  @UiThread
  public AskActivity_ViewBinding(AskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_return is missing from source, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    // The cast checks for TextView to match the field's declared type. A view of any other class
    // under iv_edit makes castView throw.
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", TextView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // ll_image gets a listener like the other two clickable views, so its clicks also reach
    // onViewClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage' and method 'onViewClicked'");
    target.llImage = Utils.castView(view, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    llImageView = view;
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
    AskActivity target = this.target;
    // A second unbind throws here instead of touching the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.ivEdit = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivBanner = null;
    target.llImage = null;

    // Detaching each listener drops the anonymous listener's hold on the captured target activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    llImageView.setOnClickListener(null);
    llImageView = null;
  }
}
