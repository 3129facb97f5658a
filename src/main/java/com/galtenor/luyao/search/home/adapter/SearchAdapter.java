/*
 * Binds a list of plain strings into rows: each item is cast to String and written into tv_seard,
 * and rl_seard is registered as a child click target for the adapter's item-child click listener.
 */
package com.galtenor.luyao.search.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A non-String item throws ClassCastException here.
        bindItem(helper, (String) item);
    }


    public SearchAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, String value) {
        helper.setText(R.id.tv_seard, value);
        helper.addOnClickListener(R.id.rl_seard);

    }
}
