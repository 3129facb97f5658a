/*
 * Connects a SearchActivity to the views in its window, following the same find, cast and assign
 * steps as the result screen's binding, with more views. It binds the search box, the popular and
 * history tag layouts, the return arrow and the scroll container. A debounced click listener on
 * each clickable view forwards to the activity's single onViewClicked. Those clickable views are
 * also kept in private fields, and unbind, which must be called exactly once, uses them to detach
 * the listeners after nulling every activity field it set.
 */
package com.galtenor.luyao.search.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.galtenor.luyao.view.NoScrollListview;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, and a null here makes any further unbind call
   * throw.
   */
  private SearchActivity target;

  private View rlCancelView;

  /**
   * Holds the same view as target.mHistoryContent. Only the field name differs from the pattern of
   * the other kept views.
   */
  private View historyContentView;

  /**
   * Kept only for unbind, since the activity's ivReturn field is already null by the time the
   * listener is removed.
   */
  private View ivReturnView;

  private View rlSeeonoView;

  private View rlSeeclassView;

  private View rlSeeaskView;

  private View rlSeearticleView;

  private View rlSeelistView;

  private View rlSeestudentView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs, otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup below throws if the id is missing under source or the found view cannot be cast
    // to the stated class. The quoted description becomes part of that exception's message.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelView = view;
    // This listener drops repeat clicks until the re-enable step it posts to the view has run, so
    // a quick double tap on the cancel row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener captures the final constructor parameter, so it reaches the activity
        // directly even after this.target is cleared, as long as the listener stays attached.
        target.onViewClicked(clickedView);
      }
    });
    target.rvPopular = Utils.findRequiredViewAsType(source, R.id.rv_popular, "field 'rvPopular'", RecyclerView.class);
    // Both tag layouts come from the flow-layout library and are only assigned here. Filling them
    // with tags is left to the activity.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tflPopular = Utils.findRequiredViewAsType(source, R.id.tfl_popular, "field 'tflPopular'", TagFlowLayout.class);
    // The history container is clickable as a whole, so a click anywhere in it goes through the
    // same onViewClicked path as the buttons.
    view = Utils.findRequiredView(source, R.id.ll_history_content, "field 'mHistoryContent' and method 'onViewClicked'");
    target.mHistoryContent = Utils.castView(view, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
    historyContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'moreArrow'", ImageView.class);
    // The return arrow is an ImageView, not a RelativeLayout row, so onViewClicked must handle an
    // ImageView among the clicked views.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The clear-search and clear-all-records images get no listener here, so any click handling
    // for them is set up elsewhere.
    target.ivClearsearch = Utils.findRequiredViewAsType(source, R.id.iv_clearsearch, "field 'ivClearsearch'", ImageView.class);
    target.clearAllRecords = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seeono, "field 'rlSeeono' and method 'onViewClicked'");
    target.rlSeeono = Utils.castView(view, R.id.rl_seeono, "field 'rlSeeono'", RelativeLayout.class);
    rlSeeonoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seeclass, "field 'rlSeeclass' and method 'onViewClicked'");
    target.rlSeeclass = Utils.castView(view, R.id.rl_seeclass, "field 'rlSeeclass'", RelativeLayout.class);
    rlSeeclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lvAsk is bound as a RecyclerView here but as a NoScrollListview in the result screen's
    // binding, so each activity's field must be declared with its own matching type.
    target.lvAsk = Utils.findRequiredViewAsType(source, R.id.lv_ask, "field 'lvAsk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seeask, "field 'rlSeeask' and method 'onViewClicked'");
    target.rlSeeask = Utils.castView(view, R.id.rl_seeask, "field 'rlSeeask'", RelativeLayout.class);
    rlSeeaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seearticle, "field 'rlSeearticle' and method 'onViewClicked'");
    target.rlSeearticle = Utils.castView(view, R.id.rl_seearticle, "field 'rlSeearticle'", RelativeLayout.class);
    rlSeearticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title and layout containers are plain lookups with no click wiring.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myList = Utils.findRequiredViewAsType(source, R.id.my_list, "field 'myList'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.rl_seelist, "field 'rlSeelist' and method 'onViewClicked'");
    target.rlSeelist = Utils.castView(view, R.id.rl_seelist, "field 'rlSeelist'", RelativeLayout.class);
    rlSeelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_seestudent, "field 'rlSeestudent' and method 'onViewClicked'");
    target.rlSeestudent = Utils.castView(view, R.id.rl_seestudent, "field 'rlSeestudent'", RelativeLayout.class);
    rlSeestudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlKongbai = Utils.findRequiredViewAsType(source, R.id.rl_kongbai, "field 'rlKongbai'", RelativeLayout.class);
    target.tvXuezhang = Utils.findRequiredViewAsType(source, R.id.tv_xuezhang, "field 'tvXuezhang'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.tvShipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tvShipin'", TextView.class);
    // tv_keyword keeps the underscore spelling of its activity field, and that exact name is
    // needed for the assignment to compile.
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    // The nested scroll view and the section containers below are only stored, so the activity can
    // scroll or show and hide whole sections.
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", NestedScrollView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
    target.llOno = Utils.findRequiredViewAsType(source, R.id.ll_ono, "field 'llOno'", LinearLayout.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Throws on a repeated unbind instead of ignoring it, so callers must keep the calls paired
    // one to one with construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the guard even if it comes right after
    // this one.
    this.target = null;

    // Nulling every bound field means activity code that runs after unbind sees null instead of
    // views from the torn-down window.
    target.editText = null;
    target.rlCancel = null;
    target.rvPopular = null;
    target.tagFlowLayout = null;
    target.tflPopular = null;
    target.mHistoryContent = null;
    target.llSearch = null;
    target.moreArrow = null;
    target.ivReturn = null;
    target.ivClearsearch = null;
    target.clearAllRecords = null;
    target.rvRecommend = null;
    target.rlSeeono = null;
    target.rvClass = null;
    target.rlSeeclass = null;
    target.lvAsk = null;
    target.rlSeeask = null;
    target.rvArticle = null;
    target.rlSeearticle = null;
    target.rlTitle = null;
    target.rlLayout = null;
    target.tvTitle = null;
    target.myList = null;
    target.rlSeelist = null;
    target.rvStudent = null;
    target.rlSeestudent = null;
    target.rlKongbai = null;
    target.tvXuezhang = null;
    target.tvOne = null;
    target.tvClass = null;
    target.tvAsk = null;
    target.tvArticle = null;
    target.tvShipin = null;
    target.tv_keyword = null;
    target.svView = null;
    target.llStudent = null;
    target.llOno = null;
    target.llClass = null;
    target.llAsk = null;
    target.llArticle = null;

    // Each kept view first drops its listener, so it stops holding the activity through the
    // anonymous listener, and then this object drops the view itself.
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    historyContentView.setOnClickListener(null);
    historyContentView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlSeeonoView.setOnClickListener(null);
    rlSeeonoView = null;
    rlSeeclassView.setOnClickListener(null);
    rlSeeclassView = null;
    rlSeeaskView.setOnClickListener(null);
    rlSeeaskView = null;
    rlSeearticleView.setOnClickListener(null);
    rlSeearticleView = null;
    rlSeelistView.setOnClickListener(null);
    rlSeelistView = null;
    rlSeestudentView.setOnClickListener(null);
    rlSeestudentView = null;
  }
}
