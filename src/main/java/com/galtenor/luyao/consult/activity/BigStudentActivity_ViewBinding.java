/*
 * Connects BigStudentActivity's annotated fields to views under a root view and sends clicks on
 * the back button and the rlAgree row to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. Every lookup is required and type-checked, so a layout without
 * one of these ids fails here with the field name in the error. unbind nulls the fields and
 * detaches both listeners, and throws if it is called a second time.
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

public class BigStudentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. The null check in unbind relies on this to refuse a second call.
   */
  private BigStudentActivity activity;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners.
   */
  private View imageReturnView;
  private View rlAgreeView;

  @UiThread
  public BigStudentActivity_ViewBinding(BigStudentActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BigStudentActivity_ViewBinding(final BigStudentActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    activity.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // Debouncing collapses rapid repeated taps, so a quick double tap on rlAgree cannot open two
    // chats or two broadcast screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    activity.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    activity.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    activity.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    activity.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    activity.tvZhibo = Utils.findRequiredViewAsType(source, R.id.tv_zhibo, "field 'tvZhibo'", TextView.class);
    activity.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    // rlAgree is bound like every other field, whatever its current visibility. A hidden row still
    // has its listener attached.
    view = Utils.findRequiredView(source, R.id.rl_agree, "field 'rlAgree' and method 'onViewClicked'");
    activity.rlAgree = Utils.castView(view, R.id.rl_agree, "field 'rlAgree'", RelativeLayout.class);
    rlAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.rlSurplus = Utils.findRequiredViewAsType(source, R.id.rl_surplus, "field 'rlSurplus'", RelativeLayout.class);
  }

  /**
   * The activity reference is cleared first so that any later call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BigStudentActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // All fifteen bound fields are nulled so the activity no longer holds views after unbinding.
    activity.imageReturn = null;
    activity.textTitle = null;
    activity.textPreservation = null;
    activity.tvSurplus = null;
    activity.tvName = null;
    activity.tvAge = null;
    activity.tvPhone = null;
    activity.tvContext = null;
    activity.tvTitle = null;
    activity.tvDuration = null;
    activity.tvDate = null;
    activity.tvZhibo = null;
    activity.rlDate = null;
    activity.rlAgree = null;
    activity.rlSurplus = null;

    // The listener closures capture the activity, so removing them lets the views be released
    // separately.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    rlAgreeView.setOnClickListener(null);
    rlAgreeView = null;
  }
}
