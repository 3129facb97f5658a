/*
 * Connects BigFeedbackActivity's annotated fields to views under a root view and sends clicks on
 * four of them to onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is required: a missing id or a view of the wrong type throws an error that
 * names the field. unbind reverses the binding and can run only once per instance.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;

public class BigFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private BigFeedbackActivity activity;

  /**
   * The four clickable views are held apart from the activity fields, so unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View imageReturnView;
  private View textPreservationView;
  private View mViewUserIdView;
  private View rlAgainView;

  @UiThread
  public BigFeedbackActivity_ViewBinding(BigFeedbackActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BigFeedbackActivity_ViewBinding(final BigFeedbackActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    activity.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call. This
    // works with the activity's own disable-before-submit step against double posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // Non-clickable fields need no stored view, because unbind only nulls them.
    activity.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
    activity.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    textPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // The avatar must be the project's RoundImageView. A plain ImageView with this id would fail
    // the type check here.
    activity.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    activity.tvGzname = Utils.findRequiredViewAsType(source, R.id.tv_gzname, "field 'tvGzname'", TextView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvSchoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tvSchoolname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mView_User_id, "field 'mViewUserId' and method 'onViewClicked'");
    activity.mViewUserId = Utils.castView(view, R.id.mView_User_id, "field 'mViewUserId'", RelativeLayout.class);
    mViewUserIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    activity.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_again, "field 'rlAgain' and method 'onViewClicked'");
    activity.rlAgain = Utils.castView(view, R.id.rl_again, "field 'rlAgain'", RelativeLayout.class);
    rlAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must be called at most once. A second call finds the activity reference cleared and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BigFeedbackActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even a partial failure afterwards still blocks a
    // repeat call.
    this.activity = null;

    // Nulling every bound field lets the activity drop its view references once the bindings are
    // gone.
    activity.imageReturn = null;
    activity.textTitle = null;
    activity.textPreservation = null;
    activity.ivHead = null;
    activity.tvGzname = null;
    activity.tvName = null;
    activity.tvSchoolname = null;
    activity.mViewUserId = null;
    activity.etFeedback = null;
    activity.tvFeedback = null;
    activity.rlAgain = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping it
    // reachable.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    textPreservationView.setOnClickListener(null);
    textPreservationView = null;
    mViewUserIdView.setOnClickListener(null);
    mViewUserIdView = null;
    rlAgainView.setOnClickListener(null);
    rlAgainView = null;
  }
}
