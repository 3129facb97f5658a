/*
 * Binds one 干货 entry per row: cover image, title, view and comment counts, time, and an access
 * badge in iv_icon. The badge follows each item's isTry flag, but the adapter-wide ifMem flag,
 * read on every bind, overrides it for all rows.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.RealStuffList_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

/**
 * 干货布局适配器
 */
public class DriedfoodAdapter extends BaseQuickAdapter<RealStuffList_bean.ResultBean, BaseViewHolder> {
    private List<RealStuffList_bean.ResultBean> mList;

    public int getIfMem() {
        return ifMem;
    }

    public void setIfMem(int ifMem) {
        this.ifMem = ifMem;
    }

    /**
     * Held per adapter, not per item, so changing it affects rows only as they are next bound.
     */
    private int ifMem;//是否为零元会员

    public DriedfoodAdapter(int layoutResId, @Nullable List<RealStuffList_bean.ResultBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RealStuffList_bean.ResultBean item) {
        // Shared by the cover image and the fixed iv_live image, so both go through
        // RoundedBitmapTransform with the same placeholder.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.image_bitmap)
                .transform(new RoundedBitmapTransform(mContext, 3));
        Glide.with(mContext)
                .load(item.getCoverImage())
                .apply(options)
                .into(((ImageView) helper.getView(R.id.iv_image)));
        Glide.with(mContext)
                .load(R.mipmap.ic_homecircleyy)
                .apply(options)
                .into(((ImageView) helper.getView(R.id.iv_live)));
        helper.setText(R.id.tv_title, item.getTitle());
        // Appending "" turns the counts into text; a bare int would pick BaseViewHolder's
        // string-resource overload instead.
        helper.setText(R.id.tv_number, item.getViewCount() + "");
        helper.setText(R.id.tv_comment, item.getCommentCount()+ "");
        helper.setText(R.id.tv_time, item.getTimespan());
        if (item.getIsTry() == 0) {//独享
            Glide.with(mContext)
                    .load(R.mipmap.ic_circle_exclusive_for_members)
                    .into(((ImageView) helper.getView(R.id.iv_icon)));
        } else {//试看
            Glide.with(mContext)
                    .load(R.mipmap.ic_circle_try_for_free)
                    .into(((ImageView) helper.getView(R.id.iv_icon)));
        }
        // Placed after the isTry branch so that ifMem 1 gives every row the members-only badge,
        // trial items included.
        if (getIfMem() == 1) {//零元会员
            Glide.with(mContext)
                    .load(R.mipmap.ic_circle_exclusive_for_members)
                    .into(((ImageView) helper.getView(R.id.iv_icon)));
        }
        helper.addOnClickListener(R.id.ll_layout);
    }

    /**
     * Adds to the list shared with the base adapter without notifying it.
     */
    public void addItem(List<RealStuffList_bean.ResultBean> list) {
        mList.addAll(list);
    }
    @Override
    public RealStuffList_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }


}
