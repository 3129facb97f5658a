/*
 * Butter Knife binding for AssistanceCardActivity. The constructor looks up each required view by
 * id under a root view and assigns it to the activity's fields. It also attaches debouncing click
 * listeners to the return and save views, and both forward the clicked view to onViewClicked.
 * Those two views are kept here as well, so unbind can detach their listeners after it has nulled
 * the activity's fields. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.galtenor.luyao.lesson.activity;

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

public class AssistanceCardActivity_ViewBinding implements Unbinder {
  private AssistanceCardActivity target;

  private View viewIvPreservation;

  private View viewIvReturn;

  @UiThread
  public AssistanceCardActivity_ViewBinding(AssistanceCardActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssistanceCardActivity_ViewBinding(final AssistanceCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // Held separately because unbind nulls target.ivReturn before it removes the listener.
    viewIvReturn = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view, which
    // onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_preservation, "field 'ivPreservation' and method 'onViewClicked'");
    target.ivPreservation = Utils.castView(view, R.id.iv_preservation, "field 'ivPreservation'", ImageView.class);
    viewIvPreservation = view;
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
    AssistanceCardActivity target = this.target;
    // A null target means unbind already ran, so double unbinding is reported rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.textTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivQRcode = null;
    target.rlCard = null;
    target.ivPreservation = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewIvPreservation.setOnClickListener(null);
    viewIvPreservation = null;
  }
}
