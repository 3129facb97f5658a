/*
 * Shows a lesson's videos in a BaseAdapter list, with one row marked as current. getView reuses a
 * recycled row through a LessonVideoHolder kept as the view's tag, then fills cover, play icon,
 * title, summary, minutes and a trial badge. currentItem decides which row shows the play icon,
 * and changeSelected moves it and redraws the list.
 */
package com.galtenor.luyao.lesson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.lesson.bean.LessonDetail_bean;
import com.galtenor.luyao.lesson.fragment.LessonVideoFragment;

import java.util.List;

public class LessonVideo_adapter extends BaseAdapter {

    List<LessonDetail_bean.ResultBean.LevideoesBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * The field is public, and assigning it directly does not redraw, unlike changeSelected.
     */
    public int currentItem = 0;

    public LessonVideo_adapter(List<LessonDetail_bean.ResultBean.LevideoesBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);

    }
    /**
     * Redraws only when the position differs, so repeated calls with the current row do nothing.
     */
    public void changeSelected(int positon){ //刷新方法
        if(positon != currentItem){
            currentItem = positon ;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LessonDetail_bean.ResultBean.LevideoesBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LessonVideoHolder holder ;
        // A new row is inflated and its views are found once. The holder is stored as the tag so a
        // reused row skips the lookups.
        if (convertView==null) {
            convertView = mLayoutInflater.inflate(R.layout.item_lesson_video, null);
            holder = new LessonVideoHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.summary = (TextView) convertView.findViewById(R.id.tv_summary);
            holder.timespan = (TextView) convertView.findViewById(R.id.tv_timespan);
            holder.trial = (ImageView) convertView.findViewById(R.id.iv_trial);
            holder.gif =   (ImageView) convertView.findViewById(R.id.iv_gif);

            convertView.setTag(holder);
        }else{
            holder = (LessonVideoHolder) convertView.getTag();
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(R.drawable.ic_in_play).apply( options).into(holder.gif);
        Glide.with(mContext).load(mList.get(position).getImage()).into(holder.image);
        holder.title.setText(mList.get(position).getVidTitle());
        holder.summary.setText(mList.get(position).getSummary());
        holder.timespan.setText(mList.get(position).getVideoTime()+"分钟");
        // The badge shows only for isTry 1 or 2 while the static LessonVideoFragment.isBuy is 0.
        // For example, isTry 1 with isBuy 0 gives VISIBLE.
        if (mList.get(position).getIsTry()==1||mList.get(position).getIsTry()==2) {
            if ((LessonVideoFragment.isBuy==0)) {
                holder.trial.setVisibility(View.VISIBLE);
            }else{
                holder.trial.setVisibility(View.GONE);
            }
        }else {
            holder.trial.setVisibility(View.GONE);
        }

        // Both branches set visibility because a reused row may still carry another position's
        // icon state.
        if (currentItem==position){
            holder.gif.setVisibility(View.VISIBLE);
        }else {
            holder.gif.setVisibility(View.GONE);
        }


        return convertView;
    }
    class LessonVideoHolder {
        ImageView image;
        ImageView gif;
        TextView title,summary,timespan;
        ImageView trial;
    }
}
