// Generated code from Butter Knife. Do not modify!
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
import com.galtenor.luyao.view.NoScrollListview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds 32 views of a ConsultFragment from a root view and attaches a click listener to 21 of
 * them, each forwarding to the fragment's single onViewClicked; unbind nulls the 32 fields,
 * detaches the 21 listeners and drops the stored views.
 */
public class ConsultFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; it is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ConsultFragment target;

  /**
   * These View fields keep each clickable view apart from the fragment's own fields, so unbind can
   * still reach it to detach the listener after those fields are nulled.
   */
  private View view2131362794;

  private View view2131362795;

  private View view2131362796;

  private View view2131362797;

  private View view2131362798;

  private View view2131362799;

  private View view2131362800;

  private View view2131362801;

  private View view2131362802;

  private View view2131362803;

  private View view2131362804;

  private View view2131362806;

  /**
   * Holds the rl_more view, which the fragment sees as an ImageView.
   */
  private View view2131362443;

  private View view2131362808;

  private View view2131362809;

  private View view2131362810;

  private View view2131362811;

  private View view2131362454;

  private View view2131362632;

  private View view2131362813;

  /**
   * Holds iv_add, the last clickable view bound in the constructor.
   */
  private View view2131361977;

  /**
   * Runs on the UI thread; source must contain every id used below, otherwise a lookup throws
   * partway and the views bound before it stay assigned.
   */
  @UiThread
  public ConsultFragment_ViewBinding(final ConsultFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup; it holds the raw View between the lookup,
    // the cast, the store into a field and the listener.
    View view;
    // Plain lookups like this one only assign the field; these views get no listener and no stored
    // copy.
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
    target.rvPraise = Utils.findRequiredViewAsType(source, R.id.rv_praise, "field 'rvPraise'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Clickable views take two steps, findRequiredView then castView, because the untyped View is
    // needed again for the stored field and the listener; the quoted text names both the field and
    // onViewClicked for the error message.
    view = Utils.findRequiredView(source, R.id.rl_zhaoxuezhang, "field 'rl_zhaoxuezhang' and method 'onViewClicked'");
    target.rl_zhaoxuezhang = Utils.castView(view, R.id.rl_zhaoxuezhang, "field 'rl_zhaoxuezhang'", RelativeLayout.class);
    view2131362794 = view;
    // The debouncing listener drops rapid repeated clicks and passes the clicked view on, so
    // onViewClicked must tell the 21 views apart by that view, for instance by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is bound between clickable views but gets no listener.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // iv_zhaoxuezhang gets its own listener and stored copy, separate from its container
    // rl_zhaoxuezhang above.
    view = Utils.findRequiredView(source, R.id.iv_zhaoxuezhang, "field 'ivZhaoxuezhang' and method 'onViewClicked'");
    target.ivZhaoxuezhang = Utils.castView(view, R.id.iv_zhaoxuezhang, "field 'ivZhaoxuezhang'", ImageView.class);
    view2131362795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five service images, one to five, share the same handler like every other clickable view
    // here.
    view = Utils.findRequiredView(source, R.id.iv_service_one, "field 'ivServiceOne' and method 'onViewClicked'");
    target.ivServiceOne = Utils.castView(view, R.id.iv_service_one, "field 'ivServiceOne'", ImageView.class);
    view2131362796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_two, "field 'ivServiceTwo' and method 'onViewClicked'");
    target.ivServiceTwo = Utils.castView(view, R.id.iv_service_two, "field 'ivServiceTwo'", ImageView.class);
    view2131362797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_three, "field 'ivServiceThree' and method 'onViewClicked'");
    target.ivServiceThree = Utils.castView(view, R.id.iv_service_three, "field 'ivServiceThree'", ImageView.class);
    view2131362798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_four, "field 'ivServiceFour' and method 'onViewClicked'");
    target.ivServiceFour = Utils.castView(view, R.id.iv_service_four, "field 'ivServiceFour'", ImageView.class);
    view2131362799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_five, "field 'ivServiceFive' and method 'onViewClicked'");
    target.ivServiceFive = Utils.castView(view, R.id.iv_service_five, "field 'ivServiceFive'", ImageView.class);
    view2131362800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_wenxuezhang and iv_wenxuezhang below each get their own listener and stored copy, and
    // reach onViewClicked with different views.
    view = Utils.findRequiredView(source, R.id.rl_wenxuezhang, "field 'rl_wenxuezhang' and method 'onViewClicked'");
    target.rl_wenxuezhang = Utils.castView(view, R.id.rl_wenxuezhang, "field 'rl_wenxuezhang'", RelativeLayout.class);
    view2131362801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wenxuezhang, "field 'ivWenxuezhang' and method 'onViewClicked'");
    target.ivWenxuezhang = Utils.castView(view, R.id.iv_wenxuezhang, "field 'ivWenxuezhang'", ImageView.class);
    view2131362802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_circle has no listener; only rl_circlemore below is clickable.
    target.rv_circle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rv_circle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_circlemore, "field 'rlCirclemore' and method 'onViewClicked'");
    target.rlCirclemore = Utils.castView(view, R.id.rl_circlemore, "field 'rlCirclemore'", RelativeLayout.class);
    view2131362803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kf, "field 'iv_kf' and method 'onViewClicked'");
    target.iv_kf = Utils.castView(view, R.id.iv_kf, "field 'iv_kf'", ImageView.class);
    view2131362804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_openclass and rv_openclass are plain fields; of this group only iv_openclass gets a click
    // listener.
    target.rl_openclass = Utils.findRequiredViewAsType(source, R.id.rl_openclass, "field 'rl_openclass'", RelativeLayout.class);
    target.rv_openclass = Utils.findRequiredViewAsType(source, R.id.rv_openclass, "field 'rv_openclass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_openclass, "field 'iv_openclass' and method 'onViewClicked'");
    target.iv_openclass = Utils.castView(view, R.id.iv_openclass, "field 'iv_openclass'", ImageView.class);
    view2131362806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_more is cast to ImageView, not RelativeLayout, so the layout must hold an ImageView or a
    // subclass at that id or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", ImageView.class);
    view2131362443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_rswm is kept in view2131362808 and routed like the rest.
    view = Utils.findRequiredView(source, R.id.iv_rswm, "field 'iv_rswm' and method 'onViewClicked'");
    target.iv_rswm = Utils.castView(view, R.id.iv_rswm, "field 'iv_rswm'", ImageView.class);
    view2131362808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lv_ask is bound as a NoScrollListview, so the view at that id must be of that class.
    target.lv_ask = Utils.findRequiredViewAsType(source, R.id.lv_ask, "field 'lv_ask'", NoScrollListview.class);
    // rl_undetermined, rl_presence, rl_praise_more and rl_star are all cast to ImageView as well.
    view = Utils.findRequiredView(source, R.id.rl_undetermined, "field 'rlUndetermined' and method 'onViewClicked'");
    target.rlUndetermined = Utils.castView(view, R.id.rl_undetermined, "field 'rlUndetermined'", ImageView.class);
    view2131362809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_presence, "field 'rlPresence' and method 'onViewClicked'");
    target.rlPresence = Utils.castView(view, R.id.rl_presence, "field 'rlPresence'", ImageView.class);
    view2131362810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise_more, "field 'rlPraiseMore' and method 'onViewClicked'");
    target.rlPraiseMore = Utils.castView(view, R.id.rl_praise_more, "field 'rlPraiseMore'", ImageView.class);
    view2131362811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_star, "field 'rlStar' and method 'onViewClicked'");
    target.rlStar = Utils.castView(view, R.id.rl_star, "field 'rlStar'", ImageView.class);
    view2131362454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivReds, and ivRed further down, get no listener; the code only assigns them.
    target.ivReds = Utils.findRequiredViewAsType(source, R.id.iv_reds, "field 'ivReds'", ImageView.class);
    // rl_search is one of four clickable views cast to RelativeLayout, with rl_zhaoxuezhang,
    // rl_wenxuezhang and rl_circlemore.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view2131362632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    // iv_notice, like every clickable view here, is stored before its listener is set, so unbind
    // can find it.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    view2131362813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // After iv_add all 21 listeners are attached; each captures the final target, so the views
    // keep the fragment reachable until unbind detaches them.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the 32 fragment fields, then detaches and drops the 21 stored views; the stored copies
   * are used for detaching, so it works even if the fragment reassigned its own fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled before the clearing starts.
    ConsultFragment target = this.target;
    // A second unbind throws here, because the line after this nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null; fragment code that runs later must not touch
    // them.
    target.rvClassification = null;
    target.rvPraise = null;
    target.rvRecommend = null;
    target.mBanner = null;
    target.rl_zhaoxuezhang = null;
    target.refresh = null;
    target.ivZhaoxuezhang = null;
    target.ivServiceOne = null;
    target.ivServiceTwo = null;
    target.ivServiceThree = null;
    target.ivServiceFour = null;
    target.ivServiceFive = null;
    target.rl_wenxuezhang = null;
    target.ivWenxuezhang = null;
    target.rv_circle = null;
    target.rlCirclemore = null;
    target.iv_kf = null;
    target.rl_openclass = null;
    target.rv_openclass = null;
    target.iv_openclass = null;
    target.rlMore = null;
    target.iv_rswm = null;
    target.lv_ask = null;
    target.rlUndetermined = null;
    target.rlPresence = null;
    target.rlPraiseMore = null;
    target.rlStar = null;
    target.ivReds = null;
    target.rl_search = null;
    target.ivRed = null;
    target.ivNotice = null;
    target.ivAdd = null;

    // Removing each listener drops the anonymous class that holds the fragment, so views outliving
    // the fragment no longer keep it reachable.
    view2131362794.setOnClickListener(null);
    // The stored copy is dropped only after its listener, as the copy is needed for that call.
    view2131362794 = null;
    view2131362795.setOnClickListener(null);
    view2131362795 = null;
    view2131362796.setOnClickListener(null);
    view2131362796 = null;
    view2131362797.setOnClickListener(null);
    view2131362797 = null;
    view2131362798.setOnClickListener(null);
    view2131362798 = null;
    view2131362799.setOnClickListener(null);
    view2131362799 = null;
    view2131362800.setOnClickListener(null);
    view2131362800 = null;
    view2131362801.setOnClickListener(null);
    view2131362801 = null;
    view2131362802.setOnClickListener(null);
    view2131362802 = null;
    view2131362803.setOnClickListener(null);
    view2131362803 = null;
    view2131362804.setOnClickListener(null);
    view2131362804 = null;
    view2131362806.setOnClickListener(null);
    view2131362806 = null;
    view2131362443.setOnClickListener(null);
    view2131362443 = null;
    view2131362808.setOnClickListener(null);
    view2131362808 = null;
    view2131362809.setOnClickListener(null);
    view2131362809 = null;
    view2131362810.setOnClickListener(null);
    view2131362810 = null;
    view2131362811.setOnClickListener(null);
    view2131362811 = null;
    view2131362454.setOnClickListener(null);
    view2131362454 = null;
    view2131362632.setOnClickListener(null);
    view2131362632 = null;
    view2131362813.setOnClickListener(null);
    view2131362813 = null;
    // iv_add is the last; every field the constructor assigned is now null.
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
  }
}
