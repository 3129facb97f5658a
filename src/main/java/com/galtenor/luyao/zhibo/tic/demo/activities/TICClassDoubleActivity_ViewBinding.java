/*
 * Binds views of the activity's layout to its fields and routes taps on the camera and microphone
 * icons to target.onViewClicked through debounced listeners. unbind undoes both, clearing the
 * fields and removing the listeners, and may run only once per binding.
 */
package com.galtenor.luyao.zhibo.tic.demo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class TICClassDoubleActivity_ViewBinding implements Unbinder {
    private TICClassDoubleActivity target;

    /**
     * Kept only so unbind can remove the click listeners after the target's own fields are
     * cleared.
     */
    private View cameraView;
    private View microphoneView;

    @UiThread
    public TICClassDoubleActivity_ViewBinding(TICClassDoubleActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TICClassDoubleActivity_ViewBinding(final TICClassDoubleActivity target, View source) {
        this.target = target;

        View view;
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.llBoard = Utils.findRequiredViewAsType(source, R.id.ll_board, "field 'llBoard'", LinearLayout.class);
        // findRequiredView throws if the id is absent; the one looked-up view is both cast into
        // ivCamera and remembered in cameraView.
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
        target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        cameraView = view;
        // Both icons call the same onViewClicked, so the activity must tell them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_microphone, "field 'ivMicrophone' and method 'onViewClicked'");
        target.ivMicrophone = Utils.castView(view, R.id.iv_microphone, "field 'ivMicrophone'", ImageView.class);
        microphoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_imagebl, "field 'ivImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TICClassDoubleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of repeating the work.
        this.target = null;

        target.llLayout = null;
        target.llBoard = null;
        target.ivCamera = null;
        target.ivMicrophone = null;
        target.ivImage = null;

        cameraView.setOnClickListener(null);
        cameraView = null;
        microphoneView.setOnClickListener(null);
        microphoneView = null;
    }
}
