/*
 * Wires a ranking fragment to its inflated layout: the constructor looks up each required view by
 * id, stores it in the fragment's fields, and attaches click handling to five row layouts.
 * unbind() undoes this by clearing the fragment's fields and detaching the five listeners. The
 * constructor must run once before unbind(), and unbind() may run only once, because a second call
 * throws. Every lookup is required, so the layout passed as source must contain each id used here
 * with a compatible view type.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.utils.CircleProgressBar;
import com.galtenor.luyao.view.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind(); null afterwards, which is how
   * unbind() detects a repeated call.
   */
  private RankingFragment target;

  /**
   * Each of the five clickable layouts is also kept in this class's own field, so unbind() can
   * still remove its listener after the fragment's matching field has been nulled.
   */
  private View rlColligateView;

  private View rlWelfareView;

  private View rlAskView;

  private View rlInteractionView;

  private View rlFansView;

  @UiThread
  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The lookup and the cast are done in two steps so one View reference serves the typed
    // fragment field, the listener and the field kept for unbind().
    view = Utils.findRequiredView(source, R.id.rl_colligate, "field 'rlColligate' and method 'onViewClicked'");
    target.rlColligate = Utils.castView(view, R.id.rl_colligate, "field 'rlColligate'", RelativeLayout.class);
    rlColligateView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier debounced click
    // is still pending. All five rows call the same onViewClicked, so the fragment must tell them
    // apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.rvColligate = Utils.findRequiredViewAsType(source, R.id.rv_colligate, "field 'rvColligate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_welfare, "field 'rlWelfare' and method 'onViewClicked'");
    target.rlWelfare = Utils.castView(view, R.id.rl_welfare, "field 'rlWelfare'", RelativeLayout.class);
    rlWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_ask, "field 'rlAsk' and method 'onViewClicked'");
    target.rlAsk = Utils.castView(view, R.id.rl_ask, "field 'rlAsk'", RelativeLayout.class);
    rlAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAsk = Utils.findRequiredViewAsType(source, R.id.rv_ask, "field 'rvAsk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_interaction, "field 'rlInteraction' and method 'onViewClicked'");
    target.rlInteraction = Utils.castView(view, R.id.rl_interaction, "field 'rlInteraction'", RelativeLayout.class);
    rlInteractionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInteraction = Utils.findRequiredViewAsType(source, R.id.rv_interaction, "field 'rvInteraction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    rlFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'rvFans'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The ll_data view is bound as a RelativeLayout, despite its prefix, so the layout must
    // declare it as one or the cast fails.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.progressBarWelfare = Utils.findRequiredViewAsType(source, R.id.progressBar_welfare, "field 'progressBarWelfare'", CircleProgressBar.class);
    target.progressBarAsk = Utils.findRequiredViewAsType(source, R.id.progressBar_ask, "field 'progressBarAsk'", CircleProgressBar.class);
    target.progressBarInteraction = Utils.findRequiredViewAsType(source, R.id.progressBar_interaction, "field 'progressBarInteraction'", CircleProgressBar.class);
    target.progressBarFans = Utils.findRequiredViewAsType(source, R.id.progressBar_fans, "field 'progressBarFans'", CircleProgressBar.class);
    target.tvPublicGood = Utils.findRequiredViewAsType(source, R.id.tv_publicGood, "field 'tvPublicGood'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvInteract = Utils.findRequiredViewAsType(source, R.id.tv_interact, "field 'tvInteract'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llBang = Utils.findRequiredViewAsType(source, R.id.ll_bang, "field 'llBang'", LinearLayout.class);
    target.ivGaozhong = Utils.findRequiredViewAsType(source, R.id.iv_gaozhong, "field 'ivGaozhong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // unbind() finds null and throws instead of clearing twice.
    RankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views from a destroyed layout
    // after unbind().
    target.titleName = null;
    target.rlColligate = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvRanking = null;
    target.tvScore = null;
    target.rvColligate = null;
    target.rlWelfare = null;
    target.webView = null;
    target.rvWelfare = null;
    target.rlAsk = null;
    target.rvAsk = null;
    target.rlInteraction = null;
    target.rvInteraction = null;
    target.rlFans = null;
    target.rvFans = null;
    target.tvDate = null;
    target.llData = null;
    target.refresh = null;
    target.progressBarWelfare = null;
    target.progressBarAsk = null;
    target.progressBarInteraction = null;
    target.progressBarFans = null;
    target.tvPublicGood = null;
    target.tvAsk = null;
    target.tvInteract = null;
    target.tvFans = null;
    target.llBang = null;
    target.ivGaozhong = null;

    // Detaching the listeners matters because each anonymous listener captures the fragment, and a
    // view that outlives the binding would otherwise keep the fragment reachable.
    rlColligateView.setOnClickListener(null);
    rlColligateView = null;
    rlWelfareView.setOnClickListener(null);
    rlWelfareView = null;
    rlAskView.setOnClickListener(null);
    rlAskView = null;
    rlInteractionView.setOnClickListener(null);
    rlInteractionView = null;
    rlFansView.setOnClickListener(null);
    rlFansView = null;
  }
}
