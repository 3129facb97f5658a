/*
 * Fills thirteen view fields of a StudentNewsActivity from its layout. Clicks on four of them
 * (return, date, refuse, agree) go through debounced listeners to the activity's single
 * onViewClicked(View), which has to tell them apart by the view's id. The four clickable views are
 * also kept here so unbind can remove their listeners. unbind clears the target reference first,
 * then every field and listener, so a second call throws IllegalStateException.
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

public class StudentNewsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks the binding as cleared.
   */
  private StudentNewsActivity target;

  /**
   * Held only so their click listeners can be removed in unbind.
   */
  private View viewImageReturn;

  private View viewRlDate;

  private View viewRlRefuse;

  private View viewRlAgree;

  @UiThread
  public StudentNewsActivity_ViewBinding(StudentNewsActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentNewsActivity_ViewBinding(final StudentNewsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These display-only views are looked up and cast in one call, and a view of the wrong class
    // throws.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The date, refuse and agree rows share one handler with the return button, each passing its
    // own view.
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    viewRlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refuse, "field 'rlRefuse' and method 'onViewClicked'");
    target.rlRefuse = Utils.castView(view, R.id.rl_refuse, "field 'rlRefuse'", RelativeLayout.class);
    viewRlRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agree, "field 'rlAgree' and method 'onViewClicked'");
    target.rlAgree = Utils.castView(view, R.id.rl_agree, "field 'rlAgree'", RelativeLayout.class);
    viewRlAgree = view;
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
    StudentNewsActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.tvSurplus = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvContext = null;
    target.tvTitle = null;
    target.tvDuration = null;
    target.tvDate = null;
    target.rlDate = null;
    target.rlRefuse = null;
    target.rlAgree = null;

    // Detaching the listeners releases the target they capture.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewRlDate.setOnClickListener(null);
    viewRlDate = null;
    viewRlRefuse.setOnClickListener(null);
    viewRlRefuse = null;
    viewRlAgree.setOnClickListener(null);
    viewRlAgree = null;
  }
}
