/*
 * Looks up four views of a TICClassOpenActivity by id under a root view, stores them in the
 * activity's fields, and unbind sets those fields back to null. The one-argument constructor uses
 * the window's decor view as the root, so it must run after the activity's content view is in
 * place.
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

public class TICClassOpenActivity_ViewBinding implements Unbinder
{
    private TICClassOpenActivity target;

    @UiThread
    public TICClassOpenActivity_ViewBinding(TICClassOpenActivity target)
    {
        // If getDecorView is reached before the content view is set, the required lookups below
        // throw because the ids are not found yet.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TICClassOpenActivity_ViewBinding(TICClassOpenActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has a different type,
        // and puts the quoted field name in that error message.
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.llBoard = Utils.findRequiredViewAsType(source, R.id.ll_board, "field 'llBoard'", LinearLayout.class);
        target.ivImageblone = Utils.findRequiredViewAsType(source, R.id.iv_imageblone, "field 'ivImageblone'", ImageView.class);
        target.ivImagebltwo = Utils.findRequiredViewAsType(source, R.id.iv_imagebltwo, "field 'ivImagebltwo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        TICClassOpenActivity target = this.target;
        // Clearing target on the first call makes any second call throw here instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLayout = null;
        target.llBoard = null;
        target.ivImageblone = null;
        target.ivImagebltwo = null;
    }
}
