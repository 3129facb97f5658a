/*
 * Connects a ResultActivity to the views in its window. The constructor looks up each required
 * view by id, casts it to the type of the matching activity field and stores it in that field. For
 * the clickable rows it also attaches a debounced click listener that forwards to the activity's
 * onViewClicked. The clickable views are also kept in this object's own fields, so unbind can
 * later detach those listeners and drop every reference the constructor set.
 */
package com.galtenor.luyao.search.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.NoScrollListview;

public class ResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind reads null here as the sign that the
   * bindings were already cleared.
   */
  private ResultActivity target;

  /**
   * Holds the same view as target.rlSearch, kept here because unbind nulls the activity field
   * before it removes the listener.
   */
  private View rlSearchView;

  private View rlCancelView;

  private View rlSeeonoView;

  private View rlSeeclassView;

  private View rlSeeaskView;

  private View rlSeearticleView;

  private View rlSeelistView;

  private View rlSeestudentView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Uses the window's decor view as the lookup root, so every id below is searched across the
    // whole window content. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found under source or the view is not of the
    // requested class. The quoted text names the field, and where present the method, in that
    // exception's message.
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // Each clickable row is fetched once as a plain View, so the same reference can be cast into
    // the activity field and also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // The debouncing listener lets one click through and ignores further clicks until the
    // re-enable step it posts to the view has run, so a rapid double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable row here calls the same handler, so onViewClicked has to tell them apart
        // by clickedView's id. The call uses the captured constructor parameter, not this.target,
        // so it keeps working, and keeps the activity reachable, until unbind removes the
        // listener.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    // lvAsk and myList are bound as NoScrollListview while the other lists are RecyclerView, and
    // the activity's field types must match or the cast check throws.
    target.lvAsk = Utils.findRequiredViewAsType(source, R.id.lv_ask, "field 'lvAsk'", NoScrollListview.class);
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
    // From here on the views are only looked up for the activity to use and get no listener, so
    // unbind just nulls them.
    target.rlKongbai = Utils.findRequiredViewAsType(source, R.id.rl_kongbai, "field 'rlKongbai'", RelativeLayout.class);
    target.tvXuezhang = Utils.findRequiredViewAsType(source, R.id.tv_xuezhang, "field 'tvXuezhang'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.tvShipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tvShipin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // A second call throws instead of returning quietly, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees null and stops at the guard above.
    this.target = null;

    // After this the activity no longer points at views of its old window, and activity code that
    // reads these fields gets null.
    target.tvContext = null;
    target.rlSearch = null;
    target.rlCancel = null;
    target.rvRecommend = null;
    target.rlSeeono = null;
    target.rvClass = null;
    target.rlSeeclass = null;
    target.lvAsk = null;
    target.rlSeeask = null;
    target.rvArticle = null;
    target.rlSeearticle = null;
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

    // Listeners are detached through this object's own references because the activity fields were
    // just nulled. Without this step each view would keep its anonymous listener, and with it the
    // activity.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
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
