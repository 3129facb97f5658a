/*
 * Binds Video_bean.ResultBean entries to RecyclerView rows inflated from item_video. Glide loads
 * the cover and the head image, and title, school name and name are set as text. Row clicks are
 * passed on as positions to an OnItemClickListener, but only for rows bound after
 * setOnItemClickListener was called, because the handler is attached during binding.
 */
package com.galtenor.luyao.speech.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.speech.bean.Video_bean;

import java.util.List;

public class Video_adapter extends RecyclerView.Adapter<Video_holder> {
    private Context context;
    /**
     * This is the caller's list reference, and getItemCount reads its size directly, so changes to
     * it reach the RecyclerView only after the adapter is notified.
     */
    List<Video_bean.ResultBean> mList;
    OnItemClickListener mOnItmClickListener;

    public Video_adapter(Context context, List<Video_bean.ResultBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public Video_holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, null);
        Video_holder video_holder = new Video_holder(view);
        return video_holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Video_holder video_holder, int position) {
        // Each bind makes two Glide requests: getImage goes into iv_video and getHeadImage into
        // iv_head.
        Glide.with(context).load(mList.get(position).getImage()).into(video_holder.iv_video);
        Glide.with(context).load(mList.get(position).getHeadImage()).into(video_holder.iv_head);
        video_holder.tv_title.setText(mList.get(position).getTitle());
        video_holder.tv_schoolname.setText(mList.get(position).getSchoolName());
        video_holder.tv_name.setText(mList.get(position).getName());

        if (mOnItmClickListener!=null){
            video_holder.itemView.setOnClickListener(new View.OnClickListener() {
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
