/*
 * Binds AddphotosActivity's five view fields by id under a root view and routes taps on the
 * return, right-hand text and add views to onViewClicked. unbind undoes both. Each required lookup
 * throws with the quoted description if the id is absent or has the wrong type.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class AddphotosActivity_ViewBinding implements Unbinder {
    private AddphotosActivity target;

    /**
     * Only the three clickable views are kept, so unbind can detach their listeners.
     */
    private View imageReturnView;
    private View textPreservationView;
    private View ivAddView;

    @UiThread
    public AddphotosActivity_ViewBinding(AddphotosActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddphotosActivity_ViewBinding(final AddphotosActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        imageReturnView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
        target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
        textPreservationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvAddphoto = Utils.findRequiredViewAsType(source, R.id.rv_addphoto, "field 'rvAddphoto'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw. Views and listeners are then released
        // so they no longer hold the activity.
        AddphotosActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageReturn = null;
        target.textTitle = null;
        target.textPreservation = null;
        target.rvAddphoto = null;
        target.ivAdd = null;


        imageReturnView.setOnClickListener(null);
        imageReturnView = null;
        textPreservationView.setOnClickListener(null);
        textPreservationView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
