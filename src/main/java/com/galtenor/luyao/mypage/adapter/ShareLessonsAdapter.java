/*
 * Binds shared lesson items. convert casts each item, and bindLesson loads the lesson image and
 * head image with Glide, fills the title, name and school text, and registers the share icon and
 * share layout as click targets. The data list lives only in the base adapter.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Share_bean;

import java.util.List;

public class ShareLessonsAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLesson(helper, (Share_bean.ResultBean.LessonsBean) item);
    }

    //    构造器，初始化数据
    public ShareLessonsAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    //    绑定数据
    protected void bindLesson(BaseViewHolder holder, Share_bean.ResultBean.LessonsBean lessonsBean) {

        // Loading into a recycled ImageView replaces any pending Glide request for that view, so a
        // slow image from an earlier row does not land in this one.
        Glide.with(mContext).load(lessonsBean.getImage()).into((ImageView) holder.getView(R.id.iv_image));
        Glide.with(mContext).load(lessonsBean.getHeadImage()).into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_content, lessonsBean.getTitle());
        holder.setText(R.id.tv_name, lessonsBean.getName());
        holder.setText(R.id.tv_schoolname, lessonsBean.getSchoolName());
        // Registering the icon and the enclosing layout sends taps on either to the item-child
        // click listener, keyed by view id.
        holder.addOnClickListener(R.id.iv_share_course);
        holder.addOnClickListener(R.id.ll_share);
    }
}
