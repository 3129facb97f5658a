/*
 * Shows up to nine picked images from the base adapter's mItems, followed by an add cell while
 * fewer than nine are picked. Taps on a picture and on its delete button both go to listenerData
 * with the tapped view and the position. The receiver tells open, add and delete apart by the view
 * and by whether the position equals mItems.size().
 */
package com.galtenor.luyao.circle.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;

/**
 * Describe：图片选择器适配器
 */
public class ImageAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {
    public ImageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_upload_more_pic_refresh, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder viewHolder1 = ((ViewHolder) viewHolder);
            // The cell just past the last image is the add cell; with 3 images, position 3 shows
            // the add icon. Its delete button is hidden there, so only the picture tap reaches the
            // listener.
            if (mItems.size() < 9 && i == mItems.size()) {
                Glide.with(mContext)
                        .load(R.mipmap.ic_add_to)
                        .centerCrop()
                        .into(viewHolder1.iv_pic);
                viewHolder1.bt_delete.setVisibility(View.GONE);
            } else {
                // With nine images there is no add cell, so every position maps to an image URL.
                String url = mItems.get(i);
                Glide.with(mContext)
                        .load(url)
                        .centerCrop()
                        .into(viewHolder1.iv_pic);
                viewHolder1.bt_delete.setVisibility(View.VISIBLE);
            }
            viewHolder1.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listenerData != null) {
                        listenerData.onItemClickData(viewHolder1.iv_pic, i);
                    }
                }
            });
            viewHolder1.bt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listenerData != null) {
                        listenerData.onItemClickData(viewHolder1.bt_delete, i);
                    }
                }
            });
        }
    }

    /**
     * 3 images give 4 cells and 9 give 9; any items past the ninth are never shown.
     */
    @Override
    public int getItemCount() {
        // 未满9张时多出一格作为添加按钮
        return (mItems.size() < 9) ? (mItems.size() + 1) : (9);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic;
        private Button bt_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            bt_delete = itemView.findViewById(R.id.bt_delete);
        }

    }
}
