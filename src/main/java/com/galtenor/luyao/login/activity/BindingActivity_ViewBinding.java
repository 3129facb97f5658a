/*
 * Connects BindingActivity's annotated fields and its click handler to the layout using
 * ButterKnife's helpers. The constructor looks up each required view, casts it and assigns it to
 * the activity. It also gives the four clickable views a debouncing listener that forwards to
 * onViewClicked. unbind undoes all of this and may be called once.
 */
package com.galtenor.luyao.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class BindingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind is detected.
   */
  private BindingActivity target;

  /**
   * References are kept for the four clickable views alone, so unbind can detach their listeners.
   */
  private View ivBackView;
  private View tvProtocolView;
  private View btnRegView;
  private View tvGetcodeView;

  @UiThread
  public BindingActivity_ViewBinding(BindingActivity target) {
    // With no root given, views are searched under the window's decor view, which contains the
    // whole content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that lands before the first is handled, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etLoginid = Utils.findRequiredViewAsType(source, R.id.et_loginid, "field 'etLoginid'", EditText.class);
    target.etLogincode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'etLogincode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'onViewClicked'");
    target.btnReg = Utils.castView(view, R.id.btn_reg, "field 'btnReg'", Button.class);
    btnRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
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
    BindingActivity target = this.target;
    // Clearing target right after this check makes any later call fail here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleName = null;
    target.etLoginid = null;
    target.etLogincode = null;
    target.tvProtocol = null;
    target.btnReg = null;
    target.tvGetcode = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    btnRegView.setOnClickListener(null);
    btnRegView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
  }
}
