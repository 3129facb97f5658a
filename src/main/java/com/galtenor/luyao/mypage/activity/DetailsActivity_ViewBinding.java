/*
 * Binds DetailsActivity's nine view fields by id through ButterKnife and clears them again in
 * unbind. It sets no click listeners, so unbind only has fields to reset.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing or the view is
    // of another class, so no field is left null after construction.
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    target.textCode = Utils.findRequiredViewAsType(source, R.id.text_code, "field 'textCode'", TextView.class);
    target.textStyle = Utils.findRequiredViewAsType(source, R.id.text_style, "field 'textStyle'", TextView.class);
    target.textExpenditure = Utils.findRequiredViewAsType(source, R.id.text_expenditure, "field 'textExpenditure'", TextView.class);
    target.textMode = Utils.findRequiredViewAsType(source, R.id.text_mode, "field 'textMode'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.textCode = null;
    target.textStyle = null;
    target.textExpenditure = null;
    target.textMode = null;
    target.textTime = null;
    target.textContent = null;
  }
}
