/*
 * Binds Speaker_bean.ResultBean entries to RecyclerView rows built from item_speaker and fills
 * avatar, name, school and college into a Speaker_holder. Each bind also wires the follow icon.
 * Without a token the click opens login; otherwise an unfollowed speaker is followed through
 * CallBackUtils and marked followed in the shared list, so later binds keep the followed icon. Row
 * clicks are passed as positions to an optional OnItemClickListener.
 */
package com.galtenor.luyao.speech.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.network.CallBackUtils;
import com.galtenor.luyao.speech.bean.Speaker_bean;

import java.util.List;

public class Speaker_adapter extends RecyclerView.Adapter<Speaker_holder> {
    private Context context;
    /**
     * The constructor stores the caller's list reference, not a copy, so setIsFollow in the click
     * handler writes into the caller's data.
     */
    private List<Speaker_bean.ResultBean> mList;
    private OnItemClickListener mOnItmClickListener;

    public Speaker_adapter(Context context, List<Speaker_bean.ResultBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public Speaker_holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_speaker, null);
        Speaker_holder speaker_holder = new Speaker_holder(view);
        return speaker_holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Speaker_holder speaker_holder, int position) {
        Glide.with(context).load(mList.get(position).getHeadImage()).into(speaker_holder.img_head);
        speaker_holder.tv_name.setText(mList.get(position).getName());
        speaker_holder.tv_school.setText(mList.get(position).getSchoolName());
        speaker_holder.tv_shoolname.setText(mList.get(position).getCollege());
        // Only the value 1 shows the followed icon; any other value shows the follow button.
        int isFollow = mList.get(position).getIsFollow();
        if (isFollow == 1) {
            speaker_holder.img_follow.setImageResource(R.mipmap.btn_speech_followed_disabled);
        } else {
            speaker_holder.img_follow.setImageResource(R.mipmap.btn_speaker_attention_normal);
        }

        final ImageView imgview = speaker_holder.img_follow;
        speaker_holder.img_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty token the click only opens login and follows nobody.
                if ("".equals(Myapp.getToken())) {
                    CallBackUtils.goLogin(context);
                } else if (mList.get(position).getIsFollow() == 0) {                             //进行关注
                    CallBackUtils.sendFollow(mList.get(position).getMemberId(), Myapp.getToken());
                    // The bean is updated as well as the icon because onBindViewHolder picks the
                    // icon from this field. Without it, a recycled and rebound row would show the
                    // follow button again.
                    mList.get(position).setIsFollow(1);
                    imgview.setImageResource(R.mipmap.btn_speech_followed_disabled);
                }
            }
        });

        // The listener is checked at bind time, so rows bound before setOnItemClickListener was
        // called get no click handler until they are bound again.
        if (mOnItmClickListener != null) {
            speaker_holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItmClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItmClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
