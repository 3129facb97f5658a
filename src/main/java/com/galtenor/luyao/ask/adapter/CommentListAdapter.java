/*
 * Binds comment beans into a RecyclerView through BaseQuickAdapter, showing name, text, time and
 * avatar, and reports taps on the comment area as child clicks. When data is non-null, comments is
 * the same list the base adapter binds, so getItem and getComment read its rows.
 */
package com.galtenor.luyao.ask.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.Comment_bean;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter {
    private List<Comment_bean.ResultBean> comments;

    @Override
    public Object getItem(int position) {
        return getComment(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items must be Comment_bean.ResultBean; any other type fails the cast.
        bindComment(baseViewHolder, (Comment_bean.ResultBean) o);
    }

    public CommentListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        comments = data;
    }

    protected void bindComment(BaseViewHolder item, Comment_bean.ResultBean bean) {
        item.setText(R.id.tv_name, bean.getName());
        item.setText(R.id.tv_context, bean.getCommentText());
        item.setText(R.id.tv_time, bean.getCreateTime());
        Glide.with(mContext)
                .load(bean.getHeadImage())
                .into((ImageView) item.getView(R.id.iv_head));
        item.addOnClickListener(R.id.ll_comment);
    }

    public void addComments(List<Comment_bean.ResultBean> bean) {
        // Appends to the shared list without notifying; the caller must notify the adapter before
        // the new comments are shown.
        comments.addAll(bean);
    }

    public Comment_bean.ResultBean getComment(int i) {
        return comments.get(i);
    }

}
