/*
 * Connects a SpeechDetailActivity to the views of its layout and later disconnects it. The
 * constructor looks up each view by id under a root view and writes it straight into the matching
 * field of the activity. unbind sets each of those fields back to null and drops the activity
 * reference. A binding is one-shot: after unbind it holds no target, and a second unbind throws.
 */
package com.galtenor.luyao.speech.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.view.NoScrollListview;
import com.galtenor.luyao.view.RoundImageView;

public class SpeechDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, which uses null here to detect a
   * repeated call.
   */
  private SpeechDetailActivity target;

  /**
   * Form for an activity: the window's decor view becomes the search root, so every id below must
   * exist somewhere in the activity's content.
   */
  @UiThread
  public SpeechDetailActivity_ViewBinding(SpeechDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes directly into fields of target, so those fields must not be private to the activity.
   * Each lookup is required: if an id is missing under source or its view is not of the stated
   * class, the ButterKnife helper throws. Its error quotes the third argument, so binding stops at
   * the first bad view. The declared classes must match the layout; e.g. btn_follow is read as an
   * ImageView while btn_ask is read as a Button.
   */
  @UiThread
  public SpeechDetailActivity_ViewBinding(SpeechDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvPlayamount = Utils.findRequiredViewAsType(source, R.id.tv_playamount, "field 'tvPlayamount'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.ivLessonvip = Utils.findRequiredViewAsType(source, R.id.iv_lessonvip, "field 'ivLessonvip'", ImageView.class);
    target.ivLessontwovip = Utils.findRequiredViewAsType(source, R.id.iv_lessontwovip, "field 'ivLessontwovip'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mViewUserBarId = Utils.findRequiredViewAsType(source, R.id.mView_UserBar_id, "field 'mViewUserBarId'", LinearLayout.class);
    // ivHead, ivAskhead, ivImageone and ivImagetwo are all looked up as RoundImageView, so the
    // layout must declare that class for those ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tvSchoolname'", TextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'", ImageView.class);
    target.btnAsk = Utils.findRequiredViewAsType(source, R.id.btn_ask, "field 'btnAsk'", Button.class);
    target.mViewUserId = Utils.findRequiredViewAsType(source, R.id.mView_User_id, "field 'mViewUserId'", RelativeLayout.class);
    target.mViewMaybeId = Utils.findRequiredViewAsType(source, R.id.mView_Maybe_id, "field 'mViewMaybeId'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.mViewMessageId = Utils.findRequiredViewAsType(source, R.id.mView_Message_id, "field 'mViewMessageId'", LinearLayout.class);
    target.layoutNomsg = Utils.findRequiredViewAsType(source, R.id.layout_nomsg, "field 'layoutNomsg'", LinearLayout.class);
    target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
    // lvComment must be a NoScrollListview and SSSS a NestedScrollView in the layout, or the
    // lookup fails.
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", NoScrollListview.class);
    target.SSSS = Utils.findRequiredViewAsType(source, R.id.SSSS, "field 'SSSS'", NestedScrollView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", RelativeLayout.class);
    target.tvAsktitleask = Utils.findRequiredViewAsType(source, R.id.tv_asktitleask, "field 'tvAsktitleask'", TextView.class);
    target.tvAskcontext = Utils.findRequiredViewAsType(source, R.id.tv_askcontext, "field 'tvAskcontext'", TextView.class);
    target.tvAsktime = Utils.findRequiredViewAsType(source, R.id.tv_asktime, "field 'tvAsktime'", TextView.class);
    target.rlAskaudio = Utils.findRequiredViewAsType(source, R.id.rl_askaudio, "field 'rlAskaudio'", RelativeLayout.class);
    target.ivAskhead = Utils.findRequiredViewAsType(source, R.id.iv_askhead, "field 'ivAskhead'", RoundImageView.class);
    target.tvAskinformation = Utils.findRequiredViewAsType(source, R.id.tv_askinformation, "field 'tvAskinformation'", TextView.class);
    target.tvAsknumber = Utils.findRequiredViewAsType(source, R.id.tv_asknumber, "field 'tvAsknumber'", TextView.class);
    target.ivImageone = Utils.findRequiredViewAsType(source, R.id.iv_imageone, "field 'ivImageone'", RoundImageView.class);
    target.tvContextone = Utils.findRequiredViewAsType(source, R.id.tv_contextone, "field 'tvContextone'", TextView.class);
    target.tvSchoolone = Utils.findRequiredViewAsType(source, R.id.tv_schoolone, "field 'tvSchoolone'", TextView.class);
    target.tvCollegeone = Utils.findRequiredViewAsType(source, R.id.tv_collegeone, "field 'tvCollegeone'", TextView.class);
    target.tvPresentone = Utils.findRequiredViewAsType(source, R.id.tv_presentone, "field 'tvPresentone'", TextView.class);
    target.tvOriginalone = Utils.findRequiredViewAsType(source, R.id.tv_originalone, "field 'tvOriginalone'", TextView.class);
    target.rlLessonone = Utils.findRequiredViewAsType(source, R.id.rl_lessonone, "field 'rlLessonone'", RelativeLayout.class);
    target.ivImagetwo = Utils.findRequiredViewAsType(source, R.id.iv_imagetwo, "field 'ivImagetwo'", RoundImageView.class);
    target.tvContexttwo = Utils.findRequiredViewAsType(source, R.id.tv_contexttwo, "field 'tvContexttwo'", TextView.class);
    target.tvSchooltwo = Utils.findRequiredViewAsType(source, R.id.tv_schooltwo, "field 'tvSchooltwo'", TextView.class);
    target.tvCollegetwo = Utils.findRequiredViewAsType(source, R.id.tv_collegetwo, "field 'tvCollegetwo'", TextView.class);
    target.tvPresenttwo = Utils.findRequiredViewAsType(source, R.id.tv_presenttwo, "field 'tvPresenttwo'", TextView.class);
    target.tvOriginaltwo = Utils.findRequiredViewAsType(source, R.id.tv_originaltwo, "field 'tvOriginaltwo'", TextView.class);
    target.rlLessontwo = Utils.findRequiredViewAsType(source, R.id.rl_lessontwo, "field 'rlLessontwo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references stops the activity from holding its views after unbind.
    target.tvTitle = null;
    target.tvSummary = null;
    target.tvPlayamount = null;
    target.ivFav = null;
    target.ivLessonvip = null;
    target.ivLessontwovip = null;
    target.rlTitle = null;
    target.mViewUserBarId = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchoolname = null;
    target.btnFollow = null;
    target.btnAsk = null;
    target.mViewUserId = null;
    target.mViewMaybeId = null;
    target.llLike = null;
    target.mViewMessageId = null;
    target.layoutNomsg = null;
    target.llAsk = null;
    target.lvComment = null;
    target.SSSS = null;
    target.etComment = null;
    target.tvSend = null;
    target.layoutEdit = null;
    target.tvAsktitleask = null;
    target.tvAskcontext = null;
    target.tvAsktime = null;
    target.rlAskaudio = null;
    target.ivAskhead = null;
    target.tvAskinformation = null;
    target.tvAsknumber = null;
    target.ivImageone = null;
    target.tvContextone = null;
    target.tvSchoolone = null;
    target.tvCollegeone = null;
    target.tvPresentone = null;
    target.tvOriginalone = null;
    target.rlLessonone = null;
    target.ivImagetwo = null;
    target.tvContexttwo = null;
    target.tvSchooltwo = null;
    target.tvCollegetwo = null;
    target.tvPresenttwo = null;
    target.tvOriginaltwo = null;
    target.rlLessontwo = null;
  }
}
