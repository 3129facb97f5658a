/*
 * Binds video rows. convert casts each item, and bindVideo fills the title, name, school, play
 * count and comment count, loads the cover and head images with Glide and makes the row clickable.
 * The images load with Glide's defaults, with no placeholder or transform, and the data list is
 * held only by the base adapter.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.speech.bean.Video_bean;

import java.util.List;

public class VideoAdaper extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVideo(helper, (Video_bean.ResultBean) item);
    }

    //    构造器，初始化数据
    public VideoAdaper(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    //    绑定数据
    protected void bindVideo(BaseViewHolder holder, Video_bean.ResultBean resultBean) {

        holder.setText(R.id.tv_title, resultBean.getTitle());
        holder.setText(R.id.tv_name, resultBean.getName());
        holder.setText(R.id.tv_schoolname, resultBean.getSchoolName());
        // The "" prefix turns the count into text, so setText's int overload does not read it as a
        // string resource id.
        holder.setText(R.id.tv_viewcnt, "" + resultBean.getPlayAmount());
        holder.setText(R.id.tv_commentcnt, "" + resultBean.getCommentAmount());
        Glide.with(mContext).load(resultBean.getImage()).into((ImageView) holder.getView(R.id.iv_speech));
        Glide.with(mContext).load(resultBean.getHeadImage()).into((ImageView) holder.getView(R.id.iv_head));
        holder.addOnClickListener(R.id.relative);
    }

}
