/*
 * Connects a FillinActivity's view fields to the views in its layout and sends taps on five of
 * them to the activity's onViewClicked method, using ButterKnife's helpers. The two-argument
 * constructor looks each id up under a root view, casts it to the field's declared type and stores
 * it on the target. The five clickable views are also kept in this object's own fields. unbind
 * reverses the work: it drops the target reference, nulls all twelve activity fields, then
 * detaches the five listeners. A second unbind call throws, because the target is already null.
 */
package com.galtenor.luyao.consult.onetoone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class FillinActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; a null here is what marks the binding as cleared, and unbind checks for
   * it.
   */
  private FillinActivity target;

  /**
   * The clickable views are held here as well as on the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View imageReturnView;

  private View rlDateView;

  private View btWcView;

  private View rlCancelView;

  private View rlWindowView;

  @UiThread
  public FillinActivity_ViewBinding(FillinActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillinActivity_ViewBinding(final FillinActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the uncast View is also needed for
    // the listener and for imageReturnView; the description string names the field and method in
    // the error ButterKnife raises if the id is missing.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onViewClicked, which has to tell the sources apart by
        // the id of the view it receives.
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are looked up and cast in one call, and no extra reference is kept
    // for them.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_wc, "field 'btWc' and method 'onViewClicked'");
    // btWc is cast to RelativeLayout, so the field on FillinActivity and the layout element must
    // both be RelativeLayout, or castView throws.
    target.btWc = Utils.castView(view, R.id.bt_wc, "field 'btWc'", RelativeLayout.class);
    btWcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMethod = Utils.findRequiredViewAsType(source, R.id.rv_method, "field 'rvMethod'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_window, "field 'rlWindow' and method 'onViewClicked'");
    target.rlWindow = Utils.castView(view, R.id.rl_window, "field 'rlWindow'", RelativeLayout.class);
    rlWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivServiceprice = Utils.findRequiredViewAsType(source, R.id.iv_serviceprice, "field 'ivServiceprice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillinActivity target = this.target;
    // Guards against a repeated unbind; the first call sets target to null, so a second call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the guard above trips on any later
    // call.
    this.target = null;

    target.imageReturn = null;
    target.ivCancel = null;
    target.textTitle = null;
    target.etName = null;
    target.tvDate = null;
    target.rlDate = null;
    target.etDescribe = null;
    target.btWc = null;
    target.rvMethod = null;
    target.rlCancel = null;
    target.rlWindow = null;
    target.ivServiceprice = null;

    // Listeners are removed through the locally held views, since the activity's fields were just
    // nulled.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    btWcView.setOnClickListener(null);
    btWcView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    rlWindowView.setOnClickListener(null);
    rlWindowView = null;
  }
}
