/*
 * Records a voice reply to a hub talk post, lets the user listen to it, and submits it. A
 * one-second timer counts recordedSeconds only while isRecording is set and posts a tick that
 * updates the elapsed label and ends recording at AppConfig.longLengthI. The record button drives
 * the AudioRecorder through start, pause and resume until complete or delete; after complete it
 * plays the path that onSuccess stored in Myapp's realName. Submitting uploads that path through
 * ApiClient, then onSuccessWithKey sends the returned URL and duration to the comment endpoint,
 * and the screen finishes with result 111.
 */
package com.galtenor.luyao.circle.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.bean.Result_bean;
import com.galtenor.luyao.circle.bean.HubTalkDetail_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.ActivityHandler;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.utils.audio.AudioCallback;
import com.galtenor.luyao.utils.audio.AudioRecorder;
import com.galtenor.luyao.utils.audio.AudioStatus;
import com.galtenor.luyao.utils.audio.TimeFormatter;
import com.galtenor.luyao.utils.circleoffriends.NineGridTestLayout;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * <语音回复>
 */
public class VoicereplyActivity extends BaseActivity implements ResultListener,
        AudioCallback {

    /**
     * ButterKnife assigns these fields from the matching layout ids; they are null until that
     * binding has run.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.friends_circle_item_image_layout)
    NineGridTestLayout fciLL;

    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;

    @BindView(R.id.ll_option)
    LinearLayout llOption;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_timevoice)
    TextView tvTimevoice;

    @BindView(R.id.tv_questions)
    TextView tvQuestions;

    @BindView(R.id.tv_continue)
    TextView tvContinue;

    @BindView(R.id.iv_detele)
    ImageView ivDetele;

    @BindView(R.id.iv_complete)
    ImageView ivComplete;

    @BindView(R.id.iv_recording)
    ImageView ivRecording;

    @BindView(R.id.tv_return)
    TextView tvReturn;

    @BindView(R.id.ll_voice)
    LinearLayout llVoice;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    private boolean recordingStarted = false;

    /**
     * Set on every press of the record button that passes the permission checks and cleared by
     * delete; cleanupAndExit only touches the recorder or player when it is true.
     */
    private boolean hasRecordAttempt = false;

    private String headImageUrl;

    /**
     * Tick messages are sent through this handler instead of touching views from the timer thread.
     */
    private ActivityHandler handler = new ActivityHandler(this);

    private static final int TIMER_PERIOD_MS = 1000;

    private static final int TIMER_INITIAL_DELAY_MS = 0;

    private static final int PERMISSION_REQUEST_CODE = 581;

    private AudioRecorder audioRecorder;

    private int playState = 0; // 0未播放 1开始播放 2暂停播放

    /**
     * A single scheduled thread; onDestroy stops it with shutdownNow, and cleanupAndExit may
     * already have called shutdown.
     */
    private ScheduledExecutorService timerExecutor = Executors
            .newScheduledThreadPool(1);

    private static final int MSG_TIMER_TICK = 585;

    /**
     * Reused by requestRecordPermissions, which clears it before collecting the permissions not
     * yet granted.
     */
    private List<String> pendingPermissions = new ArrayList<>();

    /**
     * Holds the path last delivered to onSuccess; empty until then.
     */
    private String recordPath = "";

    private File recordFile;

    /**
     * True while the record button records; false after complete or the time limit, when the same
     * button and delete act on playback instead.
     */
    private boolean isRecordPhase = true;

    private String uploadedVoiceUrl;

    /**
     * Gates submission: set by complete or the time limit, cleared by delete.
     */
    private boolean hasRecording = false;

    /**
     * Written on the main thread and read by the timer thread, hence volatile; the timer only
     * counts while it is true.
     */
    private volatile boolean isRecording;

    /**
     * Incremented by the timer thread and read on the main thread for the label and the submitted
     * voiceTime.
     */
    private volatile int recordedSeconds;

    /**
     * Read from the launching intent, defaulting to 0 when the extra is absent; used both to load
     * the post and as contentId when replying.
     */
    private int hubTalkId;

    private int hubId;

    @Override
    protected void initData() {
        // 保持屏幕常亮
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers this activity as ApiClient's ResultListener; the overrides of that interface
        // below handle what ApiClient reports.
        ApiClient.setCallback((ResultListener) this);

        hubTalkId = getIntent().getIntExtra("hubTalkId", 0);

        loadHubTalkDetail();
        // audioRecorder must be set before any click or onPause, since both read it.
        audioRecorder = AudioRecorder.getInstance(this);
    }

    @Override
    protected void initTimerAndPermissions() {
        // Delay 0 and period 1000 ms mean the first run happens at once while isRecording is still
        // false; ticks then keep a fixed phase, so a recording begun mid-interval gets its first
        // count up to a second later.
        timerExecutor.scheduleAtFixedRate(() -> {
            if (isRecording) {
                recordedSeconds++;
                // Views are not touched here; the message is handled by onTimerMessage's
                // MSG_TIMER_TICK case.
                handler.sendEmptyMessage(MSG_TIMER_TICK);
            }
        }, TIMER_INITIAL_DELAY_MS, TIMER_PERIOD_MS, TimeUnit.MILLISECONDS);
        // 权限处理
        requestRecordPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
    }

    // 获取圈子头像，名称，时间，内容
    private void loadHubTalkDetail() {
        // The request sends the post id and, as token, the value of Myapp.getPushAlias.
        HashMap<String, String> params = new HashMap<>();
        params.put("hubTalkId", hubTalkId + "");
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubTalkDetailPath
                , params, new Callback2<HubTalkDetail_bean>() {
            @Override
            public void onSuccess(HubTalkDetail_bean hubTalkDetailBean) {
                HubTalkDetail_bean.ResultBean.HubTalkBean hubTalkBean = hubTalkDetailBean.getResult().
                        getHubTalk();
                //------------圈子头像----------
                headImageUrl = hubTalkBean.getHeadImage();
                // placeholder shows the default head image until the load finishes, and circleCrop
                // crops the loaded picture to a circle.
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
                Glide.with(VoicereplyActivity.this).
                        load(headImageUrl).apply(options).
                        into(ivHead);

                hubId = hubTalkBean.getHubId();
                //------------圈子名称----------
                tvName.setText(hubTalkBean.getName());
                //------------圈子时间----------
                tvTime.setText(hubTalkBean.getUptime());
                //------------圈子内容----------
                if (hubTalkBean.getContent().equals("")) {
                    // An empty content string hides the text view; any other value is shown.
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(hubTalkBean.getContent());
                }
            }
            @Override
            public void onFailure(String s) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voicereply;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_detele, R.id.iv_complete, R.id.iv_recording,
            R.id.tv_questions, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detele:
                // Delete discards the take in either phase: it stops the recorder while recording,
                // or stops playback after complete, then resets every flag, counter and label to
                // the state before the first press.
                hasRecording = false;
                if (isRecordPhase) {
                    audioRecorder.stopRecord();
                } else {
                    try {
                        // Any exception from checking or stopping the shared player is caught and
                        // printed, so the reset below still runs.
                        if (AudioPlayer.mediaPlayer.isPlaying()) {
                            AudioPlayer.stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                playState = 0;
                tvTips.setVisibility(View.VISIBLE);
                ivComplete.setVisibility(View.VISIBLE);
                tvTimevoice.setVisibility(View.GONE);
                tvContinue.setVisibility(View.GONE);
                llOption.setVisibility(View.GONE);
                ivRecording.setImageResource(R.mipmap.ic_askpage_record_normal);
                isRecordPhase = true;
                tvContinue.setText("点击暂停");

                isRecording = false;

                recordedSeconds = 0;
                tvTimevoice.setText("00:00:00");

                // Delete and complete become unclickable until the next fresh recording starts.
                setOperateButtonsEnabled(false);
                recordingStarted = false; // 标记录音未开始
                hasRecordAttempt = false; // 标记未点击过录音按钮
                break;

            case R.id.iv_complete:
                // Complete stops the recorder and switches to the playback phase; clearing
                // isRecording stops the timer count, so recordedSeconds keeps the final duration.
                hasRecording = true;
                isRecordPhase = false;
                ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
                ivComplete.setVisibility(View.GONE);
                tvContinue.setText("点击试听");
                isRecording = false;
                audioRecorder.stopRecord();
                recordingStarted = false;
                break;

            case R.id.iv_recording:
                // Both permissions are checked on every press, since the request made in
                // initTimerAndPermissions may have been refused.
                if (!hasPermission(this, recordPermission)) {
                    Toast.makeText(this, "麦克风权限未开启", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!hasPermission(this, storagePermission)) {
                    Toast.makeText(this, "存储权限未开启", Toast.LENGTH_SHORT).show();
                    return;
                }
                hasRecordAttempt = true;
                if (isRecordPhase) {
                    tvTips.setVisibility(View.GONE);
                    tvTimevoice.setVisibility(View.VISIBLE);
                    tvContinue.setVisibility(View.VISIBLE);
                    llOption.setVisibility(View.VISIBLE);
                    try {

                        // STATUS_NO_READY means no recording exists yet, so one is created and
                        // started; from STATUS_START a press pauses, and any other status resumes
                        // with startRecord.
                        if (audioRecorder.getStatus() == AudioStatus.STATUS_NO_READY) {
                            // The recording is named from the current time as fourteen digits,
                            // year down to second.
                            String date = new SimpleDateFormat("yyyyMMddHHmmss",
                                    Locale.CHINA).format(new Date());
                            audioRecorder.createRecord(date);
                            audioRecorder.startRecord();
                            ivRecording
                                    .setImageResource(R.mipmap.ic_askpage_recording_normal);
                            isRecording = true;
                            tvContinue.setText("点击暂停");
                            setOperateButtonsEnabled(true);
                            recordingStarted = true; // 标记录音已开始
                        } else {
                            if (audioRecorder.getStatus() == AudioStatus.STATUS_START) {
                                pauseRecording();
                            } else {
                                audioRecorder.startRecord();
                                ivRecording
                                        .setImageResource(R.mipmap.ic_askpage_recording_normal);
                                isRecording = true;
                                tvContinue.setText("点击暂停");
                            }
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else { // 试听逻辑
                    // In the playback phase the path comes from Myapp.getRealName, which onSuccess
                    // filled; an empty value makes the press do nothing.
                    if (Myapp.getRealName().equals("")) {
                        return;
                    }
                    togglePlayback(Myapp.getRealName());
                }
                break;
            case R.id.tv_questions:
                // Submission needs a finished take; otherwise a toast is shown and nothing is
                // uploaded.
                if (!hasRecording) {
                    Toast.makeText(this, "请完成录音", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Playback in progress is paused first and playState set to 2, so a later
                    // press of the record button resumes it.
                    if (AudioPlayer.mediaPlayer.isPlaying()) {
                        ivRecording
                                .setImageResource(R.mipmap.ic_askpage_pause_normal);
                        AudioPlayer.pause();
                        playState = 2;
                        tvContinue.setText("点击试听");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                uploadVoice();
                break;

            case R.id.tv_return:
                cleanupAndExit();
                break;
        }
    }

    /**
     * Probes the microphone by opening an AudioRecord at 22050 Hz, mono, 16-bit with the minimum
     * buffer size and starting it; a recorder left in RECORDSTATE_STOPPED or any exception gives
     * false, otherwise it is released and true is returned.
     */
    public boolean canRecordAudio() {
        try {
            int minBufferSize = AudioRecord.getMinBufferSize(22050, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 22050,
                    AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                return false;
            } else {
                audioRecord.release();
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    String recordPermission = Manifest.permission.RECORD_AUDIO;

    /**
     * Uses checkCallingOrSelfPermission, so a permission counts when either this process or an IPC
     * caller holds it; the result is whether it equals PERMISSION_GRANTED.
     */
    public static boolean hasPermission(Context context, String permissions) {
        boolean hasPermission = context.checkCallingOrSelfPermission(permissions)
                == PackageManager.PERMISSION_GRANTED; // 拥有权限
        if (hasPermission) {
            return true;
        } else {
            // 没有权限
            return false;
        }
    }

    /**
     * Only clickability changes; the visibility of these two buttons is set by the click cases.
     */
    private void setOperateButtonsEnabled(boolean enabled) {
        ivDetele.setClickable(enabled);
        ivComplete.setClickable(enabled);
    }

    /**
     * Pausing clears isRecording, so the timer stops counting while the recorder is left paused
     * for a later resume through startRecord.
     */
    private void pauseRecording() {
        audioRecorder.pauseRecord();
        ivRecording.setImageResource(R.mipmap.ic_askpage_record_normal);
        isRecording = false;
        tvContinue.setText("点击继续");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen mid-recording pauses it; a paused or stopped recorder is left alone.
        if (audioRecorder.getStatus() == AudioStatus.STATUS_START) {
            pauseRecording();
        }
    }

    private void togglePlayback(final String path) {
        if (path.equals("")) {
            return;
        }
        // playState moves from 0 to 1 on play, 1 to 2 on pause, 2 to 1 on resume, and back to 0
        // when the player reports onPause, so the next press then starts a fresh play.
        if (playState == 1) { // 播放中点击暂停
            ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
            AudioPlayer.pause();
            playState = 2;
            tvContinue.setText("点击试听");
        } else if (playState == 2) { // 继续播放
            AudioPlayer.resume();
            playState = 1;
            tvContinue.setText("试听中");
            ivRecording.setImageResource(R.mipmap.ic_answer_suspend_normal);
        } else { // 开始播放
            AudioPlayer.play(path, null, new AudioPlayer.PlayerListener() {
                @Override
                public void onStart(boolean isNet) {
                    ivRecording
                            .setImageResource(R.mipmap.ic_answer_suspend_normal);
                    tvContinue.setText("试听中");
                }

                @Override
                public void onPause(int currentPosition, boolean b) {
                    playState = 0;
                    tvContinue.setText("点击试听");
                    ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
                }

                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
            // Set right after play is requested, not in onStart, so a quick second press already
            // takes the pause branch.
            playState = 1;
        }
    }

    public void onTimerMessage(Message msg) {
        switch (msg.what) {
            case MSG_TIMER_TICK:
                // The equality check fires once, on the tick where the count reaches
                // AppConfig.longLengthI; it then does what complete does, and since isRecording is
                // cleared the count stops there and the label shows that value.
                if (recordedSeconds == AppConfig.longLengthI) {
                    Toast.makeText(this, "最多6分钟", Toast.LENGTH_SHORT).show();
                    hasRecording = true;
                    isRecordPhase = false;
                    ivRecording
                            .setImageResource(R.mipmap.ic_askpage_pause_normal);
                    ivComplete.setVisibility(View.GONE);
                    tvContinue.setText("点击试听");
                    isRecording = false;
                    audioRecorder.stopRecord();
                    recordingStarted = false;
                }
                tvTimevoice.setText(TimeFormatter.formatDuration(recordedSeconds));
                break;
        }
    }

    private void requestRecordPermissions(String[] permissionArray, int requestCode) {
        // Clearing first keeps permissions from an earlier call out of this request.
        pendingPermissions.clear();
        // Below Android M nothing is checked or requested and onPermissionsChecked is not called,
        // as permissions are granted at install time there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissionArray) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(permission);
                }
            }
            // When every permission is already granted the callback runs at once with true;
            // otherwise only the missing ones are requested with the given request code.
            if (pendingPermissions.isEmpty()) {
                onPermissionsChecked(true);
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        pendingPermissions.toArray(new String[pendingPermissions.size()]),
                        requestCode
                );
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onPermissionsChecked(boolean success) {
        if (!success) {
            Toast.makeText(this, "未申请授权", Toast.LENGTH_SHORT).show();
        }
    }

    private LoadingDialog loadingDialog;

    private void uploadVoice() {
        String filePath = recordPath;
        // ApiClient receives the path stored in Myapp.getRealName; the upload result is handled in
        // onSuccessWithKey.
        ApiClient.submitUploadedFile(Myapp.getRealName());
        // A new dialog is created on each submit; its success or failure state is set later by the
        // reply request or the failure callbacks.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在上传语音文件...").setSuccessText("提交成功")
                .setFailedText("提交失败").show();
    }

    @Override
    public void onSuccessWithKey(String key, String data) {
        Gson gson = new Gson();
        if (key == AppConfig.upAskVoicePath) {
            Result_bean result_bean = gson.fromJson(data, Result_bean.class);
            Log.e("数据", result_bean.toString());
            // resultstatus 0 means the upload response carries the voice URL in result, which the
            // reply request then sends.
            if (result_bean.getResultstatus() == 0) {
                uploadedVoiceUrl = result_bean.getResult();
                submitVoiceReply();
                // The stored path is cleared once the upload succeeded, so a later playback or
                // upload finds an empty value.
                Myapp.setRealName("");
            } else {
                loadingDialog.loadFailed();
            }
        }
    }

    // 提交语音回复
    private void submitVoiceReply() {
        HashMap<String, String> params = new HashMap<>();
        // voiceTime is the count of timer ticks while recording, so paused time is excluded: 10
        // seconds recorded, a pause, then 5 more sends 15.
        params.put("voiceTime", recordedSeconds + "");
        params.put("voiceUrl", uploadedVoiceUrl);
        params.put("type", "8");
        params.put("contentId", hubTalkId + "");
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubCommentPutPath
                , params, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expectBean) {
                if (expectBean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    // 正确
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            // The dialog's finish listener sets result code 111 and closes the
                            // screen only after the dialog reports it has finished.
                            setResult(111);
                            finish();
                        }
                    });
                } else {
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String s) {
                loadingDialog.loadFailed();
            }
        });
    }

    @Override
    public void onSuccess(String fileUrl) {
        // Receives the recorded file's path and keeps it both in recordPath and in Myapp's
        // realName, which playback and upload read.
        recordPath = fileUrl;
        Log.e("fileUrl", "time = " + recordedSeconds + "地址=" + fileUrl);
        Myapp.setRealName(fileUrl);
    }

    @Override
    public void onSuccess2(String string) {
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onWarning(String string) {
    }

    @Override
    public void onFailure(String string) {
        // loadingDialog exists only after a submit, hence the null check before marking it failed.
        if (loadingDialog != null) {
            loadingDialog.loadFailed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow stops the timer thread so it no longer posts ticks after the activity is
        // destroyed.
        timerExecutor.shutdownNow();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same cleanup as the return button.
        cleanupAndExit();
    }

    private void cleanupAndExit() {
        // Without any record press there is nothing to stop, so the screen just finishes.
        if (hasRecordAttempt) {
            if (isRecordPhase) {
                // In the record phase the take is stopped, cancelled and released, and the timer
                // is shut down before finishing.
                audioRecorder.stopRecord();
                audioRecorder.cancel();
                audioRecorder.release();
                timerExecutor.shutdown();
            } else {
                // After complete only playback can be active, so it is stopped if playing;
                // exceptions from the shared player are caught.
                try {
                    if (AudioPlayer.mediaPlayer.isPlaying()) {
                        AudioPlayer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }
}
