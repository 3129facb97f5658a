/*
 * Binds appointment record rows in a quick-adapter list, showing each row as either a spending
 * view or an earning view depending on the mode field. The library calls convert for each visible
 * row, which casts the item and hands it to bindRecord. The records field points at the same list
 * given to the base adapter, so addRecords and getRecord read and change the rows the base class
 * shows. Set mode before rows are bound, because bindRecord reads it on every bind.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.AppointRecord_bean;

import java.util.List;

public class MyleaderRecordAdapter extends BaseQuickAdapter {
    private List<AppointRecord_bean.ResultBean> records;
    /**
     * Chooses the row form in bindRecord: 2 shows pay price and the evaluate controls, while any
     * other value, including the default 0, shows income and the proposal icon.
     */
    private int mode;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecord(helper, (AppointRecord_bean.ResultBean) item);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    //    构造器，初始化数据
    public MyleaderRecordAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.records = data;
    }

    //    绑定数据
    protected void bindRecord(BaseViewHolder holder, AppointRecord_bean.ResultBean record) {
        holder.setText(R.id.tv_context, record.getTitle());
        holder.setText(R.id.tv_time, record.getShowTime());
        ImageView ivEvaluate = holder.getView(R.id.iv_evaluate);
        ImageView ivProposal = holder.getView(R.id.iv_proposal);
        View evaluate = holder.getView(R.id.ll_evaluate);
        if (getMode() == 2) {
            // With apmLong 30 and payPrice 50 this reads "时长: 30分钟  花费: ¥50", which is duration in
            // minutes followed by cost.
            holder.setText(R.id.tv_record, "时长: " + record.getApmLong() + "分钟  花费: ¥" + record.getPayPrice());
            // Only status 5 shows the evaluate icon here.
            if (record.getStatus() == 5) {
                ivEvaluate.setVisibility(View.VISIBLE);
            } else {
                ivEvaluate.setVisibility(View.GONE);
            }
            ivProposal.setVisibility(View.GONE);
            // The feedback row appears only when the feedback text is non-empty; an empty string
            // hides it.
            if (record.getFeedback().equals("")) {
                evaluate.setVisibility(View.GONE);
            } else {
                holder.setText(R.id.tv_evaluate, record.getFeedback());
                evaluate.setVisibility(View.VISIBLE);
            }
            ivEvaluate.setImageResource(R.mipmap.ic_evaluate_record);
        } else {
            holder.setText(R.id.tv_record, "时长: " + record.getApmLong() + "分钟  收益: ¥" + record.getIncomePrice());
            // Visibility is set in both branches on every bind because rows are recycled and would
            // otherwise keep the previous row's state.
            evaluate.setVisibility(View.GONE);
            ivEvaluate.setVisibility(View.GONE);
            ivProposal.setImageResource(R.mipmap.ic_feedback);
            if (record.getFeedback().equals("")) {
                ivProposal.setVisibility(View.VISIBLE);
            } else {
                ivProposal.setVisibility(View.GONE);
            }
        }
        // Registers both icons as child click targets, so taps go to the item-child click listener
        // rather than the row click, and that listener tells them apart by view id.
        holder.addOnClickListener(R.id.iv_evaluate);
        holder.addOnClickListener(R.id.iv_proposal);
    }

    //    给集合添加数据
    public void addRecords(List<AppointRecord_bean.ResultBean> records) {
        // Appends to the same list the base adapter displays, but sends no change notification, so
        // the caller has to refresh the adapter afterwards.
        this.records.addAll(records);
    }

    //    获取指定position的数据
    public AppointRecord_bean.ResultBean getRecord(int position) {
        return records.get(position);
    }
}
