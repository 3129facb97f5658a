/*
 * Looks up AudioAnswerActivity's views by id inside a source view, stores them in the activity's
 * fields, and routes clicks on six of them to the activity's onViewClicked. That method receives
 * the clicked view, which is how it tells them apart. The constructor does every lookup at once,
 * so each id must exist in the layout or construction fails. The private view fields keep only the
 * clickable views so that unbind can detach their listeners later. unbind may run only once per
 * binding; it clears the activity's fields and these references.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class AudioAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private AudioAnswerActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for this view is
   * cleared separately.
   */
  private View viewIvVoice;

  private View viewTvReturn;

  private View viewTvRelease;

  private View viewIvRecording;

  private View viewIvDetele;

  private View viewIvComplete;

  @UiThread
  public AudioAnswerActivity_ViewBinding(AudioAnswerActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found; the content must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioAnswerActivity_ViewBinding(final AudioAnswerActivity target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the error raised when tv_return is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewTvReturn = view;
    // Debounced listener: a second tap arriving right after the first is dropped, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call and get no stored view
    // reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recording, "field 'ivRecording' and method 'onViewClicked'");
    target.ivRecording = Utils.castView(view, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    viewIvRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complete, "field 'ivComplete' and method 'onViewClicked'");
    target.ivComplete = Utils.castView(view, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    viewIvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    AudioAnswerActivity target = this.target;
    // Guards against a second call, which would otherwise reach the view references that were
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.tvReturn = null;
    target.tvTitle = null;
    target.tvRelease = null;
    target.rlReturn = null;
    target.ivVoice = null;
    target.ivRecording = null;
    target.tvTips = null;
    target.tvTime = null;
    target.tvContinue = null;
    target.ivDetele = null;
    target.ivComplete = null;
    target.llOption = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from the
    // views.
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
