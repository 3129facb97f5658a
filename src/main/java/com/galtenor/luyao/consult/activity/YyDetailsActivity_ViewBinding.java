/*
 * Connects YyDetailsActivity's annotated view fields and its back handler to the inflated layout.
 * Construction looks up each of the ten ids in the given root. It fails if one is missing or of
 * the wrong type, and only the back view gets a click listener. unbind nulls every bound field and
 * detaches that listener, and can run only once per binding.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;

public class YyDetailsActivity_ViewBinding implements Unbinder {
  private YyDetailsActivity target;

  private View imageReturnView;

  @UiThread
  public YyDetailsActivity_ViewBinding(YyDetailsActivity target) {
    // The decor view is the search root, so this constructor needs the activity's content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YyDetailsActivity_ViewBinding(final YyDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this onViewClicked takes no parameters, and only the
        // back view routes here.
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // ivHead is checked against the RoundImageView class, so replacing it in the layout with a
    // plain ImageView makes this cast fail at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvJujue = Utils.findRequiredViewAsType(source, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tvDisplay'", TextView.class);
    target.rlJujue = Utils.findRequiredViewAsType(source, R.id.rl_jujue, "field 'rlJujue'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YyDetailsActivity target = this.target;
    // A repeated unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvDuration = null;
    target.tvContext = null;
    target.tvJujue = null;
    target.tvDisplay = null;
    target.rlJujue = null;

    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
  }
}
