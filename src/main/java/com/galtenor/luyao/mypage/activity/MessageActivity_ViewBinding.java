/*
 * Connects a MessageActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches a click listener to each of the five row
 * containers. Every listener forwards the clicked view to the activity's single onViewClicked
 * method. The five rows are also held in private fields, so unbind can detach their listeners
 * after it has cleared the activity's fields. Build the binding once the activity's content view
 * exists, and call unbind at most once, because a second call throws.
 */
package com.galtenor.luyao.mypage.activity;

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

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind nulls it and treats null as the sign that the
   * bindings are already cleared.
   */
  private MessageActivity target;

  /**
   * Keeps the first row so unbind can remove its listener; the numbered viewRelative fields do the
   * same for rows 02 to 05.
   */
  private View viewRelative;

  private View viewRelative02;

  private View viewRelative03;

  private View viewRelative04;

  private View viewRelative05;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class. A failure midway leaves the earlier fields set
    // and the later ones null.
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRed = Utils.findRequiredViewAsType(source, R.id.text_red, "field 'textRed'", TextView.class);
    // Clickable rows are first looked up without a type, so the same reference can be cast into
    // the field and also be given a listener.
    view = Utils.findRequiredView(source, R.id.relative, "field 'relative' and method 'onViewClicked'");
    target.relative = Utils.castView(view, R.id.relative, "field 'relative'", RelativeLayout.class);
    viewRelative = view;
    // The debouncing listener ignores another click that arrives before the main thread re-enables
    // clicks, so a double tap runs onViewClicked once. Each row passes its own view, which lets
    // one handler tell the five rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textRed02 = Utils.findRequiredViewAsType(source, R.id.text_red02, "field 'textRed02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative02, "field 'relative02' and method 'onViewClicked'");
    target.relative02 = Utils.castView(view, R.id.relative02, "field 'relative02'", RelativeLayout.class);
    viewRelative02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textRed03 = Utils.findRequiredViewAsType(source, R.id.text_red03, "field 'textRed03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative03, "field 'relative03' and method 'onViewClicked'");
    target.relative03 = Utils.castView(view, R.id.relative03, "field 'relative03'", RelativeLayout.class);
    viewRelative03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textRed04 = Utils.findRequiredViewAsType(source, R.id.text_red04, "field 'textRed04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative04, "field 'relative04' and method 'onViewClicked'");
    target.relative04 = Utils.castView(view, R.id.relative04, "field 'relative04'", RelativeLayout.class);
    viewRelative04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textRed05 = Utils.findRequiredViewAsType(source, R.id.text_red05, "field 'textRed05'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative05, "field 'relative05' and method 'onViewClicked'");
    target.relative05 = Utils.castView(view, R.id.relative05, "field 'relative05'", RelativeLayout.class);
    viewRelative05 = view;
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
    MessageActivity target = this.target;
    // A repeated unbind stops here, before it would reach listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.textRed = null;
    target.relative = null;
    target.textRed02 = null;
    target.relative02 = null;
    target.textRed03 = null;
    target.relative03 = null;
    target.textRed04 = null;
    target.relative04 = null;
    target.textRed05 = null;
    target.relative05 = null;

    // Each listener captures the activity, so leaving it attached would keep the activity
    // reachable through the view.
    viewRelative.setOnClickListener(null);
    viewRelative = null;
    viewRelative02.setOnClickListener(null);
    viewRelative02 = null;
    viewRelative03.setOnClickListener(null);
    viewRelative03 = null;
    viewRelative04.setOnClickListener(null);
    viewRelative04 = null;
    viewRelative05.setOnClickListener(null);
    viewRelative05 = null;
  }
}
