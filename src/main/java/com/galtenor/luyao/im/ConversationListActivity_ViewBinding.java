/*
 * Connects ConversationListActivity's imageReturn and textTitle fields to views found by id, and
 * sends back-arrow taps to its onViewClicked. The constructor that takes only the activity
 * searches its window's decor view. unbind clears the fields and the listener, and it throws if
 * called a second time.
 */
package com.galtenor.luyao.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ConversationListActivity_ViewBinding implements Unbinder {

    private ConversationListActivity target;
    /**
     * Holds the view that got the click listener, so unbind can remove the listener again.
     */
    private View viewImageReturn;

    @UiThread
    public ConversationListActivity_ViewBinding(ConversationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConversationListActivity_ViewBinding(final ConversationListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: if image_return is missing, binding fails with a message that names
        // both the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        viewImageReturn = view;
        // DebouncingOnClickListener ignores taps that come in quick succession, so the handler
        // does not fire twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationListActivity target = this.target;
        // Setting target to null first makes this guard reject any later repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageReturn = null;
        target.textTitle = null;

        // Without this line the view would keep a listener that calls back into the unbound
        // activity.
        viewImageReturn.setOnClickListener(null);
        viewImageReturn = null;
    }
}
