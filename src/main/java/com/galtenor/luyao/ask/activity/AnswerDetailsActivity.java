/*
 * Shows one answer to a question: the question header with its pictures, the answer as text or a
 * voice clip, counters for likes and comments, follow, favorite, share and vote controls, and a
 * paged comment list where users can write comments and delete their own. onCreate binds the views
 * with ButterKnife and calls initView, which wires the listeners and starts loadAskAnswer. That
 * request fills the screen, stores the question in ask, fetches the ordered answer ids through
 * loadAskIds, and reloads comments for currentAnswerId. The next arrow moves playIndex through
 * answerIdList and calls loadAnswerDetail, which refills only the answer part and reads pictures
 * from the stored ask. Voice playback is tracked in playState, which playVoice, pauseVoice and the
 * next button all read and change, while progressRunnable, reposted on handler, advances the
 * progress bar.
 */
package com.galtenor.luyao.ask.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.adapter.CommentListAdapter;
import com.galtenor.luyao.ask.bean.AnsDetail_bean;
import com.galtenor.luyao.ask.bean.AskIdList_bean;
import com.galtenor.luyao.ask.bean.Comment_bean;
import com.galtenor.luyao.ask.bean.HaveAsk_bean;
import com.galtenor.luyao.ask.bean.Recommend_bean;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.PicassoSampleActivity;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.utils.ExpandableTextView;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.TimeCountdown;
import com.galtenor.luyao.utils.keyboard.KeyboardVisibilityEvent;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.galtenor.luyao.view.RoundImageView;
import com.galtenor.luyao.web.IdentityWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerDetailsActivity extends AppCompatActivity implements ResultListener {
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.iv_dislik)
    ImageView ivDislik;
    @BindView(R.id.tv_dislikenumber)
    TextView tvDislikenumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_college)
    TextView tvCollege;
    @BindView(R.id.tv_present)
    TextView tvPresent;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.rl_lesson)
    RelativeLayout rlLesson;
    @BindView(R.id.iv_consultation)
    ImageView ivConsultation;
    @BindView(R.id.iv_circle)
    ImageView iv_circle;
    @BindView(R.id.iv_gzhead)
    ImageView ivGzhead;
    @BindView(R.id.tv_gzname)
    TextView tvGzname;
    @BindView(R.id.tv_gznames)
    TextView tvGznames;
    @BindView(R.id.tv_collegetwo)
    TextView tvCollegetwo;
    @BindView(R.id.tv_presenttwo)
    TextView tvPresenttwo;
    @BindView(R.id.tv_sidelines)
    TextView tvSidelines;
    @BindView(R.id.tv_commentnumber)
    TextView tvCommentnumber;
    @BindView(R.id.tv_wucomment)
    TextView tvWucomment;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_signature)
    TextView tvSignature;


    /**
     * Copied from the server's isSelf flag in loadAskAnswer. When it is 1 the add-answer entry is
     * shown, but tapping it only shows a toast refusing an answer to one's own question.
     */
    private int isSelf;
    /**
     * Built fresh in showPopup each time one of the user's own comments is tapped. The cancel and
     * delete listeners set in initView dismiss it, so they depend on showPopup having run first.
     */
    private PopupWindow deletePopup;
    /**
     * Inflated once in initView and reused as the content of every delete popup.
     */
    private View replyPopupView;
    private TextView deleteView;
    private TextView deleteHintView;
    private Button cancelButton;
    /**
     * Set when the user taps one of their own comments. deleteComment reads it after the delete
     * choice is confirmed in the popup.
     */
    private int selectedCommentId;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private ExpandableTextView expandTextView;
    @BindView(R.id.iv_lessontwovip)
    ImageView ivLessontwovip;
    @BindView(R.id.rl_lessontwo)
    RelativeLayout rlLessontwo;
    @BindView(R.id.iv_imagetwo)
    ImageView ivImagetwo;
    @BindView(R.id.tv_contexttwo)
    TextView tvContexttwo;
    @BindView(R.id.tv_schooltwo)
    TextView tvSchooltwo;
    /**
     * Question data from the last successful loadAskAnswer. loadAnswerDetail reads its picture
     * string, so switching answers needs this to be set first.
     */
    private HaveAsk_bean.ResultBean.AskBean ask;

    /**
     * Created while the activity is constructed on the main thread, so progressRunnable runs there
     * and can touch views directly.
     */
    private Handler handler = new Handler();
    private RequestOptions requestOptions;
    private Intent intent;
    /**
     * One bundle shared by the four image viewer taps. Each tap overwrites the same
     * "tbItemBeanList" key before the bundle is copied into a new intent.
     */
    private Bundle extras;
    /**
     * Full list of question picture URLs from splitting the comma-separated picture string. It can
     * hold more than the two thumbnails shown, and it stays null until a non-empty picture string
     * arrives.
     */
    private ArrayList<String> askImageUrls;
    private ArrayList<String> answerImageUrls;

    @BindView(R.id.rl_paly)
    RelativeLayout rlPaly;
    @BindView(R.id.rl_pinglun)
    RelativeLayout rlPinglun;
    @BindView(R.id.rl_likenumber)
    RelativeLayout rlLikenumber;
    @BindView(R.id.rl_pinglunnumber)
    RelativeLayout rlPinglunnumber;
    @BindView(R.id.rl_dianzan)
    RelativeLayout rlDianzan;
    @BindView(R.id.rl_entry)
    RelativeLayout rlEntry;
    @BindView(R.id.rl_see)
    RelativeLayout rlSee;

    private String askContent;
    private int answerCount;
    private int likeCount;
    private int dislikeCount;
    private int commentCount;
    /**
     * Answer id passed in the launching intent, 0 if missing. loadAskAnswer always requests this
     * id, and loadAskIds uses it to find the starting playIndex.
     */
    private int answerId;
    private int askId;
    private String answerMemberId, askTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Id of the answer currently on screen. It changes when the next arrow or the see-mine entry
     * loads another answer, and votes, favorites, comment sends and comment loads all use it, not
     * answerId.
     */
    private int currentAnswerId;
    private String answerVoiceUrl;

    /**
     * Clip length in seconds, parsed from the answer's voice time. progressRunnable uses it to
     * pace the progress bar, and the time label is built from it, for example 75 gives 1'15".
     */
    private int voiceSeconds;
    private String voiceTimeText;
    /**
     * Countdown shown in the voice time label. A cancelled timer is always replaced by a new
     * TimeCountdown built from voiceSeconds, so the next play starts from the full length.
     */
    private TimeCountdown voiceTimer;
    private int isWelfare;


    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_answerone)
    ImageView ivAnswerone;
    @BindView(R.id.iv_answertwo)
    ImageView ivAnswertwo;
    @BindView(R.id.ll_image)
    LinearLayout llImage;

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.cb_play)
    CheckBox cbPlay;
    @BindView(R.id.tv_voicetime)
    TextView tvVoicetime;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.pb_upload)
    ProgressBar uploadPb;
    @BindView(R.id.tv_con)
    TextView tvCon;
    @BindView(R.id.tv_retract)
    TextView tvRetract;

    @BindView(R.id.ll_bottomcomment)
    RelativeLayout llBottomcomment;
    @BindView(R.id.layout_edit)
    RelativeLayout layoutEdit;

    /**
     * Step count of the progress bar, from 0 to 500. progressRunnable recomputes it from the bar's
     * current progress on every tick.
     */
    int playProgress2 = 0;
    /**
     * One tick of the voice progress bar. Each run adds one step and reposts itself after
     * voiceSeconds * 2 ms, so 500 steps take voiceSeconds * 1000 ms, the length of the clip. For
     * example, a 30-second clip ticks every 60 ms and reaches 500 after 30000 ms.
     */
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            playProgress2 = uploadPb.getProgress() + 1;
            uploadPb.setProgress(playProgress2);
            cbPlay.setChecked(true);
            // The activity title is set to the current step number on each tick, and back to 0
            // when the bar resets.
            setTitle(String.valueOf(playProgress2));
            if (playProgress2 < 500) {
                handler.postDelayed(progressRunnable, voiceSeconds * 2);
            } else {
                uploadPb.setProgress(0);
                cbPlay.setChecked(false);
                setTitle(String.valueOf(0));
                handler.removeCallbacks(progressRunnable);
                voiceTimer.cancel();
                voiceTimer = new TimeCountdown(voiceSeconds, tvVoicetime, voiceTimeText);
            }
        }
    };

    private int playProgress;
    /**
     * Position of the shown answer in answerIdList. loadAskIds sets it to the index of answerId,
     * and the next arrow moves it forward, wrapping to 0 at the end.
     */
    private int playIndex = 0;
    /**
     * Answer ids of the current question in reversed server order. It is filled by loadAskIds and
     * stays empty until that request succeeds, and the next arrow does nothing while it is empty.
     */
    private ArrayList<Integer> answerIdList = new ArrayList<>();
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.iv_lik)
    ImageView ivLik;
    @BindView(R.id.tv_likenumber)
    TextView tvLikenumber;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.ll_addto)
    LinearLayout llAddto;
    @BindView(R.id.iv_normal)
    ImageView ivNormal;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.ll_see)
    LinearLayout llSee;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;
    /**
     * Id of the viewer's own answer to this question, from loadAskAnswer. The see-mine entry loads
     * it with loadAnswerDetail.
     */
    private int selfAnswerId;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_seemy)
    TextView tvSeemy;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_originaltwo)
    TextView tvOriginaltwo;
    @BindView(R.id.rl_write)
    RelativeLayout rlWrite;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.rl_invitation)
    RelativeLayout rlInvitation;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_answerimage)
    LinearLayout llAnswerimage;

    /**
     * Adapter of the comment list. loadComments replaces it when loading page 0 and appends to it
     * for later pages.
     */
    private CommentListAdapter commentAdapter;
    /**
     * Zero-based comment page. Every full reload and pull-to-refresh resets it to 0, load-more
     * increments it, and a failed later page is rolled back in loadComments.
     */
    private int pageIndex = 0;

    /**
     * Lock against duplicate comment sends. The send button clears it before calling sendComment,
     * and both the response and the failure callback set it back to true.
     */
    private boolean canComment = true;

    /**
     * Id of the question's circle. 0 hides the circle icon, and a tap on the icon opens the circle
     * screen only when the id is positive.
     */
    private int hubId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_details);
        ButterKnife.bind(this);
        // ButterKnife must bind before initView, because initView uses the bound views at once.
        initView();

    }

    /**
     * Sets up the list, the delete popup, the input field and the listeners, then starts the first
     * network load. It reads answerId from the intent before loadAskAnswer runs, because that
     * request sends it.
     */
    public void initView() {
        extras = new Bundle();

        ColligateLayoutManager layoutManager = new ColligateLayoutManager(this);
        // Turns off the layout manager's own scrolling for the comment list; the list is paged
        // through the surrounding refresh layout.
        layoutManager.setScrollEnabled(false);

        rvComment.setLayoutManager(layoutManager);
        // Registers this activity as ApiClient's callback. The follow toasts in onSuccess2 and the
        // lesson cards in onSuccessWithKey are handled through it.
        ApiClient.setCallback(this);
        Myapp.applyWhiteStatusBar(this);


        intent = getIntent();
        // An extra of 10 hides the next arrow at start, and the default is 3. loadAskAnswer later
        // sets the arrow again from the answer count, so this only holds until the first response.
        int collection = intent.getIntExtra("collection", 3);
        replyPopupView = LayoutInflater.from(this).inflate(R.layout.item_reply, null);
        deleteView = replyPopupView.findViewById(R.id.tv_delete);
        deleteHintView = replyPopupView.findViewById(R.id.tv_photo);
        deleteHintView.setText("确定删除我的评论？");
        cancelButton = replyPopupView.findViewById(R.id.bt_cancel);

        // Registration is needed for onEventMainThread to receive keyboard events. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        if (collection == 10) {
            ivNext.setVisibility(View.GONE);
        } else {
            ivNext.setVisibility(View.VISIBLE);
        }


        requestOptions = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        answerId = intent.getIntExtra("answerId", 0);


        tvTitle.setText(askTitle);

        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);

        expandTextView = findViewById(R.id.sample1).findViewById(R.id.expand_text_view);

        // These two listeners dismiss deletePopup, which exists only after showPopup has run. They
        // can only be clicked from inside that popup, so the field is set by then.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletePopup.dismiss();
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletePopup.dismiss();
                deleteComment();
            }
        });


        // Without a login token the comment field cannot take focus and the send label is
        // disabled. The write and send taps still check the token again and open the login screen.
        if (Myapp.getPushAlias() == "") {
            etComment.setFocusable(false);
            tvSend.setEnabled(false);
        }

        // Only the send label's color follows the input: one color while the trimmed text is empty
        // and another once it has content. The real blank check happens in the rl_send tap.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    tvSend.setTextColor(getResources().getColor(R.color.color999999));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.colorYeal));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The first load starts before initRefresh installs the pull listeners. initData has no
        // body.
        loadAskAnswer();
        initData();
        initRefresh();

    }



    /**
     * Deletes the comment in selectedCommentId with the user's token. On resultstatus 0 it lowers
     * the local count and its badge, then reloads the whole screen through loadAskAnswer, which
     * also fetches the comments again. Any other status and a failure change nothing.
     */
    private void deleteComment() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("token", Myapp.getPushAlias());
        bodyParams.put("commentId", "" + selectedCommentId);

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.commentDeleteAltPath, bodyParams, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean resultBean) {
                if (resultBean.getResultstatus() == 0) {
                    commentCount = commentCount - 1;
                    tvCommentnumber.setText(commentCount + "");
                    // Badge rule shared with the other count updates: it is hidden at 0 and shows
                    // "99+" above 99. For example, deleting from 100 leaves 99 and shows "99",
                    // while deleting from 1 hides the badge.
                    if (commentCount > 0) {
                        rlPinglunnumber.setVisibility(View.VISIBLE);
                        if (commentCount > 99) {
                            tvCommentnumber.setText("99+");
                        } else {
                            tvCommentnumber.setText("" + commentCount);
                        }
                    } else {
                        rlPinglunnumber.setVisibility(View.GONE);
                    }
                    pageIndex = 0;
                    loadAskAnswer();
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });

    }

    /**
     * Posts the input text as a comment on currentAnswerId, so it lands on the answer on screen.
     * It sends type "6", the same value loadComments sends, so the new comment belongs to the list
     * that reload shows.
     */
    private void sendComment() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("token", Myapp.getPushAlias());
        bodyParams.put("contentId", "" + currentAnswerId);
        bodyParams.put("type", "6");
        bodyParams.put("commentText", etComment.getText().toString());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.commentPutAltPath, bodyParams, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean resultBean) {
                // The input is cleared, the server's reason is toasted and sending is allowed again
                // for every response. The count change and the reload happen only on resultstatus 0.
                canComment = true;
                etComment.setText("");
                etComment.clearFocus();
                Toast.makeText(AnswerDetailsActivity.this, resultBean.getReason(), Toast.LENGTH_SHORT).show();
                if (resultBean.getResultstatus() == 0) {
                    commentCount = commentCount + 1;
                    tvCommentnumber.setText(commentCount + "");
                    if (commentCount > 0) {
                        rlPinglunnumber.setVisibility(View.VISIBLE);
                        if (commentCount > 99) {
                            tvCommentnumber.setText("99+");
                        } else {
                            tvCommentnumber.setText("" + commentCount);
                        }
                    } else {
                        rlPinglunnumber.setVisibility(View.GONE);
                    }
                    pageIndex = 0;
                    // After a successful send the soft keyboard is hidden through the window's
                    // decor view token, so the bottom bar returns once the keyboard event arrives.
                    InputMethodManager imm = (InputMethodManager) AnswerDetailsActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(AnswerDetailsActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                    loadAskAnswer();
                }
            }

            @Override
            public void onFailure(String message) {
                canComment = true;
            }
        });
    }

    /**
     * Pull-to-refresh starts again from page 0 and clears the no-more-data mark. Load-more asks
     * for the next page. Both close their indicator after one second, whatever the response, while
     * loadComments fills the list when its answer arrives.
     */
    public void initRefresh() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh.resetNoMoreData();
                pageIndex = 0;
                loadComments();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. loadComments lowers it again if this page
                // fails and no newer request has moved it.
                pageIndex++;
                loadComments();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Loads the question and the answer for the intent's answerId and fills the whole screen:
     * question header and pictures, answer text or voice, counters, icons and entry buttons. It
     * then starts loadAskIds for the next arrow and reloads comments for the answer it shows. A
     * failed request leaves the screen as it was.
     */
    private void loadAskAnswer() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("token", Myapp.getPushAlias());
        bodyParams.put("answerId", "" + answerId);


        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.ansDetailAskPath, bodyParams, new Callback2<HaveAsk_bean>() {
            @Override
            public void onSuccess(HaveAsk_bean resultBean) {
                HaveAsk_bean.ResultBean result = resultBean.getResult();
                hubId = result.getHubId();
                // Circle and consultation icons are shown only when the server gives a circle id
                // or the consult flag 1.
                if (hubId == 0) {
                    iv_circle.setVisibility(View.GONE);
                } else {
                    iv_circle.setVisibility(View.VISIBLE);
                }

                HaveAsk_bean.ResultBean.AnswersBean answers = result.getAnswers();
                if (result.getIsConsult() == 1) {
                    ivConsultation.setVisibility(View.VISIBLE);
                } else {
                    ivConsultation.setVisibility(View.GONE);
                }

                selfAnswerId = result.getSelfAnswerId();

                // Kept in a field because loadAnswerDetail later needs the question's pictures but
                // does not fetch the question again.
                ask = result.getAsk();
                isWelfare = ask.getIsWelfare();
                answers.getIsReward();
                isSelf = result.getIsSelf();
                askId = ask.getAskId();

                // Fetches the question's answer ids so the next arrow can move through them. It
                // runs in parallel with the rest of this method.
                loadAskIds(ask.getAskId());

                // Own question: the add-answer entry is shown, and tapping it refuses. Already
                // answered by the viewer: the see-mine entry replaces it. Otherwise: the
                // add-answer entry, which checks login and verification when tapped.
                if (result.getIsSelf() == 1) {
                    llAddto.setVisibility(View.VISIBLE);
                    llSee.setVisibility(View.GONE);
                } else {
                    if (result.getIsAnswer() == 1) {
                        llAddto.setVisibility(View.GONE);
                        llSee.setVisibility(View.VISIBLE);
                    } else {
                        llAddto.setVisibility(View.VISIBLE);
                        llSee.setVisibility(View.GONE);
                    }
                }
                // The supplement text is set only when it is non-empty, so a blank supplement
                // leaves the expandable view's previous text.
                if (!ask.getSupplement().equals("")) {
                    expandTextView.setText(ask.getSupplement());
                }
                answerMemberId = answers.getMemberId();
                // currentAnswerId is set here before loadComments below reads it, so the comment
                // list matches this answer.
                currentAnswerId = answers.getAnswerId();
                askContent = ask.getAskContent();
                answerCount = ask.getAnswerCount();
                answerVoiceUrl = answers.getAnsVoice();
                likeCount = answers.getLikeCount();
                dislikeCount = answers.getDislikeCount();
                commentCount = answers.getCommAmount();

                if (commentCount > 0) {
                    rlPinglunnumber.setVisibility(View.VISIBLE);
                } else {
                    rlPinglunnumber.setVisibility(View.GONE);
                }
                if (likeCount > 0) {
                    rlLikenumber.setVisibility(View.VISIBLE);
                } else {
                    rlLikenumber.setVisibility(View.GONE);
                }
                ApiClient.loadMemberDetail(answerMemberId);
                tvTitle.setText(answers.getSchoolName() + "-" + answers.getName() + "的回答");
                tvCon.setText(askContent);

                // Header line built from the play amount and the number of answers of the
                // question.
                tvNumber.setText(ask.getPlayAmount() + "人围观" + "   " + ask.getAnswerCount() + "个回答");

                // Anonymous questions show a fixed avatar and an anonymous label instead of the
                // asker's head image and name. In both cases the school is appended after " - "
                // only when it is non-empty.
                if (ask.getIsAnonymous() == 1) {
                    Glide.with(AnswerDetailsActivity.this).load(R.mipmap.nimingimage).apply(requestOptions).into(ivGzhead);

                    if (ask.getSchoolName().equals("")) {
                        tvGzname.setText("匿名");
                        tvSidelines.setText(ask.getShowDate());
                        llLayout.setVisibility(View.VISIBLE);

                    } else {
                        llLayout.setVisibility(View.VISIBLE);
                        tvGzname.setText("匿名" + " - " + ask.getSchoolName());
                        tvSidelines.setText(ask.getShowDate());
                    }
                } else {
                    Glide.with(AnswerDetailsActivity.this).load(ask.getHeadImage()).apply(requestOptions).into(ivGzhead);
                    if (ask.getSchoolName().equals("")) {
                        tvGzname.setText(ask.getName());
                        tvSidelines.setText(ask.getShowDate());
                        llLayout.setVisibility(View.VISIBLE);
                    } else {
                        tvGzname.setText(ask.getName() + " - " + ask.getSchoolName());
                        tvSidelines.setText(ask.getShowDate());
                        llLayout.setVisibility(View.VISIBLE);
                    }
                }

                tvSee.setText("查看全部" + answerCount + "个回答");
                // With exactly one answer the next arrow would only reload the same answer, so it
                // is hidden.
                if (answerCount == 1) {
                    ivNext.setVisibility(View.GONE);
                } else {
                    ivNext.setVisibility(View.VISIBLE);
                }
                // A voice time that does not parse as an integer is caught, leaving voiceSeconds,
                // the label and the timer from before. For example, "75" gives the label 1'15",
                // because 75 / 60 is 1 and 75 % 60 is 15.
                try {
                    voiceSeconds = Integer.parseInt(answers.getAnsVoiceTime());
                    voiceTimeText = voiceSeconds / 60 + "'" + voiceSeconds % 60 + "\"";
                    tvVoicetime.setText(voiceTimeText);
                    voiceTimer = new TimeCountdown(voiceSeconds, tvVoicetime, voiceTimeText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Glide.with(AnswerDetailsActivity.this).load(answers.getHeadImage()).into(ivHead);
                tvName.setText(answers.getName());
                tvSignature.setText(answers.getSchoolName());
                tvTime.setText(answers.getShowDate());
                // Counters above 99 show "99+" instead of the number.
                if (likeCount > 99) {
                    tvLikenumber.setText("99+");
                } else {
                    tvLikenumber.setText(likeCount + "");
                }
                if (commentCount > 99) {
                    tvCommentnumber.setText("99+");
                } else {
                    tvCommentnumber.setText(commentCount + "");
                }
                if (answers.getIsLike() == 1) {
                    ivLik.setImageResource(R.mipmap.ic_ask_dian);
                } else {
                    ivLik.setImageResource(R.mipmap.ic_ask_dianzan);
                }

                // No follow button on one's own answer. It is compared with the logged-in IM user
                // id.
                if (Myapp.getImUserId().equals(answers.getMemberId())) { // is myself
                    ivFollow.setVisibility(View.GONE);
                } else {
                    ivFollow.setVisibility(View.VISIBLE);
                    if (answers.getIsFollow() == 1) {
                        ivFollow.setImageResource(R.mipmap.ic_ask_followed);
                    } else {
                        ivFollow.setImageResource(R.mipmap.ic_ask_attention);
                    }
                }

                if (answers.getIsFavorite() == 0) {
                    ivCollection.setImageResource(R.mipmap.ic_video_shoucang);
                } else {
                    ivCollection.setImageResource(R.mipmap.ic_video_collection);
                }

                // An empty voice URL means a text answer, shown in tvAnswer. With a voice URL the
                // player row is shown and tvAnswer is hidden, though it still receives the voice
                // transcript.
                if (answers.getAnsVoice().equals("")) {
                    rlPaly.setVisibility(View.GONE);
                    tvAnswer.setVisibility(View.VISIBLE);
                    tvAnswer.setText(answers.getAnsContent());
                } else {
                    rlPaly.setVisibility(View.VISIBLE);
                    tvAnswer.setVisibility(View.GONE);
                    tvAnswer.setText(answers.getVoiceContent());

                }

                // Starts the comment list over at page 0 for the answer just stored in
                // currentAnswerId.
                pageIndex = 0;
                loadComments();

                // The picture string is split on commas. The first URL goes to ivOne, a second to
                // ivTwo, and any further URLs are kept only in askImageUrls for the viewer. For
                // example, "a,b,c" shows two thumbnails and opens a three-image viewer.
                String askPic = ask.getPicture();
                if (!askPic.equals("")) {
                    String[] askImage = askPic.split("[,]");

                    Glide.with(AnswerDetailsActivity.this).load(askImage[0]).into(ivOne);
                    ivOne.setVisibility(View.VISIBLE);
                    llImage.setVisibility(View.VISIBLE);
                    if (askImage.length > 1) {
                        ivTwo.setVisibility(View.VISIBLE);
                        Glide.with(AnswerDetailsActivity.this).load(askImage[1]).into(ivTwo);
                    }

                    askImageUrls = new ArrayList<>();
                    for (int i = 0; i < askImage.length; i++) {
                        askImageUrls.add(askImage[i]);
                    }
                } else {
                    llImage.setVisibility(View.GONE);
                }

                // Answer pictures follow the same split, but the second thumbnail is hidden again
                // when only one URL is present.
                String answerPic = answers.getAnsPicture();
                if (answerPic.equals("")) {
                    llAnswerimage.setVisibility(View.GONE);
                } else {
                    String[] answerImage = answerPic.split("[,]");
                    Glide.with(AnswerDetailsActivity.this).load(answerImage[0]).into(ivAnswerone);
                    ivAnswerone.setVisibility(View.VISIBLE);
                    llAnswerimage.setVisibility(View.VISIBLE);
                    if (answerImage.length > 1) {
                        ivAnswertwo.setVisibility(View.VISIBLE);
                        Glide.with(AnswerDetailsActivity.this).load(answerImage[1]).into(ivAnswertwo);
                    } else {
                        ivAnswertwo.setVisibility(View.GONE);
                    }

                    answerImageUrls = new ArrayList<>();
                    for (int i = 0; i < answerImage.length; i++) {
                        answerImageUrls.add(answerImage[i]);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });

    }


    /**
     * Loads another answer of the same question, from the next arrow or the see-mine entry, and
     * refills only the answer part: icons, counters, voice or text, pictures and comments. The
     * question header, entry buttons and answer count are left as loadAskAnswer set them, and ask
     * must already be set.
     */
    private void loadAnswerDetail(int answerId) {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("token", Myapp.getPushAlias());
        bodyParams.put("answerId", "" + answerId);

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.ansDetailConsultPath, bodyParams, new Callback2<AnsDetail_bean>() {
            @Override
            public void onSuccess(AnsDetail_bean resultBean) {
                AnsDetail_bean.ResultBean result = resultBean.getResult();
                AnsDetail_bean.ResultBean.AnswersBean answers = result.getAnswers();

                // Circle and consult visibility come from this response, so they can differ from
                // answer to answer.
                hubId = result.getHubId();
                if (hubId == 0) {
                    iv_circle.setVisibility(View.GONE);
                } else {
                    iv_circle.setVisibility(View.VISIBLE);
                }

                if (result.getIsConsult() == 1) {
                    ivConsultation.setVisibility(View.VISIBLE);
                } else {
                    ivConsultation.setVisibility(View.GONE);
                }

                answerMemberId = answers.getMemberId();
                // Switching currentAnswerId redirects later votes, favorites and comment sends to
                // this answer.
                currentAnswerId = answers.getAnswerId();
                answerVoiceUrl = answers.getAnsVoice();
                likeCount = answers.getLikeCount();
                dislikeCount = answers.getDislikeCount();
                commentCount = answers.getCommAmount();

                if (commentCount > 0) {
                    rlPinglunnumber.setVisibility(View.VISIBLE);
                } else {
                    rlPinglunnumber.setVisibility(View.GONE);
                }
                if (likeCount > 0) {
                    rlLikenumber.setVisibility(View.VISIBLE);
                } else {
                    rlLikenumber.setVisibility(View.GONE);
                }

                Glide.with(AnswerDetailsActivity.this).load(answers.getHeadImage()).into(ivHead);
                tvTitle.setText(answers.getSchoolName() + "-" + answers.getName() + "的回答");
                tvName.setText(answers.getName());
                tvSignature.setText(answers.getSchoolName());
                tvTime.setText(answers.getShowDate());
                if (likeCount > 99) {
                    tvLikenumber.setText("99+");
                } else {
                    tvLikenumber.setText(likeCount + "");
                }
                if (commentCount > 99) {
                    tvCommentnumber.setText("99+");
                } else {
                    tvCommentnumber.setText(commentCount + "");
                }
                // Same parsing as in loadAskAnswer. A new timer is built for this clip's length,
                // and a bad value keeps the previous clip's seconds.
                try {
                    voiceSeconds = Integer.parseInt(answers.getAnsVoiceTime());
                    voiceTimeText = voiceSeconds / 60 + "'" + voiceSeconds % 60 + "\"";
                    tvVoicetime.setText(voiceTimeText);
                    voiceTimer = new TimeCountdown(voiceSeconds, tvVoicetime, voiceTimeText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (answers.getIsLike() == 1) {
                    ivLik.setImageResource(R.mipmap.ic_ask_dian);
                } else {
                    ivLik.setImageResource(R.mipmap.ic_ask_dianzan);
                }

                if (Myapp.getImUserId().equals(answers.getMemberId())) { // is myself
                    ivFollow.setVisibility(View.GONE);
                } else {
                    ivFollow.setVisibility(View.VISIBLE);
                    if (answers.getIsFollow() == 1) {
                        ivFollow.setImageResource(R.mipmap.ic_ask_followed);
                    } else {
                        ivFollow.setImageResource(R.mipmap.ic_ask_attention);
                    }
                }

                if (answers.getIsFavorite() == 0) {
                    ivCollection.setImageResource(R.mipmap.ic_video_shoucang);
                } else {
                    ivCollection.setImageResource(R.mipmap.ic_video_collection);
                }

                if (answers.getAnsVoice().equals("")) {
                    rlPaly.setVisibility(View.GONE);
                    tvAnswer.setVisibility(View.VISIBLE);
                    tvAnswer.setText(answers.getAnsContent());
                } else {
                    rlPaly.setVisibility(View.VISIBLE);
                    tvAnswer.setVisibility(View.GONE);
                    tvAnswer.setText(answers.getVoiceContent());

                }

                // The comment list is reset to page 0 for the newly shown answer.
                pageIndex = 0;
                loadComments();

                // Question pictures are read from the ask stored by loadAskAnswer, because this
                // response carries only the answer.
                String askPic = ask.getPicture();
                if (!askPic.equals("")) {
                    String[] askImage = askPic.split("[,]");

                    Glide.with(AnswerDetailsActivity.this).load(askImage[0]).into(ivOne);
                    ivOne.setVisibility(View.VISIBLE);
                    llImage.setVisibility(View.VISIBLE);
                    if (askImage.length > 1) {
                        ivTwo.setVisibility(View.VISIBLE);
                        Glide.with(AnswerDetailsActivity.this).load(askImage[1]).into(ivTwo);
                    }

                    askImageUrls = new ArrayList<>();
                    for (int i = 0; i < askImage.length; i++) {
                        askImageUrls.add(askImage[i]);
                    }
                } else {
                    llImage.setVisibility(View.GONE);
                }

                String answerPic = answers.getAnsPicture();
                if (answerPic.equals("")) {
                    llAnswerimage.setVisibility(View.GONE);
                } else {
                    String[] answerImage = answerPic.split("[,]");
                    Glide.with(AnswerDetailsActivity.this).load(answerImage[0]).into(ivAnswerone);
                    ivAnswerone.setVisibility(View.VISIBLE);
                    llAnswerimage.setVisibility(View.VISIBLE);
                    if (answerImage.length > 1) {
                        ivAnswertwo.setVisibility(View.VISIBLE);
                        Glide.with(AnswerDetailsActivity.this).load(answerImage[1]).into(ivAnswertwo);
                    } else {
                        ivAnswertwo.setVisibility(View.GONE);
                    }

                    answerImageUrls = new ArrayList<>();
                    for (int i = 0; i < answerImage.length; i++) {
                        answerImageUrls.add(answerImage[i]);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * No reaction to ApiClient warnings on this screen.
     */
    @Override
    public void onWarning(String s) {

    }

    /**
     * No reaction here when ApiClient reports an invalid login.
     */
    @Override
    public void onLoginInvalid() {

    }

    /**
     * Single click handler for all the views listed here. It dispatches on the view id, and the
     * cases that need a login open the login screen when the token is empty.
     */
    @OnClick({2131296713, 2131296690, 2131296689, 2131296818, 2131298297, 2131297032, 2131296980, 2131297076,
            2131296755, 2131296814, 2131296868, 2131296891, 2131297724, 2131298314, 2131296748, 2131296463, 2131296795,
            2131296738, 2131296718, 2131298279, 2131297732, 2131297773, 2131296822, 2131296919, 2131296725})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_play:
                // Toggles playback through the playState machine in playVoice and keeps the screen
                // on while the clip is used.
                playVoice(answerVoiceUrl);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case R.id.iv_return:
                // The try block covers a player that does not exist yet or is in a state where
                // isPlaying throws. Either way the activity still finishes.
                try {
                    if (AudioPlayer.mediaPlayer.isPlaying()) {
                        AudioPlayer.mediaPlayer.stop();
                        handler.removeCallbacks(progressRunnable);
                        playProgress2 = 0;
                        cbPlay.setChecked(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
            case R.id.iv_consultation:
                intent = new Intent(AnswerDetailsActivity.this, LeaderDetailsActivity.class);
                intent.putExtra("memberId", answerMemberId);
                startActivity(intent);
                break;
            case R.id.iv_circle:
                // With a hubId of 0 the tap does nothing, matching the hidden icon.
                if (hubId > 0) {
                    intent = new Intent(AnswerDetailsActivity.this, CircleDetailsActivity.class);
                    intent.putExtra("hubId", hubId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_next:
                // Before another answer is loaded, any playing or paused clip is stopped and the
                // progress bar, checkbox, title and countdown are reset, so the old clip's state
                // does not carry over.
                try {
                    if (AudioPlayer.mediaPlayer.isPlaying()) {
                        AudioPlayer.mediaPlayer.stop();

                        playState = 0;
                        handler.removeCallbacks(progressRunnable);
                        uploadPb.setProgress(0);
                        cbPlay.setChecked(false);
                        setTitle(String.valueOf(0));
                        voiceTimer.cancel();
                        try {
                            voiceTimeText = voiceSeconds / 60 + "'" + voiceSeconds % 60 + "\"";
                            tvVoicetime.setText(voiceTimeText);
                            voiceTimer = new TimeCountdown(voiceSeconds, tvVoicetime, voiceTimeText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (playState == 2) {
                        // A paused clip is not playing, so this branch handles it. Without it, a
                        // paused clip's progress and countdown would stay on screen for the next
                        // answer.
                        playState = 0;
                        handler.removeCallbacks(progressRunnable);
                        uploadPb.setProgress(0);
                        cbPlay.setChecked(false);
                        setTitle(String.valueOf(0));
                        voiceTimer.cancel();
                        try {
                            voiceTimeText = voiceSeconds / 60 + "'" + voiceSeconds % 60 + "\"";
                            tvVoicetime.setText(voiceTimeText);
                            voiceTimer = new TimeCountdown(voiceSeconds, tvVoicetime, voiceTimeText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The ids may not have arrived from loadAskIds yet. In that case the tap does
                // nothing.
                if (answerIdList.size() == 0) {
                    return;
                }
                // Moves forward with wrap-around. For example, with three ids and playIndex 2, it
                // becomes 3, equals the size, and goes back to 0.
                playIndex++;
                if (answerIdList.size() == playIndex) {
                    playIndex = 0;
                }
                loadAnswerDetail(answerIdList.get(playIndex));
                ApiClient.loadMemberDetail(answerMemberId);
                break;
            case R.id.tv_see:
            case R.id.iv_normal:
                // Voice is paused, not stopped, before the full answer list opens, so playState 2
                // lets a later tap resume.
                pauseVoice();
                intent = new Intent(AnswerDetailsActivity.this, AskDetailsActivity.class);
                intent.putExtra("askId", askId);
                startActivity(intent);
                break;
            // To answer, the user must be logged in, Myapp.getIdentity() must equal "1" and
            // Myapp.getImToken() must equal "1". If the first equals "1" but the second does not,
            // the verification page opens instead. Otherwise a toast says answering is for
            // verified students.
            case R.id.ll_addto:
                if (Myapp.getPushAlias().equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                } else {
                    if (Myapp.getIdentity().equals("1")) {
                        if (Myapp.getImToken().equals("1")) {
                            // Users who asked the question are not allowed to answer it, even when
                            // verified.
                            if (isSelf == 1) {
                                Toast.makeText(AnswerDetailsActivity.this, "不能回答自己的问题哦～", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            // Request code 100. onActivityResult reloads the screen when the
                            // result code is 99, whatever the request code.
                            intent = new Intent(this, AppendActivity.class);
                            intent.putExtra("askId", askId);
                            intent.putExtra("askContent", askContent);
                            AnswerDetailsActivity.this.startActivityForResult(intent, 100);
                        } else {
                            intent = new Intent(this, IdentityWebActivity.class);
                            // The verification page gets the user's token as a query parameter and
                            // is also started for result, so returning with code 99 reloads the
                            // screen.
                            intent.putExtra("url", AppConfig.verifyUrl + "?token=" + Myapp.getPushAlias());
                            intent.putExtra("title", "权益认证");
                            AnswerDetailsActivity.this.startActivityForResult(intent, 100);
                        }
                        break;
                    }
                    Toast.makeText(AnswerDetailsActivity.this, "把回答机会留给已认证的大学生吧～", Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.ll_invitation:
                // Inviting someone to answer needs a login. Otherwise the invitation screen gets
                // askId.
                if (Myapp.getPushAlias().equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                } else {
                    intent = new Intent(AnswerDetailsActivity.this, InvitationActivity.class);
                    intent.putExtra("askId", askId);
                    startActivity(intent);
                    break;
                }
            case R.id.ll_see:
                // Shows the viewer's own answer in place of the current one. Comments, votes and
                // favorites then apply to it.
                loadAnswerDetail(selfAnswerId);
                break;
            case R.id.rl_write:
                // The comment editor opens only for a logged-in user. It swaps the bottom bar for
                // the edit layout, forces the soft keyboard and focuses the input.
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(this);
                    return;
                } else {
                    llBottomcomment.setVisibility(View.GONE);
                    layoutEdit.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                }

                break;
            case R.id.rl_send:
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(this);
                    return;
                } else {
                    // Input that is blank after trimming is never sent. The label's color only
                    // mirrors this same check.
                    if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                        return;
                    } else {
                        // canComment blocks repeated sends while a request is pending. Any
                        // response or failure sets it back to true.
                        if (canComment) {
                            canComment = false;
                            //发布评论
                            sendComment();
                        }
                    }
                }
                break;
            case R.id.iv_share:
                // Voice is paused before the share sheet opens. The share link is built from
                // askId.
                pauseVoice();
                shareAnswer(askId, 3);
                break;

            case R.id.iv_dislik:
                if (Myapp.getPushAlias().equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                } else {
                    try {
                        // Whether the answer is already disliked is read from the icon on screen
                        // by comparing drawable constant states. Dislike sends type 1 and removes
                        // a shown pressed like, and undo sends type 3. The counts are parsed from
                        // the label text, and a parse error is caught, which skips the rest of the
                        // block.
                        if (ivDislik.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_question_dislike_normal).getConstantState())) {
                            ivDislik.setImageResource(R.mipmap.ic_question_dislike_pressed);
                            voteAnswer(currentAnswerId, 1);
                            tvDislikenumber.setText("" + (Integer.parseInt(tvDislikenumber.getText().toString()) + 1));
                            if (ivLik.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_question_like_pressed).getConstantState())) {
                                ivLik.setImageResource(R.mipmap.ic_question_like_normal);
                                tvLikenumber.setText("" + (Integer.parseInt(tvLikenumber.getText().toString()) - 1));
                            }
                        } else {
                            ivDislik.setImageResource(R.mipmap.ic_question_dislike_normal);
                            tvDislikenumber.setText("" + (Integer.parseInt(tvDislikenumber.getText().toString()) - 1));
                            voteAnswer(currentAnswerId, 3);
                        }
                    } catch (Exception e) {
                    }
                    // The icon stays unclickable until voteAnswer gets a response for type 1 or 3.
                    // Only a successful response enables it again.
                    ivDislik.setClickable(false);
                    break;
                }

            case R.id.iv_lik:
                if (Myapp.getPushAlias().equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                } else {
                    try {
                        // Whether the answer is liked is read from the icon on screen. A like
                        // sends type 0 and adds one, and an unlike sends type 2 and subtracts one,
                        // with the same badge rule as elsewhere. For example, 99 becomes 100 and
                        // shows "99+", and an unlike from 1 hides the badge.
                        if (ivLik.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_ask_dianzan).getConstantState())) {
                            ivLik.setImageResource(R.mipmap.ic_ask_dian);
                            likeCount = likeCount + 1;
                            voteAnswer(currentAnswerId, 0);
                            if (likeCount > 99) {
                                tvLikenumber.setText("99+");
                            } else {
                                tvLikenumber.setText("" + likeCount);
                            }
                            if (likeCount > 0) {
                                rlLikenumber.setVisibility(View.VISIBLE);
                            } else {
                                rlLikenumber.setVisibility(View.GONE);
                            }
                        } else {
                            likeCount = likeCount - 1;
                            ivLik.setImageResource(R.mipmap.ic_ask_dianzan);
                            voteAnswer(currentAnswerId, 2);
                            if (likeCount > 99) {
                                tvLikenumber.setText("99+");
                            } else {
                                tvLikenumber.setText("" + likeCount);
                            }
                            if (likeCount > 0) {
                                rlLikenumber.setVisibility(View.VISIBLE);
                            } else {
                                rlLikenumber.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {

                    }
                    // Repeated taps are blocked until voteAnswer's success enables the icon again.
                    ivLik.setClickable(false);
                    break;
                }
            case R.id.iv_follow:
                if (Myapp.getPushAlias().equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                } else {
                    // Following happens at once from the icon state. Unfollowing first asks for
                    // confirmation, and cancel keeps the followed icon. The icon changes before
                    // the server answers, and the result toasts appear in onSuccess2.
                    if (ivFollow.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_ask_attention).getConstantState())) {
                        ivFollow.setImageResource(R.mipmap.ic_ask_followed);
                        ApiClient.followMember(answerMemberId, Myapp.getPushAlias());
                    } else {
                        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定取消关注?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ApiClient.unfollowMember(answerMemberId, Myapp.getPushAlias());
                                        ivFollow.setImageResource(R.mipmap.ic_ask_attention);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ivFollow.setImageResource(R.mipmap.ic_ask_followed);
                            }
                        }).create().show();
                    }
                    break;
                }

            case R.id.iv_collection:
                if (Myapp.getPushAlias().equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                } else {
                    // The favorite state is also read from the icon. Type 4 is sent with the
                    // answer id, and the icon and toast change at once, without waiting for the
                    // request.
                    if (ivCollection.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_video_shoucang).getConstantState())) {
                        ApiClient.putFavorite(currentAnswerId, 4, Myapp.getPushAlias());
                        ivCollection.setImageResource(R.mipmap.ic_video_collection);
                        Toast.makeText(getApplicationContext(), R.string.sendFav, Toast.LENGTH_LONG).show();
                    } else {
                        ApiClient.cancelFavorite(currentAnswerId, 4, Myapp.getPushAlias());
                        ivCollection.setImageResource(R.mipmap.ic_video_shoucang);
                        Toast.makeText(getApplicationContext(), R.string.delFav, Toast.LENGTH_LONG).show();
                    }
                    break;
                }
            case R.id.iv_head:
                pauseVoice();
                // Opens the answerer's profile with the name now shown and answerMemberId.
                ApiClient.openProfile(tvName.getText().toString(), answerMemberId, this);
                break;
            case R.id.iv_one:
                // Each thumbnail opens the viewer on the matching list, at index 0 or 1. The
                // second thumbnail is visible only once a second URL exists, so index 1 is within
                // the list.
                intent = new Intent(this, PicassoSampleActivity.class);
                extras.putSerializable("tbItemBeanList", askImageUrls);
                intent.putExtras(extras);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.iv_two:
                intent = new Intent(this, PicassoSampleActivity.class);
                extras.putSerializable("tbItemBeanList", askImageUrls);
                intent.putExtras(extras);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.iv_answerone:
                intent = new Intent(this, PicassoSampleActivity.class);
                extras.putSerializable("tbItemBeanList", answerImageUrls);
                intent.putExtras(extras);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.iv_answertwo:
                intent = new Intent(this, PicassoSampleActivity.class);
                extras.putSerializable("tbItemBeanList", answerImageUrls);
                intent.putExtras(extras);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Sends a vote of the given type for the answer. Types 0 and 2 belong to the like icon and 1
     * and 3 to the dislike icon, and a success makes the matching icon clickable again. A failure
     * leaves it as it is.
     */
    private void voteAnswer(int answerId, final int type) {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("token", Myapp.getPushAlias());
        bodyParams.put("answerId", "" + answerId);
        bodyParams.put("type", "" + type);

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.answerPraisePath, bodyParams, new Callback2<Success_bean>() {
            @Override
            public void onSuccess(Success_bean resultBean) {
                if (type == 0) {
                    ivLik.setClickable(true);
                } else if (type == 1) {
                    ivDislik.setClickable(true);
                } else if (type == 2) {
                    ivLik.setClickable(true);
                } else if (type == 3) {
                    ivDislik.setClickable(true);
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * The share title is a fixed prefix followed by the question text, and the link is the Q&A
     * page with askId as a query parameter. The type "3" is passed to ShareHelper along with
     * askId.
     */
    private void shareAnswer(int askId, int askType) {
        String shareTitle = "问答免费听 |" + askContent;
        String shareContent = "" + AppConfig.qaUrl + "?askId=" + askId;
        String shareSlogan = AppConfig.slogan;
        String shareLogo = AppConfig.logoUrl;
        ShareHelper share = new ShareHelper();
        share.isQqInstalled(this);
        share.share(this, shareTitle, shareContent, shareLogo, shareSlogan, "" + askId, "3");

    }

    /**
     * Shows a toast for the results of the follow and unfollow requests started from the follow
     * icon. Results from other paths are ignored here.
     */
    @Override
    public void onSuccess2(String apiURI) {
        if (apiURI == AppConfig.followPutPath) {
            Toast.makeText(this, "关注成功", Toast.LENGTH_SHORT).show();
        }
        if (apiURI == AppConfig.followCancelPath) {
            Toast.makeText(this, "取消关注", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * When the member recommendation result arrives, its body is parsed with Gson and the two
     * lesson cards are filled with image, title, labels and price. Each card's click listener is
     * set here, so the cards do nothing until this response arrives.
     */
    @Override
    public void onSuccessWithKey(String apiURI, String body) {
        Gson gson = new Gson();
        if (apiURI == AppConfig.memberNewRecommendPath) {
            Recommend_bean recommend_bean = gson.fromJson(body, Recommend_bean.class);
            Recommend_bean.ResultBean result = recommend_bean.getResult();
            Recommend_bean.ResultBean.OneLessonBean oneLesson = result.getOneLesson();
            Recommend_bean.ResultBean.LessonBean lesson = result.getLesson();
            final double oneLessonPrice = oneLesson.getPrice();
            final int oneLessonId = oneLesson.getLessonId();
            final double price1 = lesson.getPrice();
            final int lessonId1 = lesson.getLessonId();
            Glide.with(this).load(oneLesson.getImage()).into(ivImage);
            tvContext.setText(oneLesson.getTitle());
            String label = oneLesson.getLabel();
            // Labels are comma-separated, with braces turned into spaces. The first label goes to
            // the school line and a second to the college line. For example, "{A},{B}" shows " A "
            // and " B ". An empty label string leaves both lines unchanged.
            if (!label.equals("")) {
                String[] labels = label.split("[,]");
                String schoolOne = labels[0].replace("{", " ").replace("}", " ");
                tvSchool.setText(schoolOne);
                if (labels.length > 1) {
                    String collageOne = labels[1].replace("{", " ").replace("}", " ");
                    tvCollege.setText(collageOne);
                }
            }
            // A price below 0.001 counts as free: the text is shown and the VIP mark is hidden.
            // Otherwise the price is shown with a currency sign.
            if (oneLesson.getPrice() < 0.001) {
                tvPresent.setText("免费");
                ivVip.setVisibility(View.GONE);
            } else {
                ivVip.setVisibility(View.VISIBLE);
                tvPresent.setText("￥" + oneLesson.getPrice());
            }
            Glide.with(this).load(lesson.getImage()).into(ivImagetwo);
            tvContexttwo.setText(lesson.getTitle());
            String label1 = lesson.getLabel();
            if (!label1.equals("")) {
                String[] labels = label1.split("[,]");
                String schoolOne = labels[0].replace("{", " ").replace("}", " ");
                tvSchooltwo.setText(schoolOne);
                if (labels.length > 1) {
                    String collageOne = labels[1].replace("{", " ").replace("}", " ");
                    tvCollegetwo.setText(collageOne);
                }
            }
            if (lesson.getPrice() < 0.001) {
                tvPresenttwo.setText("免费");
                ivLessontwovip.setVisibility(View.GONE);
            } else {
                ivLessontwovip.setVisibility(View.VISIBLE);
                tvPresenttwo.setText("￥" + lesson.getPrice());
            }
            rlLesson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pauseVoice();
                    // The lesson screen gets type 0 only when the price is exactly zero and type 1
                    // otherwise, along with the lesson id captured when the card was filled.
                    if (oneLessonPrice == 0d) {
                        intent = new Intent(AnswerDetailsActivity.this, LessonDetailActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("lessonId", oneLessonId);
                        startActivity(intent);
                    } else {
                        intent = new Intent(AnswerDetailsActivity.this, LessonDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("lessonId", oneLessonId);
                        startActivity(intent);
                    }
                }
            });

            rlLessontwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pauseVoice();
                    if (price1 == 0d) {
                        intent = new Intent(AnswerDetailsActivity.this, LessonDetailActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("lessonId", lessonId1);
                        startActivity(intent);
                    } else {
                        intent = new Intent(AnswerDetailsActivity.this, LessonDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("lessonId", lessonId1);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Nothing happens here when ApiClient reports a finished request.
     */
    @Override
    public void onFinish() {

    }

    // Loads the answer ids of the ask (reversed) and points playIndex at the current answer.
    private void loadAskIds(int askid) {

        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("askId", "" + askid);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newAskIdListPath, bodyParams, new Callback2<AskIdList_bean>() {
            @Override
            public void onSuccess(AskIdList_bean resultBean) {
                List<Integer> idList = resultBean.getResult().getIdList();
                // The list is reversed in place and then copied, and playIndex is set to the
                // position of the intent's answerId. For example, ids [5, 8, 9] become [9, 8, 5],
                // and answerId 8 gives playIndex 1. If the id is not in the list, playIndex keeps
                // its previous value.
                Collections.reverse(idList);
                answerIdList.clear();
                for (int i = 0; i < idList.size(); i++) {
                    answerIdList.add(idList.get(i));
                    if (answerId == idList.get(i))
                        playIndex = i;
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    private int playState = 0; // 0: preparing or error or stop, 1: playing, 2: pause
    private int resumeFlag = 0;

    /**
     * Drives playState. An empty URL does nothing. While playing, it pauses and stops the progress
     * ticks and the countdown. While paused, it resumes and restarts the ticks. Otherwise it
     * starts the clip, and the listener begins the ticks and the countdown once playback starts.
     */
    private void playVoice(String ansVoice) {

        if (ansVoice.equals(""))
            return;

        if (playState == 1) {
            AudioPlayer.pause();
            playState = 2;
            handler.removeCallbacks(progressRunnable);
            voiceTimer.cancel();
        } else if (playState == 2) {
            AudioPlayer.resume();
            playState = 1;
            handler.post(progressRunnable);
        } else {
            AudioPlayer.play(ansVoice, null, new AudioPlayer.PlayerListener() {
                @Override
                public void onStart(boolean isFirst) {
                    handler.post(progressRunnable);
                    voiceTimer.start();
                }

                @Override
                public void onPause(int progress, boolean cancel) {
                    playState = 0;
                    handler.removeCallbacks(progressRunnable);
                    uploadPb.setProgress(0);
                    cbPlay.setChecked(false);
                    setTitle(String.valueOf(0));
                    voiceTimer.cancel();
                    try {
                        voiceTimeText = voiceSeconds / 60 + "'" + voiceSeconds % 60 + "\"";
                        tvVoicetime.setText(voiceTimeText);
                        voiceTimer = new TimeCountdown(voiceSeconds, tvVoicetime, voiceTimeText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                }
            });
            // playState becomes 1 right after the play call, before onStart reports, so a second
            // tap in between is treated as a pause.
            playState = 1;
        }
    }

    /**
     * Posts askId and the shown answer id with the user's token. Only resultstatus 0 gets a
     * success toast, and any other result and a failure show nothing.
     */
    private void rewardAnswer() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("token", Myapp.getPushAlias());
        bodyParams.put("askId", "" + askId);
        bodyParams.put("answerId", "" + this.currentAnswerId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.answerRewardPath, bodyParams, new Callback2<Success_bean>() {
            @Override
            public void onSuccess(Success_bean resultBean) {
                if (resultBean.getResultstatus() == 0) {
                    Toast.makeText(AnswerDetailsActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        try {
            if (AudioPlayer.mediaPlayer.isPlaying()) {
                AudioPlayer.mediaPlayer.stop();
                handler.removeCallbacks(progressRunnable);
                playProgress2 = 0;
                cbPlay.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }


    /**
     * Pauses rather than stops, so playState 2 lets the next tap on the play box resume from the
     * same spot. It does nothing if the clip is not playing or the player cannot be queried.
     */
    private void pauseVoice() {
        try {
            if (AudioPlayer.mediaPlayer.isPlaying()) {
                AudioPlayer.pause();
                playState = 2;
                handler.removeCallbacks(progressRunnable);
                voiceTimer.cancel();
                cbPlay.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of comments for currentAnswerId with type "6". requestPage keeps the page
     * this request was made for, so the failure handler can tell whether a newer request has moved
     * pageIndex since.
     */
    private void loadComments() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("page", "" + pageIndex);
        bodyParams.put("type", "6");
        bodyParams.put("contentId", "" + this.currentAnswerId);
        final int requestPage = pageIndex;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.commentListAltPath, bodyParams, new Callback2<Comment_bean>() {
            @Override
            public void onSuccess(Comment_bean resultBean) {
                Log.e("comment_bean", resultBean.toString());
                List<Comment_bean.ResultBean> result = resultBean.getResult();
                // An empty later page marks the list as fully loaded and keeps what is shown. An
                // empty first page shows the no-comments label, and the adapter is then rebuilt
                // with the empty list.
                if (result.size() == 0) {
                    if (pageIndex > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        tvWucomment.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvWucomment.setVisibility(View.GONE);

                }
                // Page 0, or a missing adapter, replaces the whole list. A later page is appended
                // to the existing adapter.
                if (commentAdapter == null || pageIndex == 0) {
                    commentAdapter = new CommentListAdapter(R.layout.item_commentlist, result);
                    rvComment.setAdapter(commentAdapter);
                } else {
                    commentAdapter.addComments(result);
                    commentAdapter.notifyDataSetChanged();
                }


                // The listener is installed again after each load because the adapter may have
                // just been replaced. Only comments whose member id matches the logged-in user
                // open the delete popup.
                commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (Myapp.getImUserId().equals(commentAdapter.getComment(position).getMemberId())) {
                            showPopup(view, replyPopupView);
                            selectedCommentId = commentAdapter.getComment(position).getCommentId();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // Rolls back a failed page only if no later request has changed pageIndex. For
                // example, if page 2 fails while pageIndex is still 2, it drops to 1 and the next
                // load-more asks for page 2 again. A failed first page changes nothing.
                if (requestPage > 0 && pageIndex == requestPage) {
                    pageIndex--;
                }
            }
        });

    }

    /**
     * Shows the shared reply view in a new full-width popup at the bottom of the window. A
     * background drawable is set because, on older Android versions, a PopupWindow needs one for
     * outside touches to dismiss it.
     */
    private void showPopup(View view, View popupView) {
        deletePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

// 设置外部可点击
        deletePopup.setOutsideTouchable(true);
        deletePopup.setOutsideTouchable(true);

// 设置弹出窗体可点击
        deletePopup.setFocusable(true);
        deletePopup.setTouchable(true);
        deletePopup.setOutsideTouchable(true);

        deletePopup.setBackgroundDrawable(new BitmapDrawable());
        deletePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Keeps the bottom bar and the comment editor in step with the keyboard: the editor shows
     * while the keyboard is visible and the bar returns when it closes. The main-thread mode lets
     * the handler change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibilityEvent event) {
        if (event.visible) {
            //打开
            llBottomcomment.setVisibility(View.GONE);
            layoutEdit.setVisibility(View.VISIBLE);
        } else {
            //关闭
            llBottomcomment.setVisibility(View.VISIBLE);
            layoutEdit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, pairing the register call in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 99 from the answer screen or the verification page reloads the question and
        // answer. Other results leave the screen as it is.
        if (resultCode == 99) {
            loadAskAnswer();
        }
    }

    /**
     * Has no body; initView calls it between the first load and the refresh setup.
     */
    private void initData() {
    }
}
