/*
 * Connects NameActivity's view fields and its onViewClicked handler to the views of its layout,
 * and undoes this on unbind. The constructor looks up each view by id under the given root, casts
 * it to the field's type and stores it on the target. Three views also get a click listener that
 * forwards to onViewClicked, and they are kept here so unbind can detach those listeners. unbind
 * nulls every field it set and may run only once.
 */
package com.galtenor.luyao.mypage.personalDataActivity;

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

public class NameActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private NameActivity target;

    /**
     * Held only so unbind can remove the click listeners from these three views.
     */
    private View viewTvReturn;
    private View viewTvPreservation;
    private View viewIvDetele;

    @UiThread
    public NameActivity_ViewBinding(NameActivity target) {
        // Searches from the window's decor view, so any id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameActivity_ViewBinding(final NameActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout. The description names the field and method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        viewTvReturn = view;
        // The debouncing listener drops a click that arrives right after another one, so a double
        // tap on save does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Lookup and cast in one call, for views that need no click listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
        target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
        viewTvPreservation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvNumberintroduce = Utils.findRequiredViewAsType(source, R.id.tv_numberintroduce, "field 'tvNumberintroduce'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_detele, "field 'ivDetele' and method 'onViewClicked'");
        target.ivDetele = Utils.castView(view, R.id.iv_detele, "field 'ivDetele'", ImageView.class);
        viewIvDetele = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.etAutograph = Utils.findRequiredViewAsType(source, R.id.et_autograph, "field 'etAutograph'", EditText.class);
        target.llAutograph = Utils.findRequiredViewAsType(source, R.id.ll_autograph, "field 'llAutograph'", LinearLayout.class);
        target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
        target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
        target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
        target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NameActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a failure further down still counts as unbound.
        this.target = null;

        target.tvReturn = null;
        target.tvTitle = null;
        target.tvPreservation = null;
        target.tvNumber = null;
        target.tvNumberintroduce = null;
        target.etName = null;
        target.ivDetele = null;
        target.tvTips = null;
        target.llName = null;
        target.etAutograph = null;
        target.llAutograph = null;
        target.etIntroduce = null;
        target.llIntroduce = null;
        target.etAnswer = null;
        target.llAnswer = null;

        // Detaches the forwarding listeners so these views no longer call back into the released
        // activity.
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvPreservation.setOnClickListener(null);
        viewTvPreservation = null;
        viewIvDetele.setOnClickListener(null);
        viewIvDetele = null;

    }
}
