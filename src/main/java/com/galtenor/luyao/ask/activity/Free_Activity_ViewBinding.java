/*
 * Binds the views in Free_Activity's window to the activity's fields and hooks ten of them to its
 * single onViewClicked handler, then undoes all of it in unbind. The constructor looks up each id
 * under a root view, casts it to the field's type and stores it straight into the target.
 * Clickable views are also kept in this class's own fields so their listeners can be removed
 * later. unbind must run at most once, after the constructor, and leaves the activity with no view
 * references and every listener detached.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.RoundImageView;

public class Free_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private Free_Activity target;

  /**
   * Views that carry a click listener, kept here so unbind can clear those listeners. Each is the
   * same object that is also stored in the matching activity field.
   */
  private View imageReturnView;
  private View imageShareView;
  private View voidceView;
  private View imageCollectionView;
  private View ivHeadTwoView;
  private View btnFollowView;
  private View btnAskView;
  private View mViewUserView;
  private View linearOneView;
  private View linearTwoView;

  @UiThread
  public Free_Activity_ViewBinding(Free_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Ids are then looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Free_Activity_ViewBinding(final Free_Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View first, so the same reference can
    // be cast into the field, kept for unbind and given a listener.
    View view;
    // findRequiredView throws if the id is absent under source. The quoted text only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    // castView throws if the found view is not an instance of the given class.
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // DebouncingOnClickListener ignores a click that comes too quickly after a previous one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls the same onViewClicked. The passed view v is
        // the only thing that tells the ten sources apart.
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable are looked up and cast in one step and are not kept here,
    // because unbind only has to null their activity fields.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.iv_share, "field 'imageShare'", ImageView.class);
    imageShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHeade = Utils.findRequiredViewAsType(source, R.id.iv_heade, "field 'ivHeade'", RoundImageView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // The field tvTitle takes the view whose id is tv_titl. The id tv_title is bound further down
    // to the field tvTitl.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titl, "field 'tvTitle'", TextView.class);
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.iv_quiz, "field 'ivQuiz'", TextView.class);
    target.oneMoneyImid = Utils.findRequiredViewAsType(source, R.id.one_money_imid, "field 'oneMoneyImid'", ImageView.class);
    target.oneMoneyId = Utils.findRequiredViewAsType(source, R.id.one_money_id, "field 'oneMoneyId'", TextView.class);
    target.tvTimespan = Utils.findRequiredViewAsType(source, R.id.tv_timespan, "field 'tvTimespan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voidce_ll, "field 'voidceLl' and method 'onViewClicked'");
    target.voidceLl = Utils.castView(view, R.id.voidce_ll, "field 'voidceLl'", LinearLayout.class);
    voidceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlayamount = Utils.findRequiredViewAsType(source, R.id.tv_playamount, "field 'tvPlayamount'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_collection, "field 'imageCollection' and method 'onViewClicked'");
    target.imageCollection = Utils.castView(view, R.id.image_collection, "field 'imageCollection'", ImageView.class);
    imageCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewUserBarId = Utils.findRequiredViewAsType(source, R.id.mView_UserBar_id, "field 'mViewUserBarId'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head_two, "field 'ivHeadTwo' and method 'onViewClicked'");
    target.ivHeadTwo = Utils.castView(view, R.id.iv_head_two, "field 'ivHeadTwo'", RoundImageView.class);
    ivHeadTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvSchoolnameTwo = Utils.findRequiredViewAsType(source, R.id.tv_schoolname_two, "field 'tvSchoolnameTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
    // Cast to ImageView, so whatever the layout declares under btn_follow must be an ImageView or
    // a subclass, or this cast throws.
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", ImageView.class);
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mView_User_id, "field 'mViewUserId' and method 'onViewClicked'");
    target.mViewUserId = Utils.castView(view, R.id.mView_User_id, "field 'mViewUserId'", RelativeLayout.class);
    mViewUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewMaybeId = Utils.findRequiredViewAsType(source, R.id.mView_Maybe_id, "field 'mViewMaybeId'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundImageView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivImageTwo = Utils.findRequiredViewAsType(source, R.id.iv_image_two, "field 'ivImageTwo'", RoundImageView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvSummaryTwo = Utils.findRequiredViewAsType(source, R.id.tv_summary_two, "field 'tvSummaryTwo'", TextView.class);
    target.tvCategoryTwo = Utils.findRequiredViewAsType(source, R.id.tv_category_two, "field 'tvCategoryTwo'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
    // The field tvTitl takes the view whose id is tv_title, the reverse of the tvTitle pairing
    // above.
    target.tvTitl = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitl'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tvSchoolname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_one, "field 'linearOne' and method 'onViewClicked'");
    target.linearOne = Utils.castView(view, R.id.linear_one, "field 'linearOne'", LinearLayout.class);
    linearOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_two, "field 'linearTwo' and method 'onViewClicked'");
    target.linearTwo = Utils.castView(view, R.id.linear_two, "field 'linearTwo'", LinearLayout.class);
    linearTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNameThree'", TextView.class);
    target.tvSchoolnameThree = Utils.findRequiredViewAsType(source, R.id.tv_schoolname_three, "field 'tvSchoolnameThree'", TextView.class);
    target.ivHeadThree = Utils.findRequiredViewAsType(source, R.id.iv_head_three, "field 'ivHeadThree'", RoundImageView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_originPrice, "field 'tvOriginPrice'", TextView.class);
    target.tvOriginPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_originPrice_two, "field 'tvOriginPriceTwo'", TextView.class);
    // Last lookup. If any id above is missing, the constructor stops with an exception at that
    // point, and the fields assigned before it stay set on the target.
    target.uploadPb = Utils.findRequiredViewAsType(source, R.id.pb_upload, "field 'uploadPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Free_Activity target = this.target;
    // A second unbind, or any call after target was cleared, throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding already counts as unbound for any
    // later call.
    this.target = null;

    // Nulling every bound field lets the views be freed while the activity object lives on. Code
    // that reads these fields after unbind gets null.
    target.imageReturn = null;
    target.textTitle = null;
    target.imageShare = null;
    target.ivHeade = null;
    target.tvFullName = null;
    target.tvSchool = null;
    target.tvTitle = null;
    target.ivQuiz = null;
    target.oneMoneyImid = null;
    target.oneMoneyId = null;
    target.tvTimespan = null;
    target.voidceLl = null;
    target.tvPlayamount = null;
    target.textName = null;
    target.imageCollection = null;
    target.mViewUserBarId = null;
    target.ivHeadTwo = null;
    target.tvNameTwo = null;
    target.tvSchoolnameTwo = null;
    target.btnFollow = null;
    target.btnAsk = null;
    target.mViewUserId = null;
    target.mViewMaybeId = null;
    target.ivImage = null;
    target.tvSummary = null;
    target.tvCategory = null;
    target.tvLabel = null;
    target.tvPrice = null;
    target.ivImageTwo = null;
    target.tvTitleTwo = null;
    target.tvSummaryTwo = null;
    target.tvCategoryTwo = null;
    target.tvLabelTwo = null;
    target.tvPriceTwo = null;
    target.tvTitl = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchoolname = null;
    target.linearOne = null;
    target.linearTwo = null;
    target.tvNameThree = null;
    target.tvSchoolnameThree = null;
    target.ivHeadThree = null;
    target.tvCountdown = null;
    target.tvOriginPrice = null;
    target.tvOriginPriceTwo = null;
    target.uploadPb = null;

    // Removing each listener matters because every anonymous listener holds target. Leaving one
    // attached would keep the activity reachable from its view.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    voidceView.setOnClickListener(null);
    voidceView = null;
    imageCollectionView.setOnClickListener(null);
    imageCollectionView = null;
    ivHeadTwoView.setOnClickListener(null);
    ivHeadTwoView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    btnAskView.setOnClickListener(null);
    btnAskView = null;
    mViewUserView.setOnClickListener(null);
    mViewUserView = null;
    linearOneView.setOnClickListener(null);
    linearOneView = null;
    linearTwoView.setOnClickListener(null);
    linearTwoView = null;
  }
}
