/*
 * Shows a lesson's videos in a RecyclerView and highlights one of them. onCreateViewHolder and
 * onBindViewHolder delegate to createHolder and bindHolder, which fill a VideoViewHolder with a
 * rounded cover, title, summary, minutes, a trial badge and a play icon. selectedIndex picks the
 * row with the play icon and blue title, and setSelectedIndex moves it and redraws. Taps on a
 * row's rl_see area report its position to the OnVideoSelectListener, which must be set before any
 * row can be tapped.
 */
package com.galtenor.luyao.lesson.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.lesson.bean.LessonDetail_bean;
import com.galtenor.luyao.lesson.fragment.LessonVideoFragment;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

public class LessonVideoRecyclerAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * The caller's list is held by reference, and getItemCount and bindHolder read it directly.
     */
    private List<LessonDetail_bean.ResultBean.LevideoesBean> items;
    public LessonVideoRecyclerAdapter(Context context, List<LessonDetail_bean.ResultBean.LevideoesBean> items) {
        this.context=context;
        this.items=items;
    }

    /**
     * Starts at the first row. The field is public, so writing it directly skips the redraw that
     * setSelectedIndex does.
     */
    public int selectedIndex = 0;

    /**
     * Redraws only on a change, so calling it with 0 while 0 is selected does nothing. Every row
     * is rebound, so the old row loses its highlight and the new one gains it.
     */
    public void setSelectedIndex(int selectedIndex) {
        if(selectedIndex != this.selectedIndex){
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((VideoViewHolder) holder,position);
    }

    /**
     * The fields are private, but bindHolder can still read them because this is an inner class of
     * the adapter.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title,summary,timespan;
        private ImageView trialTag;
        private ImageView gif;
        private RelativeLayout seeLayout;
        public VideoViewHolder(View view) {
            super(view);
            image= (ImageView) view.findViewById(R.id.iv_image);
            title = (TextView) view.findViewById(R.id.tv_title);
            summary = (TextView) view.findViewById(R.id.tv_summary);
            timespan = (TextView) view.findViewById(R.id.tv_timespan);
            trialTag = (ImageView) view.findViewById(R.id.iv_trial);
            gif =   (ImageView) view.findViewById(R.id.iv_gif);
            seeLayout = (RelativeLayout) view.findViewById(R.id.rl_see);
        }
    }

    public VideoViewHolder createHolder(@NonNull ViewGroup parent, int viewType){
        // Inflating against the parent with attachToRoot false keeps the row's layout params;
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lesson_video,parent,false);
        return new VideoViewHolder(view);
    }


    public void bindHolder(@NonNull VideoViewHolder holder, final int position){
        holder.title.setText(items.get(position).getVidTitle());
        holder.summary.setText(items.get(position).getSummary());
        holder.timespan.setText(items.get(position).getVideoTime()+"分钟");

        // The placeholder shows until the cover loads, and RoundedBitmapTransform is then applied
        // to the loaded image.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_bitmap)
                .transform(new RoundedBitmapTransform(context, 10));//设置圆角
        Glide.with(context).load(items.get(position).getImage()).apply(options).into(holder.image);
        RequestOptions options2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(R.drawable.ic_in_play).apply( options2).into(holder.gif);

        //是否有试看及授权
        if (items.get(position).getIsTry()==1||items.get(position).getIsTry()==2) {
            if ((LessonVideoFragment.isBuy==0)) {
                holder.trialTag.setVisibility(View.VISIBLE);
            }else{
                holder.trialTag.setVisibility(View.GONE);
            }
        }else {
            holder.trialTag.setVisibility(View.GONE);
        }

        //是否被选中
        if (this.selectedIndex==position){
            holder.gif.setVisibility(View.VISIBLE);
            holder.title.setTextColor(Color.parseColor("#FF38A3EB"));
        }else {
            holder.gif.setVisibility(View.GONE);
            holder.title.setTextColor(Color.parseColor("#333333"));
        }

        //点击事件
        holder.seeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was last bound.
                listener.onSelect(position);;
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Set through setOnVideoSelectListener, and called on each tap of a row's rl_see area.
     */
    private OnVideoSelectListener listener;
    public interface OnVideoSelectListener{
        void onSelect(int position);
    }

    public void setOnVideoSelectListener(OnVideoSelectListener listener){
        this.listener=listener;
    }

}
