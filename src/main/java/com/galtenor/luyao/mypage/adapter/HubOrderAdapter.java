/*
 * Binds order items into list rows. convert casts each item to HubOrder_bean.ResultBean, and
 * bindOrder loads the cover image and sets the update time, title and formatted order price.
 * getItem and getOrder read from orders, the same list given to the superclass, and addOrders
 * appends to it without refreshing.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.HubOrder_bean;
import com.galtenor.luyao.utils.PriceFormatter;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

public class HubOrderAdapter extends BaseQuickAdapter {

    private List<HubOrder_bean.ResultBean> orders;

    @Override
    protected void convert(BaseViewHolder baseHolder, Object o) {
        bindOrder(baseHolder, (HubOrder_bean.ResultBean) o);
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    public HubOrderAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.orders = data;
    }

    protected void bindOrder(BaseViewHolder holer, HubOrder_bean.ResultBean Hube) {
        // Shows the noimage placeholder until the cover loads; the rounded-corner transform uses
        // radius 3.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.noimage)
                .transform(new RoundedBitmapTransform(mContext, 3));           //圆角
        Glide.with(mContext).load(Hube.getCoverImage()).apply(options).into((ImageView) holer.getView(R.id.iv_image));

        holer.setText(R.id.tv_time, Hube.getUptime());
        holer.setText(R.id.tv_title, Hube.getTitle());
        // The price text comes from PriceFormatter rather than plain concatenation.
        holer.setText(R.id.tv_price, PriceFormatter.format(Hube.getOrderPrice()));

        // The whole row reports clicks through the item-child click listener.
        holer.addOnClickListener(R.id.ll_layout);
    }


    public void addOrders(List<HubOrder_bean.ResultBean> orders) {
        this.orders.addAll(orders);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside orders.
     */
    public HubOrder_bean.ResultBean getOrder(int postion) {
        return orders.get(postion);
    }

}
