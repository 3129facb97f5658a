/*
 * Binds each view id in the search layout to its field in SearchPeopleActivity, and each lookup
 * needs the view to exist with the expected type. The constructor routes clicks on the cancel area
 * and the history panel to onViewClicked through debouncing listeners. It keeps those two views so
 * unbind can remove their listeners. unbind sets every bound field back to null and works only
 * once.
 */
package com.galtenor.luyao.search.look.activity;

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

public class SearchPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SearchPeopleActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewRlCancel;

  private View viewHistoryContent;

  @UiThread
  public SearchPeopleActivity_ViewBinding(SearchPeopleActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPeopleActivity_ViewBinding(final SearchPeopleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    target.ivClearsearch = Utils.findRequiredViewAsType(source, R.id.iv_clearsearch, "field 'ivClearsearch'", ImageView.class);
    // Looked up as a plain View first because the same view gets both the field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    viewRlCancel = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPopular = Utils.findRequiredViewAsType(source, R.id.rv_popular, "field 'rvPopular'", RecyclerView.class);
    target.tflPopular = Utils.findRequiredViewAsType(source, R.id.tfl_popular, "field 'tflPopular'", TagFlowLayout.class);
    target.tvHistoryHint = Utils.findRequiredViewAsType(source, R.id.tv_history_hint, "field 'tvHistoryHint'", TextView.class);
    target.clearAllRecords = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'moreArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_history_content, "field 'mHistoryContent' and method 'onViewClicked'");
    target.mHistoryContent = Utils.castView(view, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
    viewHistoryContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    SearchPeopleActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removes the click listeners so the views no longer point back to the activity.
    viewRlCancel.setOnClickListener(null);
    viewRlCancel = null;
    viewHistoryContent.setOnClickListener(null);
    viewHistoryContent = null;
  }
}
