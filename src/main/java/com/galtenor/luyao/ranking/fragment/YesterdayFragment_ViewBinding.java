/*
 * Connects YesterdayFragment's refresh layout, list and no-data layout to the views in its layout,
 * without any click handling; unbind() nulls them once and throws if called again.
 */
package com.galtenor.luyao.ranking.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YesterdayFragment_ViewBinding implements Unbinder {
    private YesterdayFragment target;

    @UiThread
    public YesterdayFragment_ViewBinding(YesterdayFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view has another type.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.lvYesterday = Utils.findRequiredViewAsType(source, R.id.lv_yesterday, "field 'lvYesterday'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YesterdayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // The nulled lvYesterday is what YesterdayFragment's response callback checks to skip a
        // response once the view is gone.
        target.refresh = null;
        target.lvYesterday = null;
        target.layoutNodata = null;


    }
}
