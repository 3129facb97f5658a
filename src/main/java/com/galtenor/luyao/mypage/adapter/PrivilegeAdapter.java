/*
 * Supplies privilege card choices, with one highlighted selection, to a list widget built on
 * BaseAdapter. getView inflates a row once, caches its views in a ViewHolder kept on the row's
 * tag, then writes the card label and coin price. It picks the background by comparing the row's
 * position to currentItem. Calling setCurrentItem changes that position and triggers a redraw, so
 * only one row carries the selected background at a time.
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
import com.galtenor.luyao.mypage.bean.Privilege_bean;

import java.util.List;

public class PrivilegeAdapter extends BaseAdapter {
    private List<Privilege_bean.ResultBean.CardBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds whichever holder getView handled last; it is reassigned at the start of each getView
     * call, so it is only meaningful within that call.
     */
    private ViewHolder viewHolder;

    /**
     * Starts at 0, so the first card is highlighted until setCurrentItem is called.
     */
    public int currentItem = 0;//用于记录点击位置

    public PrivilegeAdapter(List<Privilege_bean.ResultBean.CardBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    //获取数量
    @Override
    public int getCount() {
        return list.size();
    }

    //获取Item数据
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    //获取Item Id
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        //当CurrentItem被赋值后调用notifyDataSetChanged方法会自动执行getview方法
        notifyDataSetChanged();
    }

    public Privilege_bean.ResultBean.CardBean getItemList(int position) {
        return list.get(position);
    }

    //自定义ViewHolder
    class ViewHolder {
        TextView priceView, daysView;
        RelativeLayout moneyLayout;
    }

    //获取View
    @Override
    public View getView(int postion, View view, ViewGroup parent) {
        if (view == null) {
            // With a null parent the inflated root's layout params from the XML are not applied,
            // and the list attaches the row itself.
            view = mLayoutInflater.inflate(R.layout.item_exchange, null);
            viewHolder = new ViewHolder();
            viewHolder.priceView = (TextView) view.findViewById(R.id.tv_price);
            viewHolder.daysView = (TextView) view.findViewById(R.id.tv_days);
            viewHolder.moneyLayout = (RelativeLayout) view.findViewById(R.id.rl_money);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Card id 3 is labelled 开通月卡 and id 4 开通年卡; any other id shows its day count, for example
        // dayCount 7 gives "7天特权卡".
        if (list.get(postion).getPriviCardId() == 3) {
            viewHolder.daysView.setText("开通月卡");
        } else if (list.get(postion).getPriviCardId() == 4) {
            viewHolder.daysView.setText("开通年卡");
        } else {
            viewHolder.daysView.setText(list.get(postion).getDayCount() + "天特权卡");
        }
        // Appending "" turns the coin value into text before it is set.
        viewHolder.priceView.setText(list.get(postion).getCoin()+"");

        // The same view may come back for another position, so the background is set in both cases
        // on every call.
        if (currentItem == postion) {
            //当currentItem被赋值后颜色会发生改变
            viewHolder.moneyLayout.setBackgroundResource(R.drawable.shape_put);
        } else {
            viewHolder.moneyLayout.setBackgroundResource(R.drawable.shape_puttwo);
        }
        return view;
    }
}
