/*
 * Looks up three required views from the activity's window and stores them in its layout and image
 * fields, and unbind sets them back to null. No click listeners are attached, so only the fields
 * need clearing.
 */
package com.galtenor.luyao.zhibo.tic.demo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class TICClassMainActivity_ViewBinding implements Unbinder {
    private TICClassMainActivity target;

    @UiThread
    public TICClassMainActivity_ViewBinding(TICClassMainActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TICClassMainActivity_ViewBinding(TICClassMainActivity target, View source) {
        this.target = target;

        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.llBoard = Utils.findRequiredViewAsType(source, R.id.ll_board, "field 'llBoard'", LinearLayout.class);
        target.ivBitmap = Utils.findRequiredViewAsType(source, R.id.iv_bitmap, "field 'ivBitmap'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TICClassMainActivity target = this.target;
        // After the first unbind target is null, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLayout = null;
        target.llBoard = null;
        target.ivBitmap = null;
    }
}
