/*
 * Fills SayFragment's three bound views, the no-data layout, the talk list and tvContext, from an
 * inflated view and clears them again on unbind. Butter Knife's findRequiredViewAsType throws if
 * any of these ids is missing or has the wrong view type. unbind nulls its own target first, so
 * calling it a second time throws IllegalStateException instead of clearing the fields again.
 */
package com.galtenor.luyao.circle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class SayFragment_ViewBinding implements Unbinder {
    private SayFragment target;
    @UiThread
    public SayFragment_ViewBinding(SayFragment target, View source) {
        this.target = target;

        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
        target.rvSay = Utils.findRequiredViewAsType(source, R.id.rv_say, "field 'rvSay'", RecyclerView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        SayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutNodata = null;
        target.rvSay = null;
        target.tvContext = null;
    }
}
