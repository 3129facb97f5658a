/*
 * Connects ReleaseCircleActivity's annotated fields to views found by id under a root view. It
 * also routes clicks on the return icon, the pin icon and the submit text to the activity's
 * onViewClicked. Each click listener is a DebouncingOnClickListener, which ignores a second click
 * that arrives before the first has been handled. unbind reverses all of this and may be called
 * only once.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ReleaseCircleActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the activity's fields; it becomes null after unbind.
     */
    private ReleaseCircleActivity target;

    /**
     * The three clickable views are held only so unbind can detach their click listeners.
     */
    private View viewImageReturn;
    private View viewIvChoice;
    private View viewTextPreservation;

    @UiThread
    public ReleaseCircleActivity_ViewBinding(ReleaseCircleActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseCircleActivity_ViewBinding(final ReleaseCircleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field when the id is
        // missing, so a layout lacking any of these ids fails here.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        viewImageReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.etWelfare = Utils.findRequiredViewAsType(source, R.id.et_welfare, "field 'etWelfare'", EditText.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_choice, "field 'ivChoice' and method 'onViewClicked'");
        target.ivChoice = Utils.castView(view, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
        viewIvChoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
        target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
        viewTextPreservation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseCircleActivity target = this.target;
        // A second call throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity keeps no views after unbinding.
        target.imageReturn = null;
        target.textTitle = null;
        target.etWelfare = null;
        target.rvImage = null;
        target.ivChoice = null;
        target.textPreservation = null;
        target.rlLayout = null;

        viewImageReturn.setOnClickListener(null);
        viewImageReturn = null;
        viewIvChoice.setOnClickListener(null);
        viewIvChoice = null;
        viewTextPreservation.setOnClickListener(null);
        viewTextPreservation = null;
    }
}
