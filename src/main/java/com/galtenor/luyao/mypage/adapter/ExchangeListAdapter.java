/*
 * Binds exchange records (picture, name and study-bean count) into list rows and exposes them by
 * position. convert casts each item to ExchangeList_bean.ResultBean and passes it to bindExchange.
 * getItem and getExchange read from exchanges, the same list given to the superclass, and
 * addExchanges extends that list without refreshing.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.ExchangeList_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

/**
 * 学币-兑换记录适配器
 */

public class ExchangeListAdapter extends BaseQuickAdapter {
    private List<ExchangeList_bean.ResultBean> exchanges;

    @Override
    protected void convert(BaseViewHolder baseHolder, Object o) {
        bindExchange(baseHolder, (ExchangeList_bean.ResultBean) o);
    }

    @Override
    public Object getItem(int position) {
        return getExchange(position);
    }

    public ExchangeListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.exchanges = data;
    }

    protected void bindExchange(BaseViewHolder holer, ExchangeList_bean.ResultBean exchangeDetailed) {
        // Shows the noimage placeholder until the picture loads and rounds the corners with radius
        // 5.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.noimage)
                .transform(new RoundedBitmapTransform(mContext, 5));//圆角
        Glide.with(mContext).load(exchangeDetailed.getPicture()).apply(options).into((ImageView) holer.getView(R.id.iv_image));

        holer.setText(R.id.tv_name, exchangeDetailed.getName());
        // Appending "" makes the text a string, so a numeric count is shown as is rather than
        // taken for a string resource id.
        holer.setText(R.id.tv_number, exchangeDetailed.getStudyBean() + "");
        // Both the exchange button and the whole row report clicks through the item-child click
        // listener, which tells them apart by view id.
        holer.addOnClickListener(R.id.iv_exchange);

        holer.addOnClickListener(R.id.ll_layout);

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ExchangeList_bean.ResultBean getExchange(int postion) {
        return exchanges.get(postion);
    }


    public void addExchanges(List<ExchangeList_bean.ResultBean> exchanges) {
        this.exchanges.addAll(exchanges);
    }
}
