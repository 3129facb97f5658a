/*
 * Connects ComprehensiveActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on nine views to the activity's single
 * onViewClicked(View) handler through debouncing listeners. The clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. The constructor must
 * run after the activity's content view is set. unbind may be called only once, and a second call
 * throws.
 */
package com.galtenor.luyao.ranking.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;

public class ComprehensiveActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that is how a repeated unbind
     * is detected.
     */
    private ComprehensiveActivity target;

    /**
     * References to each clickable view, kept only so unbind can remove the listener the
     * constructor attached. The activity's own fields are cleared separately.
     */
    private View imageReturnView;
    private View classificationView;
    private View ruleView;
    private View agreeView;
    private View cancelView;
    private View sureView;
    private View returnView;
    private View informationView;

    @UiThread
    public ComprehensiveActivity_ViewBinding(ComprehensiveActivity target) {
        // Binds against the window's decor view so any id in the activity's content can be found.
        // The window must already have its content set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComprehensiveActivity_ViewBinding(final ComprehensiveActivity target, View source) {
        this.target = target;

        // view is reused for every clickable lookup. Each one is first found untyped, then cast
        // for the activity field, then saved here and given a listener.
        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view has another type, so a layout change shows up at bind time instead of as a later
        // null.
        target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.image_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.image_return, "field 'ivReturn'", ImageView.class);
        imageReturnView = view;
        // All nine listeners call the same onViewClicked, which must tell the views apart by
        // v.getId(). The debouncing base class drops rapid repeat clicks before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'tvTitle'", TextView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onViewClicked'");
        target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", TextView.class);
        classificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        // cbAgree is a CheckBox, so its checked state has already toggled by the time
        // onViewClicked runs for it.
        view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'onViewClicked'");
        target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_information, "field 'rl_information' and method 'onViewClicked'");
        target.rl_information = Utils.castView(view, R.id.rl_information, "field 'rl_information'", RelativeLayout.class);
        informationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_date_table gets a click listener but no activity field. Only the local reference is
        // kept, so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.rl_date_table, "method 'onViewClicked'");
        dateTableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Set in the constructor like the other listener holders, even though it is declared after it.
     */
    private View dateTableView;

    @Override
    @CallSuper
    public void unbind() {
        ComprehensiveActivity target = this.target;
        // Reading and nulling target first makes a second unbind fail here, before any field is
        // touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the activity holds no references into the bound view tree.
        target.ivData = null;
        target.ivReturn = null;
        target.tvTitle = null;
        target.collapsingToolbarLayout = null;
        target.tvClassification = null;
        target.tvRule = null;
        target.tabLayout = null;
        target.appBarLayout = null;
        target.vpPager = null;
        target.rootLayout = null;
        target.cbAgree = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.tvReturn = null;
        target.rl_information = null;

        // Each listener reaches the activity through the final target captured in the constructor,
        // so removing it breaks the link from the view back to the activity.
        imageReturnView.setOnClickListener(null);
        imageReturnView = null;
        classificationView.setOnClickListener(null);
        classificationView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        returnView.setOnClickListener(null);
        returnView = null;
        informationView.setOnClickListener(null);
        informationView = null;
        dateTableView.setOnClickListener(null);
        dateTableView = null;
    }
}
