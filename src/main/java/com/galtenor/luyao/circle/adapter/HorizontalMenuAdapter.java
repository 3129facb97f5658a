/*
 * Shows a horizontal row of menu names and highlights the entry whose index is in currentItem.
 * Each bind sets the selected or unselected background and attaches a title click that passes the
 * row position to OnItemClickListener.playVideo. The owner moves the highlight through
 * setCurrentItem.
 */
package com.galtenor.luyao.circle.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.UearMenu_bean;

import java.util.List;

/**
 * 横向滑动菜单的适配器
 */

public class HorizontalMenuAdapter extends RecyclerView.Adapter<HorizontalMenuAdapter.ViewHolder> {

    private Context context;
    private List<UearMenu_bean> data;
    /**
     * Index of the highlighted entry. It starts at 0, so the first menu is highlighted before any
     * selection is made.
     */
    public int currentItem = 0;

    public HorizontalMenuAdapter(Context context, List<UearMenu_bean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Rebinds every row so that the previously selected row also switches back to the unselected
     * background.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped position. The title click calls it directly, so a listener has to be
         * set before rows can be tapped.
         */
        void playVideo(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hubmenu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both backgrounds are set explicitly so a recycled holder drops the highlight of its
        // previous position.
        holder.tv_title.setText(data.get(position).getMenuName());
        if (currentItem == position) {
            holder.rl_layout.setBackgroundResource(R.drawable.shape_circleselection);
        } else {
            holder.rl_layout.setBackgroundResource(R.drawable.shape_circlenoselection);
        }
        holder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.playVideo(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private RelativeLayout rl_layout;

        public ViewHolder(View view) {
            super(view);
            // The title comes from id tv_whole in item_hubmenu.
            tv_title = view.findViewById(R.id.tv_whole);
            rl_layout = view.findViewById(R.id.rl_layout);
        }
    }
    public UearMenu_bean getItem(int position){
        return data.get(position);
    }
}
