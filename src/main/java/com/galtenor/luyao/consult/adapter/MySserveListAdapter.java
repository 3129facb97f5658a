/*
 * Binds consult service entries to rows showing the title, a category path, a per-minute price and
 * a recommend status, and exposes the backing list by position. Rows report taps on rl_polish and
 * on the whole item rl_item through the child-click listener. addServices appends to the list but
 * does not redraw.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.ConsultInfo_bean;

import java.util.List;

public class MySserveListAdapter extends BaseQuickAdapter {

    private List<ConsultInfo_bean.ResultBean.ConsultServeListBean> items;

    public MySserveListAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
        this.items = list;
    }

    protected void bindService(BaseViewHolder viewHolder, ConsultInfo_bean.ResultBean.ConsultServeListBean serve) {

        viewHolder.setText(R.id.tv_title, serve.getTitle());
        // The category path is the big name, ">" and the small name, so "A" and "B" show as "A>B".
        viewHolder.setText(R.id.tv_method, serve.getBigName() +  ">" + serve.getSmallName());
        viewHolder.setText(R.id.tv_price, serve.getPrice() + "");
        viewHolder.setText(R.id.tv_time, "元/分钟");
        // A selfReco of 0 shows the "apply for recommendation" label; any other value, negatives
        // included, shows the "being recommended" label.
        if (serve.getSelfReco() == 0) {
            viewHolder.setText(R.id.tv_polish, "申请推荐");
        } else {
            viewHolder.setText(R.id.tv_polish, "正在推荐");
        }
        viewHolder.addOnClickListener(R.id.rl_polish);
        viewHolder.addOnClickListener(R.id.rl_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        ConsultInfo_bean.ResultBean.ConsultServeListBean item = (ConsultInfo_bean.ResultBean.ConsultServeListBean)o;
        bindService(baseViewHolder, item);
    }

    public void addServices(List<ConsultInfo_bean.ResultBean.ConsultServeListBean> list) {
        items.addAll(list);
    }

    public ConsultInfo_bean.ResultBean.ConsultServeListBean getServiceAt(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getServiceAt(position);
    }

}
