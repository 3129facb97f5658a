/*
 * Connects WeekFragment's view fields to the views in its layout and routes clicks on rl_data and
 * cb_agree to onViewClicked. The constructor performs every lookup and listener setup at once;
 * unbind() reverses it by nulling the fields and detaching both listeners, and may run only once.
 */
package com.galtenor.luyao.ranking.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeekFragment_ViewBinding implements Unbinder {
    private WeekFragment target;

    /**
     * The two clickable views are kept so that unbind() can remove their listeners.
     */
    private View view2131296461;
    private View view2131297617;

    @UiThread
    public WeekFragment_ViewBinding(final WeekFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw when the id is missing from source or
        // the view has another type, so a layout lacking any of these ids fails here.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onViewClicked'");
        target.rlData = Utils.castView(view, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        view2131297617 = view;
        // DebouncingOnClickListener ignores clicks that come right after one it has just handled,
        // so a quick double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvWeek = Utils.findRequiredViewAsType(source, R.id.lv_week, "field 'lvWeek'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_agree, "method 'onViewClicked'");
        view2131296461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeekFragment target = this.target;
        // A second unbind() throws instead of running on bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // WeekFragment's response callback relies on getView() rather than these fields, so
        // nulling them matters to code that reads the fields directly.
        target.tvTime = null;
        target.rlData = null;
        target.lvWeek = null;
        target.refresh = null;
        target.layoutNodata = null;


        view2131297617.setOnClickListener(null);
        view2131297617 = null;
        view2131296461.setOnClickListener(null);
        view2131296461 = null;
    }
}
