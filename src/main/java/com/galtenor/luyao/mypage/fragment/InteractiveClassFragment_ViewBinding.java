/*
 * Looks up the layout_nodata, rv_conduct and refresh views of an InteractiveClassFragment's layout
 * by id and stores them in its fields; unbind sets the same fields back to null.
 */
package com.galtenor.luyao.mypage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractiveClassFragment_ViewBinding implements Unbinder {
    private InteractiveClassFragment target;

    @UiThread
    public InteractiveClassFragment_ViewBinding(InteractiveClassFragment target, View source) {
        this.target = target;

        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
        target.rvConduct = Utils.findRequiredViewAsType(source, R.id.rv_conduct, "field 'rvConduct'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InteractiveClassFragment target = this.target;
        // A binding can be cleared once: the target is detached before the fields are nulled, so a
        // repeat call throws instead of touching the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutNodata = null;
        target.rvConduct = null;
        target.refresh = null;
    }
}
