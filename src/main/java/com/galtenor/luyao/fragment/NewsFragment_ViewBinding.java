/*
 * Binds NewsFragment's views through ButterKnife. The constructor finds ten views under the
 * inflated root and stores them in the fragment's fields. Each of the three RelativeLayout rows
 * also gets a debounced click listener, and all three listeners forward to target.onViewClicked.
 * unbind() may run only once after construction: it nulls every field the constructor set and
 * removes the three listeners, so the views stop pointing back at the fragment.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    /**
     * The three clickable rows are kept here, apart from the fragment's fields, so unbind() can
     * still reach them to clear their listeners after it has nulled those fields.
     */
    private View rlReceivablesView;
    private View rlInteractionView;
    private View rlFeedbackView;

    @UiThread
    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.tvReceivables = Utils.findRequiredViewAsType(source, R.id.tv_receivables, "field 'tvReceivables'", TextView.class);
        // Clickable views are fetched as a plain View and then cast, so the same object can take a
        // listener. The description names both the field and the handler, so a missing id reports
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.rl_receivables, "field 'rlReceivables' and method 'onViewClicked'");
        target.rlReceivables = Utils.castView(view, R.id.rl_receivables, "field 'rlReceivables'", RelativeLayout.class);
        rlReceivablesView = view;
        // The listener captures the final target parameter, not this.target, so it keeps the
        // fragment reachable until unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInteraction = Utils.findRequiredViewAsType(source, R.id.tv_interaction, "field 'tvInteraction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_interaction, "field 'rlInteraction' and method 'onViewClicked'");
        target.rlInteraction = Utils.castView(view, R.id.rl_interaction, "field 'rlInteraction'", RelativeLayout.class);
        rlInteractionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
        target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
        rlFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivInteraction = Utils.findRequiredViewAsType(source, R.id.iv_interaction, "field 'ivInteraction'", ImageView.class);
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // A second unbind() finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.tvReceivables = null;
        target.rlReceivables = null;
        target.tvInteraction = null;
        target.rlInteraction = null;
        target.rlFeedback = null;
        target.ivInteraction = null;
        target.rvMessage = null;
        target.refresh = null;
        target.layoutNodata = null;

        // The listeners are removed through the saved View references, because the fragment's
        // matching fields were nulled just above.
        rlReceivablesView.setOnClickListener(null);
        rlReceivablesView = null;
        rlInteractionView.setOnClickListener(null);
        rlInteractionView = null;
        rlFeedbackView.setOnClickListener(null);
        rlFeedbackView = null;
    }
}
