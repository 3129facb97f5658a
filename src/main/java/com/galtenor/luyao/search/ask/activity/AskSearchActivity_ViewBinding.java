/*
 * Connects AskSearchActivity's annotated fields to views found under a root view, and routes
 * clicks on the cancel and history-section views to onViewClicked. The two listener-carrying views
 * are kept in fields so that unbind can detach them. unbind clears every field and listener and
 * may run only once.
 */
package com.galtenor.luyao.search.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AskSearchActivity_ViewBinding implements Unbinder {
  private AskSearchActivity target;

  private View rlCancelView;
  private View historyContentView;

  @UiThread
  public AskSearchActivity_ViewBinding(AskSearchActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskSearchActivity_ViewBinding(final AskSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, raises an error whose message quotes the field
    // description.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    target.ivClearsearch = Utils.findRequiredViewAsType(source, R.id.iv_clearsearch, "field 'ivClearsearch'", ImageView.class);
    // This one view fills both the field and the click binding. It is stored so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelView = view;
    // The debouncing listener drops repeated clicks in quick succession, so rapid taps do not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvPopular = Utils.findRequiredViewAsType(source, R.id.rv_popular, "field 'rvPopular'", RecyclerView.class);
    target.tflPopular = Utils.findRequiredViewAsType(source, R.id.tfl_popular, "field 'tflPopular'", TagFlowLayout.class);
    target.tvHistoryHint = Utils.findRequiredViewAsType(source, R.id.tv_history_hint, "field 'tvHistoryHint'", TextView.class);
    target.clearAllRecords = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'moreArrow'", ImageView.class);
    // Same pattern as the cancel view: the field, the stored reference for unbind, and the
    // debounced click.
    view = Utils.findRequiredView(source, R.id.ll_history_content, "field 'mHistoryContent' and method 'onViewClicked'");
    target.mHistoryContent = Utils.castView(view, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
    historyContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.rlKongbai = Utils.findRequiredViewAsType(source, R.id.rl_kongbai, "field 'rlKongbai'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskSearchActivity target = this.target;
    // A second call to unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views from this binding.
    target.editText = null;
    target.ivClearsearch = null;
    target.rlCancel = null;
    target.rvPopular = null;
    target.tflPopular = null;
    target.tvHistoryHint = null;
    target.clearAllRecords = null;
    target.tagFlowLayout = null;
    target.moreArrow = null;
    target.mHistoryContent = null;
    target.llSearch = null;
    target.rvMore = null;
    target.refresh = null;
    target.tvKeyword = null;
    target.rlKongbai = null;

    // Removing the listeners means the views no longer hold the activity through their click
    // callbacks.
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    historyContentView.setOnClickListener(null);
    historyContentView = null;
  }
}
