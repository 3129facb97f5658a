/*
 * Runs a two-party live class screen: it joins a classroom through the inherited ticManager, shows
 * the local camera and remote streams in a shared video root view, mirrors a whiteboard with
 * drawing turned off, and runs a group text chat. onCreate reads the intent extras, asks for
 * permissions, then calls initViews (which posts the class status), initVideo and initBoard;
 * joining the classroom then sends a join notice and loads the chat history. Whiteboard SDK events
 * reach the activity through BoardCallback, which attaches the board and sets the history-synced
 * flag, and the settings panel writes back through ToolbarBridge. Group text carries markers for
 * chat, background music and the rating dialog. Every exit path calls quitClassroom and, in most
 * cases, sets result 111 and finishes.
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import butterknife.OnClick;

import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.zhibo.tic.manager.TICRoomParam;
import com.galtenor.luyao.zhibo.tic.manager.callback.TICCallback;
import com.galtenor.luyao.zhibo.tic.manager.callback.TICMessageListener;
import com.galtenor.luyao.zhibo.tic.manager.callback.TICUserListener;
import com.galtenor.luyao.zhibo.tic.bean.HubChatList_bean;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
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
 * Receives member, stream and message events from ticManager as well as view clicks, so the same
 * instance is registered as a listener in onCreate and must be removed in onDestroy.
 */
public class TICClassDoubleActivity extends BaseActvity implements View.OnClickListener, TICUserListener, TICMessageListener {
    private static final String TAG = "TICClassDoubleActivity";
    private static final int MAX_LOG_LINES = 10;

    /**
     * Holds the local preview under the bare user id and each remote user's views under that id
     * plus the suffix "0" for the main stream or "2" for the sub stream.
     */
    TICVideoRootTwoView videoRootView;
    EditText inputEditText;

    /**
     * The panel-controlled switches audioEnabled and cameraEnabled are separate from the toolbar
     * switches micOn and cameraOn; onRequestPermissionsResult restarts capture only when both of a
     * pair are true.
     */
    boolean audioEnabled = true;
    boolean cameraEnabled = true;
    boolean frontCamera = true;
    boolean speakerOn = true;
    /**
     * canRedo and canUndo are only written by the whiteboard callbacks and only read when building
     * the settings snapshot.
     */
    boolean canRedo = false;
    boolean canUndo = false;
    /**
     * Stays false until the whiteboard reports that history sync has finished; until then the
     * settings menu refuses to open.
     */
    boolean historySynced = false;
    /**
     * Compared with sender ids to pick the highlighted chat colour, so a message from this user
     * shows in orange and blue instead of grey.
     */
    private String bigUserId;
    /**
     * When it equals AppConfig.openClassCourseId the class is treated as an open class: history,
     * rating and reporting use openClassId and the open-class paths instead of the hub paths.
     */
    private int hubCourseId;
    private int hubId = 0;

    private String chatListPath;
    private String evaluatePath;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_board)
    LinearLayout llBoard;
    @BindView(R.id.iv_microphone)
    ImageView ivMicrophone;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_imagebl)
    ImageView ivImage;
    /**
     * Ticks of the auto-hide timer for the control bar; the runnable decrements it on each run,
     * and the bar is hidden when it reaches zero.
     */
    private Runnable countdownRunnable;
    private int countdown = 3;
    private String[] musicParts;
    private String currentMusicPath = null;
    private Random randomSeek = null;
    private String title;

    /**
     * Runs on the thread that creates the activity, the main thread, so the "what == 1" message
     * from the countdown can change view visibility safely.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                llLayout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Tracks whether history ends in a play or a stop command; it starts true, so a play entry
     * with no later stop is resumed.
     */
    private boolean musicPlaying = true;
    SettingsPanelController settingsPanel;
    ToolbarBridge toolbarBridge;
    FrameLayout boardContainer;
    TEduBoardController boardController;
    BoardCallback boardCallback;
    TRTCCloud trtcCloud;
    private boolean cameraOn = true;
    private boolean micOn = true;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    Date currentDate = new Date(System.currentTimeMillis());

    /**
     * The setup order matters: the permission request comes before the camera and microphone are
     * started, and listeners are added after the board and video setup. The join itself completes
     * asynchronously inside initBoard.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_i_c_class_double);
        ButterKnife.bind(this);  // 绑定注解
        Myapp.applyWhiteStatusBar(this);

        // Sets the full-screen flag after the white status bar is applied, so the status bar is
        // hidden during the class.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bigUserId = getIntent().getStringExtra("bigUseriId");
        userId = getIntent().getStringExtra("userId");
        userSig = getIntent().getStringExtra("userSig");
        roomId = getIntent().getIntExtra("roomId", 0);
        hubId = getIntent().getIntExtra("hubId", 0);
        hubCourseId = getIntent().getIntExtra("hubCourseId", 0);
        title = getIntent().getStringExtra("title");
        // On API 23 and above this only shows the system dialog; capture is started right after in
        // initVideo whether or not permission is granted yet, and the result handler starts it
        // again once granted.
        checkPermissions();

        // 获取白板控制句柄
        boardController = ticManager.getBoardController();

        // initViews must run before initVideo, because initVideo sizes ivImage and the listeners
        // set up in initViews use the bound views.
        initViews();
        initVideo();
        initBoard();
        ticManager.addMessageListener((TICMessageListener) this);
        ticManager.addUserListener((TICUserListener) this);

        // The first run happens at once and lowers the count from 3 to 2, so the count reaches 0
        // about two seconds later and the bar is hidden. The runnable keeps rescheduling itself
        // every second until removeCallbacks is called.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                countdown--;
                if (countdown == 0) {
                    countdownHandler.sendEmptyMessage(1); // 倒计时结束后发送消息，隐藏按钮...
                }
                countdownHandler.postDelayed(countdownRunnable, 1000); // 每隔1秒执行一次
            }
        };
        countdownHandler.post(countdownRunnable); // 异步开始倒计时

        int courseId = hubCourseId;
        int openClassCourseId = AppConfig.openClassCourseId;
    }

    /**
     * Each call replaces the current track through AudioPlayer. Playback loops at 20% volume, and
     * when a random seek is pending it starts at a random offset.
     */
    private void playMusic(String musicPath) {
        currentMusicPath = musicPath;

        AudioPlayer.play(currentMusicPath, null, new AudioPlayer.PlayerListener() {
            @Override
            public void onStart(boolean isPlaying) {
                // Seeks to a uniform position in [0, duration) milliseconds; for example, with a
                // 180000 ms track the position falls between 0 and 179999. The seek is consumed,
                // so later restarts begin from the position the player chooses.
                if (randomSeek != null) {
                    int duration = AudioPlayer.mediaPlayer.getDuration();
                    AudioPlayer.mediaPlayer.seekTo(randomSeek.nextInt(duration));
                    randomSeek = null;
                }

                AudioPlayer.mediaPlayer.setVolume(0.2f, 0.2f);
                AudioPlayer.mediaPlayer.setLooping(true);
            }

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }

            @Override
            public void onPause(int pausePosition, boolean isPause) {
                // A pause drops any pending random seek, so a resumed track does not jump.
                randomSeek = null;
            }
        });
    }

    //学长课上传服务器记录
    private void reportOpenClassView() {
        // Sends the pushed alias as the token and hubId as openClassId; both the success and the
        // failure results are ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("openClassId", hubId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassViewPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean bean) {

            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Releases resources in order: video and audio capture, whiteboard view, classroom and
     * listeners, countdown runnable, then music. The quit here passes no callback because the
     * activity is already ending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopVideo();
        detachBoard();
        // Removing both listeners keeps ticManager from calling back into a destroyed activity
        // after this point.
        if (null != ticManager) {
            ticManager.quitClassroom(false, null);
            ticManager.removeMessageListener((TICMessageListener) this);
            ticManager.removeUserListener((TICUserListener) this);
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        // AudioPlayer's player is static, so without this stop the music would keep playing after
        // the class screen closes.
        if (AudioPlayer.mediaPlayer != null) {
            AudioPlayer.stop();
        }
    }

    /**
     * Wires the click handlers, shows the title in the back button text, and makes the log view
     * scroll. The type 4 submit reports class status to the server as soon as the screen opens.
     */
    private void initViews() {
        findViewById(R.id.tv_double_room_back_button).setOnClickListener(this);
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.tv_memu).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_double_room_back_button)).setText(title);
        logView = ((TextView) findViewById(R.id.tv_log));
        inputEditText = ((EditText) findViewById(R.id.et_message_input));
        inputEditText.setCursorVisible(false);
        // 设置内容可滚动的TextView
        logView.setMovementMethod(ScrollingMovementMethod.getInstance());
        findViewById(R.id.btn_send).setOnClickListener(this);

        setupListeners();
        submitEvaluate(4); //上课状态提交
    }

    /**
     * The Enter key on the input field and the send button in onClick share one chat format; the
     * tap on the board area toggles the control bar and its auto-hide timer.
     */
    private void setupListeners() {
        inputEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                Log.e("keyCode", i + "===");
                // Fires for both key down and key up of Enter; the first pass sends the message
                // and clears the field, so the second pass sees empty text and sends nothing.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    String message = inputEditText.getText().toString().trim();
                    if (!TextUtils.isEmpty(message)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        // Chat text is framed as "sender@wenxuezhangappcom body". When no
                        // signature is set, "***" stands in as the sender name, for example
                        // "***@wenxuezhangappcom hello".
                        if (Myapp.getSignature().equals("")) {
                            sendMessage("***@wenxuezhangappcom" + message);

                        } else {
                            sendMessage(Myapp.getSignature() + "@wenxuezhangappcom" + message);
                        }
                        // Returning false afterwards lets the key event reach the EditText as
                        // well.
                        inputEditText.setCursorVisible(false);
                        inputEditText.setText("");
                        inputEditText.clearFocus();
                    }
                }
                return false;
            }
        });

        // Any pending tick is cancelled first, so two timers never run at once.
        llBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownHandler != null) {
                    countdownHandler.removeCallbacks(countdownRunnable);
                }
                // If the bar is hidden, it is shown and the three-tick hide timer restarts. If it
                // is shown, it is hidden at once and the timer stays stopped.
                boolean llVisible = llLayout.getVisibility() == View.VISIBLE;
                if (!llVisible) {
                    countdown = 3;
                    llLayout.setVisibility(View.VISIBLE);
                    countdownHandler.post(countdownRunnable); // 异步开始倒计时
                } else {
                    countdown = 3;
                    llLayout.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Does nothing when ticManager has no TRTC instance, which leaves videoRootView null; later
     * stream callbacks guard against this only in their removal branches.
     */
    private void initVideo() {
        trtcCloud = ticManager.getTRTCCloud();
        if (trtcCloud != null) {
            videoRootView = (TICVideoRootTwoView) findViewById(R.id.trtc_root_view);
            videoRootView.setUserId(userId);

            TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
            // This resolution code is applied through setVideoEncoderParam before local preview
            // starts.
            encParam.videoResolution = 64;

            trtcCloud.setVideoEncoderParam(encParam);


            // Integer-indexed view from the root view, tagged with the local user id before the
            // id-keyed preview view is requested in setLocalPreview.
            TXCloudVideoView videoView = videoRootView.obtainView(1);
            videoView.setUserId(userId);
            videoRootView.setVerticalGravity(1);
            setLocalPreview(true);
            setLocalAudio(true);

            // Limits the placeholder image to a third of the screen height; this image is shown
            // whenever a remote stream is unavailable.
            ivImage.setMaxHeight(TICVideoRootTwoView.getScreenHeight(this) / 3);
        }
    }

    /**
     * Called only from onDestroy; it stops the local preview and microphone capture but leaves the
     * TRTC room itself to quitClassroom.
     */
    private void stopVideo() {
        if (null != trtcCloud) {
            trtcCloud.stopLocalPreview();
            setLocalAudio(false);
        }
    }

    /**
     * The local view is looked up by the bare user id, which onMemberQuit also uses for the local
     * user, and is made visible even when preview is being stopped.
     */
    private void setLocalPreview(boolean start) {
        if (null != trtcCloud) {
            String userId = this.userId;
            TXCloudVideoView view = videoRootView.obtainView(userId);
            view.setUserId(userId);
            view.setVisibility(View.VISIBLE);
            if (start) {
                trtcCloud.startLocalPreview(frontCamera, view);
            } else {
                trtcCloud.stopLocalPreview();
            }
        }
    }

    private void setLocalAudio(boolean start) {
        if (null != trtcCloud) {
            if (start) {
                trtcCloud.startLocalAudio();
            } else {
                trtcCloud.stopLocalAudio();
            }
        }
    }

    /**
     * Remote main-stream handling: when available, binds the remote user's stream to the view
     * keyed userId+"0"; when not, unbinds it, removes that view, and shows the placeholder image.
     */
    @Override
    public void onUserVideoAvailable(String userId, boolean available) { //视频流
        Log.i(TAG, "onTICUserVideoAvailable:" + userId + "|" + available);
        Log.e(TAG, " 数据: " + userId + "| ==" + bigUserId);
        if (available) {
            // When the root view has no such view the stream is not shown, but the placeholder is
            // still hidden below.
            TXCloudVideoView videoView = videoRootView.findView(userId + "0");
            if (videoView != null) {
                if (null != ticManager) {
                    trtcCloud.setRemoteViewFillMode(userId, 0);
                    trtcCloud.startRemoteView(userId, videoView);
                }
                videoView.setUserId(userId + "0");
            }
            // The single placeholder follows the last stream event, so one user's stream going
            // away shows it even if another stream is still playing.
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            if (null != ticManager) {
                trtcCloud.stopRemoteView(userId);
                Log.e(TAG, " 数据: " + userId + " |  aaaa ==" + bigUserId);
            }
            if (videoRootView != null) {
                videoRootView.removeView(userId + "0");
                Log.e(TAG, " 数据: " + userId + " |  bbbb ==" + bigUserId);
            }
        }
    }

    /**
     * Same flow as onUserVideoAvailable for the screen-share sub stream, keyed userId+"2" with
     * fill mode 1 instead of 0.
     */
    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) { //辅流
        Log.e(TAG, " 数据2: " + userId + "|");
        if (available) {
            TXCloudVideoView videoView = videoRootView.findView(userId + "2");
            if (videoView != null) {
                videoView.setUserId(userId + "2");
                if (null != trtcCloud) {
                    trtcCloud.setRemoteViewFillMode(userId, 1);
                    trtcCloud.startRemoteSubStreamView(userId, videoView);
                }
            }
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            if (null != trtcCloud) {
                trtcCloud.stopRemoteSubStreamView(userId);
            }
            if (videoRootView != null) {
                videoRootView.removeView(userId + "2");
            }
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) { //音频流
        Log.e(TAG, " 数据3: " + userId + "|" + available);
    }

    /**
     * Ignores the local user and reveals any main-stream view already created for each remote
     * member, then shows a short join toast per member.
     */
    @Override
    public void onMemberJoin(List<String> userIdList) {
        for (String userId : userIdList) {
            if (!userId.equals(this.userId)) {
                TXCloudVideoView videoView = videoRootView.findView(userId + "0");
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                }
                showToast(userId + " join.", false);
            }
        }
    }

    /**
     * For each departing user, stops and removes both the main view and the sub-stream view. For
     * the local user the bare id is used for both, matching how setLocalPreview keys the preview.
     */
    @Override
    public void onMemberQuit(List<String> userIdList) {
        for (String userId : userIdList) {
            Log.e("IDOO", userId);

            // Example: remote user "u1" maps to views "u10" and "u12", while the local user "me"
            // maps to "me" both times.
            String videoId = (userId.equals(this.userId)) ? userId : userId + "0";

            if (null != trtcCloud) {
                trtcCloud.stopRemoteView(userId);
            }
            if (videoRootView != null) {
                videoRootView.removeView(videoId);
            }

            String subVideoId = (userId.equals(this.userId)) ? userId : userId + "2";
            if (null != trtcCloud) {
                trtcCloud.stopRemoteSubStreamView(userId);
            }
            if (videoRootView != null) {
                videoRootView.removeView(subVideoId);
            }
        }
    }

    /**
     * The camera toggle starts or stops local preview; the microphone toggle starts or stops local
     * audio. Each flips its own flag and swaps the icon to reflect the new state.
     */
    @OnClick({R.id.iv_camera, R.id.iv_microphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camera:
                if (cameraOn) {
                    cameraOn = false;
                    setLocalPreview(false);
                    ivCamera.setImageResource(R.mipmap.camera_pressed);
                } else {
                    cameraOn = true;
                    setLocalPreview(true);
                    ivCamera.setImageResource(R.mipmap.camera_normal);
                }
                break;
            case R.id.iv_microphone:
                if (micOn) {
                    micOn = false;
                    setLocalAudio(false);
                    ivMicrophone.setImageResource(R.mipmap.turn_off_microphone);
                } else {
                    micOn = true;
                    setLocalAudio(true);
                    ivMicrophone.setImageResource(R.mipmap.turn_on_microphone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from BoardCallback.onTEBInit once the SDK has a render view. It fills the container
     * with that view, turns off drawing so students only watch, and fixes the board ratio at 4:3.
     */
    void attachBoard() {
        boardContainer = (FrameLayout) findViewById(R.id.board_view_container);
        View boardRenderView = boardController.getBoardRenderView();
        FrameLayout.LayoutParams boardParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        boardContainer.addView(boardRenderView, boardParams);
        boardController.setDrawEnable(false);  //设置为禁用状态
        boardController.setBoardRatio("4:3");
    }

    //加载历史聊天
    private void loadChatHistory() {
        // Chooses the request key and path by course type: open classes send openClassId to the
        // open-class list, and other courses send hubCourseId to the hub list.
        HashMap<String, String> map = new HashMap<>();
        if (hubCourseId == AppConfig.openClassCourseId) {  //学长课
            map.put("openClassId", hubId + "");
            chatListPath = AppConfig.openClassChatListPath;
        } else {
            map.put("hubCourseId", hubCourseId + "");
            chatListPath = AppConfig.hubChatListPath;
        }

        HttpClient.getInstance().postJson(AppConfig.baseHost, chatListPath, map, new Callback2<HubChatList_bean>() {
            @Override
            public void onSuccess(HubChatList_bean hubChatListBean) {
                // Replays history in server order. Chat entries go to the log with sender-based
                // colours, and music commands are folded so only the final state matters: the last
                // play entry's path, and whether a stop came after it.
                List<HubChatList_bean.ResultBean> result = hubChatListBean.getResult();
                if (result.size() > 0) {
                    String chatMsg;
                    for (int i = 0; i < result.size(); i++) {
                        String chatContent = result.get(i).getChatContent();
                        if (chatContent.contains("@wenxuezhangappcom")) {
                            // The -1 limit keeps a trailing empty part, so any entry containing
                            // the marker yields at least two parts and strings[1] is the body,
                            // possibly empty.
                            String[] strings = chatContent.split("@wenxuezhangappcom", -1);
                            // The checks run in order, so the highlighted colours for the class
                            // user id or the access token win over the "我" style for this user's
                            // own IM id.
                            if (bigUserId.equals(result.get(i).getMemberId())) {
                                chatMsg = "<font color='#FF7E00'>" + strings[0] + ": " + "</font>"
                                        + "<font color='#008AFF'>" + strings[1] + "</font>";
                                addLog(chatMsg);
                            } else if (Myapp.getAccessToken().equals(result.get(i).getMemberId())) {
                                chatMsg = "<font color='#FF7E00'>" + strings[0] + ": " + "</font>"
                                        + "<font color='#008AFF'>" + strings[1] + "</font>";
                                addLog(chatMsg);
                            } else if (Myapp.getImUserId().equals(result.get(i).getMemberId())) {
                                chatMsg = "<font color='#999999'>" + "我: " + "</font>"
                                        + "<font color='#333333'>" + strings[1] + "</font>";
                                addLog(chatMsg);
                            } else {
                                chatMsg = "<font color='#999999'>" + strings[0] + ": " + "</font>"
                                        + "<font color='#333333'>" + strings[1] + "</font>";
                                addLog(chatMsg);
                            }
                        } else if (chatContent.contains("@playmusic")) {
                            // A later "@playmusic" sets playing back to true and replaces the
                            // path. For example, the sequence play A, stop, play B ends with B
                            // playing, while play A, stop ends silent.
                            musicPlaying = true;
                            musicParts = chatContent.split("@playmusic");
                        } else if (chatContent.contains("@stopmusic")) {
                            musicPlaying = false;
                        }
                        // Runs only on the last entry, so at most one track starts after the whole
                        // history has been read, and it begins at a random offset.
                        if (i == result.size() - 1) {
                            if (musicParts != null && musicParts.length > 0) {
                                if (musicPlaying) {
                                    randomSeek = new Random();
                                    playMusic(musicParts[0]);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Safe to call before the board was attached: a missing controller, container or render view
     * makes it a no-op.
     */
    private void detachBoard() {
        if (boardController == null) {
            return;
        }
        View boardRenderView = boardController.getBoardRenderView();
        if (boardContainer != null && boardRenderView != null) {
            boardContainer.removeView(boardRenderView);
        }
    }

    /**
     * Invoked from BoardCallback when history data has finished syncing; it unlocks the settings
     * menu in onClick.
     */
    private void onHistorySynced() {  //同步成功
        historySynced = true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // Reads the raw, untrimmed text, unlike the Enter-key path, so text made only of
                // spaces is still sent.
                String message = ((EditText) findViewById(R.id.et_message_input)).getText().toString();
                if (!TextUtils.isEmpty(message)) {
                    // Text from the send button uses the same chat format as the Enter key.
                    if (Myapp.getSignature().equals("")) {
                        sendMessage("***@wenxuezhangappcom" + message);
                    } else {
                        sendMessage(Myapp.getSignature() + "@wenxuezhangappcom" + message);
                    }
                    inputEditText.setText("");
                    inputEditText.clearFocus();
                }
                break;
            case R.id.tv_memu:
                // Blocks the panel until history sync completes, so the snapshot below reads
                // settled board state.
                if (!historySynced) {
                    showToast("请在历史数据同步完成后开始测试", true);
                    break;
                }
                // The bridge and the panel are created once and reused; only the state snapshot is
                // rebuilt on each open.
                if (toolbarBridge == null) {
                    toolbarBridge = new ToolbarBridge();
                }
                if (settingsPanel == null) {
                    settingsPanel = new SettingsPanelController(this, toolbarBridge);
                }
                // Copies the current capture switches and every whiteboard property into a fresh
                // state object, so the panel opens showing live values rather than what it last
                // set.
                SettingsPanelController.SettingsState state = new SettingsPanelController.SettingsState();
                state.audioOn = audioEnabled;
                state.speakerOn = speakerOn;
                state.cameraOn = cameraEnabled;
                state.frontCamera = frontCamera;
                state.drawEnabled = boardController.isDrawEnable();
                state.dataSyncEnabled = boardController.isDataSyncEnable();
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
                state.canRedo = canRedo;
                state.canUndo = canUndo;
                state.currentBoard = boardController.getCurrentBoard();
                state.boardList = boardController.getBoardList();
                state.currentFile = boardController.getCurrentFile();
                state.fileInfoList = boardController.getFileInfoList();
                settingsPanel.show(state);
                break;
            // ll_layout is handled here too, but setupListeners gives the control bar no click
            // listener of this activity, so the path depends on the layout.
            case R.id.iv_return:
            case R.id.tv_double_room_back_button:
            case R.id.ll_layout:
                exitClassroom();
                break;

            default:
                break;
        }
    }

    /**
     * Back goes through quitClassroom instead of finishing directly, so the room is left before
     * the screen closes.
     */
    @Override
    public void onBackPressed() {
        exitClassroom();
    }

    /**
     * Builds the board parameters (green brush, smoothing 0) and joins the room. Join success is
     * where the chat flow starts, and failure only writes to the log.
     */
    private void initBoard() {
        boardCallback = new BoardCallback(this);
        TEduBoardController.TEduBoardInitParam boardParam = new TEduBoardController.TEduBoardInitParam();
        boardParam.brushColor = new TEduBoardController.TEduBoardColor(0, 255, 0, 255);
        boardParam.smoothLevel = 0;

        // 构建白板初始化所需房间参数
        TICRoomParam icParam = new TICRoomParam();
        icParam.roomId = roomId;
        icParam.boardCallback = boardCallback;
        icParam.boardInitParam = boardParam;

        ticManager.joinClassroom(icParam, new TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // Announces entry with "sender@joinroom", using the same "***" fallback name as
                // chat messages.
                if (Myapp.getSignature().equals("")) {
                    sendMessage("***@joinroom");
                } else {
                    sendMessage(Myapp.getSignature() + "@joinroom");
                }
                // History loads only after the join succeeds; if the join fails, neither history
                // nor background music appears.
                loadChatHistory();

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 10015) { // 房间号不存在
                    addLog("课堂不存在:" + roomId + " err:" + errCode + " msg:" + errMsg);
                } else {
                    addLog("进入课堂失败:" + roomId + " err:" + errCode + " msg:" + errMsg);
                }
            }
        });
    }

    /**
     * Finishes with result 111 whether quitting succeeds or fails, so the user is never stuck in
     * the class.
     */
    private void exitClassroom() {
        // 退出课堂
        ticManager.quitClassroom(false, new TICCallback() {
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

    public void onQuitClsssroomClick(View view) {
        //退出课堂
        exitClassroom();
    }

    /**
     * One-to-one text is logged as received, without the sender formatting applied to group chat.
     */
    @Override
    public void onRecvTextMessage(String userId, String message) { //C2C消息
        addLog(message);
        Log.e("消息 ", message + " = " + userId);
    }

    /**
     * Decodes the payload with the platform default charset and logs it next to the sender id.
     */
    @Override
    public void onRecvCustomMessage(String userId, byte[] data) {
        addLog(String.format("[%s]（C2C:Custom）说: %s",
                userId, new String(data)));
    }

    /**
     * Checks run in a fixed order: chat marker, rating prompt, play, then stop. A message holding
     * several markers acts only on the first match, and text with no marker is ignored.
     */
    @Override
    public void onRecvGroupTextMessage(String userId, String message) { //群组消息
        if (message == null || message.equals("")) {
            return;
        } else if (message.contains("@wenxuezhangappcom")) {
            // Without a limit, split drops trailing empty parts, so "name@wenxuezhangappcom" with
            // no body yields one part and is skipped by the length check.
            String[] strings = message.split("@wenxuezhangappcom");
            if (strings.length > 1) {
                String chatMsg;
                // Messages from the class user or from an id equal to the access token are
                // highlighted; all others are grey. This user's own sends are logged locally by
                // sendMessage instead.
                if (bigUserId.equals(userId) || Myapp.getAccessToken().equals(userId)) {
                    chatMsg = "<font color='#FF7E00'>" + strings[0] + ": " + "</font>"
                            + "<font color='#008AFF'>" + strings[1] + "</font>";
                    addLog(chatMsg);
                } else {
                    chatMsg = "<font color='#999999'>" + strings[0] + ": " + "</font>"
                            + "<font color='#333333'>" + strings[1] + "</font>";
                    addLog(chatMsg);
                }
            }

        } else if (message.contains("@showComment")) {
            // A "@showComment" message from the class opens the three-option rating dialog.
            showEvaluateDialog();

        } else if (message.contains("@playmusic")) {
            // The part before the marker is the track path; for example, "song.mp3@playmusic"
            // plays "song.mp3" from its start, since no random seek is set here.
            String[] strings = message.split("@playmusic");
            if (strings.length > 0) {
                playMusic(strings[0]);
            }

        } else if (message.contains("@stopmusic")) {
            // Checks the static player first, so a stop with nothing playing does nothing.
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.stop();
            }
        }

    }

    @Override
    public void onRecvGroupCustomMessage(String userId, byte[] data) {
        addLog(String.format("[%s]（Group:Custom）说: %s", userId, new String(data)));
    }

    /**
     * Logs one line per element, naming the element type: Text, Custom, GroupTips, or "other" for
     * the rest.
     */
    private void dispatchTimMessage(TIMMessage msg) {
        for (int j = 0; j < msg.getElementCount(); j++) {
            TIMElem elem = msg.getElement(j);
            TIMElemType elemType = elem.getType();
            switch (elemType) {
                case Text:
                    addLog("This is Text message.");
                    break;
                case Custom:
                    addLog("This is Custom message.");
                    break;
                case GroupTips:
                    addLog("This is GroupTips message.");
                    break;
                default:
                    addLog("This is other message");
                    break;
            }
        }
    }

    /**
     * The message is echoed into the log only after the server accepts it, and only for
     * chat-formatted text; join notices and other commands are sent silently, and send errors are
     * ignored.
     */
    private void sendMessage(final String message) {  //发送消息
        ticManager.sendGroupTextMessage(message, new TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // Shows the body after the marker under "我", the same style history uses for this
                // user's own id.
                if (message.contains("@wenxuezhangappcom")) {
                    String chatMsg = "<font color='#999999'>" + "我: " + "</font>"
                            + "<font color='#333333'>" + message.split("@wenxuezhangappcom")[1] + "</font>";
                    addLog(chatMsg); //将消息返回到本地
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    /**
     * Echoes the sent bytes as text under "[我]" on success and logs the error message on failure.
     */
    private void sendGroupBytes(final byte[] bytes) {
        ticManager.sendGroupCustomMessage(bytes, new TICCallback() {
            @Override
            public void onSuccess(Object data) {
                addLog("[我]说: " + new String(bytes));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                addLog("sendGroupMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * On success, logs the target user and the byte array as passed to string concatenation.
     */
    private void sendCustomBytes(final String userId, final byte[] bytes) {
        ticManager.sendCustomMessage(userId, bytes, new TICCallback() {
            @Override
            public void onSuccess(Object data) {
                addLog("[我]对[" + userId + "]说: " + bytes);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                addLog("sendCustomMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * Leaves the TRTC room first and then the classroom; the activity finishes only if the quit
     * succeeds, and a failure is only logged.
     */
    @Override
    public void onForceOffline() {
        super.onForceOffline();

        if (null != trtcCloud) {
            trtcCloud.exitRoom();
        }

        // 退出登录房间
        ticManager.quitClassroom(false, new TICCallback() {
            @Override
            public void onSuccess(Object data) {
                addLog("onForceOffline##quitClassroom#onSuccess: " + data);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                addLog("onForceOffline##quitClassroom#onError: errCode = " + errCode + "  description " + errMsg);
            }
        });
    }

    /**
     * The room closed on the server side, so the activity closes with the same result code 111
     * that exitClassroom uses.
     */
    @Override
    public void onClassroomDestroy() {
        // 课堂已销毁
        addLog("课堂已销毁");
        setResult(111);
        finish();
    }

    @Override
    public void onSendOfflineRecordInfo(int error, String errorMsg) {
        addLog("同步录制信息失败,code:" + error);
    }

    /**
     * Below API 23 permissions are granted at install, so no runtime request is made.
     */
    protected void checkPermissions() {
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

        // Skips the system dialog when everything is already granted; otherwise only the missing
        // permissions are asked for, under request code 1.
        if (permissions.size() < 1) {
            return;
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
    }

    private boolean hasAudioPermission() {
        return PackageManager.PERMISSION_GRANTED
                == ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
    }

    private boolean hasCameraPermission() {
        return PackageManager.PERMISSION_GRANTED
                == ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    }

    private boolean hasStoragePermission() {
        return PackageManager.PERMISSION_GRANTED
                == ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Ignores any request code other than the 1 used by checkPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            return;
        }
        // For each denied permission, writes a log line only when the system says a rationale
        // should be shown.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    addLog(permissions[i] + " 权限未申请");
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts capture again now that permission may exist, but only if neither the toolbar
        // switch nor the settings panel has turned that device off.
        if (hasCameraPermission() && cameraOn && cameraEnabled) {
            setLocalPreview(true);
        }
        if (hasAudioPermission() && micOn && audioEnabled) {
            setLocalAudio(true);
        }
    }

    //课后评价弹窗
    public void showEvaluateDialog() {
        // Inflates the rating layout and maps its three icons to ratings 1, 2 and 3; each tap
        // closes the dialog before submitting.
        View view = LayoutInflater.from(this).inflate(R.layout.item_evaluate, null);
        ImageView ivGeneral = (ImageView) view.findViewById(R.id.iv_general);
        ImageView ivSatisfaction = (ImageView) view.findViewById(R.id.iv_satisfaction);
        ImageView ivSatisfied = (ImageView) view.findViewById(R.id.iv_satisfied);
        ((TextView) view.findViewById(R.id.tv_content)).setText("学长讲的满意吗？");
        ivGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                if (hubCourseId == AppConfig.openClassCourseId) {
                    submitOpenClassEvaluate(1);
                } else {
                    submitEvaluate(1);
                }
            }
        });
        ivSatisfaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                if (hubCourseId == AppConfig.openClassCourseId) {
                    submitOpenClassEvaluate(2);
                } else {
                    submitEvaluate(2);
                }
            }
        });
        ivSatisfied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                if (hubCourseId == AppConfig.openClassCourseId) {
                    submitOpenClassEvaluate(3);
                } else {
                    submitEvaluate(3);
                }
            }
        });
        // The false argument is passed through to AppDialog with the inflated view.
        AppDialog.INSTANCE.showDialog(this, view, false);
    }

    //提交评价，type为4时提交上课状态
    private void submitEvaluate(final int type) {
        // Posts token, hubId, hubCourseId and type. Type 4 goes to the class-status path and the
        // others go to the evaluation path, so evaluatePath is reassigned on every call.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("hubId", hubId + "");
        map.put("hubCourseId", hubCourseId + "");
        map.put("type", type + "");
        if (type == 4) {
            evaluatePath = AppConfig.hubClassStatusPath;
        } else {
            evaluatePath = AppConfig.hubEvaluatePath;
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, evaluatePath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean bean) {
                // Status reports stay silent. A rating that succeeds thanks the user and leaves
                // the class, while a failure keeps the user in the room.
                if (type == 4) {
                    return;
                }
                Toast.makeText(TICClassDoubleActivity.this, "感谢您的评价", Toast.LENGTH_SHORT).show();
                exitClassroom();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    //学长课评价
    private void submitOpenClassEvaluate(int type) {
        // Open-class rating sends openClassId, filled from hubId, with the type; on success it
        // thanks the user and exits like submitEvaluate.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("openClassId", hubId + "");
        map.put("type", type + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassEvaluatePath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean bean) {
                Toast.makeText(TICClassDoubleActivity.this, "感谢您的评价", Toast.LENGTH_SHORT).show();
                exitClassroom();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    public void onStatusError(int code, String message) {

    }

    @Override
    public void onRecvMessage(TIMMessage timMessage) {  //im消息

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Static and holding the activity weakly, so the SDK's reference to this callback does not
     * keep a finished activity reachable; each forwarding callback returns early once the activity
     * is gone.
     */
    private static class BoardCallback implements TEduBoardController.TEduBoardCallback {
        WeakReference<TICClassDoubleActivity> activityRef;

        BoardCallback(TICClassDoubleActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
      /**
       * The board render view exists only after this callback, so attachBoard is called here and
       * not in onCreate.
       */
      @Override
      public void onTEBInit() {
        TICClassDoubleActivity activity = activityRef.get();
        if (activity != null) {
          activity.attachBoard();
        }
      }

      /**
       * Marks history sync as done, which unlocks the settings menu.
       */
      @Override
      public void onTEBHistroyDataSyncCompleted() {
        TICClassDoubleActivity activity = activityRef.get();
        if (activity != null) {
          activity.onHistorySynced();
        }
      }

      @Override
      public void onTEBSyncData(String data) {
      }

      @Override
      public void onTEBAddBoard(List<String> boardIdList, String fileId) {
        TXLog.i(TAG, "onTEBAddBoard:" + fileId);
      }

      @Override
      public void onTEBDeleteBoard(List<String> boardIdList, String fileId) {
      }

      @Override
      public void onTEBGotoBoard(String boardId, String fileId) {
      }

      @Override
      public void onTEBGotoStep(int boardIndex, int stepIndex) {
      }

      @Override
      public void onTEBAddImageElement(String path) {
      }

      @Override
      public void onTEBSetBackgroundImage(String path) {
      }

      @Override
      public void onTEBAddImagesFile(String fileId) {
      }

      @Override
      public void onTEBH5FileStatusChanged(String file, int status) {
      }

      @Override
      public void onTEBDeleteFile(String fileId) {
      }

      @Override
      public void onTEBSwitchFile(String fileId) {
      }

      @Override
      public void onTEBAddTranscodeFile(String fileId) {
      }

      @Override
      public void onTEBFileTranscodeProgress(String currentStep, String totalSte, String errMsg,
                                             TEduBoardController.TEduBoardTranscodeFileResult files) {
      }

      @Override
      public void onTEBFileUploadProgress(String fileId, int totalBytes, int uploadBytes,
                                          int currentSteps, float speedInKB) {
        TXLog.i(TAG, "onTEBFileUploadProgress:" + fileId + " percent:" + speedInKB);
      }

      @Override
      public void onTEBFileUploadStatus(String fileId, int status, int code, String msg) {
        TXLog.i(TAG, "onTEBFileUploadStatus:" + fileId + " status:" + status);
      }

      @Override
      public void onTEBBackgroundH5StatusChanged(String imageUrl, String url, int status) {
        TXLog.i(TAG, "onTEBBackgroundH5StatusChanged:" + imageUrl + " url:" + url + " status:" + status);
      }

      @Override
      public void onTEBVideoStatusChanged(String videoUrl, int status, float startTime, float endTime) {
      }

      @Override
      public void onTEBImageStatusChanged(String id, String url, int status) {
      }

      @Override
      public void onTEBRectSelected() {
      }

      @Override
      public void onTEBWarning(int code, String msg) {
      }

      @Override
      public void onTEBError(int code, String msg) {
      }

      /**
       * Keeps the undo state that the settings snapshot reports.
       */
      @Override
      public void onTEBUndoStatusChanged(boolean undoable) {
        TICClassDoubleActivity activity = activityRef.get();
        if (activity != null) {
          activity.canUndo = undoable;
        }
      }

      @Override
      public void onTEBRedoStatusChanged(boolean redoable) {
        TICClassDoubleActivity activity = activityRef.get();
        if (activity != null) {
          activity.canRedo = redoable;
        }
      }
    }

    /**
     * Inner class, so it writes the activity's switches directly and forwards each panel action to
     * TRTC or the whiteboard controller.
     */
    class ToolbarBridge implements SettingsPanelController.SettingsListener {
    @Override
    public void onAudioEnable(boolean audioOn) {
      audioEnabled = audioOn;
      setLocalAudio(audioEnabled);
    }

    /**
     * Stores the new choice, then sends audio to the loudspeaker when it is on and to the earpiece
     * when it is off.
     */
    @Override
    public void onSpeakerEnable(boolean speakerOn) {
      TICClassDoubleActivity.this.speakerOn = speakerOn;
      if (trtcCloud != null) {
        trtcCloud.setAudioRoute(TICClassDoubleActivity.this.speakerOn ?
                TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER :
                TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
      }
    }

    @Override
    public void onCameraEnable(boolean enableCamera) {
      cameraEnabled = enableCamera;
      setLocalPreview(cameraEnabled);
    }

    /**
     * Stores the requested facing for later preview starts, but switchCamera toggles the current
     * camera whatever value is passed.
     */
    @Override
    public void onSwitchCamera(boolean frontCamera) {
      TICClassDoubleActivity.this.frontCamera = frontCamera;
      if (null != trtcCloud) {
        trtcCloud.switchCamera();
      }
    }

    @Override
    public void onSyncDataEnable(boolean dataSyncEnabled) {
      boardController.setDataSyncEnable(dataSyncEnabled);
    }

    @Override
    public void onSetToolType(int toolType) {
      boardController.setToolType(toolType);
    }

    @Override
    public void onSetBrushThin(int brushThin) {
      boardController.setBrushThin(brushThin);
    }

    @Override
    public void onSetTextSize(int textSize) {
      boardController.setTextSize(textSize);
    }

    /**
     * Panel colours arrive as packed ints and are wrapped in the board colour type before being
     * applied.
     */
    @Override
    public void onSetBrushColor(int brushColor) {
      TEduBoardController.TEduBoardColor boardColor = new TEduBoardController.TEduBoardColor(brushColor);
      boardController.setBrushColor(boardColor);
    }

    @Override
    public void onSetTextColor(int textColor) {
      TEduBoardController.TEduBoardColor boardColor = new TEduBoardController.TEduBoardColor(textColor);
      boardController.setTextColor(boardColor);
    }

    @Override
    public void onSetTextStyle(int textStyle) {
      boardController.setTextStyle(textStyle);
    }

    @Override
    public void onSetBackgroundColor(int girdBackgroundColor) {
      TEduBoardController.TEduBoardColor color = new TEduBoardController.TEduBoardColor(girdBackgroundColor);
      boardController.setBackgroundColor(color);
    }

    /**
     * Empty names and URLs are ignored here and in onSetBackgroundH5, so clearing the field leaves
     * the current background in place.
     */
    @Override
    public void onSetBackgroundImage(String bgImageName) {
      if (!TextUtils.isEmpty(bgImageName)) {
        boardController.setBackgroundImage(bgImageName, 0);
      }
    }

    @Override
    public void onSetBackgroundH5(String bgH5Url) {
      if (!TextUtils.isEmpty(bgH5Url)) {
        boardController.setBackgroundH5(bgH5Url);
      }
    }

    @Override
    public void onUndo() {
      boardController.undo();
    }

    @Override
    public void onRedo() {
      boardController.redo();
    }

    /**
     * Clears the board, passing true to the SDK's clear call.
     */
    @Override
    public void onClear() {
      boardController.clear(true);
    }

    @Override
    public void onReset() {
      boardController.reset();
    }

    @Override
    public void onAddBoard(String boardId) {
      boardController.addBoard(boardId);
    }

    @Override
    public void onDeleteBoard(String boardId) {
      boardController.deleteBoard(boardId);
    }

    @Override
    public void onGotoBoard(String boardId) {
      boardController.gotoBoard(boardId);
    }

    @Override
    public void onPrevStep() {
      boardController.prevStep();
    }

    @Override
    public void onNextStep() {
      boardController.nextStep();
    }

    @Override
    public void onPrevBoard() {
      boardController.prevBoard();
    }

    @Override
    public void onNextBoard() {
      boardController.nextBoard();
    }

    @Override
    public void onSetBoardScale(int scale) {
      boardController.setBoardScale(scale);
    }

    @Override
    public void onSetBoardRatio(String ratio) {
      boardController.setBoardRatio(ratio);
    }

    @Override
    public void onSetBoardContentFitMode(int type) {
      boardController.setBoardContentFitMode(type);
    }

    @Override
    public void onApplyFileTranscode(String fileId) {
      boardController.applyFileTranscode(fileId, null);
    }

    @Override
    public void onDeleteFile(String fileId) {
      boardController.deleteFile(fileId);
    }

    @Override
    public void onSwitchFile(String fileId) {
      boardController.switchFile(fileId);
    }

    /**
     * Since this does nothing, the panel's draw switch has no effect and drawing stays off as set
     * in attachBoard.
     */
    @Override
    public void onDrawEnable(boolean drawEnabled) {
      // 本课堂不开放绘制
    }
  }
}
