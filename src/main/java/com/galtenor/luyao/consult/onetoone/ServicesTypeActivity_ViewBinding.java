/*
 * Connects ServicesTypeActivity's six view fields to its layout and sends taps on the back image,
 * the preservation label and the add button to onViewClicked. The three clickable views are also
 * held in this object so unbind can still detach their listeners after it has nulled the
 * activity's fields. unbind drops the target reference first, so a second call throws instead of
 * repeating the work.
 */
package com.galtenor.luyao.consult.onetoone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ServicesTypeActivity_ViewBinding implements Unbinder {
  private ServicesTypeActivity target;

  private View imageReturnView;

  /**
   * The preservation label is a TextView with its own click listener; hiding it elsewhere does not
   * remove that listener.
   */
  private View textPreservationView;

  private View btAddView;

  @UiThread
  public ServicesTypeActivity_ViewBinding(ServicesTypeActivity target) {
    // The decor view is the search root, so the layout must already be set on the activity when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicesTypeActivity_ViewBinding(final ServicesTypeActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
    // The element must be a TextView, since onViewClicked and setBookingOpen read and change its
    // text.
    target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    textPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv_servicetype must be a support-library RecyclerView, matching the activity field's type.
    target.rvServicetype = Utils.findRequiredViewAsType(source, R.id.rv_servicetype, "field 'rvServicetype'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_add is the empty-state panel that the activity shows or hides; it takes no clicks, so no
    // extra reference is kept.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesTypeActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.rvServicetype = null;
    target.btAdd = null;
    target.llAdd = null;

    // Listeners are removed through the locally held views, because the activity fields were
    // nulled just above.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    textPreservationView.setOnClickListener(null);
    textPreservationView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
