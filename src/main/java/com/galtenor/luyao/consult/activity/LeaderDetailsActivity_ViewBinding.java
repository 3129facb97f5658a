/*
 * Binds the views of a leader details screen into fields of a LeaderDetailsActivity and routes
 * taps on twelve of them to that activity's onViewClicked. The constructor looks up each view by
 * resource id in a source view hierarchy and casts it to the field's type. For each clickable
 * view, it also stores the view in a private field and attaches a debouncing click listener.
 * unbind reverses this by nulling every activity field it set, then detaching and forgetting the
 * twelve listeners. It must be called at most once, after construction.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class LeaderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which uses null here as its
   * "already cleared" marker.
   */
  private LeaderDetailsActivity target;

  /**
   * These twelve fields keep their own references to the clickable views. unbind nulls the
   * activity's view fields before it detaches the listeners, and it still needs these views to do
   * that.
   */
  private View returnImageClickView;
  private View rateClickView;
  private View noFollowClickView;
  private View serviceClickView;
  private View returnClickView;
  private View headClickView;
  private View followClickView;
  private View immediateClickView;
  private View heartClickView;
  private View shareClickView;
  private View cancelClickView;
  private View windowClickView;

  @UiThread
  public LeaderDetailsActivity_ViewBinding(LeaderDetailsActivity target) {
    // Searches the whole window's decor view. The activity's content must already be set, or the
    // first required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderDetailsActivity_ViewBinding(final LeaderDetailsActivity target, View source) {
    // Stored before any lookup, so a lookup that throws partway leaves the activity with only the
    // fields bound up to that point.
    this.target = target;

    View view;
    // findRequiredView throws if R.id.iv_returnimage is absent from source, using the description
    // string in its message. castView then checks the type, so a mismatched layout fails here and
    // not at the first use of the field.
    view = Utils.findRequiredView(source, R.id.iv_returnimage, "field 'ivReturnimage' and method 'onViewClicked'");
    target.ivReturnimage = Utils.castView(view, R.id.iv_returnimage, "field 'ivReturnimage'", ImageView.class);
    returnImageClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has
    // finished being dispatched. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view hands itself to this same method, so the activity must tell them
        // apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Display-only lookup with no listener. findRequiredViewAsType does the find and the type
    // check in one step and throws on either a missing id or a wrong view type.
    target.tvHaoping = Utils.findRequiredViewAsType(source, R.id.tv_haoping, "field 'tvHaoping'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rate, "field 'llRate' and method 'onViewClicked'");
    target.llRate = Utils.castView(view, R.id.ll_rate, "field 'llRate'", LinearLayout.class);
    rateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast target is the app's RoundImageView. If the layout declares a plain ImageView for
    // iv_image, binding fails even though the lookup succeeds.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundImageView.class);
    target.tvFullname = Utils.findRequiredViewAsType(source, R.id.tv_fullname, "field 'tvFullname'", TextView.class);
    target.tvSchoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tvSchoolname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nofollow, "field 'ivNofollow' and method 'onViewClicked'");
    target.ivNofollow = Utils.castView(view, R.id.iv_nofollow, "field 'ivNofollow'", ImageView.class);
    noFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", NestedScrollView.class);
    // The field name reFresh is bound to R.id.refreshs. A rename on either side must keep these
    // two in step.
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.refreshs, "field 'reFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // The same view serves as both the RoundImageView field ivHead and a click source.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvImmediate = Utils.findRequiredViewAsType(source, R.id.tv_immediate, "field 'tvImmediate'", TextView.class);
    target.tvGuanji = Utils.findRequiredViewAsType(source, R.id.tv_guanji, "field 'tvGuanji'", TextView.class);
    target.tvHao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tvHao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivAdvisory = Utils.findRequiredViewAsType(source, R.id.iv_advisory, "field 'ivAdvisory'", ImageView.class);
    // ivHeart is bound without a listener. Taps for this area are caught by rlHeart below, so the
    // handler sees the rl_heart id rather than iv_heart.
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_immediate, "field 'rlImmediate' and method 'onViewClicked'");
    target.rlImmediate = Utils.castView(view, R.id.rl_immediate, "field 'rlImmediate'", RelativeLayout.class);
    immediateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heart, "field 'rlHeart' and method 'onViewClicked'");
    target.rlHeart = Utils.castView(view, R.id.rl_heart, "field 'rlHeart'", RelativeLayout.class);
    heartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    // As with the heart, the share container takes the clicks, while ivShare, bound near the end,
    // is display-only.
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvServicetype = Utils.findRequiredViewAsType(source, R.id.rv_servicetype, "field 'rvServicetype'", RecyclerView.class);
    target.rvMien = Utils.findRequiredViewAsType(source, R.id.rv_mien, "field 'rvMien'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_window is the last of the twelve clickable views. Adding another means a new field, a
    // listener here, and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.rl_window, "field 'rlWindow' and method 'onViewClicked'");
    target.rlWindow = Utils.castView(view, R.id.rl_window, "field 'rlWindow'", RelativeLayout.class);
    windowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMien = Utils.findRequiredViewAsType(source, R.id.ll_mien, "field 'llMien'", LinearLayout.class);
    target.llGuanji = Utils.findRequiredViewAsType(source, R.id.ll_guanji, "field 'llGuanji'", LinearLayout.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvLabelone = Utils.findRequiredViewAsType(source, R.id.tv_labelone, "field 'tvLabelone'", TextView.class);
    target.tvLabeltwo = Utils.findRequiredViewAsType(source, R.id.tv_labeltwo, "field 'tvLabeltwo'", TextView.class);
    target.tvLabelthree = Utils.findRequiredViewAsType(source, R.id.tv_labelthree, "field 'tvLabelthree'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // Final lookup. Only when the constructor gets past this line are all bound fields and all
    // twelve listeners in place.
    target.tflPopular = Utils.findRequiredViewAsType(source, R.id.tfl_popular, "field 'tflPopular'", TagFlowLayout.class);
  }

  /**
   * CallSuper makes any subclass that overrides unbind call this version, so that the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaderDetailsActivity target = this.target;
    // A second unbind call throws instead of silently running again, so callers must track that
    // they have unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the work below, so a repeat call is rejected even if something
    // later in this method throws.
    this.target = null;

    // Releases the activity's references to its views. Using these fields after unbind will meet
    // null.
    target.ivReturnimage = null;
    target.tvHaoping = null;
    target.tvRate = null;
    target.tvNumber = null;
    target.llRate = null;
    target.ivImage = null;
    target.tvFullname = null;
    target.tvSchoolname = null;
    target.ivNofollow = null;
    target.rvService = null;
    target.rlService = null;
    target.tvIntroduce = null;
    target.rvComment = null;
    target.rlMore = null;
    target.slView = null;
    target.reFresh = null;
    target.ivReturn = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvImmediate = null;
    target.tvGuanji = null;
    target.tvHao = null;
    target.ivFollow = null;
    target.ivBackground = null;
    target.ivAdvisory = null;
    target.ivHeart = null;
    target.rlTitle = null;
    target.rlImmediate = null;
    target.rlHeart = null;
    target.rlShare = null;
    target.rvServicetype = null;
    target.rvMien = null;
    target.rlCancel = null;
    target.rlWindow = null;
    target.llMien = null;
    target.llGuanji = null;
    target.llLabel = null;
    target.tvLabelone = null;
    target.tvLabeltwo = null;
    target.tvLabelthree = null;
    target.ivShare = null;
    target.tflPopular = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // holding the activity, and then the view references here are dropped too.
    returnImageClickView.setOnClickListener(null);
    returnImageClickView = null;
    rateClickView.setOnClickListener(null);
    rateClickView = null;
    noFollowClickView.setOnClickListener(null);
    noFollowClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    immediateClickView.setOnClickListener(null);
    immediateClickView = null;
    heartClickView.setOnClickListener(null);
    heartClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    windowClickView.setOnClickListener(null);
    windowClickView = null;
  }
}
