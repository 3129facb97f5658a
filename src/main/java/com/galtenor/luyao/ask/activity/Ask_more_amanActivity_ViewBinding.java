/*
 * Binds four views of Ask_more_amanActivity and clears them again. The two-argument constructor
 * finds each required view by id in a source view and stores it in the activity's field. The
 * one-argument form uses the window's decor view as that source. unbind nulls the fields and also
 * drops its own target reference first, so it can run only once.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class Ask_more_amanActivity_ViewBinding implements Unbinder {
    private Ask_more_amanActivity target;

    @UiThread
    public Ask_more_amanActivity_ViewBinding(Ask_more_amanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Ask_more_amanActivity_ViewBinding(Ask_more_amanActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if a view with this id is missing or has another
        // type, so the layout must contain all four.
        target.tlSchool = Utils.findRequiredViewAsType(source, R.id.tl_school, "field 'tlSchool'", TabLayout.class);
        target.vpSchool = Utils.findRequiredViewAsType(source, R.id.vp_school, "field 'vpSchool'", ViewPager.class);
        target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Ask_more_amanActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlSchool = null;
        target.vpSchool = null;
        target.imageReturn = null;
        target.textTitle = null;
    }
}
