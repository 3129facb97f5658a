/*
 * Binds InputInfoActivity's views by resource id into its fields, routes clicks on eleven of them
 * to target.onViewClicked, and undoes all of that in unbind. The constructor needs the layout
 * already in place, because each lookup searches the source view tree and fails if an id is absent
 * or of the wrong type. The private view fields keep their own reference to each clickable view,
 * so unbind can detach the listeners after the target's fields are cleared. The binding is
 * single-use: once unbind runs, target is null and a second call throws.
 */
package com.galtenor.luyao.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class InputInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private InputInfoActivity target;

    /**
     * Each view* field holds one clickable view so that unbind can remove its listener.
     */
    private View viewImageReturn;

    private View viewHeadPortrait;

    private View viewRlSetting02;

    private View viewRlSetting03;

    private View viewRlSetting04;

    private View viewRlSetting06;

    private View viewRlSetting05;

    private View viewButtonConfirm;

    private View viewIvTest;

    private View viewIvAfter;

    private View viewRlTest;

    @UiThread

    public InputInfoActivity_ViewBinding(InputInfoActivity target) {
        // With only an activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputInfoActivity_ViewBinding(final InputInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, using the quoted text to name the
        // field and method in the error. castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        viewImageReturn = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a
        // quick double tap reaches onViewClicked once. Every clickable view uses the same method,
        // which receives the clicked view and must tell them apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are fetched and type-checked in one call and are not kept
        // in a view* field.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textPreservation = Utils.findRequiredViewAsType(source, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Head_portrait, "field 'HeadPortrait' and method 'onViewClicked'");
        target.HeadPortrait = Utils.castView(view, R.id.Head_portrait, "field 'HeadPortrait'", ImageView.class);
        viewHeadPortrait = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_setting02, "field 'rlSetting02' and method 'onViewClicked'");
        target.rlSetting02 = Utils.castView(view, R.id.rl_setting02, "field 'rlSetting02'", RelativeLayout.class);
        viewRlSetting02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting03, "field 'rlSetting03' and method 'onViewClicked'");
        target.rlSetting03 = Utils.castView(view, R.id.rl_setting03, "field 'rlSetting03'", RelativeLayout.class);
        viewRlSetting03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIty = Utils.findRequiredViewAsType(source, R.id.iv_ity, "field 'ivIty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting04, "field 'rlSetting04' and method 'onViewClicked'");
        target.rlSetting04 = Utils.castView(view, R.id.rl_setting04, "field 'rlSetting04'", RelativeLayout.class);
        viewRlSetting04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'ivAge'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting06, "field 'rlSetting06' and method 'onViewClicked'");
        target.rlSetting06 = Utils.castView(view, R.id.rl_setting06, "field 'rlSetting06'", RelativeLayout.class);
        viewRlSetting06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivChool = Utils.findRequiredViewAsType(source, R.id.iv_chool, "field 'ivChool'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_setting05, "field 'rlSetting05' and method 'onViewClicked'");
        target.rlSetting05 = Utils.castView(view, R.id.rl_setting05, "field 'rlSetting05'", RelativeLayout.class);
        viewRlSetting05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // buttonConfirm is cast to ImageView, not Button, so the activity's field must accept an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
        target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", ImageView.class);
        viewButtonConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_test, "field 'ivTest' and method 'onViewClicked'");
        target.ivTest = Utils.castView(view, R.id.iv_test, "field 'ivTest'", ImageView.class);
        viewIvTest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onViewClicked'");
        target.ivAfter = Utils.castView(view, R.id.iv_after, "field 'ivAfter'", ImageView.class);
        viewIvAfter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlTest is the last binding. Adding a view means adding a lookup here and matching clears
        // in unbind, plus a view* field if it is clickable.
        view = Utils.findRequiredView(source, R.id.rl_test, "field 'rlTest' and method 'onViewClicked'");
        target.rlTest = Utils.castView(view, R.id.rl_test, "field 'rlTest'", RelativeLayout.class);
        viewRlTest = view;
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
        InputInfoActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later call to unbind hits the check above.
            this.target = null;

            // Nulling the activity's fields drops its references to the views; the activity must
            // not use them after unbind.
            target.imageReturn = null;
            target.textTitle = null;
            target.textPreservation = null;
            target.HeadPortrait = null;
            target.ivName = null;
            target.rlSetting02 = null;
            target.ivSex = null;
            target.rlSetting03 = null;
            target.ivIty = null;
            target.rlSetting04 = null;
            target.ivAge = null;
            target.text = null;
            target.rlSetting06 = null;
            target.ivChool = null;
            target.rlSetting05 = null;
            target.buttonConfirm = null;
            target.ivTest = null;
            target.ivAfter = null;
            target.rlTest = null;

            // Listeners are detached through the binding's own references, because the target
            // fields are already null. This also releases the anonymous listeners, which hold the
            // target.
            viewImageReturn.setOnClickListener(null);
            viewImageReturn = null;
            viewHeadPortrait.setOnClickListener(null);
            viewHeadPortrait = null;
            viewRlSetting02.setOnClickListener(null);
            viewRlSetting02 = null;
            viewRlSetting03.setOnClickListener(null);
            viewRlSetting03 = null;
            viewRlSetting04.setOnClickListener(null);
            viewRlSetting04 = null;
            viewRlSetting06.setOnClickListener(null);
            viewRlSetting06 = null;
            viewRlSetting05.setOnClickListener(null);
            viewRlSetting05 = null;
            viewButtonConfirm.setOnClickListener(null);
            viewButtonConfirm = null;
            viewIvTest.setOnClickListener(null);
            viewIvTest = null;
            viewIvAfter.setOnClickListener(null);
            viewIvAfter = null;
            viewRlTest.setOnClickListener(null);
            viewRlTest = null;
        }
    }
}
