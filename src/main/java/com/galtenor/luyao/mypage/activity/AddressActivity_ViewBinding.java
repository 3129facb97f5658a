/*
 * Binds AddressActivity's thirteen view fields by id under a root view and wires the return and
 * submit views to onViewClicked; unbind clears all of them.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    /**
     * Only the two clickable views are kept, so unbind can detach their listeners.
     */
    private View imageReturnView;
    private View ivSubmissionView;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        // The decor view is the search root, so any view in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing, and castView throws
        // if the view is not the expected type.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        imageReturnView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps; it matters most on submit,
        // where each tap opens a dialog and sends a request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable fields are looked up and cast in one call.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_submission, "field 'ivSubmission' and method 'onViewClicked'");
        target.ivSubmission = Utils.castView(view, R.id.iv_submission, "field 'ivSubmission'", ImageView.class);
        ivSubmissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both form containers are bound whatever the exchange type; initData later picks which
        // one is visible.
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.etMailbox = Utils.findRequiredViewAsType(source, R.id.et_mailbox, "field 'etMailbox'", EditText.class);
        target.llLayouttwo = Utils.findRequiredViewAsType(source, R.id.ll_layouttwo, "field 'llLayouttwo'", LinearLayout.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of silently running again.
        AddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageReturn = null;
        target.textTitle = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvNumber = null;
        target.etName = null;
        target.etAddress = null;
        target.etTelephone = null;
        target.ivSubmission = null;
        target.llLayout = null;
        target.etMailbox = null;
        target.llLayouttwo = null;
        target.tvContext = null;

        // Detaching the listeners drops the views' references to the activity through the click
        // callbacks.
        imageReturnView.setOnClickListener(null);
        imageReturnView = null;
        ivSubmissionView.setOnClickListener(null);
        ivSubmissionView = null;
    }
}
