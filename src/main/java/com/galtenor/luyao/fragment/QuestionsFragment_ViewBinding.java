/*
 * Binds QuestionsFragment's seven annotated fields through ButterKnife. Three of them, the notice
 * icon, the ask icon and the search row, get debounced click listeners that all call
 * target.onViewClicked, which then switches on the view id. unbind() must run once per binding and
 * leaves the fragment's fields null. QuestionsFragment's banner failure path relies on this by
 * checking cvpViewpager before building the pager.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;

public class QuestionsFragment_ViewBinding implements Unbinder {
    private QuestionsFragment target;

    /**
     * Kept apart from the fragment's fields so unbind() can detach listeners after those fields
     * are nulled.
     */
    private View ivNoticeView;
    private View ivQuestionView;
    private View rlSearchView;

    @UiThread
    public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
        target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
        ivNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
        target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        ivQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivReds = Utils.findRequiredViewAsType(source, R.id.iv_reds, "field 'ivReds'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        // The description uses the field's own name, rl_search, so a missing id is reported under
        // that name.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
        target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cvpViewpager is bound last. loadBanner's failure path tests it for null to tell whether
        // the bindings are still in place.
        target.cvpViewpager = Utils.findRequiredViewAsType(source, R.id.cvp_viewpager, "field 'cvpViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields are cleared makes a repeated unbind() throw at the
        // check above instead of touching released views.
        this.target = null;

        target.ivNotice = null;
        target.ivRed = null;
        target.ivQuestion = null;
        target.ivReds = null;
        target.tabLayout = null;
        target.rl_search = null;
        target.cvpViewpager = null;

        // Each listener captured the fragment, so removing the listeners drops the views' hold on
        // it.
        ivNoticeView.setOnClickListener(null);
        ivNoticeView = null;
        ivQuestionView.setOnClickListener(null);
        ivQuestionView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
