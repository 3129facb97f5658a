/*
 * Lets the user answer a question passed in by intent extras, either as text with up to two images
 * or as a recorded voice clip, then submits the answer and opens a reward. Clicks go through
 * onViewClicked, which drives the AudioRecorder through its not-ready, started and paused states
 * together with the flags isReadyToRecord, isRecording, hasRecorded and playState. A scheduled
 * executor posts a tick every second, and onTimerTick counts it on the handler side while
 * recording. Image and voice uploads go through ApiClient, whose callback onSuccessWithKey stores
 * image URLs by slot or starts submitVoiceAnswer. initIntentData creates the recorder and
 * registers the callback that the later handlers rely on.
 */
package com.galtenor.luyao.ask.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.AskReward_bean;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.bean.Result_bean;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.mypage.putForwardActivity.ProfitActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.utils.audio.ActivityMessageHandler;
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
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 追问界面
 */
public class AppendActivity extends BaseActivity implements ResultListener {

  /**
   * Injected by ButterKnife from activity_append by view id.
   */
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.iv_voice)
  ImageView ivVoice;
  @BindView(R.id.iv_red_envelope)
  ImageView ivRedEnvelope;
  @BindView(R.id.ll_voice)
  LinearLayout llVoice;
  @BindView(R.id.ll_written)
  LinearLayout llWritten;
  @BindView(R.id.iv_detele)
  ImageView ivDetele;
  @BindView(R.id.iv_complete)
  ImageView ivComplete;
  @BindView(R.id.iv_recording)
  ImageView ivRecording;
  @BindView(R.id.tv_continue)
  TextView tvContinue;
  @BindView(R.id.tv_release)
  TextView tvRelease;
  @BindView(R.id.et_context)
  EditText etContext;
  @BindView(R.id.iv_pictureone)
  ImageView ivPictureone;
  @BindView(R.id.iv_picturetwo)
  ImageView ivPicturetwo;
  @BindView(R.id.bt_deletetwo)
  Button btDeletetwo;
  @BindView(R.id.rl_picturetwo)
  RelativeLayout rlPicturetwo;
  @BindView(R.id.iv_picturethree)
  ImageView ivPicturethree;
  @BindView(R.id.bt_deletethree)
  Button btDeletethree;
  @BindView(R.id.rl_picturethree)
  RelativeLayout rlPicturethree;
  @BindView(R.id.tv_return)
  TextView tvReturn;
  @BindView(R.id.ll_option)
  LinearLayout llOption;
  @BindView(R.id.iv_dismantle_red)
  ImageView ivDismantleRed;
  @BindView(R.id.rl_dismantle)
  RelativeLayout rlDismantle;
  @BindView(R.id.tv_time)
  TextView tvTime;

  /**
   * The what code of timer messages; onTimerTick ignores messages with any other code.
   */
  private static final int MSG_TIMER_TICK = 585;
  @BindView(R.id.ll_money)
  LinearLayout llMoney;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_tips)
  TextView tvTips;

  private static final int NO_REQUEST_CODE = 0;
  /**
   * Passed with the startup permission request in startTimerAndPermissions.
   */
  private static final int PERMISSION_REQUEST_CODE = 581;

  /**
   * Set from the gallery result, or from the file saved from a camera thumbnail, and shown in the
   * image slot that pictureStep selects.
   */
  private Uri imageUri;  //图片路径
  private File imageFile;  //上传的图片文件
  /**
   * True while a new recording can still be made; it becomes false when recording is completed,
   * hits the time limit or the recorder reports success. After that, iv_recording plays the clip
   * and tv_release uploads it.
   */
  private boolean isReadyToRecord = true;

  private static final int TIMER_PERIOD_MS = 1000;
  /**
   * Created in initIntentData; its status chooses the branch in the record, delete and complete
   * handlers.
   */
  private com.galtenor.luyao.utils.audio.AudioRecorder audioRecorder = null;
  /**
   * The first tap on the red envelope loads the money; any later tap opens ProfitActivity and
   * closes this screen.
   */
  private boolean isRewardNotOpened = true;
  /**
   * Result status of the reward request: 0 shows the amount, 2 shows the no-envelope image, and
   * any other value shows the reason and finishes.
   */
  private int rewardStatus;
  /**
   * The code also sets these values from the player listener, so 0 can follow a pause reported by
   * the player.
   */
  private int playState = 0; //0未播放，1播放中，2播放暂停
  /**
   * Single-thread scheduler for the recording ticks; it is shut down after a text submit or when
   * leaving while a new recording was still possible.
   */
  private ScheduledExecutorService timerExecutor = Executors.newScheduledThreadPool(1);
  /**
   * Cleared and refilled by each checkAndRequestPermissions call with the permissions not yet
   * granted.
   */
  private List<String> deniedPermissions = new ArrayList<>();
  /**
   * Target of the tick messages that the executor thread posts.
   */
  private ActivityMessageHandler timerHandler = new ActivityMessageHandler(this);

  /**
   * Null until the recorder reports a file. It is cleared by delete and after a successful voice
   * upload. While non-empty, iv_recording plays instead of records.
   */
  private String voiceFilePath = null;
  private String voiceUrl;
  /**
   * isVoiceMode and isTextMode are always set opposite to each other by the iv_voice handler.
   */
  private boolean isVoiceMode = false;
  private boolean isTextMode = true;

  private int askId;
  private String askContent;
  /**
   * True from the first start of a recording until complete, delete or the time limit; switching
   * to text mode pauses the recorder only while this is set.
   */
  private boolean hasRecorded = false;
  /**
   * Set by any iv_recording tap that passes the permission checks and cleared by delete; it makes
   * stopRecordingAndFinish stop the recorder or the playback.
   */
  private boolean hasStartedRecording = false;
  String recordAudioPermission = Manifest.permission.RECORD_AUDIO;

  //图片上传
  private final int CAMERA_REQUEST_CODE = 1;
  /**
   * The camera and gallery codes also serve as permission request codes, so
   * onRequestPermissionsResult opens the matching picker on a grant.
   */
  private final int GALLERY_REQUEST_CODE = 2;
  private LoadingDialog loadingDialog;
  /**
   * Seconds recorded at completion or at the limit; sent as ansVoiceTime.
   */
  private int recordedDuration;
  /**
   * Volatile because the executor thread reads it while the click handlers write it.
   */
  private volatile boolean isRecording;
  /**
   * Number of ticks counted while recording; compared with AppConfig.minAnswerLength on complete
   * and with AppConfig.longLengthI on each tick.
   */
  private int recordSeconds;
  /**
   * URL returned for the slot-two image; an empty string means slot two is free.
   */
  private String headImageUrl = "";
  /**
   * Picks the slot for the next picked image: 0 is slot two ("headImage"), 1 is slot three
   * ("imageResult"). Deleting slot two resets it to 0; deleting slot three resets it to 1, or to 0
   * when slot two is empty.
   */
  private int pictureStep = 0;
  /**
   * URL returned for the slot-three image; empty means slot three is free.
   */
  private String imageResultUrl = "";
  /**
   * Holds the uploaded URLs under the keys "headImage" and "imageResult"; submitTextAnswer reads
   * them from here.
   */
  private HashMap<String, String> uploadedImages = new HashMap<>();
  String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

  /**
   * These ResultListener callbacks take no action; upload results are handled in onSuccessWithKey.
   */
  @Override
  public void onSuccess2(String url) {

  }

  @Override
  public void onWarning(String url) {

  }

  @Override
  public void onLoginInvalid() {
  }

  @Override
  public void onFinish() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_append;
  }

  @Override
  protected void initIntentData() {
    // Registers this activity so that ApiClient upload results reach onSuccessWithKey.
    ApiClient.setCallback(this);
    Intent intent = getIntent();
    // Defaults to 0 when the extra is missing; every request sends this id.
    askId = intent.getIntExtra("askId", 0);
    askContent = intent.getStringExtra("askContent");
    tvTitle.setText(askContent);
    // On success the recorder's path is stored both in voiceFilePath and through
    // Myapp.setNickname, which playback and upload later read back. Both outcomes post a message
    // to recordHandler (1 success, 2 failure), which shows the toast.
    audioRecorder = AudioRecorder.create(new AudioCallback() {
      @Override
      public void onSuccess(String fileUrl) {
        voiceFilePath = fileUrl;
        Myapp.setNickname(fileUrl);
        Log.e("fileUrl", "time = " + recordedDuration + "地址=" + fileUrl);
        Message message = new Message();
        message.what = 1;
        recordHandler.sendMessage(message);
      }

      @Override
      public void onFailure(String error) {
        // A failed recording makes recording possible again before the failure toast is shown.
        isReadyToRecord = true;
        Message message = new Message();
        message.what = 2;
        recordHandler.sendMessage(message);
      }
    });
  }


  @Override
  protected void startTimerAndPermissions() {
    // Fires every TIMER_PERIOD_MS starting at once. recordSeconds counts only seconds while
    // recording, so paused time is excluded. The executor thread only posts ticks to
    // timerHandler; the count and the display are updated on the main thread.
    timerExecutor.scheduleAtFixedRate(() -> {
      if (isRecording) {
        timerHandler.sendEmptyMessage(MSG_TIMER_TICK);
      }
    }, 0, TIMER_PERIOD_MS, TimeUnit.MILLISECONDS);
    // Asks for storage, settings and microphone at startup; below SDK 23
    // checkAndRequestPermissions does nothing.
    checkAndRequestPermissions(
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @OnClick({R.id.iv_close, R.id.tv_return, R.id.bt_deletetwo, R.id.bt_deletethree,
      R.id.tv_release, R.id.iv_voice, R.id.iv_detele, R.id.iv_recording,
      R.id.iv_complete, R.id.iv_pictureone, R.id.rl_dismantle,
      R.id.iv_dismantle_red, R.id.tv_title})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title:

        showQuestionDialog();
        break;
      case R.id.iv_dismantle_red:
        // The flag flips as soon as the request is sent, so a second tap opens ProfitActivity even
        // if the reward request failed.
        if (isRewardNotOpened) {
          loadRewardMoney();
          isRewardNotOpened = false;
        } else {
          startActivity(new Intent(this, ProfitActivity.class));
          finish();
        }

        break;
      case R.id.iv_complete:
        // Completion needs strictly more seconds than AppConfig.minAnswerLength; a count equal to
        // it still shows the toast. setDiscard(false) marks the file as kept whether the paused
        // recorder is released or the running one is stopped.
        if (recordSeconds > AppConfig.minAnswerLength) {
          ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
          ivComplete.setVisibility(View.GONE);
          tvContinue.setText("点击试听");
          isRecording = false;
          recordedDuration = recordSeconds;
          isReadyToRecord = false;
          if (audioRecorder.getStatus() == AudioStatus.STATUS_PAUSE) {
            audioRecorder.setDiscard(false);
            audioRecorder.release();
          } else {
            audioRecorder.setDiscard(false);
            audioRecorder.stop();
          }

          // Clearing hasRecorded stops a later switch to text mode from pausing the recorder, and
          // playState 0 makes the next tap start playback from the beginning.
          hasRecorded = false;
          playState = 0;
        } else {
          Toast.makeText(this, "回答不能少于120秒", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.iv_close:
        setResult(99);
        stopRecordingAndFinish();
        break;
      case R.id.iv_detele:
        // While a new recording is still possible, a started recorder is stopped and any other
        // state is released, both with the output discarded. After completion only playback is
        // stopped. Either way the screen returns to its initial recording state.
        if (isReadyToRecord) {
          if (audioRecorder.getStatus() == AudioStatus.STATUS_START) {
            audioRecorder.setDiscard(true);
            audioRecorder.stop();

          } else {
            audioRecorder.setDiscard(true);
            audioRecorder.release();

          }
        } else {
          try {
            if (AudioPlayer.player != null) {
              AudioPlayer.stopPlayback();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        playState = 0;
        tvTips.setVisibility(View.VISIBLE);
        ivComplete.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.GONE);
        tvContinue.setVisibility(View.GONE);
        llOption.setVisibility(View.GONE);
        ivRecording.setImageResource(R.mipmap.ic_askpage_record_normal);
        isReadyToRecord = true;
        tvContinue.setText("点击暂停");
        isRecording = false;
        // Resetting the count and voiceFilePath makes the next iv_recording tap take the recording
        // branch again.
        recordSeconds = 0;
        voiceFilePath = null;
        tvTime.setText("00:00:00");
        setButtonsClickable(false);
        hasRecorded = false;
        hasStartedRecording = false;

        break;
      case R.id.iv_recording:
        // Both permissions are checked on every tap, because they can be revoked after the startup
        // request.
        if (!hasPermission(this,recordAudioPermission)) {
          Toast.makeText(this, "麦克风权限未开启", Toast.LENGTH_SHORT).show();
          return;
        }else if (!hasPermission(this,writeStoragePermission)){
          Toast.makeText(this, "存储权限未开启", Toast.LENGTH_SHORT).show();
          return;
        }
        hasStartedRecording = true;
        // Recording needs both a possible recording and no stored file; otherwise the tap plays
        // the clip stored through Myapp.
        if (isReadyToRecord && TextUtils.isEmpty(voiceFilePath)) {
          tvTips.setVisibility(View.GONE);
          tvTime.setVisibility(View.VISIBLE);
          tvContinue.setVisibility(View.VISIBLE);
          llOption.setVisibility(View.VISIBLE);
          try {
            // NO_READY prepares a file named after the current time and starts it; START pauses;
            // PAUSE resumes. Only the first start enables delete and complete and sets
            // hasRecorded.
            if (audioRecorder.getStatus() == AudioStatus.STATUS_NO_READY) {
              SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss", Locale.CHINA);
              Date curDate = new Date();
              String fileName = formatter.format(curDate);
              audioRecorder.prepare(fileName);
              audioRecorder.start();
              ivRecording.setImageResource(R.mipmap.ic_askpage_recording_normal);
              isRecording = true;
              tvContinue.setText("点击暂停");
              setButtonsClickable(true);
              hasRecorded = true;
            } else if (audioRecorder.getStatus() == AudioStatus.STATUS_START) {
              pauseRecording();
            } else if (audioRecorder.getStatus() == AudioStatus.STATUS_PAUSE) {
              audioRecorder.start();
              ivRecording.setImageResource(R.mipmap.ic_askpage_recording_normal);
              isRecording = true;
              tvContinue.setText("点击暂停");
            }
          } catch (IllegalStateException e) {
            e.printStackTrace();
          }
        } else {
          if (TextUtils.isEmpty(Myapp.getNickname())) {
            Toast.makeText(this, "语音文件异常，请重新录制", Toast.LENGTH_SHORT).show();
            return;
          }
          playVoice(Myapp.getNickname());
        }
        break;
      case R.id.iv_voice:
        // Returning to text mode disables delete and complete and shows the red envelope icon
        // again.
        if (!isTextMode) {
          llWritten.setVisibility(View.VISIBLE);
          llVoice.setVisibility(View.GONE);
          ivVoice.setImageResource(R.mipmap.btn_answer_voice_normal);
          ivRedEnvelope.setVisibility(View.VISIBLE);
          isVoiceMode = false;

          isTextMode = true;
          setButtonsClickable(false);
          // Leaving voice mode during a recording pauses a running recorder; a paused one stays
          // paused.
          if (hasRecorded) {
            if (audioRecorder.getStatus() == AudioStatus.STATUS_START)
              pauseRecording();

          }
        } else {
          llWritten.setVisibility(View.GONE);
          llVoice.setVisibility(View.VISIBLE);
          isVoiceMode = true;
          isTextMode = false;
          setButtonsClickable(true);
          ivVoice.setImageResource(R.mipmap.btn_answer_text_normal);
          ivRedEnvelope.setVisibility(View.GONE);
          // Entering voice mode frees slot two and sets pictureStep back to 0 whenever any image
          // URL is stored.
          if (uploadedImages.size() > 0) {
            rlPicturetwo.setVisibility(View.GONE);
            headImageUrl = "";
            pictureStep = 0;
            uploadedImages.remove("headImage");
          } else if (uploadedImages.size() > 1) {
            rlPicturetwo.setVisibility(View.GONE);
            headImageUrl = "";
            pictureStep = 0;
            uploadedImages.remove("headImage");

            rlPicturethree.setVisibility(View.GONE);
            imageResultUrl = "";
            pictureStep = 1;
            uploadedImages.remove("imageResult");

          }
        }

        break;
      case R.id.iv_pictureone:

        // Picking is refused only when both slots hold a URL; one free slot allows another pick.
        if (!imageResultUrl.equals("") && !headImageUrl.equals("")) {
          Toast.makeText(this, "最多只能选择2张照片", Toast.LENGTH_SHORT).show();
        } else {
          //存储卡权限申请
          openImagePicker();
        }

        break;
      case R.id.bt_deletetwo:

        rlPicturetwo.setVisibility(View.GONE);
        headImageUrl = "";
        pictureStep = 0;
        uploadedImages.remove("headImage");

        break;
      case R.id.bt_deletethree:

        rlPicturethree.setVisibility(View.GONE);
        imageResultUrl = "";
        // With slot two filled, deleting slot three sets the step to 1, so the next image refills
        // slot three; with slot two empty, the step is 0 and the next image goes to slot two.
        pictureStep = headImageUrl.equals("") ? 0 : 1;
        uploadedImages.remove("imageResult");

        break;
      case R.id.tv_return:
        // Confirming the dialog runs the same cleanup as back and close, but without
        // setResult(99).
        new AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定放弃回答?")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

                stopRecordingAndFinish();
              }
            }).create().show();
        break;
      case R.id.tv_release:
        // In voice mode tv_release becomes unclickable to block a double upload, and only a failed
        // voice submit makes it clickable again.
        if (isVoiceMode) {//是否为语音模式
          if (isReadyToRecord)
            Toast.makeText(this, "请完成录音", Toast.LENGTH_SHORT).show();
          else if (TextUtils.isEmpty(Myapp.getNickname())) {
            Toast.makeText(this, "语音文件异常，请重新录制", Toast.LENGTH_SHORT).show();
          } else {
            tvRelease.setClickable(false);
            uploadVoiceFile();
          }
        } else {
          // A length of 100 is rejected and 101 passes, so at least 101 characters are needed.
          if (etContext.length() < 101) {
            Toast.makeText(this, "字数不够：请至少回答100个字", Toast.LENGTH_SHORT).show();
          } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText("正在上传回答...").setSuccessText("提交成功").setFailedText("提交失败").show();
            submitTextAnswer();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * 文字回答
   */
  private void submitTextAnswer() {

    // ansPicture is sent only when slot two holds an image; with both slots filled it is
    // "headURL,resultURL" joined by a comma.
    HashMap<String, String> params = new HashMap<>();
    params.put("token", Myapp.getPushAlias());
    params.put("askId", askId + "");
    params.put("ansContent", etContext.getText().toString());
    if (!headImageUrl.equals("")) {
      String headImage = uploadedImages.get("headImage");
      if (!imageResultUrl.equals("")) {
        String imageResult = uploadedImages.get("imageResult");
        params.put("ansPicture", headImage + "," + imageResult);
      } else {
        params.put("ansPicture", headImage);
      }
    }

    //调用答案提交接口发送回答
    HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.answerSubmitAltPath, params, new Callback2<Success_bean>() {
      @Override
      public void onSuccess(Success_bean success_bean) {
        // Result status 0 means success; once the success animation ends, the tick timer is shut
        // down and the reward panel is shown.
        if (success_bean.getResultstatus() == 0) {
          loadingDialog.loadSuccess();
          loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
            @Override
            public void onFinish() {
              timerExecutor.shutdown();
              rlDismantle.setVisibility(View.VISIBLE);
            }
          });
        } else {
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
   * 获取红包金额和状态
   */
  private void loadRewardMoney() {

    //构造请求参数
    HashMap<String, String> params = new HashMap<>();

    params.put("token", Myapp.getPushAlias());
    params.put("askId", askId + "");
    // Sends the same token and askId as the answer submit, and the reply decides how the envelope
    // view is drawn.
    HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askRewardPath, params, new Callback2<AskReward_bean>() {
      @Override
      public void onSuccess(AskReward_bean askReward_bean) {
        rewardStatus = askReward_bean.getResultstatus();

        if (rewardStatus == 0) {
          tvMoney.setText(askReward_bean.getResult().getMoney());
          Glide.with(AppendActivity.this).load(R.mipmap.ic_red_envelope_opened).into(ivDismantleRed);
          llMoney.setVisibility(View.VISIBLE);
        } else if (rewardStatus == 2) {
          Glide.with(AppendActivity.this).load(R.mipmap.ic_no_red_envelope).into(ivDismantleRed);
        } else {
          //提示原因并关闭
          Toast.makeText(AppendActivity.this, askReward_bean.getReason(), Toast.LENGTH_SHORT).show();
          setResult(99);
          finish();
        }
      }

      @Override
      public void onFailure(String error) {

      }
    });
  }

  /**
   * Collects each permission not yet granted; if none is missing it calls
   * onPermissionChecked(true), otherwise it requests only the missing ones with the given code.
   */
  private void checkAndRequestPermissions(String[] permissions, int code) {
    deniedPermissions.clear();
    boolean allPermGranted = true;

    if (Build.VERSION.SDK_INT >= 23) {
      for (String p : permissions) {
        if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
          deniedPermissions.add(p);
          allPermGranted = false;
        }
      }

      if (allPermGranted) {
        onPermissionChecked(true);
      } else {
        ActivityCompat.requestPermissions(this, deniedPermissions.toArray(
            new String[deniedPermissions.size()]), code);
      }
    }
  }

  /**
   * 授权检查结果
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  protected void onPermissionChecked(boolean granted) {

    // Only a false result shows a toast; a true result does nothing.
    if (!granted) {
      Toast.makeText(this, "未申请授权", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * 暂停录音
   */

  private void pauseRecording() {
    // Clearing isRecording stops the tick count, so paused time is not added to recordSeconds.
    audioRecorder.pause();
    ivRecording.setImageResource(R.mipmap.ic_askpage_record_normal);
    isRecording = false;
    tvContinue.setText("点击继续");
  }

  @Override
  protected void onPause() {
    super.onPause();
    //音频打断
    if (audioRecorder.getStatus() == AudioStatus.STATUS_START) {
      pauseRecording();
    }
  }

  /**
   * 上传语音文件
   */
  private void uploadVoiceFile() {
    // Uploads the file path stored through Myapp; the result is expected in onSuccessWithKey under
    // AppConfig.upAskVoicePath, which uses the loading dialog created just below.
    ApiClient.submitUploadedFile(Myapp.getNickname());

    loadingDialog = new LoadingDialog(this);
    loadingDialog.setLoadingText("正在上传语音文件...").setSuccessText("提交成功").setFailedText("提交失败").show();
  }

  /**
   * 上传接口回调
   */
  @Override
  public void onSuccessWithKey(String url, String json) {
    Gson gson = new Gson();
    // The key tells which upload finished: the voice upload continues to submitVoiceAnswer, and
    // the image upload stores its URL in the slot that pictureStep selects.
    if (url == AppConfig.upAskVoicePath) {
      Result_bean result_bean = gson.fromJson(json, Result_bean.class);
      Log.e("数据", result_bean.toString());
      if (result_bean.getResultstatus() == 0) {
        voiceUrl = result_bean.getResult();
        // An empty returned URL is treated as a failed upload.
        if (TextUtils.isEmpty(voiceUrl)) {
          loadingDialog.loadFailed();
          return;
        }
        submitVoiceAnswer();
        // The stored path is cleared once the submit starts, so another release tap shows the
        // voice-file error instead of uploading again.
        voiceFilePath = null;
        Myapp.setNickname("");
      } else {
        loadingDialog.loadFailed();
      }
    } else if (url == AppConfig.upImagePath) {
      Image image = gson.fromJson(json, Image.class);
      // Step 0 fills slot two and moves to 1; step 1 fills slot three and stays at 1, because
      // iv_pictureone refuses a third pick.
      if (pictureStep == 0) {
        headImageUrl = image.getResult();
        uploadedImages.put("headImage", headImageUrl);
        pictureStep = 1;
      } else if (pictureStep == 1) {
        imageResultUrl = image.getResult();
        uploadedImages.put("imageResult", imageResultUrl);
      }


    }

  }

  /**
   * 语音回答
   */
  private void submitVoiceAnswer() {
    HashMap<String, String> params = new HashMap<>();
    params.put("token", Myapp.getPushAlias());
    params.put("askId", askId+"");
    params.put("ansVoice", voiceUrl);
    // Sends the number of seconds counted up to completion or the limit, such as 150 for a clip
    // completed after 150 ticks.
    params.put("ansVoiceTime", recordedDuration + "");
    HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.answerSubmitAltPath, params, new Callback2<Success_bean>() {
      @Override
      public void onSuccess(Success_bean success_bean) {
        if (success_bean.getResultstatus() == 0) {
          loadingDialog.loadSuccess();
          loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
            @Override
            public void onFinish() {
              rlDismantle.setVisibility(View.VISIBLE);
            }
          });
        } else {
          loadingDialog.loadFailed();

        }

      }

      @Override
      public void onFailure(String error) {
        loadingDialog.loadFailed();
        tvRelease.setClickable(true);
      }
    });
  }



  /**
   * playState cycles as follows: 1 pauses and becomes 2, 2 resumes and becomes 1, and 0 starts a
   * new playback and becomes 1. The listener's onPause resets it to 0, so the next tap starts
   * again from the beginning.
   */
  private void playVoice(String url) {
    if (url.equals("")) {
      return;
    }
    if (playState == 1) {//播放状态
      ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
      AudioPlayer.pausePlayback();
      playState = 2;
      tvContinue.setText("点击试听");
    } else if (playState == 2) {//播放暂停状态
      AudioPlayer.resumePlayback();
      playState = 1;
      tvContinue.setText("试听中");
      ivRecording.setImageResource(R.mipmap.ic_answer_suspend_normal);
    } else {//之前没播放
      AudioPlayer.play(url, null, new AudioPlayer.PlayerListener() {
        @Override
        public void onStart(boolean isNewPaused) {
          ivRecording.setImageResource(R.mipmap.ic_answer_suspend_normal);
          tvContinue.setText("试听中");
        }

        @Override
        public void onPause(int i, boolean isNewPaused) {
          playState = 0;
          //播放暂停
          tvContinue.setText("点击试听");
          ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

        }

      });
      playState = 1;
    }


  }

  /**
   * Each tick adds a second only while recording. When the count equals AppConfig.longLengthI, the
   * recording is completed like iv_complete but stopped directly. Since isRecording is then false,
   * no further ticks are posted and the limit branch runs once. The display is refreshed on every
   * tick.
   */
  public void onTimerTick(Message msg) {
    if (msg.what == MSG_TIMER_TICK) {
      if (isRecording) {
        recordSeconds++;
      }
      if (recordSeconds == AppConfig.longLengthI) {
        recordedDuration = AppConfig.longLengthI;
        Toast.makeText(this, "最多6分钟", Toast.LENGTH_SHORT).show();
        isReadyToRecord = false;
        ivRecording.setImageResource(R.mipmap.ic_askpage_pause_normal);
        ivComplete.setVisibility(View.GONE);

        tvContinue.setText("点击试听");
        isRecording = false;
        audioRecorder.stop();
        hasRecorded = false;
        playState = 0;
      }

      tvTime.setText(TimeFormatter.formatDuration(recordSeconds));

    }
  }

  /**
   * Delete and complete accept taps only while voice input is active and a recording has started.
   */
  private void setButtonsClickable(boolean isClickable) {
    ivDetele.setClickable(isClickable);
    ivComplete.setClickable(isClickable);
  }

  @Override
  public void onBackPressed() {
    stopRecordingAndFinish();
  }

  /**
   * If recording was begun, a still-possible recording stops the recorder and the timer, while a
   * finished one stops playback. When the recorder exists it is then discarded, released and
   * destroyed before the screen finishes.
   */
  private void stopRecordingAndFinish() {
    if (hasStartedRecording) {


      if (isReadyToRecord) {

        audioRecorder.stop();
        timerExecutor.shutdown();
      } else {
        try {
          if (AudioPlayer.player != null) {
            AudioPlayer.stopPlayback();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    if (audioRecorder != null) {
      audioRecorder.setDiscard(true);
      audioRecorder.release();
      audioRecorder.destroy();
    }
    finish();
  }





  /**
   * Message 1 marks the recording as finished so later taps play and submit it; message 2 only
   * shows the failure toast.
   */
  private Handler recordHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          isReadyToRecord = false;
          Toast.makeText(AppendActivity.this, "录制成功", Toast.LENGTH_LONG).show();
          break;
        case 2:
          Toast.makeText(AppendActivity.this, "录制失败", Toast.LENGTH_LONG).show();
          break;
        default:
          break;
      }
    }


  };


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled pick returns no data and leaves the slots unchanged.
    if (null == data) {
      return;
    }
    switch (requestCode) {
      // The camera branch tries the returned path first and falls back to the "data" thumbnail
      // saved to a file; it sets only imageFile and imageUri.
      case CAMERA_REQUEST_CODE:
        Bitmap bitmap = null;
        Uri uri = data.getData();
        if (uri != null) {
          bitmap = BitmapFactory.decodeFile(uri.getPath());
        }
        if (bitmap == null) {
          Bundle bundle = data.getExtras();
          if (bundle != null) {
            Bitmap bitmap1 = (Bitmap) bundle.get("data");
            imageFile = BitmapFileUtils.saveBitmapToFile(bitmap1);
            imageUri = Uri.fromFile(imageFile);
          }
        }
        break;

      case GALLERY_REQUEST_CODE:


        Bitmap bm = null;


        int sdkVersion = Build.VERSION.SDK_INT;


        // The path is read from the MediaStore DATA column of the returned URI; only names ending
        // in .png, .PNG, .jpg or .JPG are accepted, then decoded and saved again through
        // BitmapFileUtils.
        imageUri = data.getData();


        if (null == imageUri) {
          return;
        }

        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(imageUri, proj, null, null, null);
        String path = null;
        // 获得图片路径所在列的索引
        if (cursor != null) {
          int column_index = cursor.getColumnIndexOrThrow(proj[0]);
          // 将光标移至开头 ，这个很重要，不小心很容易引起越界
          cursor.moveToFirst();
          // 最后根据索引值获取图片路径
          path = cursor.getString(column_index);
          // managedQuery leaves the cursor to the activity; it is closed here only below SDK 14.
          if (sdkVersion < 14) {
            cursor.close();
          }
        }
        if (null != path && (path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith(".JPG"))) {
          bm = BitmapFactory.decodeFile(path);
          imageFile = BitmapFileUtils.saveBitmapToFile(bm);
        } else {
          Toast.makeText(getApplicationContext(), "选择图片文件不正确", Toast.LENGTH_LONG).show();
          return;
        }

        //显示选择的图片并上传



        if (pictureStep == 0) {
          ivPicturetwo.setImageURI(imageUri);
          rlPicturetwo.setVisibility(View.VISIBLE);
        } else if (pictureStep == 1){
          ivPicturethree.setImageURI(imageUri);
          rlPicturethree.setVisibility(View.VISIBLE);
        }


        // The key AppConfig.upImagePath routes the result to the image branch of onSuccessWithKey.
        if (imageFile != null) {
          ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, imageFile,
              AppConfig.upImagePath);
        }
        Log.e("flie", String.valueOf(imageFile));


        break;
      default:
        break;
    }
  }

  private void openImagePicker() {
    // Without storage permission, the request uses GALLERY_REQUEST_CODE so that a grant opens the
    // gallery from onRequestPermissionsResult.
    if (PermissionUtils2.hasPermissions(getApplicationContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      Intent intent = new Intent();
      /* 开启Pictures画面Type设定为image */
      intent.setAction(Intent.ACTION_PICK);
      intent.setType("image/*");
      startActivityForResult(intent, GALLERY_REQUEST_CODE);
    } else {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // A grant for the camera code opens image capture, and a grant for the gallery code opens the
    // image picker; any denial shows the same toast.
    if (requestCode == CAMERA_REQUEST_CODE) {

      boolean isAllGranted = true;

      //判断是否所有的权限都已经授予了。
      for (int grant : grantResults) {
        if (grant != PackageManager.PERMISSION_GRANTED) {
          isAllGranted = false;
          break;
        }
      }
      if (isAllGranted) {
        //如果所有权限都授予，则打开相机
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(intent, CAMERA_REQUEST_CODE);

      } else {
        //提示用户打开权限
        Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
      }
    }
    if (requestCode == GALLERY_REQUEST_CODE) {
      boolean isAllGranted = true;

      //判断是否所有的权限都已经授予了。
      for (int grant : grantResults) {
        if (grant != PackageManager.PERMISSION_GRANTED) {
          isAllGranted = false;
          break;
        }
      }
      if (isAllGranted) {
        //如果所有权限都授予，则打开图库
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
      } else {
        //提示用户打开权限
        Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
      }
    }
  }


  /**
   * 检测麦克风是否可用
   */
  public boolean checkMicrophoneAvailable() {
    // Starts a test recording at 22050 Hz, mono, 16-bit with the minimum buffer; a stopped state
    // returns false, any other state is released and returns true, and any exception returns
    // false.
    try {
      // 只是试探性的录音，不做保存的动作。所以参数都为定值。
      int SAMPLE_RATE_IN_HZ = 22050;
      AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
          SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_CONFIGURATION_MONO,
          AudioFormat.ENCODING_PCM_16BIT,
          AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
              AudioFormat.CHANNEL_CONFIGURATION_MONO,
              AudioFormat.ENCODING_PCM_16BIT));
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

  /**
   * 检查是否已获得权限
   */
  public static boolean hasPermission(Context paramContext,
                                      String paramString) {
    // Checks the permission for the calling process or this app.
    return paramContext.checkCallingOrSelfPermission(paramString) == PackageManager.PERMISSION_GRANTED;
  }


  //展示问题内容的dialog
  public void showQuestionDialog() {
    // Shows the full question text in a dialog whose confirm area dismisses it through the shared
    // AppDialog instance.
    View view = LayoutInflater.from(this).inflate(R.layout.item_im_kefu, null);
    RelativeLayout rlDetermine = (RelativeLayout) view.findViewById(R.id.rl_determine);
    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
    TextView title = (TextView) view.findViewById(R.id.vi_title);
    title.setText("提问内容");
    tvContent.setText(askContent);
    rlDetermine.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AppDialog.INSTANCE.dismissDialog();
      }
    });
    AppDialog.INSTANCE.showDialog(this, view, false);
  }
}
