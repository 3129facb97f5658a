/*
 * Shows one paid question and its outcome, loaded by the "askId" extra: asker, answerer, price,
 * status and, for an answered question, a voice answer with play, pause and a looping progress
 * bar. onCreate binds views and listeners, registers the activity as ApiClient's callback and
 * requests the question; the reply arrives in onSuccessWithKey, which fills the screen, stores the
 * answerer's id, name and voice data in fields, and issues a second request. onClick then uses
 * those fields to follow or unfollow the answerer, open the answerer's profile, play the voice or
 * start QuizActivity for another question. playState, progressRunnable and the shared handler
 * drive the playback display, and onDestroy stops both.
 */
package com.galtenor.luyao.ask.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.bean.Askafter_bean;
import com.galtenor.luyao.bean.MemFollow_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.view.RoundImageView;

import java.util.List;

public class AskResultActivity extends Activity implements View.OnClickListener, ResultListener {

    private RelativeLayout rlBack;
    private RelativeLayout rlPlay;
    private ProgressBar pbUpload;
    private RelativeLayout rlLayout;
    private TextView titleName;
    private LinearLayout layoutMsg;
    private TextView tvMsg;
    private RoundImageView ivHead;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvContent;
    private TextView tvOpen;
    private TextView tvStatus;
    private RoundImageView ivHeadTwo;
    private TextView tvNameTwo;
    private TextView tvSchoolNameTwo;
    private ImageView btnFollow;
    private Button btnAsk;
    private ImageView ivOpen;
    private LinearLayout layoutVoice;
    private TextView tvPlay;
    private TextView tvTimespan;
    private ImageView ivPlay;
    private TextView tvReason;

    /**
     * Blocks a second profile open from rapid taps: set false when a profile is opened, back to
     * true in onResume.
     */
    private boolean canOpenDetail = true;

    private AnimationDrawable playAnimation;

    /**
     * Read from the "askId" extra, 0 when absent; used for the load request and passed to
     * ApiClient again when playback first starts.
     */
    private int askId;
    private String voiceUrl;
    /**
     * Set only for an answered, not-declined question; otherwise it stays 0 and the progress ticks
     * below are posted without delay.
     */
    private int voiceSeconds; //语音时长
    private String memberId; //提问者会员id
    private String shareTitle;
    /**
     * ansMemberId and ansName are null until the detail response arrives, so follow, profile and
     * ask-again taps before then pass null.
     */
    private String ansMemberId;
    private String ansName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//创建时由系统回调的方法
        super.onCreate(savedInstanceState);//调用父类方法
        setContentView(R.layout.activity_ask_result);
        Myapp.addActivity(this);

        //绑定控件
        rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
        rlPlay = (RelativeLayout) this.findViewById(R.id.rl_play);
        pbUpload = (ProgressBar) this.findViewById(R.id.pb_upload);
        rlLayout = (RelativeLayout) this.findViewById(R.id.rl_layout);
        titleName = (TextView) this.findViewById(R.id.title_name);
        layoutMsg = (LinearLayout) this.findViewById(R.id.layout_msg);
        tvMsg = (TextView) this.findViewById(R.id.tv_msg);
        ivHead = (RoundImageView) this.findViewById(R.id.iv_head);
        tvName = (TextView) this.findViewById(R.id.tv_name);
        tvPrice = (TextView) this.findViewById(R.id.tv_price);
        tvContent = (TextView) this.findViewById(R.id.tv_content);
        tvOpen = (TextView) this.findViewById(R.id.tv_open);
        tvStatus = (TextView) this.findViewById(R.id.tv_status);
        ivHeadTwo = (RoundImageView) this.findViewById(R.id.iv_head_two);
        tvNameTwo = (TextView) this.findViewById(R.id.tv_name_two);
        tvSchoolNameTwo = (TextView) this.findViewById(R.id.tv_schoolname_two);
        btnFollow = (ImageView) this.findViewById(R.id.btn_follow);
        btnAsk = (Button) this.findViewById(R.id.btn_ask);
        ivOpen = (ImageView) this.findViewById(R.id.iv_open);
        layoutVoice = (LinearLayout) this.findViewById(R.id.layout_voice);
        tvPlay = (TextView) this.findViewById(R.id.tv_play);
        tvTimespan = (TextView) this.findViewById(R.id.tv_timespan);
        ivPlay = (ImageView) this.findViewById(R.id.iv_play);
        tvReason = (TextView) this.findViewById(R.id.tv_reason);

        titleName.setText("问答详情");
        //设置事件监听方法
        btnAsk.setOnClickListener(this);
        btnFollow.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        ivHeadTwo.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        rlLayout.setOnClickListener(this);
        layoutVoice.setOnClickListener(this);

        Intent intent = getIntent();
        askId = intent.getIntExtra("askId", 0);
        intent.getIntExtra("purchased", 1);

        ivPlay.setImageResource(R.drawable.button_play_animation);
        // The drawable is cast to AnimationDrawable, so button_play_animation must be an
        // animation-list; togglePlay starts and stops it with playback.
        playAnimation = (AnimationDrawable) ivPlay.getDrawable();//播放动画

        loadData();
    }

    private void loadData(){
        // ApiClient holds the callback set here, so this activity receives the responses for the
        // request issued next.
        ApiClient.setCallback(this);
        ApiClient.loadAskById(askId);
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String apiPath) {
        // Only the follow request's success shows a "follow succeeded" toast; unfollow success
        // shows nothing.
        if (apiPath == AppConfig.followPutPath){
            Toast.makeText(this.getApplicationContext(), "关注成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccessWithKey(String apiPath, String data) {
        Gson gson = new Gson();
        // Detail response: only the first result is used, and an empty result list returns before
        // anything is shown or the second request is made.
        if (apiPath == AppConfig.memberAskDetailPath){
            Askafter_bean bean = gson.fromJson(data, Askafter_bean.class);
            List<Askafter_bean.ResultBean> results = bean.getResult();
            if (results.size()==0){
                return;
            }
            Askafter_bean.ResultBean result=results.get(0);
            Askafter_bean.ResultBean.AskBean Ask=result.getAsk();

            tvName.setText(Ask.getName());
            tvContent.setText(Ask.getAskContent());
            tvPrice.setText("￥"+Ask.getPrice());

            tvNameTwo.setText(result.getAnsName());
            tvSchoolNameTwo.setText(result.getAnsSchoolName());

            Glide.with(this).load(Ask.getHeadImage()).into(ivHead);
            Glide.with(this).load(result.getAnsHeadImage()).into(ivHeadTwo);

            // status 0 means waiting for an answer, 1 answered and any other value expired; within
            // 1, isRefuse 1 means the answerer declined. Declined and expired both show a refund
            // notice and hide the play area, and only the normal answered case shows the voice
            // row.
            int status=Ask.getStatus();
            int isRefuse=Ask.getIsRefuse();
            if(status==0){//待回答
                tvStatus.setText("待回答");
                rlPlay.setVisibility(View.GONE);
            }else if(status==1){//已回答
                tvStatus.setText("已回答");
                if(isRefuse==1){//被婉拒
                    tvStatus.setText("被婉拒");
                    tvMsg.setText("付款金额已退回到您的账户上");
                    tvReason.setText("答主婉拒了您的提问");
                    rlPlay.setVisibility(View.GONE);
                }else{//已回答，正常状态
                    // Formats the duration as minutes'seconds": 75 gives m 1, s 15 and the text
                    // 1'15". Seconds are not zero-padded, so 65 shows 1'5". A non-numeric voice
                    // time makes parseInt throw NumberFormatException.
                    voiceSeconds = Integer.parseInt(Ask.getVoiceTime());
                    int m = voiceSeconds/60;
                    int s = voiceSeconds%60;
                    String timespan = m + "'" + s + "\"";
                    tvTimespan.setText(timespan);
                    layoutVoice.setVisibility(View.VISIBLE);
                    layoutMsg.setVisibility(View.GONE);
                }
            }else{//已过期
                tvStatus.setText("已过期");
                tvMsg.setText("付款金额已退回到您的账户上");
                tvReason.setText("答主超过48小时未回答");
                rlPlay.setVisibility(View.GONE);
            }
            // Only "0" switches the icon and label to private; any other value keeps the layout's
            // default, and a null value would throw here.
            if(Ask.getIsVisible().equals("0")){
                ivOpen.setImageResource(R.mipmap.ic_askpage_private_normal);
                tvOpen.setText("私密");
            }
            voiceUrl = Ask.getAskVoice();
            memberId = Ask.getMemberId();
            ansName = result.getAnsName();
            ansMemberId = Ask.getAnsMemId();
            // School name and answerer name joined by a dash, later sent as the "str" extra to
            // QuizActivity.
            shareTitle = result.getAnsSchoolName() + "-" + ansName;
            ApiClient.loadMemberAsks(Ask.getAnsMemId(), Myapp.getToken());

        }
        // Follow-info response: only isFollow 1 changes the icon to the followed image, which the
        // follow button then reads as its state.
        if(apiPath == AppConfig.memberFlowInfoPath){
            MemFollow_bean bean = gson.fromJson(data, MemFollow_bean.class);
            int isFollow = bean.getResult().getMemberInfo().getIsFollow();
            if(isFollow==1){
                btnFollow.setImageResource(R.mipmap.btn_speech_followed_disabled);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back: //返回
                finish();
                break;
            case R.id.btn_follow: //关注
                if (Myapp.getToken() == "") {
                    ApiClient.openLoginScreen(this);
                    return;
                }
                // The button image is the follow state: if it shows the not-followed drawable, the
                // image switches to followed at once and the follow request is sent; any other
                // image counts as followed and a confirmation dialog comes before unfollowing. The
                // icon changes before the server answers and is not rolled back here.
                if(btnFollow.getDrawable().getCurrent().getConstantState().equals(
                    this.getResources().getDrawable(R.mipmap.btn_speaker_attention_normal).getConstantState()
                )){
                    btnFollow.setImageResource(R.mipmap.btn_speech_followed_disabled);
                    ApiClient.followMember(ansMemberId, Myapp.getToken());
                } else {
                    //询问
                    new AlertDialog.Builder(this)
                      .setTitle("提示")
                      .setMessage("确定取消关注?")
                      .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialogInterface, int i) {
                              // Only the confirm button unfollows; cancel just closes the dialog
                              // and keeps the followed image.
                              btnFollow.setImageResource(R.mipmap.btn_speaker_attention_normal);
                              ApiClient.unfollowMember(ansMemberId, Myapp.getToken());
                          }
                      })
                      .setNegativeButton("取消",null)
                      .create()
                      .show();
                }
                break;
            case R.id.iv_head_two: //头像点击
                // The answerer's avatar and the intro area open the same profile; the flag blocks
                // a second open until the activity resumes.
                if(canOpenDetail){
                    ApiClient.openProfile(ansName, ansMemberId, this);
                    canOpenDetail = false;
                }
                break;
            case R.id.rl_layout: //简介点击
                if(canOpenDetail){
                    ApiClient.openProfile(ansName, ansMemberId, this);
                    canOpenDetail = false;
                }

                break;
            case R.id.layout_voice: //点击语音播放

                togglePlay(voiceUrl);
                break;
            case R.id.btn_ask: //再次提问
                if (Myapp.getToken() == "") {
                    ApiClient.openLoginScreen(this);
                    return;
                }
                //向答主再次提问
                Intent intent = new Intent(this, QuizActivity.class);
                intent.putExtra("str",shareTitle);
                intent.putExtra("memberId",ansMemberId);
                startActivity(intent);
                break;
        }
    }

    private Handler handler = new Handler();

    private int playState = 0;//播放状态 0未播放 1播放中 2暂停中

    /**
     * Taps cycle playState between 1 and 2 once started; from 0 the player is started. Each branch
     * keeps the label, the icon animation and the progress ticks in step with the state, so any
     * new branch must update all three.
     */
    private void togglePlay(String audioUrl) {

        if (playState == 1) {//播放中，暂停
            AudioPlayer.pause();
            playState = 2;
            tvPlay.setText("已暂停");
            playAnimation.stop();
            handler.removeCallbacks( progressRunnable );
        } else if (playState == 2) {//暂停中，播放
            AudioPlayer.resume();
            playState = 1;
            tvPlay.setText("正在播放");
            playAnimation.start();
            handler.post(progressRunnable);
        } else {//未播放，开播
            // The listener's onPause resets playState to 0, so after the player reports a pause
            // the next tap plays the URL from the start rather than resuming.
            AudioPlayer.play(audioUrl, null, new AudioPlayer.PlayerListener() {
                @Override
                public void onStart(boolean isFirstStart) {

                }

                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {

                }

                @Override
                public void onPause(int duration, boolean isPauseByFocusLossTransient) {
                    playState = 0;
                    tvPlay.setText("点击播放");
                    playAnimation.stop();
                    handler.removeCallbacks(progressRunnable);
                }
            });
            // State, label, animation and ticks are set right after play is requested, without
            // waiting for onStart.
            playState = 1;
            tvPlay.setText("正在播放");
            playAnimation.start();
            handler.post(progressRunnable);
            ApiClient.deleteAsk(askId, Myapp.getToken());
        }

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onWarning(String errorInfo) {

    }

    int progress = 0;
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {

            // Progress is reread from the bar on each tick, so after pause and resume it continues
            // where the bar stopped.
            progress = pbUpload.getProgress();
            progress ++;
            pbUpload.setProgress(progress);
            AskResultActivity.this.setTitle(String.valueOf(progress));

            // 500 ticks each delayed voiceSeconds*2 ms add up to voiceSeconds*1000 ms, one sweep
            // per voice length: for 30 seconds each delay is 60 ms and 500 of them give 30 s. At
            // 500 the bar and title reset to 0 and the loop restarts at once, so it runs until
            // removeCallbacks is called.
            if( progress < 500 ) {
                handler.postDelayed( progressRunnable, voiceSeconds * 2 );
            }else{
                pbUpload.setProgress(0);
                AskResultActivity.this.setTitle(String.valueOf(0));
                handler.post(progressRunnable);
            }
        }
    };

    @Override
    protected void onResume() {//系统回调的方法，当程序从后台切换到前台的时候回调
        super.onResume();//调用父类方法
        // Returning from the opened profile enables the avatar and intro taps again.
        canOpenDetail = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting progress runnable, which would otherwise keep running on the
        // main looper after the activity is gone, and releases the player.
        handler.removeCallbacks(progressRunnable);
        AudioPlayer.release();
    }
}
