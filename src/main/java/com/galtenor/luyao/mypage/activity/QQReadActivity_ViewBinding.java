/*
 * Butter Knife view binding for QQReadActivity. The constructor finds each annotated view in the
 * source view, assigns it to the activity's package-private fields and gives the return icon and
 * the copy icon debouncing listeners that both call onViewClicked with the clicked view. unbind
 * clears the fields and detaches both listeners, and may run only once.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class QQReadActivity_ViewBinding implements Unbinder {
  private QQReadActivity target;

  private View viewImageReturn;

  private View viewIvCopy;

  @UiThread
  public QQReadActivity_ViewBinding(QQReadActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQReadActivity_ViewBinding(final QQReadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; castView then enforces ImageView, and
    // both error texts name the field and the method.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    viewImageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // The copy icon is bound like the return icon; the activity switches on the view id to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    viewIvCopy = view;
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
    QQReadActivity target = this.target;
    // target marks whether bindings are live: a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvName = null;
    target.tvCode = null;
    target.ivCopy = null;

    // Detaching the listeners drops their references to the activity; the stored views are then
    // released.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
  }
}
