/*
 * Records a spoken answer to a question, lets the user play it back and uploads it. The recording
 * button's current image acts as the state: idle, recording or paused, and after completion either
 * ready-to-play or playing. A one-second Handler timer counts the length shown and stops the
 * recording at the configured maximum. Submitting first uploads the audio file and then, once the
 * upload reply gives a URL, submits that URL with the question id and length; ApiClient reports
 * both steps through the ResultListener methods, told apart by their tag, and these drive the
 * loading dialog.
 */
package com.galtenor.luyao.ask.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.bean.Result_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.utils.AudioRecorder;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.Locale;

public class VoiceActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_recording)
    ImageView ivRecording;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_detele)
    ImageView ivDetele;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;

    /**
     * 是否准备好进行下一次录音
     */
    private boolean isReadyToRecord = true;
    /**
     * Only cleared by delete here; while it is false, startRecording always starts a fresh take.
     */
    private boolean hasRecorded = false;
    private AudioRecorder recorder;
    /**
     * Seconds counted by the timer; also sent as the answer's length on submission.
     */
    private int elapsedSeconds = 0;
    private Handler handler;
    private String askContent;
    private int askId;
    private String voiceUrl;
    private boolean isPlaying = false;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice;
    }

    @Override
    protected void initView() {

        // Registers this screen to receive ApiClient results for the upload and submit calls
        // below.
        ApiClient.setCallback(this);
        Intent intent = getIntent();
        askContent = intent.getStringExtra("askContent");
        // Defaults to 0 when the starting intent carries no question id.
        askId = intent.getIntExtra("askId", 0);
        tvTitle.setText(askContent);
    }

    @Override
    public void onLoginInvalid() {
        // The submission was refused because the session has ended. ApiClient keeps this screen as
        // its listener after it closes, so other screens' replies can arrive here with no dialog.
        if (loadingDialog != null) {
            loadingDialog.loadFailed();
        }
    }

    @Override
    public void onFinish() {
        // The upload or the submission failed to reach the server (or, as above, another screen's
        // request failed).
        if (loadingDialog != null) {
            loadingDialog.loadFailed();
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_return, R.id.iv_recording, R.id.iv_detele, R.id.iv_complete, R.id.iv_voice, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                this.finish();
                break;
            case R.id.iv_recording:
                if (isReadyToRecord) {
                    // Compares the current image's constant state with each icon to find which
                    // step the button is in, so changing any of these icons changes behaviour.
                    if (ivRecording.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_askpage_record_normal).getConstantState())) {
                        ivRecording.setImageResource(R.mipmap.ic_askpage_recording_normal);
                        tvTips.setVisibility(View.GONE);
                        tvTime.setVisibility(View.VISIBLE);
                        tvContinue.setVisibility(View.VISIBLE);
                        llOption.setVisibility(View.VISIBLE);
                        // The views are switched before permission is known; a refusal puts them
                        // back in onRequestPermissionsResult.
                        checkPermissionAndRecord();
                    } else if (ivRecording.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_askpage_recording_normal).getConstantState())) {
                        ivRecording.setImageResource(R.mipmap.ic_answer_suspend_normal);
                        recorder.pause();
                        tvContinue.setText("点击继续");
                        // Removing the pending tick freezes the counter during the pause; resume
                        // posts it again one second later.
                        handler.removeCallbacks(timerRunnable);
                    } else if (ivRecording.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_answer_suspend_normal).getConstantState())) {
                        ivRecording.setImageResource(R.mipmap.ic_askpage_recording_normal);
                        recorder.resume();
                        handler.postDelayed(timerRunnable, 1000);
                    }
                } else {
                    // After completion the pause icon means stopped playback: a tap on it plays
                    // the recorded file, and a tap on any other icon stops playback.
                    if (ivRecording.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.ic_askpage_pause_normal).getConstantState())) {
                        ivRecording.setImageResource(R.mipmap.ic_answer_suspend_normal);
                        tvContinue.setText("试听中");
                        // Plays the file just recorded; the listener only updates the caption.
                        AudioPlayer.play(recorder.getFilePath(), null, new AudioPlayer.PlayerListener() {
                            @Override
                            public void onStart(boolean isPlaying) {

                            }

                            @Override
                            public void onBufferingUpdate(MediaPlayer mp, int percent) {

                            }

                            @Override
                            public void onPause(int currentPosition, boolean isPlaying) {
                                tvContinue.setText("试听中");
                            }
                        });
                        isPlaying = true;
                    } else {
                        ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
                        tvContinue.setText("点击试听");
                        isPlaying = false;
                        AudioPlayer.stop();
                    }
                }
                break;
            case R.id.iv_detele:
                /**
                 * 重置录音状态
                 */
                tvTips.setVisibility(View.VISIBLE);
                ivComplete.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                tvContinue.setVisibility(View.GONE);
                llOption.setVisibility(View.GONE);
                ivRecording.setImageResource(R.mipmap.ic_askpage_record_normal);
                isReadyToRecord = true;
                tvContinue.setText("点击暂停");
                tvTime.setText("00:00");
                AudioPlayer.release();
                handler.removeCallbacks(timerRunnable);
                // The take is ended, so the next recording starts a new one.
                if (recorder != null) {
                    stopRecording();
                }
                hasRecorded = false;
                elapsedSeconds = 0;
                break;
            case R.id.iv_voice:
                // Opens AppendActivity with the same question content and id, then closes this
                // screen.
                Intent intent2 = new Intent(VoiceActivity.this, AppendActivity.class);
                intent2.putExtra("askContent", askContent);
                intent2.putExtra("askId", askId);
                startActivity(intent2);
                finish();
                break;
            case R.id.iv_complete:
                /**
                 * 当录音未完成时，点击此处完成录音
                 */
                stopRecording();
                // The pause icon now marks a finished take ready for playback; stopRecording above
                // expects startTimer and startRecorder to have run, since it uses both the handler
                // and the recorder.
                ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
                ivComplete.setVisibility(View.GONE);
                tvContinue.setText("点击试听");
                isReadyToRecord = false;
                break;
            case R.id.tv_release:
                // 录音完成后才可提交
                if (!isReadyToRecord) {
                    // Ignored while recording or before any take, since isReadyToRecord is true
                    // then.
                    uploadVoice();
                }
                break;

        }
    }

    /**
     * Both recording and storage permission are needed; if either is missing, request code 0 is
     * asked for and recording starts from onRequestPermissionsResult instead.
     */
    private void checkPermissionAndRecord() {
        if (PermissionUtils2.hasPermissions(VoiceActivity.this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            startRecording();
        } else {
            ActivityCompat.requestPermissions(VoiceActivity.this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    /**
     * With no earlier take, this resets the counter and starts the timer before the recorder;
     * otherwise it starts nothing and only warns when the take is shorter than
     * AppConfig.shortLengthH seconds.
     */
    private void startRecording() {
        if (hasRecorded) {
            if (elapsedSeconds < AppConfig.shortLengthH) {
                Toast.makeText(this, "录音不能少于120秒", Toast.LENGTH_LONG).show();
            }
        } else {
            startTimer();
            startRecorder();
        }
    }

    private void startRecorder() {
        // The recorder obtained here supplies the file path that playback and upload use later.
        recorder = AudioRecorder.getInstance();
        recorder.resume();
        recorder.start();
    }

    private void stopRecording() {
        // Removing the tick first stops the counter, so elapsedSeconds keeps the final length.
        handler.removeCallbacks(timerRunnable);
        recorder.stop();
        recorder.release();
    }

    /**
     * Each tick adds one second, shows it and reschedules itself; on reaching
     * AppConfig.longLengthI it stops the recording instead of rescheduling.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            tvTime.setText(formatTime(elapsedSeconds));

            if (elapsedSeconds == AppConfig.longLengthI) {
                stopRecording();
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    private void startTimer() {
        elapsedSeconds = 0;
        // A Handler created with no arguments binds to the calling thread's looper, the UI thread
        // for a tap, so ticks run where the views can be updated.
        handler = new Handler();
        handler.postDelayed(timerRunnable, 1000);
    }

    private String formatTime(int elapsedSeconds) {
        if (elapsedSeconds <= 0) {
            return "00:00";
        }
        // E.g. 3725 s gives hour 1, minute 2, second 5 and "01:02:05"; 125 s gives "02:05",
        // because hours are shown only when above zero.
        int second = elapsedSeconds % 60;
        int minute = (elapsedSeconds / 60) % 60;
        int hour = elapsedSeconds / 3600;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minute, second).toString();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code used by checkPermissionAndRecord.
            case 0:
                // 所有权限都已授予时才开始录音
                boolean allGranted = grantResults.length > 0;
                // If the request is interrupted, grantResults is empty and allGranted stays
                // false.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    startRecording();
                } else {
                    // Puts the screen back as before the tap, so the next tap asks again.
                    ivRecording.setImageResource(R.mipmap.ic_askpage_record_normal);
                    tvTips.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                    tvContinue.setVisibility(View.GONE);
                    llOption.setVisibility(View.GONE);
                    Toast.makeText(this, "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    private void uploadVoice() {
        // The dialog is kept in a field so the result callbacks can mark it failed or successful.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在上传语音文件...")
                .setSuccessText("提交成功")
                .setFailedText("提交失败")
                .show();
        // Only starts the upload; the answer is submitted from onSuccessWithKey after the upload
        // reply arrives.
        ApiClient.submitUploadedFile(recorder.getFilePath());
    }

    @Override
    public void onSuccess2(String tag) {
        // Only the answer-submission reply ends the flow: the dialog shows success, and the screen
        // finishes when the dialog does.
        if (tag == AppConfig.askPutAnsPath) {
            loadingDialog.loadSuccess();
            loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                @Override
                public void onFinish() {
                    VoiceActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void onWarning(String tag) {
        // A warning on either the upload or the submission marks the dialog failed.
        if (tag == AppConfig.askPutAnsPath || tag == AppConfig.upAskVoicePath) {
            loadingDialog.loadFailed();
        }
    }

    @Override
    public void onSuccessWithKey(String tag, String result) {
        Gson gson = new Gson();
        if (tag == AppConfig.upAskVoicePath) {
            Result_bean bean = gson.fromJson(result, Result_bean.class);
            // A nonzero result status counts as a failed upload, so nothing is submitted.
            if (bean.getResultstatus() != 0) {
                loadingDialog.loadFailed();
                return;
            }
            voiceUrl = bean.getResult();
            // Submits the uploaded file's URL with the question id and the recorded length in
            // seconds; onSuccess2 or onWarning reports the outcome.
            ApiClient.submitAskVoice(askId, voiceUrl, elapsedSeconds, 0, "", Myapp.getPushAlias());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and the timer so no tick touches views after the screen is gone; a
        // recorder left running is stopped and released.
        AudioPlayer.stop();
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }
        if (recorder != null) {
            stopRecording();
        }
    }
}
