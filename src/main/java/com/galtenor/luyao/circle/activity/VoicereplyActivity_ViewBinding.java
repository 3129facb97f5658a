/*
 * Looks up each view of the voice-reply screen inside a source view and stores it in the matching
 * field of the activity. Clicks from five of those views go through a debounced listener to the
 * activity's single onViewClicked handler. The constructor must run on the UI thread after the
 * activity's layout is inflated, because every lookup is required and fails if an id is missing.
 * unbind reverses this exactly once: it clears the activity's view fields, detaches the five click
 * listeners and drops the kept references, so a second call throws.
 */
package com.galtenor.luyao.circle.activity;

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
import com.galtenor.luyao.utils.circleoffriends.NineGridTestLayout;

public class VoicereplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which also marks the bindings as
   * cleared.
   */
  private VoicereplyActivity target;

  /**
   * Kept only so unbind can remove the click listener installed here; the other View fields below
   * serve the same purpose.
   */
  private View viewReturn;

  private View viewRecording;

  private View viewQuestions;

  private View viewDetele;

  private View viewComplete;

  @UiThread
  public VoicereplyActivity_ViewBinding(VoicereplyActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoicereplyActivity_ViewBinding(final VoicereplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. One local view feeds the typed field, the kept reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewReturn = view;
    // The debouncing listener drops a click that arrives too soon after the previous one. All five
    // clickable views share target.onViewClicked, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_questions, "field 'tvQuestions' and method 'onViewClicked'");
    target.tvQuestions = Utils.castView(view, R.id.tv_questions, "field 'tvQuestions'", TextView.class);
    viewQuestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The image grid is bound as NineGridTestLayout, so the view at this id must be of that type
    // or the cast fails.
    target.fciLL = Utils.findRequiredViewAsType(source, R.id.friends_circle_item_image_layout, "field 'fciLL'", NineGridTestLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_recording, "field 'ivRecording' and method 'onViewClicked'");
    target.ivRecording = Utils.castView(view, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    viewRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTimevoice = Utils.findRequiredViewAsType(source, R.id.tv_timevoice, "field 'tvTimevoice'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detele, "field 'ivDetele' and method 'onViewClicked'");
    target.ivDetele = Utils.castView(view, R.id.iv_detele, "field 'ivDetele'", ImageView.class);
    viewDetele = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complete, "field 'ivComplete' and method 'onViewClicked'");
    target.ivComplete = Utils.castView(view, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicereplyActivity target = this.target;
    // Guards against a second unbind; this.target is nulled next, so any later call also fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tvReturn = null;
    target.tvTitle = null;
    target.tvQuestions = null;
    target.rlReturn = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.fciLL = null;
    target.ivRecording = null;
    target.tvTips = null;
    target.tvTimevoice = null;
    target.tvContinue = null;
    target.ivDetele = null;
    target.ivComplete = null;
    target.llOption = null;
    target.llVoice = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewQuestions.setOnClickListener(null);
    viewQuestions = null;
    viewRecording.setOnClickListener(null);
    viewRecording = null;
    viewDetele.setOnClickListener(null);
    viewDetele = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
