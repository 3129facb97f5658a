/*
 * Binds ConfirmActivity's views. The constructor finds each required id under the root and stores
 * it in the matching activity field. It attaches debouncing click listeners to the return icon,
 * the text_Preservation text and the private letter row, each passing the tapped view to
 * target.onViewClicked. Those three views are also kept here so unbind can clear their listeners
 * after nulling the activity fields. unbind may run only once.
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
import com.galtenor.luyao.view.RoundImageView;

public class ConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ConfirmActivity target;

  private View imageReturnView;

  private View textPreservationView;

  private View rlPrivateletterView;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    // Uses the decor view as root, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id, and the message names the field and its handler.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener ignores clicks until its re-enable runs on the main thread, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Bound as a click target too; the activity uses it as its cancel control.
    view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
    target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    textPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // castView fails if the layout declares this id with a type other than RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_privateletter, "field 'rlPrivateletter' and method 'onViewClicked'");
    target.rlPrivateletter = Utils.castView(view, R.id.rl_privateletter, "field 'rlPrivateletter'", RelativeLayout.class);
    rlPrivateletterView = view;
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
    ConfirmActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.textPreservation = null;
    target.tvDuration = null;
    target.tvContext = null;
    target.rlPrivateletter = null;

    // The activity fields are already null, so listeners are removed through the saved views; the
    // anonymous listeners capture the activity.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    textPreservationView.setOnClickListener(null);
    textPreservationView = null;
    rlPrivateletterView.setOnClickListener(null);
    rlPrivateletterView = null;
  }
}
