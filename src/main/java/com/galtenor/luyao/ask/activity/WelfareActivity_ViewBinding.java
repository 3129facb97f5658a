/*
 * Connects WelfareActivity's seven view fields to views found under a root view, and sends clicks
 * on tv_return, tv_questions and rl_sure to the activity's onViewClicked. The views for these
 * three clickable ids are also kept in private fields, so unbind can remove their listeners after
 * it has nulled the activity's fields. unbind may run only once; a second call throws.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  private View viewTvReturn;

  private View viewTvQuestions;

  private View viewRlSure;

  @UiThread
  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string goes into the exception ButterKnife raises when this id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_questions, "field 'tvQuestions' and method 'onViewClicked'");
    target.tvQuestions = Utils.castView(view, R.id.tv_questions, "field 'tvQuestions'", TextView.class);
    viewTvQuestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two EditTexts and the counter get no listener here; the activity attaches its
    // TextWatcher itself in initView.
    target.etWelfare = Utils.findRequiredViewAsType(source, R.id.et_welfare, "field 'etWelfare'", EditText.class);
    target.tvNumberwelfare = Utils.findRequiredViewAsType(source, R.id.tv_numberwelfare, "field 'tvNumberwelfare'", TextView.class);
    target.etSupply = Utils.findRequiredViewAsType(source, R.id.et_supply, "field 'etSupply'", EditText.class);
    // rl_sure is clickable, so it also gets a private field for unbind.
    view = Utils.findRequiredView(source, R.id.rl_sure, "field 'rlSure' and method 'onViewClicked'");
    target.rlSure = Utils.castView(view, R.id.rl_sure, "field 'rlSure'", RelativeLayout.class);
    viewRlSure = view;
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
    WelfareActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvTitle = null;
    target.tvQuestions = null;
    target.etWelfare = null;
    target.tvNumberwelfare = null;
    target.etSupply = null;
    target.rlSure = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewTvQuestions.setOnClickListener(null);
    viewTvQuestions = null;
    viewRlSure.setOnClickListener(null);
    viewRlSure = null;
  }
}
