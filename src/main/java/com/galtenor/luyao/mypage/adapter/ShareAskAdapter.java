/*
 * Binds shared question items. convert casts each row's item, and bindAsk sets the question text,
 * an answer caption, the answerer's head image via Glide and two click targets. No list is kept
 * here; the base adapter holds the data.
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

public class ShareAskAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAsk(helper, (Share_bean.ResultBean.AsksBean) item);
    }

    //    构造器，初始化数据
    public ShareAskAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    //    绑定数据
    protected void bindAsk(BaseViewHolder holder, Share_bean.ResultBean.AsksBean askbean) {
        holder.setText(R.id.tv_content, askbean.getAskContent());
        // For schoolName "A" and name "B" the caption is "A-B 的回答": the school, a dash, the name,
        // then the answer label.
        holder.setText(R.id.tv_schoolname, askbean.getSchoolName() + "-" + askbean.getName() + " 的回答");
        Glide.with(mContext).load(askbean.getHeadImage()).into((ImageView) holder.getView(R.id.iv_head));
        // Both the share icon and the share layout report as child clicks, so the listener
        // distinguishes them by view id.
        holder.addOnClickListener(R.id.iv_share_ask);
        holder.addOnClickListener(R.id.ll_share);

    }
}
