/*
 * Shows only the title of each consult service in a text row and reports taps on the ll_text
 * container through the child-click listener.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.ConsultInfo_bean;

import java.util.List;

public class ServiceTextAdapter extends BaseQuickAdapter {

    public ServiceTextAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
    }

    protected void bindText(BaseViewHolder viewHolder, ConsultInfo_bean.ResultBean.ConsultServeListBean serve) {
        viewHolder.setText(R.id.tv_context, serve.getTitle());
        viewHolder.addOnClickListener(R.id.ll_text);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        ConsultInfo_bean.ResultBean.ConsultServeListBean item = (ConsultInfo_bean.ResultBean.ConsultServeListBean)o;
        bindText(baseViewHolder, item);
    }

}
