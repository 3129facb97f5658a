/*
 * Connects a ModifyActivity to its layout: the constructor looks up 38 views by id and stores each
 * one in the activity. Nine of them also get a debounced click listener, and every one of those
 * listeners forwards the clicked view to the activity's single onViewClicked handler. The same
 * nine views are kept in private fields, so unbind can detach their listeners after nulling all 38
 * activity fields. Other containers, including rl_setting07, rlNumber and rlAutograph, are bound
 * as fields only, so taps on them reach no handler here. Construct the binding after the content
 * view exists, and unbind it only once.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ModifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that it already
     * ran.
     */
    private ModifyActivity target;

    /**
     * Each view* field mirrors one clickable view, because unbind clears the activity's own fields
     * before it removes listeners.
     */
    private View viewImageReturn;

    private View viewTextPreservation;

    private View viewRlSetting;

    private View viewRlSetting02;

    private View viewRlSetting03;

    private View viewRlSetting04;

    private View viewRlSetting05;

    private View viewRlSetting06;

    private View viewRlMien;

    @UiThread
    public ModifyActivity_ViewBinding(ModifyActivity target) {
        // Uses the decor view as the search root, so setting the layout must come first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
        this.target = target;

        View view;
        // Looked up untyped so one reference can be cast into the field and also take the
        // listener. A missing id throws IllegalStateException whose message quotes this
        // description.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        viewImageReturn = view;
        // Debounced, so a second tap arriving before the main thread re-enables clicks is dropped.
        // Passing v lets the shared onViewClicked tell the nine views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType fails if the id is missing or the widget is not of the requested
        // class, so a mismatch between layout and field shows up when the screen opens.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
        target.ivCollege = Utils.findRequiredViewAsType(source, R.id.iv_college, "field 'ivCollege'", ImageView.class);
        target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
        target.iv_namearrow = Utils.findRequiredViewAsType(source, R.id.iv_namearrow, "field 'iv_namearrow'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        // The id is spelled text_Preservation with a capital P while the field is
        // textPreservation. The description string names the field, so errors point at the Java
        // side.
        view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
        target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
        viewTextPreservation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // HeadPortrait is bound but gets no listener in this class.
        target.HeadPortrait = Utils.findRequiredViewAsType(source, R.id.Head_portrait, "field 'HeadPortrait'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
        target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        viewRlSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This field and the other iv fields bound with TextView.class must be TextViews in the
        // layout; the class argument, not the field name, decides the required type.
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting02, "field 'rlSetting02' and method 'onViewClicked'");
        target.rlSetting02 = Utils.castView(view, R.id.rl_setting02, "field 'rlSetting02'", RelativeLayout.class);
        viewRlSetting02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlNumber and rlAutograph get no listener, unlike the numbered rl_setting rows around
        // them.
        target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
        target.rlAutograph = Utils.findRequiredViewAsType(source, R.id.rl_autograph, "field 'rlAutograph'", RelativeLayout.class);
        target.tvAutograph = Utils.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tvAutograph'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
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
        target.ivChool = Utils.findRequiredViewAsType(source, R.id.iv_chool, "field 'ivChool'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting05, "field 'rlSetting05' and method 'onViewClicked'");
        target.rlSetting05 = Utils.castView(view, R.id.rl_setting05, "field 'rlSetting05'", RelativeLayout.class);
        viewRlSetting05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'ivAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting06, "field 'rlSetting06' and method 'onViewClicked'");
        target.rlSetting06 = Utils.castView(view, R.id.rl_setting06, "field 'rlSetting06'", RelativeLayout.class);
        viewRlSetting06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_setting07 breaks the numbered pattern: it is stored in a field but given no click
        // listener.
        target.rlSetting07 = Utils.findRequiredViewAsType(source, R.id.rl_setting07, "field 'rlSetting07'", RelativeLayout.class);
        target.ivGoodask = Utils.findRequiredViewAsType(source, R.id.iv_goodask, "field 'ivGoodask'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.tvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'", TextView.class);
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        target.rlIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'rlIntroduce'", RelativeLayout.class);
        target.rlCollege = Utils.findRequiredViewAsType(source, R.id.rl_college, "field 'rlCollege'", RelativeLayout.class);
        target.rlRealname = Utils.findRequiredViewAsType(source, R.id.rl_realname, "field 'rlRealname'", RelativeLayout.class);
        // rl_mien is the ninth and last clickable view, and like the others it passes itself to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_mien, "field 'rlMien' and method 'onViewClicked'");
        target.rlMien = Utils.castView(view, R.id.rl_mien, "field 'rlMien'", RelativeLayout.class);
        viewRlMien = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last, so if any earlier id is missing, construction stops before progressBar is
        // assigned and it stays null.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyActivity target = this.target;
        // A second unbind throws here rather than calling setOnClickListener on nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all 38 activity fields drops the activity's references to the view tree, even
        // if the activity object lives on.
        target.imageReturn = null;
        target.ivArrow = null;
        target.ivRealname = null;
        target.ivCollege = null;
        target.ivSchool = null;
        target.iv_namearrow = null;
        target.textTitle = null;
        target.textPreservation = null;
        target.HeadPortrait = null;
        target.rlSetting = null;
        target.ivName = null;
        target.rlSetting02 = null;
        target.rlNumber = null;
        target.rlAutograph = null;
        target.tvAutograph = null;
        target.tvNumber = null;
        target.ivSex = null;
        target.rlSetting03 = null;
        target.ivIty = null;
        target.rlSetting04 = null;
        target.ivChool = null;
        target.rlSetting05 = null;
        target.ivAge = null;
        target.rlSetting06 = null;
        target.rlSetting07 = null;
        target.ivGoodask = null;
        target.tvIntroduce = null;
        target.tvCollege = null;
        target.tvRealname = null;
        target.tvProgress = null;
        target.tvLocation = null;
        target.tvTips = null;
        target.rlLocation = null;
        target.rlIntroduce = null;
        target.rlCollege = null;
        target.rlRealname = null;
        target.rlMien = null;
        target.progressBar = null;

        // Listeners capture the activity, so they are removed in case the views outlive it.
        viewImageReturn.setOnClickListener(null);
        viewImageReturn = null;
        viewTextPreservation.setOnClickListener(null);
        viewTextPreservation = null;
        viewRlSetting.setOnClickListener(null);
        viewRlSetting = null;
        viewRlSetting02.setOnClickListener(null);
        viewRlSetting02 = null;
        viewRlSetting03.setOnClickListener(null);
        viewRlSetting03 = null;
        viewRlSetting04.setOnClickListener(null);
        viewRlSetting04 = null;
        viewRlSetting05.setOnClickListener(null);
        viewRlSetting05 = null;
        viewRlSetting06.setOnClickListener(null);
        viewRlSetting06 = null;
        viewRlMien.setOnClickListener(null);
        viewRlMien = null;
    }
}
