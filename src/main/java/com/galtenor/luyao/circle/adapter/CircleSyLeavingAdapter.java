/*
 * Binds a list of comments to list rows and plays one voice comment at a time. getView fills each
 * row with the avatar, name and time, either the text or a voice control, the first reply, and
 * reply and delete buttons whose clicks go to SayDetailsActivity.instance.onCommentAction.
 * Playback state is shared by all rows: mPosition and mStatus, plus mivPlay, uploadPb, mTiem and
 * timeView, which point at the views of the playing item. The run and timeRun runnables update
 * that bar and duration label once a second. Because rows are recycled, getView moves those
 * references to whichever row now shows the playing item, or to detached views when no row does.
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

/***
 * @ClassName {CircleSyLeavingAdapter}
 * @Describe 留言适配器
 */

public class CircleSyLeavingAdapter extends BaseAdapter {

    /**
     * Checkbox and progress bar of the item that is playing. Both stay null until the first
     * playback starts, which is why several methods check uploadPb before using them.
     */
    private CheckBox mivPlay;
    private ProgressBar uploadPb = null;
    //播放
    private Handler progressHandler = new Handler();
    private Handler timeHandler = new Handler();
    /**
     * Last progress value computed by run; compared against 500 to decide when the bar stops.
     */
    private int prolength = 0;

    private int anInt = 0;

    private List<Comment_bean.ResultBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private boolean click;
    /**
     * Position of the item whose voice is loaded in the player, or -1 when none is.
     */
    private int mPosition;
    private HashMap<Integer, String> map = new HashMap<>();
    /**
     * Seconds counted by timeRun since playback started; reset to zero on each new start and when
     * the countdown ends.
     */
    private int timeDown = 0;
    /**
     * Row whose play icon shows the suspend image; -1 means no row does.
     */
    public int currentItem = -1;

    /**
     * The list is kept by reference, so addItemList and the caller both change the same list that
     * getView reads.
     */
    public CircleSyLeavingAdapter(List<Comment_bean.ResultBean> mList, Context context, boolean b) {
        super();
        this.mList = mList;
        this.mContext = context;
        this.click = b;
        this.mLayoutInflater = LayoutInflater.from(context);
        mPosition = -1;

    }

    /**
     * A value of 10 shows the reply buttons in getView.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    private int Type;

    /**
     * Rebinds every row so the play icon follows the new currentItem.
     */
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

    /**
     * Appends to the shared list without notifying, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void addItemList(List<Comment_bean.ResultBean> list) {
        mList.addAll(list);
    }


    /**
     * Stops the player if it is playing, cancels both runnables, and returns to the idle state
     * with no loaded item. Any exception is printed and ignored, including the case where nothing
     * has played yet and uploadPb is still null.
     */
    public void getDestroy() {
        try {
            if (AudioPlayer.mediaPlayer.isPlaying()) {
                AudioPlayer.mediaPlayer.stop();
                mivPlay.setChecked(false);
                if (progressHandler != null) {
                    progressHandler.removeCallbacks(run);
                }
                if (timeHandler != null) {
                    timeHandler.removeCallbacks(timeRun);
                }
            }
            mPosition = -1;
            mStatus = 0;
            uploadPb.setProgress(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_leavingmessage, null);
            mViewHolder = new ViewHolder();

            mViewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            mViewHolder.iv_play = convertView.findViewById(R.id.iv_play);
            mViewHolder.tv_context = convertView.findViewById(R.id.tv_context);
            mViewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            mViewHolder.tv_time = convertView.findViewById(R.id.tv_time);
            mViewHolder.rl_reply = convertView.findViewById(R.id.rl_reply);
            mViewHolder.rl_paly = convertView.findViewById(R.id.rl_paly);

            mViewHolder.tv_reply = convertView.findViewById(R.id.tv_reply);
            mViewHolder.tv_delete = convertView.findViewById(R.id.tv_delete);
            mViewHolder.tv_relydelete = convertView.findViewById(R.id.tv_relydelete);
            mViewHolder.tv_replycontent = convertView.findViewById(R.id.tv_replycontent);
            mViewHolder.tv_timecount = convertView.findViewById(R.id.tv_voicetime);

            mViewHolder.cb_play = convertView.findViewById(R.id.cb_play);
            mViewHolder.progressBar = convertView.findViewById(R.id.pb_upload);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        RequestOptions mrRequestOptions = new RequestOptions().placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext)
                .load(mList.get(position).getHeadImage())
                .apply(mrRequestOptions)
                .into(mViewHolder.iv_head);
        final ViewHolder finalMViewHolder = mViewHolder;

        mViewHolder.tv_name.setText(mList.get(position).getName());
        mViewHolder.tv_time.setText(mList.get(position).getCreateTime());
        // An empty voice URL marks a text comment; any other value hides the text and shows the
        // voice control.
        if (mList.get(position).getVoiceUrl().equals("")) {
            mViewHolder.tv_context.setText(mList.get(position).getCommentText());
            mViewHolder.tv_context.setVisibility(View.VISIBLE);
            mViewHolder.rl_paly.setVisibility(View.GONE);
        } else {
            mViewHolder.rl_paly.setVisibility(View.VISIBLE);
            mViewHolder.tv_context.setVisibility(View.GONE);
        }

        List<Comment_bean.ResultBean.ComreplyListBean> comreplyListBeans = mList.get(position).getComreplyList();


        // Only the first reply is shown. The tv_delete visibility set in this branch is overridden
        // by the owner check below.
        if (comreplyListBeans.size() > 0) {
            Comment_bean.ResultBean.ComreplyListBean comreplyListBean = comreplyListBeans.get(0);
            mViewHolder.tv_replycontent.setText(comreplyListBean.getName() +
                    "：" + comreplyListBean.getReplayCont());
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

        // The comment's delete button is shown only when the comment's member id matches the
        // current user's IM id.
        if (mList.get(position).getMemberId().equals(Myapp.getImUserId())) {
            mViewHolder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tv_delete.setVisibility(View.GONE);
        }

        // The duration is in seconds and is shown as minutes'seconds", without zero padding: 65
        // becomes 1'5". If the value does not parse, the label keeps whatever text the recycled
        // row had.
        if ("".equals(mList.get(position).getVoiceTime())) {
            mViewHolder.tv_timecount.setText("");
        } else {
            try {
                anInt = Integer.parseInt(mList.get(position).getVoiceTime());
                timeText = (anInt / 60) + "'" + (anInt % 60) + "\"";
                mViewHolder.tv_timecount.setText(timeText);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each button sends an action code with this row's position: 0 for tv_reply, 1 for
        // tv_delete, 2 for tv_relydelete. Clicks are ignored when no SayDetailsActivity instance
        // is set.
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


        // Only the row bound to the playing item keeps its play state; the player's views follow
        // that item when rows are recycled.
        if (position == mPosition && uploadPb != null) {
            // Copies the state from the views the runnables were updating into this row, then
            // makes this row the target, so playback progress survives scrolling.
            finalMViewHolder.cb_play.setChecked(mivPlay.isChecked());
            finalMViewHolder.progressBar.setProgress(uploadPb.getProgress());
            finalMViewHolder.tv_timecount.setText(mTiem.getText());
            mivPlay = finalMViewHolder.cb_play;
            uploadPb = finalMViewHolder.progressBar;
            mTiem = finalMViewHolder.tv_timecount;
            timeView = mTiem;
        } else {
            // This recycled row still holds the player's views but now shows another item, so the
            // runnables are moved onto detached copies before the row is reset.
            if (uploadPb != null && finalMViewHolder.progressBar == uploadPb) {
                detachPlayViews();
            }
            finalMViewHolder.cb_play.setChecked(false);
            finalMViewHolder.progressBar.setProgress(0);
        }

        mViewHolder.cb_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                // timeView is set before onPlay because the runnables and the onPause callback
                // write to it.
                timeView = finalMViewHolder.tv_timecount;
                try {
                    // If parsing fails, voiceTime and str keep the values from the previous
                    // successful click.
                    anInt = Integer.parseInt(mList.get(position).getVoiceTime());
                    voiceTime = Integer.parseInt(mList.get(position).getVoiceTime());
                    str = (voiceTime / 60) + "'" + (voiceTime % 60) + "\"";

                } catch (Exception e) {
                    e.printStackTrace();
                }
                onPlay(finalMViewHolder.cb_play, mList.get(position).getVoiceUrl(), position, finalMViewHolder.progressBar, timeView);
            }
        });

        return convertView;
    }

    private int mStatus = 0;
    private int voiceTime;

    /**
     * Toggles playback for one row. Clicking another row first resets the old one through
     * clearStatus, which sets mStatus to 0. The state then moves 0 to 1 on start, 1 to 2 on pause
     * and 2 to 1 on resume. Only a fresh start takes over the row's views and resets the
     * countdown.
     */
    private void onPlay(final CheckBox imageView, final String item, final int position, final ProgressBar progressBar, final TextView textView) {
        if (item.isEmpty()) {
            return;
        }
        //如果当前在其它item播放，重置
        if (mPosition != position) {
            clearStatus();
        }

        if (mStatus == 1) {
            //暂停
            AudioPlayer.pause();
            progressHandler.removeCallbacks(run);
            timeHandler.removeCallbacks(timeRun);

            mStatus = 2;
        } else if (mStatus == 2) {
            //继续播放
            AudioPlayer.resume();
            progressHandler.post(run);
            timeHandler.post(timeRun);
            mStatus = 1;

        } else {
            //开始播放
            String is = item;
            // The player's onPause callback returns the row to idle: bar at zero, full duration
            // text and play unchecked. Only the progress runnable is removed there; timeRun stops
            // itself when its count reaches voiceTime.
            AudioPlayer.play(is, null, new AudioPlayer.PlayerListener() {
                @Override
                public void onStart(boolean b) {
                    progressHandler.post(run);
                    timeHandler.post(timeRun);
                }

                @Override
                public void onPause(int position, boolean b) {
                    mStatus = 0;
                    uploadPb.setProgress(0);
                    progressHandler.removeCallbacks(run);
                    timeView.setText(str);
                    mivPlay.setChecked(false);
                }

                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

                }
            });
            mStatus = 1;

            Myapp.setDeviceToken(item);

            // The clicked row's views become the shared targets. mTiemTime keeps this item's
            // duration so clearStatus can restore its label after voiceTime has been changed by a
            // later click.
            mTiem = textView;
            mTiemTime = voiceTime;
            uploadPb = progressBar;
            mivPlay = imageView;
            mPosition = position;
            // Restarting the count makes timeRun show the full duration minus one on its first
            // tick.
            timeDown=0;
            timeView.setText(str);
        }
        Log.e("mStatus", "" + mStatus);
    }

    /**
     * Replaces the player's target views with new views that are not placed in any layout. The
     * copies carry the same max, progress, checked state and text, so the running runnables keep
     * updating state without drawing onto a row that now shows another comment. getView copies
     * that state back when the playing item is bound again.
     */
    private void detachPlayViews() {
        ProgressBar pb = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        pb.setMax(uploadPb.getMax());
        pb.setProgress(uploadPb.getProgress());
        CheckBox cb = new CheckBox(mContext);
        cb.setChecked(mivPlay.isChecked());
        TextView tv = new TextView(mContext);
        tv.setText(mTiem.getText());
        uploadPb = pb;
        mivPlay = cb;
        mTiem = tv;
        timeView = tv;
    }

    /**
     * Resets the row that last started playback: unchecked, label back to its full duration from
     * mTiemTime, bar at zero, runnables cancelled and mStatus back to 0. It does nothing before
     * the first playback.
     */
    public void clearStatus() {
        if (uploadPb != null) {
            mivPlay.setChecked(false);
            try {
                String timeText = (mTiemTime / 60) + "'" + (mTiemTime % 60) + "\"";
                mTiem.setText(timeText);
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


    //导入Runnable，发送消息更新进度条（必要）
    private Runnable run = new Runnable() {
        @Override
        public void run() {


            // Integer step per second across a 0..500 scale, for example 30 s gives 16. A voiceTime
            // of zero counts as one second.
            int num = 500 / Math.max(voiceTime, 1);
            prolength = uploadPb.getProgress() + num;

            uploadPb.setProgress(prolength);

            // The runnable reposts itself every second until the computed sum passes 500. With a
            // 30 s clip it advances 16 per tick and stops on the 32nd tick at 512, then resets the
            // bar to zero.
            if (prolength < 501) {
                //延迟1秒，继续让它run
                progressHandler.postDelayed(run, 1000);

            } else {
                uploadPb.setProgress(0);
                progressHandler.removeCallbacks(run);

            }

        }
    };
    /**
     * Full duration text of the last clicked item, restored to the label when playback ends.
     */
    private String str;
    private String timeText;
    private TextView timeView;
    // 每秒刷新剩余时长
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            // Shows the remaining time. For example, with voiceTime 75 the first tick shows 1'14",
            // and the count stops when timeDown reaches 75.
            timeDown++;

            int timenum = voiceTime - timeDown;
            final String timeText = (timenum / 60) + "'" + (timenum % 60) + "\"";
            if (voiceTime > timeDown) {
                timeView.setText(timeText);
                Log.e("timeCown", timeView.getText().toString());
                timeHandler.postDelayed(timeRun, 1000);
            } else {
                // At the end the label returns to the full duration in str and the counter is
                // cleared for the next start.
                timeDown = 0;
                timeView.setText(str);
                timeHandler.removeCallbacks(timeRun);
            }

        }
    };
    /**
     * Label of the item that started playing, which clearStatus resets; getView and
     * detachPlayViews keep it in step with timeView.
     */
    private TextView mTiem;
    private int mTiemTime;

    class ViewHolder {
        ImageView iv_head, iv_play;
        TextView tv_name, tv_time, tv_context;
        RelativeLayout rl_reply, rl_paly;
        TextView tv_reply, tv_delete, tv_replycontent, tv_relydelete, tv_timecount;
        CheckBox cb_play;
        ProgressBar progressBar;
    }
}
