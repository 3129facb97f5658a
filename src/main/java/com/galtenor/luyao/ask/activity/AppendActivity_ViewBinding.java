/*
 * Binds the views of an AppendActivity layout into the activity's fields, and sends the clicks
 * from 13 of those views to its single onViewClicked handler. The constructor looks up each id
 * under a root view, casts it to the field's declared type and stores it on the target. Views that
 * also take clicks are kept in this class's own fields and get a debounced listener. unbind undoes
 * both steps once: it clears the 27 target fields and detaches the 13 listeners, and a second call
 * fails. Every lookup is required, so the layout must already be inflated when this is
 * constructed.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class AppendActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set in the constructor and set back to null by
   * unbind, which uses that null to detect a repeated unbind.
   */
  private AppendActivity target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can remove its listener later.
   * Views bound without a click handler have no such field.
   */
  private View tvReturnView;

  private View tvTitleView;

  private View tvReleaseView;

  private View ivVoiceView;

  private View ivRecordingView;

  private View ivDeteleView;

  private View ivCompleteView;

  private View ivDismantleRedView;

  private View ivCloseView;

  private View rlDismantleView;

  private View ivPictureoneView;

  private View btDeletetwoView;

  private View btDeletethreeView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set or the required lookups throw.
   */
  @UiThread
  public AppendActivity_ViewBinding(AppendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it, and the listeners hold it until
   * unbind detaches them. source may be any root view that contains all 27 ids.
   */
  @UiThread
  public AppendActivity_ViewBinding(final AppendActivity target, View source) {
    this.target = target;

    // Reused for every clickable id. It is assigned by findRequiredView, cast into the target
    // field, saved in the matching View field, and then given its listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method. A layout without tv_return therefore fails here instead
    // of later with a null.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView. The id and the shorter description are
    // used only to build that error message.
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // post has run on the main thread. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so that the one handler can tell all 13 sources apart
        // by their id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler use findRequiredViewAsType. It does the lookup and the cast in
    // one step and keeps no extra reference here.
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llWritten = Utils.findRequiredViewAsType(source, R.id.ll_written, "field 'llWritten'", LinearLayout.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_recording, "field 'ivRecording' and method 'onViewClicked'");
    target.ivRecording = Utils.castView(view, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    ivRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detele, "field 'ivDetele' and method 'onViewClicked'");
    target.ivDetele = Utils.castView(view, R.id.iv_detele, "field 'ivDetele'", ImageView.class);
    ivDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complete, "field 'ivComplete' and method 'onViewClicked'");
    target.ivComplete = Utils.castView(view, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    ivCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.ivRedEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_red_envelope, "field 'ivRedEnvelope'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_dismantle_red, "field 'ivDismantleRed' and method 'onViewClicked'");
    target.ivDismantleRed = Utils.castView(view, R.id.iv_dismantle_red, "field 'ivDismantleRed'", ImageView.class);
    ivDismantleRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dismantle, "field 'rlDismantle' and method 'onViewClicked'");
    target.rlDismantle = Utils.castView(view, R.id.rl_dismantle, "field 'rlDismantle'", RelativeLayout.class);
    rlDismantleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pictureone, "field 'ivPictureone' and method 'onViewClicked'");
    target.ivPictureone = Utils.castView(view, R.id.iv_pictureone, "field 'ivPictureone'", ImageView.class);
    ivPictureoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPicturetwo = Utils.findRequiredViewAsType(source, R.id.iv_picturetwo, "field 'ivPicturetwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_deletetwo, "field 'btDeletetwo' and method 'onViewClicked'");
    target.btDeletetwo = Utils.castView(view, R.id.bt_deletetwo, "field 'btDeletetwo'", Button.class);
    btDeletetwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlPicturetwo = Utils.findRequiredViewAsType(source, R.id.rl_picturetwo, "field 'rlPicturetwo'", RelativeLayout.class);
    target.ivPicturethree = Utils.findRequiredViewAsType(source, R.id.iv_picturethree, "field 'ivPicturethree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_deletethree, "field 'btDeletethree' and method 'onViewClicked'");
    target.btDeletethree = Utils.castView(view, R.id.bt_deletethree, "field 'btDeletethree'", Button.class);
    btDeletethreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last lookup. If any earlier required lookup or cast threw, the constructor
    // stopped there, and no later fields or listeners were set.
    target.rlPicturethree = Utils.findRequiredViewAsType(source, R.id.rl_picturethree, "field 'rlPicturethree'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppendActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on View fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released. If a later line threw, a retry would still be
    // rejected here rather than running the release twice.
    this.target = null;

    // Nulling all 27 fields drops the activity's references to the view tree. Any use of these
    // fields after unbind gives a NullPointerException.
    target.tvReturn = null;
    target.tvTitle = null;
    target.tvRelease = null;
    target.etContext = null;
    target.ivVoice = null;
    target.llWritten = null;
    target.llVoice = null;
    target.ivRecording = null;
    target.tvTips = null;
    target.tvTime = null;
    target.tvContinue = null;
    target.ivDetele = null;
    target.ivComplete = null;
    target.llOption = null;
    target.ivRedEnvelope = null;
    target.ivDismantleRed = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.ivClose = null;
    target.rlDismantle = null;
    target.ivPictureone = null;
    target.ivPicturetwo = null;
    target.btDeletetwo = null;
    target.rlPicturetwo = null;
    target.ivPicturethree = null;
    target.btDeletethree = null;
    target.rlPicturethree = null;

    // Removing each listener breaks the link from the view back to the captured target, since the
    // views themselves may outlive this binding.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivRecordingView.setOnClickListener(null);
    ivRecordingView = null;
    ivDeteleView.setOnClickListener(null);
    ivDeteleView = null;
    ivCompleteView.setOnClickListener(null);
    ivCompleteView = null;
    ivDismantleRedView.setOnClickListener(null);
    ivDismantleRedView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlDismantleView.setOnClickListener(null);
    rlDismantleView = null;
    ivPictureoneView.setOnClickListener(null);
    ivPictureoneView = null;
    btDeletetwoView.setOnClickListener(null);
    btDeletetwoView = null;
    btDeletethreeView.setOnClickListener(null);
    // Only the 13 clickable views are handled here, because the other 14 bound fields never had a
    // listener to remove.
    btDeletethreeView = null;
  }
}
