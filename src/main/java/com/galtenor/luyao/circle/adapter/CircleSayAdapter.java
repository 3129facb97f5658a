/*
 * Binds comment rows for a circle discussion list and plays voice comments inline, tracking one
 * clip at a time. getView fills each row from the comment list and sends reply, delete and
 * delete-reply taps to SayDetailsActivity.instance.onCommentAction with codes 0, 1 and 2 plus the
 * row position. Tapping a row's play checkbox parses that clip's duration, then onPlay moves the
 * shared mStatus between idle, playing and paused through the static AudioPlayer calls. While a
 * clip plays, the run and timeRun runnables repost themselves to advance that row's progress bar
 * and count down its duration label. The playing row's views and position live in adapter fields,
 * so tapping another row first resets the old one through clearStatus, and getDestroy stops both
 * timers.
 */
package com.galtenor.luyao.circle.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.bean.Comment_bean;
import com.galtenor.luyao.circle.activity.SayDetailsActivity;
import com.galtenor.luyao.utils.AudioPlayer;

import java.util.HashMap;
import java.util.List;

//主圈子留言
public class CircleSayAdapter extends BaseAdapter {
    /**
     * Backing list, kept by reference; addItemList appends to this same list.
     */
    List<Comment_bean.ResultBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean click;
    /**
     * Mode read in getView: when it equals 10, rows show the reply button or the delete-reply
     * button.
     */
    private int type;
    private ProgressBar uploadPb = null;
    /**
     * Row whose clip was last started; -1 until the first play, so the first tap calls
     * clearStatus, which then does nothing because uploadPb is still null.
     */
    private int mPosition;
    private TextView mTiem;
    /**
     * Length in seconds of the last tapped clip, parsed on every play tap; timeRun counts down
     * from it and clearStatus writes it back to a label.
     */
    private int voiceTime;
    private CheckBox mivPlay;
    /**
     * Full duration text, for example 1'15" for 75 seconds; restored when the countdown ends or
     * the player reports a pause.
     */
    private String totalTime;
    private String timeText;
    /**
     * Duration label of the most recently tapped row; timeRun writes the countdown here.
     */
    private TextView timeView;
    private int pendingIndex;
    private int mapKey;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int mStatus = 0;//mStatus=0,未播放  1：正在播放 2：暂停
    /**
     * Each no-argument Handler binds to the Looper of the thread that builds the adapter, so it
     * must be built on the main thread for the runnables to update views.
     */
    private Handler customHandler = new Handler();
    private Handler progressHandler = new Handler();
    private Handler timeHandler = new Handler();
    private int prolength = 0;
    /**
     * Clip length in seconds that run uses to pace its progress steps.
     */
    private int voiceSeconds = 0;

    private HashMap<Integer, String> map = new HashMap<>();
    /**
     * Seconds elapsed in the countdown; set to 0 on each new play and when the countdown finishes.
     */
    private int timeDown = 0;

    public CircleSayAdapter(List<Comment_bean.ResultBean> mList, Context mContext, boolean Click) {
        this.mList = mList;
        this.mContext = mContext;
        this.click = Click;
        mLayoutInflater = LayoutInflater.from(mContext);
        mPosition = -1;
    }

    /**
     * Row that shows the suspend icon instead of the play icon; -1 means none. setCurrentItem
     * rebinds the visible rows so the icon moves.
     */
    public int currentItem = -1;

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Comment_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends without notifying; the caller has to call notifyDataSetChanged before the new rows
     * appear.
     */
    public void addItemList(List<Comment_bean.ResultBean> list) {
        mList.addAll(list);
    }

    /**
     * Resets playback status and the progress bar and stops both timers; the list data is left as
     * it is.
     */
    public void getDestroy() {
        mStatus = 0;
        if (uploadPb != null) {
            uploadPb.setProgress(0);
        }
        progressHandler.removeCallbacks(run);
        timeHandler.removeCallbacks(timeRun);
    }

    class ViewHolder {
        CheckBox cb_play;
        ImageView iv_head;//头像
        ImageView iv_play;//播放
        TextView tv_context;//文字内容
        TextView tv_name;//留言人
        TextView tv_time;//时间
        RelativeLayout rl_reply;
        RelativeLayout rl_paly;
        TextView tv_reply;//查看回复列表
        TextView tv_delete;//删除
        TextView tv_relydelete;//删除回复
        TextView tv_replycontent;//最新回复的内容
        TextView tv_timecount;//时间
        ProgressBar progressBar;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.item_leavingmessage, null);
            mViewHolder = new ViewHolder();
            mViewHolder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            mViewHolder.iv_play = (ImageView) convertView.findViewById(R.id.iv_play);
            mViewHolder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            mViewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            mViewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            mViewHolder.rl_reply = (RelativeLayout) convertView.findViewById(R.id.rl_reply);
            mViewHolder.rl_paly = (RelativeLayout) convertView.findViewById(R.id.rl_paly);
            mViewHolder.tv_reply = (TextView) convertView.findViewById(R.id.tv_reply);
            mViewHolder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            mViewHolder.tv_relydelete = (TextView) convertView.findViewById(R.id.tv_relydelete);
            mViewHolder.tv_replycontent = (TextView) convertView.findViewById(R.id.tv_replycontent);
            mViewHolder.tv_timecount = (TextView) convertView.findViewById(R.id.tv_voicetime);
            mViewHolder.cb_play = (CheckBox) convertView.findViewById(R.id.cb_play);
            mViewHolder.progressBar = convertView.findViewById(R.id.pb_upload);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext).load(mList.get(position).getHeadImage()).apply(requestOptions).into(mViewHolder.iv_head);
        mViewHolder.tv_name.setText(mList.get(position).getName());
        mViewHolder.tv_time.setText(mList.get(position).getCreateTime());
        // An empty voice URL marks a text comment: its text is shown and the player block is
        // hidden.
        if (mList.get(position).getVoiceUrl().equals("")) {
            mViewHolder.tv_context.setText(mList.get(position).getCommentText());
            mViewHolder.tv_context.setVisibility(View.VISIBLE);
            mViewHolder.rl_paly.setVisibility(View.GONE);
        } else {
            mViewHolder.rl_paly.setVisibility(View.VISIBLE);
            mViewHolder.tv_context.setVisibility(View.GONE);
        }
        List<Comment_bean.ResultBean.ComreplyListBean> comreplyList = mList.get(position).getComreplyList();
        // Only the first reply is previewed, as name：content; while a reply exists, the reply
        // button and the comment delete button are hidden.
        if (comreplyList.size() > 0) {
            Comment_bean.ResultBean.ComreplyListBean comreplyListBean = comreplyList.get(0);
            mViewHolder.tv_replycontent.setText(comreplyListBean.getName() + "：" + comreplyListBean.getReplayCont());
            mViewHolder.rl_reply.setVisibility(View.VISIBLE);
            mViewHolder.tv_reply.setVisibility(View.GONE);
            mViewHolder.tv_delete.setVisibility(View.GONE);
            if (getType() == 10) {
                mViewHolder.tv_relydelete.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tv_relydelete.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.rl_reply.setVisibility(View.GONE);
            if (getType() == 10) {
                mViewHolder.tv_reply.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tv_reply.setVisibility(View.GONE);
            }
        }
        // Runs after the reply branch, so the comment's author gets the delete button even when a
        // reply exists, and other users never get it.
        if (mList.get(position).getMemberId().equals(Myapp.getImUserId())) {
            mViewHolder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tv_delete.setVisibility(View.GONE);
        }
        // Voice time is whole seconds shown as minutes'seconds"; 75 gives 1'15". A value that
        // fails to parse is caught and leaves whatever text the recycled row already had.
        if ("".equals(mList.get(position).getVoiceTime())) {
            mViewHolder.tv_timecount.setText("");
        } else {
            try {
                int voiceSeconds = Integer.parseInt(mList.get(position).getVoiceTime());
                timeText = voiceSeconds / 60 + "'" + voiceSeconds % 60 + "\"";
                mViewHolder.tv_timecount.setText(timeText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each listener captures this row's final position; the action is dropped when the detail
        // screen's static instance is null.
        mViewHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SayDetailsActivity.instance != null) {
                    SayDetailsActivity.instance.onCommentAction(0, position);
                }
            }
        });
        mViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SayDetailsActivity.instance != null) {
                    SayDetailsActivity.instance.onCommentAction(1, position);
                }
            }
        });
        mViewHolder.tv_relydelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SayDetailsActivity.instance != null) {
                    SayDetailsActivity.instance.onCommentAction(2, position);
                }
            }
        });
        if (currentItem == position) {
            mViewHolder.iv_play.setImageResource(R.mipmap.ic_answer_voice_suspend_normal);
        } else {
            mViewHolder.iv_play.setImageResource(R.mipmap.ic_answer_voice_play_normal);
        }
        mViewHolder.cb_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are rebound first, then this row's label and duration are stored so onPlay
                // and timeRun act on the tapped row.
                notifyDataSetChanged();
                timeView = mViewHolder.tv_timecount;
                try {
                    voiceTime = Integer.parseInt(mList.get(position).getVoiceTime());
                    voiceSeconds = voiceTime;
                    totalTime = voiceTime / 60 + "'" + voiceTime % 60 + "\"";
                    map.put(mapKey, mList.get(position).getVoiceTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onPlay(mViewHolder.cb_play, mList.get(position).getVoiceUrl(), position, mViewHolder.progressBar, timeView);
            }
        });

        return convertView;
    }

    /**
     * An empty URL is ignored, and a different row first resets the previous one. mStatus then
     * decides: 1 pauses and stops the timers (to 2), 2 resumes and restarts them (to 1), and 0
     * starts a new play.
     */
    private void onPlay(CheckBox mivPlay, String iMsgContent, int position, ProgressBar pb_upload, TextView timeView) {
        if (iMsgContent.isEmpty()) {
            return;
        }
        if (mPosition != position) {
            clearStatus();
        }
        if (mStatus == 1) {
            AudioPlayer.pause();
            progressHandler.removeCallbacks(run);
            timeHandler.removeCallbacks(timeRun);
            mStatus = 2;
        } else if (mStatus == 2) {
            AudioPlayer.resume();
            progressHandler.post(run);
            timeHandler.post(timeRun);
            mStatus = 1;
        } else {
            // The timers start only in onStart, once the player reports it began; the listener's
            // onPause sets idle, empties the bar and restores the full duration label.
            AudioPlayer.play(iMsgContent, null, new AudioPlayer.PlayerListener() {
                @Override
                public void onStart(boolean state) {
                    progressHandler.post(run);
                    timeHandler.post(timeRun);
                }

                @Override
                public void onPause(int position, boolean state) {
                    mStatus = 0;
                    pb_upload.setProgress(0);
                    progressHandler.removeCallbacks(run);

                    CircleSayAdapter.this.timeView.setText(totalTime);
                }

                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                }
            });
            // Set to playing at once, before onStart, so a second tap on the same row pauses.
            mStatus = 1;
            Myapp.setDeviceToken(iMsgContent);

            // These views are kept so clearStatus can reset this row when another row is tapped.
            this.mTiem = timeView;
            this.uploadPb = pb_upload;
            this.mivPlay = mivPlay;
            this.mPosition = position;
            timeDown=0;
            this.timeView.setText(totalTime);
        }
        Log.e("mStatus", mStatus + "");
    }


    /**
     * Unchecks the last played row's button, writes voiceTime back to its label, empties its bar,
     * stops both timers and sets idle. Does nothing before the first play, while uploadPb is null.
     */
    public void clearStatus() {
        if (uploadPb != null) {
            mivPlay.setChecked(false);
            try {
                String t = voiceTime / 60 + "'" + voiceTime % 60 + "\"";
                mTiem.setText(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadPb.setProgress(0);
            if (progressHandler != null) {
                progressHandler.removeCallbacks(run);
                timeHandler.removeCallbacks(timeRun);
            }
            mStatus = 0;
        }
    }


    // Advances the playback progress bar one step and restarts it when it reaches 500
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            // The step delay is voiceSeconds*2 ms, so 500 steps span the clip: 10 seconds gives 20
            // ms per step, and 500*20 = 10000 ms.
            prolength = uploadPb.getProgress() + 1;
            uploadPb.setProgress(prolength);
            if (prolength < 500) {
                progressHandler.postDelayed(run, voiceSeconds * 2);
            } else {
                uploadPb.setProgress(0);
                progressHandler.post(run);
            }
        }
    };

    // Counts the remaining voice time down once per second
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            // The first tick runs as playback starts, so a 75-second clip shows 1'14" at once and
            // one second less on each tick. When timeDown reaches voiceTime, the label goes back
            // to 1'15" and the countdown stops.
            timeDown++;
            int cc = voiceTime - timeDown;
            String timeC = cc / 60 + "'" + cc % 60 + "\"";
            if (voiceTime > timeDown) {
                timeView.setText(timeC);
                Log.e("timeCown", timeView.getText().toString());
                timeHandler.postDelayed(timeRun, 1000);
            } else {
                timeDown = 0;
                timeView.setText(totalTime);
                timeHandler.removeCallbacks(timeRun);
            }
        }
    };

}
