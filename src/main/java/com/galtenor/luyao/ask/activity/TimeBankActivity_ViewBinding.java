/*
 * Connects the views of a TimeBankActivity layout to the activity's fields and disconnects them
 * again. Creating the binding looks up the return image, tab layout and pager by id and stores
 * them in the activity. Unbind clears the same fields, so the activity must not touch them
 * afterwards, and a second unbind throws.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class TimeBankActivity_ViewBinding implements Unbinder{

    private TimeBankActivity target;

    @UiThread
    public TimeBankActivity_ViewBinding(TimeBankActivity target) {
        // With no root given, the search starts from the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeBankActivity_ViewBinding(TimeBankActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the layout or
        // its view is of another type.
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpPrivileged = Utils.findRequiredViewAsType(source, R.id.vp_privileged, "field 'vpPrivileged'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeBankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivReturn = null;
        target.tabLayout = null;
        target.vpPrivileged = null;
    }
}
