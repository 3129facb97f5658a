/*
 * Connects SubscribeActivity's annotated fields to views and clicks: the constructor looks up each
 * id under a root view, stores it in the matching target field, and for eleven ids also installs a
 * listener that forwards to target.onViewClicked. Those eleven views are kept in private fields so
 * unbind can later detach their listeners. unbind may succeed only once: it nulls the target
 * reference, every bound field and every kept view, and a second call throws.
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

/**
 * Implements Unbinder so the owning screen can release all these views through one unbind call.
 */
public class SubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null marks the binding as cleared.
   */
  private SubscribeActivity target;

  /**
   * Each view* field keeps one clickable view only so unbind can remove its listener; views
   * without listeners are not kept.
   */
  private View viewImageReturn;

  private View viewRlDate;

  private View viewRlAge;

  private View viewRlSubmission;

  private View viewRlSeniorone;

  private View viewRlSeniortwo;

  private View viewRlSeniorthree;

  private View viewRlBigone;

  private View viewRlBigtwo;

  private View viewRlCancel;

  private View viewRlAgechoice;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole layout can
   * be found.
   */
  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of another type stops binding with an
   * exception whose message carries the field description, such as field 'tvName'.
   */
  @UiThread
  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    // Reused holder for the most recent clickable view across its lookup, cast, storage and
    // listener setup.
    View view;
    // Looked up untyped first because the same view object serves both the field and the saved
    // listener reference; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks on debounced
    // views until the main thread has moved on, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views need no listener, so one typed lookup is enough and nothing is saved for
    // unbind.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Same pattern as image_return; a click here reaches onViewClicked, which opens the time
    // picker.
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    viewRlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPaymentamount = Utils.findRequiredViewAsType(source, R.id.tv_paymentamount, "field 'tvPaymentamount'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    viewRlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    // The submit row, whose click starts the validation chain in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_submission, "field 'rlSubmission' and method 'onViewClicked'");
    target.rlSubmission = Utils.castView(view, R.id.rl_submission, "field 'rlSubmission'", RelativeLayout.class);
    viewRlSubmission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five grade rows share the same listener shape, and the handler tells them apart by
    // getId.
    view = Utils.findRequiredView(source, R.id.rl_seniorone, "field 'rlSeniorone' and method 'onViewClicked'");
    target.rlSeniorone = Utils.castView(view, R.id.rl_seniorone, "field 'rlSeniorone'", RelativeLayout.class);
    viewRlSeniorone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_seniortwo, "field 'rlSeniortwo' and method 'onViewClicked'");
    target.rlSeniortwo = Utils.castView(view, R.id.rl_seniortwo, "field 'rlSeniortwo'", RelativeLayout.class);
    viewRlSeniortwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_seniorthree, "field 'rlSeniorthree' and method 'onViewClicked'");
    target.rlSeniorthree = Utils.castView(view, R.id.rl_seniorthree, "field 'rlSeniorthree'", RelativeLayout.class);
    viewRlSeniorthree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bigone, "field 'rlBigone' and method 'onViewClicked'");
    target.rlBigone = Utils.castView(view, R.id.rl_bigone, "field 'rlBigone'", RelativeLayout.class);
    viewRlBigone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bigtwo, "field 'rlBigtwo' and method 'onViewClicked'");
    target.rlBigtwo = Utils.castView(view, R.id.rl_bigtwo, "field 'rlBigtwo'", RelativeLayout.class);
    viewRlBigtwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_cancel and the overlay rl_agechoice only hide the overlay when clicked.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    viewRlCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agechoice, "field 'rlAgechoice' and method 'onViewClicked'");
    target.rlAgechoice = Utils.castView(view, R.id.rl_agechoice, "field 'rlAgechoice'", RelativeLayout.class);
    viewRlAgechoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases references in two passes: first the activity's fields, then the listeners on the kept
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubscribeActivity target = this.target;
    // Guards against a second call; target is nulled next, so the guard trips from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's view references; they stay null until a new binding is
    // made.
    target.imageReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvRate = null;
    target.tvAppointment = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.rlDate = null;
    target.tvPaymentamount = null;
    target.etName = null;
    target.tvAge = null;
    target.tvDuration = null;
    target.rlAge = null;
    target.etPhone = null;
    target.etDescribe = null;
    target.rlSubmission = null;
    target.rlSeniorone = null;
    target.rlSeniortwo = null;
    target.rlSeniorthree = null;
    target.rlBigone = null;
    target.rlBigtwo = null;
    target.rlCancel = null;
    target.rlAgechoice = null;

    // Removing each listener breaks the view's link to the anonymous listener, which holds target;
    // the saved field is then nulled as well.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewRlDate.setOnClickListener(null);
    viewRlDate = null;
    viewRlAge.setOnClickListener(null);
    viewRlAge = null;
    viewRlSubmission.setOnClickListener(null);
    viewRlSubmission = null;
    viewRlSeniorone.setOnClickListener(null);
    viewRlSeniorone = null;
    viewRlSeniortwo.setOnClickListener(null);
    viewRlSeniortwo = null;
    viewRlSeniorthree.setOnClickListener(null);
    viewRlSeniorthree = null;
    viewRlBigone.setOnClickListener(null);
    viewRlBigone = null;
    viewRlBigtwo.setOnClickListener(null);
    viewRlBigtwo = null;
    viewRlCancel.setOnClickListener(null);
    viewRlCancel = null;
    viewRlAgechoice.setOnClickListener(null);
    viewRlAgechoice = null;
  }
}
