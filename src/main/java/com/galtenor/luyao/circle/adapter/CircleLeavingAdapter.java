/*
 * Binds comment rows: avatar, name, time and text, plus at most one reply. The visibility of the
 * reply and delete controls follows the reply state, the type flag and the current user. Clicks on
 * the reply, delete and reply-delete controls are registered with the base adapter, so the screen
 * receives them through its item-child click listener and resolves rows with getItem. The list
 * passed to the constructor is kept and extended in place by addItem.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.bean.Comment_bean;

import java.util.List;

public class CircleLeavingAdapter extends BaseQuickAdapter<Comment_bean.ResultBean, BaseViewHolder> {

    private List<Comment_bean.ResultBean> mList = null;
    /**
     * 10 shows the reply buttons
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CircleLeavingAdapter(int layoutResId, @Nullable List<Comment_bean.ResultBean> list) {
        super(layoutResId, list);
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment_bean.ResultBean item) {
        // The placeholder shows while the avatar loads, and circleCrop makes the image round.
        RequestOptions headOptions = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();

        Glide.with(mContext).load(item.getHeadImage())
                .apply(headOptions).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_context, item.getCommentText());

        View rl_reply = helper.getView(R.id.rl_reply);
        View tv_reply = helper.getView(R.id.tv_reply);
        View tv_delete = helper.getView(R.id.tv_delete);
        View tv_relydelete = helper.getView(R.id.tv_relydelete);
        //回复信息
        List<Comment_bean.ResultBean.ComreplyListBean> comreplyList = item.getComreplyList();
        // Only the first reply is shown, and getComreplyList must not return null.
        if (comreplyList.size() > 0) {
            Comment_bean.ResultBean.ComreplyListBean comreplyListBean = comreplyList.get(0);

            helper.setText(R.id.tv_replycontent, comreplyListBean.getName() + "：" + comreplyListBean.getReplayCont());
            rl_reply.setVisibility(View.VISIBLE);
            // With a reply present, the reply button is hidden whatever the type, so the button
            // appears only on comments that have no reply yet.
            tv_reply.setVisibility(View.GONE);
            // This hide is overridden below by the ownership check, which runs last.
            tv_delete.setVisibility(View.GONE);
            if (getType() == 10) {
                tv_relydelete.setVisibility(View.VISIBLE);
            } else {
                tv_relydelete.setVisibility(View.GONE);
            }

        } else {
            rl_reply.setVisibility(View.GONE);
            if (getType() == 10) {
                tv_reply.setVisibility(View.VISIBLE);
            } else {
                tv_reply.setVisibility(View.GONE);
            }
        }
        // The comment's author, identified by memberId equal to the current IM user id, sees
        // delete whatever the reply state; getMemberId must not be null.
        if (item.getMemberId().equals(Myapp.getImUserId())) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }

        // These ids are routed to the adapter's item-child click listener, where the handler reads
        // the row position.
        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_relydelete);

    }

    @Override
    public Comment_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    public void addItem(List<Comment_bean.ResultBean> listBeans) {
        mList.addAll(listBeans);
    }

}
