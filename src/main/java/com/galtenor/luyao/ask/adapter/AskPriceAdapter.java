/*
 * Shows a list of ask prices, each with a "元" suffix, and highlights one selected entry. getView
 * reuses row views through a ViewHolder kept in each view's tag. setCurrentItem moves the
 * highlight and redraws all rows.
 */
package com.galtenor.luyao.ask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.bean.AskPrice_bean;

import java.util.List;

public class AskPriceAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first price is highlighted until setCurrentItem is called.
     */
    public int currentItem=0;
    private List<AskPrice_bean.ResultBean.AskPriceBean> list;
    private LayoutInflater mLayoutInflater;
    private ViewHolder viewHolder;
    private Context mContext;


    public AskPriceAdapter(List<AskPrice_bean.ResultBean.AskPriceBean> list, Context context) {
        this.list = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }
    public void setCurrentItem(int position){
        currentItem = position;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position doubles as the id, so ids change if the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A null parent inflates the row without the parent's layout params.
            convertView = mLayoutInflater.inflate(R.layout.item_put, null);
            viewHolder = new ViewHolder();
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.moneyLayout = (RelativeLayout) convertView.findViewById(R.id.rl_money);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A price of 10 shows as "10元".
        viewHolder.priceText.setText(list.get(position).getPrice() + "元");
        // Both branches set a background, so a recycled row never keeps the old highlight.
        if (currentItem == position) {
            viewHolder.moneyLayout.setBackgroundResource(R.drawable.shape_put);
        } else {
            viewHolder.moneyLayout.setBackgroundResource(R.drawable.shape_puttwo);
        }
        return convertView;
    }

    class ViewHolder {
        RelativeLayout moneyLayout;
        TextView priceText;
    }
}
