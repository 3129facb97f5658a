/*
 * Looks up each widget of the answer-details screen by resource id inside a root view, casts it to
 * the declared widget type and stores it in a field of an AnswerDetailsActivity. Some of those
 * widgets also get a debouncing click listener that forwards every click to the activity's single
 * onViewClicked method. Construction does all lookups at once and throws an exception naming the
 * field as soon as an id is absent or has the wrong type, so the layout must contain every listed
 * id. The binder keeps its own references to the activity and to the clickable views, which unbind
 * later uses to null the activity's fields and detach the listeners. The calls must run in order
 * on the UI thread: construct once, then unbind once; a second unbind throws.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the link between one activity instance and its views for the life of a single binding.
 * Implementing Unbinder lets the owner release it through the plain unbind call without knowing
 * this concrete type.
 */
public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind uses the null
   * value to detect a repeated call.
   */
  private AnswerDetailsActivity target;

  /**
   * Each view* field keeps the raw View that a click listener was attached to, apart from the
   * activity's typed field. That way unbind can still remove the listener even if the activity has
   * reassigned or cleared its own field in the meantime. Only views that receive a listener get
   * such a field; display-only views need no cleanup beyond nulling the activity field.
   */
  private View viewIvReturn;

  private View viewIvShare;

  private View viewTvSee;

  private View viewIvNormal;

  private View viewIvHead;

  private View viewTvSignature;

  private View viewIvFollow;

  private View viewCbPlay;

  private View viewTvRetract;

  private View viewIvLik;

  private View viewIvNext;

  private View viewIvDislik;

  private View viewIvCollection;

  private View viewRlSee;

  private View viewRlWrite;

  private View viewRlSend;

  private View viewLlInvitation;

  private View viewLlAddto;

  private View viewLlSee;

  private View viewIvOne;

  private View viewIvTwo;

  private View viewIvConsultation;

  private View viewIvAnswerone;

  private View viewIvAnswertwo;

  private View viewIvCircle;

  /**
   * Binds against the activity's whole window by using its decor view as the search root, so every
   * id is looked up in whatever content the activity has installed. If this is called before the
   * content layout is set, the first lookup, iv_return, already fails with an exception.
   */
  @UiThread
  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings can be applied to any view tree holding these
   * ids. target is final because each anonymous listener below captures it. That capture is also
   * why unbind must detach those listeners, or the views would keep the activity reachable.
   */
  @UiThread
  public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never returns an
    // instance, so unbind can never run on a half-built binding. Fields assigned on the activity
    // before the failing lookup stay set, though.
    this.target = target;

    // Reused scratch reference. For clickable widgets the untyped View is fetched first, so the
    // same object can be cast into the activity field, saved in the matching view* field and given
    // a listener.
    View view;
    // findRequiredView throws instead of returning null when the id is absent under source. The
    // description string names both the field and the click method, so the error message points at
    // everything that needs this view.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name on a
    // mismatch. A change to this widget's type in the layout therefore shows up here at bind time
    // rather than as a ClassCastException later.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click is
    // handled, further clicks on any debouncing listener are ignored until a task posted to the
    // view re-enables them. This keeps rapid taps on two of these controls from both reaching
    // onViewClicked in the same pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable widget in this binding forwards to this same method with the clicked
        // view, so onViewClicked is the one place that must tell them apart. Any widget newly
        // given a listener here must also be handled there.
        target.onViewClicked(clicked);
      }
    });
    // Display-only widgets use findRequiredViewAsType, which does the lookup and the type check in
    // one call. No extra reference is kept, because no listener will need removing later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    // A TextView gets its listener the same way as the images. The cast type comes from the
    // activity field's declared type, not from which kind of control is clickable.
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onViewClicked'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    viewTvSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_normal, "field 'ivNormal' and method 'onViewClicked'");
    target.ivNormal = Utils.castView(view, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
    viewIvNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // ivHead is cast to the app's RoundImageView, so the layout must declare that class, or a
    // subclass of it, for iv_head. A plain ImageView would fail the cast.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tvSignature' and method 'onViewClicked'");
    target.tvSignature = Utils.castView(view, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    viewTvSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    viewIvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlEntry = Utils.findRequiredViewAsType(source, R.id.rl_entry, "field 'rlEntry'", RelativeLayout.class);
    // cbPlay is a CheckBox that also gets a click listener. An Android CompoundButton toggles its
    // checked state before the click listener runs, so onViewClicked already sees the state after
    // the tap.
    view = Utils.findRequiredView(source, R.id.cb_play, "field 'cbPlay' and method 'onViewClicked'");
    target.cbPlay = Utils.castView(view, R.id.cb_play, "field 'cbPlay'", CheckBox.class);
    viewCbPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVoicetime = Utils.findRequiredViewAsType(source, R.id.tv_voicetime, "field 'tvVoicetime'", TextView.class);
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_retract, "field 'tvRetract' and method 'onViewClicked'");
    target.tvRetract = Utils.castView(view, R.id.tv_retract, "field 'tvRetract'", TextView.class);
    viewTvRetract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_lik, "field 'ivLik' and method 'onViewClicked'");
    target.ivLik = Utils.castView(view, R.id.iv_lik, "field 'ivLik'", ImageView.class);
    viewIvLik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two vip images are bound for display only and get no listener.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivLessontwovip = Utils.findRequiredViewAsType(source, R.id.iv_lessontwovip, "field 'ivLessontwovip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLikenumber = Utils.findRequiredViewAsType(source, R.id.tv_likenumber, "field 'tvLikenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dislik, "field 'ivDislik' and method 'onViewClicked'");
    target.ivDislik = Utils.castView(view, R.id.iv_dislik, "field 'ivDislik'", ImageView.class);
    viewIvDislik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDislikenumber = Utils.findRequiredViewAsType(source, R.id.tv_dislikenumber, "field 'tvDislikenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPaly = Utils.findRequiredViewAsType(source, R.id.rl_paly, "field 'rlPaly'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_see, "field 'rlSee' and method 'onViewClicked'");
    target.rlSee = Utils.castView(view, R.id.rl_see, "field 'rlSee'", RelativeLayout.class);
    viewRlSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two lesson blocks are bound independently: rlLesson with its plain-named fields, and
    // rlLessontwo with the ...two fields. findViewById also finds hidden views, so each id must be
    // in the layout at bind time whether or not its block is shown.
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'", TextView.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.rlLesson = Utils.findRequiredViewAsType(source, R.id.rl_lesson, "field 'rlLesson'", RelativeLayout.class);
    target.ivImagetwo = Utils.findRequiredViewAsType(source, R.id.iv_imagetwo, "field 'ivImagetwo'", ImageView.class);
    target.tvContexttwo = Utils.findRequiredViewAsType(source, R.id.tv_contexttwo, "field 'tvContexttwo'", TextView.class);
    target.tvSchooltwo = Utils.findRequiredViewAsType(source, R.id.tv_schooltwo, "field 'tvSchooltwo'", TextView.class);
    target.tvCollegetwo = Utils.findRequiredViewAsType(source, R.id.tv_collegetwo, "field 'tvCollegetwo'", TextView.class);
    target.tvPresenttwo = Utils.findRequiredViewAsType(source, R.id.tv_presenttwo, "field 'tvPresenttwo'", TextView.class);
    target.tvOriginaltwo = Utils.findRequiredViewAsType(source, R.id.tv_originaltwo, "field 'tvOriginaltwo'", TextView.class);
    target.rlLessontwo = Utils.findRequiredViewAsType(source, R.id.rl_lessontwo, "field 'rlLessontwo'", RelativeLayout.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // The field is uploadPb but the lookup goes by the id pb_upload. The layout must keep that id
    // and a ProgressBar type even if the field is renamed.
    target.uploadPb = Utils.findRequiredViewAsType(source, R.id.pb_upload, "field 'uploadPb'", ProgressBar.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    // refresh is a SmartRefreshLayout from a third-party library, so the view with that id must be
    // that class or a subclass for the cast to pass.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_write, "field 'rlWrite' and method 'onViewClicked'");
    target.rlWrite = Utils.castView(view, R.id.rl_write, "field 'rlWrite'", RelativeLayout.class);
    viewRlWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCommentnumber = Utils.findRequiredViewAsType(source, R.id.tv_commentnumber, "field 'tvCommentnumber'", TextView.class);
    target.rlPinglun = Utils.findRequiredViewAsType(source, R.id.rl_pinglun, "field 'rlPinglun'", RelativeLayout.class);
    target.rlDianzan = Utils.findRequiredViewAsType(source, R.id.rl_dianzan, "field 'rlDianzan'", RelativeLayout.class);
    // Despite its prefix, llBottomcomment is checked against RelativeLayout. The view with id
    // ll_bottomcomment must therefore be a RelativeLayout, or the constructor throws here.
    target.llBottomcomment = Utils.findRequiredViewAsType(source, R.id.ll_bottomcomment, "field 'llBottomcomment'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // tvSend gets no listener of its own. Of the send-related views, only rlSend below forwards
    // clicks to onViewClicked.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvWucomment = Utils.findRequiredViewAsType(source, R.id.tv_wucomment, "field 'tvWucomment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    viewRlSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPinglunnumber = Utils.findRequiredViewAsType(source, R.id.rl_pinglunnumber, "field 'rlPinglunnumber'", RelativeLayout.class);
    target.rlLikenumber = Utils.findRequiredViewAsType(source, R.id.rl_likenumber, "field 'rlLikenumber'", RelativeLayout.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", RelativeLayout.class);
    target.ivGzhead = Utils.findRequiredViewAsType(source, R.id.iv_gzhead, "field 'ivGzhead'", ImageView.class);
    target.tvGzname = Utils.findRequiredViewAsType(source, R.id.tv_gzname, "field 'tvGzname'", TextView.class);
    target.tvSidelines = Utils.findRequiredViewAsType(source, R.id.tv_sidelines, "field 'tvSidelines'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invitation, "field 'llInvitation' and method 'onViewClicked'");
    target.llInvitation = Utils.castView(view, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
    viewLlInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addto, "field 'llAddto' and method 'onViewClicked'");
    target.llAddto = Utils.castView(view, R.id.ll_addto, "field 'llAddto'", LinearLayout.class);
    viewLlAddto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeemy = Utils.findRequiredViewAsType(source, R.id.tv_seemy, "field 'tvSeemy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_see, "field 'llSee' and method 'onViewClicked'");
    target.llSee = Utils.castView(view, R.id.ll_see, "field 'llSee'", LinearLayout.class);
    viewLlSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlInvitation = Utils.findRequiredViewAsType(source, R.id.rl_invitation, "field 'rlInvitation'", RelativeLayout.class);
    target.tvGznames = Utils.findRequiredViewAsType(source, R.id.tv_gznames, "field 'tvGznames'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    viewIvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    viewIvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_consultation, "field 'ivConsultation' and method 'onViewClicked'");
    target.ivConsultation = Utils.castView(view, R.id.iv_consultation, "field 'ivConsultation'", ImageView.class);
    viewIvConsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answerone, "field 'ivAnswerone' and method 'onViewClicked'");
    target.ivAnswerone = Utils.castView(view, R.id.iv_answerone, "field 'ivAnswerone'", ImageView.class);
    viewIvAnswerone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answertwo, "field 'ivAnswertwo' and method 'onViewClicked'");
    target.ivAnswertwo = Utils.castView(view, R.id.iv_answertwo, "field 'ivAnswertwo'", ImageView.class);
    viewIvAnswertwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This entry uses the underscore field name iv_circle. The description strings quote that
    // exact name, so an error message matches the activity's real field.
    view = Utils.findRequiredView(source, R.id.iv_circle, "field 'iv_circle' and method 'onViewClicked'");
    target.iv_circle = Utils.castView(view, R.id.iv_circle, "field 'iv_circle'", ImageView.class);
    viewIvCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last lookup. Once the constructor returns, every listed field on the activity is non-null
    // and every listener is attached.
    target.llAnswerimage = Utils.findRequiredViewAsType(source, R.id.ll_answerimage, "field 'llAnswerimage'", LinearLayout.class);
  }

  /**
   * Releases the binding. CallSuper obliges any overriding subclass to call this method, so the
   * activity fields and listeners still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the rest of the method still
    // reaches the activity.
    AnswerDetailsActivity target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other cleanup. Even if a later step throws, a retry is rejected by the
    // check above instead of repeating partial work.
    this.target = null;

    // Dropping each view reference lets the views be collected with the old layout while the
    // activity object lives on. Reading any of these fields after unbind yields null. This list
    // has to cover every field assigned in the constructor, though its order does not matter.
    target.ivReturn = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.tvCon = null;
    target.tvSee = null;
    target.ivNormal = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSignature = null;
    target.ivFollow = null;
    target.rlEntry = null;
    target.cbPlay = null;
    target.tvVoicetime = null;
    target.rlAudio = null;
    target.tvRetract = null;
    target.tvTime = null;
    target.ivLik = null;
    target.ivVip = null;
    target.ivLessontwovip = null;
    target.ivNext = null;
    target.tvLikenumber = null;
    target.ivDislik = null;
    target.tvDislikenumber = null;
    target.ivCollection = null;
    target.rlPaly = null;
    target.rlSee = null;
    target.tvAnswer = null;
    target.ivImage = null;
    target.tvSchool = null;
    target.tvCollege = null;
    target.tvPresent = null;
    target.tvOriginal = null;
    target.rlLesson = null;
    target.ivImagetwo = null;
    target.tvContexttwo = null;
    target.tvSchooltwo = null;
    target.tvCollegetwo = null;
    target.tvPresenttwo = null;
    target.tvOriginaltwo = null;
    target.rlLessontwo = null;
    target.tvContext = null;
    target.uploadPb = null;
    target.llComment = null;
    target.rvComment = null;
    target.refresh = null;
    target.rlWrite = null;
    target.tvCommentnumber = null;
    target.rlPinglun = null;
    target.rlDianzan = null;
    target.llBottomcomment = null;
    target.etComment = null;
    target.tvSend = null;
    target.tvWucomment = null;
    target.rlSend = null;
    target.rlPinglunnumber = null;
    target.rlLikenumber = null;
    target.layoutEdit = null;
    target.ivGzhead = null;
    target.tvGzname = null;
    target.tvSidelines = null;
    target.llInvitation = null;
    target.llAddto = null;
    target.tvSeemy = null;
    target.llSee = null;
    target.rlInvitation = null;
    target.tvGznames = null;
    target.llLayout = null;
    target.tvNumber = null;
    target.llImage = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivConsultation = null;
    target.ivAnswerone = null;
    target.ivAnswertwo = null;
    target.iv_circle = null;
    target.llAnswerimage = null;

    // Each listener holds the final target captured in the constructor, so leaving it attached
    // would keep the activity reachable from the view. Removing it and dropping the saved view
    // breaks that link. These calls need the view* fields to be non-null, which holds because only
    // a completed constructor yields an instance and the guard above blocks a second pass.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvSee.setOnClickListener(null);
    viewTvSee = null;
    viewIvNormal.setOnClickListener(null);
    viewIvNormal = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvSignature.setOnClickListener(null);
    viewTvSignature = null;
    viewIvFollow.setOnClickListener(null);
    viewIvFollow = null;
    // Only the click listener is removed from cbPlay; its checked state is left as it is.
    viewCbPlay.setOnClickListener(null);
    viewCbPlay = null;
    viewTvRetract.setOnClickListener(null);
    viewTvRetract = null;
    viewIvLik.setOnClickListener(null);
    viewIvLik = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewIvDislik.setOnClickListener(null);
    viewIvDislik = null;
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewRlSee.setOnClickListener(null);
    viewRlSee = null;
    viewRlWrite.setOnClickListener(null);
    viewRlWrite = null;
    viewRlSend.setOnClickListener(null);
    viewRlSend = null;
    viewLlInvitation.setOnClickListener(null);
    viewLlInvitation = null;
    viewLlAddto.setOnClickListener(null);
    viewLlAddto = null;
    viewLlSee.setOnClickListener(null);
    viewLlSee = null;
    viewIvOne.setOnClickListener(null);
    viewIvOne = null;
    viewIvTwo.setOnClickListener(null);
    viewIvTwo = null;
    viewIvConsultation.setOnClickListener(null);
    viewIvConsultation = null;
    viewIvAnswerone.setOnClickListener(null);
    viewIvAnswerone = null;
    viewIvAnswertwo.setOnClickListener(null);
    viewIvAnswertwo = null;
    // Last saved view. After this the binder holds no references at all, and the instance can only
    // throw if unbind is called again.
    viewIvCircle.setOnClickListener(null);
    viewIvCircle = null;
  }
}
