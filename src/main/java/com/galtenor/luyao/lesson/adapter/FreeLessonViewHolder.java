/*
 * Caches the views of one free-lesson row, found once by id in the inflated view, so
 * FreeLessonAdapter can fill them on each bind without searching again.
 */
package com.galtenor.luyao.lesson.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtenor.luyao.R;

public class FreeLessonViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView headImage;
    public TextView contentText;
    public TextView school;
    public TextView college;
    public TextView number;
    /**
     * A field stays null when the inflated layout has no view with that id.
     */
    public FreeLessonViewHolder(View view) {
        super(view);
        image = (ImageView) view.findViewById(R.id.iv_image);
        headImage = (ImageView) view.findViewById(R.id.iv_head);
        contentText = (TextView) view.findViewById(R.id.tv_context);
        school = (TextView) view.findViewById(R.id.tv_school);
        college  =(TextView) view.findViewById(R.id.tv_college);
        number = (TextView) view.findViewById(R.id.tv_number);
    }
}
