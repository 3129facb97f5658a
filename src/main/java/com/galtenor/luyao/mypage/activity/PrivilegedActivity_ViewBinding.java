/*
 * Butter Knife view binding for PrivilegedActivity. The constructor finds each annotated view in
 * the source view, assigns it to the activity's package-private fields and wires the open-VIP row
 * to onViewClicked through a debouncing listener. unbind reverses all of this and may run only
 * once.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class PrivilegedActivity_ViewBinding implements Unbinder {
  private PrivilegedActivity target;

  private View viewRlOpenvip;

  @UiThread
  public PrivilegedActivity_ViewBinding(PrivilegedActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegedActivity_ViewBinding(final PrivilegedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without one of these views fails at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvOpenvip = Utils.findRequiredViewAsType(source, R.id.tv_openvip, "field 'tvOpenvip'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_openvip, "field 'rlOpenvip' and method 'onViewClicked'");
    target.rlOpenvip = Utils.castView(view, R.id.rl_openvip, "field 'rlOpenvip'", RelativeLayout.class);
    // Kept so that unbind can detach the click listener after the activity's field is cleared.
    viewRlOpenvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rlYeal = Utils.findRequiredViewAsType(source, R.id.rl_Yeal, "field 'rlYeal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegedActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvOpenvip = null;
    target.tvPrice = null;
    target.rlOpenvip = null;
    target.imageReturn = null;
    target.textTitle = null;
    target.rlYeal = null;

    // Removing the listener drops its reference to the activity held by the view.
    viewRlOpenvip.setOnClickListener(null);
    viewRlOpenvip = null;
  }
}
