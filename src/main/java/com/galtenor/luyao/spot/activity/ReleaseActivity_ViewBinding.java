/*
 * Connects ReleaseActivity's annotated fields to the views of its layout and routes clicks to its
 * onViewClicked. The constructor finds each view under source by id, casts it to the field's
 * declared type and assigns it to the activity. For the seven clickable views it also keeps the
 * view in a field of its own and attaches a debouncing listener that forwards the click. unbind
 * reverses this by clearing the activity fields and the listeners, and it can run only once.
 */
package com.galtenor.luyao.spot.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private ReleaseActivity target;

    /**
     * Each of these holds one clickable view so unbind can remove its listener after the
     * activity's field has been cleared.
     */
    private View view2131298280;
    private View view2131297955;
    private View view2131297672;
    private View view2131296832;
    private View view2131296375;
    private View view2131297598;
    private View view2131297772;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity layout.
     */
    @UiThread
    public ReleaseActivity_ViewBinding(ReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field when the id is absent or the view
        // has another type, rather than leaving the field null.
        target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
        // For a clickable view, the view is found once, then cast and stored both in the activity
        // and in this binding before its listener is set.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view2131298280 = view;
        // Every forwarding listener calls the same onViewClicked, which tells the views apart by
        // id; the debouncing base drops a click that follows too closely on another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
        target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
        view2131297955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_method, "field 'rlMethod' and method 'onViewClicked'");
        target.rlMethod = Utils.castView(view, R.id.rl_method, "field 'rlMethod'", RelativeLayout.class);
        view2131297672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pictureone, "field 'ivPictureone' and method 'onViewClicked'");
        target.ivPictureone = Utils.castView(view, R.id.iv_pictureone, "field 'ivPictureone'", ImageView.class);
        view2131296832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPicturetwo = Utils.findRequiredViewAsType(source, R.id.iv_picturetwo, "field 'ivPicturetwo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_deletetwo, "field 'btDeletetwo' and method 'onViewClicked'");
        target.btDeletetwo = Utils.castView(view, R.id.bt_deletetwo, "field 'btDeletetwo'", Button.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPicturetwo = Utils.findRequiredViewAsType(source, R.id.rl_picturetwo, "field 'rlPicturetwo'", RelativeLayout.class);
        target.rvMethod = Utils.findRequiredViewAsType(source, R.id.rv_method, "field 'rvMethod'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
        target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
        view2131297598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_window, "field 'rlWindow' and method 'onViewClicked'");
        target.rlWindow = Utils.castView(view, R.id.rl_window, "field 'rlWindow'", RelativeLayout.class);
        view2131297772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field first, so any later unbind call reaches
        // the exception.
        ReleaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageReturn = null;
        target.tvReturn = null;
        target.textTitle = null;
        target.textPreservation = null;
        target.tvMethod = null;
        target.rlMethod = null;
        target.etTitle = null;
        target.etDescribe = null;
        target.ivPictureone = null;
        target.ivPicturetwo = null;
        target.btDeletetwo = null;
        target.rlPicturetwo = null;
        target.rvMethod = null;
        target.rlCancel = null;
        target.rlWindow = null;
        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it after unbinding.
        view2131298280.setOnClickListener(null);
        view2131298280 = null;
        view2131297955.setOnClickListener(null);
        view2131297955 = null;
        view2131297672.setOnClickListener(null);
        view2131297672 = null;
        view2131296832.setOnClickListener(null);
        view2131296832 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131297598.setOnClickListener(null);
        view2131297598 = null;
        view2131297772.setOnClickListener(null);
        view2131297772 = null;
    }
}
