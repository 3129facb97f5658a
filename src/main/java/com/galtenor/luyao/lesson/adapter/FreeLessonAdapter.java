/*
 * Shows free lessons in a RecyclerView. onCreateViewHolder and onBindViewHolder delegate to
 * createHolder and bindItem. These inflate item_freelesson into a FreeLessonViewHolder and fill
 * the cover, title, school and college tags taken from the label, and a play count. A row click
 * passes its position to the listener registered through setOnItemClickListener.
 */
package com.galtenor.luyao.lesson.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.lesson.bean.Free_bean;

import java.util.List;

public class FreeLessonAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list is held by reference and getItemCount reads its size on each call, so
     * after changing it the caller must call a notify method.
     */
    List<Free_bean.ResultBean.LessonsBean> lessons;
    public FreeLessonAdapter(Context context, List<Free_bean.ResultBean.LessonsBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    @NonNull
    public FreeLessonViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_freelesson,null);
        return new FreeLessonViewHolder(view);
    }

    public void bindItem(@NonNull FreeLessonViewHolder holder, final int position) {
        Glide.with(context).load(lessons.get(position).getImage()).into(holder.image);
        holder.contentText.setText(lessons.get(position).getTitle());
        String label = lessons.get(position).getLabel();
        // getLabel must not return null. A label such as "{A},{B}" splits on commas, and the
        // braces become spaces, giving " A " for school and " B " for college. Parts after the
        // second are ignored. An empty label clears school, college and number.
        if(!label.equals("")){
            String[] tagList = label.split("[,]");
            String school = tagList[0].replace("{"," ").replace("}"," ");
            holder.school.setText(school);
            if(tagList.length > 1){
                String college = tagList[1].replace("{"," ").replace("}"," ");
                holder.college.setText(college);
            }else{
                holder.college.setText("");
            }
            // The count appears only with a non-empty label; a play amount of 120 shows as 120人学过.
            holder.number.setText(lessons.get(position).getPlayAmount() + "人学过");
        }else{
            holder.school.setText("");
            holder.college.setText("");
            holder.number.setText("");
        }
        //添加监听器
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the final parameter captured at bind time, so it is the index
                    // the row had when it was last bound.
                    listener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FreeLessonViewHolder instances.
        bindItem((FreeLessonViewHolder) holder,position);
    }

    //点击事件的回调
    public interface OnFreeLessonClickListener{
        void onClick(int position);
    }
    /**
     * Null until set; bindItem checks it before attaching a click handler.
     */
    private OnFreeLessonClickListener listener;
    public void setOnItemClickListener(OnFreeLessonClickListener listener){
        this.listener=listener;
    }
}
