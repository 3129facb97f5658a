/*
 * Shows one question-and-answer entry with its recorded voice answer, the answerer's card and two
 * recommended lessons, and lets the user favorite, share, follow, pay for or play the answer.
 * initData registers the activity as the single ApiClient callback and requests the ask detail and
 * member info; onSuccessWithKey routes each response by its path constant, and the ask-detail
 * response goes on to request the answerer's asks. A paid answer gets a per-second countdown from
 * countdownTask, and playback drives a progress bar through progressTask. The playState field ties
 * togglePlay, the player listener, onPause and countdown expiry together.
 */
package com.galtenor.luyao.ask.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.Answer;
import com.galtenor.luyao.ask.bean.Ask_Like;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.bean.MemFollow_bean;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.mypage.bean.ShareTitle;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.TimeCountdown;
import com.galtenor.luyao.view.RoundImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 免费提问页面
 */
public class Free_Activity extends BaseActivity implements ResultListener {
    /**
     * Payment popup reused for each paid play; togglePlay's caller sets its content id, type and
     * callback before each payment.
     */
    private PayPopup payHelper;

    private String displayName;
    private String memberName;
    private DateFormat dateFormat;
    private String durationText;
    /**
     * Starts as the intent's "askId" extra (0 if absent) and is replaced by the id in the
     * ask-detail response.
     */
    private int askId;
    /**
     * Starts as the intent's "type" extra (default 1); an unbought answer later sets it to 1 while
     * the countdown runs and 2 after, and reloadData sends it back to ApiClient.loadAskDetail.
     */
    private int askType;
    /**
     * 1 means the answer may be played freely; it is forced to 1 when the answerer is the
     * logged-in user.
     */
    private int isBought;
    /**
     * Seconds left in the countdown window; it stays 0 when no window applies, and the voice click
     * then asks for payment.
     */
    private int countdownSeconds;
    /**
     * Voice length in seconds parsed from the response; it sets both the duration label and the
     * progress step delay.
     */
    private int voiceDuration;
    private String memberId;
    private String askVoiceUrl;
    private String pendingText = "";
    private int pendingFlag;
    private int lessonId;
    private double lessonPrice;
    private int lessonIdTwo;
    private double lessonPriceTwo;
    private int isFavorite;
    /**
     * Static reference to the most recently initialised instance, set in initData.
     */
    public static Free_Activity activeInstance;
    private List<Ask_bean.ResultBean> askResults;
    private String ansMemberId;
    private MediaPlayer mediaPlayer;
    private AnimationDrawable playAnimation;
    private TimeCountdown voiceTimer;
    /**
     * Playback state: 0 idle or stopped, 1 playing, 2 paused; togglePlay branches on it.
     */
    private int playState = 0;
    /**
     * Guards the profile click so a second tap cannot open the profile twice; onResume clears it.
     */
    private boolean canClick = true;
    /**
     * Posts progressTask on the main thread; removing its callbacks is how every stop path freezes
     * the bar.
     */
    private Handler progressHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_;
    }

    /**
     * Step counter for message 3 in countdownHandler; it climbs to 520 and then wraps back to 0.
     */
    private int animProgress = 0;

    /**
     * Main-thread handler for countdownTask and the progress animation: 1 redraws the countdown
     * text, 2 ends the countdown and stops playback, 3 advances the secondary progress animation.
     */
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Splits the remaining seconds into hours, minutes mod 60 and seconds mod 60;
                    // 3725 s gives 1, 2 and 5.
                    String yo = "" + countdownSeconds / 60 / 60 + ""
                            + (countdownSeconds / 60) % 60 + ""
                            + countdownSeconds % 60 + "";
                    tvCountdown.setText(yo);
                    break;
                // Countdown reached zero: hide the label and reset playback exactly as onPause
                // does, releasing the player.
                case 2:
                    tvCountdown.setVisibility(View.GONE);
                    oneMoneyId.setText("");
                    playState = 0;
                    playAnimation.stop();
                    progressHandler.removeCallbacks(progressTask);
                    uploadPb.setProgress(0);
                    voiceTimer.stop();
                    setTitle(String.valueOf(0));
                    AudioPlayer.release();
                    break;
                // Advances primary progress and draws secondary progress 5 ahead of it; past 520
                // the counter resets without drawing.
                case 3:
                    if(animProgress<=520){
                        uploadPb.setProgress(animProgress);
                        uploadPb.setSecondaryProgress(animProgress+5);
                        animProgress+=1;
                    }else{
                        animProgress = 0;
                    }

                    break;
            }

        }
    };

    /**
     * Runs once a second: it decrements first, so a 360 s window shows 359 on the first tick, and
     * it reposts itself only while time remains.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            // At zero it sends 2 and stops reposting, which ends the countdown loop.
            if (countdownSeconds <= 0) {
                countdownHandler.sendEmptyMessage(2);
            } else {
                countdownHandler.sendEmptyMessage(1);
                countdownHandler.postDelayed(countdownTask, 1000);
            }
        }
    };

    int progressValue = 0;

    /**
     * Advances the bar one step per run toward 500; the step delay is voiceDuration*2 ms, so 500
     * steps span voiceDuration seconds (a 30 s clip steps every 60 ms, 500 × 60 ms = 30 s).
     */
    Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            progressValue = uploadPb.getProgress() + 1;
            uploadPb.setProgress(progressValue);
            setTitle(String.valueOf(progressValue));
            // Below 500 the task reposts itself; pausing or stopping removes it, so progress
            // resumes from the bar's current value.
            if(progressValue<500){
                progressHandler.postDelayed(progressTask, voiceDuration*2);
            }else{
                uploadPb.setProgress(0);
                setTitle(String.valueOf(0));
                progressHandler.removeCallbacks(progressTask);
                voiceTimer.stop();
                // At the end the bar and title reset and a new TimeCountdown is built, so the next
                // play starts from the full duration.
                voiceTimer = new TimeCountdown(voiceDuration,tvTimespan,durationText);
            }
        }
    };


    @Override
    protected void initData() {
        // The date format must match the server's ansTime and serviceTime strings, or the
        // countdown computation fails to parse them.
        activeInstance = this;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // ApiClient holds one callback, so this must be registered before any request whose result
        // should reach onSuccessWithKey.
        ApiClient.setCallback(this);
        Intent intent = getIntent();
        askId = intent.getIntExtra("askId",0);
        askType = intent.getIntExtra("type",1);
        memberId = intent.getStringExtra("memberId");
        payHelper = new PayPopup(Free_Activity.this);
        loadAskData();
    }

    /**
     * First load: ask detail plus the member named by the intent's "memberId" extra.
     */
    private void loadAskData() {
        ApiClient.loadAskDetail(askId, askType, Myapp.getPushAlias());
        ApiClient.loadMemberInfo(memberId);
    }

    /**
     * Re-registers this activity as the ApiClient callback and fetches the detail again, as after
     * a successful payment, so bought state and countdown refresh.
     */
    public void reloadData() {
        ApiClient.setCallback(this);
        ApiClient.loadAskDetail(askId, askType, Myapp.getPushAlias());
    }

    @Override
    protected void initAnimation() {
        // Sets the frame animation on the play icon and keeps it in playAnimation; the playback
        // code calls start and stop on it, so it is null until this runs.
        oneMoneyImid.setImageResource(R.drawable.button_play_animation);
        //获取ImageView上的动画背景
        playAnimation = (AnimationDrawable) oneMoneyImid.getDrawable();
    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onSuccess2(String path) {
        // Paths are compared by reference, so ApiClient must pass back the AppConfig constant
        // itself; an unfollow success also restores the unfollowed icon.
        if (path == AppConfig.followPutPath) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
        }
        if (path == AppConfig.followCancelPath) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            btnFollow.setImageResource(R.mipmap.btn_speaker_attention_normal);
        }
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccessWithKey(String path, String response) {

        Gson gson = new Gson();
        // Ask detail: fills header, duration, bought state and countdown from the first result,
        // which must exist, then requests the answerer's asks.
        if (path == AppConfig.askDetailPath) {
            //问答详情
            Ask_bean askBean = gson.fromJson(response, Ask_bean.class);
            askResults = askBean.getResult();
            Glide.with(this).load(askResults.get(0).getHeadImage()).into(ivHeade);
            tvFullName.setText(askResults.get(0).getName());
            tvTitle.setText(askResults.get(0).getAskContent());

            String voiceTime = askResults.get(0).getVoiceTime();
            ansMemberId = askResults.get(0).getAnsMemId();
            isBought = askResults.get(0).getIsBuy();
            // The answerer can always hear their own answer, so it counts as bought.
            if (ansMemberId.equals(Myapp.getImUserId())) {
                isBought = 1;
            }

            // With no voice time the label is blanked and the timer is built with whatever
            // voiceDuration already holds (0 on first load).
            if (TextUtils.isEmpty(voiceTime)) {
                tvTimespan.setText("");
                voiceTimer = new TimeCountdown(voiceDuration, tvTimespan, "");
            } else {
                 voiceDuration = Integer.parseInt(voiceTime);
                Log.e("",voiceDuration+"");
                // Minutes and seconds with ' and " marks: 95 s becomes 1'35".
                String o = voiceDuration / 60 + "'" + voiceDuration % 60 + "\"";
                durationText = o;
                tvTimespan.setText(durationText);

                voiceTimer = new TimeCountdown(voiceDuration,tvTimespan,durationText);
            }

            //已经购买，不需要显示
            if (isBought == 1) {
                oneMoneyId.setText("");
            } else {
                //未购买
                Long validTime = Long.valueOf(askResults.get(0).getValidTime());
                // Elapsed time since the answer is serviceTime minus ansTime in seconds; a parse
                // failure is only printed and leaves countdownSeconds unchanged.
                try {
                    Date startTime = dateFormat.parse(askResults.get(0).getAnsTime());
                    Date endTime = dateFormat.parse(askResults.get(0).getServiceTime());
                    long diff = endTime.getTime() - startTime.getTime();
                    long timeSpan = diff / 1000;
                    // Inside the window the remainder is counted down: validTime 600 with 240 s
                    // elapsed gives 360 s; 700 s elapsed hides the label instead.
                    if (timeSpan <= validTime) {
                        countdownSeconds = (int) (validTime - timeSpan);
                        startCountdown();
                        tvCountdown.setVisibility(View.VISIBLE);
                    } else {
                        tvCountdown.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // askType records the phase: 1 during the countdown, 2 once it is over.
                if (countdownSeconds > 0) {
                    askType = 1;
                    //付费倒计时阶段
                    ivQuiz.setText("");
                    oneMoneyId.setText("");
                } else {
                    askType = 2;
                    if (isBought == 1) {
                        ivQuiz.setText("");
                        oneMoneyId.setText("");
                    } else {
                        ivQuiz.setText("");
                        oneMoneyId.setText("");
                    }
                }
            }
            tvPlayamount.setText(askResults.get(0).getPlayAmount() + "");
            askVoiceUrl = askResults.get(0).getAskVoice();
            askId = askResults.get(0).getAskId();
            isFavorite = askResults.get(0).getIsFavorite();
            if (isFavorite == 1) {
                imageCollection.setImageResource(R.mipmap.ic_shortvideo_collect_pressed);
            }

            // Chains the next request with the answerer id just read from the detail.
            ApiClient.loadMemberAsks(ansMemberId, Myapp.getPushAlias());
        } else if (path == AppConfig.memberFlowInfoPath) {
            //答主信息
            Answer.ResultBean answer = gson.fromJson(response, Answer.class).getResult();
            // Member info fills the answerer card; a null college is shown as nothing after the
            // school name.
            Glide.with(this).load(answer.getMemberInfo().getHeadImage()).into(ivHeadTwo);
            tvNameTwo.setText(answer.getMemberInfo().getName());
            String college = "";
            if (answer.getMemberInfo().getCollege() != null) {
                college = answer.getMemberInfo().getCollege();
            }
            tvSchoolnameTwo.setText(answer.getMemberInfo().getSchoolName() + " " + college);

            // displayName is later sent to QuizActivity as "str"; memberName and memberId feed the
            // profile, follow and ask actions.
            displayName = answer.getMemberInfo().getSchoolName() + "-" + answer.getMemberInfo().getName();
            memberName = answer.getMemberInfo().getName();
            textName.setText(displayName);
            memberId = answer.getMemberInfo().getMemberId();

            // Requests member info again with the id taken from this response.
            ApiClient.loadMemberInfo(memberId);
        } else if (path == AppConfig.memberRecommendPath) {
            //推荐课程
            Ask_Like.ResultBean ask_like = gson.fromJson(response, Ask_Like.class).getResult();
            // Both lessons are read from one recommendation response; each price is kept for the
            // click handler, which opens a free or paid detail.
            Ask_Like.ResultBean.OneLessonBean oneLesson = ask_like.getOneLesson();
            Ask_Like.ResultBean.LessonBean lesson = ask_like.getLesson();


            Glide.with(this).load(oneLesson.getHeadImage()).into(ivHead);
            Glide.with(this).load(oneLesson.getImage()).into(ivImage);

            tvTitl.setText(oneLesson.getTitle());
            tvSummary.setText(oneLesson.getSummary());
            tvName.setText(oneLesson.getName());
            tvSchoolname.setText(oneLesson.getSchoolName());
            tvCategory.setText("" + oneLesson.getPlayAmount() + "");

            // A price of 0 hides the price label; otherwise the price is shown next to the
            // struck-through original price.
            if (oneLesson.getPrice() == 0) {
                tvPrice.setText("");
                tvLabel.setVisibility(View.GONE);
            } else {
                tvLabel.setVisibility(View.VISIBLE);
                tvPrice.setText("" + oneLesson.getPrice());
            }

            tvOriginPrice.setText("" + oneLesson.getOriginPrice());
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginPrice.getPaint().setAntiAlias(true);//抗锯齿

            lessonPrice = oneLesson.getPrice();
            lessonId = oneLesson.getLessonId();

            //第二节课
            Glide.with(this).load(lesson.getHeadImage()).into(ivHeadThree);
            Glide.with(this).load(lesson.getImage()).into(ivImageTwo);

            tvTitleTwo.setText(lesson.getTitle());
            tvSummaryTwo.setText(lesson.getSummary());
            tvNameThree.setText(lesson.getName());
            tvSchoolnameThree.setText(lesson.getSchoolName());
            tvCategoryTwo.setText("" + lesson.getType() + "" + lesson.getPlayAmount() + "");

            if (lesson.getPrice() == 0) {
                tvPriceTwo.setText("");
                tvLabelTwo.setVisibility(View.GONE);
            } else {
                tvLabelTwo.setVisibility(View.VISIBLE);
                tvPriceTwo.setText("" + lesson.getPrice());
            }

            tvOriginPriceTwo.setText("" + lesson.getOriginPrice());
            tvOriginPriceTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            lessonPriceTwo = lesson.getPrice();
            lessonIdTwo = lesson.getLessonId();
        }

        //关注过的老师
        if (path == AppConfig.memberFlowInfoPath) {
            // The same member-info response is parsed a second time for the follow flag; only a
            // value of 1 changes the follow button, so a 0 leaves the current icon as it is.
            MemFollow_bean userInfoBean = gson.fromJson(response, MemFollow_bean.class);
            int isFollow = userInfoBean.getResult().getMemberInfo().getIsFollow();
            if (isFollow == 1) {
                btnFollow.setImageResource(R.mipmap.btn_speech_followed_disabled);
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @OnClick({R.id.image_return, R.id.image_collection, R.id.iv_head_two,
             R.id.iv_share, R.id.voidce_ll, R.id.linear_one, R.id.linear_two,R.id.mView_User_id,R.id.btn_follow,R.id.btn_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            // Favorite state is read from the icon currently shown, not from isFavorite: the
            // normal icon means not yet favorited, so a tap adds it, any other icon removes it.
            case R.id.image_collection:
                //添加收藏
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(this);
                } else {
                    //根据图片是否改变来判断是否收藏过
                    Drawable.ConstantState state1 = imageCollection.getDrawable().getCurrent().getConstantState();
                    Drawable.ConstantState state2 = getResources().getDrawable(R.mipmap.ic_shortvideo_collect_normal).getConstantState();
                    // The icon and toast change at once, without waiting for the request result.
                    if (state1.equals(state2)) {
                        ApiClient.putFavorite(askId, 3, Myapp.getPushAlias());
                        imageCollection.setImageResource(R.mipmap.ic_shortvideo_collect_pressed);
                        Toast.makeText(getApplicationContext(), R.string.sendFav, Toast.LENGTH_LONG).show();
                    } else {
                        ApiClient.cancelFavorite(askId, 3, Myapp.getPushAlias());
                        imageCollection.setImageResource(R.mipmap.ic_shortvideo_collect_normal);
                        Toast.makeText(getApplicationContext(), R.string.delFav, Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case R.id.iv_share:

                shareAsk(askId, 3);

                break;
            // Payment is needed only when the countdown is over, the answer is not bought and the
            // user is not the answerer; otherwise the tap toggles playback.
            case R.id.voidce_ll:
                //播放语音
                if (countdownSeconds <= 0 && (isBought != 1) && !(askResults.get(0).getAnsMemId().equals(Myapp.getImUserId()))) {
                    //付费
                    if (Myapp.getPushAlias() == "") {
                        ApiClient.openLoginScreen(this);
                    } else {
                        // Content id and type are set before the popup opens; onPaySuccess then
                        // reloads the detail so the bought state updates.
                        payHelper.setContentId(askId);
                        payHelper.setContentType(AppConfig.askContentType);
                        payHelper.showPopup(view);
                        payHelper.setCallback(new PayPopup.PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                reloadData();
                            }

                            @Override
                            public void onPayFailed() {

                            }

                            @Override
                            public void onOrderSuccess(String orderNumber, int price) {

                            }
                        });
                    }
                } else {
                    //开始播放
                    togglePlay(askVoiceUrl);
                }
                break;
            case R.id.linear_one:
                // Lesson detail gets type 0 for a price of exactly 0.0 and 1 otherwise.
                if (lessonPrice == 0.0) {
                    //免费
                    Intent intent = new Intent(this, LessonDetailActivity.class);
                    //0表示免费，1表示付费
                    intent.putExtra("type", 0);
                    //lessonId
                    intent.putExtra("lessonId", lessonId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LessonDetailActivity.class);
                    //0表示免费，1表示付费
                    intent.putExtra("type", 1);
                    //lessonId
                    intent.putExtra("lessonId", lessonId);
                    startActivity(intent);
                }
                break;
            case R.id.linear_two:
                if (lessonPriceTwo == 0.0) {
                    //免费
                    Intent intent = new Intent(this, LessonDetailActivity.class);
                    //0表示免费，1表示付费
                    intent.putExtra("type", 0);
                    //lessonId
                    intent.putExtra("lessonId", lessonIdTwo);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LessonDetailActivity.class);
                    //0表示免费，1表示付费
                    intent.putExtra("type", 1);
                    //lessonId
                    intent.putExtra("lessonId", lessonIdTwo);
                    startActivity(intent);
                }
                break;
            case R.id.iv_head_two:
            case R.id.mView_User_id:
                // The flag is set after opening the profile and reset in onResume, so repeated
                // taps before leaving the screen open it once.
                if (canClick) {
                    ApiClient.openProfile(memberName, memberId, this);
                    canClick = false;
                }
                break;
            case R.id.btn_follow:
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(this);
                } else {
                    // Like favorites, follow state is read from the shown icon: the normal icon
                    // means follow now with an optimistic icon change; any other icon asks for
                    // confirmation before unfollowing.
                    Drawable.ConstantState state1 = btnFollow.getDrawable().getCurrent().getConstantState();
                    Drawable.ConstantState state2 = getResources().getDrawable(R.mipmap.btn_speaker_attention_normal).getConstantState();
                    if (state1.equals(state2)) {
                        btnFollow.setImageResource(R.mipmap.btn_speech_followed_disabled);
                        ApiClient.followMember(memberId, Myapp.getPushAlias());
                    } else {
                        new AlertDialog.Builder(this).setTitle("")
                                .setMessage("")
                                .setPositiveButton("", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        btnFollow.setImageResource(R.mipmap.btn_speaker_attention_normal);
                                        ApiClient.unfollowMember(memberId, Myapp.getPushAlias());
                                    }
                                })
                                .setNegativeButton("", null).create().show();
                    }
                }
                break;
            case R.id.btn_ask:

                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(this);
                } else {
                    // Starts a question to this answerer, passing the answerer id, the school-name
                    // display string and the member id.
                    Intent intent = new Intent(this, QuizActivity.class);
                    intent.putExtra("", ansMemberId);
                    intent.putExtra("str",displayName);
                    intent.putExtra("memberId",memberId);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Fetches a share title from the server, then shares a link built from the ask id; description
     * comes from the first ask result, so the detail must already be loaded.
     */
    private void shareAsk(final int askId, int type) {
        //获取分享标题
        HashMap<String, String> params = new HashMap<>();
        params.put("contentId", askId + "");
        params.put("type", type + "");
        params.put("token", Myapp.getPushAlias());
        // Posts contentId, type and token as JSON; a failure is ignored and nothing is shared.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.shareTitlePath, params, new Callback2<ShareTitle>() {
            @Override
            public void onSuccess(ShareTitle share) {
                String title = share.getResult().getTitle();
                String iconUrl = "http://www.school.example/h5/aboutUs/images/logo.png";
                // Uses the activity's askId field, which holds the same value passed in from the
                // click handler.
                String webUrl = AppConfig.qaUrl + "" + Free_Activity.this.askId;
                String description = askResults.get(0).getAskContent();
                ShareHelper shareHelper = new ShareHelper();
                shareHelper.requestPermissions(Free_Activity.this);
                shareHelper.share(Free_Activity.this, title, webUrl, iconUrl, description, Free_Activity.this.askId + "",
                        3 + "");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Plays, pauses or resumes the answer audio according to playState.
     */
    private void togglePlay(final String url) {
        // Pausing freezes the animation, the progress task and the remaining-time timer, but keeps
        // the bar where it is.
        if (playState == 1) {
            AudioPlayer.pause();
            playState = 2;
            oneMoneyId.setText("");
            playAnimation.stop();
            progressHandler.removeCallbacks(progressTask);
            voiceTimer.stop();
        } else if (playState == 2) {
            AudioPlayer.resume();
            playState = 1;
            oneMoneyId.setText("");
            playAnimation.start();
            progressHandler.post(progressTask);
        } else {
            // A fresh start: the listener's onStart starts the animation, progress and timer once
            // audio begins; its onPause resets to idle.
            AudioPlayer.play(url, null, new AudioPlayer.PlayerListener() {
                @Override
                public void onStart(boolean showMessage) {
                    oneMoneyId.setText("");
                    playAnimation.start();
                    progressHandler.post(progressTask);
                    voiceTimer.start();
                }

                @Override
                public void onBufferingUpdate(MediaPlayer player, int i) {

                }

                @Override
                public void onPause(int duration, boolean showMessage) {
                    // Resets to state 0 and clears the bar, so the next tap starts a new play
                    // rather than a resume.
                    playState = 0;
                    oneMoneyId.setText("");
                    playAnimation.stop();
                    progressHandler.removeCallbacks(progressTask);
                    uploadPb.setProgress(0);
                    setTitle(String.valueOf(0));
                    voiceTimer.stop();
                }
            });
            // State becomes 1 right after the play call, before onStart fires, so a quick second
            // tap takes the pause branch.
            playState = 1;
            oneMoneyId.setText("");
            // Calls ApiClient.deleteAsk with the ask id and alias on each fresh start, not on
            // resume.
            ApiClient.deleteAsk(askId, Myapp.getPushAlias());
        }
    }

    /**
     * Releases the shared audio player and removes the pending countdown tick when the screen goes
     * away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.release();
        stopCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        canClick = true;
    }

    /**
     * Only an active play is stopped and released on leaving the screen; a paused play (state 2)
     * keeps its state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (playState == 1) {
            playState = 0;
            oneMoneyId.setText("");
            playAnimation.stop();
            progressHandler.removeCallbacks(progressTask);
            uploadPb.setProgress(0);
            voiceTimer.stop();
            setTitle(String.valueOf(0));
            AudioPlayer.release();
        }
    }

    /**
     * Posts the first tick immediately; each tick schedules the next one itself.
     */
    private void startCountdown() {
        countdownHandler.post(countdownTask);
    }

    /**
     * Removing the callbacks stops further ticks; a message already queued may still be delivered.
     */
    private void stopCountdown() {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownTask);
        }
    }

    /**
     * View fields filled by ButterKnife from R.layout.activity_free_; they are null until binding
     * has run.
     */
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_collection)
    ImageView imageCollection;
    @BindView(R.id.iv_share)
    ImageView imageShare;
    @BindView(R.id.iv_heade)
    RoundImageView ivHeade;
    @BindView(R.id.tv_full_name)
    TextView tvFullName;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.tv_timespan)
    TextView tvTimespan;
    @BindView(R.id.tv_playamount)
    TextView tvPlayamount;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.iv_quiz)
    TextView ivQuiz;
    @BindView(R.id.iv_head_two)
    RoundImageView ivHeadTwo;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_schoolname_two)
    TextView tvSchoolnameTwo;
    @BindView(R.id.btn_follow)
    ImageView btnFollow;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.iv_image)
    RoundImageView ivImage;
    /**
     * tvTitl shows the first recommended lesson's title, bound to R.id.tv_title.
     */
    @BindView(R.id.tv_title)
    TextView tvTitl;
    @BindView(R.id.tv_schoolname)
    TextView tvSchoolname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_originPrice)
    TextView tvOriginPrice;
    @BindView(R.id.iv_head_three)
    RoundImageView ivHeadThree;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_summary_two)
    TextView tvSummaryTwo;
    @BindView(R.id.tv_name_three)
    TextView tvNameThree;
    @BindView(R.id.tv_category_two)
    TextView tvCategoryTwo;
    @BindView(R.id.tv_price_two)
    TextView tvPriceTwo;
    @BindView(R.id.tv_originPrice_two)
    TextView tvOriginPriceTwo;
    @BindView(R.id.iv_image_two)
    RoundImageView ivImageTwo;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_schoolname_three)
    TextView tvSchoolnameThree;
    @BindView(R.id.one_money_id)
    TextView oneMoneyId;
    @BindView(R.id.one_money_imid)
    ImageView oneMoneyImid;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_label_two)
    TextView tvLabelTwo;
    @BindView(R.id.mView_User_id)
    RelativeLayout mViewUserId;
    @BindView(R.id.mView_UserBar_id)
    LinearLayout mViewUserBarId;
    @BindView(R.id.mView_Maybe_id)
    LinearLayout mViewMaybeId;
    @BindView(R.id.linear_one)
    LinearLayout linearOne;
    @BindView(R.id.linear_two)
    LinearLayout linearTwo;
    @BindView(R.id.voidce_ll)
    LinearLayout voidceLl;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    /**
     * tvTitle shows the question text and is bound to R.id.tv_titl.
     */
    @BindView(R.id.tv_titl)
    TextView tvTitle;
    @BindView(R.id.btn_ask)
    Button btnAsk;
    /**
     * Playback progress bar; progressTask treats 500 as the end of the clip.
     */
    @BindView(R.id.pb_upload)
    ProgressBar uploadPb;
}
