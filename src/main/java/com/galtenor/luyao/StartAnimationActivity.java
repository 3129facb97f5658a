/*
 * Shows a start-up ad built from the first banner the splash screen passes in, with a seconds
 * countdown. A saved start type decides whether the ad is a stored image or a stored video. When
 * the ad folder is missing or empty, the screen goes straight to the main screen. Otherwise a
 * Runnable on the shared Handler ticks once a second until it reaches zero and then jumps to the
 * main screen. Tapping the ad opens the main screen and then a detail or web page chosen from the
 * banner's skip and content types, while the skip, timer and layout areas only open the main
 * screen. jumpToMainActivity is the common exit: it stops the countdown, releases the player and
 * finishes.
 */
package com.galtenor.luyao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.WebActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class StartAnimationActivity extends BaseActivity {

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tiao)
    TextView tvTiao;
    private Intent intent;
    /**
     * Set from the splash intent; it must hold at least one banner, since only index 0 is read.
     */
    private List<Banner_bean.ResultBean> banners;
    private int videoType;
    private int contentType;
    private int bannerId;
    /**
     * Replaced in initData by the banner's countdown plus one, and decremented on each tick before
     * it is shown.
     */
    private int countdown = 4;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    String bunnyVideoUrl = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
    String oceansVideoUrl = "http://vjs.zencdn.net/v/oceans.mp4";
    /**
     * Chooses the tap target in jumpToDetailPage: 0 opens an in-app page by contentType, 1 opens a
     * web page, and 2 makes taps on the ad do nothing.
     */
    private int skipType;
    private String skipUrl;
    private String title;
    /**
     * Set to 10 on an ad tap so that the main screen intent also carries contentType; it stays 0
     * on timer-driven or skip exits.
     */
    private int clickFlag;
    /**
     * Parsed from the stored skip URL preference, and keeps its previous value when that text is
     * not a number.
     */
    private int targetId;
    private String bannerImage;
    private String shareContent;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        intent = getIntent();
        // Throws if the intent has no extras, so this screen must be started with the banner list
        // under this key.
        banners = (List<Banner_bean.ResultBean>) intent.getExtras().getSerializable("tbItemBeanList");
        videoType = banners.get(0).getType();
        // The extra 1 offsets the decrement countdownTask does before its first display: a banner
        // countdown of 3 becomes 4, which shows 3s, 2s and 1s, and the ad ends on the fourth tick.
        countdown = banners.get(0).getCountdown() + 1;
        skipType = banners.get(0).getSkipType();//0:跳转活动页面 1:跳转h5页面
        skipUrl = banners.get(0).getSkipurl();
        title = banners.get(0).getTitle();
        contentType = banners.get(0).getContentType();
        Log.e("contentType", contentType + "");
        bannerImage = banners.get(0).getBannerImage();
        shareContent = banners.get(0).getShareContent();
        bannerId = banners.get(0).getBannerId();
        // A start type of "0" selects the image ad; any other stored value selects the video ad.
        if (SpUtils.getString(getApplicationContext(), AppConfig.prefStartType).equals("0")) {
            File f = new File(AppConfig.testDirPath);
            if (!f.exists()) {//判断文件夹是否存在
                jumpToMainActivity();
            } else {
                File[] files = f.listFiles();
                // The check only confirms that the folder holds at least one file, after which the
                // image is read from a fixed path; listFiles returns null when the folder cannot
                // be listed.
                if (files != null && files.length >= 1) {//判断是否存在图片
                    ivStart.setVisibility(View.VISIBLE);
                    surfaceView.setVisibility(View.GONE);
                    //先通过本地存储的地址凭借地址  是否存在  再创建bitmap
                    Bitmap bitmap = decodeBitmap(AppConfig.testImagePath);
                    ivStart.setImageBitmap(bitmap);
                    // The first tick runs at once, so the first number appears without a
                    // one-second wait.
                    handler.post(countdownTask);
                } else {//没有图片从下一张开始
                    String startBannerId = SpUtils.getString(getApplicationContext(), AppConfig.prefStartBannerId) + "1";
                    SpUtils.putString(getApplicationContext(), AppConfig.prefStartBannerId, startBannerId);
                    jumpToMainActivity();
                }
            }
        } else {
            File f = new File(AppConfig.videoDirPath);
            if (!f.exists()) {//判断文件夹是否存在
                jumpToMainActivity();
            } else {
                File[] files = f.listFiles();
                if (files != null && files.length >= 1) {//判断是否存在视频
                    ivStart.setVisibility(View.GONE);
                    surfaceView.setVisibility(View.VISIBLE);
                    // The countdown starts right after player setup rather than when playback
                    // begins.
                    setupVideoPlayer();
                    handler.post(countdownTask);
                } else {//没有视频从下一张开始
                    String startBannerId = SpUtils.getString(getApplicationContext(), AppConfig.prefStartBannerId) + "1";
                    SpUtils.putString(getApplicationContext(), AppConfig.prefStartBannerId, startBannerId);
                    jumpToMainActivity();
                }
            }
        }
    }

    private void setupVideoPlayer() {
        mediaPlayer = new MediaPlayer();
        try {
            // prepare is synchronous and runs on the UI thread, so a slow file blocks here; an
            // IOException is logged and the countdown is still started afterwards.
            mediaPlayer.setDataSource(AppConfig.startupVideoPath);
            surfaceHolder = surfaceView.getHolder();
            // The callback attaches the player's display once the surface is created, because the
            // holder may have no surface yet at this point.
            surfaceHolder.addCallback(new SurfaceCallback());
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();//start()方法才是启动视频
                    mediaPlayer.setLooping(true);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_animation;
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks and messages keeps a pending tick or the final jump from firing
        // after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Each run decrements first, then either sends message 2 to finish, or sends message 1 to show
     * the new value and reschedules itself 1000 ms later.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown <= 0) {
                handler.sendEmptyMessage(2);
            } else {
                handler.sendEmptyMessage(1);
                handler.postDelayed(countdownTask, 1000);
            }
        }
    };

    /**
     * The no-argument Handler binds to the thread that builds the activity, so view updates and
     * the jump run on the main thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        tvTime.setText(countdown + "s");
                    } catch (Exception e) {
                    }
                    break;
                case 2:
                    try {
                        tvTime.setText("0s");
                        // Message 2 marks the end of the countdown and leaves through the same
                        // exit as a skip tap.
                        jumpToMainActivity();
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
        }

    };


    private class SurfaceCallback implements SurfaceHolder.Callback {
        public void surfaceCreated(SurfaceHolder holder) {
            // 当surfaceView对象创建成功后运行
            mediaPlayer.setDisplay(holder); // 设置显示
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            // 当surfaceView状态（大小、格式）发生变化时运行
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            // 当surfaceView对象消毁时运行
        }
    }

    //布局文件中id的申明
    @OnClick({R.id.iv_start, R.id.tv_time, R.id.surfaceView, R.id.tv_tiao, R.id.rl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // skipType 2 banners ignore taps on the ad itself, while the skip and timer areas
                // still work.
                if (skipType == 2) {
                    return;
                }
                clickFlag = 10;
                // The main screen starts before the detail page, so the detail page lands on top
                // and going back from it shows the main screen.
                jumpToMainActivity();
                jumpToDetailPage();
                break;
            case R.id.tv_time:
                jumpToMainActivity();
                break;
            case R.id.tv_tiao:
                jumpToMainActivity();
                break;
            case R.id.rl_layout:
                jumpToMainActivity();
                break;
            case R.id.surfaceView:
                if (skipType == 2) {
                    return;
                }
                clickFlag = 10;
                jumpToMainActivity();
                jumpToDetailPage();
                break;
        }
    }

    private void jumpToMainActivity() {
        if (handler != null) {
            // Stopping further ticks keeps the countdown from causing a second jump after a tap.
            handler.removeCallbacks(countdownTask);
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Playback is stopped before release because a playing player is released only on this
            // path.
            mediaPlayer.release();
        }
        intent = new Intent(this, MainActivity.class);
        intent.putExtra("bannerId", bannerId + "");
        intent.putExtra("videotype", videoType);
        if (clickFlag == 10) {
            intent.putExtra("contentType", contentType);
        }
        intent.putExtra("skipurl", skipUrl);
        // Tells the main screen how many banners arrived, which is at least 1 here.
        intent.putExtra("size", banners.size());
        intent.putExtra("bannerImage", bannerImage);
        startActivity(intent);
        finish();
    }

    private void jumpToDetailPage() {
        try {
            // The stored skip value serves as a numeric target id for most content types; types 5
            // and 6 pass it on as text instead.
            targetId = Integer.parseInt(SpUtils.getString(getApplicationContext(), AppConfig.prefStartSkipUrl));
        } catch (Exception e) {
        }
        if (skipType == 0) {
            //活动的跳转
            if (contentType == 1) {
                intent = new Intent(this, SpeechDetailActivity.class);
                intent.putExtra("type", AppConfig.stateQ);
                intent.putExtra("videoClipId", targetId);
                startActivity(intent);
            } else if (contentType == 2) {
                intent = new Intent(this, LessonDetailActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("lessonId", targetId);
                startActivity(intent);
            } else if (contentType == 3) {
                intent = new Intent(this, AskDetailsActivity.class);
                intent.putExtra("askId", targetId);
                startActivity(intent);
            } else if (contentType == 4) {
                //特权
                if (Myapp.getToken().equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, PrivilegedActivity.class);
                    startActivity(intent);
                }
            } else if (contentType == 5) {
                //文章
                intent = new Intent(this, WebActivity.class);
                // The article page URL carries the article id, member id and token as query
                // parameters joined by string concatenation.
                intent.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + SpUtils.getString(getApplicationContext(), AppConfig.prefStartSkipUrl) + "&memberId=" + Myapp.getMemberId() + "&token=" + Myapp.getToken());
                intent.putExtra("title", "文章详情");
                startActivity(intent);
            } else if (contentType == 6) {
                //跳转大语言家个人详情 id（memberId）
                intent = new Intent(this, LeaderDetailsActivity.class);
                intent.putExtra("memberId", SpUtils.getString(getApplicationContext(), AppConfig.prefStartSkipUrl));
                startActivity(intent);
            } else if (contentType == 7) {
                //跳转直播的详情页
                Intent intent = new Intent(this, LiveActivity.class);
                intent.putExtra("openClassId", targetId);
                startActivity(intent);
            } else if (contentType == 8) {
                //跳转普通圈子详情
                Intent intent = new Intent(this, CircleDetailsActivity.class);
                intent.putExtra("hubId", targetId);
                startActivity(intent);
            } else if (contentType == 9) {
            } else if (contentType == 10) {
                //跳转联盟圈子详情
                Intent intent = new Intent(this, UnionHubDetailActivity.class);
                intent.putExtra("hubId", targetId);
                startActivity(intent);
            }
        } else if (skipType == 1) {
            //跳转h5页面
            intent = new Intent(this, WebActivity.class);
            // The web page URL comes from the stored skip preference, not from the banner's
            // skipurl field.
            intent.putExtra("url", SpUtils.getString(getApplicationContext(), AppConfig.prefStartSkipUrl));
            intent.putExtra("title", title);
            intent.putExtra("shareContent", shareContent);
            startActivity(intent);
        }
    }

    /**
     * 解码图片资源返回图片bitmap
     */
    public static Bitmap decodeBitmap(String pathName) {
        // in stays null if opening fails, so the finally block closes only a stream that was
        // actually opened.
        FileInputStream in = null;
        try {
            in = new FileInputStream(pathName);
            // The finally block still closes the stream after this return; BitmapFactory returns
            // null when the data is not a decodable image.
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the file cannot be opened.
        return null;
    }
}
