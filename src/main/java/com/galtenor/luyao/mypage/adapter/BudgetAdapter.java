/*
 * Binds transaction records into BaseQuickAdapter rows showing title, time and a signed amount.
 * The list given to the constructor is kept in trades, so addTrades, getTrade and getItem all use
 * the same list the adapter shows.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.TradList_bean;

import java.util.List;

public class BudgetAdapter extends BaseQuickAdapter<TradList_bean.ResultBean, BaseViewHolder> {

    private List<TradList_bean.ResultBean> trades;

    @Override
    protected void convert(BaseViewHolder helper, TradList_bean.ResultBean item) {
        fillHolder(helper, item);
    }

    @Override
    public TradList_bean.ResultBean getItem(int position) {
        return getTrade(position);
    }

    public BudgetAdapter(int layoutResId, @Nullable List<TradList_bean.ResultBean> data) {
        super(layoutResId, data);
        this.trades = data;
    }

    protected void fillHolder(BaseViewHolder holder, TradList_bean.ResultBean trade) {
        holder.setText(R.id.tv_title,trade.getTitle());
        holder.setText(R.id.tv_time,trade.getCreateTime());
        // Positive amounts get an explicit plus, while others already carry their own sign: 5
        // gives +5学豆, -3 gives -3学豆 and 0 gives 0学豆.
        if (trade.getIntegral()>0){
            holder.setText(R.id.tv_number,"+"+trade.getIntegral()+"学豆");
        }else {
            holder.setText(R.id.tv_number,trade.getIntegral()+"学豆");
        }

        // ll_layout is registered as a child-click target, reported through the adapter's
        // child-click listener.
        holder.addOnClickListener(R.id.ll_layout);
    }

    /**
     * Appends in place without notifying, so the caller must refresh the adapter.
     */
    public void addTrades(List<TradList_bean.ResultBean> code) {
        trades.addAll(code);
    }

    public TradList_bean.ResultBean getTrade(int position) {
        return trades.get(position);
    }
}
