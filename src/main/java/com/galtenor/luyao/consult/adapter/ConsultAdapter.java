/*
 * A classic ListView adapter for a column of menu names, with one entry marked as current. getView
 * inflates item_text once per recycled view and caches its three child views in a holder stored in
 * the view's tag. On every call it sets the name and hides ll_layout. It then colours the row at
 * currentItem dark (#333333) and all others light (#999999). changeSelected moves the current
 * position and redraws the list.
 */
package com.galtenor.luyao.consult.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;

import java.util.ArrayList;
import java.util.List;

public class ConsultAdapter extends BaseAdapter {
    /**
     * Position drawn in the darker colour; it starts at the first row.
     */
    public int currentItem = 0;//当前状态值
    private Context mContext;
    public int mSelect = 0;   //选中项
    private List<ConsultMenu_bean.ResultBean.MenusBean> mList = new ArrayList<ConsultMenu_bean.ResultBean.MenusBean>();
    private LayoutInflater mLayoutInflater;

    /**
     * Replaces the empty initial list with the caller's list, which is kept by reference.
     */
    public ConsultAdapter(List<ConsultMenu_bean.ResultBean.MenusBean> mList,Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }



    /**
     * Redraws only when the position actually changes, so selecting the same row again does
     * nothing.
     */
    public void changeSelected(int positon){ //刷新方法
        if(positon != currentItem){
            currentItem = positon;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches findViewById results for one row view so recycled views skip the lookups.
     */
    class ConsultViewHolder {
        TextView text;
        LinearLayout textLayout;
        LinearLayout layout;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ConsultViewHolder consultViewHolder;
        // A null view means there is nothing to recycle, so a new row is inflated and its holder
        // is attached as the tag.
        if(view==null) {
            view = mLayoutInflater.inflate(
                    R.layout.item_text,null);
            consultViewHolder = new ConsultViewHolder();
            consultViewHolder.text = (TextView) view
                    .findViewById(R.id.tv_context);
            consultViewHolder.textLayout = (LinearLayout) view
                .findViewById(R.id.ll_text);
            consultViewHolder.layout = (LinearLayout) view
                    .findViewById(R.id.ll_layout);
            view.setTag(consultViewHolder);
        } else {
            consultViewHolder = (ConsultViewHolder) view.getTag();
        }


        consultViewHolder.text.setText(mList.get(i).getMenuName());
        // Hidden on every bind, so a recycled row never shows this layout.
        consultViewHolder.layout.setVisibility(View.GONE);
        // Both branches set a colour, so a recycled row never keeps its old highlight.
        if(currentItem == i){
            consultViewHolder.text.setTextColor(Color.parseColor("#333333"));
        }else {
            consultViewHolder.text.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }
}
