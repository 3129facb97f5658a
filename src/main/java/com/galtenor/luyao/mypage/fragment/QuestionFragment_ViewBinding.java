/*
 * Assigns QuestionFragment's refresh layout, no-data layout and ask list from the inflated view.
 * The constructor fails if an id is missing or has another type. unbind nulls the same three
 * fields and throws if called twice.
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

public class QuestionFragment_ViewBinding implements Unbinder {
    private QuestionFragment target;

    @UiThread
    public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
        this.target = target;

        // refresh must be a SmartRefreshLayout, because the check uses the concrete class rather
        // than an interface.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
        target.rvAsk = Utils.findRequiredViewAsType(source, R.id.rv_ask, "field 'rvAsk'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionFragment target = this.target;
        // target becomes null after the first unbind, so a repeated call stops here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.layoutNodata = null;
        target.rvAsk = null;
    }
}
