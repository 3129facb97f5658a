/*
 * Fills a list widget with one cell per recharge option and reuses recycled cells. One selected
 * position is drawn with a second background. The caller owns the list that is passed in. The
 * selection index changes only through setCurrentItem, and each change redraws every cell.
 */
package com.galtenor.luyao.mypage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Wallet_bean;

import java.util.List;

/**
 * Recharge options of the wallet: each cell shows the coins and the price in yuan. No cell is
 * highlighted until setCurrentItem is called.
 */
public class Money_adapter extends BaseAdapter {
    private List<Wallet_bean.ResultBean.ChargeitemsBean> items;
    private LayoutInflater mLayoutInflater;
    /**
     * -1 matches no position, because positions run from 0 to getCount() - 1, so every cell starts
     * with the plain background.
     */
    private int currentItem = -1;

    public Money_adapter(List<Wallet_bean.ResultBean.ChargeitemsBean> items, Context context) {
        this.items = items;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * A full redraw lets the old and the new selection both update their backgrounds.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Wallet_bean.ResultBean.ChargeitemsBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are not cached in a holder, so the three view lookups below run again on
        // every bind.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_money, parent, false);
        }
        Wallet_bean.ResultBean.ChargeitemsBean item = items.get(position);
        TextView coinText = (TextView) convertView.findViewById(R.id.tv_coin);
        TextView priceText = (TextView) convertView.findViewById(R.id.tv_price);
        RelativeLayout container = (RelativeLayout) convertView.findViewById(R.id.rl_money);
        // Each value is printed as its getter returns it, with the unit suffix appended directly
        // after it and no spacing or formatting.
        coinText.setText(item.getLuyaoCoin() + "学币");
        priceText.setText(item.getPrice() + "元");
        // Both branches set a background, so a recycled cell that was selected earlier is reset
        // when it shows a different position.
        container.setBackgroundResource(position == currentItem ? R.drawable.shape_fangfatwo : R.drawable.shape_fangfa);
        return convertView;
    }
}
