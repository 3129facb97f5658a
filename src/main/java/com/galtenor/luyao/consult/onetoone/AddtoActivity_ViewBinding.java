/*
 * Attaches AddtoActivity's views and click handling. The constructor finds four views by id,
 * stores them in the activity's fields and routes clicks on the back icon and the add button to
 * onViewClicked. The two clickable views are also kept in this object so unbind can detach their
 * listeners as well as clear the activity's fields.
 */
package com.galtenor.luyao.consult.onetoone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class AddtoActivity_ViewBinding implements Unbinder {
  private AddtoActivity target;

  private View imageReturnView;

  private View btAddView;

  @UiThread
  public AddtoActivity_ViewBinding(AddtoActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddtoActivity_ViewBinding(final AddtoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // handling the previous one, so a burst of taps is not forwarded repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddtoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.btAdd = null;

    // Listeners are removed because they hold the activity as their target; the view references
    // are dropped afterwards.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
