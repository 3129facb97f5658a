/*
 * Connects an IntroduceFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view under the given root, checks its type and writes it into
 * the matching fragment field. It also wires two clickable views to the fragment's single
 * onViewClicked handler. unbind reverses this: it nulls every field and detaches both click
 * listeners, and it can succeed only once per instance. Construct it on the UI thread, then call
 * unbind exactly once.
 */
package com.galtenor.luyao.mypage.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntroduceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this instance fills. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private IntroduceFragment target;

    /**
     * The view behind ivTitle, kept as a plain View so unbind can still remove its click listener
     * after the fragment's field has been cleared.
     */
    private View viewIvTitle;
    /**
     * Same role as viewIvTitle, for the view bound to tvHold.
     */
    private View viewTvHold;

    /**
     * Runs on the UI thread because it reads and modifies views. source is the root to search
     * under. Every lookup is required, so a missing id or a view of the wrong class ends the
     * constructor with an exception, and the fields assigned before that point keep their values.
     */
    @UiThread
    public IntroduceFragment_ViewBinding(final IntroduceFragment target, View source) {
        this.target = target;

        // Reused for the two views that need both a field and a click listener.
        View view;
        // Throws IllegalStateException, quoting this description, when no view with this id exists
        // under source.
        view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
        // castView checks the found view against ImageView before the assignment. If the layout
        // switches to another widget type, it fails here rather than at first use.
        target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        // Saved before the listener is attached so that unbind can reach the same view.
        viewIvTitle = view;
        // DebouncingOnClickListener drops further clicks until the re-enable step it posts after
        // an accepted click has run, so fast repeated taps reach the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views call the same handler, so onViewClicked has to tell them
                // apart through v, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the required lookup and the type check of the two-step
        // form above, for views that need no listener.
        target.ll_introduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'll_introduce'", LinearLayout.class);
        target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", TextView.class);
        // Second clickable view, handled the same way as ivTitle: lookup, cast, saved in a field
        // for unbind, then a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_hold, "field 'tvHold' and method 'onViewClicked'");
        target.tvHold = Utils.castView(view, R.id.tv_hold, "field 'tvHold'", ImageView.class);
        viewTvHold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bindings from here on do not depend on one another. Their order matters only because
        // the first missing or mistyped view stops every binding after it.
        target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
        target.rlIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'rlIntroduce'", RelativeLayout.class);
        target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
        target.tvHomeplace = Utils.findRequiredViewAsType(source, R.id.tv_homeplace, "field 'tvHomeplace'", TextView.class);
        target.rlHomeplace = Utils.findRequiredViewAsType(source, R.id.rl_homeplace, "field 'rlHomeplace'", RelativeLayout.class);
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
        target.rlConstellation = Utils.findRequiredViewAsType(source, R.id.rl_constellation, "field 'rlConstellation'", RelativeLayout.class);
        target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
        target.rlHobby = Utils.findRequiredViewAsType(source, R.id.rl_hobby, "field 'rlHobby'", RelativeLayout.class);
        target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
        target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
        target.tvFilm = Utils.findRequiredViewAsType(source, R.id.tv_film, "field 'tvFilm'", TextView.class);
        target.rlFilm = Utils.findRequiredViewAsType(source, R.id.rl_film, "field 'rlFilm'", RelativeLayout.class);
        target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", TextView.class);
        target.rlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'rlMusic'", RelativeLayout.class);
        target.tvSelfIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_self_introduce, "field 'tvSelfIntroduce'", TextView.class);
        target.rlSelfIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_self_introduce, "field 'rlSelfIntroduce'", RelativeLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        target.llMyphoto = Utils.findRequiredViewAsType(source, R.id.rl_myphoto, "field 'llMyphoto'", RelativeLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
        // The four progress fields are typed to the app's CircleProgressBar class, so these ids
        // must refer to that widget in the layout and not to another view class.
        target.progressBarWelfare = Utils.findRequiredViewAsType(source, R.id.progressBar_welfare, "field 'progressBarWelfare'", CircleProgressBar.class);
        target.progressBarAsk = Utils.findRequiredViewAsType(source, R.id.progressBar_ask, "field 'progressBarAsk'", CircleProgressBar.class);
        target.progressBarInteraction = Utils.findRequiredViewAsType(source, R.id.progressBar_interaction, "field 'progressBarInteraction'", CircleProgressBar.class);
        target.progressBarFans = Utils.findRequiredViewAsType(source, R.id.progressBar_fans, "field 'progressBarFans'", CircleProgressBar.class);
        target.tvPublicGood = Utils.findRequiredViewAsType(source, R.id.tv_publicGood, "field 'tvPublicGood'", TextView.class);
        target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        target.tvInteract = Utils.findRequiredViewAsType(source, R.id.tv_interact, "field 'tvInteract'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.llBang = Utils.findRequiredViewAsType(source, R.id.ll_bang, "field 'llBang'", LinearLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", RelativeLayout.class);
        target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
        target.tvWelf = Utils.findRequiredViewAsType(source, R.id.tv_welf, "field 'tvWelf'", TextView.class);
        target.tvWelfareRanking = Utils.findRequiredViewAsType(source, R.id.tv_welfare_ranking, "field 'tvWelfareRanking'", TextView.class);
        target.tvWelfareFraction = Utils.findRequiredViewAsType(source, R.id.tv_welfare_fraction, "field 'tvWelfareFraction'", TextView.class);
        target.tvFansRanking = Utils.findRequiredViewAsType(source, R.id.tv_fans_ranking, "field 'tvFansRanking'", TextView.class);
        target.tvFansFraction = Utils.findRequiredViewAsType(source, R.id.tv_fans_fraction, "field 'tvFansFraction'", TextView.class);
        target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
        target.tvAskRanking = Utils.findRequiredViewAsType(source, R.id.tv_ask_ranking, "field 'tvAskRanking'", TextView.class);
        target.tvAskFraction = Utils.findRequiredViewAsType(source, R.id.tv_ask_fraction, "field 'tvAskFraction'", TextView.class);
        target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
        target.tvInteractionRanking = Utils.findRequiredViewAsType(source, R.id.tv_interaction_ranking, "field 'tvInteractionRanking'", TextView.class);
        target.tvInteractionFraction = Utils.findRequiredViewAsType(source, R.id.tv_Interaction_fraction, "field 'tvInteractionFraction'", TextView.class);
        target.llInteraction = Utils.findRequiredViewAsType(source, R.id.ll_interaction, "field 'llInteraction'", LinearLayout.class);
        target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        // Only the reference is stored. Nothing in this class loads, pauses or destroys the
        // WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        target.tvPaiming = Utils.findRequiredViewAsType(source, R.id.tv_paiming, "field 'tvPaiming'", TextView.class);
        target.llHighschool = Utils.findRequiredViewAsType(source, R.id.ll_highschool, "field 'llHighschool'", LinearLayout.class);
        target.ll_subitem = Utils.findRequiredViewAsType(source, R.id.ll_subitem, "field 'll_subitem'", LinearLayout.class);
        // The RecyclerView is bound without a layout manager or adapter, and it shows no rows
        // until both are set.
        target.rvGaoask = Utils.findRequiredViewAsType(source, R.id.rv_gaoask, "field 'rvGaoask'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
        // refresh is checked against the concrete SmartRefreshLayout class, so a layout using any
        // other refresh widget fails here.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be cleared before the views are released.
        IntroduceFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so a later unbind reports the binding as cleared
        // even if a step below threw.
        this.target = null;

        // Nulling every bound field stops the fragment from holding on to the old view hierarchy.
        // This matters when the fragment instance outlives its view, for example while it sits on
        // the back stack.
        target.ivTitle = null;
        target.ll_introduce = null;
        target.etIntroduce = null;
        target.tvHold = null;
        target.ivBlank = null;
        target.rlIntroduce = null;
        target.tvSelf = null;
        target.tvHomeplace = null;
        target.rlHomeplace = null;
        target.tvConstellation = null;
        target.rlConstellation = null;
        target.tvHobby = null;
        target.rlHobby = null;
        target.tvBook = null;
        target.rlBook = null;
        target.tvFilm = null;
        target.rlFilm = null;
        target.tvMusic = null;
        target.rlMusic = null;
        target.tvSelfIntroduce = null;
        target.rlSelfIntroduce = null;
        target.tvMessage = null;
        target.rlMessage = null;
        target.llMyphoto = null;
        target.tvNumber = null;
        target.rlNumber = null;
        target.progressBarWelfare = null;
        target.progressBarAsk = null;
        target.progressBarInteraction = null;
        target.progressBarFans = null;
        target.tvPublicGood = null;
        target.tvAsk = null;
        target.tvInteract = null;
        target.tvFans = null;
        target.llBang = null;
        target.llData = null;
        target.tvWelfare = null;
        target.tvWelf = null;
        target.tvWelfareRanking = null;
        target.tvWelfareFraction = null;
        target.tvFansRanking = null;
        target.tvFansFraction = null;
        target.llFans = null;
        target.tvAskRanking = null;
        target.tvAskFraction = null;
        target.llAsk = null;
        target.tvInteractionRanking = null;
        target.tvInteractionFraction = null;
        target.llInteraction = null;
        target.llInformation = null;
        target.tvRule = null;
        target.webView = null;
        target.tvYesterday = null;
        target.tvPaiming = null;
        target.llHighschool = null;
        target.ll_subitem = null;
        target.rvGaoask = null;
        target.layoutNodata = null;
        target.refresh = null;

        // The anonymous listeners capture the fragment, so each one is removed from its view.
        // Otherwise a view kept alive elsewhere would keep the fragment reachable.
        viewIvTitle.setOnClickListener(null);
        // Cleared only after the listener is removed. A repeated unbind never reaches these lines
        // because of the target check.
        viewIvTitle = null;
        viewTvHold.setOnClickListener(null);
        viewTvHold = null;
    }
}
