/*
 * Connects an OpenclassActivity to the views in its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and routes clicks on the return image to the
 * activity's no-argument onViewClicked. unbind reverses this. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. Only the
 * return image's view is kept in a field of this class, because it is the only one whose click
 * listener must be removed later.
 */
package com.galtenor.luyao.consult.activity;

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

public class OpenclassActivity_ViewBinding implements Unbinder {
  private OpenclassActivity target;

  /**
   * Held so unbind can detach the click listener after the activity's own imageReturn field has
   * already been nulled.
   */
  private View viewImageReturn;

  @UiThread
  public OpenclassActivity_ViewBinding(OpenclassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenclassActivity_ViewBinding(final OpenclassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.text_Preservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'text_Preservation'", TextView.class);
    target.rvBeginning = Utils.findRequiredViewAsType(source, R.id.rv_beginning, "field 'rvBeginning'", RecyclerView.class);
    target.llBeginning = Utils.findRequiredViewAsType(source, R.id.ll_beginning, "field 'llBeginning'", LinearLayout.class);
    target.rvNotstarted = Utils.findRequiredViewAsType(source, R.id.rv_notstarted, "field 'rvNotstarted'", RecyclerView.class);
    target.llNotstarted = Utils.findRequiredViewAsType(source, R.id.ll_notstarted, "field 'llNotstarted'", LinearLayout.class);
    target.rvEnd = Utils.findRequiredViewAsType(source, R.id.rv_end, "field 'rvEnd'", RecyclerView.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenclassActivity target = this.target;
    // A second call to unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.text_Preservation = null;
    target.rvBeginning = null;
    target.llBeginning = null;
    target.rvNotstarted = null;
    target.llNotstarted = null;
    target.rvEnd = null;
    target.llEnd = null;
    target.refresh = null;

    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
  }
}
