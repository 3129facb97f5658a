/*
 * Connects UnionHubDetailActivity's view fields to its layout and later drops those links. The
 * constructor looks up each required view under the source view by id, casts it to the field's
 * type and assigns it into the target. Five of them (imageReturn, rlService, llOntrial, rlLayout,
 * ivIntroPicture) also get a debouncing click listener that forwards to target.onViewClicked, and
 * each is kept in this binder's own fields. unbind nulls every target field, removes those five
 * listeners and clears the target, so it can run only once per binding.
 */
package com.galtenor.luyao.circle.activity;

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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtenor.luyao.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UnionHubDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private UnionHubDetailActivity target;

  /**
   * These five keep the clickable views so unbind can detach their listeners after the target's
   * own fields have already been nulled.
   */
  private View imageReturnView;
  private View rlServiceView;
  private View llOntrialView;
  private View rlLayoutView;
  private View ivIntroPictureView;

  @UiThread
  public UnionHubDetailActivity_ViewBinding(UnionHubDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // hierarchy; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionHubDetailActivity_ViewBinding(final UnionHubDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names both the field and
    // the method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a runnable it
    // posts to the view has run, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views forward to the same onViewClicked, which therefore has to tell
        // them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and throws if the id is missing or the view has another type.
    target.ivSpeech = Utils.findRequiredViewAsType(source, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldprice'", TextView.class);
    target.tvSaveprice = Utils.findRequiredViewAsType(source, R.id.tv_saveprice, "field 'tvSaveprice'", TextView.class);
    target.rvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rvCircle'", RecyclerView.class);
    // The declared class must match the layout's widget; a mismatch fails here rather than leaving
    // the field null.
    target.ivIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_introduce, "field 'ivIntroduce'", SubsamplingScaleImageView.class);
    target.tvPricetwo = Utils.findRequiredViewAsType(source, R.id.tv_pricetwo, "field 'tvPricetwo'", TextView.class);
    target.tvZuidi = Utils.findRequiredViewAsType(source, R.id.tv_zuidi, "field 'tvZuidi'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.rl_layout, "field 'rlLayout' and method 'onViewClicked'");
    target.rlLayout = Utils.castView(view, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    rlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_introPicture, "field 'ivIntroPicture' and method 'onViewClicked'");
    target.ivIntroPicture = Utils.castView(view, R.id.iv_introPicture, "field 'ivIntroPicture'", RoundedImageView.class);
    ivIntroPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCirles = Utils.findRequiredViewAsType(source, R.id.rl_cirles, "field 'rlCirles'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first so the field can be cleared before the views are
    // released.
    UnionHubDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the views once they are
    // no longer used.
    target.imageReturn = null;
    target.ivSpeech = null;
    target.textTitle = null;
    target.tvTitle = null;
    target.tvSymbol = null;
    target.tvPrice = null;
    target.tvOldprice = null;
    target.tvSaveprice = null;
    target.rvCircle = null;
    target.ivIntroduce = null;
    target.tvPricetwo = null;
    target.tvZuidi = null;
    target.llPay = null;
    target.rlService = null;
    target.tvJoin = null;
    target.tvCon = null;
    target.tvContent = null;
    target.llOntrial = null;
    target.llDibu = null;
    target.rlLayout = null;
    target.ivIntroPicture = null;
    target.rlCirles = null;

    // Removing the listeners breaks the link from each view back to the anonymous listener that
    // captured the target.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    llOntrialView.setOnClickListener(null);
    llOntrialView = null;
    rlLayoutView.setOnClickListener(null);
    rlLayoutView = null;
    ivIntroPictureView.setOnClickListener(null);
    ivIntroPictureView = null;
  }
}
