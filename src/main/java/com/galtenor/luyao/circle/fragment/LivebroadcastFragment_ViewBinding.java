/*
 * Fills LivebroadcastFragment's two bound views from an inflated view and clears them again. The
 * constructor looks up rv_live and layout_nodata with Butter Knife's findRequiredViewAsType, which
 * throws if a view is missing or has the wrong type. unbind nulls its own target before clearing
 * the fields, so a second call throws IllegalStateException.
 */
package com.galtenor.luyao.circle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class LivebroadcastFragment_ViewBinding implements Unbinder {
    private LivebroadcastFragment target;

    @UiThread
    public LivebroadcastFragment_ViewBinding(LivebroadcastFragment target, View source) {
        this.target = target;

        target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        LivebroadcastFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLive = null;
        target.layoutNodata = null;
    }
}
