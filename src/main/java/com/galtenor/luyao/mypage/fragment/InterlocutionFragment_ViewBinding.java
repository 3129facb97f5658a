/*
 * Fills the List_gratis, refresh and layoutNodata fields of an InterlocutionFragment from its
 * inflated view, each found by id and cast to the field's declared type, and nulls them again in
 * unbind.
 */
package com.galtenor.luyao.mypage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterlocutionFragment_ViewBinding implements Unbinder {
    private InterlocutionFragment target;

    @UiThread
    public InterlocutionFragment_ViewBinding(InterlocutionFragment target, View source) {
        this.target = target;

        // A missing or mistyped view makes this lookup throw, with the field name in the message.
        target.List_gratis = Utils.findRequiredViewAsType(source, R.id.List_gratis, "field 'List_gratis'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterlocutionFragment target = this.target;
        // Clearing happens once: target is nulled first, and a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.List_gratis = null;
        target.refresh = null;
        target.layoutNodata = null;
    }
}
