/*
 * Looks up the item_speaker child views once, when the holder is created, and keeps them in public
 * fields that Speaker_adapter fills on every bind. tv_shoolname receives the college text and
 * img_follow the follow icon.
 */
package com.galtenor.luyao.speech.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtenor.luyao.R;

public class Speaker_holder extends RecyclerView.ViewHolder {
    public ImageView img_head;
    public TextView tv_name;
    public TextView tv_school;
    public TextView tv_shoolname;
    public ImageView img_follow;
    public Speaker_holder(View view) {
        super(view);
        img_head = (ImageView) view.findViewById(R.id.headIm);
        tv_name = (TextView) view.findViewById(R.id.nameTv);
        tv_school = (TextView) view.findViewById(R.id.schoolTv);
        tv_shoolname = (TextView) view.findViewById(R.id.schoolnameTv);
        img_follow = (ImageView) view.findViewById(R.id.pulsIm);
    }
}
