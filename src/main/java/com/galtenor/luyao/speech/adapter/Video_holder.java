/*
 * Looks up the five child views of an item_video row once, when the RecyclerView holder is
 * created, and keeps them in public fields, so the code that binds each row can set images and
 * text without searching the view tree again.
 */
package com.galtenor.luyao.speech.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtenor.luyao.R;

/**
 * Views of one item_video row: cover, author head, title, school and author name.
 */
public class Video_holder extends RecyclerView.ViewHolder {
    public ImageView iv_video;
    public ImageView iv_head;
    public TextView tv_title;
    public TextView tv_schoolname;
    public TextView tv_name;

    public Video_holder(View view) {
        super(view);
        iv_video = (ImageView) view.findViewById(R.id.iv_video);
        iv_head = (ImageView) view.findViewById(R.id.iv_head);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_schoolname = (TextView) view.findViewById(R.id.tv_schoolname);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
    }
}
