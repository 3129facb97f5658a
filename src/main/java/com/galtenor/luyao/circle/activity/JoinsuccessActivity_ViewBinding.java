/*
 * Attaches JoinsuccessActivity's six view fields and its click handler, then detaches them on
 * unbind. The constructor resolves each required id under the source root and casts it to the
 * field type. The return image, the rl_into layout and the copy icon each get a debouncing
 * listener that forwards the clicked view to onViewClicked(View), where the id selects the action.
 * Those three views are remembered so unbind can clear their listeners after nulling the activity
 * fields; calling unbind twice throws.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class JoinsuccessActivity_ViewBinding implements Unbinder {
  private JoinsuccessActivity target;

  private View imageReturnView;

  private View rlIntoView;

  private View ivCopyView;

  @UiThread
  public JoinsuccessActivity_ViewBinding(JoinsuccessActivity target) {
    // The no-root form looks up views in the activity's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinsuccessActivity_ViewBinding(final JoinsuccessActivity target, View source) {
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
    // Views bound without a listener, such as tvReturn, are located and cast but never reach
    // onViewClicked.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_into, "field 'rl_into' and method 'onViewClicked'");
    target.rl_into = Utils.castView(view, R.id.rl_into, "field 'rl_into'", RelativeLayout.class);
    rlIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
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
    JoinsuccessActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.tvReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.rl_into = null;
    target.ivCopy = null;

    // Clearing listeners drops the anonymous classes that hold the final target reference, so
    // these views no longer keep the activity reachable.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    rlIntoView.setOnClickListener(null);
    rlIntoView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
