/*
 * Connects a CircleIntroduceActivity to its layout. The constructor finds five views under a root,
 * checks their classes and assigns the activity's fields. It gives the return button and the
 * thumbnail debounced listeners that call onViewClicked. unbind clears the fields, removes both
 * listeners, and can run only once.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtenor.luyao.R;

public class CircleIntroduceActivity_ViewBinding implements Unbinder {
  private CircleIntroduceActivity target;

  private View imageReturnView;

  private View ivSpeechView;

  @UiThread
  public CircleIntroduceActivity_ViewBinding(CircleIntroduceActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleIntroduceActivity_ViewBinding(CircleIntroduceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    // Both clickable views are kept in their own fields so that unbind can still remove their
    // listeners after the activity's fields are nulled.
    imageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onViewClicked'");
    target.ivSpeech = Utils.castView(view, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
    ivSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The class check throws unless iv_image in the layout is a SubsamplingScaleImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SubsamplingScaleImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.ivSpeech = null;
    target.ivImage = null;
    target.rlLayout = null;

    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    ivSpeechView.setOnClickListener(null);
    ivSpeechView = null;
  }
}
