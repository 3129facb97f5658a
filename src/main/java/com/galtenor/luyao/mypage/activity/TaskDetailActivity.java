/*
 * Shows one question passed in through Intent extras and lets the user answer it with a voice
 * recording or reject it. toggleRecording ties a one-second Handler tick in timerTask to the
 * AudioRecorder. It refuses to stop below AppConfig.shortLengthH seconds, and recording stops on
 * its own at AppConfig.longLengthI. Submitting takes two requests: the file is uploaded first,
 * then onSuccessWithKey sends the answer with the returned path and the recorded seconds. The
 * ApiClient callbacks drive the single loadingDialog, shown by whichever of submit or reject
 * started the request.
 */
package com.galtenor.luyao.mypage.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.bean.Result_bean;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.utils.AudioRecorder;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.utils.PhoneUtils;
import com.galtenor.luyao.view.RoundImageView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.Locale;

public class TaskDetailActivity extends Activity implements View.OnClickListener, ResultListener {

    private RelativeLayout backLayout;
    private TextView titleText;
    private TextView taskStatusText;

    private RoundImageView headImage;
    private TextView nameText;
    private TextView priceText;
    private TextView contentText;
    private TextView dateText;
    private ImageView refuseIcon;

    private TextView timeText;
    private ImageView recordIcon;
    private TextView hintText;

    private LinearLayout footerLayout;
    private TextView playText;
    private TextView submitText;

    /**
     * recording and playing track the state of the record and play buttons; seconds counts whole
     * seconds of the current recording and is the duration sent with the answer.
     */
    private boolean recording = false;
    private int seconds = 0;
    private boolean playing = false;

    /**
     * A new Handler is created by each startTimer; it carries timerTask, and stopRecording needs
     * it.
     */
    private Handler handler;
    private String uploadedPath;
    /**
     * Shared by the submit and reject paths; the ApiClient callbacks below report success or
     * failure on whichever dialog was shown last.
     */
    private LoadingDialog loadingDialog;
    private AudioRecorder recorder;

    private int askId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);

        // Registers this screen as ApiClient's listener so the upload and answer replies arrive
        // here; the list screen registers itself again when it resumes.
        ApiClient.setCallback(this);

        Myapp.applyWhiteStatusBar(this);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        titleText = (TextView) findViewById(R.id.title_name);
        taskStatusText = (TextView) findViewById(R.id.tv_task);
        headImage = (RoundImageView) findViewById(R.id.iv_head);
        nameText = (TextView) findViewById(R.id.tv_name);
        priceText= (TextView) findViewById(R.id.tv_price);
        contentText = (TextView) findViewById(R.id.tv_content);
        dateText = (TextView) findViewById(R.id.tv_date);
        refuseIcon = (ImageView) findViewById(R.id.iv_refuse);

        timeText = (TextView) findViewById(R.id.tv_time);
        recordIcon = (ImageView) findViewById(R.id.iv_record);
        hintText = (TextView) findViewById(R.id.tv_hint);

        footerLayout = (LinearLayout) findViewById(R.id.layout_footer);
        playText = (TextView) findViewById(R.id.tv_play);
        submitText = (TextView) findViewById(R.id.tv_submit);

        titleText.setText("问题详情");

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        askId = intent.getIntExtra("askId", 0);
        nameText.setText(intent.getStringExtra("name"));
        priceText.setText("￥" + intent.getStringExtra("price"));

        String date;
        // If the date can't be formatted, the exception is swallowed and the date view keeps its
        // layout text.
        try {
            date = PhoneUtils.formatDate(intent.getStringExtra("date"));
            dateText.setText(date);
        }catch (Exception e){

        }

        contentText.setText(intent.getStringExtra("content"));

        Glide.with(this)
                .load(intent.getStringExtra("image"))
                .into(headImage);

        // Only the value "0" changes the status label; any other value leaves the layout text.
        if (intent.getStringExtra("isVisible").equals("0"))
        {
            taskStatusText.setText("私密");
        }

        refuseIcon.setOnClickListener(this);
        recordIcon.setOnClickListener(this);
        playText.setOnClickListener(this);
        submitText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_refuse:
                showRejectDialog();
                break;
            case R.id.iv_record:
                checkPermissionsAndRecord();
                break;
            case R.id.tv_play:
                // Play switches between stopping playback and playing the file at
                // recorder.getFilePath(). recorder is set by startRecording, and the play button
                // sits in the footer that startRecording hides and stopRecording shows.
                if (playing){
                    playText.setText("播放");

                    playing = false;
                    AudioPlayer.stop();
                }else {
                    AudioPlayer.play(recorder.getFilePath(), null, new AudioPlayer.PlayerListener() {

                        @Override
                        public void onBufferingUpdate(MediaPlayer mp, int percent) {

                        }

                        @Override
                        public void onPause(int currentTime, boolean isSeekPause) {

                            // Resets the button label when the player reports a pause.
                            playText.setText("播放");
                        }

                        @Override
                        public void onStart(boolean isSeekStart) {
                        }
                    });

                    playing = true;
                    playText.setText("停止");
                }
                break;
            case R.id.tv_submit:
                submitAnswer();
                break;
        }
    }

    private void checkPermissionsAndRecord(){

        // Both the microphone and storage permissions are needed. If either is missing, both are
        // requested with code 0, and recording then starts from onRequestPermissionsResult
        // instead.
        if (PermissionUtils2.hasPermissions(TaskDetailActivity.this,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {

            toggleRecording();
        } else {
            ActivityCompat.requestPermissions(TaskDetailActivity.this,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0) {
            // An empty result, as when the request is cancelled, counts as denied, because
            // allAllowed starts false when there are no entries.
            boolean allAllowed = grantResults.length > 0;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    allAllowed = false;
                    break;
                }
            }

            if (allAllowed) {
                toggleRecording();
            } else {
                Toast.makeText(TaskDetailActivity.this, "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }

            return;
        }
    }

    private void toggleRecording(){

        if (recording){
            // Stopping is refused until seconds reaches AppConfig.shortLengthH, so the recorder
            // and the timer keep running.
            if (seconds < AppConfig.shortLengthH){

                Toast.makeText(this, "录音不能少于120秒", Toast.LENGTH_LONG).show();
                return;
            }

            stopRecording();
        } else {
            // The timer starts before the recorder, which ensures handler exists whenever recorder
            // does; stopRecording and onDestroy rely on that.
            startTimer();
            startRecording();
        }

    }

    private void startRecording(){

        recorder = AudioRecorder.getInstance();
        recorder.init();
        recorder.start();

        footerLayout.setVisibility(View.GONE);
        setRecordingState(true);
    }

    private void stopRecording(){

        // Cancels the pending tick first, so timerTask can't fire again after the recorder is
        // released.
        handler.removeCallbacks(timerTask);
        recorder.stop();
        recorder.release();

        // Shows the footer with play and submit, and sets the record button back to its idle icon
        // and hint.
        footerLayout.setVisibility(View.VISIBLE);
        setRecordingState(false);
    }

    private void startTimer(){
        // Each recording counts from 0 on a new Handler bound to the calling thread's looper.
        seconds = 0;
        handler = new Handler();
        handler.postDelayed(timerTask, 1000);
    }

    // ticks once a second while recording and stops at the maximum length
    Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // One tick per second: after 3 ticks seconds is 3 and the label reads 00:03. At
            // AppConfig.longLengthI the recording stops and no further tick is posted; otherwise
            // the task posts itself again.
            seconds += 1;
            timeText.setText(formatTime(seconds));
            if (seconds == AppConfig.longLengthI){
                stopRecording();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void submitAnswer(){

        // First step of submitting: show the dialog, then upload the recorded file. The answer
        // itself is sent from onSuccessWithKey once the upload reply carries the stored path.
        loadingDialog = new LoadingDialog(this);
        loadingDialog
                .setLoadingText("正在上传语音文件...")
                .setSuccessText("提交成功")
                .setFailedText("提交失败")
                .show();

        ApiClient.submitUploadedFile(recorder.getFilePath());
    }

    private void showRejectDialog()
    {
        AlertDialog.Builder  builder= new AlertDialog.Builder(this)
                .setMessage("确定要拒绝回答吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        loadingDialog = new LoadingDialog(TaskDetailActivity.this);
                        loadingDialog
                                .setLoadingText("正在提交...")
                                .setSuccessText("提交成功")
                                .setFailedText("提交失败")
                                .show();


                        // A rejection is sent through the same call as an answer, with no file
                        // path, zero seconds, and 1 where a real answer passes 0.
                        ApiClient.submitAskVoice(askId, "", 0, 1, "", Myapp.getPushAlias());

                    }
                })
                .setNegativeButton("取消",null);
        builder.create().show();

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String backKey) {
        // Both an answer and a rejection end with the askPutAnsPath reply; the screen closes once
        // the dialog's success display finishes.
        if (backKey == AppConfig.askPutAnsPath){
            loadingDialog.loadSuccess();
            loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                @Override
                public void onFinish() {
                    finish();
                }
            });
        }

    }

    @Override
    public void onWarning(String backKey) {
        // A failure of either step, upload or answer, marks the dialog failed and leaves the
        // screen open.
        if (backKey == AppConfig.askPutAnsPath || backKey == AppConfig.upAskVoicePath){
            loadingDialog.loadFailed();
        }
    }

    @Override
    public void onFinish() {
        // Reports failure on the dialog whenever ApiClient calls onFinish.
        loadingDialog.loadFailed();
    }

    @Override
    public void onSuccessWithKey(String backKey, String param) {
        Gson gson = new Gson();
        if (backKey == AppConfig.upAskVoicePath){

            Result_bean result_bean = gson.fromJson(param, Result_bean.class);

            // A nonzero resultstatus means the upload was not accepted, so the answer request is
            // not sent.
            if (result_bean.getResultstatus() != 0){
                loadingDialog.loadFailed();
                return;
            }

            uploadedPath = result_bean.getResult();
            // Second step: the answer carries the uploaded path and the recorded length in
            // seconds, with 0 marking it as an answer rather than a rejection.
            ApiClient.submitAskVoice(askId, uploadedPath, seconds, 0, "", Myapp.getPushAlias());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops playback and the timer, and calls stopRecording whenever a recorder was ever
        // created, so nothing keeps running after the screen is gone.
        AudioPlayer.stop();
        if (handler != null){
            handler.removeCallbacks(timerTask);
        }

        if (recorder != null){
            stopRecording();
        }
    }

    private void setRecordingState(boolean state){

        recording = state;
        recordIcon.setImageResource(state ?
                R.mipmap.ic_askpage_recording_normal :
                R.mipmap.ic_askpage_record_normal);

        hintText.setText(state ? "停止录音" : "重新录音");
    }

    private String formatTime(int totalSeconds){

        // Zero or negative counts show as 00:00.
        if (totalSeconds <= 0)
            return "00:00";

        // Locale.US keeps the digits ASCII whatever the device language.
        Locale locale = Locale.US;

        String formatted;
        // The local seconds hides the field of the same name. For example, 3725 gives 1 h, 2 min,
        // 5 s and "01:02:05", while 75 gives "01:15" because the hour part is left out when it is
        // 0.
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;


        if (hours > 0) {
            formatted = String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            formatted = String.format(locale, "%02d:%02d", minutes, seconds);
        }

        return formatted.toString();
    }
}
