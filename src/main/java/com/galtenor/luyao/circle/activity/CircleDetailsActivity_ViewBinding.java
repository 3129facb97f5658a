/*
 * Connects a CircleDetailsActivity to the views of its layout. The constructor looks up each view
 * id under a root view, checks its class and assigns it to the matching activity field. For
 * nineteen of those views it also installs a click listener that forwards to the activity's single
 * onViewClicked(View), and it keeps each of those views in a private field so unbind can later
 * detach the listener. The activity's fields are usable only after construction, and a single
 * unbind nulls them all, after which this binding cannot be reused. All of this work runs on the
 * main thread.
 */
package com.galtenor.luyao.circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtenor.luyao.R;
import com.youth.banner.Banner;

public class CircleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind nulls it, and unbind
   * treats a null here as a sign that it has already been called.
   */
  private CircleDetailsActivity target;

  /**
   * The nineteen fields ending in View hold the same objects as the activity's clickable fields.
   * They are kept separately because unbind nulls the activity fields first and still needs these
   * references to remove the listeners.
   */
  private View imageReturnView;

  private View ivJieView;

  private View ivReleaseView;

  private View tvReturnView;

  private View ivShareView;

  private View ivHeadView;

  private View ivConnectionView;

  private View llMemberView;

  private View llClassView;

  private View llSayView;

  private View llPayView;

  private View llOntrialView;

  private View tvWholeView;

  private View tvLeaderView;

  private View tvMyView;

  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View rlServiceView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root, so any
   * view id in the content layout can be found. The content view must already be set, otherwise
   * every lookup fails.
   */
  @UiThread
  public CircleDetailsActivity_ViewBinding(CircleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves every id under source and fails fast. A missing view, or one of the wrong class,
   * raises IllegalStateException naming the field (and the method, for clickable ones) from the
   * description string. A layout change that drops an id therefore shows up at bind time rather
   * than as a later NullPointerException.
   */
  @UiThread
  public CircleDetailsActivity_ViewBinding(CircleDetailsActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view while it is looked up, cast, stored and given its
    // listener.
    View view;
    // Clickable views are looked up untyped first so that the same object can be stored for
    // unbind, cast for the activity field, and given a listener.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    // castView checks the class here. If image_return in the layout were not an ImageView, this
    // would throw instead of assigning.
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // ButterKnife's debouncing listener drops clicks that arrive until the main thread has run the
    // re-enable task posted by the previous click, so a fast double tap reaches onViewClicked
    // once. The anonymous listener holds a reference to the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the activity's handler receives the view whose id
        // shows which control was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jie, "field 'ivJie' and method 'onViewClicked'");
    target.ivJie = Utils.castView(view, R.id.iv_jie, "field 'ivJie'", ImageView.class);
    ivJieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    ivReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    // Here the cast is to TextView, so the iv_share element in the layout must be a TextView or a
    // subclass of it.
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", TextView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines the lookup and the class
    // check. No extra reference is kept for them, because there is no listener to remove later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_connection, "field 'ivConnection' and method 'onViewClicked'");
    target.ivConnection = Utils.castView(view, R.id.iv_connection, "field 'ivConnection'", ImageView.class);
    ivConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelone = Utils.findRequiredViewAsType(source, R.id.tv_labelone, "field 'tvLabelone'", TextView.class);
    target.rlLabelone = Utils.findRequiredViewAsType(source, R.id.rl_labelone, "field 'rlLabelone'", RelativeLayout.class);
    target.tvLabeltwo = Utils.findRequiredViewAsType(source, R.id.tv_labeltwo, "field 'tvLabeltwo'", TextView.class);
    target.tvLabelthree = Utils.findRequiredViewAsType(source, R.id.tv_labelthree, "field 'tvLabelthree'", TextView.class);
    target.rlLabeltwo = Utils.findRequiredViewAsType(source, R.id.rl_labeltwo, "field 'rlLabeltwo'", RelativeLayout.class);
    target.rlLabelthree = Utils.findRequiredViewAsType(source, R.id.rl_labelthree, "field 'rlLabelthree'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    // Clickable container layouts are bound the same way as the images. The listener sits on the
    // whole LinearLayout, so taps on its children reach it unless a child handles them itself.
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSay = Utils.findRequiredViewAsType(source, R.id.tv_say, "field 'tvSay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_say, "field 'llSay' and method 'onViewClicked'");
    target.llSay = Utils.castView(view, R.id.ll_say, "field 'llSay'", LinearLayout.class);
    llSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ontrial, "field 'llOntrial' and method 'onViewClicked'");
    target.llOntrial = Utils.castView(view, R.id.ll_ontrial, "field 'llOntrial'", LinearLayout.class);
    llOntrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDibu = Utils.findRequiredViewAsType(source, R.id.ll_dibu, "field 'llDibu'", LinearLayout.class);
    // Here the id and the field name differ: id banner fills mBanner, and the description uses the
    // field name so that errors point at mBanner.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_whole, "field 'tvWhole' and method 'onViewClicked'");
    target.tvWhole = Utils.castView(view, R.id.tv_whole, "field 'tvWhole'", TextView.class);
    tvWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leader, "field 'tvLeader' and method 'onViewClicked'");
    target.tvLeader = Utils.castView(view, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    tvLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    tvMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvZuidi = Utils.findRequiredViewAsType(source, R.id.tv_zuidi, "field 'tvZuidi'", TextView.class);
    target.tvSkyrises = Utils.findRequiredViewAsType(source, R.id.tv_skyrises, "field 'tvSkyrises'", TextView.class);
    // Description strings quote the activity field name exactly as declared, so tv_con and lv_menu
    // appear in error messages in that form.
    target.tv_con = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tv_con'", TextView.class);
    target.llSelection = Utils.findRequiredViewAsType(source, R.id.ll_selection, "field 'llSelection'", LinearLayout.class);
    // rootLayout is checked against CoordinatorLayout, so a root of a different class in the
    // layout makes binding throw.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", RecyclerView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.ivHeadone = Utils.findRequiredViewAsType(source, R.id.iv_headone, "field 'ivHeadone'", ImageView.class);
    target.tvNameone = Utils.findRequiredViewAsType(source, R.id.tv_nameone, "field 'tvNameone'", TextView.class);
    target.tvSchoolone = Utils.findRequiredViewAsType(source, R.id.tv_schoolone, "field 'tvSchoolone'", TextView.class);
    // The llOne, llTwo and llThree rows follow one pattern. The image and two text views inside
    // each row are display-only, while the row layout itself takes the click.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeadtwo = Utils.findRequiredViewAsType(source, R.id.iv_headtwo, "field 'ivHeadtwo'", ImageView.class);
    target.tvNametwo = Utils.findRequiredViewAsType(source, R.id.tv_nametwo, "field 'tvNametwo'", TextView.class);
    target.tvSchooltwo = Utils.findRequiredViewAsType(source, R.id.tv_schooltwo, "field 'tvSchooltwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeadthree = Utils.findRequiredViewAsType(source, R.id.iv_headthree, "field 'ivHeadthree'", ImageView.class);
    target.tvNamethree = Utils.findRequiredViewAsType(source, R.id.tv_namethree, "field 'tvNamethree'", TextView.class);
    target.tvSchoolthree = Utils.findRequiredViewAsType(source, R.id.tv_schoolthree, "field 'tvSchoolthree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // Last clickable binding. Its description names the field rl_service, and its view is kept in
    // rlServiceView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rl_service' and method 'onViewClicked'");
    target.rl_service = Utils.castView(view, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // write to the activity after this binding has let go of it.
    CircleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else marks the binding as spent, even if a later step
    // throws.
    this.target = null;

    // Nulling each view field lets the view hierarchy be collected while the activity object lives
    // on. From here on, any activity code that reads these fields gets null.
    target.imageReturn = null;
    target.ivJie = null;
    target.ivRelease = null;
    target.tvReturn = null;
    target.ivShare = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivConnection = null;
    target.tvLabelone = null;
    target.rlLabelone = null;
    target.tvLabeltwo = null;
    target.tvLabelthree = null;
    target.rlLabeltwo = null;
    target.rlLabelthree = null;
    target.llLayout = null;
    target.tvMember = null;
    target.llMember = null;
    target.tvClass = null;
    target.llClass = null;
    target.tvSay = null;
    target.llSay = null;
    target.tabLayout = null;
    target.vpPager = null;
    target.llPay = null;
    target.llOntrial = null;
    target.llDibu = null;
    target.mBanner = null;
    target.tvWhole = null;
    target.tvLeader = null;
    target.tvMy = null;
    target.tvJoin = null;
    target.tvPrice = null;
    target.tvZuidi = null;
    target.tvSkyrises = null;
    target.tv_con = null;
    target.llSelection = null;
    target.rootLayout = null;
    target.lv_menu = null;
    target.rlCard = null;
    target.ivHeadone = null;
    target.tvNameone = null;
    target.tvSchoolone = null;
    target.llOne = null;
    target.ivHeadtwo = null;
    target.tvNametwo = null;
    target.tvSchooltwo = null;
    target.llTwo = null;
    target.ivHeadthree = null;
    target.tvNamethree = null;
    target.tvSchoolthree = null;
    target.llThree = null;
    target.llCircle = null;
    target.llCard = null;
    target.rl_service = null;

    // Removing each listener drops the reference to the activity that the anonymous listener
    // holds, and then the stored view reference itself is dropped.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    ivJieView.setOnClickListener(null);
    ivJieView = null;
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivConnectionView.setOnClickListener(null);
    ivConnectionView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
    llSayView.setOnClickListener(null);
    llSayView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    llOntrialView.setOnClickListener(null);
    llOntrialView = null;
    tvWholeView.setOnClickListener(null);
    tvWholeView = null;
    tvLeaderView.setOnClickListener(null);
    tvLeaderView = null;
    tvMyView.setOnClickListener(null);
    tvMyView = null;
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
  }
}
