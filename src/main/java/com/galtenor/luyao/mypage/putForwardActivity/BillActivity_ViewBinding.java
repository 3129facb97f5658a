/*
 * Connects a BillActivity to its layout with ButterKnife. The two-view constructor looks up
 * sixteen views by id and stores them in the activity's fields. Ten of those views also get a
 * debounced click listener that forwards to target.onViewClicked, and they are kept in this
 * object's own fields so that unbind can detach the listeners later. unbind must be called once,
 * after which both the activity fields and those references are null; a second call throws.
 */
package com.galtenor.luyao.mypage.putForwardActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private BillActivity target;

  /**
   * Each view field below holds a view that was given a click listener. It is kept only so unbind
   * can remove that listener, because the activity's own field is already null by then.
   */
  private View viewCbAgree;

  private View viewRbDetailed;

  private View viewRbPutforward;

  private View viewRbProfit;

  private View viewRbAnswer;

  private View viewRbCurriculum;

  private View viewRbOther;

  private View viewRbQita;

  private View viewLlDetailedChoice;

  private View viewLlBill;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The window must already have its content set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into the activity field,
    // remembered in its view field and then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type. A layout change therefore fails at bind time rather
    // than later with a null.
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    // The quoted description names both the field and the handler method, so a missing id is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'onViewClicked'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    viewCbAgree = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread has processed the first one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method, passing the clicked view as the
        // argument.
        target.onViewClicked(v);
      }
    });
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_detailed, "field 'rbDetailed' and method 'onViewClicked'");
    target.rbDetailed = Utils.castView(view, R.id.rb_detailed, "field 'rbDetailed'", RadioButton.class);
    viewRbDetailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_putforward, "field 'rbPutforward' and method 'onViewClicked'");
    target.rbPutforward = Utils.castView(view, R.id.rb_putforward, "field 'rbPutforward'", RadioButton.class);
    viewRbPutforward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_profit, "field 'rbProfit' and method 'onViewClicked'");
    target.rbProfit = Utils.castView(view, R.id.rb_profit, "field 'rbProfit'", RadioButton.class);
    viewRbProfit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_answer, "field 'rbAnswer' and method 'onViewClicked'");
    target.rbAnswer = Utils.castView(view, R.id.rb_answer, "field 'rbAnswer'", RadioButton.class);
    viewRbAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_curriculum, "field 'rbCurriculum' and method 'onViewClicked'");
    target.rbCurriculum = Utils.castView(view, R.id.rb_curriculum, "field 'rbCurriculum'", RadioButton.class);
    viewRbCurriculum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_other, "field 'rbOther' and method 'onViewClicked'");
    target.rbOther = Utils.castView(view, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    viewRbOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qita, "field 'rbQita' and method 'onViewClicked'");
    target.rbQita = Utils.castView(view, R.id.rb_qita, "field 'rbQita'", RadioButton.class);
    viewRbQita = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detailed_choice, "field 'llDetailedChoice' and method 'onViewClicked'");
    target.llDetailedChoice = Utils.castView(view, R.id.ll_detailed_choice, "field 'llDetailedChoice'", LinearLayout.class);
    viewLlDetailedChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refresh and layoutNodata are only stored in the activity. They get no listener and so have
    // no entry among the view fields.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bill, "field 'llBill' and method 'onViewClicked'");
    target.llBill = Utils.castView(view, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    viewLlBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here, instead of failing
    // later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any activity code that touches these views gets a
    // NullPointerException.
    target.imageReturn = null;
    target.textTitle = null;
    target.tvChoice = null;
    target.cbAgree = null;
    target.rvBill = null;
    target.rbDetailed = null;
    target.rbPutforward = null;
    target.rbProfit = null;
    target.rbAnswer = null;
    target.rbCurriculum = null;
    target.rbOther = null;
    target.rbQita = null;
    target.llDetailedChoice = null;
    target.refresh = null;
    target.layoutNodata = null;
    target.llBill = null;

    // Removing each listener drops the anonymous class, which captures target, so the views no
    // longer keep the activity reachable.
    viewCbAgree.setOnClickListener(null);
    viewCbAgree = null;
    viewRbDetailed.setOnClickListener(null);
    viewRbDetailed = null;
    viewRbPutforward.setOnClickListener(null);
    viewRbPutforward = null;
    viewRbProfit.setOnClickListener(null);
    viewRbProfit = null;
    viewRbAnswer.setOnClickListener(null);
    viewRbAnswer = null;
    viewRbCurriculum.setOnClickListener(null);
    viewRbCurriculum = null;
    viewRbOther.setOnClickListener(null);
    viewRbOther = null;
    viewRbQita.setOnClickListener(null);
    viewRbQita = null;
    viewLlDetailedChoice.setOnClickListener(null);
    viewLlDetailedChoice = null;
    viewLlBill.setOnClickListener(null);
    viewLlBill = null;
  }
}
