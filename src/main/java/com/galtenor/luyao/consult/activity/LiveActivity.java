/*
 * Shows one open class. It loads the class detail from the server and, depending on the play
 * status, shows one of three things: an enrolment button with a countdown, a replay in the
 * embedded player, or an entry into the live room. Below the player are a paged comment list, a
 * comment box, a star rating form, and share, profile and circle links. Each request posts a
 * string map through HttpClient.postJson and fills views in its callback, so openClassResult stays
 * null until the detail response arrives. The click handlers check for that null first. Player
 * events reach the activity through static listener classes that hold it only weakly, and
 * returnFlag together with the play status decides whether onResume and onStop pass through to the
 * player.
 */
package com.galtenor.luyao.consult.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.consult.adapter.OpenclassCommentAdapter;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.consult.bean.OpenclassCommentList_bean;
import com.galtenor.luyao.consult.bean.Openclass_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.ImageScaleUtils;
import com.galtenor.luyao.utils.PlaybackHelper;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.view.RoundImageView;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveActivity extends AppCompatActivity {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, which also wires
     * onViewClicked, so none of them may be touched before that call.
     */
    @BindView(R.id.player)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.rv_interaction)
    RecyclerView rvInteraction;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_openclasstime)
    TextView tv_openclasstime;
    @BindView(R.id.tv_live)
    TextView tv_live;
    @BindView(R.id.iv_consult)
    ImageView ivConsult;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.rl_getintolive)
    RelativeLayout rl_getintolive;
    @BindView(R.id.rl_liveintroduce)
    RelativeLayout rlLiveintroduce;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.rl_liveinteraction)
    RelativeLayout rlLiveinteraction;
    @BindView(R.id.tv_interaction)
    TextView tvInteraction;
    @BindView(R.id.ll_interaction)
    LinearLayout llInteraction;
    @BindView(R.id.rl_interaction)
    RelativeLayout rlInteraction;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_heads)
    RoundImageView ivHeads;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.tv_schoolname)
    TextView tvSchoolname;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.iv_introduce)
    SubsamplingScaleImageView ivIntroduce;
    @BindView(R.id.iv_starone)
    ImageView ivStarone;
    @BindView(R.id.iv_startwo)
    ImageView ivStartwo;
    @BindView(R.id.iv_starthree)
    ImageView ivStarthree;
    @BindView(R.id.iv_starfour)
    ImageView ivStarfour;
    @BindView(R.id.iv_starfive)
    ImageView ivStarfive;
    @BindView(R.id.tv_commentary)
    TextView tvCommentary;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_submission)
    RelativeLayout rlSubmission;
    @BindView(R.id.layout_edit)
    RelativeLayout layoutEdit;
    @BindView(R.id.layout_nomsg)
    LinearLayout layoutNodata;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cv_countdownViewTest1)
    CountdownView cvCountdownViewTest1;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.rl_livebroadcast)
    RelativeLayout rl_livebroadcast;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * Created and started at the end of setupPlayer and stopped in onDestroy; its network
     * callbacks are left empty.
     */
    private PlaybackHelper playerHelper = null;
    /**
     * Read from the launching intent and 0 when that extra is missing; every request sends it as a
     * decimal string, for example 42 becomes "42".
     */
    private int openClassId;
    private String introduction, liveUrl, coverImage;
    /**
     * pageIndex is the zero-based comment page sent to the server. Pull-to-refresh and a
     * successful send reset it to 0, load-more adds one, and a failed load takes one back unless
     * it is already 0. openClassType is copied from the detail response and is only read in
     * onDestroy.
     */
    private int pageIndex = 0, openClassType;
    /**
     * Null until the first successful detail response; the countdown end and a successful
     * enrolment also change its play status and enrol flag in place, so later clicks see the
     * updated values.
     */
    private Openclass_bean.ResultBean openClassResult = null;
    /**
     * Shared by the enrol, send and rating flows; each click makes a new dialog and assigns it
     * here, and the request callbacks read this field when they run, so they act on the dialog
     * assigned most recently.
     */
    private LoadingDialog loadingDialog;
    private OpenclassCommentAdapter commentAdapter;
    /**
     * Parses the start time and server time strings, which must match this pattern exactly or
     * startCountdown gives up silently.
     */
    private DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Rating sent by submitEvaluation; it stays 5 until a star is tapped, and each star click sets
     * it to 1 through 5.
     */
    private int starCount = 5;
    private boolean playEnded = true;
    /**
     * Set to 10 when the user leaves for the circle page, a profile or the share sheet; the next
     * onResume sees 10, resets it to 0 and, in most cases, skips resuming the player and
     * analytics.
     */
    private int returnFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        Myapp.applyWhiteStatusBar(this);
        // The detail request below is asynchronous, so nothing later in onCreate can rely on
        // openClassResult yet.
        openClassId = getIntent().getIntExtra("openClassId", 0);
        rvInteraction.setLayoutManager(new LinearLayoutManager(this));
        loadOpenClassDetail();
        setupPlayer();
        initListeners();
        // When the alias is "", the comment box cannot take focus and the send button is disabled;
        // onResume makes the box focusable again once an alias is set.
        if (Myapp.getPushAlias() == "") {
            etComment.setFocusable(false);
            tvSend.setEnabled(false);
        }
        //输入框监控
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Send turns to the accent colour only when the trimmed text is non-empty, so
                // input made only of spaces leaves it grey.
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
    }

    //加载评论
    private void loadComments() {
        // Loads one comment page. Page 0 replaces the whole list; later pages are appended to the
        // existing adapter.
        Map<String, String> args = new HashMap<>();
        args.put("openClassId", openClassId + "");
        args.put("page", pageIndex + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassCommentListPath, args, new Callback2<OpenclassCommentList_bean>() {
            @Override
            public void onSuccess(final OpenclassCommentList_bean response) {
                List<OpenclassCommentList_bean.ResultBean> commentList = response.getResult();
                // An empty page past the first means the list is exhausted. The footer is switched
                // to no-more-data and the method returns, leaving the adapter as it was. For
                // example, page 3 coming back empty keeps pages 0 to 2 on screen.
                if (commentList.size() == 0) {
                    if (pageIndex > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // Only an empty first page reaches this line; it shows the no-data layout and
                    // still falls through to install an adapter with the empty list.
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // A new adapter is built for page 0 even if one exists, which drops comments from
                // earlier pages after a refresh or a send.
                if (commentAdapter == null || pageIndex == 0) {
                    commentAdapter = new OpenclassCommentAdapter(R.layout.item_comment, commentList);
                    rvInteraction.setAdapter(commentAdapter);
                } else {
                    commentAdapter.addComments(commentList);
                    commentAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(String error) {
                // Undoes the increment made by onLoadMore, so the next pull asks for the same page
                // again; page 0 is never decremented below zero.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Configures the player once in onCreate, before the detail response decides whether a replay
     * source or only a cover is set.
     */
    private void setupPlayer() {
        //保持屏幕的常亮状态
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //设置缓存路径
        String vcDemoRootFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The cache folder sits at the root of external storage. 60 * 60 evaluates to 3600 and is
        // passed as the third argument together with 300.
        final String testSavePath = vcDemoRootFilePath + "/test_save_cache";
        mAliyunVodPlayerView.setPlayingCache(true, testSavePath, 60 * 60, 300);
        //设置主题
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Orange);
        //是否循环播放
        mAliyunVodPlayerView.setCirclePlay(false);
        //设置监听
        mAliyunVodPlayerView.setOnPreparedListener(new PreparedListenerRef(this));
        // Each listener wraps this activity in a WeakReference, so the player view holding a
        // listener does not keep a finished activity reachable.
        mAliyunVodPlayerView.setOnCompletionListener(new CompletionListenerRef(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new FirstFrameListenerRef(this));
        mAliyunVodPlayerView.setOnChangeQualityListener(new QualityListenerRef(this));
        mAliyunVodPlayerView.setOnStoppedListener(new StoppedListenerRef(this));
        mAliyunVodPlayerView.enableNativeLog();
        // With autoplay on, setting a local source in playLocalSource is enough to begin playback
        // once the player is prepared.
        mAliyunVodPlayerView.setAutoPlay(true);

        playerHelper = new PlaybackHelper(this);
        playerHelper.setNetworkListener(new PlaybackHelper.NetworkListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
            }
        });
        playerHelper.start();
    }



    private void refreshPlayStatus() {
        Map<String, String> args = new HashMap<>();
        args.put("token", Myapp.getPushAlias());
        args.put("openClassId", openClassId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassLessonDetailPath, args, new Callback2<Openclass_bean>() {
            @Override
            public void onSuccess(Openclass_bean response) {
                if (response.getResult().getPlayStatus() == 0) {
                    rlLayout.setVisibility(View.GONE);
                    playEnded = true;
                } else {
                    rlLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    //公开课详情
    private void loadOpenClassDetail() {
        // Also runs again from onActivityResult after the login screen returns, so the enrol state
        // and alias-based fields refresh after login.
        Map<String, String> args = new HashMap<>();
        args.put("token", Myapp.getPushAlias());
        args.put("openClassId", openClassId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassLessonDetailPath, args, new Callback2<Openclass_bean>() {
            @Override
            public void onSuccess(Openclass_bean response) {

                // Any result status other than 0 is ignored, and so is a network failure; the
                // screen then keeps its layout defaults and openClassResult stays null.
                if (response.getResultstatus() == 0) {
                    openClassResult = response.getResult();
                    introduction = openClassResult.getIntroduc();
                    liveUrl = openClassResult.getLiveUrl();
                    coverImage = openClassResult.getShowImage();
                    openClassType = openClassResult.getType();
                    tvTitle.setText(openClassResult.getHeadline());
                    tvContext.setText(openClassResult.getHeadline());
                    tv_openclasstime.setText(openClassResult.getShowStartTime());
                   // The introduction image is downloaded to a file first, because the scale view
                   // needs a file URI. The initial scale comes from ImageScaleUtils, with centre
                   // point (0,0) and orientation 0.
                   Glide.with(LiveActivity.this).load(openClassResult.getIntrodImage()).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                            float scale = ImageScaleUtils.computeScale(LiveActivity.this, file.getAbsolutePath());
                            ivIntroduce.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(Uri.fromFile(file)), new ImageViewState(scale, new PointF(0, 0), 0));

                        }
                    });
                    // The consult icon opens the leader page for the class's memberId, and it only
                    // appears when isConsult is non-zero.
                    if (openClassResult.getIsConsult() == 0) {
                        ivConsult.setVisibility(View.GONE);
                    } else {
                        ivConsult.setVisibility(View.VISIBLE);
                    }
                   Glide.with(LiveActivity.this).load(openClassResult.getHeadImage()).into(ivHead);
                   Glide.with(LiveActivity.this).load(openClassResult.getHeadImage()).into(ivHeads);
                    tvName.setText(openClassResult.getName());
                    tvNames.setText(openClassResult.getName());
                    tvSchoolname.setText(openClassResult.getSchoolName());
                    tvSchool.setText(openClassResult.getSchoolName());
                    // Play status 1 shows the enrolment button with a countdown; the button is red
                    // when isEnroll is 0 and grey when the user has already enrolled. Double speed
                    // is turned off, and only the cover is shown in the player.
                    if (openClassResult.getPlayStatus() == 1) {
                        llTime.setVisibility(View.VISIBLE);
                        if (openClassResult.getIsEnroll() == 0) {
                            rl_live.setBackgroundColor(getResources().getColor(R.color.colorred));
                            tv_live.setText("\u514d\u8d39\u62a5\u540d");
                            tv_live.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            rl_live.setBackgroundColor(getResources().getColor(R.color.colorececec));
                            tv_live.setText("\u5df2\u62a5\u540d");
                            tv_live.setTextColor(getResources().getColor(R.color.color999999));
                        }
                        rl_livebroadcast.setVisibility(View.GONE);
                        rl_live.setVisibility(View.VISIBLE);
                        // Must run after openClassResult is assigned, since it reads the start and
                        // server time from it.
                        startCountdown();
                        mAliyunVodPlayerView.setDoublespeed(false);
                        mAliyunVodPlayerView.setCoverUri(coverImage);
                    } else if (openClassResult.getPlayStatus() == 2) { //回放

                        // Status 2 is the replay case: double speed is enabled and lookBackUrl is
                        // handed to the player, which starts playing because autoplay is on. Both
                        // the enrol and the live-entry panels are hidden.
                        llTime.setVisibility(View.GONE);
                        mAliyunVodPlayerView.setDoublespeed(true);
                        playLocalSource(openClassResult.getLookBackUrl());
                        rl_live.setVisibility(View.GONE);
                        rl_livebroadcast.setVisibility(View.GONE);

                    } else {
                        // Any other status, including 0, shows only the cover and the panel whose
                        // click handler enters the live room.
                        mAliyunVodPlayerView.setDoublespeed(false);
                        mAliyunVodPlayerView.setCoverUri(coverImage);
                        llTime.setVisibility(View.GONE);
                        rl_live.setVisibility(View.GONE);
                        rl_livebroadcast.setVisibility(View.VISIBLE);
                    }
                    // A positive hubId shows the icon that opens the circle detail page for that
                    // hub.
                    if (openClassResult.getHubId() > 0) {
                        ivType.setVisibility(View.VISIBLE);
                    } else {
                        ivType.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(String error) {

            }
        });


    }

    /**
     * Subtracts the server time from the start time instead of using the device clock, so a wrong
     * phone clock does not change the countdown.
     */
    private void startCountdown() {
        try {
            Date startTime = timeFormat.parse(openClassResult.getStartTime());
            Date serviceTime = timeFormat.parse(openClassResult.getServiceTime());
            // Worked example: a start of 20:00:00 and a server time of 19:30:00 on the same day
            // give 1,800,000 ms. A difference of zero or less means the start has passed.
            long restTime = startTime.getTime() - serviceTime.getTime();
            if (restTime > 0) {
                cvCountdownViewTest1.start(restTime);
            } else { // 已经过期了
                // The class is treated as live: the status is set to 0 in memory so the live-entry
                // click and the lifecycle branches act on it. This changes only the in-memory
                // status.
                if (openClassResult != null) {
                    rl_livebroadcast.setVisibility(View.VISIBLE);
                    openClassResult.setPlayStatus(0);
                }
                llTime.setVisibility(View.GONE);
                rl_live.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Called once from onCreate; the handlers set here depend on pageIndex and openClassResult,
     * which are filled in later.
     */
    private void initListeners() {
        refresh.setEnableLoadMore(true);
        //下拉刷新
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override

            public void onRefresh(RefreshLayout refreshLayout) {

                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refresh.resetNoMoreData();
                pageIndex = 0;
                loadComments();

                // The refresh animation stops after a fixed 1000 ms, whether or not the comment
                // request has finished.
                refresh.finishRefresh(1000);

            }

        });

        //上拉加载更多
        refresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {

            @Override

            public void onLoadMore(RefreshLayout refreshLayout) {

                // Incremented before the request; loadComments' failure branch rolls it back.
                pageIndex++;
                loadComments();

                refresh.finishLoadMore(1000);

            }

        });

        // When the countdown reaches zero it switches to the same live state as an already expired
        // start time in startCountdown.
        cvCountdownViewTest1.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                cvCountdownViewTest1.stop();
                llTime.setVisibility(View.GONE);
                rl_live.setVisibility(View.GONE);
                if (openClassResult != null) {
                    rl_livebroadcast.setVisibility(View.VISIBLE);
                    // Status 0 makes the live-entry click launch the room without another detail
                    // request.
                    openClassResult.setPlayStatus(0);
                }
            }
        });
    }


    private void onPlaybackCompleted() {
    }

    private void onPlaybackStopped() {
    }

    public void onPlayerPrepared() {
    }

    private void logPlayerDebugInfo() {
        Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
        double create_player = 0;
        if (debugInfo.get("create_player") != null) {
            String time = debugInfo.get("create_player");
            create_player = Double.parseDouble(time);
        }
        double open_url = 0;
        if (debugInfo.get("open-url") != null) {
            String time = debugInfo.get("open-url");
            open_url = Double.parseDouble(time);
        }
        double find_stream = 0;
        if (debugInfo.get("find-stream") != null) {
            String time = debugInfo.get("find-stream");
            find_stream = Double.parseDouble(time);
        }
        double open_stream = 0;
        if (debugInfo.get("open-stream") != null) {
            String time = debugInfo.get("open-stream");
            open_stream = Double.parseDouble(time);
        }

    }

    /**
     * Returns true for a fixed list of Build.DEVICE names, two of which must also match
     * Build.MANUFACTURER. In landscape, updateOrientationLayout skips the fullscreen window and
     * system UI flags for these devices and only resizes the player.
     */
    private boolean isStrangeDevice() {
        boolean isStrange = false;
        if (android.os.Build.DEVICE.equalsIgnoreCase("mx5") || android.os.Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || android.os.Build.DEVICE.equalsIgnoreCase("Z00A_1") || android.os.Build.DEVICE.equalsIgnoreCase("hwH60-L02")
                || android.os.Build.DEVICE.equalsIgnoreCase("hermes")
                ||(android.os.Build.DEVICE.equalsIgnoreCase("V4")&& android.os.Build.MANUFACTURER.equalsIgnoreCase("Meitu")) //美图
                || (android.os.Build.DEVICE.equalsIgnoreCase("m1metal")&&android.os.Build.MANUFACTURER.equalsIgnoreCase("Meizu")) //魅族
                ) {

            isStrange = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + android.os.Build.DEVICE + " , isStrange = " + isStrange);
        return isStrange;
    }

    /**
     * Shows a fixed toast text; msg, the quality name passed by the listener, is not used.
     */
    private void showSwitchSuccess(String msg) {
        Toast.makeText(getApplicationContext(), "\u5207\u6362\u6210\u529f", Toast.LENGTH_SHORT).show();

    }

    /**
     * Shows a fixed toast text; code and msg are not used.
     */
    void showSwitchFailure(int code, String msg) {
        Toast.makeText(getApplicationContext(), "\u5207\u6362\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a local source from the replay URL and gives it to the player, then sets the cover
     * shown until the first frame appears.
     */
    private void playLocalSource(String url) {
        AliyunLocalSource.AliyunLocalSourceBuilder builder =
                new AliyunLocalSource.AliyunLocalSourceBuilder();
        builder.setSource(url);
        AliyunLocalSource localSource = builder.build();

        mAliyunVodPlayerView.setLocalSource(localSource);
        mAliyunVodPlayerView.setCoverUri(coverImage);
    }
    /**
     * The first check re-applies the player size for the current orientation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateOrientationLayout();
        // Once an alias exists, the comment box becomes focusable again, undoing the lock from
        // onCreate after the user logs in and returns.
        if (Myapp.getPushAlias() != "") {
            etComment.setFocusable(true);
            etComment.setFocusableInTouchMode(true);
        }
        if (openClassResult != null) {
            // When the status is 0 and the content type is 2, the player and analytics always
            // resume and returnFlag is left as it is. Otherwise, a returnFlag of 10 is consumed
            // and both resume calls are skipped for this one return.
            if (openClassResult.getPlayStatus() == 0&&openClassResult.getContentType() == 2) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.onResume();
                }
                MobclickAgent.onResume(this);
            } else if (returnFlag == 10) {
                // Clears the marker so the next ordinary resume goes through the final branch
                // again.
                returnFlag = 0;
            }else {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.onResume();
                }
                MobclickAgent.onResume(this);
            }
        } else if (returnFlag == 10) {
            // Same marker handling for a return that happens before the detail has loaded.
            returnFlag = 0;
        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.onResume();
            }
            MobclickAgent.onResume(this);
        }

    }

    /**
     * The player is stopped in every case except status 0 with content type 2; this matches the
     * case in onResume that always resumes the player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (openClassResult != null) {
            if (openClassResult.getPlayStatus() == 0&&openClassResult.getContentType() == 2) {
                return;
            }
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.onStop();
            }
        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.onStop();
            }
        }
    }

    /**
     * The activity handles rotation itself here, so the player is resized in place rather than the
     * layout being rebuilt.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("lfj1019", " orientation = " + getResources().getConfiguration().orientation);
        updateOrientationLayout();
    }

    /**
     * Edits the player's existing LinearLayout.LayoutParams in place, so the player must sit
     * directly inside a LinearLayout or the cast fails.
     */
    private void updateOrientationLayout() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // Keeps a 16:9 frame in portrait: on a screen 1080 px wide the height is 0.5625 ×
                // 1080 = 607.5, which the int cast truncates to 607.
                params.height = (int) ((9.0f / 16) * ScreenUtils.getWidth(this));
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Fullscreen and immersive flags are applied only on devices not listed in
                // isStrangeDevice; the player fills the screen either way.
                if (!isStrangeDevice()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();

                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * Static so it holds no hidden reference to the activity; each callback looks up the weak
     * reference and does nothing if the activity has already been collected. The other four
     * listener classes follow the same pattern.
     */
    private static class PreparedListenerRef implements IAliyunVodPlayer.OnPreparedListener {
        private WeakReference<LiveActivity> activityRef;

        public PreparedListenerRef(LiveActivity player) {
            this.activityRef = new WeakReference<LiveActivity>(player);
        }

        @Override
        public void onPrepared() {
            LiveActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerPrepared();
            }
        }
    }

    private static class CompletionListenerRef implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<LiveActivity> activityRef;

        public CompletionListenerRef(LiveActivity player) {
            this.activityRef = new WeakReference<LiveActivity>(player);
        }

        @Override
        public void onCompletion() {
            LiveActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlaybackCompleted();
            }
        }
    }

    private static class FirstFrameListenerRef implements IAliyunVodPlayer.OnFirstFrameStartListener {
        private WeakReference<LiveActivity> activityRef;

        public FirstFrameListenerRef(LiveActivity player) {
            this.activityRef = new WeakReference<LiveActivity>(player);
        }

        @Override
        public void onFirstFrameStart() {
            LiveActivity activity = activityRef.get();
            if (activity != null) {
                activity.logPlayerDebugInfo();
            }
        }
    }

    private static class QualityListenerRef implements IAliyunVodPlayer.OnChangeQualityListener {
        private WeakReference<LiveActivity> activityRef;

        public QualityListenerRef(LiveActivity player) {
            this.activityRef = new WeakReference<LiveActivity>(player);
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            LiveActivity activity = activityRef.get();
            if (activity != null) {
                activity.showSwitchSuccess(finalQuality);
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            LiveActivity activity = activityRef.get();
            if (activity != null) {
                activity.showSwitchFailure(code, msg);
            }
        }
    }

    private static class StoppedListenerRef implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<LiveActivity> activityRef;

        public StoppedListenerRef(LiveActivity player) {
            this.activityRef = new WeakReference<LiveActivity>(player);
        }

        @Override
        public void onStopped() {
            LiveActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlaybackStopped();
            }
        }
    }

    /**
     * The player view is destroyed and set to null first, so later onKeyDown calls fall through to
     * super.
     */
    @Override
    protected void onDestroy() {
        Openclass_bean.ResultBean result = openClassResult;

        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if (playerHelper != null) {
            playerHelper.stop();
        }
        try {
            // The countdown is stopped only when the class type is 1, and any exception from that
            // call is swallowed so super.onDestroy always runs.
            if (openClassType == 1) {
                cvCountdownViewTest1.stop();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view reports that it did not handle the key, the activity returns false
        // and the default handling in super does not run. When it returns true, or the player view
        // is gone, super handles the key as usual.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        VcPlayerLog.d("lfj1030", "onWindowFocusChanged = " + hasFocus);

        updateOrientationLayout();
    }

    /**
     * Single handler for every clickable view listed in the annotation; the cases that need server
     * data first check that openClassResult exists.
     */
    @SuppressLint("WrongConstant")
    @OnClick({R.id.iv_consult, R.id.et_comment, R.id.iv_head, R.id.rl_getintolive, R.id.rl_liveintroduce, R.id.rl_liveinteraction, R.id.rl_send, R.id.iv_starone, R.id.iv_startwo, R.id.iv_starthree, R.id.iv_starfour, R.id.iv_starfive, R.id.rl_submission, R.id.iv_share, R.id.iv_return, R.id.rl_live, R.id.iv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_type:
                if (openClassResult == null) {
                    break;
                }
                Intent intent = new Intent(this, CircleDetailsActivity.class);
                intent.putExtra("hubId",openClassResult.getHubId());
                // Request code 10 is not checked in onActivityResult; returnFlag makes the next
                // onResume skip resuming the player.
                startActivityForResult(intent,10);
                returnFlag = 10;
                break;
            case R.id.iv_consult:
                if (openClassResult == null) {
                    break;
                }
                Intent intent1 = new Intent(LiveActivity.this, LeaderDetailsActivity.class);
                intent1.putExtra("memberId", openClassResult.getMemberId());
                startActivity(intent1);
                break;
            // With an alias of "", the login screen opens with request code 100, and the detail
            // reloads when it returns.
            case R.id.rl_live:
                if (Myapp.getPushAlias().equals("")) {
                    startActivityForResult(new Intent(LiveActivity.this, LoginActivity.class), 100);
                } else {
                    // Enrolment is sent only before the class starts and when the user is not
                    // enrolled yet; tapping the button again after enrolling does nothing.
                    if (openClassResult != null && openClassResult.getPlayStatus() == 1 && openClassResult.getIsEnroll() == 0) {
                        loadingDialog = new LoadingDialog(LiveActivity.this);
                        loadingDialog.setLoadingText("\u6b63\u5728\u62a5\u540d...")
                                .setSuccessText(" ")
                                .setFailedText(" ")
                                .show();
                        enrollOpenClass(openClassResult.getOpenClassId());
                    }
                }
                break;
            // Leads into the live room only when the status is 0, which the detail response, the
            // expired start time or the countdown end can set. Before launching, the helper member
            // id is stored as the access token.
            case R.id.rl_getintolive:

                if (Myapp.getPushAlias().equals("")) {
                    startActivityForResult(new Intent(LiveActivity.this, LoginActivity.class), 100);
                } else {
                    if (openClassResult != null && openClassResult.getPlayStatus() == 0) {
                        // Both branches launch the same room and differ only in the last argument:
                        // AppConfig.stateZ for content type 2 and 1 otherwise.
                        if(openClassResult.getContentType() == 2) {
                            Myapp.setAccessToken(openClassResult.getHelperMemberId());
                            LivePlayerLauncher livePlayerLauncher = new LivePlayerLauncher(this);
                            // Integer.parseInt throws NumberFormatException when roomNo is not a
                            // plain integer, which would end this click with an exception.
                            livePlayerLauncher.launch(Integer.parseInt(openClassResult.getRoomNo()),openClassResult.getMemberId(),openClassResult.getHeadline(),openClassResult.getOpenClassId(), AppConfig.unsetV,"","", AppConfig.stateZ);
                        }else {
                            Myapp.setAccessToken(openClassResult.getHelperMemberId());
                            LivePlayerLauncher livePlayerLauncher = new LivePlayerLauncher(this);
                            livePlayerLauncher.launch(Integer.parseInt(openClassResult.getRoomNo()),openClassResult.getMemberId(),openClassResult.getHeadline(),openClassResult.getOpenClassId(), AppConfig.unsetV,"","", 1);

                        }
                    }

                }
                break;
            // Tapping the comment box with an alias of "" opens the login screen instead of taking
            // input.
            case R.id.et_comment:
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(LiveActivity.this);
                    return;
                }
                break;
            case R.id.iv_head://个人主页
                if (openClassResult == null) {
                    break;
                }
                // Passes the name as shown in the view, which the detail response filled in, with
                // the member id; returnFlag skips resuming the player on return.
                ApiClient.openProfile(tvName.getText().toString(), openClassResult.getMemberId(), LiveActivity.this);
                returnFlag = 10;
                break;
            // The two tabs swap colours and the underline, and only the interaction tab shows the
            // comment area.
            case R.id.rl_liveintroduce://简介
                tvIntroduce.setTextColor(Color.parseColor("#000000"));
                llIntroduce.setBackgroundColor(getResources().getColor(R.color.colorYeal));
                tvInteraction.setTextColor(Color.parseColor("#FF666666"));
                llInteraction.setBackgroundColor(getResources().getColor(R.color.no_color));
                rlInteraction.setVisibility(View.GONE);
                break;
            case R.id.rl_liveinteraction://互动
                tvIntroduce.setTextColor(Color.parseColor("#FF666666"));
                llIntroduce.setBackgroundColor(getResources().getColor(R.color.no_color));
                tvInteraction.setTextColor(Color.parseColor("#000000"));
                llInteraction.setBackgroundColor(getResources().getColor(R.color.colorYeal));
                rlInteraction.setVisibility(View.VISIBLE);
                break;
            // Checks run in order: login, then blank text, then length. The length limit uses the
            // untrimmed text, so 98 letters followed by 3 spaces count as 101 and are rejected.
            case R.id.rl_send://发送
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(LiveActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    return;
                }
                if (etComment.getText().toString().length() > 100) {
                    Toast.makeText(LiveActivity.this, "\u5b57\u6570\u5927\u4e8e100\u5b57,\u8bf7\u91cd\u65b0\u8f93\u5165", 1000).show();
                    return;
                }
                // The dialog must exist before sendComment, because its callbacks close it through
                // the shared field.
                loadingDialog = new LoadingDialog(LiveActivity.this);
                loadingDialog.setLoadingText(" ")
                        .setSuccessText(" ")
                        .setFailedText(" ")
                        .show();
                sendComment();
                break;
            // Each star case fills that many icons with px_xz and the rest with px_mr, sets
            // starCount and shows a fixed caption.
            case R.id.iv_starone://一星
                starCount = 1;
                tvCommentary.setText("\u975e\u5e38\u4e0d\u6ee1\u610f");
                ivStarone.setImageResource(R.mipmap.px_xz);
                ivStartwo.setImageResource(R.mipmap.px_mr);
                ivStarthree.setImageResource(R.mipmap.px_mr);
                ivStarfour.setImageResource(R.mipmap.px_mr);
                ivStarfive.setImageResource(R.mipmap.px_mr);
                break;
            case R.id.iv_startwo://二星
                starCount = 2;
                tvCommentary.setText("\u8fd8\u6709\u5f88\u5927\u6539\u8fdb\u7a7a\u95f4");
                ivStarone.setImageResource(R.mipmap.px_xz);
                ivStartwo.setImageResource(R.mipmap.px_xz);
                ivStarthree.setImageResource(R.mipmap.px_mr);
                ivStarfour.setImageResource(R.mipmap.px_mr);
                ivStarfive.setImageResource(R.mipmap.px_mr);
                break;
            case R.id.iv_starthree://三星
                starCount = 3;
                tvCommentary.setText("\u611f\u89c9\u4e00\u822c\uff0c\u671f\u5f85\u66f4\u597d\u7684\u4f53\u9a8c");
                ivStarone.setImageResource(R.mipmap.px_xz);
                ivStartwo.setImageResource(R.mipmap.px_xz);
                ivStarthree.setImageResource(R.mipmap.px_xz);
                ivStarfour.setImageResource(R.mipmap.px_mr);
                ivStarfive.setImageResource(R.mipmap.px_mr);
                break;
            case R.id.iv_starfour://四星
                starCount = 4;
                tvCommentary.setText("\u5f88\u7528\u5fc3\uff0c\u56db\u661f\u7ed9\u4f60\u522b\u9a84\u50b2");
                ivStarone.setImageResource(R.mipmap.px_xz);
                ivStartwo.setImageResource(R.mipmap.px_xz);
                ivStarthree.setImageResource(R.mipmap.px_xz);
                ivStarfour.setImageResource(R.mipmap.px_xz);
                ivStarfive.setImageResource(R.mipmap.px_mr);
                break;
            case R.id.iv_starfive://五星
                starCount = 5;
                tvCommentary.setText("\u8d85\u68d2\uff0c\u5f3a\u70c8\u6253call");
                ivStarone.setImageResource(R.mipmap.px_xz);
                ivStartwo.setImageResource(R.mipmap.px_xz);
                ivStarthree.setImageResource(R.mipmap.px_xz);
                ivStarfour.setImageResource(R.mipmap.px_xz);
                ivStarfive.setImageResource(R.mipmap.px_xz);
                break;
            // Sends the current starCount and description; the dialog is created first so
            // submitEvaluation's callbacks can report on it.
            case R.id.rl_submission://提交
                loadingDialog = new LoadingDialog(LiveActivity.this);
                loadingDialog.setLoadingText("\u6b63\u5728\u63d0\u4ea4...")
                        .setSuccessText("\u6210\u529f")
                        .setFailedText("\u5931\u8d25")
                        .show();
                submitEvaluation();
                break;
            // Sharing needs the headline, so it waits for the detail; returnFlag then skips
            // resuming the player when the share sheet returns.
            case R.id.iv_share:
                //分享
                if (openClassResult == null) {
                    break;
                }
                share(AppConfig.freeClassUrl);
                returnFlag = 10;
                break;
            case R.id.iv_return:
                finish();
                break;
            default:
                break;
        }
    }


    private void submitEvaluation() {
        Map<String, String> args = new HashMap<>();
        // Identifies the user by getImUserId, not by the push alias token used by the other
        // requests, and always sends type "1".
        args.put("userId", Myapp.getImUserId());
        args.put("type", "1");
        args.put("starCount", starCount + "");
        args.put("openClassId", openClassId + "");
        args.put("message", etDescribe.getText().toString());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassStarCommentPath, args, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean response) {

                // On success the dialog plays its success state, and the activity closes when the
                // dialog finishes; any other status or a network failure only shows the failed
                // state.
                if(response.getResultstatus() == 0){
                    loadingDialog.loadSuccess();
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            finish();
                        }
                    });
                }else {
                    loadingDialog.loadFailed();
                }

            }

            @Override
            public void onFailure(String error) {
                loadingDialog.loadFailed();
            }
        });
    }

    /**
     * 线上报名。
     */
    private void enrollOpenClass(int openClassId) {
        // Sends the id passed in from the class detail, which replaces the field of the same name
        // inside this method.
        Map<String, String> args = new HashMap<>();
        args.put("token", Myapp.getPushAlias());
        args.put("openClassId", openClassId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassAddEnrollPath, args, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean response) {
                // Every outcome closes the shared loading dialog before showing a toast, so it
                // never stays on screen after the request.
                if (response.getResultstatus() == 0) {
                    loadingDialog.close();
                    // Only the in-memory detail is updated, so a later tap on the button fails the
                    // isEnroll check and does not enrol twice.
                    openClassResult.setIsEnroll(1);//1代表已报名
                    rl_live.setBackgroundColor(getResources().getColor(R.color.colorececec));
                    tv_live.setText("\u5df2\u62a5\u540d");
                    tv_live.setTextColor(getResources().getColor(R.color.color999999));
                    Toast.makeText(LiveActivity.this, "\u62a5\u540d\u6210\u529f\uff0c\u8bf7\u51c6\u65f6\u6765\u770b\u76f4\u64ad\u54e6", Toast.LENGTH_SHORT).show();
                } else {
                    loadingDialog.close();
                    Toast.makeText(LiveActivity.this, "\u62a5\u540d\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {
                loadingDialog.close();
                Toast.makeText(LiveActivity.this, "\u62a5\u540d\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //发送评论
    private void sendComment() {
        // Posts the box text as it is, untrimmed; onViewClicked has already checked login, blank
        // text and the 100-character limit.
        Map<String, String> args = new HashMap<>();
        args.put("token", Myapp.getPushAlias());
        args.put("openClassId", openClassId + "");
        args.put("message", etComment.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassAddCommentPath, args, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean response) {
                // On success the list is reloaded from page 0 so the new comment appears in the
                // server's order.
                if (response.getResultstatus() == 0) {
                    loadingDialog.close();
                    etComment.setText("");
                    etComment.clearFocus();
                    pageIndex = 0;
                    loadComments();
                }else {
                    // A non-zero status also clears the input and shows the server's reason
                    // string.
                    loadingDialog.close();
                    etComment.setText("");
                    etComment.clearFocus();
                    Toast.makeText(LiveActivity.this, response.getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {
                loadingDialog.close();
                Toast.makeText(LiveActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Reads the headline without a null check; onViewClicked only calls it once openClassResult is
     * set.
     */
    private void share(String url) {
        String title = openClassResult.getHeadline()+",\u3010\u5b66\u9738\u5927\u8bb2\u5802\u3011\u6b63\u5728\u76f4\u64ad\uff0c\u5feb\u6765\u56f4\u89c2\uff01";
        String text = AppConfig.slogan;
        String imageUrl = AppConfig.avatarUrlL;
        ShareHelper helper = new ShareHelper();
        helper.init(this);
        // The class id is appended as a query parameter, so with id 42 the link is url +
        // "?openClassId=42". It is also passed again as a separate string argument.
        helper.share(this,title,url+"?openClassId="+openClassId,imageUrl,text,openClassId+"","1");
    }

    /**
     * Analytics pause runs on every pause, even when onResume skipped the matching resume call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 点击键盘外其余区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down, the keyboard is hidden if the focused view is an EditText and the touch
        // falls outside it. The event is then dispatched normally, so the tapped view still gets
        // its click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideEditText(view, ev)) {
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and then to onTouchEvent, the same order the
        // default dispatch uses after a down event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Uses the focused view's window token; dispatchTouchEvent only calls this after
     * isOutsideEditText returned true, so the view is never null here.
     */
    private void hideSoftInput(View v) {
        InputMethodManager mInputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 判断点击事件是否在EditText外
     */
    public boolean isOutsideEditText(View view, MotionEvent ev) {
        // A null focus or a focused view that is not an EditText returns false, so the keyboard is
        // left alone.
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The bounds are strict. For an EditText at (20, 500) with size 300×80, a touch counts
            // as inside only when 20 < x < 320 and 500 < y < 580, so a touch exactly on its edge
            // counts as outside.
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the login request from the enrol and live-entry clicks; reloading the detail
        // refreshes the enrol state for the logged-in user.
        if (requestCode == 100) {
            loadOpenClassDetail();
        }
    }

    private void sendOpenClassAction(String url) {
        Map<String, String> args = new HashMap<>();
        if (url.equals(AppConfig.openClassViewPath)){
			args.put("token", Myapp.getPushAlias());
        }else{
			args.put("memberId", Myapp.getImUserId());
        }
        args.put("openClassId", openClassId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, url, args, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean s) {
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

}
