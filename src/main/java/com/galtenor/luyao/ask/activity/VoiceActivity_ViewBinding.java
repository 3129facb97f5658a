/*
 * Connects VoiceActivity's eleven view fields to views found under a root view, and sends clicks
 * on six of them (return, release, voice, recording, delete and complete) to the activity's single
 * onViewClicked method. Each clickable view is also kept in a private field here, so unbind can
 * detach its listener after the activity's fields have been cleared. Construction must happen
 * after the layout exists, and unbind may run only once; a second call throws.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class VoiceActivity_ViewBinding implements Unbinder {
  private VoiceActivity target;

  /**
   * Each clickable view is held here as well as in the target, because unbind nulls the target's
   * fields before it removes the listeners and still needs these references.
   */
  private View viewTvReturn;

  private View viewTvRelease;

  private View viewIvVoice;

  private View viewIvRecording;

  private View viewIvDetele;

  private View viewIvComplete;

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Searches from the activity window's decor view, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception ButterKnife raises when this id is missing
    // from the layout; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewTvReturn = view;
    // All six listeners forward to the same onViewClicked, so that method has to tell the views
    // apart by id; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step and get no private field, since
    // unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recording, "field 'ivRecording' and method 'onViewClicked'");
    target.ivRecording = Utils.castView(view, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    viewIvRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detele, "field 'ivDetele' and method 'onViewClicked'");
    target.ivDetele = Utils.castView(view, R.id.iv_detele, "field 'ivDetele'", ImageView.class);
    viewIvDetele = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complete, "field 'ivComplete' and method 'onViewClicked'");
    target.ivComplete = Utils.castView(view, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    viewIvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind hits this check instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvTitle = null;
    target.tvRelease = null;
    target.ivVoice = null;
    target.ivRecording = null;
    target.tvTips = null;
    target.tvTime = null;
    target.tvContinue = null;
    target.ivDetele = null;
    target.ivComplete = null;
    target.llOption = null;

    // Each anonymous listener captures the final target, so it is detached here; left in place,
    // the views would keep the activity reachable after unbind.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewIvRecording.setOnClickListener(null);
    viewIvRecording = null;
    viewIvDetele.setOnClickListener(null);
    viewIvDetele = null;
    viewIvComplete.setOnClickListener(null);
    viewIvComplete = null;
  }
}
