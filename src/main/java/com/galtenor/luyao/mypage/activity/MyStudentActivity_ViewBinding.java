/*
 * Connects MyStudentActivity's five view fields to views in its layout and clears them again. The
 * one-argument constructor searches under the activity window's decor view, and the two-argument
 * one searches a given root. Each lookup must find a view of the stated type. unbind nulls the
 * same fields and can run only once.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyStudentActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MyStudentActivity target;

    @UiThread
    public MyStudentActivity_ViewBinding(MyStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyStudentActivity_ViewBinding(MyStudentActivity target, View source) {
        this.target = target;

        target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.rvAppointment = Utils.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStudentActivity target = this.target;
        // A second call throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageReturn = null;
        target.textTitle = null;
        target.rvAppointment = null;
        target.layoutNodata = null;
        target.refresh = null;
    }
}
