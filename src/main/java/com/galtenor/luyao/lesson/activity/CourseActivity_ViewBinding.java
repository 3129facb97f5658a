/*
 * Butter Knife binding for CourseActivity. It assigns the return image, title, tab layout and
 * pager fields from required view lookups. It attaches a debouncing listener to the return view,
 * which calls the activity's no-argument onViewClicked. unbind nulls those fields and detaches the
 * listener, and it throws if called twice.
 */
package com.galtenor.luyao.lesson.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  private View viewImageReturn;

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target) {
    // Delegates with the decor view as root, so every id is searched across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if image_return is absent, because the view is required both as
    // a field and as a click target.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    // Stored so unbind can still reach the view after target.imageReturn is nulled.
    viewImageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The bound method takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textTitle = null;
    target.tabLayout = null;
    target.vpPager = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
  }
}
