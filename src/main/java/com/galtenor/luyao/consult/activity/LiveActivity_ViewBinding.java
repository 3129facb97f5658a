/*
 * Connects a LiveActivity to the views of its layout. The constructor looks up each view by
 * resource id and stores it in the matching activity field. On seventeen of those views it
 * attaches a click listener that forwards every tap to the activity's single onViewClicked method.
 * Those seventeen views are also kept in this object's own fields, so unbind can detach their
 * listeners after the activity's fields have been cleared. Binding must happen on the UI thread
 * once the layout exists, and unbind may run only once; after it, every bound activity field is
 * null.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when the views should
 * be released.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private LiveActivity target;

  /**
   * Each of these seventeen fields keeps one clickable view found in the constructor, paired one
   * to one with a listener, so unbind can remove exactly the listeners it added.
   */
  private View shareView;
  private View commentView;
  private View sendLayoutView;
  private View introduceLayoutView;
  private View interactionLayoutView;
  private View headView;
  private View typeView;
  private View returnView;
  private View starOneView;
  private View starTwoView;
  private View starThreeView;
  private View starFourView;
  private View starFiveView;
  private View consultView;
  private View submissionView;
  private View liveView;
  private View getIntoLiveView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups and setOnClickListener touch views, so construction belongs on the main thread after
   * the layout is inflated.
   */
  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    // Reused holder for the raw View of each clickable element, so the same object can be cast
    // into the activity field, saved for unbind and given a listener.
    View view;
    // Plain bindings like this one fetch and type-check in one call; Butter Knife throws
    // IllegalStateException naming the quoted field if the id is absent or the view has another
    // type.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    // Clickable views are fetched and cast in two steps because the uncast View is also needed for
    // the listener and the saved field; the description string names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the main thread has
    // re-enabled clicks after the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes here, so onViewClicked must tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views without a click listener are only assigned to the activity and need no saved copy,
    // since unbind just nulls their fields.
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.tvInteraction = Utils.findRequiredViewAsType(source, R.id.tv_interaction, "field 'tvInteraction'", TextView.class);
    target.llInteraction = Utils.findRequiredViewAsType(source, R.id.ll_interaction, "field 'llInteraction'", LinearLayout.class);
    target.ivIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_introduce, "field 'ivIntroduce'", SubsamplingScaleImageView.class);
    target.rvInteraction = Utils.findRequiredViewAsType(source, R.id.rv_interaction, "field 'rvInteraction'", RecyclerView.class);
    // The comment input is also clickable, so taps on the EditText reach the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onViewClicked'");
    target.etComment = Utils.castView(view, R.id.et_comment, "field 'etComment'", EditText.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    sendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", RelativeLayout.class);
    target.rlInteraction = Utils.findRequiredViewAsType(source, R.id.rl_interaction, "field 'rlInteraction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_liveintroduce, "field 'rlLiveintroduce' and method 'onViewClicked'");
    target.rlLiveintroduce = Utils.castView(view, R.id.rl_liveintroduce, "field 'rlLiveintroduce'", RelativeLayout.class);
    introduceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_liveinteraction, "field 'rlLiveinteraction' and method 'onViewClicked'");
    target.rlLiveinteraction = Utils.castView(view, R.id.rl_liveinteraction, "field 'rlLiveinteraction'", RelativeLayout.class);
    interactionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field and id names differ here (layoutNodata versus layout_nomsg); renaming either side must
    // keep this pairing.
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nomsg, "field 'layoutNodata'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.cvCountdownViewTest1 = Utils.findRequiredViewAsType(source, R.id.cv_countdownViewTest1, "field 'cvCountdownViewTest1'", CountdownView.class);
    // ivHead is clickable, while ivHeads further down is bound only for display and never reaches
    // the handler.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tvSchoolname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.ivHeads = Utils.findRequiredViewAsType(source, R.id.iv_heads, "field 'ivHeads'", RoundImageView.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The five star images each get their own listener but share one handler, so the rating logic
    // depends on the id of the tapped star.
    view = Utils.findRequiredView(source, R.id.iv_starone, "field 'ivStarone' and method 'onViewClicked'");
    target.ivStarone = Utils.castView(view, R.id.iv_starone, "field 'ivStarone'", ImageView.class);
    starOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_startwo, "field 'ivStartwo' and method 'onViewClicked'");
    target.ivStartwo = Utils.castView(view, R.id.iv_startwo, "field 'ivStartwo'", ImageView.class);
    starTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_starthree, "field 'ivStarthree' and method 'onViewClicked'");
    target.ivStarthree = Utils.castView(view, R.id.iv_starthree, "field 'ivStarthree'", ImageView.class);
    starThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_starfour, "field 'ivStarfour' and method 'onViewClicked'");
    target.ivStarfour = Utils.castView(view, R.id.iv_starfour, "field 'ivStarfour'", ImageView.class);
    starFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_starfive, "field 'ivStarfive' and method 'onViewClicked'");
    target.ivStarfive = Utils.castView(view, R.id.iv_starfive, "field 'ivStarfive'", ImageView.class);
    starFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_consult, "field 'ivConsult' and method 'onViewClicked'");
    target.ivConsult = Utils.castView(view, R.id.iv_consult, "field 'ivConsult'", ImageView.class);
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentary = Utils.findRequiredViewAsType(source, R.id.tv_commentary, "field 'tvCommentary'", TextView.class);
    // Snake-case field names such as tv_openclasstime are quoted exactly as declared in
    // LiveActivity; the strings only feed error messages, but the assignments must match the real
    // field names.
    target.tv_openclasstime = Utils.findRequiredViewAsType(source, R.id.tv_openclasstime, "field 'tv_openclasstime'", TextView.class);
    target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_submission, "field 'rlSubmission' and method 'onViewClicked'");
    target.rlSubmission = Utils.castView(view, R.id.rl_submission, "field 'rlSubmission'", RelativeLayout.class);
    submissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // rl_live and rl_getintolive are clickable, while rl_livebroadcast between them is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rl_live' and method 'onViewClicked'");
    target.rl_live = Utils.castView(view, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_livebroadcast = Utils.findRequiredViewAsType(source, R.id.rl_livebroadcast, "field 'rl_livebroadcast'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_getintolive, "field 'rl_getintolive' and method 'onViewClicked'");
    target.rl_getintolive = Utils.castView(view, R.id.rl_getintolive, "field 'rl_getintolive'", RelativeLayout.class);
    getIntoLiveView = view;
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
    // Copied to a local first because the field is nulled next, yet the activity is still needed
    // to reset its fields.
    LiveActivity target = this.target;
    // A second call finds target already null and throws instead of silently passing, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; any code in LiveActivity that touches these
    // fields after unbind gets null.
    target.mAliyunVodPlayerView = null;
    target.ivShare = null;
    target.tvIntroduce = null;
    target.llIntroduce = null;
    target.tvInteraction = null;
    target.llInteraction = null;
    target.ivIntroduce = null;
    target.rvInteraction = null;
    target.etComment = null;
    target.tvSend = null;
    target.tvTime = null;
    target.rlSend = null;
    target.layoutEdit = null;
    target.rlInteraction = null;
    target.rlLiveintroduce = null;
    target.rlLiveinteraction = null;
    target.layoutNodata = null;
    target.llTime = null;
    target.refresh = null;
    target.cvCountdownViewTest1 = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchoolname = null;
    target.ivType = null;
    target.tvTitle = null;
    target.ll = null;
    target.ivReturn = null;
    target.tvContext = null;
    target.ivHeads = null;
    target.tvNames = null;
    target.tvSchool = null;
    target.llLayout = null;
    target.ivStarone = null;
    target.ivStartwo = null;
    target.ivStarthree = null;
    target.ivStarfour = null;
    target.ivStarfive = null;
    target.ivConsult = null;
    target.tvCommentary = null;
    target.tv_openclasstime = null;
    target.tv_live = null;
    target.etDescribe = null;
    target.rlSubmission = null;
    target.rlLayout = null;
    target.rl_live = null;
    target.rl_livebroadcast = null;
    target.rl_getintolive = null;

    // Removing each listener breaks the link from the view back to the activity captured by the
    // anonymous listener; the saved view is then released too.
    shareView.setOnClickListener(null);
    shareView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    introduceLayoutView.setOnClickListener(null);
    introduceLayoutView = null;
    interactionLayoutView.setOnClickListener(null);
    interactionLayoutView = null;
    headView.setOnClickListener(null);
    headView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    starOneView.setOnClickListener(null);
    starOneView = null;
    starTwoView.setOnClickListener(null);
    starTwoView = null;
    starThreeView.setOnClickListener(null);
    starThreeView = null;
    starFourView.setOnClickListener(null);
    starFourView = null;
    starFiveView.setOnClickListener(null);
    starFiveView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    submissionView.setOnClickListener(null);
    submissionView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    getIntoLiveView.setOnClickListener(null);
    // After this the object holds no views and no activity; it cannot be rebound, so a new binding
    // needs a new instance.
    getIntoLiveView = null;
  }
}
