/*
 * Feeds a list view of family entries, showing each entry's family call name and highlighting one
 * selected row. getView inflates item_family only when no view is recycled and keeps a
 * FamilViewHolder in its tag. setCurrentItem stores the chosen position and calls
 * notifyDataSetChanged, so every visible row redraws with the selected or unselected background.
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
import com.galtenor.luyao.mypage.bean.FamilyList_bean;

import java.util.List;

public class FamilListAdapter extends BaseAdapter {

    private List<FamilyList_bean.ResultBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Reassigned on each getView call, so it only refers to the row being bound during that call.
     */
    private FamilViewHolder viewHolder;
    /**
     * -1 matches no position, so no row is highlighted until setCurrentItem is called.
     */
    public int currentItem = -1;//当前选中的item

    public FamilListAdapter(List<FamilyList_bean.ResultBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay attached to an entry when the list changes.
        return position;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            convertView = mLayoutInflater.inflate(R.layout.item_family, null);
            viewHolder = new FamilViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.nameLayout = (RelativeLayout) convertView.findViewById(R.id.rl_name);

            // The holder is kept in the view's tag so a recycled view skips the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FamilViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(list.get(position).getFamilyCall());

        // Both branches set a background because a recycled view may still carry the previous
        // row's highlight.
        if (currentItem == position) {
            viewHolder.nameLayout.setBackgroundResource(R.mipmap.bg_yellowkinpnshi);
        } else {
            viewHolder.nameLayout.setBackgroundResource(R.mipmap.bg_graykinship);
        }

        return convertView;
    }

    class FamilViewHolder {
        TextView nameView;
        RelativeLayout nameLayout;
    }
}
