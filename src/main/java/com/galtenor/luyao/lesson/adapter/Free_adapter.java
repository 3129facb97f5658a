/*
 * Displays a list of lessons in a RecyclerView. Each row loads the lesson's photo with Glide and
 * shows its title, and row taps are passed as list positions to an optional listener.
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

public class Free_adapter extends RecyclerView.Adapter<Free_holder> {
    private Context context;
    private OnItemClickListener mOnItmClickListener;
    /**
     * The list is kept by reference, so its current size and contents drive getItemCount and each
     * bind directly.
     */
    List<Free_bean.ResultBean.LessonsBean> infoList;

    public Free_adapter(Context context, List<Free_bean.ResultBean.LessonsBean> infoList ) {
        this.context = context;
        this.infoList = infoList;

    }

    public interface OnItemClickListener{
        void onClick(int position);
    }

    @NonNull
    @Override
    public Free_holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化viewholder
        View view = LayoutInflater.from(context).inflate(R.layout.item_lesson, null);
        // The view is inflated without a parent, so the holder wraps the bare row layout.
        Free_holder holder=new Free_holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Free_holder free_holder,final int position) {
        //绑定

        Glide.with(context).load(infoList.get(position).getLessonPhoto()).into(free_holder.iv_image);
        free_holder.tv_title.setText(infoList.get(position).getTitle());
        // The listener is checked at bind time, so rows bound before setOnItemClickListener is
        // called get no click handler until they are rebound.
        if (mOnItmClickListener!= null) {
            //为ItemView设置监听器
            free_holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when this row was last bound.
                    mOnItmClickListener.onClick(position);
                }
            });
        }
    }
    public void setOnItemClickListener(OnItemClickListener mOnItmClickListener) {
        this.mOnItmClickListener = mOnItmClickListener;

    }

    @Override
    public int getItemCount() {
        //返回Item总条数
        return infoList.size();
    }
}
