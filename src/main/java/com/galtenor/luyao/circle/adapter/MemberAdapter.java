/*
 * Binds each hub member to a list row through BaseQuickAdapter, showing a circle-cropped avatar,
 * the name and the school name. mList keeps the list given to the constructor, so addItem grows
 * the same list that getItem reads by position.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.HubMemberList_bean;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<HubMemberList_bean.ResultBean.HubMenListBean,BaseViewHolder> {

    private List<HubMemberList_bean.ResultBean.HubMenListBean> mList;

    public MemberAdapter(int layoutResId, @Nullable List<HubMemberList_bean.ResultBean.HubMenListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HubMemberList_bean.ResultBean.HubMenListBean item) {
        // The placeholder shows while the avatar loads; circleCrop gives the round head shape.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        Glide.with(mContext).load(item.getHeadImage()).apply(options).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_school,item.getSchoolName());
        // Taps on ll_layout reach the host as child clicks.
        helper.addOnClickListener(R.id.ll_layout);
    }

    /**
     * 加载更多数据
     */
    public void addItem(List<HubMemberList_bean.ResultBean.HubMenListBean> moreData) {
        // Appends to mList only and calls no notify method itself.
        mList.addAll(moreData);
    }

    @Override
    public HubMemberList_bean.ResultBean.HubMenListBean getItem(int position){
        // Reads mList by adapter position, so the position must lie within the list's current
        // size.
        return mList.get(position);
    }
}
