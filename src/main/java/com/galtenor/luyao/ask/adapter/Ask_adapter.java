/*
 * Binds answered-question rows to a ListView, showing each row's free-listening countdown, a
 * status label and a voice clip that can be played, paused and resumed. The constructor and
 * addItemList pass incoming beans through getCountdownList, which stores each bean's remaining
 * free time; updateTimerThread then takes a second off every bean each second and rebinds the list
 * while an observer is registered. Tapping a row's voice area sends the user to login, opens the
 * pay popup, or calls onPlay, which drives AudioPlayer through mStatus. Playback state is shared
 * across rows: mPosition, mView, mTiem, mAnimationDrawable, uploadPb and timeView refer to the one
 * row last started. The run and timeRun tasks update those views until clearStatus, getDestroy or
 * the player's pause callback removes them.
 */
package com.galtenor.luyao.ask.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Ask_adapter extends BaseAdapter {
    /**
     * All three handlers are bound to the looper of the thread that builds the adapter, and their
     * runnables touch views, so they run on that thread.
     */
    private Handler customHandler = new Handler();
    private Handler progressHandler = new Handler();
    private Handler timeHandler = new Handler();
    private LayoutInflater mLayoutInflater;
    private int prolength = 0;
    private int voiceSeconds = 0;
    /**
     * Duration in seconds of the clip whose row was last tapped, parsed in the click handler; run
     * uses it for its delay and timeRun for the remaining time.
     */
    private int voiceTime;
    /**
     * Seconds counted by timeRun since playback began; pausing keeps it, a fresh start or the end
     * of the countdown sets it back to 0.
     */
    private int timeDown = 0;//计时

    private String originalTimeText;//为了重置计时时间
    private String timeText;//播放语音的时长

    /**
     * When false, the voice area is made non-clickable and no listener is attached, so nothing can
     * be played or bought from this list.
     */
    private boolean click;

    /**
     * 0 means idle, 1 playing (the next tap pauses) and 2 paused (the next tap resumes), as
     * onPlay's branches show.
     */
    private int mStatus;
    private AnimationDrawable mAnimationDrawable;
    private TextView mView;
    private TextView mTiem;

    private PayPopup payUtil;
    private ProgressBar uploadPb;
    private TextView timeView;
    List<Ask_bean.ResultBean> mList;

    private int itemIndex;
    /**
     * Position of the row onPlay last started, -1 until then; clearStatus only writes back to a
     * bean when it is above -1.
     */
    private int mPosition;
    private Context mContext;
    /**
     * Each tap on a row not labelled with the one-yuan price raises mapKey and stores that row's
     * duration string under it, so keys run 1..mapKey. clearStatus reads key mapKey - 1, the tap
     * before the current one. Example: tap row A ("45") gives {1:"45"}; tap row B ("30") gives
     * {1:"45", 2:"30"}, and onPlay's clearStatus restores A's label from "45".
     */
    private int mapKey;
    private HashMap<Integer, String> map = new HashMap<>();
    private Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {
            for (Ask_bean.ResultBean item : mList) {
                // The 1000 ms step is applied only when the result stays at or above 0, so a value
                // such as 2500 goes 1500, then 500, and then stays at 500; getView hides it
                // because 500 / 1000 is 0.
                int i = (int) (item.getCountDown() - 1000);
                if (i > -1) {
                    item.setCountDown(i);
                }
            }
            // Reposting keeps the tick running while a list shows this adapter; the list's
            // unregisterDataSetObserver (adapter replaced or list detached) removes it.
            customHandler.postDelayed(this, 1000);
            // Rebinding every visible row refreshes the countdown text and makes getView switch an
            // unbought row to the one-yuan label once its countdown is gone.
            notifyDataSetChanged();
        }
    };

    //构造方法
    public Ask_adapter(List<Ask_bean.ResultBean> data, Context context, boolean click) {
        // getCountdownList sets countdown and status on the caller's beans themselves; the new
        // list only holds the same references.
        this.mList = getCountdownList(data);
        this.mContext = context;
        this.click = click;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mPosition = -1;
        this.mStatus = 0;
        // One popup is shared by all rows; each paying tap sets its content id, type and callback
        // again before use.
        payUtil = new PayPopup(mContext);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Ask_bean.ResultBean getItem(int i) {
        return mList.get(i);
    }

    //把已经拿到的数据添加进去
    public void addItemList(List<Ask_bean.ResultBean> data) {
        // The list is notified at once so the appended rows are counted before the next layout.
        mList.addAll(getCountdownList(data));
        notifyDataSetChanged();
    }

    //播放生命周期结束
    public void getDestroy() {
        mStatus = 0;
        // mAnimationDrawable and uploadPb are assigned together in onPlay, so this null check
        // guards both.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            uploadPb.setProgress(0);
        }
        progressHandler.removeCallbacks(run);
        timeHandler.removeCallbacks(timeRun);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // Removing the task first means registering a second observer does not start a second loop
        // that would count down twice a second.
        customHandler.removeCallbacks(updateTimerThread);
        customHandler.postDelayed(updateTimerThread, 0);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        customHandler.removeCallbacks(updateTimerThread);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final long countDown;
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_ask, null);
            viewHolder = new ViewHolder();
            viewHolder.headImage = (ImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.timeCountText = (TextView) convertView.findViewById(R.id.tv_timecount);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.spanText = (TextView) convertView.findViewById(R.id.tv_timespan);
            viewHolder.playAmountText = (TextView) convertView.findViewById(R.id.tv_playamount);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.one_money_id);
            viewHolder.countdownText = (TextView) convertView.findViewById(R.id.tv_countdown);
            viewHolder.playIcon = (ImageView) convertView.findViewById(R.id.one_money_imid);
            // The play icon gets its own animation drawable, kept in the holder so onPlay can
            // start and stop that row's animation.
            viewHolder.playIcon.setImageResource(R.drawable.button_play_animation);
            viewHolder.playAnimation = (AnimationDrawable) viewHolder.playIcon.getDrawable();
            viewHolder.uploadProgress = (ProgressBar) convertView.findViewById(R.id.pb_upload);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Glide.with(mContext)
                .load(mList.get(position).getHeadImage())
                .into(viewHolder.headImage);
        viewHolder.titleText.setText(mList.get(position).getAskContent());
        viewHolder.nameText.setText(mList.get(position).getSchoolName() + " - " + mList.get(position).getName() + "的回答");
        //返回的时长，如果没有数值，不显示
        if ("".equals(mList.get(position).getVoiceTime())) {
            viewHolder.spanText.setText("");
        } else {
            try {
                // voiceSeconds is overwritten by whichever row was bound last.
                voiceSeconds = Integer.parseInt(mList.get(position).getVoiceTime());
                // Minutes and seconds of the clip; 125 becomes 2'5".
                timeText = voiceSeconds / 60 + "'" + voiceSeconds % 60 + "\"";
                viewHolder.spanText.setText(timeText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewHolder.playAmountText.setText(mList.get(position).getPlayAmount() + "人听过");
        // Whole seconds left, truncated. It is final, so the click listener below uses the value
        // from this bind, not a later tick.
        countDown = mList.get(position).getCountDown() / 1000;

        //设置倒计时时间
        if (countDown > 0) {
            // Hours, then minutes and seconds each with the larger units removed: 3725000 ms gives
            // 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds.
            viewHolder.countdownText.setText("剩余：" + String.format("%d小时%d分%d秒",
                    TimeUnit.MILLISECONDS.toHours(mList.get(position).getCountDown()),
                    TimeUnit.MILLISECONDS.toMinutes(mList.get(position).getCountDown()) - TimeUnit.MILLISECONDS.toHours(mList.get(position).getCountDown()) * 60,
                    TimeUnit.MILLISECONDS.toSeconds(mList.get(position).getCountDown()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mList.get(position).getCountDown()))
            ));


            viewHolder.countdownText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.countdownText.setVisibility(View.GONE);
        }

        View viewById = convertView.findViewById(R.id.voidce_ll);
        if (!click) {
            viewById.setClickable(false);
        } else {
            // A new listener is set on every bind, so a recycled view always acts on the position
            // and holder of its current row.
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyDataSetChanged();
                    // Rows that do not show the one-yuan label switch to the live time label and
                    // store the duration and the reset text that timeRun and clearStatus use
                    // later.
                    if (!viewHolder.priceText.getText().toString().equals("1元旁听")) {
                        mapKey++;
                        timeView = viewHolder.timeCountText;
                        viewHolder.spanText.setVisibility(View.GONE);
                        viewHolder.timeCountText.setVisibility(View.VISIBLE);
                        try {
                            voiceTime = Integer.parseInt(mList.get(position).getVoiceTime());
                            originalTimeText = voiceTime / 60 + "'" + voiceTime % 60 + "\"";
                            map.put(mapKey, mList.get(position).getVoiceTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //当倒计时大于0时，进行免费
                    if (countDown <= 0 && mList.get(position).getIsBuy() != 1 && !mList.get(position).getAnsMemId().equals(Myapp.getMemberId())) {
                        // An empty token sends the user to LoginActivity instead of the popup.
                        if ("".equals(Myapp.getToken())) {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            payUtil.setContentId(mList.get(position).getAskId());
                            payUtil.setContentType(AppConfig.PAY_TYPE_LISTEN);
                            payUtil.showPopup(v);
                            // On success the bean is marked bought, so the next tap goes to onPlay
                            // instead of the popup.
                            payUtil.setCallback(new PayPopup.PayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    viewHolder.priceText.setText("点击播放");
                                    mList.get(position).setIsBuy(1);
                                    mList.get(position).setTimeStatus("点击播放");
                                    timeHandler.removeCallbacks(timeRun);
                                }

                                @Override
                                public void onOrderSuccess(String result, int format) {

                                }

                                @Override
                                public void onPayFailed() {

                                }
                            });
                        }

                    } else {
                        onPlay(mList.get(position).getAskVoice(), position, viewHolder.priceText, viewHolder.playAnimation, viewHolder.uploadProgress, timeView);
                    }
                }
            });
        }

        // For unbought rows of other answerers the label is the stored status while the countdown
        // lasts, then the one-yuan label, which is also written back to the bean.
        if (mList.get(position).getIsBuy() != 1 && !mList.get(position).getAnsMemId().equals(Myapp.getMemberId())) {
            if (countDown > 0) {
                viewHolder.priceText.setText(mList.get(position).getTimeStatus());
            } else {
                viewHolder.priceText.setText("1元旁听");
                mList.get(position).setTimeStatus("1元旁听");
            }
        } else {
            viewHolder.priceText.setText(mList.get(position).getTimeStatus());
        }

        // When the row that last started playing is rebound while a different, non-empty voice is
        // current in Myapp, its label, animation, time text and progress are reset to idle.
        if (position == mPosition && !mList.get(position).getAskVoice().equals(Myapp.getPlayingVoice())) {
            if (!Myapp.getPlayingVoice().isEmpty()) {
                viewHolder.priceText.setText("点击播放");
                mList.get(position).setTimeStatus("点击播放");
                mAnimationDrawable.stop();
                mAnimationDrawable.selectDrawable(0);
                timeHandler.removeCallbacks(timeRun);

                try {
                    int seconds = Integer.parseInt(mList.get(position).getVoiceTime());
                    String time = seconds / 60 + "'" + seconds % 60 + "\"";
                    timeView.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                uploadPb.setProgress(0);
                mStatus = 0;
                timeDown = 0;
            }
        }

        return convertView;
    }

    /**
     * Each call adds 1 to the progress and waits voiceTime * 2 ms. Reaching 500 therefore takes
     * about voiceTime seconds; a 60 s clip ticks every 120 ms. At 500 the bar wraps to 0 and
     * continues. A clip without a positive duration stops the bar.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {

            prolength = uploadPb.getProgress() + 1;
            uploadPb.setProgress(prolength);
            if (prolength < 500) {
                if (voiceTime > 0) {
                    progressHandler.postDelayed(run, voiceTime * 2);
                }
            } else {
                uploadPb.setProgress(0);
                progressHandler.post(run);
            }
        }
    };

    //语音播放定时器
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            timeDown++;
            int i = voiceTime - timeDown;
            String time = i / 60 + "'" + i % 60 + "\"";
            if (voiceTime > timeDown) {
                timeView.setText(time);
                Log.e("timeCown", timeView.getText().toString());
                timeHandler.postDelayed(timeRun, 1000);
            } else {
                timeDown = 0;
                timeView.setText(originalTimeText);
                timeHandler.removeCallbacks(timeRun);
            }


        }
    };

    //开始播放与停止播放，进度条的刷新
    private void onPlay(String path, final int position, TextView view, AnimationDrawable animation,
                        ProgressBar progressBar, TextView mTiem) {
        // A row without a voice path leaves all playback state untouched.
        if (path.isEmpty()) {
            return;
        }

        // Tapping a different row first resets the previous row's views and sets mStatus to 0, so
        // the new row starts fresh instead of resuming the old clip.
        if (mPosition != position) {
            clearStatus();
        }

        // timeDown is kept, so a later resume counts on from the same second.
        if (mStatus == 1) {
            AudioPlayer.pause();
            mStatus = 2;
            view.setText("已暂停");
            mList.get(position).setTimeStatus("已暂停");
            animation.stop();
            progressHandler.removeCallbacks(run);
            timeHandler.removeCallbacks(timeRun);
        } else if (mStatus == 2) {
            AudioPlayer.resume();
            mStatus = 1;
            view.setText("正在播放");
            mList.get(position).setTimeStatus("正在播放");
            animation.start();
            progressHandler.post(run);
            timeHandler.post(timeRun);
        } else {
            // Fresh start: the label shows buffering until the player's onStart starts the
            // animation and both tasks.
            AudioPlayer.play(path, null, new AudioPlayer.PlayerListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

                }

                @Override
                public void onStart(boolean b) {
                    view.setText("正在播放");
                    mList.get(position).setTimeStatus("正在播放");
                    animation.start();
                    progressHandler.post(run);
                    timeHandler.post(timeRun);
                }

                @Override
                public void onPause(int i, boolean b) {
                    mStatus = 0;
                    view.setText("点击播放");
                    mList.get(position).setTimeStatus("点击播放");
                    animation.stop();
                    progressBar.setProgress(0);
                    progressHandler.removeCallbacks(run);
                    timeHandler.removeCallbacks(timeRun);
                    timeView.setText(originalTimeText);
                }
            });


            // These run as soon as play returns, without waiting for onStart; they make this row's
            // views the shared playing views that clearStatus, getDestroy and getView use later.
            mStatus = 1;
            view.setText("正在缓冲");
            mList.get(position).setTimeStatus("正在缓冲");
            timeView.setText(originalTimeText);
            timeDown = 0;
            mPosition = position;
            Myapp.setPlayingVoice(path);
            mView = view;
            this.mTiem = mTiem;
            mAnimationDrawable = animation;
            uploadPb = progressBar;

            // Called only on a fresh start, not when a paused clip resumes.
            ApiClient.deleteAsk(mList.get(position).getAskId(), Myapp.getToken());
        }
    }


    //点击语音时，进行判断如果有其他语音播放时进行初始化重置，实例化刷新数据
    public void clearStatus() {
        // mView is null until onPlay has started a clip, so before that nothing is reset.
        if (mView != null) {
            mView.setText("点击播放");
//            当mapKey大于0时，将开始时间显示
            if (mapKey > 0) {
                try {
                    int voiceTime = Integer.parseInt(map.get(mapKey - 1));
                    String originalTimeText = voiceTime / 60 + "'" + voiceTime % 60 + "\"";
                    mTiem.setText(originalTimeText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            mAnimationDrawable.stop();
            mAnimationDrawable.selectDrawable(0);
            uploadPb.setProgress(0);
            if (progressHandler != null) {
                progressHandler.removeCallbacks(run);
                timeHandler.removeCallbacks(timeRun);
            }
            mStatus = 0;

            // Writes the idle status and the recorded duration back into the previous row's bean
            // so it shows idle the next time it is bound.
            if (mPosition > -1) {
                mList.get(mPosition).setTimeStatus("点击播放");
                mList.get(mPosition).setVoiceTime("" + map.get(mapKey - 1));
            }
        }
    }

    //listview 的复用
    class ViewHolder {
        ImageView headImage;
        TextView titleText;
        TextView nameText;
        TextView spanText;
        TextView timeCountText;
        TextView priceText;
        TextView playAmountText;
        TextView countdownText;
        ImageView playIcon;
        AnimationDrawable playAnimation;
        ProgressBar uploadProgress;
    }

    /**
     * Free time left is validTime minus the time from answer to server time. Example: answered
     * 09:58:00, server 10:00:00, validTime "300" gives 300000 - 120000 = 180000 ms, with the
     * limited-free status. A non-numeric validTime throws out of the constructor or addItemList.
     * Bought rows and the answerer's own rows only get the play status.
     */
    private List<Ask_bean.ResultBean> getCountdownList(List<Ask_bean.ResultBean> data) {
        List<Ask_bean.ResultBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Ask_bean.ResultBean item = data.get(i);
            long sTime = PhoneUtils.getTimeMillis(item.getServiceTime(), "yyyy-MM-dd HH:mm:ss");
            long aTime = PhoneUtils.getTimeMillis(item.getAnsTime(), "yyyy-MM-dd HH:mm:ss");
            long timeDiff = sTime - aTime;
            long validTime = Long.parseLong(item.getValidTime()) * 1000;
            if (item.getIsBuy() != 1 && !item.getAnsMemId().equals(Myapp.getMemberId())) {
                if (timeDiff <= validTime) {
                    item.setCountDown(validTime - timeDiff);
                    item.setTimeStatus("限时免费");
                } else {
                    item.setCountDown(0);
                    item.setTimeStatus("1元旁听");
                }
            } else {
                item.setTimeStatus("点击播放");
            }


            list.add(item);
        }
        return list;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself.
        return i;
    }

}
