/*
 * Binds question rows to a list widget and uses a view holder so each recycled row's children are
 * looked up only once. Rows are read straight from mList, so after addItemList getCount grows at
 * once, even before the widget is told to redraw. Each bind starts a Glide load of the asker's
 * picture into the row's image view.
 */
package com.galtenor.luyao.mypage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Task_bean;

import java.util.List;

/**
 * To-do list of questions waiting for an answer: asker, date, question and reward. mList is the
 * caller's list, so addItemList appends to it and the caller calls notifyDataSetChanged.
 */
public class Task_adapter extends BaseAdapter {
    private List<Task_bean.ResultBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public Task_adapter(List<Task_bean.ResultBean> list, Context context) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Appends in the given order with no duplicate check, and does not redraw by itself.
     */
    public void addItemList(List<Task_bean.ResultBean> list) {
        mList.addAll(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Task_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First bind of a new row: inflate it and cache its five child views in the tag, so later
        // binds skip findViewById.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_task, parent, false);
            holder = new ViewHolder();
            holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was attached when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        Task_bean.ResultBean task = mList.get(position);
        // The placeholder shows until the image arrives, and circleCrop trims the image to a
        // circle. Glide replaces any earlier request on the same view, so a reused row does not
        // keep the previous asker's picture.
        Glide.with(mContext).load(task.getHeadImage())
                .apply(new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop())
                .into(holder.ivHead);
        holder.tvName.setText(task.getName());
        holder.tvTime.setText(task.getShowDate());
        holder.tvContent.setText(task.getAskContent());
        // The yuan sign is prefixed to the price value as it prints, with no rounding or grouping.
        holder.tvPrice.setText("￥" + task.getPrice());
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are set once at inflate time and
     * stay tied to that one row view.
     */
    static class ViewHolder {
        ImageView ivHead;
        TextView tvName, tvTime, tvContent, tvPrice;
    }
}
