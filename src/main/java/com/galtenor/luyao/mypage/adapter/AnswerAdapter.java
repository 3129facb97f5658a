/*
 * List adapter for answered questions. Each row shows the answerer's avatar, the question text,
 * school and name, voice duration and play count. getView reuses rows through ViewHolder and sets
 * every text on each bind. The play button label is chosen from whether a voice exists, the status
 * and the refusal flag. Playback state is kept in the fields mPosition, mStatus, mView and
 * mAnimationDrawable, and clearStatus resets it for the row that last played.
 */
package com.galtenor.luyao.mypage.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.utils.AudioPlayer;

import java.util.List;

public class AnswerAdapter extends BaseAdapter {

    int next;
    /**
     * Backing list shared with the caller; addItemList appends to it in place.
     */
    List<Ask_bean.ResultBean> mList;
    int mCount = 0;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Row of the last started playback, or -1 when none has started.
     */
    private int mPosition;
    private int mStatus; // 0表示未播放  1表示播放中  2表示播放暂停
    private AnimationDrawable mAnimationDrawable;
    /**
     * Label and animation of the row that last started playing, kept so clearStatus can reset them
     * after the user moves to another row.
     */
    private TextView mView;

    /**
     * Starts with no row selected and status 0, meaning not playing.
     */
    public AnswerAdapter(List<Ask_bean.ResultBean> list, Context context) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mPosition = -1;
        mStatus = 0;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Ask_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends without notifying the list, so the caller must call notifyDataSetChanged for the new
     * rows to appear.
     */
    public void addItemList(List<Ask_bean.ResultBean> list) {
        mList.addAll(list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A new row inflates item_ask and caches its child views in a ViewHolder stored as the
        // tag. A recycled row reuses that holder.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_ask, null);
            holder = new ViewHolder();
            holder.headImage = convertView.findViewById(R.id.iv_head);
            holder.titleText = convertView.findViewById(R.id.tv_title);
            holder.nameText = convertView.findViewById(R.id.tv_name);
            holder.durationText = convertView.findViewById(R.id.tv_timespan);
            holder.playCountText = convertView.findViewById(R.id.tv_playamount);
            holder.playButtonText = convertView.findViewById(R.id.one_money_id);
            holder.playIcon = convertView.findViewById(R.id.one_money_imid);
            // The play icon is set once per new row. The cast requires button_play_animation to be
            // a frame animation, and its drawable is kept for later start and stop.
            holder.playIcon.setImageResource(R.drawable.button_play_animation);
            holder.playAnimation =
                    (AnimationDrawable) holder.playIcon.getDrawable();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        convertView.findViewById(R.id.voidce_ll);
        // Reset first so a recycled row does not keep the previous row's label; the branches below
        // may overwrite it.
        holder.playButtonText.setText("点击播放");
        Glide.with(mContext).load(mList.get(position).
                getHeadImage()).into(holder.headImage);
        holder.titleText.setText(mList.get(position).getAskContent());
        holder.nameText.setText(mList.get(position).getSchoolName() + " - " + mList.get(position).getName() + "的回答");

        // An empty askVoice means there is no recorded answer, so the duration is cleared and the
        // label follows the status. Status 0 shows awaiting answer, status 1 with isRefuse 1 shows
        // declined, and any other status shows expired. Status 1 without refusal keeps the play
        // label.
        if ("".equals(mList.get(position).getAskVoice())) {
            holder.durationText.setText("");
            if (mList.get(position).getStatus() == 0) {
                holder.playButtonText.setText("待回答");
            } else if (mList.get(position).getStatus() == 1) {
                if (mList.get(position).getIsRefuse() == 1) {
                    holder.playButtonText.setText("被婉拒");
                }
            } else {
                holder.playButtonText.setText("已过期");
            }
        } else {
            // voiceTime is split into minutes and seconds: 125 gives 125/60 = 2 and 125%60 = 5,
            // shown as 2'5" with no zero padding. A non-numeric value makes parseInt throw
            // NumberFormatException.
            int minute = Integer.parseInt(mList.get(position).getVoiceTime());
            String string = minute / 60 + "'" + minute % 60 + "\"";
            holder.durationText.setText(string);
        }

        holder.playCountText.setText(mList.get(position).getPlayAmount() + "人听过");


        return convertView;
    }


    class ViewHolder {
        ImageView headImage;
        ImageView playIcon;
        TextView titleText;
        TextView nameText;
        TextView durationText;
        TextView playCountText;
        TextView playButtonText;
        AnimationDrawable playAnimation;
    }

    private void onPlay(String url, final int position, TextView voice_text1, AnimationDrawable animation) {
        final TextView textView = voice_text1;
        final AnimationDrawable mAnimation = animation;
        if (url == "") {
            return;
        }
        if (mPosition != position) {
            clearStatus();
        }

        if (mStatus == 1) {
            AudioPlayer.pause();
            mStatus = 2;
            voice_text1.setText("已暂停");
            animation.stop();
        } else if (mStatus == 2) {
            AudioPlayer.resume();
            mStatus = 1;
            voice_text1.setText("正在播放");
            animation.start();
        } else {
            AudioPlayer.play(url,
                    null, new AudioPlayer.PlayerListener() {
                        @Override
                        public void onStart(boolean success) {
                        }

                        @Override
                        public void onPause(int currentPosition, boolean isOver) {
                            mStatus = 0;
                            textView.setText("点击播放");
                            mAnimation.stop();
                        }

                        @Override
                        public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        }
                    });
            mStatus = 1;
            voice_text1.setText("正在播放");
            animation.start();
            mPosition = position;
            mView = voice_text1;
            mAnimationDrawable = animation;
            ApiClient.deleteAsk(mList.get(position).getAskId(), Myapp.getPushAlias());
        }
    }

    /**
     * Resets the last started row to the play label, stops its animation on frame 0 and sets
     * status to 0. It does nothing before any playback has started, and it leaves mPosition
     * unchanged.
     */
    public void clearStatus() {
        if (mView != null) {
            mView.setText("点击播放");
            mAnimationDrawable.stop();
            mAnimationDrawable.selectDrawable(0);
            mStatus = 0;
        }
    }
}
