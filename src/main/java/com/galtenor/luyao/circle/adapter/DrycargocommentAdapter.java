/*
 * Binds one comment per row: a circle-cropped avatar with a placeholder, the commenter's name, the
 * time and the text. ll_layout is registered for the base adapter's child-click callback. addItem
 * and getItem work on the same list the base adapter was given.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.bean.Comment_bean;

import java.util.List;

/**
 * 干货评论布局适配器
 */
public class DrycargocommentAdapter extends BaseQuickAdapter<Comment_bean.ResultBean, BaseViewHolder> {
    private List<Comment_bean.ResultBean> mList;

    public DrycargocommentAdapter(int layoutResId, @Nullable List<Comment_bean.ResultBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Comment_bean.ResultBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext)
                .load(item.getHeadImage())
                .apply(options)
                .into(((ImageView) helper.getView(R.id.iv_head)));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_context, item.getCommentText());
        helper.addOnClickListener(R.id.ll_layout);
    }

    /**
     * Appends without notifying the adapter, so new comments appear only after a refresh.
     */
    public void addItem(List<Comment_bean.ResultBean> list) {
        mList.addAll(list);
    }
    /**
     * An out-of-range position throws rather than returning null.
     */
    @Override
    public Comment_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

}
