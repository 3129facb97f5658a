/*
 * Binds OneToOneFragment's views through ButterKnife: twelve of the fragment's fields are filled
 * from the inflated root. Five of them (the notice icon, search bar, add icon and the two "more"
 * icons) also get a debounced click listener that passes the clicked view to target.onViewClicked,
 * so that one method has to tell them apart by id. A required id missing from the layout throws
 * during the constructor. unbind() undoes everything once, and a second call throws.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class OneToOneFragment_ViewBinding implements Unbinder {
    private OneToOneFragment target;

    /**
     * One View is kept per click handler so unbind() can detach the listener. These are the same
     * objects as the matching fragment fields but stay reachable after those fields are nulled.
     */
    private View ivNoticeView;
    private View rlSearchView;
    private View ivAddView;
    private View ivMoreView;
    private View ivPraiseMoreView;

    @UiThread
    public OneToOneFragment_ViewBinding(final OneToOneFragment target, View source) {
        this.target = target;

        View view;
        // Using findRequiredView and then castView, instead of findRequiredViewAsType, keeps the
        // untyped View at hand for the listener and for ivNoticeView.
        view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
        target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
        ivNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivRed and ivReds are bound for display only and get no listener.
        target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
        target.ivReds = Utils.findRequiredViewAsType(source, R.id.iv_reds, "field 'ivReds'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
        target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mBanner and the three RecyclerViews are bound by type alone, so a view of another class
        // under that id fails when binding, not later inside the fragment.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_praise_more, "field 'ivPraiseMore' and method 'onViewClicked'");
        target.ivPraiseMore = Utils.castView(view, R.id.iv_praise_more, "field 'ivPraiseMore'", ImageView.class);
        ivPraiseMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvPraise = Utils.findRequiredViewAsType(source, R.id.rv_praise, "field 'rvPraise'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied into a local before the field is nulled, so the rest of the method can
        // still clear the fragment's fields while the binding already counts as cleared.
        OneToOneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNotice = null;
        target.ivRed = null;
        target.ivReds = null;
        target.rlSearch = null;
        target.ivAdd = null;
        target.mBanner = null;
        target.rvClassification = null;
        target.ivMore = null;
        target.rvRecommend = null;
        target.ivPraiseMore = null;
        target.rvPraise = null;
        target.refresh = null;

        // Each anonymous listener captured the fragment, so a listener left attached would keep
        // the fragment referenced from its view. The listeners are cleared through the saved views
        // because the fragment's fields are already null.
        ivNoticeView.setOnClickListener(null);
        ivNoticeView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        ivPraiseMoreView.setOnClickListener(null);
        ivPraiseMoreView = null;
    }
}
