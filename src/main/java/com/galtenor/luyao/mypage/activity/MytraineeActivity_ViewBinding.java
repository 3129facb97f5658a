/*
 * Connects MytraineeActivity's seven view fields, including the tab strip and the pager, to views
 * found under a root view, and clears them in unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup needs a view with the given id and the stated type. A
 * binding can be cleared only once: a second unbind finds target already null and throws.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MytraineeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null before clearing those fields.
     */
    private MytraineeActivity target;

    @UiThread
    public MytraineeActivity_ViewBinding(MytraineeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MytraineeActivity_ViewBinding(MytraineeActivity target, View source) {
        this.target = target;

        target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.rvAppointment = Utils.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // The tab strip and pager must exist in the layout under these ids; a missing id or a view
        // of another class makes the lookup throw.
        target.buyTab = Utils.findRequiredViewAsType(source, R.id.buy_tab, "field 'buyTab'", XTabLayout.class);
        target.buyViewpager = Utils.findRequiredViewAsType(source, R.id.buy_viewpager, "field 'buyViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MytraineeActivity target = this.target;
        // Guards against a second unbind, which would otherwise run on an activity whose views
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageReturn = null;
        target.textTitle = null;
        target.rvAppointment = null;
        target.layoutNodata = null;
        target.refresh = null;
        target.buyTab = null;
        target.buyViewpager = null;
    }
}
