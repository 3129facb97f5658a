/*
 * Connects the views of a LiveBroadcastActivity layout to the activity's fields and sends clicks
 * on five of them to the activity's onViewClicked(View). The two-argument constructor looks up
 * each view by id under a root view and casts it to the field's type. It stores each view in the
 * activity, and for clickable views it also keeps a reference of its own and attaches a listener.
 * unbind reverses this: it nulls every activity field, then detaches the listeners through the
 * kept references. unbind may run only once, because a second call throws IllegalStateException.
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

import cn.iwgang.countdownview.CountdownView;

import com.galtenor.luyao.R;

public class LiveBroadcastActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private LiveBroadcastActivity target;

  /**
   * Clickable views are also held here, apart from the activity fields, so unbind can still reach
   * them to remove listeners after those fields are nulled.
   */
  private View viewImageReturn;

  private View viewRlCopy;

  private View viewRlGetinto;

  private View viewTvDetails;

  private View viewTextPreservation;

  @UiThread
  public LiveBroadcastActivity_ViewBinding(LiveBroadcastActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBroadcastActivity_ViewBinding(final LiveBroadcastActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent under source, and castView throws when the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // The debouncing listener drops a further click that arrives before the previous click has
    // been dispatched; every clickable view here forwards to the same onViewClicked(View) with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_copy, "field 'rlCopy' and method 'onViewClicked'");
    target.rlCopy = Utils.castView(view, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
    viewRlCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_getinto, "field 'rlGetinto' and method 'onViewClicked'");
    target.rlGetinto = Utils.castView(view, R.id.rl_getinto, "field 'rlGetinto'", RelativeLayout.class);
    viewRlGetinto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlZz = Utils.findRequiredViewAsType(source, R.id.rl_zz, "", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    viewTvDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.cvCountdownViewTest1 = Utils.findRequiredViewAsType(source, R.id.cv_countdownViewTest1, "field 'cvCountdownViewTest1'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
    target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    viewTextPreservation = view;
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
    LiveBroadcastActivity target = this.target;
    // A second unbind stops here instead of working on already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.imageReturn = null;
    target.textTitle = null;
    target.tvSurplus = null;
    target.rlCopy = null;
    target.rlGetinto = null;
    target.rlZz = null;
    target.tvDetails = null;
    target.tvOpen = null;
    target.cvCountdownViewTest1 = null;
    target.textPreservation = null;

    // Removing the listeners means the views no longer reach the anonymous listeners, which
    // capture the activity.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewRlCopy.setOnClickListener(null);
    viewRlCopy = null;
    viewRlGetinto.setOnClickListener(null);
    viewRlGetinto = null;
    viewTvDetails.setOnClickListener(null);
    viewTvDetails = null;
    viewTextPreservation.setOnClickListener(null);
    viewTextPreservation = null;
  }
}
