/*
 * Lists trade records with a signed amount. convert casts each item to a trade, and bindTrade
 * writes its title, formatted price and time. getItem is overridden to read the same trades list
 * the base adapter was built with, and addTrades appends to that list.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Record_bean;
import com.galtenor.luyao.utils.PriceFormatter;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter {
    private List<Record_bean.ResultBean.TradesBean> trades;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTrade(helper, (Record_bean.ResultBean.TradesBean) item);
    }

    /**
     * Routes item lookup through getTrade, which reads the trades field rather than the base
     * class's own accessor.
     */
    @Override
    public Object getItem(int position) {
        return getTrade(position);
    }

    //    构造器，初始化数据
    public RecordAdapter(int layoutResId, @Nullable List data) {

        super(layoutResId, data);
        this.trades = data;

    }

    //    绑定数据
    protected void bindTrade(BaseViewHolder holder, Record_bean.ResultBean.TradesBean trade) {
        holder.setText(R.id.text_type, trade.getShowTitle());
        // Only non-negative prices get a "+" in front of the formatted value, so a price of 0 also
        // shows with a plus sign, and negative prices get no prefix here.
        if (trade.getPrice() < 0) {
            holder.setText(R.id.text_money, PriceFormatter.format(trade.getPrice()));
        } else {
            holder.setText(R.id.text_money, "+" + PriceFormatter.format(trade.getPrice()));
        }
        holder.setText(R.id.text_time, trade.getTradeTime());
        holder.addOnClickListener(R.id.rclative);
    }

    //    给集合添加数据
    public void addTrades(List<Record_bean.ResultBean.TradesBean> trades) {
        // Changes the shared list without notifying the adapter, so callers refresh it themselves.
        this.trades.addAll(trades);
    }

    //    获取指定position的数据
    public Record_bean.ResultBean.TradesBean getTrade(int position) {
            return trades.get(position);
    }
}
