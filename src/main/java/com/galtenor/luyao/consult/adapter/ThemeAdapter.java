/*
 * Backs a list widget with top-level consult menus, inflating item_topic rows that show the menu
 * name and a background marking the selected row. currentItem holds the selected position;
 * setCurrentItem stores it and redraws every row, so the old and new selections both update. Rows
 * are recycled through convertView, with a ThemeViewHolder stored in each view's tag.
 */
package com.galtenor.luyao.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;

import java.util.List;

public class ThemeAdapter extends BaseAdapter {

    private List<ConsultMenu_bean.ResultBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Reassigned on every getView call and used only within that call, so it carries no state
     * between rows.
     */
    private ThemeViewHolder viewHolder;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made. A value outside
     * the list range highlights no row.
     */
    public int currentItem;

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();//刷新整个页面
    }

    public ThemeAdapter(List<ConsultMenu_bean.ResultBean> list , Context mContext) {
        this.list = list;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_topic, null);
            viewHolder = new ThemeViewHolder();
            viewHolder.text = (TextView) convertView.findViewById(R.id.tv_context);
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.rl_fangfa);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ThemeViewHolder) convertView.getTag();
        }

        viewHolder.text.setText(list.get(position).getMenuName());

        // Both backgrounds are set explicitly so a recycled row drops any earlier highlight.
        if (currentItem == position) {
            viewHolder.container.setBackgroundResource(R.drawable.shape_fangfatwo);
        } else {
            viewHolder.container.setBackgroundResource(R.drawable.shape_fangfa);
        }
        return convertView;
    }

    class ThemeViewHolder {
        TextView text;
        RelativeLayout container;
    }
}
