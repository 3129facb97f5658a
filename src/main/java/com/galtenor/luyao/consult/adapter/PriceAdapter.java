/*
 * Shows each price string with a "元" suffix, so "30" becomes "30元", and reports taps on the
 * ll_text container through the child-click listener.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;

import java.util.List;

public class PriceAdapter  extends BaseQuickAdapter {


    public PriceAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
    }

    protected void bindPrice(BaseViewHolder viewHolder, String price) {
        viewHolder.setText(R.id.tv_context, price + "元");
        viewHolder.addOnClickListener(R.id.ll_text);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items must be Strings; any other type throws ClassCastException here.
        String item = (String)o;
        bindPrice(baseViewHolder, item);
    }

}
