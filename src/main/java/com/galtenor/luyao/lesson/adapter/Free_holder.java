package com.galtenor.luyao.lesson.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtenor.luyao.R;

/**
 * Views of one item_lesson row, looked up once when the row is created.
 */
public class Free_holder extends RecyclerView.ViewHolder {
    public ImageView iv_image;
    public TextView tv_title;

    public Free_holder(View view) {
        super(view);
        iv_image = (ImageView) view.findViewById(R.id.iv_image);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
    }
}
