/*
 * Connects StartAnimationActivity's surface, image, timer, skip-text and layout fields to their
 * views, and sends a click on any of the five views to the activity's onViewClicked, which
 * branches on the view's id. All lookups happen in the constructor, so every id must exist in a
 * layout that is already set. unbind clears the five fields, removes the five listeners and marks
 * the binding as released, so it must be called at most once.
 */
package com.galtenor.luyao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartAnimationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks a binding that has already been released.
     */
    private StartAnimationActivity target;

    /**
     * These view references are kept only so unbind can remove exactly the listeners set in the
     * constructor.
     */
    private View viewSurfaceView;
    private View viewIvStart;
    private View viewTvTime;
    private View viewTvTiao;
    private View viewRlLayout;

    @UiThread
    public StartAnimationActivity_ViewBinding(StartAnimationActivity target) {
        // Uses the whole window as the search root, which works once the activity's content view
        // is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartAnimationActivity_ViewBinding(final StartAnimationActivity target, View source) {
        this.target = target;

        View view;
        // Construction fails with an error naming the field and the click method if this id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.surfaceView, "field 'surfaceView' and method 'onViewClicked'");
        target.surfaceView = Utils.castView(view, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        viewSurfaceView = view;
        // Debouncing keeps a quick double tap from running onViewClicked twice for the same press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
        target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        viewIvStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tiao, "field 'tvTiao' and method 'onViewClicked'");
        target.tvTiao = Utils.castView(view, R.id.tv_tiao, "field 'tvTiao'", TextView.class);
        viewTvTiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_layout, "field 'rl_layout' and method 'onViewClicked'");
        target.rl_layout = Utils.castView(view, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
        viewRlLayout = view;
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
        StartAnimationActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both the field clearing and the listener removal use the local copy, since the binding's
        // own reference is already null.
        target.surfaceView = null;
        target.ivStart = null;
        target.tvTime = null;
        target.tvTiao = null;
        target.rl_layout = null;

        viewSurfaceView.setOnClickListener(null);
        viewSurfaceView = null;
        viewIvStart.setOnClickListener(null);
        viewIvStart = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewTvTiao.setOnClickListener(null);
        viewTvTiao = null;
        viewRlLayout.setOnClickListener(null);
        viewRlLayout = null;
    }
}
