/*
 * Records a spoken answer to a question, lets the user play it back, and then uploads the file and
 * submits the answer. A one-thread scheduler ticks every second; while recording is true it
 * increments recordSeconds and posts a message to the handler, which updates the time label and
 * ends recording at the maximum length. While idle is true, taps on the record button start, pause
 * and resume the recorder; after completion they control playback instead. Release uploads the
 * file through ApiClient, and the upload response in onSuccessWithKey triggers the HttpClient post
 * of the answer.
 */
package com.galtenor.luyao.ask.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.bean.Result_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.utils.audio.AudioCallback;
import com.galtenor.luyao.utils.audio.AudioRecorder;
import com.galtenor.luyao.utils.audio.AudioStatus;
import com.galtenor.luyao.utils.audio.TimeFormatter;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioAnswerActivity extends BaseActivity implements ResultListener, AudioCallback {


    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_recording)
    ImageView ivRecording;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_detele)
    ImageView ivDetele;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.ll_option)
    LinearLayout llOption;


    /**
     * True while recording or paused, and false once the recording is completed by iv_complete or
     * by reaching the maximum length; it decides whether iv_recording drives the recorder or
     * playback, and whether release may upload.
     */
    private boolean idle = true;
    /**
     * Playback state for toggleAudioPlayback: 1 playing, 2 paused, 0 no playback in progress.
     */
    private int playState = 0;
    private String audioPath;
    /**
     * Incremented on the scheduler thread and read on the main thread; it is reset by delete and
     * sent as the answer's length.
     */
    private int recordSeconds;
    private boolean recording;
    private File audioFile;
    // 定时器
    private ScheduledExecutorService timer = Executors.newScheduledThreadPool(1);
    /**
     * Created while the activity is constructed, so it runs on the main thread and the timer's
     * ticks reach the views here rather than on the scheduler thread.
     */
    private Handler tickHandler = new Handler(msg -> {
        handleMessage(msg);
        return true;
    });

    private AudioRecorder audioRecorder;
    private String askContent;
    private int askId;
    private String answerVoiceUrl;
    private LoadingDialog loadingDialog;

    private static final int TICK_INTERVAL_MS = 1000;
    private static final int PERMISSION_REQUEST_CODE = 581;
    private List<String> deniedPermissions = new ArrayList<>();

    // Handler messages
    private static final int MSG_TICK = 585;
    private static final int INITIAL_DELAY = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_answer;
    }

    @Override
    protected void initView() {
        ApiClient.setCallback(this);
        Intent intent = getIntent();
        askContent = intent.getStringExtra("askContent");
        // Defaults to 0 when the extra is missing, and that value is then sent in the submission.
        askId = intent.getIntExtra("askId", 0);
        Log.e("askId",askId+"");
        tvTitle.setText(askContent);
        // Delete, complete and release stay disabled until a fresh recording starts.
        setButtonsClickable(false);
        audioRecorder = AudioRecorder.getInstance(this);

    }

    @Override
    protected void initData() {
        // The task runs for the activity's whole life and only counts while recording is true, so
        // pausing freezes recordSeconds without cancelling it; for example, 65 recorded ticks
        // leave recordSeconds at 65.
        timer.scheduleAtFixedRate(() -> {
            if (recording) {
                recordSeconds++;
                tickHandler.sendEmptyMessage(MSG_TICK);
            }
        }, INITIAL_DELAY, TICK_INTERVAL_MS, TimeUnit.MILLISECONDS);

        // Checked only from Android M upward; on older versions nothing is requested.
        checkPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.RECORD_AUDIO
        }, PERMISSION_REQUEST_CODE);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_return, R.id.tv_release, R.id.iv_voice, R.id.iv_recording, R.id.iv_detele, R.id.iv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            //清空录音
            case R.id.iv_detele:
                // While idle the recorder itself is stopped; after completion the recorder has
                // already been stopped, so only playback is stopped here.
                if (idle) {
                    audioRecorder.stop();
                    //试听状态下
                } else {
                    try {
                        if (AudioPlayer.mediaPlayer.isPlaying()) {
                            AudioPlayer.stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                tvTips.setVisibility(View.VISIBLE);
                ivComplete.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                tvContinue.setVisibility(View.GONE);
                llOption.setVisibility(View.GONE);
                ivRecording.setImageResource(R.mipmap.ic_askpage_record_normal);
                // Full return to the pre-recording state: the count goes back to zero and the
                // three action buttons are disabled again.
                idle = true;
                tvContinue.setText("点击暂停");

                recording = false;
                recordSeconds = 0;
                tvTime.setText("00:00:00");
                setButtonsClickable(false);

                break;
            case R.id.iv_complete:
                // Strict comparison, so a recording exactly AppConfig.minAnswerSeconds long is
                // still rejected with the toast.
                if (recordSeconds > AppConfig.minAnswerSeconds) {
                    idle = false;
                    ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
                    ivComplete.setVisibility(View.GONE);
                    tvContinue.setText("点击试听");
                    recording = false;
                    audioRecorder.stop();
                } else {
                    Toast.makeText(this, "回答不能少于120秒", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.iv_recording:
                if (idle) {
                    tvTips.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                    tvContinue.setVisibility(View.VISIBLE);
                    llOption.setVisibility(View.VISIBLE);
                    //录音中
                    try {
                        // The recorder status picks the action: not ready starts a new file named
                        // from the current time, started pauses, and any other status calls start
                        // again to continue recording.
                        if (audioRecorder.getStatus() == AudioStatus.STATUS_NO_READY) {
                            String fileName = new SimpleDateFormat("yyyyMMddhhmmss", Locale.CHINA).format(new Date());
                            audioRecorder.setFileName(fileName);
                            audioRecorder.start();
                            ivRecording.setImageResource(R.mipmap.ic_askpage_recording_normal);
                            recording = true;
                            tvContinue.setText("点击暂停");
                            // Buttons become clickable only on a fresh start, not when resuming.
                            setButtonsClickable(true);

                        } else if (audioRecorder.getStatus() == AudioStatus.STATUS_START) {

                            pauseRecording();
                        } else {
                            audioRecorder.start();
                            ivRecording.setImageResource(R.mipmap.ic_askpage_recording_normal);
                            recording = true;
                            tvContinue.setText("点击暂停");
                        }

                    } catch (IllegalStateException e) {
                        // A recorder state error is only logged, but the tip and time views above
                        // have already been switched.
                        e.printStackTrace();
                    }
                } else {
                    // After completion the same button plays, pauses or resumes the file at
                    // audioPath.
                    toggleAudioPlayback(audioPath);

                }

                break;
            //上传录音文件
            case R.id.tv_release:
                // Upload is allowed only after the recording has been completed.
                if (!idle) {
                    uploadVoice();
                }
                break;
            case R.id.iv_voice:
                // Opens AppendActivity with the same question content and id and closes this
                // screen.
                Intent intent1 = new Intent(AudioAnswerActivity.this, AppendActivity.class);
                intent1.putExtra("askContent", askContent);
                intent1.putExtra("askId", askId);
                startActivity(intent1);
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String audioFilePath) {
        // Stores the file path delivered here; playback and upload both read audioPath, so both
        // depend on this call having arrived.
        audioPath = audioFilePath;
        audioFile = new File(audioPath);
        Log.e("File", audioPath);
        audioFile.exists();
    }

    @Override
    public void onSuccess2(String filePath) {

    }

    @Override
    public void onLoginInvalid() {

    }

    public void handleMessage(Message msg) {
        if (msg.what == MSG_TICK) {
            // Equality test: on the tick where the count reaches AppConfig.maxAnswerSeconds,
            // recording stops and the button switches to playback, exactly as a manual completion
            // does.
            if (recordSeconds == AppConfig.maxAnswerSeconds) {
                //提示
                Toast.makeText(this, "最多6分钟", Toast.LENGTH_SHORT).show();
                idle = false;
                ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
                ivComplete.setVisibility(View.GONE);
                tvContinue.setText("点击试听");
                recording = false;
                audioRecorder.stop();
            }
            // Runs on every tick, including the one that ends the recording.
            tvTime.setText(TimeFormatter.formatDuration(recordSeconds));

        }

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onWarning(String audioFilePath) {

    }

    @Override
    public void onFailure(String msg) {

    }

    //设置删除、完成、发布按钮是否可点击
    private void setButtonsClickable(boolean clickable) {
        ivDetele.setClickable(clickable);
        ivComplete.setClickable(clickable);
        tvRelease.setClickable(clickable);
    }

    private void checkPermissions(String[] permissions, int requestCode) {
        // Cleared first so a repeated call lists only the permissions still missing.
        deniedPermissions.clear();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }

            // With nothing missing, showPermissionDenied(true) shows no message.
            if (deniedPermissions.isEmpty()) {
                showPermissionDenied(true);
            } else {
                ActivityCompat.requestPermissions(this,
                        deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        requestCode
                );
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A toast is shown for each permission the platform would explain again, which is one the
        // user denied without choosing not to be asked again, so several such denials show several
        // toasts.
        for (int i = 0; i < grantResults.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                showPermissionDenied(false);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void showPermissionDenied(boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(this, "未申请授权", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 暂停录音
     */
    private void pauseRecording() {
        // Called from the record button and from onPause, so leaving the screen mid-recording
        // pauses the recorder and freezes the tick count.
        audioRecorder.pause();
        ivRecording.setImageResource(R.mipmap.ic_askpage_record_normal);
        recording = false;
        tvContinue.setText("点击继续");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only an active recording is paused; playback is left as it is.
        if (audioRecorder.getStatus() == AudioStatus.STATUS_START) {
            pauseRecording();
        }
    }

    @Override
    protected void onDestroy() {
        // The recorder is freed first, and the scheduler is then shut down so that no further
        // ticks are scheduled after the screen is gone.
        audioRecorder.release();
        audioRecorder.destroy();
        timer.shutdown();
        super.onDestroy();
    }

    //上传录音文件
    private void uploadVoice() {
        // The request is sent before the dialog is built, and its response comes back through
        // onSuccessWithKey, which reports the outcome on this dialog.
        ApiClient.submitUploadedFile(audioPath);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在上传语音文件...")
                .setSuccessText("提交成功")
                .setFailedText("提交失败")
                .show();


    }


    @Override
    public void onSuccessWithKey(String result, String key) {

        Gson gson = new Gson();
        // Only the upload response is handled, matched with == against AppConfig.upAskVoicePath; a
        // non-zero resultstatus fails the dialog and no answer is submitted.
        if (result == AppConfig.upAskVoicePath) {
            Result_bean result_bean = gson.fromJson(key, Result_bean.class);
            if (result_bean.getResultstatus() != 0) {
                loadingDialog.loadFailed();
                return;
            } else {
                //音频文件路径
                answerVoiceUrl = result_bean.getResult();
                //提交回答
                submitAnswer();
            }
        }
    }
    //提交回答
    private void submitAnswer() {
        // Sends the question id, the uploaded voice URL and recordSeconds as the length, with the
        // push alias as token; all values go as strings.
        Map<String, String> map = new HashMap<>();
        map.put("token",Myapp.getPushAlias());
        map.put("askId",askId+"");
        map.put("ansVoice",answerVoiceUrl);
        map.put("ansVoiceTime",recordSeconds+"");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.answerSubmitAltPath, map,
                new Callback2<Success_bean>() {
                    @Override
                    public void onSuccess(Success_bean success_bean) {
                        // Only status 0 is success; the screen closes once the dialog's callback
                        // runs. Any other status ends the dialog as failed.
                        if (success_bean.getResultstatus() == 0) {
                            //已经成功上传
                            Toast.makeText(AudioAnswerActivity.this,"回答成功",Toast.LENGTH_SHORT).show();
                            loadingDialog.loadSuccess();
                            loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                @Override
                                public void onFinish() {
                                    finish();
                                }
                            });
                        } else {
                            loadingDialog.loadFailed();
                        }
                    }

                    @Override
                    public void onFailure(String failReason) {
                        // A transport failure ends the dialog as failed and leaves the screen
                        // open, so release can be tapped again.
                        loadingDialog.loadFailed();
                    }

                });
    }

    private void toggleAudioPlayback(String path) {
        // 播放控制：点击时切换暂停、继续播放
        if (playState == 1) {
            // Playing to paused: the player is paused and the next tap resumes.
            ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
            AudioPlayer.pause();
            playState = 2;
            tvContinue.setText("点击试听");
        } else if (playState == 2) {
            // Paused to playing: resumes from where the pause left off.
            AudioPlayer.resume();
            playState = 1;
            tvContinue.setText("试听中");
            ivRecording.setImageResource(R.mipmap.ic_answer_suspend_normal);
        } else {
            // Starts a new playback of path; playState becomes 1 as soon as play returns, not
            // inside onStart.
            AudioPlayer.play(
                    path,
                    null,
                    new AudioPlayer.PlayerListener() {

                        @Override
                        public void onStart(boolean isOnline) {
                            ivRecording.setImageResource(R.mipmap.ic_answer_suspend_normal);
                            tvContinue.setText("试听中");
                        }

                        @Override
                        public void onPause(int duration, boolean stop) {
                            // Reset to 0 so the next tap starts a new playback from the beginning.
                            playState = 0;
                            tvContinue.setText("点击试听");
                            ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
                            Toast.makeText(AudioAnswerActivity.this, "完成", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onBufferingUpdate(MediaPlayer mp, int percent) {

                        }
                    }
            );

            playState = 1;


        }

    }
}
