/*
 * Binds one circle per row on the home screen: cover image, a fixed live icon, course count and
 * title. ll_layout is registered for child clicks. addItem and getItem share the list passed to
 * the constructor with the base adapter.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.HubList_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

/**
 * 主页圈子list布局适配器
 */
public class HomeCicleAdapter extends BaseQuickAdapter<HubList_bean.ResultBean, BaseViewHolder> {
    private List<HubList_bean.ResultBean> mList;

    public HomeCicleAdapter(int layoutResId, @Nullable List<HubList_bean.ResultBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HubList_bean.ResultBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_homecircle)
                .transform(new RoundedBitmapTransform(mContext, 3));
        Glide.with(mContext)
                .load(item.getCoverImage())
                .apply(options)
                .into(((ImageView) helper.getView(R.id.iv_image)));
        Glide.with(mContext)
                .load(R.mipmap.ic_homecircleyy)
                .apply(options)
                .into(((ImageView) helper.getView(R.id.iv_live)));
        // Concatenation turns the count into text so BaseViewHolder does not treat it as a string
        // resource id. For the title it also means a null title shows as "null".
        helper.setText(R.id.tv_number, item.getCourseCount() + "");
        helper.setText(R.id.tv_title, item.getTitle() + "");
        helper.addOnClickListener(R.id.ll_layout);
    }

    /**
     * Appends without notifying; getItem sees the new entries at once, but the rows on screen do
     * not.
     */
    public void addItem(List<HubList_bean.ResultBean> list) {
        mList.addAll(list);
    }
    @Override
    public HubList_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }


}
