/*
 * Connects ExamineActivity's five view fields to views in its layout and later disconnects them.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. Each field is filled through ButterKnife's required lookup, which throws if the
 * id is missing or the view has a different type. unbind nulls every field and may run only once.
 */
package com.galtenor.luyao.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ExamineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private ExamineActivity target;

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target, View source) {
    this.target = target;

    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.ivType = null;
    target.tvResult = null;
    target.tvTips = null;
  }
}
