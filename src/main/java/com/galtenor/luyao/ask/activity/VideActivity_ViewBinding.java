/*
 * Binds the back image, title text, tab strip and pager of a VideActivity layout to the activity's
 * fields, and clears them again on unbind. A second unbind throws, because the first one sets the
 * stored target to null.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;

public class VideActivity_ViewBinding implements Unbinder{

    private VideActivity target;

    @UiThread
    public VideActivity_ViewBinding(VideActivity target) {
        // Without a root view, the search starts from the window's decor view, which holds all the
        // content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideActivity_ViewBinding(VideActivity target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is missing from the layout or its view is
        // of another type.
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivReturn = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}
