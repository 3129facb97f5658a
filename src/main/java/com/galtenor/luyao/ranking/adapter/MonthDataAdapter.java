/*
 * Shows ChampionChart_bean month entries as list rows through BaseQuickAdapter. convert casts each
 * raw item to MonthBean and passes it to bindMonthItem, which writes the entry's desc text and
 * registers the row's rl_data view for child clicks.
 */
package com.galtenor.luyao.ranking.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ranking.bean.ChampionChart_bean;

import java.util.List;

public class MonthDataAdapter extends BaseQuickAdapter{


    /**
     * The list is raw, so nothing checks its element type when it is passed in. Only the cast in
     * convert does, and it checks one row at a time as rows are bound.
     */
    public MonthDataAdapter(int layoutResId, @Nullable List datas) {
        super(layoutResId,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
                // Every item must be a MonthBean. Any other element throws ClassCastException when
                // its row is bound.
                bindMonthItem(helper,((ChampionChart_bean.ResultBean.MonthBean) item));
    }
    /**
     * 绑定条目数据
     * @param holder
     * @param bean
     */
    protected void bindMonthItem(BaseViewHolder holder, ChampionChart_bean.ResultBean.MonthBean bean){
        holder.setText(R.id.tv_data,bean.getDesc());
        // Taps on rl_data go to the adapter's item-child click listener with the row position. The
        // caller can then look up the tapped MonthBean in the adapter's data.
        holder.addOnClickListener(R.id.rl_data);
    }
}
