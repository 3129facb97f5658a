/*
 * Binds invitee rows from Invite_bean.ResultBean.InviteListBean and keeps its own reference to the
 * list given to the constructor. getItem, getInviteAt, addInvites and setInviteFlagAt all read or
 * change that same list. The methods that change it do not refresh the view, so callers must
 * notify the adapter afterwards.
 */
package com.galtenor.luyao.ask.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.Invite_bean;

import java.util.List;

/**
 * 邀请者列表
 */

public class InviteAdapter extends BaseQuickAdapter {
    /**
     * This is the same object the constructor passed to the base class. If null was passed, every
     * method that uses it throws NullPointerException.
     */
    private List<Invite_bean.ResultBean.InviteListBean> inviteList;

    public InviteAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.inviteList = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        Invite_bean.ResultBean.InviteListBean item = (Invite_bean.ResultBean.InviteListBean) o;
        bindItem(baseViewHolder, item);
    }

    @Override
    public Object getItem(int position) {
        return getInviteAt(position);
    }

    protected void bindItem(BaseViewHolder helper, Invite_bean.ResultBean.InviteListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_schoolname, item.getSchoolName() + item.getCollege());
        RequestOptions requestOptions;
        // The placeholder shows while the avatar loads, and circleCrop cuts the image to a circle.
        requestOptions = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        Glide.with(mContext).load(item.getHeadImage())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_head));
        ImageView ivInvite = helper.getView(R.id.iv_invite);
        // Flag 0 shows the normal invite button and any other value shows the disabled one. After
        // setInviteFlagAt, the row must be rebound for the icon to change.
        if (item.getInviteFlag() == 0) {
            ivInvite.setImageResource(R.mipmap.btn_ask_invited_normal);
        } else {
            ivInvite.setImageResource(R.mipmap.btn_ask_invited_disable);
        }
        helper.addOnClickListener(R.id.iv_invite);
        helper.addOnClickListener(R.id.rl_entry);
    }

    public void addInvites(List<Invite_bean.ResultBean.InviteListBean> beans) {
        inviteList.addAll(beans);
    }

    public Invite_bean.ResultBean.InviteListBean getInviteAt(int position) {
        return inviteList.get(position);
    }

    public void setInviteFlagAt(int inviteFlag, int position) {
        inviteList.get(position).setInviteFlag(inviteFlag);
    }
}
