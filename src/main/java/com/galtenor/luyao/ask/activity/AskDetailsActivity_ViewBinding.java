/*
 * Fills AskDetailsActivity's view fields from an inflated layout and connects eleven clickable
 * views to the activity's single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up every id under the given root view, checks its type and assigns it straight
 * into the activity's fields, so those fields cannot be private. For each clickable view it also
 * keeps its own reference, because unbind needs those to remove the listeners after the activity's
 * fields are cleared. Construct once after the content view is set, and call unbind at most once.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AskDetailsActivity target;

  /**
   * Each view* field holds one view that got a click listener, kept only so unbind can detach it;
   * views without click handling need no such copy.
   */
  private View viewIvReturn;

  private View viewRlData;

  private View viewLlInvitation;

  private View viewLlAddto;

  private View viewLlSee;

  private View viewIvPurchase;

  private View viewTvViewanswer;

  private View viewIvShare;

  private View viewTvSee;

  private View viewIvOne;

  private View viewIvTwo;

  @UiThread
  public AskDetailsActivity_ViewBinding(AskDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDetailsActivity_ViewBinding(final AskDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, saved in its view*
    // field, then given its listener.
    View view;
    // findRequiredView throws when the id is absent under source; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing a widget's type in the
    // layout breaks binding at startup rather than later.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // Every listener calls the same onViewClicked with the clicked view, so the handler must tell
    // the eleven sources apart by the view it receives. The debouncing base ignores clicks
    // arriving before its posted re-enable has run, and that gate is shared by all its instances,
    // so a quick double tap across two of these views fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in one call, with the same
    // throw-on-missing rule.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onViewClicked'");
    target.rlData = Utils.castView(view, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    viewRlData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invitation, "field 'llInvitation' and method 'onViewClicked'");
    target.llInvitation = Utils.castView(view, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
    viewLlInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addto, "field 'llAddto' and method 'onViewClicked'");
    target.llAddto = Utils.castView(view, R.id.ll_addto, "field 'llAddto'", LinearLayout.class);
    viewLlAddto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_see, "field 'llSee' and method 'onViewClicked'");
    target.llSee = Utils.castView(view, R.id.ll_see, "field 'llSee'", LinearLayout.class);
    viewLlSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYiyuan = Utils.findRequiredViewAsType(source, R.id.tv_yiyuan, "field 'tvYiyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_purchase, "field 'ivPurchase' and method 'onViewClicked'");
    target.ivPurchase = Utils.castView(view, R.id.iv_purchase, "field 'ivPurchase'", ImageView.class);
    viewIvPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_viewanswer, "field 'tvViewanswer' and method 'onViewClicked'");
    target.tvViewanswer = Utils.castView(view, R.id.tv_viewanswer, "field 'tvViewanswer'", TextView.class);
    viewTvViewanswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPurchase = Utils.findRequiredViewAsType(source, R.id.rl_purchase, "field 'rlPurchase'", RelativeLayout.class);
    target.rlNthing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNthing'", RelativeLayout.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.llInvitationask = Utils.findRequiredViewAsType(source, R.id.ll_invitationask, "field 'llInvitationask'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.ivWelfare = Utils.findRequiredViewAsType(source, R.id.iv_welfare, "field 'ivWelfare'", ImageView.class);
    target.rlInvitation = Utils.findRequiredViewAsType(source, R.id.rl_invitation, "field 'rlInvitation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onViewClicked'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    viewTvSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvInvitation = Utils.findRequiredViewAsType(source, R.id.rv_invitation, "field 'rvInvitation'", RecyclerView.class);
    // Bound as the library's SmartRefreshLayout, so the layout's refresh id must be that widget or
    // a subclass.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    viewIvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    viewIvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // A missing or mistyped view anywhere above aborts the constructor with an exception, leaving
    // fields assigned before it set and the rest null.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  /**
   * Call once on the UI thread when the views are no longer used; subclasses overriding it must
   * call super. Afterwards every bound field in the activity is null, so later access throws
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AskDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above is armed for any later call.
    this.target = null;

    // Only the activity's fields are nulled; the views themselves stay in whatever hierarchy holds
    // them.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.ivHead = null;
    target.tvName = null;
    target.rlData = null;
    target.tvNumber = null;
    target.ivType = null;
    target.tvAmount = null;
    target.llInvitation = null;
    target.llAddto = null;
    target.llSee = null;
    target.tvYiyuan = null;
    target.ivPurchase = null;
    target.tvAlready = null;
    target.tvViewanswer = null;
    target.rlPurchase = null;
    target.rlNthing = null;
    target.rvAnswer = null;
    target.llReward = null;
    target.llInvitationask = null;
    target.llImage = null;
    target.ivWelfare = null;
    target.rlInvitation = null;
    target.ivShare = null;
    target.tvSee = null;
    target.rvInvitation = null;
    target.refresh = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.tvNames = null;
    target.tvSchool = null;
    target.llLayout = null;

    // The listeners are anonymous classes holding the final target, so leaving them on the views
    // would keep the activity reachable from those views; each is removed and its reference
    // dropped.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewRlData.setOnClickListener(null);
    viewRlData = null;
    viewLlInvitation.setOnClickListener(null);
    viewLlInvitation = null;
    viewLlAddto.setOnClickListener(null);
    viewLlAddto = null;
    viewLlSee.setOnClickListener(null);
    viewLlSee = null;
    viewIvPurchase.setOnClickListener(null);
    viewIvPurchase = null;
    viewTvViewanswer.setOnClickListener(null);
    viewTvViewanswer = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvSee.setOnClickListener(null);
    viewTvSee = null;
    viewIvOne.setOnClickListener(null);
    viewIvOne = null;
    viewIvTwo.setOnClickListener(null);
    viewIvTwo = null;
  }
}
