/*
 * Backs a list widget with the sub-menus of a consult menu, inflating item_topic rows that show
 * each menu name and a background marking the selected position. setCurrentItem stores the
 * selection and redraws every row. getView reuses convertView and caches the row's text and
 * container in a ThemeClassifyViewHolder tag, so findViewById runs only when a row is first
 * inflated.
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

public class ThemeClassifyAdapter extends BaseAdapter {

    private List<ConsultMenu_bean.ResultBean.MenusBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ThemeClassifyViewHolder viewHolder;
    /**
     * Defaults to 0, which highlights the first row; a position outside the list highlights none.
     */
    public int currentItem;

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();//刷新整个页面
    }

    public ThemeClassifyAdapter(List<ConsultMenu_bean.ResultBean.MenusBean> list , Context mContext) {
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

    /**
     * Returns the whole MenusBean at the position, the same object getItem returns but typed, and
     * not an id.
     */
    public ConsultMenu_bean.ResultBean.MenusBean getId(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_topic, null);
            viewHolder = new ThemeClassifyViewHolder();
            viewHolder.text = (TextView) convertView.findViewById(R.id.tv_context);
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.rl_fangfa);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ThemeClassifyViewHolder) convertView.getTag();
        }

        viewHolder.text.setText(list.get(position).getMenuName());

        // Setting both backgrounds on every call keeps recycled rows from showing an old
        // highlight.
        if (currentItem == position) {
            viewHolder.container.setBackgroundResource(R.drawable.shape_fangfatwo);
        } else {
            viewHolder.container.setBackgroundResource(R.drawable.shape_fangfa);
        }
        return convertView;
    }

    class ThemeClassifyViewHolder {
        TextView text;
        RelativeLayout container;
    }
}
