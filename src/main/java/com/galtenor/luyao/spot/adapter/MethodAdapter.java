/*
 * Shows menu entries as text rows, each displaying the menu name and reporting taps on its ll_text
 * area as an item-child click for the owning screen to handle.
 */
package com.galtenor.luyao.spot.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.spot.bean.ArticleMenuList_bean;

import java.util.List;

public class MethodAdapter extends BaseQuickAdapter<ArticleMenuList_bean.ResultBean,BaseViewHolder> {

    public MethodAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleMenuList_bean.ResultBean resultBean) {
        bindMenu(baseViewHolder,resultBean);
    }

    protected void bindMenu(BaseViewHolder helper,ArticleMenuList_bean.ResultBean item){
        helper.setText(R.id.tv_context,item.getMenuName());
        // Without this registration, taps on ll_text would not reach the item-child click
        // listener.
        helper.addOnClickListener(R.id.ll_text);
    }
}
