/*
 * Fills each item_speaker row from a Speaker_bean.ResultBean: a circle-cropped head image, the
 * name, school and college, and a follow icon chosen by isFollow. Each row view is inflated once
 * and then reused through a Speaker_holder kept in the view's tag. A tap on the follow icon checks
 * the push alias and may call ApiClient.followMember, then marks the bean itself followed, so the
 * row keeps the followed icon whenever it is bound again.
 */
package com.galtenor.luyao.speech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.speech.bean.Speaker_bean;

import java.util.List;

/**
 * ListView adapter for paged speaker lists (item_speaker rows). mList is the caller's list, so
 * addItemList appends to it and the caller calls notifyDataSetChanged.
 */
public class SpeakerList_adapter extends BaseAdapter {
    /**
     * This is the caller's list itself, not a copy; getCount, getItem and getView read it live, so
     * any change must be followed by notifyDataSetChanged on the UI thread.
     */
    private List<Speaker_bean.ResultBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public SpeakerList_adapter(List<Speaker_bean.ResultBean> list, Context context) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Speaker_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItemList(List<Speaker_bean.ResultBean> itemList) {
        mList.addAll(itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Speaker_holder holder;
        // A null convertView means no recycled row is available; a reused row already carries its
        // holder as the tag set just below.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_speaker, parent, false);
            holder = new Speaker_holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Speaker_holder) convertView.getTag();
        }
        final Speaker_bean.ResultBean speaker = mList.get(position);
        Glide.with(mContext).load(speaker.getHeadImage())
                .apply(new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop())
                .into(holder.img_head);
        holder.tv_name.setText(speaker.getName());
        holder.tv_school.setText(speaker.getSchoolName());
        holder.tv_shoolname.setText(speaker.getCollege());
        // Only 1 counts as followed; 0 or any other value shows the follow button.
        if (speaker.getIsFollow() == 1) {
            holder.img_follow.setImageResource(R.mipmap.btn_speech_followed_disabled);
        } else {
            holder.img_follow.setImageResource(R.mipmap.btn_speaker_attention_normal);
        }
        final ImageView followView = holder.img_follow;
        // The listener is set again on every bind, because a recycled row would otherwise keep the
        // listener and the bean of the speaker it showed before.
        holder.img_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signed-out users go to login; a speaker already followed is left as it is.
                if ("".equals(Myapp.getPushAlias())) {
                    ApiClient.openLoginScreen(mContext);
                } else if (speaker.getIsFollow() != 1) {
                    ApiClient.followMember("" + speaker.getMemberId(), Myapp.getPushAlias());
                    // The bean is changed right after the call, without waiting for any reply, so
                    // a rebind of this position shows the followed icon and a second tap does
                    // nothing.
                    speaker.setIsFollow(1);
                    followView.setImageResource(R.mipmap.btn_speech_followed_disabled);
                }
            }
        });
        return convertView;
    }
}
