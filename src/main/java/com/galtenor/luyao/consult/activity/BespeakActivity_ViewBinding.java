/*
 * Links BespeakActivity's twelve view fields to layout views and sends clicks on seven of them to
 * onViewClicked. For each clickable id, it finds the view, casts it into the activity field, keeps
 * it in a private field and attaches a debouncing click listener. The other five views are only
 * found and cast. unbind clears the target first, so a repeated call throws, then nulls all twelve
 * activity fields, and finally removes each click listener and drops the kept views.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class BespeakActivity_ViewBinding implements Unbinder {
    private BespeakActivity target;

    /**
     * Each kept view lets unbind detach its listener after the activity's own fields have already
     * been nulled.
     */
    private View viewImageReturn;
    private View viewSubmission;
    private View viewPictureOne;
    private View viewDeleteTwo;
    private View viewPictureThree;
    private View viewPictureTwo;
    private View viewDeleteThree;

    @UiThread
    public BespeakActivity_ViewBinding(BespeakActivity target) {
        // Using the decor view as the source makes every lookup cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BespeakActivity_ViewBinding(final BespeakActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the click method, and is used in the error thrown
        // if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        viewImageReturn = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are only looked up and cast; no listener is set and no view
        // is kept for them.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pictureone, "field 'ivPictureone' and method 'onViewClicked'");
        target.ivPictureone = Utils.castView(view, R.id.iv_pictureone, "field 'ivPictureone'", ImageView.class);
        viewPictureOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_picturetwo, "field 'ivPicturetwo' and method 'onViewClicked'");
        target.ivPicturetwo = Utils.castView(view, R.id.iv_picturetwo, "field 'ivPicturetwo'", ImageView.class);
        viewPictureTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_picturethree, "field 'ivPicturethree' and method 'onViewClicked'");
        target.ivPicturethree = Utils.castView(view, R.id.iv_picturethree, "field 'ivPicturethree'", ImageView.class);
        viewPictureThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_submission, "field 'ivSubmission' and method 'onViewClicked'");
        target.ivSubmission = Utils.castView(view, R.id.iv_submission, "field 'ivSubmission'", ImageView.class);
        viewSubmission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_deletetwo, "field 'btDeletetwo' and method 'onViewClicked'");
        target.btDeletetwo = Utils.castView(view, R.id.bt_deletetwo, "field 'btDeletetwo'", Button.class);
        viewDeleteTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_deletethree, "field 'btDeletethree' and method 'onViewClicked'");
        target.btDeletethree = Utils.castView(view, R.id.bt_deletethree, "field 'btDeletethree'", Button.class);
        viewDeleteThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two containers are shown or hidden by the activity as pictures are picked or
        // deleted.
        target.rlPicturetwo = Utils.findRequiredViewAsType(source, R.id.rl_picturetwo, "field 'rlPicturetwo'", RelativeLayout.class);
        target.rlPicturethree = Utils.findRequiredViewAsType(source, R.id.rl_picturethree, "field 'rlPicturethree'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BespeakActivity target = this.target;
        // The target is cleared right after this check, so a second unbind fails here instead of
        // reaching the kept views, which are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views.
        target.imageReturn = null;
        target.textTitle = null;
        target.etDescribe = null;
        target.ivPictureone = null;
        target.ivPicturetwo = null;
        target.ivPicturethree = null;
        target.etPhone = null;
        target.ivSubmission = null;
        target.btDeletetwo = null;
        target.btDeletethree = null;
        target.rlPicturetwo = null;
        target.rlPicturethree = null;

        // Removing each listener drops the anonymous listener that captured the activity, and the
        // kept view is then released.
        viewImageReturn.setOnClickListener(null);
        viewImageReturn = null;
        viewSubmission.setOnClickListener(null);
        viewSubmission = null;
        viewPictureOne.setOnClickListener(null);
        viewPictureOne = null;
        viewDeleteTwo.setOnClickListener(null);
        viewDeleteTwo = null;
        viewPictureThree.setOnClickListener(null);
        viewPictureThree = null;
        viewPictureTwo.setOnClickListener(null);
        viewPictureTwo = null;
        viewDeleteThree.setOnClickListener(null);
        viewDeleteThree = null;
    }
}
