/*
 * Connects the views of a SayActivity's layout to the activity's fields and sends clicks on the
 * return image to its onViewClicked(), then undoes both in unbind. The constructor looks up each
 * required view by id, casts it and stores it on the activity. It also keeps the return image here
 * so unbind can detach that view's listener. unbind may run only once.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already cleared.
   */
  private SayActivity target;

  private View viewImageReturn;

  @UiThread
  public SayActivity_ViewBinding(SayActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SayActivity_ViewBinding(final SayActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException carrying the description if the id is absent.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // The shared debounce flag drops further taps until the main thread next runs its queue, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rv_invite, "field 'rvInvite'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayActivity target = this.target;
    // A second unbind throws here because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.layoutNodata = null;
    target.rvInvite = null;
    target.refresh = null;

    // Detached through the saved reference, since target.imageReturn was just nulled.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
  }
}
