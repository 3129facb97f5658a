/*
 * Runs a live classroom screen for a viewer. It reads user, room and course details from the
 * launching Intent, requests media permissions, configures TRTC, and joins the room through
 * ticManager with a whiteboard callback. After the join succeeds it announces the user with a
 * group text and replays chat history fetched over HTTP. Incoming group texts are routed by marker
 * strings into chat lines, an evaluation dialog, or music start and stop. Two known remote users
 * are shown in two fixed video slots. A control bar hides itself after a short countdown on
 * uiHandler, and the back key and exit buttons quit the room and finish with result 111.
 */
package com.galtenor.luyao.zhibo.tic.demo.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.zhibo.tic.core.TICManager;
import com.galtenor.luyao.zhibo.tic.core.TICRoomParam;
import com.galtenor.luyao.zhibo.tic.bean.HubChatList_bean;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Registers itself as ticManager's message and user listener in onCreate and removes both in
 * onDestroy, so the callbacks below only fire between those two points.
 */
public class TICClassOpenActivity extends BaseActvity implements View.OnClickListener, TICManager.TICUserListener, TICManager.TICMessageListener {
    private static final int MAX_COUNT = 10;
    private static final String TAG = "TICClassOpenActivity";
    /**
     * Assigned only when initTrtcCloud finds a TRTCCloud; slot 0 holds bigUserId's video and slot
     * 1 holds studentMemberId's video.
     */
    TICVideoRootThreeView videoRootView;
    EditText messageInput;
    /**
     * Holds whichever slot view was most recently bound in onUserVideoAvailable; it is overwritten
     * on each binding.
     */
    private TXCloudVideoView remoteView, secondRemoteView;
    /**
     * Placeholder over video slot 0, hidden while bigUserId's video is available and shown again
     * when it goes away.
     */
    @BindView(R.id.iv_imageblone)
    ImageView ivImageblone;
    /**
     * Placeholder over video slot 1, toggled the same way for studentMemberId.
     */
    @BindView(R.id.iv_imagebltwo)
    ImageView ivImagebltwo;
    /**
     * Control bar that the countdown hides through uiHandler message 1 and that a tap on llBoard
     * shows or hides.
     */
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Tap target that toggles llLayout and restarts the auto-hide countdown.
     */
    @BindView(R.id.ll_board)
    LinearLayout llBoard;
    /**
     * Read from the "bigUseriId" extra; it selects video slot 0 and the highlighted colours for
     * chat lines from that sender.
     */
    private String bigUserId;
    /**
     * Read from the "studeMem" extra; it selects video slot 1.
     */
    private String studentMemberId;
    private String title;
    /**
     * Compared with AppConfig.unsetV to choose between the open-class endpoints (keyed by hubId as
     * openClassId) and the hub-course endpoints (keyed by hubCourseId).
     */
    private int hubCourseId;

    /**
     * Created lazily on the first menu click once board sync has finished, then reused for later
     * clicks.
     */
    SettingsPanelController demoController;
    BoardControlListener controllerListener;
    FrameLayout boardContainer;
    TEduBoardController boardController;
    BoardCallback boardCallback;
    TRTCCloud trtcCloud;
    /**
     * These four flags are written by BoardControlListener and copied into the settings snapshot
     * each time the menu opens.
     */
    boolean audioEnabled = true;
    boolean cameraEnabled = true;
    boolean frontCamera = true;
    boolean speakerEnabled = true;
    /**
     * Set from BoardCallback undo/redo status events and shown in the settings panel as
     * canRedo/canUndo.
     */
    boolean redoAvailable = false;
    boolean undoAvailable = false;
    /**
     * Set once by onBoardSyncCompleted; until then the menu refuses to open.
     */
    boolean boardSyncDone = false;
    /**
     * During history replay, tracks whether the latest music marker was play (true) or stop
     * (false); it starts as true.
     */
    private boolean musicPlaying = true;
    private boolean joinedRoom = true;
    private boolean rtcReady = true;

    /**
     * Created while the activity is constructed on the main thread, so messages are handled on the
     * UI thread where touching llLayout is allowed.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    llLayout.setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * Ticks once a second by re-posting itself; it is removed in onDestroy and before each llBoard
     * toggle so only one chain runs.
     */
    private Runnable countdownRunnable;
    /**
     * Counts down from 3 and sends message 1 when it reaches 0. Posted at once: 3→2, then 2→1
     * after 1 s, then 1→0 after 2 s, so the bar hides about two seconds after the post.
     */
    private int countdownSeconds = 3;
    private String[] musicSegments;
    /**
     * Read from the "hubId" extra (default 0) and sent as either hubId or openClassId, depending
     * on the endpoint.
     */
    private int hubId = 0;
    /**
     * Endpoint chosen by submitEvaluation: courseViewPath for type 4, courseSatisfacPath for the
     * other types.
     */
    private String requestPath;
    /**
     * Endpoint chosen by loadChatHistory from hubCourseId.
     */
    private String chatListUrl;

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    Date createdDate = new Date(System.currentTimeMillis());
    private String currentMusicUrl = null;
    /**
     * Non-null only when music is resumed from chat history; the next onStart uses it once to seek
     * to a random offset and then clears it.
     */
    private Random seekRandom = null;


    /**
     * The Intent extras are read first because initViews uses title, hubId and hubCourseId.
     * boardController is fetched before initBoard because the board's init callback calls
     * attachBoardView, which uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_i_c_class_open);

        ButterKnife.bind(this);
        Myapp.applyWhiteStatusBar(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Extras missing from the Intent leave the string fields null and the int fields 0.
        bigUserId = getIntent().getStringExtra("bigUseriId");
        studentMemberId = getIntent().getStringExtra("studeMem");
        userId = getIntent().getStringExtra("userId");
        userSig = getIntent().getStringExtra("userSig");
        roomId = getIntent().getIntExtra("roomId", 0);
        hubId = getIntent().getIntExtra("hubId", 0);
        hubCourseId = getIntent().getIntExtra("hubCourseId", 0);
        title = getIntent().getStringExtra("title");
        requestRequiredPermissions();

        // Must happen before initBoard: BoardCallback.onTEBInit calls attachBoardView, and menu
        // clicks read board state from boardController.
        boardController = ticManager.getBoardController();

        // Wires click targets, sets the title and sends the course view record
        // (submitEvaluation(4)).
        initViews();
        // Runs before initBoard so videoRootView and the encoder settings are in place before room
        // callbacks can arrive.
        initTrtcCloud();
        // Starts the asynchronous room join; chat history loads only from its success callback.
        initBoard();
        ticManager.addMessageListener(this);
        ticManager.addUserListener(this);
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds == 0) {
                    uiHandler.sendEmptyMessage(1);
                }
                uiHandler.postDelayed(countdownRunnable, 1000);
            }
        };
        // Starts the auto-hide countdown as soon as the screen opens.
        uiHandler.post(countdownRunnable);

        if (hubCourseId != AppConfig.unsetV) {
        }

    }

    /**
     * Remembers the source and hands it to AudioPlayer. The listener's onStart seeks once when
     * seekRandom is set, then fixes the volume and looping for every start.
     */
    private void playMusic(String data) {

        currentMusicUrl = data;
        AudioPlayer.play(currentMusicUrl, null, new AudioPlayer.PlayerListener() {
            @Override
            public void onStart(boolean isPlaying) {
                // seekRandom is set only by history replay, so live "@playmusic" messages start
                // from the beginning. For example, a duration of 180000 ms seeks to any offset
                // from 0 to 179999.
                if (seekRandom != null) {
                    int duration = AudioPlayer.mediaPlayer.getDuration();
                    AudioPlayer.mediaPlayer.seekTo(seekRandom.nextInt(duration));
                    seekRandom = null;
                }
                // Background music plays at 0.2 of full volume on both channels so it sits under
                // the class audio.
                AudioPlayer.mediaPlayer.setVolume(0.2f, 0.2f);
                AudioPlayer.mediaPlayer.setLooping(true); //单曲循环
            }

            @Override
            public void onPause(int errCode, boolean isCanReuse) {

                // Clears the pending random seek so a later start does not jump to a random
                // offset.
                seekRandom = null;
            }

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
            }
        });
    }

    /**
     * Posts the push-alias token and hubId as openClassId to openClassViewPath; both callbacks
     * ignore the result.
     */
    private void notifyOpenClass() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("openClassId", hubId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassViewPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean courseDataBean) {
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }


    /**
     * Teardown order: stop local camera and microphone, detach the board view, quit the room and
     * drop listeners, cancel the countdown, then stop music.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocalMedia();
        detachBoardView();
        if (ticManager != null) {
            // Passes no callback, so the activity is not finished again when the quit completes.
            ticManager.quitRoom(false, null);
            ticManager.removeMessageListener(this);
            ticManager.removeUserListener(this);
        }
        if (uiHandler != null) {
            // Stops the self-re-posting countdown so it no longer touches llLayout after the
            // activity is gone.
            uiHandler.removeCallbacks(countdownRunnable);
        }
        // AudioPlayer keeps a static player, so music would keep playing after this screen closes
        // unless it is stopped here.
        if (AudioPlayer.mediaPlayer != null) {
            AudioPlayer.stop();
        }


    }

    /**
     * The back button TextView also shows the class title. The three listeners here and btn_send
     * all route through onClick.
     */
    private void initViews() {
        findViewById(R.id.tv_double_room_back_button).setOnClickListener(this);
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.tv_memu).setOnClickListener(this);

        TextView title_top = (TextView) findViewById(R.id.tv_double_room_back_button);
        title_top.setText(title);

        logView = findViewById(R.id.tv_log);
        messageInput = findViewById(R.id.et_message_input);
        messageInput.setCursorVisible(false);
        // Lets the log view scroll when chat lines exceed its height.
        logView.setMovementMethod(ScrollingMovementMethod.getInstance());

        findViewById(R.id.btn_send).setOnClickListener(this);
        initInputListeners();
        // Type 4 posts a view record to courseViewPath; its success handler returns without a
        // toast or exit.
        submitEvaluation(4);
    }

    /**
     * Enter in the input sends a chat line, and tapping the board area toggles the control bar.
     */
    private void initInputListeners() {
        messageInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.e("keyCode", keyCode + "===");
                // onKey fires for both key down and key up. The down event sends the text and
                // clears the field, so the up event finds empty text and sends nothing.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String msg = messageInput.getText().toString().trim();

                    if (!TextUtils.isEmpty(msg)) {
                        InputMethodManager imm = (InputMethodManager) TICClassOpenActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // The chat format is sender label, marker, then text, for example
                        // "abc@wenxuezhangappcomhello"; "***" stands in as the label when the
                        // signature is empty. Receivers split on the marker to get the label and
                        // the text.
                        if (Myapp.getSignature().equals("")) {
                            sendGroupText("***" + "@wenxuezhangappcom" + msg);
                        } else {
                            sendGroupText(Myapp.getSignature() + "@wenxuezhangappcom" + msg);
                        }
                        messageInput.setCursorVisible(false);
                        messageInput.setText("");
                        messageInput.clearFocus();

                    }
                }
                // Returning false leaves the key event to the view's default handling.
                return false;
            }
        });

        llBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the pending tick first keeps a second countdown chain from starting
                // alongside the old one.
                if (uiHandler != null) {
                    uiHandler.removeCallbacks(countdownRunnable);
                }
                boolean isVisible = llLayout.getVisibility() == View.VISIBLE;
                // Hidden bar: show it and restart the count at 3 so it hides again after the same
                // delay. Visible bar: hide it now and reset the count without posting.
                if (!isVisible) {
                    countdownSeconds = 3;
                    llLayout.setVisibility(View.VISIBLE);
                    uiHandler.post(countdownRunnable);
                } else {
                    countdownSeconds = 3;
                    llLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * videoRootView is bound only inside this check, so the video callbacks rely on trtcCloud
     * having been available here.
     */
    private void initTrtcCloud() {
        trtcCloud = ticManager.getTrtcCloud();
        if (trtcCloud != null) {
            videoRootView = (TICVideoRootThreeView) findViewById(R.id.trtc_root_view);
            TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
            // Sets the encoder's resolution field to 64 before the parameters are applied to
            // trtcCloud.
            encParam.videoResolution = 64;
            trtcCloud.setVideoEncoderParam(encParam);
        }
    }

    /**
     * Called from onDestroy; it stops the preview and routes audio shutdown through setLocalAudio.
     */
    private void stopLocalMedia() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalPreview();
            setLocalAudio(false);
        }
    }

    /**
     * Looks up the local view by the user's own id and makes it visible in both cases; only the
     * preview start or stop depends on enable.
     */
    private void setLocalPreview(boolean enable) {
        if (trtcCloud != null) {
            String userId = this.userId;
            TXCloudVideoView localView = videoRootView.getVideoViewByUserId(userId);
            localView.setUserId(userId);
            localView.setVisibility(View.VISIBLE);
            if (enable) {
                // The frontCamera flag chooses which camera the preview opens with.
                trtcCloud.startLocalPreview(frontCamera, localView);
            } else {
                trtcCloud.stopLocalPreview();
            }
        }
    }

    private void setLocalAudio(boolean enable) {
        if (trtcCloud != null) {
            if (enable) {
                trtcCloud.startLocalAudio();
            } else {
                trtcCloud.stopLocalAudio();
            }
        }

    }


    /**
     * Only bigUserId and studentMemberId are shown: slot 0 and slot 1 respectively. Video from any
     * other user is ignored when it becomes available. When video goes away, the matching
     * placeholder returns and the view tagged with the user id plus "0" is released.
     */
    @Override
    public void onUserVideoAvailable(final String userId, boolean available) {
        Log.i(TAG, "onTICUserVideoAvailable:" + userId + "|" + available);
        Log.e(TAG, " 数据: " + userId + "| ==" + bigUserId);
        if (available) {
            if (userId != null && userId.equals(bigUserId)) {
                ivImageblone.setVisibility(View.GONE);
                remoteView = videoRootView.getVideoView(0);
                if (remoteView != null) {
                    if (ticManager != null) {
                        // Applies fill mode 0 to the remote stream, then starts rendering it into
                        // the slot view.
                        trtcCloud.setRemoteViewFillMode(userId, 0);
                        trtcCloud.startRemoteView(userId, remoteView);
                    }
                    // Tags the slot with the user id plus "0" so releaseVideoView can find it
                    // later; onUsersLeft uses "0" for the main stream and "2" for the sub stream.
                    remoteView.setUserId(userId + "0");
                }
            } else if (userId != null && userId.equals(studentMemberId)) {
                ivImagebltwo.setVisibility(View.GONE);
                remoteView = videoRootView.getVideoView(1);
                if (remoteView != null) {
                    if (ticManager != null) {
                        trtcCloud.setRemoteViewFillMode(userId, 0);
                        trtcCloud.startRemoteView(userId, remoteView);
                    }
                    remoteView.setUserId(userId + "0");
                }

            }


        } else {
            if (bigUserId.equals(userId)) {
                ivImageblone.setVisibility(View.VISIBLE);
            }
            if (studentMemberId.equals(userId)) {
                ivImagebltwo.setVisibility(View.VISIBLE);
            }
            if (ticManager != null) {
                // Stops rendering for any user whose video went away, not only the two mapped
                // ones.
                trtcCloud.stopRemoteView(userId);
                Log.e(TAG, " 数据: " + userId + " |  aaaa ==" + bigUserId);
            }
            if (videoRootView != null) {
                videoRootView.releaseVideoView(userId + "0");
                Log.e(TAG, " 数据: " + userId + " |  bbbb ==" + bigUserId);
            }
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        Log.e(TAG, " 数据2: " + userId + "|");
    }

    @Override
    public void onUserAuxAvailable(String id, boolean available) {
        Log.e(TAG, " 数据3: " + id + "|" + available);
    }

    /**
     * For each departed id, stops and releases both the main-stream and sub-stream views. Example:
     * "u7" releases "u70" and then "u72". The user's own id has no suffix and is released twice.
     */
    @Override
    public void onUsersLeft(List<String> list) {
        for (String userId : list) {
            Log.e("IDOO", userId);
            String videoViewUserId = userId.equals(this.userId) ? userId : userId + "0";
            if (trtcCloud != null) {
                trtcCloud.stopRemoteView(userId);
            }
            if (videoRootView != null) {
                videoRootView.releaseVideoView(videoViewUserId);
            }
            videoViewUserId = userId.equals(this.userId) ? userId : userId + "2";
            if (trtcCloud != null) {
                trtcCloud.stopRemoteSubStreamView(userId);
            }
            if (videoRootView != null) {
                videoRootView.releaseVideoView(videoViewUserId);
            }
        }
    }


    /**
     * Called from BoardCallback.onTEBInit once the board is ready. It fills the container with the
     * render view, turns drawing off so the viewer only watches, and fixes the ratio at 4:3.
     */
    void attachBoardView() {
        boardContainer = findViewById(R.id.board_view_container);
        View boardView = boardController.getBoardRenderView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        boardContainer.addView(boardView, params);
        boardController.setDrawEnable(false);
        boardController.setBoardRatio("4:3");
    }

    /**
     * Fetches the saved chat for this class and replays it in order. Chat lines go to the log
     * view. Music markers only update musicPlaying and musicSegments until the last entry, so the
     * final play/stop state decides whether music resumes.
     */
    private void loadChatHistory() {
        HashMap<String, String> map = new HashMap<>();
        if (hubCourseId == AppConfig.unsetV) {
            map.put("openClassId", hubId + "");
            chatListUrl = AppConfig.openClassChatListPath;
        } else {
            map.put("hubCourseId", hubCourseId + "");
            chatListUrl = AppConfig.hubChatListPath;
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, chatListUrl, map, new Callback2<HubChatList_bean>() {
            @Override
            public void onSuccess(HubChatList_bean hubChatList_bean) {
                List<HubChatList_bean.ResultBean> result = hubChatList_bean.getResult();
                if (result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {

                        String chatContent = result.get(i).getChatContent();

                        if (chatContent.contains("@wenxuezhangappcom")) {
                            // A limit of -1 keeps trailing empty strings: "abc@wenxuezhangappcom"
                            // splits to ["abc", ""], so the text part exists even when it is
                            // empty.
                            String[] split = chatContent.split("@wenxuezhangappcom", -1);

                            // Entries from bigUserId, or whose memberId equals the access token,
                            // get the orange label and blue text. Entries from the user's own IM
                            // id are labelled "我". All others get grey.
                            if (bigUserId.equals(result.get(i).getMemberId()) || Myapp.getAccessToken().equals(result.get(i).getMemberId())) {
                                // Both parts go through htmlEncode before being wrapped in font
                                // tags, so markup in chat text shows as plain characters.
                                String s = "<font color='#FF7E00'>" + TextUtils.htmlEncode(split[0]) + ": " + "</font>" + "<font color='#008AFF'>" + TextUtils.htmlEncode(split[1]) + "</font>";
                                appendMessage(s);
                            } else {

                                if (Myapp.getImUserId().equals(result.get(i).getMemberId())) {
                                    String s = "<font color='#999999'>" + "我" + ": </font>" + "<font color='#333333'>" + TextUtils.htmlEncode(split[1]) + "</font>";
                                    appendMessage(s);

                                } else {

                                    String s = "<font color='#999999'>" + TextUtils.htmlEncode(split[0]) + ": </font>" + "<font color='#333333'>" + TextUtils.htmlEncode(split[1]) + "</font>";
                                    appendMessage(s);

                                }


                            }

                        } else if (chatContent.contains("@playmusic")) {
                            musicPlaying = true;
                            // For example, "x@playmusic" splits to ["x"], and "x" is what later
                            // goes to playMusic.
                            musicSegments = chatContent.split("@playmusic");
                        } else if (chatContent.contains("@stopmusic")) {
                            musicPlaying = false;
                        }
                        // Decides on the last entry. History [play A, stop] leaves musicPlaying
                        // false and nothing plays; [stop, play A] resumes A at a random position
                        // because seekRandom is set first.
                        if (i == (result.size() - 1)) {
                            if (musicSegments != null && musicSegments.length > 0 && musicPlaying) {
                                seekRandom = new Random();
                                playMusic(musicSegments[0]);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }

    /**
     * Removes the render view only when both the container and the view exist, so it also works if
     * the board never initialised.
     */
    private void detachBoardView() {
        if (boardController != null) {
            View boardView = boardController.getBoardRenderView();
            if (boardContainer != null && boardView != null) {
                boardContainer.removeView(boardView);
            }
        }
    }

    /**
     * Runs when the board reports its history sync is done; from then on the settings menu can
     * open.
     */
    private void onBoardSyncCompleted() {

        boardSyncDone = true;
    }

    /**
     * Type 4 records a course view on courseViewPath and stays silent. Types 1 to 3 come from the
     * rating dialog, go to courseSatisfacPath, and on success show a toast and leave the
     * classroom. Failures are ignored.
     */
    private void submitEvaluation(int evaluationType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("hubId", hubId + "");
        map.put("hubCourseId", hubCourseId + "");
        map.put("type", evaluationType + "");
        if (evaluationType != 4) {
            requestPath = AppConfig.courseSatisfacPath;
        } else {
            requestPath = AppConfig.courseViewPath;
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, requestPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean courseDataBean) {
                // The view record sent from initViews must not close the screen, so its success
                // handler stops here.
                if (evaluationType == 4) {
                    return;
                }
                Toast.makeText(TICClassOpenActivity.this, "感谢您的评价", Toast.LENGTH_SHORT).show();
                exitClassroom();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Open-class counterpart of submitEvaluation, used when hubCourseId equals AppConfig.unsetV.
     * It sends hubId as openClassId and exits the classroom on success.
     */
    private void submitOpenClassEvaluation(int evaluationType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("openClassId", hubId + "");
        map.put("type", evaluationType + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassSatisfacPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean courseDataBean) {
                Toast.makeText(TICClassOpenActivity.this, "感谢您的评价", Toast.LENGTH_SHORT).show();
                exitClassroom();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Two separate switches run in turn: the first handles sending and the menu, the second
     * handles exits. A click matches only one of them, except that an early return in the menu
     * case skips the second.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_send:
                EditText editText = (EditText) findViewById(R.id.et_message_input);
                String msg = editText.getText().toString();
                // Builds the same label-marker-text string as the Enter path, but without
                // trimming, so text made only of spaces still passes the empty check.
                if (!TextUtils.isEmpty(msg)) {
                    sendGroupText((Myapp.getSignature().equals("") ? "***" : Myapp.getSignature()) + "@wenxuezhangappcom" + msg);
                    messageInput.setText("");
                    messageInput.clearFocus();

                }

                break;
            case R.id.tv_memu: {
                // Board state read before the history sync finishes could be incomplete, so the
                // menu only opens after onBoardSyncCompleted.
                if (!boardSyncDone) {
                    showMessage("请在历史数据同步完成后开始测试", true);
                    return;
                }
                if (controllerListener == null) {
                    controllerListener = new BoardControlListener();
                }
                if (demoController == null) {
                    demoController = new SettingsPanelController(this, controllerListener);
                }
                // A new snapshot is built on each click from the local flags and live board
                // getters, so the panel reflects changes made since it last closed.
                SettingsPanelController.SettingsState state = new SettingsPanelController.SettingsState();
                // 推流信息
                state.audioEnabled = audioEnabled;
                state.speakerEnabled = speakerEnabled;
                state.cameraEnabled = cameraEnabled;
                state.frontCamera = frontCamera;
                // 白板信息
                state.drawEnable = boardController.isDrawEnable();
                state.dataSyncEnable = boardController.isDataSyncEnable();
                state.toolType = boardController.getToolType();
                state.brushThin = boardController.getBrushThin();
                state.brushColor = boardController.getBrushColor().toInt();
                state.textColor = boardController.getTextColor().toInt();
                state.backgroundColor = boardController.getBackgroundColor().toInt();
                state.globalBackgroundColor = boardController.getGlobalBackgroundColor().toInt();
                state.textSize = boardController.getTextSize();
                state.boardScale = boardController.getBoardScale();
                state.boardRatio = boardController.getBoardRatio();
                state.boardContentFitMode = boardController.getBoardContentFitMode();
                state.textStyle = boardController.getTextStyle();
                state.canRedo = redoAvailable;
                state.canUndo = undoAvailable;
                state.currentBoard = boardController.getCurrentBoard();
                state.boardList = boardController.getBoardList();
                state.currentFile = boardController.getCurrentFile();
                state.fileInfoList = boardController.getFileInfoList();
                demoController.show(state);
            }
            break;
        }
        switch (v.getId()) {
            // The return icon and title-bar back button leave through exitClassroom, which quits
            // the room before finishing.
            case R.id.iv_return:
            case R.id.tv_double_room_back_button:
            case R.id.ll_layout:
                exitClassroom();
                break;
        }


    }

    /**
     * Replaces the default finish so the back key also quits the room and sets result 111.
     */
    @Override
    public void onBackPressed() {
        exitClassroom();
    }

    /**
     * Sets up the board init parameters and the callback, then joins the room. On success it
     * announces the user and loads chat history. On failure it writes one of two log lines
     * depending on whether the error code is 10015.
     */
    private void initBoard() {
        boardCallback = new BoardCallback(this);
        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        initParam.brushColor = new TEduBoardController.TEduBoardColor(0, 255, 0, 255);
        initParam.smoothLevel = 0f;
        TICRoomParam roomParam = new TICRoomParam();
        roomParam.roomId = roomId;
        roomParam.boardCallback = boardCallback;
        roomParam.boardInitParam = initParam;
        ticManager.joinRoom(roomParam, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {

                if (Myapp.getSignature().equals("")) {
                    // The join announcement has no chat marker, so sendGroupText's success handler
                    // does not echo it into the log.
                    sendGroupText("***" + "@joinroom");
                } else {
                    sendGroupText(Myapp.getSignature() + "@joinroom");

                }
                // History loads only after the join succeeds, so replayed music and chat follow a
                // working room connection.
                loadChatHistory();

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 10015) {
                    appendMessage("课堂不存在:" + roomId + " err:" + errCode + " msg:" + errMsg);
                } else {
                    appendMessage("进入课堂失败:" + roomId + " err:" + errCode + " msg:" + errMsg);
                }
            }
        });
    }

    /**
     * Finishes with result 111 on both success and error, so a failed quit still closes the
     * screen.
     */
    private void exitClassroom() {
        ticManager.quitRoom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                setResult(111);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                setResult(111);
                finish();
            }
        });
    }

    /**
     * Has the public View-argument signature Android uses for handlers named in layout onClick
     * attributes.
     */
    public void onQuitClsssroomClick(View view) {
        exitClassroom();
    }

    @Override
    public void onTICRecvError(int errCode, String errMsg) {
    }

    /**
     * Exits the TRTC room directly and then quits the TIC room. The screen finishes only if the
     * quit succeeds; on error it only logs.
     */
    @Override
    public void onTICForceOffline() {
        super.onTICForceOffline();
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }

        ticManager.quitRoom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                appendMessage("onForceOffline##quitClassroom#onSuccess: " + data);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                appendMessage("onForceOffline##quitClassroom#onError: errCode = " + errCode + "  description " + errMsg);
            }
        });
    }


    @Override
    public void onTICMemberListUpdate(List<String> idList) {
    }

    /**
     * Finishes with result 111 without calling quitRoom; onDestroy still runs its own quit and
     * cleanup.
     */
    @Override
    public void onTICRoomDestroy() {
        appendMessage("课堂已销毁");
        setResult(111);
        finish();
    }

    @Override
    public void onC2CTextMessage(String fromUserId, String msg) {
        appendMessage(msg);
        Log.e("消息 ", msg + " = " + fromUserId);
    }

    @Override
    public void onC2CCustomMessage(String fromUserId, byte[] msg) {
        // The payload bytes are decoded with the platform default charset.
        appendMessage(String.format("[%s]（C2C:Custom）说: %s", fromUserId, new String(msg)));
    }


    @Override
    public void onGroupTextMessage(String fromUserId, String msg) {

        if (msg == null || msg.equals("")) {

            return;
        }
        if (msg.contains("@wenxuezhangappcom")) {

            // This split has no limit, so trailing empty strings are dropped:
            // "abc@wenxuezhangappcom" yields ["abc"] and the length check skips it.
            String[] split = msg.split("@wenxuezhangappcom");

            if (split.length > 1) {

                // Senders matching bigUserId or the access token get the orange and blue colours;
                // all others get grey. Unlike history replay there is no "我" case here.
                if (bigUserId.equals(fromUserId) || Myapp.getAccessToken().equals(fromUserId)) {
                    String s = "<font color='#FF7E00'>" + TextUtils.htmlEncode(split[0]) + ": " + "</font>" + "<font color='#008AFF'>" + TextUtils.htmlEncode(split[1]) + "</font>";
                    appendMessage(s);
                } else {

                    String s = "<font color='#999999'>" + TextUtils.htmlEncode(split[0]) + ": </font>" + "<font color='#333333'>" + TextUtils.htmlEncode(split[1]) + "</font>";

                    appendMessage(s);
                }

            }


        } else if (msg.contains("@showComment")) {

            // Opens the rating dialog whose choices lead to submitEvaluation or
            // submitOpenClassEvaluation.
            showEvaluateDialog();

        } else if (msg.contains("@playmusic")) {

            // Element 0 is the text before the marker. A message that is exactly "@playmusic"
            // splits to an empty array, so nothing plays.
            String[] split = msg.split("@playmusic");
            if (split.length > 0) {
                playMusic(split[0]);
            }
        } else if (msg.contains("@stopmusic")) {

            // AudioPlayer.stop runs only when a player exists.
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.stop();
            }
        }


    }

    @Override
    public void onGroupCustomMessage(String fromUserId, byte[] msg) {

        appendMessage(String.format("[%s]（Group:Custom）说: %s", fromUserId, new String(msg)));
    }



    @Override
    public void onRecvGroupMessage(TIMMessage message) {

    }

    /**
     * Writes one fixed description line per element of the message, chosen by the element type.
     */
    private void showMessageElements(TIMMessage message) {
        for (int i = 0; i < message.getElementCount(); ++i) {
            TIMElem elem = message.getElement(i);
            switch (elem.getType()) {
                case Text:
                    appendMessage("This is Text message.");
                    break;
                case Custom:
                    appendMessage("This is Custom message.");
                    break;
                case GroupTips:
                    appendMessage("This is GroupTips message.");
                    break;
                default:
                    appendMessage("This is other message");
            }
        }
    }

    /**
     * Sends through ticManager. On success, chat-format messages are echoed as "我" followed by the
     * text after the marker; other texts such as the join announcement are not echoed. Errors are
     * ignored.
     */
    private void sendGroupText(final String msg) {

        ticManager.sendGroupText(msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {

                if (msg.contains("@wenxuezhangappcom")) {
                    String s2 = "<font color='#999999'>" + "我" + ": " + "</font>" + "<font color='#333333'>" + TextUtils.htmlEncode(msg.split("@wenxuezhangappcom")[1]) + "</font>";
                    appendMessage(s2);
                }

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * On success, echoes the bytes decoded with the default charset; on error, logs the error
     * message.
     */
    private void sendGroupBytes(final byte[] msg) {
        ticManager.sendGroupBytes(msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                appendMessage("[我]说: " + new String(msg));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                appendMessage("sendGroupMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * Sends custom bytes to a single user; success and failure each add a line naming the outcome.
     */
    private void sendC2CCustomMessage(final String userId, final byte[] msg) {
        ticManager.sendC2CCustomMessage(userId, msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                appendMessage("[我]对[" + userId + "]说: " + msg);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                appendMessage("sendCustomMessage##onError##" + errMsg);
            }
        });
    }


    @Override
    public void onTICSyncRecordFailed(int errCode, String errMsg) {
        appendMessage("同步录制信息失败,code:" + errCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Runtime permissions exist only from API 23. It collects whichever of microphone, camera and
     * storage are missing and requests them under code 1. It returns without a request when none
     * are missing, and the request does not block the setup that follows in onCreate.
     */
    protected void requestRequiredPermissions() {
        // 6.0 才用动态权限
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (!hasAudioPermission()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!hasCameraPermission()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!hasStoragePermission()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() < 1) {
            return;
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[]{}), 1);
    }

    private boolean hasAudioPermission() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
    }

    private boolean hasCameraPermission() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    }

    private boolean hasStoragePermission() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * For request code 1, a denied permission is logged only when the system says a rationale
     * should be shown; the result is then passed to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        appendMessage(permissions[i] + " 权限未申请");
                    }
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Bridges the settings panel to TRTC and the board. The media setters store their flag so the
     * next menu snapshot matches; board actions go straight to boardController.
     */
    class BoardControlListener implements SettingsPanelController.SettingsListener {
        @Override
        public void setAudioEnabled(boolean enabled) {
            audioEnabled = enabled;
            setLocalAudio(audioEnabled);
        }

        @Override
        public void setSpeakerEnabled(boolean enabled) {
            speakerEnabled = enabled;
            if (trtcCloud != null) {
                // Speaker on routes audio to the loudspeaker, speaker off routes it to the
                // earpiece.
                trtcCloud.setAudioRoute(speakerEnabled ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
            }
        }

        @Override
        public void setCameraEnabled(boolean enabled) {
            cameraEnabled = enabled;
            setLocalPreview(cameraEnabled);
        }

        @Override
        public void switchCamera(boolean front) {
            // Stores the requested facing and then calls switchCamera, which takes no argument, so
            // the flag follows the panel's request rather than being read back from TRTC.
            frontCamera = front;
            if (trtcCloud != null) {
                trtcCloud.switchCamera();
            }
        }

        @Override
        public void setDataSyncEnabled(boolean enabled) {
            boardController.setDataSyncEnable(enabled);
        }

        @Override
        public void undo() {
            boardController.undo();
        }

        @Override
        public void redo() {
            boardController.redo();
        }

        @Override
        public void clearBoard() {
            boardController.clear(true);
        }

        @Override
        public void resetBoard() {
            boardController.reset();
        }

        @Override
        public void addBoard(String boardId) {
            boardController.addBoard(boardId);
        }

        @Override
        public void deleteBoard(String boardId) {
            boardController.deleteBoard(boardId);
        }

        @Override
        public void gotoBoard(String boardId) {
            boardController.gotoBoard(boardId);
        }

        @Override
        public void prevStep() {
            boardController.prevStep();
        }

        @Override
        public void nextStep() {
            boardController.nextStep();
        }

        @Override
        public void prevBoard() {
            boardController.prevBoard();
        }

        @Override
        public void nextBoard() {
            boardController.nextBoard();
        }

        @Override
        public void setBoardScale(int scale) {
            boardController.setBoardScale(scale);
        }

        @Override
        public void setBoardRatio(String ratio) {
            boardController.setBoardRatio(ratio);
        }

        @Override
        public void setBoardContentFitMode(int mode) {
            boardController.setBoardContentFitMode(mode);
        }

        @Override
        public void setDrawEnabled(boolean enabled) {
        }


        @Override
        public void applyFileTranscode(String filePath) {
            boardController.applyFileTranscode(filePath, null);
        }

        @Override
        public void deleteFile(String fileId) {
            boardController.deleteFile(fileId);
        }

        @Override
        public void switchFile(String fileId) {
            boardController.switchFile(fileId);
        }

        @Override
        public void setToolType(int type) {
            boardController.setToolType(type);
        }

        @Override
        public void setBrushThin(int thin) {
            boardController.setBrushThin(thin);
        }

        @Override
        public void setTextSize(int size) {
            boardController.setTextSize(size);
        }

        @Override
        public void setBrushColor(int color) {
            // Wraps the panel's int colour in a board colour object; the text and background
            // setters below do the same.
            TEduBoardController.TEduBoardColor boardColor = new TEduBoardController.TEduBoardColor(color);
            boardController.setBrushColor(boardColor);
        }

        @Override
        public void setTextColor(int color) {
            TEduBoardController.TEduBoardColor boardColor = new TEduBoardController.TEduBoardColor(color);
            boardController.setTextColor(boardColor);
        }

        @Override
        public void setTextStyle(int style) {
            boardController.setTextStyle(style);
        }

        @Override
        public void setBackgroundColor(int color) {
            TEduBoardController.TEduBoardColor boardColor = new TEduBoardController.TEduBoardColor(color);
            boardController.setBackgroundColor(boardColor);
        }

        @Override
        public void setBackgroundImage(String url) {
            // Empty or null URLs are ignored so the board keeps its current background; the image
            // is set with mode 0.
            if (!TextUtils.isEmpty(url)) {
                boardController.setBackgroundImage(url, 0);
            }
        }

        @Override
        public void setBackgroundH5(String url) {
            if (!TextUtils.isEmpty(url)) {
                boardController.setBackgroundH5(url);
            }
        }
    }

    /**
     * Static and held through a WeakReference, so the board SDK holding this callback does not
     * keep a destroyed activity alive. Each handler that reaches the activity checks for null
     * first.
     */
    private static class BoardCallback implements TEduBoardController.TEduBoardCallback {
        WeakReference<TICClassOpenActivity> activityRef;

        BoardCallback(TICClassOpenActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTEBInit() {
            TICClassOpenActivity activity = activityRef.get();
            if (activity != null) {
                activity.attachBoardView();
            }
        }

        @Override
        public void onTEBHistroyDataSyncCompleted() {
            TICClassOpenActivity activity = activityRef.get();
            if (activity != null) {
                activity.onBoardSyncCompleted();
            }


        }

        @Override
        public void onTEBError(int code, String msg) {
        }

        @Override
        public void onTEBWarning(int code, String msg) {
        }

        @Override
        public void onTEBSyncData(String data) {
        }

        @Override
        public void onTEBAddBoard(List<String> boardIdList, String fileId) {
            TXLog.i("TICClassOpenActivity", "onTEBAddBoard:" + fileId);
        }

        @Override
        public void onTEBDeleteBoard(List<String> boardIdList, String fileId) {

        }

        @Override
        public void onTEBGotoBoard(String boardId, String fileId) {

        }

        @Override
        public void onTEBAddImageElement(String url) {

        }

        @Override
        public void onTEBAddTranscodeFile(String fileId) {

        }

        @Override
        public void onTEBAddImagesFile(String fileId) {

        }

        @Override
        public void onTEBSwitchFile(String fileId) {

        }

        @Override
        public void onTEBFileTranscodeProgress(String fileId, String resultUrl, String title, TEduBoardController.TEduBoardTranscodeFileResult result) {
        }

        @Override
        public void onTEBFileUploadProgress(String fileId, int currentBytes, int totalBytes, int uploadSpeed, float percent) {
            TXLog.i("TICClassOpenActivity", "onTEBFileUploadProgress:" + fileId + " percent:" + percent);
        }

        @Override
        public void onTEBFileUploadStatus(String fileId, int status, int errorCode, String message) {
            TXLog.i("TICClassOpenActivity", "onTEBFileUploadStatus:" + fileId + " status:" + status);
        }

        @Override
        public void onTEBDeleteFile(String fileId) {

        }

        /**
         * Keeps undoAvailable current for the next settings snapshot.
         */
        @Override
        public void onTEBUndoStatusChanged(boolean undoable) {
            TICClassOpenActivity activity = activityRef.get();
            if (activity != null) {
                activity.undoAvailable = undoable;
            }
        }

        /**
         * Keeps redoAvailable current for the next settings snapshot.
         */
        @Override
        public void onTEBRedoStatusChanged(boolean redoable) {
            TICClassOpenActivity activity = activityRef.get();
            if (activity != null) {
                activity.redoAvailable = redoable;
            }
        }

        @Override
        public void onTEBImageStatusChanged(String url, String imageId, int imageStatus) {
        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String fileId, String url, int status) {
            TXLog.i("TICClassOpenActivity", "onTEBBackgroundH5StatusChanged:" + fileId +
                    " url:" + url + " status:" + status);
        }

        @Override
        public void onTEBH5FileStatusChanged(String result, int status) {

        }

        @Override
        public void onTEBVideoStatusChanged(String result, int currentTime, float duration, float buffered) {

        }

        @Override
        public void onTEBGotoStep(int result, int total) {

        }

        @Override
        public void onTEBSetBackgroundImage(String result) {

        }

        @Override
        public void onTEBRectSelected() {

        }
    }

    public void showEvaluateDialog() {

        View evaluateView_ = LayoutInflater.from(this).inflate(R.layout.item_evaluate, null);
        ImageView iv_general = (ImageView) evaluateView_.findViewById(R.id.iv_general);
        ImageView iv_satisfaction = (ImageView) evaluateView_.findViewById(R.id.iv_satisfaction);
        ImageView iv_satisfied = (ImageView) evaluateView_.findViewById(R.id.iv_satisfied);
        TextView tv_content = (TextView) evaluateView_.findViewById(R.id.tv_content);
        tv_content.setText("学长讲的满意吗？");

        iv_general.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                if (hubCourseId == AppConfig.unsetV) {
                    submitOpenClassEvaluation(1);
                } else {
                    submitEvaluation(1);
                }

            }
        });

        iv_satisfaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                if (hubCourseId == AppConfig.unsetV) {
                    submitOpenClassEvaluation(2);
                } else {
                    submitEvaluation(2);
                }

            }
        });

        iv_satisfied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();

                if (hubCourseId == AppConfig.unsetV) {
                    submitOpenClassEvaluation(3);
                } else {
                    submitEvaluation(3);
                }
            }
        });

        AppDialog.INSTANCE.showDialog(this, evaluateView_, false);
    }


}
