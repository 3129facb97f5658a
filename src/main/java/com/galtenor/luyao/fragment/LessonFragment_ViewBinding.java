/*
 * Connects LessonFragment's change and batch views to the fragment. The constructor looks up each
 * view by id in source, casts it to RelativeLayout, stores it in the fragment field and attaches a
 * click listener that forwards to onViewClicked; a missing view makes the lookup fail. unbind
 * undoes this once: it clears the fragment fields, detaches both listeners and drops its own
 * references, and it throws if it is called again.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class LessonFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later uses that null as the sign that the bindings are already
   * cleared.
   */
  private LessonFragment target;

  /**
   * Kept separately so that unbind can detach the listener after the fragment's field has been
   * cleared.
   */
  private View changeView;

  private View batchView;

  @UiThread
  public LessonFragment_ViewBinding(final LessonFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", RelativeLayout.class);
    changeView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch, "field 'batch' and method 'onViewClicked'");
    target.batch = Utils.castView(view, R.id.batch, "field 'batch'", RelativeLayout.class);
    batchView = view;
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
    // A local copy lets the check and the clearing use the same reference after the field is set
    // to null.
    LessonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change = null;
    target.batch = null;

    changeView.setOnClickListener(null);
    changeView = null;
    batchView.setOnClickListener(null);
    batchView = null;
  }
}
