/*
 * Assigns each view field of AuthenticationActivity from the layout by id and clears them again on
 * unbind. Utils.findRequiredViewAsType throws if an id is missing or its view has a different
 * type, so the layout must contain all eight ids. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set when it runs.
 */
package com.galtenor.luyao.mypage.putForwardActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    @UiThread
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have been called
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
        this.target = target;

        target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etID = Utils.findRequiredViewAsType(source, R.id.et_ID, "field 'etID'", EditText.class);
        target.ivSubmission = Utils.findRequiredViewAsType(source, R.id.iv_submission, "field 'ivSubmission'", ImageView.class);
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.tvSerProtocol = Utils.findRequiredViewAsType(source, R.id.tv_ser_protocol, "field 'tvSerProtocol'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenticationActivity target = this.target;
        // A second unbind throws instead of clearing the fields again. target is cleared first, so
        // this object keeps no reference to the activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity must not touch these fields; each one is now null.
        target.imageReturn = null;
        target.textTitle = null;
        target.etName = null;
        target.etID = null;
        target.ivSubmission = null;
        target.tvPrivacy = null;
        target.tvSerProtocol = null;
        target.contentView = null;
    }
}
