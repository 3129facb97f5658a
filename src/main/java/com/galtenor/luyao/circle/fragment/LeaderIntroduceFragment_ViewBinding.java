/*
 * Binds the leader introduction fragment's three views and the cover's click handler, then undoes
 * both on unbind. The cover view is stored so its listener can be removed later. Clicks on it pass
 * through a debouncing listener to onViewClicked.
 */
package com.galtenor.luyao.circle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtenor.luyao.R;

public class LeaderIntroduceFragment_ViewBinding implements Unbinder {
  private LeaderIntroduceFragment target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View speechView;

  @UiThread
  public LeaderIntroduceFragment_ViewBinding(final LeaderIntroduceFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both for the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onViewClicked'");
    target.ivSpeech = Utils.castView(view, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
    speechView = view;
    // The debouncing listener drops clicks that arrive right after another one, so the video
    // screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SubsamplingScaleImageView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of detaching twice.
    this.target = null;

    target.ivSpeech = null;
    target.ivImage = null;
    target.llLayout = null;

    // Detaches the listener so the view no longer refers to the fragment through it.
    speechView.setOnClickListener(null);
    speechView = null;
  }
}
