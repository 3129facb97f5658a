/*
 * Shows one lesson's details, plays its videos in an Aliyun VOD player, and sends the user's
 * actions to ApiClient: follow, favorite, comment or reply, buy, share and VIP. onCreate reads the
 * lesson id from the Intent and requests the details. Keyed responses arrive in onSuccessWithKey,
 * where the detail response fills the views, builds the intro, video and comment tabs and, the
 * first time only, sets up the player and requests the first video. A response keyed by the
 * play-auth URL supplies the token that startPlayback uses, and URL-keyed results of simpler
 * actions arrive in onSuccess2. For unbought previews, a Handler polls the playback position every
 * 100 ms and stops the player at one minute.
 */
package com.galtenor.luyao.lesson.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.bean.MemFollow_bean;
import com.galtenor.luyao.bean.PlayAuth_bean;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.lesson.bean.LessonDetail_bean;
import com.galtenor.luyao.lesson.fragment.LessonCommentFragment;
import com.galtenor.luyao.lesson.fragment.LessonIntroFragment;
import com.galtenor.luyao.lesson.fragment.LessonVideoFragment;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.mypage.adapter.TabPagerAdapter;
import com.galtenor.luyao.utils.PlaybackHelper;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.web.WebActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * 课程内容Activity
 */
public class LessonDetailActivity extends AppCompatActivity implements View.OnClickListener, ResultListener, LessonVideoFragment.VideoPlayCallback {

    /**
     * Player view from the layout; set to null in onDestroy, which is why every lifecycle method
     * checks it for null first.
     */
    private AliyunVodPlayerView player = null;
    /**
     * Created once in initPlayer with no-op network callbacks, and released in onDestroy.
     */
    private PlaybackHelper playerHelper = null;

    /**
     * Details are reloaded on every onResume and after payment, but this flag limits player setup
     * and the first video request to the first detail response.
     */
    private boolean firstLoad = true;

    private TextView titleView;
    private TextView originPriceView;
    private TextView summaryView;
    private TextView playAmountView;
    private ImageView favView;
    private TextView nameView;
    private TextView schoolNameView;
    private ImageView headView;
    private RelativeLayout starLayout;
    private ListView commentList;
    private ImageView followView;
    private Button askButton;
    private TextView priceView;

    private TextView labelView;
    /**
     * Security token from the play-auth response; startPlayback passes it to AliyunVidSts.
     */
    private String playAuth;
    /**
     * Lesson photo from the detail response, used as the player cover and as the share image; it
     * is set before initPlayer reads it.
     */
    private String coverUrl;

    private String schoolName;
    private String memberId;
    private String imageUrl = "";
    /**
     * Starts as the first entry of the lesson's video list; playVideo replaces it, and
     * startPlayback uses it as the vid.
     */
    private String videoUrl;
    private String trialVideoUrl;
    private ImageView vipsView;
    private ImageView vipView;
    /**
     * Latest parsed lesson; null until the first detail response, yet share and the play-auth
     * handler read it.
     */
    private  LessonDetail_bean.ResultBean lesson;

    /**
     * Lesson kinds: a detail response sets GENERAL for a price under 0.001 and PAID_LIVE
     * otherwise, so the Intent's value only holds until then.
     */
    private static final int GENERAL = 0;
    private static final int PAID_LIVE = 1;
    /**
     * Starts from the Intent extra "type" but is overwritten on each detail response; it is also
     * sent as text with replies.
     */
    private int lessonType;
    private int lessonId;
    /**
     * 1 means the viewer may watch the whole lesson; it controls the footer, the comment bar, the
     * preview countdown and the fragment arguments.
     */
    private int isBuy;
    /**
     * Last polled playback position in ms; compared with PREVIEW_TIMEOUT_DURATION and reset to 0
     * by playVideo.
     */
    private int playPosition;
    /**
     * A value of 1 starts the one-minute preview countdown when the lesson is not bought.
     */
    private int previewMode;
    /**
     * Member type given by the video fragment; when it equals AppConfig.maxCountU, startPlayback
     * turns auto play on.
     */
    private int playMode;
    private int totalAmount;

    /**
     * Created with the activity on the main thread, so preview polling runs there; its callbacks
     * are removed in onDestroy.
     */
    private final Handler handler = new Handler();
    public int index = 0;
    /**
     * Preview poller; createPreviewRunnable replaces it each time a preview starts.
     */
    private Runnable progressRunnable;
    /**
     * Preview length in milliseconds, 60000 = one minute.
     */
    private static final int PREVIEW_TIMEOUT_DURATION = 60000;
   /**
    * Both views are bound by ButterKnife.bind in onCreate and must not be used before it.
    */
   @BindView(R.id.root_layout) CoordinatorLayout rootLayout;
   @BindView(R.id.tab_layout) TabLayout tabLayout;
    private TabPagerAdapter speechAdapter;
    private ArrayList<Fragment> fragments;
    private ViewPager viewPager;
    private LinearLayout footerLayout;
    private LinearLayout buyLayout;
    private RelativeLayout commentLayout;
    private Callback2 actionCallback;
    private LessonCommentFragment commentFragment;
    /**
     * Static handle to the live activity, set in onCreate; the over-length comment toast uses it
     * as its context.
     */
    public static LessonDetailActivity instance ;
    /**
     * Static "ask for help buying" button, also reachable from other classes.
     */
    public static RelativeLayout trialLayout;
    private PayPopup payHelper;
    private  TextView buyView;
    /**
     * Blocks repeat profile opens from the star layout or avatar until onResume sets it back to
     * true.
     */
    private boolean clickable = true;
    private ImageView shareView;
    /**
     * Static comment input so other classes can read or fill it; the send button uses its text.
     */
    public static EditText etComment;
    /**
     * Guards against double submission: cleared when a comment or reply is sent, and set again in
     * onSuccess2 when either succeeds.
     */
    private boolean commentSendable = true;
    private TextView sendView;
    public static abstract interface Callback2 {
        public abstract void onAction();
    }
    /**
     * Binds views, wires clicks and the comment text watcher, then reads the lesson id and starts
     * the first detail request; onResume will request it again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_detail);
        // Must run before tabLayout is used in the detail handler.
        ButterKnife.bind(this);
        instance=this;
        Myapp.applyWhiteStatusBar(this);
        titleView = findViewById(R.id.tv_title);
        originPriceView = findViewById(R.id.tv_originPrice);
        labelView = findViewById(R.id.tv_label);

        summaryView = findViewById(R.id.tv_summary);
        playAmountView = findViewById(R.id.tv_playamount);
        favView = findViewById(R.id.iv_fav);
        vipsView = findViewById(R.id.iv_vips);
        vipView = findViewById(R.id.iv_vip);
        nameView = findViewById(R.id.tv_name);

        schoolNameView = findViewById(R.id.tv_schoolname);
        headView = findViewById(R.id.iv_head);
        starLayout = findViewById(R.id.rl_star);
        commentList = findViewById(R.id.lv_comment);
        followView = findViewById(R.id.btn_follow);
        askButton = findViewById(R.id.btn_ask);
        priceView = findViewById(R.id.tv_price);
        player = findViewById(R.id.player);
        trialLayout = findViewById(R.id.tv_trial);
        buyView = findViewById(R.id.tv_buy);
        shareView = findViewById(R.id.iv_share);
        viewPager = findViewById(R.id.viewpager);
        footerLayout = findViewById(R.id.layout_footer);

        buyLayout = findViewById(R.id.ll_buy);
        commentLayout = findViewById(R.id.layout_comment);
        etComment = findViewById(R.id.et_comment);
        sendView = findViewById(R.id.tv_send);
        // One payment popup for the activity's lifetime; the buy click configures it each time.
        payHelper = new PayPopup(this);
        trialLayout.setOnClickListener(this);
        buyLayout.setOnClickListener(this);
        askButton.setOnClickListener(this);
        followView.setOnClickListener(this);
        favView.setOnClickListener(this);
        headView.setOnClickListener(this);
        headView.setOnClickListener(this);
        etComment.setOnClickListener(this);
        sendView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        starLayout.setOnClickListener(this);
        vipView.setOnClickListener(this);
        // When the push alias marks the user as logged out, the box cannot take focus, so a tap
        // goes to onClick, which opens login; onResume makes it focusable again after login.
        if (Myapp.getPushAlias()=="") {
            etComment.setFocusable(false);
        }
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Greys the send label when the trimmed text is blank and highlights it otherwise,
                // so text made only of spaces counts as empty.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())){
                    sendView.setTextColor(getResources().getColor(R.color.color999999));
                }else {
                    sendView.setTextColor(getResources().getColor(R.color.colorYeal));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Intent intent = getIntent();
        // Missing extras default to GENERAL and lesson id 0.
        lessonType = intent.getIntExtra("type", GENERAL);
        lessonId = intent.getIntExtra("lessonId", 0);
        loadLessonDetail();
    }

    /**
     * 课程详情
     */

    public void loadLessonDetail() {
        // Registers this activity as the ApiClient callback before each request so the detail
        // response reaches onSuccessWithKey.
        ApiClient.setCallback(this);
        ApiClient.loadLesson(lessonId, Myapp.getPushAlias());
    }

    /**
     * Called only from the first detail response; it sets up caching, theme, no looping, the
     * listeners and the cover, then starts PlaybackHelper.
     */
    private void initPlayer() {
        player.setKeepScreenOn(true);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String savePath = sdDir + "/test_save_cache";
        // The cache goes in a fixed folder on external storage.
        player.setPlayingCache(true/* 是否开启缓存 */, savePath /* 缓存目录 */, 60 * 60 /* 缓存时长 1小时 */, 300 /* 缓存大小 MB */);
        player.setTheme(AliyunVodPlayerView.Theme.Orange);
        player.setCirclePlay(false);
        // Every listener holds the activity through a WeakReference, so the player does not keep a
        // destroyed activity alive.
        player.setOnPreparedListener(new PreparedListener(this));
        player.setOnCompletionListener(new CompletionListener(this));
        player.setOnFirstFrameStartListener(new FirstFrameListener(this));
        player.setOnChangeQualityListener(new QualityChangeListener(this));
        player.setOnStoppedListener(new StoppedListener(this));
        // 开启native log
        player.enableNativeLog();
        //播放的cover封面
        player.setCoverUri(coverUrl);

        playerHelper = new PlaybackHelper(this);
        playerHelper.setNetworkListener(new PlaybackHelper.NetworkListener() {
            @Override
            public void onNetworkAvailable() {}
            @Override
            public void onNetworkLost() {}
        });
        playerHelper.start();
    }

    /**
     * Handles results that carry only the request URL, comparing it with AppConfig constants; for
     * favorites it only switches the icon to the pressed state, since cancelling changes the icon
     * at click time.
     */
    @Override
    public void onSuccess2(String uri) {
        if (uri == AppConfig.addFavoriteUrl) {
            Toast.makeText(this,R.string.sendFav, Toast.LENGTH_SHORT).show();
            favView.setImageResource(R.mipmap.ic_shortvideo_collect_pressed);
        }
        if(uri==AppConfig.followUrl){
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
        if(uri==AppConfig.unfollowUrl) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();

        }
        // After a comment is posted: the send gate opens, the input is cleared, the comment list
        // restarts at page 0, the keyboard is hidden and page 0 is reloaded. pageIndex is reset
        // before loadComments(0) so paging starts again from the first page.
        if(uri==AppConfig.commentUrl) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            commentSendable=true;
            etComment.setText("");
            etComment.clearFocus();
            LessonCommentFragment.pageIndex=0;
            LessonCommentFragment.commentAdapter.getEliminate();
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);//收起键盘
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            LessonCommentFragment.instance.loadComments(0);
            LessonCommentFragment.commentAdapter.setVisable(true);
        }
        // A reply resets the same state as a new comment, so the thread reloads from page 0 with
        // the reply in it.
        if(uri==AppConfig.replyUrl) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            etComment.setText("");
            etComment.clearFocus();
            commentSendable=true;
            LessonCommentFragment.pageIndex=0;
            LessonCommentFragment.commentAdapter.getEliminate();
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);//收起键盘
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            LessonCommentFragment.instance.loadComments(0);
            LessonCommentFragment.commentAdapter.setVisable(true);


        }
    }

    /**
     * Handles keyed responses: lesson details, the play-auth token and the author's follow state.
     * Each branch parses its own bean with Gson.
     */
    @Override
    public void onSuccessWithKey(String key, String data) {
        Gson gson = new Gson();

        //课程详情
        if (key == AppConfig.lessonDetailUrl) {
            LessonDetail_bean bean = gson.fromJson(data, LessonDetail_bean.class);
            // Only the first result entry is used, so the response must contain at least one.
            lesson = bean.getResult().get(0);
            titleView.setText(lesson.getTitle());
            summaryView.setText(lesson.getSummary());
            nameView.setText(lesson.getName());
            coverUrl = lesson.getLessonPhoto();
            // A null college becomes blank, so the school line never shows the text "null".
            String college = lesson.getCollege()!=null?lesson.getCollege():"";
            schoolNameView.setText(lesson.getSchoolName() + " " + college);
            schoolName = lesson.getSchoolName();
            totalAmount = lesson.getTotalAmount();
            memberId = lesson.getMemberId();
            imageUrl = lesson.getImage();
            // When totalAmount is 1, only the play count is shown; otherwise the total and the
            // play count are joined.
            String playAmountText = totalAmount == 1 ? "" + lesson.getPlayAmount() + "" : "" + lesson.getTotalAmount() + "" + lesson.getPlayAmount() + "";
            playAmountView.setText(playAmountText);
            // Any price below 0.001 counts as free: 0.0 gives GENERAL, while 9.9 gives PAID_LIVE.
            // The threshold absorbs float rounding.
            if (lesson.getPrice()<0.001){
                lessonType = GENERAL;
            } else {
                lessonType = PAID_LIVE;
            }

            isBuy = lesson.getIsBuy();
            // Free lessons, and lessons whose author is the current IM user, are treated as bought
            // whatever the server flag says.
            if (lessonType==GENERAL || Myapp.getImUserId().equals(memberId)) {isBuy = 1;}
            // Owned and logged in: prices, label and VIP badge are hidden. Otherwise free lessons
            // hide them too, and paid lessons show the price, the label and the VIP button.
            // vipsView is hidden only in the free branches.
            if (isBuy==1 && Myapp.getPushAlias()!="") {
                if (lessonType==GENERAL) {
                    priceView.setText("");
                    originPriceView.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                    vipView.setVisibility(View.GONE);
                    vipsView.setVisibility(View.GONE);
                } else {
                    priceView.setText("");
                    originPriceView.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                    vipView.setVisibility(View.GONE);
                }
            } else {
                if (lesson.getPrice()<0.001) {
                    priceView.setText("");
                    originPriceView.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                    vipView.setVisibility(View.GONE);
                    vipsView.setVisibility(View.GONE);
                } else {
                    priceView.setText(""+lesson.getPrice());
                    originPriceView.setVisibility(View.GONE);
                    labelView.setVisibility(View.VISIBLE);
                    vipView.setVisibility(View.VISIBLE);
                }
            }
            RequestOptions options = RequestOptions.circleCropTransform();
            options.placeholder(R.mipmap.pic_edit_head);
            Glide.with(this)
                    .load(lesson.getHeadImage())
                    .apply(options)
                    .into(headView);
            // Only a value of 1 changes the icon, so any other value leaves the current icon as it
            // is.
            if (lesson.getIsFavorite() == 1)
                favView.setImageResource(R.mipmap.ic_shortvideo_collect_pressed);
            // With two or more videos, the first is the main one and the second the trial. With
            // one video, both use it. The list must not be empty.
            if (lesson.getLevideoes().size()>1) {
                videoUrl = lesson.getLevideoes().get(0).getVideoUrl();
                trialVideoUrl = lesson.getLevideoes().get(1).getVideoUrl();
            } else {
                videoUrl = lesson.getLevideoes().get(0).getVideoUrl();
                trialVideoUrl = lesson.getLevideoes().get(0).getVideoUrl();
            }
            // The video tab gets the whole raw detail JSON plus isBuy; the intro and comment tabs
            // get the lesson id, the author id and isBuy.
            Bundle bundle = new Bundle();
            bundle.putString("lessonVideo",data);
            bundle.putInt("isBuy",isBuy);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("lessonId",lesson.getLessonId());
            bundle2.putString("memberId",lesson.getMemberId());
            bundle2.putInt("isBuy",isBuy);
            // The tabs and adapter are rebuilt on every detail response. PageChangeListener relies
            // on the comment tab being at index 2.
            fragments = new ArrayList<>();
            LessonIntroFragment introFragment = new LessonIntroFragment();
            commentFragment = new LessonCommentFragment();
            LessonVideoFragment videoFragment = new LessonVideoFragment();
            videoFragment.setArguments(bundle);
            commentFragment.setArguments(bundle2);
            introFragment.setArguments(bundle2);
            fragments.add(introFragment);
            fragments.add(videoFragment);
            fragments.add(commentFragment);
            ArrayList<String> titles = new ArrayList<>();
            titles.add("");
            titles.add("");
            titles.add("");
            LessonPagerAdapter pagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(),fragments,titles);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setOnPageChangeListener(new PageChangeListener());
            // The buy footer hides when the lesson is owned and the user is logged in or the
            // lesson is free. Free lessons were forced to isBuy 1 above, so they always hide it.
            if (isBuy==1&&(Myapp.getPushAlias()!="" || lessonType == 0)) {
                footerLayout.setVisibility(View.GONE);
                vipView.setVisibility(View.GONE);
            } else {
                footerLayout.setVisibility(View.VISIBLE);
            }

            // Only the first response sets up the player and requests the first video. Later
            // reloads, for example after payment, keep the current player.
            if (firstLoad) {
                initPlayer();
                ApiClient.loadContentVideo(lessonId, videoUrl, AppConfig.stateR);
                firstLoad = false;
            }

            // Requested on every detail load; the memberFollowUrl branch below sets the follow
            // icon.
            ApiClient.loadMemberAsks(memberId, Myapp.getPushAlias());
        }
        //获取播放凭证
        if (key == AppConfig.playAuthUrl) {
            PlayAuth_bean playAuth_bean = gson.fromJson(data, PlayAuth_bean.class);
            // Statistics are posted only for logged-in users, and they need lesson to have been
            // parsed first.
            if(!Myapp.getPushAlias().equals("")) {
                ApiClient.postContentStatistics("", lesson.getLessonId(), Myapp.getPushAlias());
            }
            playAuth = playAuth_bean.getPlayAuth();
            startPlayback();
        }
       //是否已关注
        if (key == AppConfig.memberFollowUrl) {
            MemFollow_bean isFollow_bean = gson.fromJson(data, MemFollow_bean.class);
            int isFollow = isFollow_bean.getResult().getMemberInfo().getIsFollow();
            // Any value other than 1 leaves the follow icon unchanged.
            if (isFollow == 1) {
                followView.setImageResource(R.mipmap.btn_speech_followed_disabled);
            }
        }
    }
    /**
     * 点击事件
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // Registers this activity as the callback first, so the results of whichever request the
        // click sends come back here.
        ApiClient.setCallback(this);
        switch (view.getId()) {
            //获取用户的公开信息
            case R.id.rl_star:
                // The flag stays false until onResume, so repeated taps open only one profile.
                if(clickable) {
                    ApiClient.openProfile(nameView.getText().toString(), memberId, this);
                    clickable=false;
                }
                break;
                //发表评论
            case R.id.tv_send:
                if(Myapp.getPushAlias()=="") {
                    ApiClient.openLoginScreen(this);
                    return;
                }
                if(TextUtils.isEmpty(etComment.getText().toString().trim())){
                    return;
                }

                // More than 100 characters, counted on the untrimmed text, is rejected. The raw
                // duration of 1000 passed to the Toast is what the WrongConstant suppression
                // covers.
                if(etComment.getText().toString().length()>100) {
                    Toast.makeText(instance, "字数大于100字,请重新输入",1000).show();
                    return;
                }
                if (commentSendable) {
                    sendView.setTextColor(getResources().getColor(R.color.color999999));
                    LessonCommentFragment.pageIndex = 0;
                    // When the comment fragment has a reply pending, the text goes as a reply to
                    // the selected comment's id and the flag is cleared at once. Otherwise it is
                    // posted as a new comment.
                    if(LessonCommentFragment.replyPending) {
                        commentSendable = false;
                        ApiClient.replyComment("" + LessonCommentFragment.commentAdapter.getCommentId(LessonCommentFragment.selectedPosition), etComment.getText().toString(), lessonType + "", Myapp.getPushAlias());
                        LessonCommentFragment.replyPending = false;
                        return;
                    }
                    commentSendable = false;
                    ApiClient.submitComment(lessonId, etComment.getText().toString(), AppConfig.stateR, Myapp.getPushAlias());//发表评论
                }
                break;
            //关注
            case R.id.btn_follow:
                if(Myapp.getPushAlias()=="") {
                    ApiClient.openLoginScreen(this);
                    return;
                }
                // Follow state is read from the icon. If the current drawable's ConstantState
                // matches the "not followed" image, it follows; otherwise it asks whether to
                // unfollow. The icon changes before any response arrives.
                Drawable.ConstantState currentState = followView.getDrawable().getCurrent().getConstantState();
                Drawable.ConstantState normalState = getResources().getDrawable(R.mipmap.btn_speaker_attention_normal).getConstantState();
                if (currentState.equals(normalState)) {
                    ApiClient.followMember(memberId, Myapp.getPushAlias());
                    followView.setImageResource(R.mipmap.btn_speech_followed_disabled);
                } else {
                    new AlertDialog.Builder(this).setTitle("")
                            .setMessage("")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ApiClient.unfollowMember(memberId, Myapp.getPushAlias());
                                    followView.setImageResource(R.mipmap.btn_speaker_attention_normal);
                                }
                            })
                            .setNegativeButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    followView.setImageResource(R.mipmap.btn_speech_followed_disabled);
                                }
                            }).create().show();
                }
                break;
                //分享
            case R.id.iv_share:
                // Opens the share sheet for this lesson; it needs lesson to be loaded.
                this.share(lessonId,2);
                break;
                //评论编辑
            case R.id.et_comment:
                // For logged-in users a tap does nothing here; for logged-out users, whose box
                // cannot focus, it opens login.
                if(Myapp.getPushAlias()=="") {
                    ApiClient.openLoginScreen(this);
                }
                break;
            //收藏
            case R.id.iv_fav:
                if(Myapp.getPushAlias()=="") {
                    ApiClient.openLoginScreen(this);
                    return;
                }
                // Uses the same icon comparison as follow. Adding waits for onSuccess2 to switch
                // the icon, while cancelling switches it and shows the toast at once.
                Drawable.ConstantState favState = favView.getDrawable().getCurrent().getConstantState();
                Drawable.ConstantState favNormalState = getResources().getDrawable(R.mipmap.ic_shortvideo_collect_normal).getConstantState();
                if (favState.equals(favNormalState)) {
                    ApiClient.putFavorite(lessonId, AppConfig.stateR, Myapp.getPushAlias());
                } else {
                    favView.setImageResource(R.mipmap.ic_shortvideo_collect_normal);
                    ApiClient.cancelFavorite(lessonId, AppConfig.stateR, Myapp.getPushAlias());
                    Toast.makeText(this,R.string.delFav, Toast.LENGTH_SHORT).show();
                }
                break;
            //获取用户的公开信息
            case R.id.iv_head:
                if(clickable) {
                    ApiClient.openProfile(nameView.getText().toString(), memberId, this);
                    clickable=false;
                }
                break;
                //购买
            case R.id.ll_buy:
                if(Myapp.getPushAlias()=="") {
                    ApiClient.openLoginScreen(this);
                    return;
                }
                // The popup gets the content id and type before it is shown, and its callback is
                // set afterwards. A successful payment reloads the details, which recomputes
                // isBuy, the price and the footer.
                payHelper.setContentId(lessonId);
                payHelper.setContentType(AppConfig.valueS);
                payHelper.showPopup(view);
                payHelper.setCallback(new PayPopup.PayCallback()
                {
                    @Override
                    public void onPaySuccess() {
                              loadLessonDetail();
                    }

                    @Override
                    public void onOrderSuccess(String orderInfo, int payType) {

                    }

                    @Override
                    public void onPayFailed() {

                    }
                });
                break;
                //请人帮忙购买
            case R.id.tv_trial:
                // Logged-out users go straight to LoginActivity. Otherwise a web page opens with
                // the current user's IM id.
                if(Myapp.getPushAlias().equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                }else{
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("url", AppConfig.assistanceUrl);
                    intent.putExtra("title", "我想学习这些课程，帮帮我");
                    intent.putExtra("memberId", Myapp.getImUserId());
                    startActivity(intent);
                }

                break;
            case R.id.iv_vip:
                if(Myapp.getPushAlias().equals("")) {
                    ApiClient.openLoginScreen(this);
                    return;
                }
                Intent vip = new Intent(this, PrivilegedActivity.class);
                startActivity(vip);
                break;
        }
    }
    /**
     * 分享弹窗
     */
    private void share(int lessonId, int page) {
        // Builds the share link as courseUrl + "?lessonId=" + id, so lesson 42 gives
        // courseUrl?lessonId=42. The title comes from lesson and the image from coverUrl.
        String title = lesson.getTitle();
        String url =AppConfig.courseUrl+"?lessonId="+lessonId;
        String image = coverUrl;
        ShareHelper sh = new ShareHelper();
        sh.attach(this);
        sh.share(this, title, url, image, "问学长 | 连接中学生与名校大学生的一站式陪伴学习平台", ""+lessonId, "2");
    }

    /**
     * 播放选中的视频
     */
    @Override
    public void playVideo(String videoUrl, int previewMode, int memberType){
        // Called by the video fragment when a video is picked. It resets the preview position,
        // stores the modes, requests the video and starts the countdown straight away, before the
        // play token arrives.
        ApiClient.setCallback(this);
        playPosition = 0;
        this.playMode = memberType;
        this.videoUrl = videoUrl;
        this.previewMode  = previewMode;
        ApiClient.loadContentVideo(lessonId, videoUrl, AppConfig.stateR);
        startPreviewCountdown(this.previewMode);
    }
    //未登录时去登录，否则提示购买
    @Override
    public void onLocked() {
        // Called by the video fragment for a locked video: the push alias check sends logged-out
        // users to login, and others get a prompt to buy.
        if(Myapp.getPushAlias()=="") {
            ApiClient.openLoginScreen(this);
        } else {
            Toast.makeText(this,"请购买课程以后再试", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * 记录启动时间
     */
    private void logStartupTimings() {
        // Reads startup timestamps from the player's debug map when the first frame shows. A
        // missing key leaves its value at 0, and a non-numeric value makes parseDouble throw.
        Map<String, String> debugInfo = player.getAllDebugInfo();
        double createPts = 0;
        String createStartTime = debugInfo.get("create_player");
        if (createStartTime != null) {
            createPts = Double.parseDouble(createStartTime);
        }
        // add set DataSource point
        double setDataSourcePts = 0;
        String setDataSourceTime = debugInfo.get("open-url");
        if (setDataSourceTime != null) {
            setDataSourcePts = Double.parseDouble(setDataSourceTime);
        }
        // add prepare success;
        double prepareSuccessPts = 0;
        String prepareSuccessTime = debugInfo.get("find-stream");
        if (prepareSuccessTime != null) {
            prepareSuccessPts = Double.parseDouble(prepareSuccessTime);
        }
        // add first frame show
        double playPts = 0;
        String playSuccessTime = debugInfo.get("open-stream");
        if (playSuccessTime != null) {
            playPts = Double.parseDouble(playSuccessTime);
        }
    }

    /**
     * 判断制定的奇怪的机型
     */
    private boolean isStrangeDevice() {
        // Landscape mode skips the fullscreen flags on devices matched here by Build.DEVICE, and
        // for two entries also by Build.MANUFACTURER. Each check is logged.
        boolean result = false;
        if (Build.DEVICE.equalsIgnoreCase("") || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || Build.DEVICE.equalsIgnoreCase("")
                || Build.DEVICE.equalsIgnoreCase("")
                || Build.DEVICE.equalsIgnoreCase("hermes")
                || (Build.DEVICE.equalsIgnoreCase("")
                && Build.MANUFACTURER.equalsIgnoreCase("Meitu")) || (Build.DEVICE.equalsIgnoreCase("")
                && Build.MANUFACTURER.equalsIgnoreCase(""))) {
            result = true;
        }
        VcPlayerLog.e("", " Build.Device = " + Build.DEVICE + " , isStrange = " + result);
        return result;
    }

    /**
     * alivcplayer 回调
     */

    private static class PreparedListener implements IAliyunVodPlayer.OnPreparedListener {
        /**
         * A null reference means the activity has been collected, and the callback is then
         * ignored; the other listeners below work the same way.
         */
        private WeakReference<LessonDetailActivity> activityRef;
        public PreparedListener(LessonDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            LessonDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerPrepared();
            }
        }
    }

    private static class CompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<LessonDetailActivity> activityRef;
        public CompletionListener(LessonDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            LessonDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerCompleted();
            }
        }
    }

    private static class FirstFrameListener implements IAliyunVodPlayer.OnFirstFrameStartListener {
        private WeakReference<LessonDetailActivity> activityRef;
        public FirstFrameListener(LessonDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            LessonDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.logStartupTimings();
            }
        }
    }

    private static class QualityChangeListener implements IAliyunVodPlayer.OnChangeQualityListener {
        private WeakReference<LessonDetailActivity> activityRef;
        public QualityChangeListener(LessonDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            LessonDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.showQualityChanged(finalQuality);
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            LessonDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.showQualityChangeFailed(code, msg);
            }
        }
    }

    /**
     * Shows a short toast for a quality change, whether it succeeds or fails.
     */
    private void showQualityChanged(String message) {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
    }

    void showQualityChangeFailed(int code, String msg) {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
    }

    private static class StoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<LessonDetailActivity> activityRef;

        public StoppedListener(LessonDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStopped() {
            LessonDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerStopped();
            }
        }
    }

    private void onPlayerPrepared() {
    }

    private void onPlayerCompleted() {
    }

    private void onPlayerStopped() {
    }
    //开始播放
    private void startPlayback() {
        // Builds an STS source with the current videoUrl as the vid, access keys from AppConfig
        // and the play-auth token, then starts the player and sets auto play from playMode.
        AliyunVidSts vidSts = new AliyunVidSts();
        vidSts.setVid(videoUrl);
        vidSts.setAcId(AppConfig.ossAccessKeyId);
        vidSts.setAkSceret(AppConfig.ossAccessKeySecret);
        vidSts.setSecurityToken(playAuth);
        player.setVidSts(vidSts);

        player.start();
        if (playMode == AppConfig.maxCountU) {
            player.setAutoPlay(true);
        } else {
            player.setAutoPlay(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables profile taps, reports to analytics, lays out the player for the orientation
        // and resumes it. It restores comment focus after login and reloads details, so returning
        // from the login, payment or web pages refreshes the state.
        clickable=true;
        MobclickAgent.onResume(this);
        adjustForOrientation();
        if (null != player) {
            player.onResume();
        }
        if(Myapp.getPushAlias()!="") {
            etComment.setFocusable(true);
            etComment.setFocusableInTouchMode(true);
        }
        loadLessonDetail();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (null != player) {
            // Lets the player react to the activity being stopped.
            player.onStop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("",  " orientation = " + getResources().getConfiguration().orientation);
        // Reapplies the player layout for the new orientation.
        adjustForOrientation();
    }


    //横竖屏
    private void adjustForOrientation() {
        // Landscape fills the screen with the player and hides system bars except on the devices
        // above. Portrait clears fullscreen and sets a 16:9 height: a 1080 px width gives 1080 * 9
        // / 16 = 607.5, cut to 607. The cast requires the player's parent to be a LinearLayout.
        if (null != player) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                /**
                 * 设置为横屏
                 */
                if (!isStrangeDevice()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) player.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                /**
                 * 设置为竖屏
                 */
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) player.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    //销毁播放
    @Override
    protected void onDestroy() {
        // Destroys and nulls the player so later callbacks skip it, releases the helper and
        // removes any pending preview poll.
        if (null != player) {
            player.onDestroy();
            player = null;
        }
        if (playerHelper != null) {
            playerHelper.release();
        }
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player sees keys first. When its handler returns false, the activity returns false
        // and the default handling is skipped.
        if (null != player && !player.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Also reapplies the orientation layout whenever window focus changes.
        VcPlayerLog.d("", "onWindowFocusChanged = " + hasFocus);
        adjustForOrientation();
    }

    //试看时计时器
    private void startPreviewCountdown(int previewMode){
        // Counts only in preview mode 1 for unbought lessons; the first poll runs after 100 ms.
        if (previewMode==1 && isBuy!=1){
            createPreviewRunnable();
            handler.postDelayed(progressRunnable, 100);
        }
    }

    /**
     * Each run reads the position and posts itself again 100 ms later, until the position reaches
     * 60000 ms. Then it shows a centered toast, stops the player and removes itself: 59950 keeps
     * polling, while 60010 stops. If reading the position throws, nothing is reposted and polling
     * ends.
     */
    private void createPreviewRunnable() {
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (playPosition >= PREVIEW_TIMEOUT_DURATION) {
                    Toast toast=Toast.makeText(LessonDetailActivity.this,"试看一分钟结束，如若继续观看请购买", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    player.stop();
                    handler.removeCallbacks(progressRunnable);
                } else {
                    try {
                        playPosition = player.getCurrentPosition();
                        handler.postDelayed(this, 100);
                    } catch (Exception e) {
                    }
                }
            }
        };
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onWarning(String str) {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly through finish.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the analytics onResume call.
        MobclickAgent.onPause(this);
    }

   public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float v, int val) {

        }
        @Override
        public void onPageSelected(int position) {
            // The comment input bar shows only on the comment tab (index 2) and only when the
            // lesson is owned.
            if (isBuy==1 && position==2) {
                commentLayout.setVisibility(View.VISIBLE);
            } else {
                commentLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


}
