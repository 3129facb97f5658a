/*
 * Binds PrivacyActivity's content text, agree image and cancel text to their layout views, and
 * sends clicks on the agree and cancel views to the activity's onViewClicked. The constructor does
 * every lookup and sets both listeners at once. unbind reverses this by clearing the activity's
 * fields and the two listeners, and it may run only once.
 */
package com.galtenor.luyao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private PrivacyActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View viewIvAgree;
    private View viewTvCancel;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // With no explicit root, lookups search the whole window, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // A required lookup: if the layout lacks this id, construction fails with an error that
        // names the field and method in the description string.
        view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
        target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
        viewIvAgree = view;
        // The debouncing listener drops clicks that follow a previous one too quickly, so a rapid
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyActivity target = this.target;
        // A second unbind throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.ivAgree = null;
        target.tvCancel = null;

        viewIvAgree.setOnClickListener(null);
        viewIvAgree = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
