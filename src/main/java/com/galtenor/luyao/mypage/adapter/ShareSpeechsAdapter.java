/*
 * Binds shared speech items. convert casts each item, and bindSpeech loads the speech image and
 * head image with Glide and fills the content line with the summary, plus name and school. It then
 * registers the share icon and share layout for child clicks. The data list lives only in the base
 * adapter.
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

public class ShareSpeechsAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSpeech(helper, (Share_bean.ResultBean.SpeechsBean) item);
    }

    //    构造器，初始化数据
    public ShareSpeechsAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    //    绑定数据
    protected void bindSpeech(BaseViewHolder holder, Share_bean.ResultBean.SpeechsBean speechsBean) {

        Glide.with(mContext).load(speechsBean.getImage()).into((ImageView) holder.getView(R.id.iv_image));
        Glide.with(mContext).load(speechsBean.getHeadImage()).into((ImageView) holder.getView(R.id.iv_head));
        // The content line shows the speech summary, not a title.
        holder.setText(R.id.tv_content, speechsBean.getSummary());
        holder.setText(R.id.tv_name, speechsBean.getName());
        holder.setText(R.id.tv_schoolname, speechsBean.getSchoolName());
        // Uses the iv_share_course id for the share icon, so the row layout for these items must
        // contain a view with that id.
        holder.addOnClickListener(R.id.iv_share_course);
        holder.addOnClickListener(R.id.ll_share);
    }
}
