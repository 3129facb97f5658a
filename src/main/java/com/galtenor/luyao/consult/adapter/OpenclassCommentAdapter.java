/*
 * Binds open-class comments to rows with nickname, update time, message text and a circular avatar
 * loaded by Glide. The comment list given to the constructor backs getItem and getCommentAt.
 * addComments appends to that list without notifying the view, so the caller must refresh
 * afterwards. No child-click listeners are registered, so tapping a row's parts does nothing here.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.OpenclassCommentList_bean;

import java.util.List;

public class OpenclassCommentAdapter extends BaseQuickAdapter {

    private List<OpenclassCommentList_bean.ResultBean> comments;

    public OpenclassCommentAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
        this.comments = list;
    }

    protected void bindComment(BaseViewHolder viewHolder, OpenclassCommentList_bean.ResultBean comment) {
        viewHolder.setText(R.id.tv_name, comment.getNickName());
        viewHolder.setText(R.id.tv_date, comment.getUpTime());
        viewHolder.setText(R.id.tv_comment, comment.getMessage());
        // circleCrop crops the avatar to a circle, and the pic_edit_head placeholder shows until
        // the image loads.
        RequestOptions options = new RequestOptions().circleCrop();
        options.placeholder(R.mipmap.pic_edit_head);
        Glide.with(mContext).load(comment.getHeadImgurl()).apply(options).into((ImageView) viewHolder.getView(R.id.iv_head));

        LinearLayout ll_layout = viewHolder.getView(R.id.ll_layout);
        TextView tv_reply = viewHolder.getView(R.id.tv_replycomment);

        // The layout is always shown and the reply text always hidden. Both are set on every bind
        // so a recycled row cannot keep another state.
        ll_layout.setVisibility(View.VISIBLE);
        tv_reply.setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        OpenclassCommentList_bean.ResultBean item = (OpenclassCommentList_bean.ResultBean)o;
        bindComment(baseViewHolder, item);
    }

    public void addComments(List<OpenclassCommentList_bean.ResultBean> list) {
        comments.addAll(list);
    }

    public OpenclassCommentList_bean.ResultBean getCommentAt(int position) {
        return comments.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getCommentAt(position);
    }

}
