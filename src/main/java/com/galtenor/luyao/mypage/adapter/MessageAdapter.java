/*
 * Fills message rows from Tidings results: convert casts each item to Tidings.ResultBean and
 * bindItem sets the title, content and time, while one list is shared with the base adapter so
 * addItems and getItemAt use the displayed data.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Tidings;

import java.util.List;

/**
 * 页面名称：消息适配器
 */

public class MessageAdapter extends BaseQuickAdapter {
    private List<Tidings.ResultBean> items;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Tidings.ResultBean) item);
    }

    public MessageAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // Keeps a reference to the caller's list, the same one the base adapter shows, so later
        // appends reach the rows.
        items = data;
    }

    /*
    * 绑定视图
    * */
    protected void bindItem(BaseViewHolder helper, Tidings.ResultBean item) {
        helper.setText(R.id.tv_title, item.getShowTitle());
        helper.setText(R.id.tv_name, item.getContent());
        helper.setText(R.id.text_time, item.getUptime());
        // Taps on the relative view arrive through the item-child click listener.
        helper.addOnClickListener(R.id.relative);
    }

    public void addItems(List<Tidings.ResultBean> datas) {
        // Appends without notifying the adapter, so the caller refreshes the view afterwards.
        this.items.addAll(datas);
    }


    public Tidings.ResultBean getItemAt(int i) {
        return items.get(i);
    }
}
