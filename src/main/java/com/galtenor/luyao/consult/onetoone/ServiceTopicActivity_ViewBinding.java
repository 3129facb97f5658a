/*
 * Connects ServiceTopicActivity's four view fields to its layout and sends taps on the back image
 * and the continue button to onViewClicked. Both clickable views are also held here so unbind can
 * remove their listeners after it has nulled the activity's fields. A second unbind call throws,
 * since the target is already null by then.
 */
package com.galtenor.luyao.consult.onetoone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ServiceTopicActivity_ViewBinding implements Unbinder {
  private ServiceTopicActivity target;

  private View imageReturnView;

  private View btXybView;

  @UiThread
  public ServiceTopicActivity_ViewBinding(ServiceTopicActivity target) {
    // The decor view is the search root, so the content view must be set before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTopicActivity_ViewBinding(final ServiceTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // rv_topic must be a GridView in the layout, or the cast inside findRequiredViewAsType fails.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", GridView.class);
    view = Utils.findRequiredView(source, R.id.bt_xyb, "field 'btXyb' and method 'onViewClicked'");
    target.btXyb = Utils.castView(view, R.id.bt_xyb, "field 'btXyb'", Button.class);
    btXybView = view;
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
    ServiceTopicActivity target = this.target;
    // The first unbind sets target to null, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.rvTopic = null;
    target.btXyb = null;

    // Listeners are detached through the views held here, because the activity fields above are
    // already null.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    btXybView.setOnClickListener(null);
    btXybView = null;
  }
}
