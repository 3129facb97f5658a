/*
 * Binds comment entries into rows of a BaseQuickAdapter list. Each item is cast to
 * Comment_bean.ResultBean, which supplies the avatar, name, text and time. A reply block below the
 * comment shows only its first reply and is hidden when there are none.
 */
package com.galtenor.luyao.lesson.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.bean.Comment_bean;

import java.util.List;

public class CvaluateAdapter extends BaseQuickAdapter {


    public CvaluateAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        Comment_bean.ResultBean bean = (Comment_bean.ResultBean) item;
        bindComment(helper, bean);
    }
    protected void bindComment(BaseViewHolder holder, Comment_bean.ResultBean bean) {
        Glide.with(mContext).load(bean.getHeadImage()).into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, bean.getName());
        // Concatenating with "" turns the text into a String, so a null text shows as the word
        // null.
        holder.setText(R.id.tv_comment, bean.getCommentText()+"");
        holder.setText(R.id.tv_date, bean.getCreateTime());


        View replyLayout = holder.getView(R.id.layout_reply);
        // Taps on this view reach the adapter's item-child click listener.
        holder.addOnClickListener(R.id.mView_Message_item_id);

        List<Comment_bean.ResultBean.ComreplyListBean> replys = bean.getComreplyList();
        // getComreplyList must not return null. Only index 0 fills the block, and later replies
        // are not shown. Both branches set visibility so a recycled row does not keep the previous
        // comment's block.
        if (replys.size() == 0) {
            replyLayout.setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_replyname, replys.get(0).getName());
            holder.setText(R.id.tv_replycomment,replys.get(0).getReplayCont());
            replyLayout.setVisibility(View.VISIBLE);
        }
    }
}
