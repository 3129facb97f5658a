/*
 * Binds ProfitActivity's view fields to views found by ID under a root view, and sends clicks on
 * nine of those views to the activity's single onViewClicked(View) handler. The constructor fills
 * every field, attaches the listeners and keeps each clickable view in a private holder field.
 * unbind() nulls the activity's fields and detaches those listeners. Construction needs the
 * activity's layout to be in place already, and unbind() may run only once per instance.
 */
package com.galtenor.luyao.mypage.putForwardActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind() nulls it; unbind()
   * uses that null to detect a second call.
   */
  private ProfitActivity target;

  /**
   * Each of the nine View fields from here down holds a view that got a click listener, so
   * unbind() can remove that listener without searching the layout again.
   */
  private View textPreservationView;

  private View courseIncomeView;

  private View answerIncomeView;

  private View otherIncomeView;

  private View circleIncomeView;

  private View alipayView;

  private View weixinView;

  private View problemView;

  private View protocolView;

  /**
   * Searches from the window's decor view, so it finds the activity's content views only after the
   * layout has been set; otherwise the first required lookup fails.
   */
  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed sequence. The first required ID that is missing, or whose widget
   * type does not match, stops construction with an exception whose message includes the
   * description string passed with that lookup.
   */
  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched as a plain View, cast into its typed
    // field, stored in its holder field and then given a listener.
    View view;
    target.imageReturn = Utils.findRequiredViewAsType(source, R.id.image_return, "field 'imageReturn'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // The description names both the field and the method, so a failed lookup points to the field
    // binding and the click binding together.
    view = Utils.findRequiredView(source, R.id.text_Preservation, "field 'textPreservation' and method 'onViewClicked'");
    target.textPreservation = Utils.castView(view, R.id.text_Preservation, "field 'textPreservation'", TextView.class);
    textPreservationView = view;
    // The debouncing listener swallows a click that arrives before the current one has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to the same method with the clicked view, so
        // ProfitActivity has to tell the cases apart by the view's ID.
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llCurriculum = Utils.findRequiredViewAsType(source, R.id.ll_curriculum, "field 'llCurriculum'", LinearLayout.class);
    target.tvCurriculum = Utils.findRequiredViewAsType(source, R.id.tv_curriculum, "field 'tvCurriculum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course_income, "field 'rlCourseIncome' and method 'onViewClicked'");
    target.rlCourseIncome = Utils.castView(view, R.id.rl_course_income, "field 'rlCourseIncome'", RelativeLayout.class);
    courseIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_answer_income, "field 'rlAnswerIncome' and method 'onViewClicked'");
    target.rlAnswerIncome = Utils.castView(view, R.id.rl_answer_income, "field 'rlAnswerIncome'", RelativeLayout.class);
    answerIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_other_income, "field 'rlOtherIncome' and method 'onViewClicked'");
    target.rlOtherIncome = Utils.castView(view, R.id.rl_other_income, "field 'rlOtherIncome'", RelativeLayout.class);
    otherIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field keeps the underscore name rl_circle_income while its holder is circleIncomeView;
    // renaming the activity field means changing this line and unbind() together.
    view = Utils.findRequiredView(source, R.id.rl_circle_income, "field 'rl_circle_income' and method 'onViewClicked'");
    target.rl_circle_income = Utils.castView(view, R.id.rl_circle_income, "field 'rl_circle_income'", RelativeLayout.class);
    circleIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups like this one only assign the field; these views get no listener and therefore
    // no holder field.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvAlipayBinding = Utils.findRequiredViewAsType(source, R.id.tv_alipay_binding, "field 'tvAlipayBinding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icWeixin = Utils.findRequiredViewAsType(source, R.id.ic_weixin, "field 'icWeixin'", ImageView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvWeixinBinding = Utils.findRequiredViewAsType(source, R.id.tv_weixin_binding, "field 'tvWeixinBinding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_problem, "field 'llProblem' and method 'onViewClicked'");
    target.llProblem = Utils.castView(view, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    problemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is bound to cbAgree here, so any reaction to its checked state must come from
    // the activity's own code.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    protocolView = view;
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
    // Copies the target to a local and nulls the field before clearing anything, so a second
    // unbind() hits the null check and throws IllegalStateException.
    ProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twenty-eight view fields assigned in the constructor, one for each; activity code
    // that touches them after this gets null.
    target.imageReturn = null;
    target.textTitle = null;
    target.textPreservation = null;
    target.tvMoney = null;
    target.llCurriculum = null;
    target.tvCurriculum = null;
    target.rlCourseIncome = null;
    target.llAnswer = null;
    target.tvAnswer = null;
    target.rlAnswerIncome = null;
    target.llOther = null;
    target.llCircle = null;
    target.tvOther = null;
    target.tvCircle = null;
    target.rlOtherIncome = null;
    target.rl_circle_income = null;
    target.tvBalance = null;
    target.ivAlipay = null;
    target.tvAlipay = null;
    target.tvAlipayBinding = null;
    target.rlAlipay = null;
    target.icWeixin = null;
    target.tvWeixin = null;
    target.tvWeixinBinding = null;
    target.rlWeixin = null;
    target.llProblem = null;
    target.cbAgree = null;
    target.tvProtocol = null;

    // Removing each listener drops the view's link to the anonymous listener, which captures the
    // target activity; the holder is then nulled. The nine pairs match the nine setOnClickListener
    // calls in the constructor.
    textPreservationView.setOnClickListener(null);
    textPreservationView = null;
    courseIncomeView.setOnClickListener(null);
    courseIncomeView = null;
    answerIncomeView.setOnClickListener(null);
    answerIncomeView = null;
    otherIncomeView.setOnClickListener(null);
    otherIncomeView = null;
    circleIncomeView.setOnClickListener(null);
    circleIncomeView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    problemView.setOnClickListener(null);
    problemView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
