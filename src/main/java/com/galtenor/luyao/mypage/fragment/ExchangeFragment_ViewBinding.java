/*
 * Looks up ExchangeFragment's four views by id and sends clicks on rl_openvip to its
 * onViewClicked; unbind clears the fields and removes that click listener. Unbinding is one-shot:
 * a second call throws IllegalStateException.
 */
package com.galtenor.luyao.mypage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  /**
   * Kept because the target's rlOpenvip field is nulled on unbind, yet the listener must still be
   * removed from this same view.
   */
  private View openVipView;

  @UiThread
  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvOpenvip = Utils.findRequiredViewAsType(source, R.id.tv_openvip, "field 'tvOpenvip'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Fetched as a plain View first because it serves both the field cast and the click wiring.
    // The description string names both, so a missing id error points at either use.
    View view = Utils.findRequiredView(source, R.id.rl_openvip, "field 'rlOpenvip' and method 'onViewClicked'");
    target.rlOpenvip = Utils.castView(view, R.id.rl_openvip, "field 'rlOpenvip'", RelativeLayout.class);
    openVipView = view;
    // Butter Knife's debouncing listener ignores a click delivered before it re-enables itself on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvOpenvip = null;
    target.tvPrice = null;
    target.rlOpenvip = null;

    // Removing the listener drops its captured reference to the fragment, which otherwise would
    // stay reachable from the view.
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
