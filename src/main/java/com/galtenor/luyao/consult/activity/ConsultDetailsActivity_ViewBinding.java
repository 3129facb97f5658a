/*
 * Looks up each view the activity uses inside a given root view by resource id and stores it in
 * the matching field of the activity. Clicks on every view that also gets a view... field go to
 * the activity's single onViewClicked handler through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root, so it has to run after the activity's
 * content view is set. Each clickable view is kept here so that unbind can detach its listener
 * later. unbind clears every activity field and listener, and it can succeed only once per
 * instance.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsultDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private ConsultDetailsActivity target;

    /**
     * These are the views that received a click listener in the constructor. They are kept only so
     * unbind can remove those listeners, in the same order they were added.
     */
    private View viewImageReturn;
    private View viewLlWhole;
    private View viewLlWholeschool;
    private View viewLlComprehensive;
    private View viewRbComprehensive;
    private View viewRbMost;
    private View viewRbPraise;
    private View viewRbPricehighest;
    private View viewRbPriceminimum;
    private View viewLlSortlist;
    private View viewLlLayout;
    private View viewRbQuanbuschool;
    private View viewRbBeijing;
    private View viewRbQinghua;
    private View viewRbChina;
    private View viewRbShijie;
    private View viewLlSchool;

    @UiThread
    public ConsultDetailsActivity_ViewBinding(ConsultDetailsActivity target) {
        // Binds against the window's decor view, so any id in the activity's layout can be found.
        // If the content view is not set yet, the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultDetailsActivity_ViewBinding(final ConsultDetailsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs a listener. The untyped lookup result is needed three
        // times: for the typed cast, for the listener, and for the view... field.
        View view;
        // findRequiredView throws IllegalStateException, quoting this description string, when the
        // id is absent from the root. A layout without image_return therefore fails here rather
        // than with a later NullPointerException.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        viewImageReturn = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run its re-enable post. A quick double tap therefore reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with the clicked view. The activity tells
                // them apart by v.getId().
                target.onViewClicked(v);
            }
        });
        // Views without a listener are looked up and cast in one call and are not remembered here.
        // unbind only has to null the activity's field for them.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.ivTriangleone = Utils.findRequiredViewAsType(source, R.id.iv_triangleone, "field 'ivTriangleone'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_whole, "field 'llWhole' and method 'onViewClicked'");
        target.llWhole = Utils.castView(view, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
        viewLlWhole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTriangletwo = Utils.findRequiredViewAsType(source, R.id.iv_triangletwo, "field 'ivTriangletwo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wholeschool, "field 'llWholeschool' and method 'onViewClicked'");
        target.llWholeschool = Utils.castView(view, R.id.ll_wholeschool, "field 'llWholeschool'", LinearLayout.class);
        viewLlWholeschool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTrianglethree = Utils.findRequiredViewAsType(source, R.id.iv_trianglethree, "field 'ivTrianglethree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_comprehensive, "field 'llComprehensive' and method 'onViewClicked'");
        target.llComprehensive = Utils.castView(view, R.id.ll_comprehensive, "field 'llComprehensive'", LinearLayout.class);
        viewLlComprehensive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
        target.rvDetailslist = Utils.findRequiredViewAsType(source, R.id.rv_detailslist, "field 'rvDetailslist'", RecyclerView.class);
        // castView and findRequiredViewAsType throw IllegalStateException if the view under the id
        // is not of the requested class. Here the view must be a SmartRefreshLayout.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_comprehensive, "field 'rbComprehensive' and method 'onViewClicked'");
        target.rbComprehensive = Utils.castView(view, R.id.rb_comprehensive, "field 'rbComprehensive'", RadioButton.class);
        viewRbComprehensive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_most, "field 'rbMost' and method 'onViewClicked'");
        target.rbMost = Utils.castView(view, R.id.rb_most, "field 'rbMost'", RadioButton.class);
        viewRbMost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_praise, "field 'rbPraise' and method 'onViewClicked'");
        target.rbPraise = Utils.castView(view, R.id.rb_praise, "field 'rbPraise'", RadioButton.class);
        viewRbPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_pricehighest, "field 'rbPricehighest' and method 'onViewClicked'");
        target.rbPricehighest = Utils.castView(view, R.id.rb_pricehighest, "field 'rbPricehighest'", RadioButton.class);
        viewRbPricehighest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_priceminimum, "field 'rbPriceminimum' and method 'onViewClicked'");
        target.rbPriceminimum = Utils.castView(view, R.id.rb_priceminimum, "field 'rbPriceminimum'", RadioButton.class);
        viewRbPriceminimum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sortlist, "field 'llSortlist' and method 'onViewClicked'");
        target.llSortlist = Utils.castView(view, R.id.ll_sortlist, "field 'llSortlist'", LinearLayout.class);
        viewLlSortlist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view under rv_classification must be a ListView or a subclass, otherwise this lookup
        // throws.
        target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", ListView.class);
        target.rlClassification = Utils.findRequiredViewAsType(source, R.id.rl_classification, "field 'rlClassification'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'onViewClicked'");
        target.llLayout = Utils.castView(view, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        viewLlLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvComprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
        // These radio buttons, like the sort buttons above, share the activity's one click
        // handler. No grouping logic lives in this class.
        view = Utils.findRequiredView(source, R.id.rb_quanbuschool, "field 'rbQuanbuschool' and method 'onViewClicked'");
        target.rbQuanbuschool = Utils.castView(view, R.id.rb_quanbuschool, "field 'rbQuanbuschool'", RadioButton.class);
        viewRbQuanbuschool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_beijing, "field 'rbBeijing' and method 'onViewClicked'");
        target.rbBeijing = Utils.castView(view, R.id.rb_beijing, "field 'rbBeijing'", RadioButton.class);
        viewRbBeijing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_qinghua, "field 'rbQinghua' and method 'onViewClicked'");
        target.rbQinghua = Utils.castView(view, R.id.rb_qinghua, "field 'rbQinghua'", RadioButton.class);
        viewRbQinghua = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_china, "field 'rbChina' and method 'onViewClicked'");
        target.rbChina = Utils.castView(view, R.id.rb_china, "field 'rbChina'", RadioButton.class);
        viewRbChina = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_shijie, "field 'rbShijie' and method 'onViewClicked'");
        target.rbShijie = Utils.castView(view, R.id.rb_shijie, "field 'rbShijie'", RadioButton.class);
        viewRbShijie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onViewClicked'");
        target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
        viewLlSchool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the activity into a local before clearing the field, so the lines below can still
        // reach its view fields.
        ConsultDetailsActivity target = this.target;
        // A second call finds target already null and throws, so unbind must be paired with
        // exactly one construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields releases the views even if the activity object
        // outlives its layout. Any later use of a field shows up as a NullPointerException.
        target.imageReturn = null;
        target.textTitle = null;
        target.ivTriangleone = null;
        target.llWhole = null;
        target.ivTriangletwo = null;
        target.llWholeschool = null;
        target.ivTrianglethree = null;
        target.llComprehensive = null;
        target.layoutNodata = null;
        target.rvDetailslist = null;
        target.refresh = null;
        target.rbComprehensive = null;
        target.rbMost = null;
        target.rbPraise = null;
        target.rbPricehighest = null;
        target.rbPriceminimum = null;
        target.llSortlist = null;
        target.rvClassification = null;
        target.rlClassification = null;
        target.llLayout = null;
        target.tvWhole = null;
        target.tvSchool = null;
        target.tvComprehensive = null;
        target.rbQuanbuschool = null;
        target.rbBeijing = null;
        target.rbQinghua = null;
        target.rbChina = null;
        target.rbShijie = null;
        target.llSchool = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
        // activity, from the view. Each field is then nulled so this binding no longer references
        // the view.
        viewImageReturn.setOnClickListener(null);
        viewImageReturn = null;
        viewLlWhole.setOnClickListener(null);
        viewLlWhole = null;
        viewLlWholeschool.setOnClickListener(null);
        viewLlWholeschool = null;
        viewLlComprehensive.setOnClickListener(null);
        viewLlComprehensive = null;
        viewRbComprehensive.setOnClickListener(null);
        viewRbComprehensive = null;
        viewRbMost.setOnClickListener(null);
        viewRbMost = null;
        viewRbPraise.setOnClickListener(null);
        viewRbPraise = null;
        viewRbPricehighest.setOnClickListener(null);
        viewRbPricehighest = null;
        viewRbPriceminimum.setOnClickListener(null);
        viewRbPriceminimum = null;
        viewLlSortlist.setOnClickListener(null);
        viewLlSortlist = null;
        viewLlLayout.setOnClickListener(null);
        viewLlLayout = null;
        viewRbQuanbuschool.setOnClickListener(null);
        viewRbQuanbuschool = null;
        viewRbBeijing.setOnClickListener(null);
        viewRbBeijing = null;
        viewRbQinghua.setOnClickListener(null);
        viewRbQinghua = null;
        viewRbChina.setOnClickListener(null);
        viewRbChina = null;
        viewRbShijie.setOnClickListener(null);
        viewRbShijie = null;
        viewLlSchool.setOnClickListener(null);
        viewLlSchool = null;
    }
}
