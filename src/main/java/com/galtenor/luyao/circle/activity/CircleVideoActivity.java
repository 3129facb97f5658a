/*
 * Plays a recorded video full screen in landscape. When the launch type equals AppConfig.unsetW,
 * it also shows a chat replay beside the video that follows the playback position. onCreate reads
 * the launch extras, configures and starts the player, and requests the chat list. Once the list
 * arrives, each message's time becomes a millisecond offset from the createTime extra, and the
 * player's progress callbacks use those offsets to scroll the chat. The resume position is stored
 * under the last path segment of the URL: onDestroy saves it, setupPlayer reads it back, and
 * completion resets it to 0.
 */
package com.galtenor.luyao.circle.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.circle.adapter.ChatAdapter;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.CustomLinearLayoutManager;
import com.galtenor.luyao.utils.PlaybackHelper;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.zhibo.tic.bean.HubChatList_bean;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleVideoActivity extends AppCompatActivity {


    /**
     * Progress callbacks scroll the chat only while this is true. scrollChatToTime clears it on
     * entry and sets it again before it returns.
     */
    private boolean autoScroll = true;
    /**
     * Parses both each chat item's time and the createTime extra. A string that does not match
     * this pattern makes computeChatTimeOffsets skip that item, and if createTime itself fails to
     * parse, every item is skipped.
     */
    private DateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    private ChatAdapter chatAdapter = null;
    /**
     * Scratch value for the latest offset computed. Being static, it is shared by all instances,
     * but it is read only on the line right after it is written.
     */
    private static long timeDiff;
    /**
     * Millisecond offset of each chat message from createTime, kept in list order, so index i
     * matches adapter row i as long as every time parsed. scrollChatToTime searches this list.
     */
    private List<Long> timeOffsets = new ArrayList<>();
    private String createTime = "";
    /**
     * Set to 10 by onPlaybackCompleted. onDestroy then skips saving the position, so the stored 0
     * is kept.
     */
    private int completionState;
    /**
     * Launch type. When it equals AppConfig.unsetW, the chat panel is visible and the landscape
     * player is narrowed to 4:3.
     */
    private int type=0;
    private int hubCourseId;
    @BindView(R.id.player)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    private PlaybackHelper playbackHelper = null;
    private String bigUserId;
    private String videoUrl;
    /**
     * The URL split on "/". Its last element is the preference key for the resume position, e.g.
     * ".../lesson1.mp4" gives "lesson1.mp4". Java's split drops trailing empty strings, so a URL
     * ending in a slash still yields its last named segment.
     */
    private String[] urlSidePart;
    @BindView(R.id.rl_chat)
    RelativeLayout rlChat;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_video);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The url extra is required, because it is split below with no null check.
        videoUrl = intent.getStringExtra("url");
        hubCourseId = intent.getIntExtra("hubCourseId", 0);
        type = intent.getIntExtra("type", 0);
        // Reads the extra under the key spelled "bigUseriId". The value is handed to ChatAdapter
        // once the chat list loads.
        bigUserId = intent.getStringExtra("bigUseriId");
        createTime = intent.getStringExtra("createTime");
        if (type == AppConfig.unsetW){
            rlChat.setVisibility(View.VISIBLE);
        }else {
            rlChat.setVisibility(View.GONE);
        }
        urlSidePart = videoUrl.split("/");

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // Passes false to the layout manager's setScrollEnabled. The list is positioned from code
        // by scrollChatToTime.
        layoutManager.setScrollEnabled(false);
        rvChat.setLayoutManager(layoutManager);


        // Listeners and the progress callback are registered before setupPlayer sets the source
        // and turns on auto-play.
        configurePlayer();
        setupPlayer(videoUrl);

        // The push alias doubles as the user token. With an empty alias, the course-record request
        // is not sent.
        if (!Myapp.getPushAlias().equals("")){
        loadExpect();}
        // The chat list is requested whatever the type is. The offsets are computed from its
        // success callback.
        loadChatList();

    }
    /**
     * Posts the course id and the push-alias token to the course-record path.
     */
    private void loadExpect() {
        HashMap hashMap = new HashMap();
        hashMap.put("hubCourseId",hubCourseId+"");
        hashMap.put("token",Myapp.getPushAlias());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubCourseRecordPath, hashMap, new Callback2<Expect_bean>() {

            @Override
            public void onSuccess(Expect_bean expect_bean) {

            }

            @Override
            public void onFailure(String mesg) {

            }
        });
    }

    /**
     * Builds a local source from the URL and turns on auto-play. It then looks up the resume
     * position saved under the URL's last segment and passes it to the player through setType. A
     * missing or non-numeric stored value makes parseInt throw, and the catch just skips the
     * setType call.
     */
    private void setupPlayer(String videoUrl) {
        AliyunLocalSource.AliyunLocalSourceBuilder builderInner = new AliyunLocalSource.AliyunLocalSourceBuilder();
        builderInner.setSource(videoUrl);
        AliyunLocalSource localSource = builderInner.build();
        mAliyunVodPlayerView.setLocalSource(localSource);
        mAliyunVodPlayerView.setCoverUri(AppConfig.avatarUrlM);
        mAliyunVodPlayerView.setAutoPlay(true);
        try {


            int currentPosition = Integer.parseInt(SpUtils.getString(getApplicationContext(), urlSidePart[urlSidePart.length - 1]));
            mAliyunVodPlayerView.setType(10, currentPosition);
        } catch (Exception e) {

        }
        Log.e("视频时长", mAliyunVodPlayerView.getDuration() + "");
    }

    /**
     * Keeps the screen on, enables a playing cache in a directory on external storage, and wires
     * the five player listeners. It also switches to full-screen mode, calls customLock, starts
     * the network helper, and routes player progress into the chat.
     */
    private void configurePlayer() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        mAliyunVodPlayerView.setPlayingCache(true, cachePath, 60 * 60, 300L);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Orange);
        mAliyunVodPlayerView.setCirclePlay(false);
        mAliyunVodPlayerView.setOnPreparedListener(new PreparedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new CompletionListener(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new FirstFrameListener(this));
        mAliyunVodPlayerView.setOnChangeQualityListener(new QualityChangeListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new StoppedListener(this));
        mAliyunVodPlayerView.enableNativeLog();

        mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
        mAliyunVodPlayerView.customLock();
        playbackHelper = new PlaybackHelper(this);
        playbackHelper.setNetworkListener(
                new PlaybackHelper.NetworkListener() {
                    @Override
                    public void onNetworkConnected() {


                    }

                    @Override
                    public void onNetworkDisconnected() {

                    }
                });
        playbackHelper.start();
        // The drag-stop position and the periodic position both feed the same search, so seeking
        // also repositions the chat.
        mAliyunVodPlayerView.getOnProgress(new AliyunVodPlayerView.OnProgress() {
            @Override
            public void onDragtostopPosition(int progress) {
                if (autoScroll){
                    scrollChatToTime(progress);}
            }

            @Override
            public void onCurrentPosition(int currentPosition, int totalTime) {
                if (autoScroll){

                    scrollChatToTime(currentPosition);}

                }
        });


    }

    /**
     * Stores 0 as the resume position and marks completion with 10 before finishing. This keeps
     * onDestroy from overwriting the 0 with the end position.
     */
    private void onPlaybackCompleted() {
        SpUtils.putString(getApplicationContext(), urlSidePart[urlSidePart.length - 1], 0 + "");
        completionState = 10;
        finish();
    }

    private void onPlayerPrepared() {
    }

    private void onPlayerStopped() {

    }

    /**
     * Each listener below holds the activity only through a WeakReference and does nothing once
     * the activity has been collected. The player's reference to a listener therefore does not
     * keep the activity alive.
     */
    private static class PreparedListener implements IAliyunVodPlayer.OnPreparedListener {

        private WeakReference<CircleVideoActivity> activityWeakReference;

        public PreparedListener(CircleVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            CircleVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPlayerPrepared();
            }
        }
    }

    private static class CompletionListener implements IAliyunVodPlayer.OnCompletionListener {

        private WeakReference<CircleVideoActivity> activityWeakReference;

        public CompletionListener(CircleVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            CircleVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPlaybackCompleted();
            }
        }
    }

    /**
     * Runs logDebugInfo when the first frame starts.
     */
    private static class FirstFrameListener implements IAliyunVodPlayer.OnFirstFrameStartListener {

        private WeakReference<CircleVideoActivity> activityWeakReference;

        public FirstFrameListener(CircleVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            CircleVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.logDebugInfo();
            }
        }
    }

    private void logDebugInfo() {
        Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
        if (debugInfo.get("create_player") != null) {
            String time = debugInfo.get("create_player");
            Double.parseDouble(time);
        }
        if (debugInfo.get("open-url") != null) {
            String time = debugInfo.get("open-url");
            Double.parseDouble(time);
        }
        if (debugInfo.get("find-stream") != null) {
            String time = debugInfo.get("find-stream");
            Double.parseDouble(time);
        }
        if (debugInfo.get("open-stream") != null) {
            String time = debugInfo.get("open-stream");
            Double.parseDouble(time);
        }
    }

    /**
     * Shows a short toast for the success or failure of a quality switch.
     */
    private static class QualityChangeListener implements IAliyunVodPlayer.OnChangeQualityListener {

        private WeakReference<CircleVideoActivity> activityWeakReference;

        public QualityChangeListener(CircleVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            CircleVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.showQualitySwitchSuccess(finalQuality);
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            CircleVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.showQualitySwitchFailure(code, msg);
            }
        }
    }

    private static class StoppedListener implements IAliyunVodPlayer.OnStoppedListener {

        private WeakReference<CircleVideoActivity> activityWeakReference;


        public StoppedListener(CircleVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onStopped() {
            CircleVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPlayerStopped();
            }
        }
    }

    private void showQualitySwitchSuccess(String finalQuality) {
        Toast.makeText(CircleVideoActivity.this, "切换成功", Toast.LENGTH_SHORT).show();
    }

    void showQualitySwitchFailure(int code, String msg) {
        Toast.makeText(CircleVideoActivity.this, "切换失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reapplies the orientation layout, because the window flags and the player size depend on the
     * current orientation, then resumes the player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        updateLayoutForOrientation();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("lfj1019", " orientation = " + getResources().getConfiguration().orientation);
    }

    /**
     * Returns true for the listed device codes; two of the entries count only when the
     * manufacturer matches as well. In landscape, these devices are left without the full-screen
     * and immersive flags.
     */
    private boolean isProblematicDevice() {
        boolean isStrange = false;
        //需要区别处理的设备
        if (Build.DEVICE.equalsIgnoreCase("mx5")
                || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || Build.DEVICE.equalsIgnoreCase("Z00A_1")
                || Build.DEVICE.equalsIgnoreCase("hwH60-L02")
                || Build.DEVICE.equalsIgnoreCase("hermes")
                || (Build.DEVICE.equalsIgnoreCase("V4") &&
                Build.MANUFACTURER.equalsIgnoreCase("Meitu"))
                || (Build.DEVICE.equalsIgnoreCase("m1metal") &&
                Build.MANUFACTURER.equalsIgnoreCase("Meizu"))) {
            isStrange = true;
        }

        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange);

        return isStrange;
    }

    /**
     * Portrait clears full screen and gives the player a 16:9 height from ScreenUtils.getWidth:
     * 1080 gives (int)(1080 × 9 / 16) = 607. Landscape fills the height; with the chat panel shown
     * the width becomes height × 4 / 3 (1080 gives 1440), otherwise the player fills both
     * dimensions. The player's parent must be a LinearLayout, or the casts of its layout params
     * throw ClassCastException.
     */
    private void updateLayoutForOrientation() {
        if (mAliyunVodPlayerView != null) {
            Configuration config = getResources().getConfiguration();
            int newOrientation = config.orientation;
            if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏设置竖屏参数
                //去除全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //显示状态栏
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                //设置view的布局，宽高
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = (int) (((float) ScreenUtils.getWidth(this)) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

            } else if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏设置横屏参数
                if (!isProblematicDevice()) {
                    //设置全屏
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //隐藏状态栏
                    mAliyunVodPlayerView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                if (type == AppConfig.unsetW){
//播放器左右留白
                    aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    aliVcVideoViewLayoutParams.width = (int)(((float) ScreenUtils.getHeight(this)) * 4.0f / 3);
                    }else {
                    aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                }
            }
        }
    }

    /**
     * Saves the position before the player view is destroyed and nulled, because
     * savePlaybackPosition reads it from that view. The save is skipped after completion so the
     * stored 0 stays.
     */
    @Override
    protected void onDestroy() {
        if (completionState != 10){
            savePlaybackPosition();
        }
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if (playbackHelper != null) {
            playbackHelper.release();
        }
        super.onDestroy();

    }

    /**
     * When the player view declines the key by returning false, the activity returns false as well
     * and the default key handling never runs. Otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        VcPlayerLog.d("lfj1030", "onWindowFocusChanged = " + hasFocus);
        updateLayoutForOrientation();
    }

    /**
     * Finishes directly rather than using the default back handling. The resume position is still
     * saved in onDestroy.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Writes the player's current position as a string under the URL's last segment. setupPlayer
     * reads it back the next time the same URL is opened. The player view must still be non-null
     * here.
     */
    private void savePlaybackPosition() {
        int currentPosition = mAliyunVodPlayerView.getCurrentPosition();
        SpUtils.putString(getApplicationContext(), urlSidePart[urlSidePart.length - 1], currentPosition + "");
    }
    /**
     * Fetches the course's chat messages, installs a new ChatAdapter given bigUserId, and only
     * then computes offsets. The order matters because computeChatTimeOffsets returns early while
     * chatAdapter is null.
     */
    private void loadChatList() {
        HashMap hashMap = new HashMap();
        hashMap.put("hubCourseId",hubCourseId+"");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubChatListPath, hashMap, new Callback2<HubChatList_bean>() {

            @Override
            public void onSuccess(HubChatList_bean hubChatList_bean) {
                List<HubChatList_bean.ResultBean> result = hubChatList_bean.getResult();
                chatAdapter = new ChatAdapter(R.layout.item_chat_text, result);
                chatAdapter.setBigUseriId(bigUserId);
                rvChat.setAdapter(chatAdapter);
                computeChatTimeOffsets();
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    /**
     * Converts each message's time into milliseconds after createTime; a message 2 min 5 s later
     * gives 125000. Nothing happens without an adapter or a createTime extra. A time that fails to
     * parse is printed and adds no entry.
     */
    public void computeChatTimeOffsets(){
        if (chatAdapter == null || TextUtils.isEmpty(createTime)){
            return;
        }
        List<HubChatList_bean.ResultBean> list = chatAdapter.getmList();

        for (int i = 0; i < list.size(); i++) {
            String itemTime = list.get(i).getCreateTime();
            try {
                Date itemT = dateFormat.parse(itemTime);
                Date chatT = dateFormat.parse(createTime);
                timeDiff = itemT.getTime() - chatT.getTime();
                timeOffsets.add(new Long(timeDiff));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Finds the earliest message strictly after progress and scrolls to it. Positive gaps (offset
     * − progress) are collected, the smallest is added back to progress, and each index holding
     * that offset is scrolled to, so the last such index wins. With offsets [0, 5000, 12000] and
     * progress 6000, the only gap is 6000, and 6000 + 6000 = 12000 matches index 2.
     */
    private void scrollChatToTime(long progress) {
        List<Long> diffListProgress = new ArrayList<>();
        autoScroll = false;
        for (int i = 0; i < timeOffsets.size(); i++) {
            long k = timeOffsets.get(i);
            long h = k - progress;
            if (h > 0) {
                diffListProgress.add(new Long(h));
            }
        }
        // Both early returns, for no offsets or no message ahead, restore autoScroll; without
        // that, progress callbacks would never scroll again.
        if (timeOffsets.size() == 0) {
            autoScroll = true;
            return;
        }
        if (diffListProgress.size() == 0) {
            autoScroll = true;
            return;
        }
        for (int i = 0; i < timeOffsets.size(); i++) {
            // The Long from the list is unboxed against the long sum, so values are compared, not
            // references. A match always exists because the minimum came from one of these
            // offsets, so autoScroll is restored on this path too.
            if (timeOffsets.get(i) == Collections.min(diffListProgress) + progress) {
                rvChat.scrollToPosition(i);
                autoScroll = true;
            }
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * This method will be invoked when the current page is scrolled
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
        }

        /**
         * This method will be invoked when a new page becomes selected.
         */
        @Override
        public void onPageSelected(int position) {
        }

        /**
         * Called when the scroll state changes:
         * SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
    public interface PlayerCallback{
        void onPlayerEvent();
    }

}
