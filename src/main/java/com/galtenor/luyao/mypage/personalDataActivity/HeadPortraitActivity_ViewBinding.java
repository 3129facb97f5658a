/*
 * Connects HeadPortraitActivity's annotated fields and click handler to views. The one-argument
 * constructor searches the window's decor view; the two-argument one looks up each id in source
 * and casts it into the target field. For the four clickable ids it also installs a listener that
 * forwards to onViewClicked. unbind reverses all of this once, clearing fields and listeners, and
 * throws on any later call.
 */
package com.galtenor.luyao.mypage.personalDataActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;

public class HeadPortraitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it to detect a second call.
   */
  private HeadPortraitActivity target;

  /**
   * The clickable views are kept separately so unbind can still detach their listeners after the
   * target fields are nulled.
   */
  private View ivReturnView;
  private View tvReturnView;
  private View tvPreservationView;
  private View tvHeadView;

  @UiThread
  public HeadPortraitActivity_ViewBinding(HeadPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadPortraitActivity_ViewBinding(final HeadPortraitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method, if the id is missing from the inflated
    // layout, so every bound id must exist there.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // Uses ButterKnife's debouncing listener, which drops clicks that arrive before the previous
    // click on any bound view has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle and headPortrait are only looked up and typed; they get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'headPortrait'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
    tvHeadView = view;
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
    HeadPortraitActivity target = this.target;
    // Clears target first, so a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvReturn = null;
    target.tvPreservation = null;
    target.headPortrait = null;
    target.tvHead = null;

    // Detaching the listeners stops the views holding the anonymous classes that reference the
    // activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    tvHeadView.setOnClickListener(null);
    tvHeadView = null;
  }
}
