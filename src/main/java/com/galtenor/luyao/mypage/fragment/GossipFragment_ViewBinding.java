/*
 * Connects the three view fields of a GossipFragment to the views of its inflated layout, and
 * later lets them be released. The constructor fills each field from the source view by id. unbind
 * takes the target back, nulls those same fields and throws if called again, so each binding is
 * released once.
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

public class GossipFragment_ViewBinding implements Unbinder {
    private GossipFragment target;

    @UiThread
    public GossipFragment_ViewBinding(GossipFragment target, View source) {
        this.target = target;

        // Fails at once when an id is missing or holds another view type, and the quoted text
        // names the field in that error.
        target.lvGossip = Utils.findRequiredViewAsType(source, R.id.lv_gossip, "field 'lvGossip'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GossipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvGossip = null;
        target.refresh = null;
        target.layoutNodata = null;
    }
}
