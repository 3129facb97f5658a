/*
 * Lists paid lessons in a BaseAdapter, building each row from item_nofree with a NoFreeHolder kept
 * as the view's tag. getView fills cover, avatar, title, summary, name and school, plus a
 * struck-through original price. It also writes a single-lesson or lesson-set line with the play
 * count, and a price that reads 免费 at zero. addItemList appends more lessons to the same list.
 */
package com.galtenor.luyao.lesson.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.lesson.bean.NoFree_bean;

import java.util.List;

public class NoFree_adapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference and addItemList grows it in place, so the caller sees
     * appended items too.
     */
    List<NoFree_bean.ResultBean.LessonsBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;



    public NoFree_adapter(List<NoFree_bean.ResultBean.LessonsBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public NoFree_bean.ResultBean.LessonsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Appends without notifying; the new rows appear only after the caller calls
     * notifyDataSetChanged.
     */
    public void addItemList(List<NoFree_bean.ResultBean.LessonsBean> list){
        mList.addAll(list);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoFreeHolder holder ;
        // Only a newly inflated row looks up its views, and a reused row takes its holder from the
        // tag.
        if (convertView==null) {
            convertView = mLayoutInflater.inflate(R.layout.item_nofree, null);
            holder = new NoFreeHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.head = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.originPrice = (TextView) convertView.findViewById(R.id.tv_originPrice);
            holder.summary = (TextView) convertView.findViewById(R.id.tv_summary);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.schoolName = (TextView) convertView.findViewById(R.id.tv_schoolname);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.category = (TextView) convertView.findViewById(R.id.tv_category);
            holder.label = (TextView) convertView.findViewById(R.id.tv_label);
            convertView.setTag(holder);
        }else{
            holder = (NoFreeHolder) convertView.getTag();
        }
        // Prefixes 原价 to the original price, so 199 shows as 原价199.
        holder.originPrice.setText("原价"+mList.get(position).getOriginPrice());
        // The strike-through flag is set on every bind, so reused rows keep it.
        holder.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        Glide.with(mContext).load(mList.get(position).getImage()).into(holder.image);
        Glide.with(mContext).load(mList.get(position).getHeadImage()).into(holder.head);
        holder.title.setText(mList.get(position).getTitle());

        holder.summary.setText(mList.get(position).getSummary());

        holder.name.setText(mList.get(position).getName());
        holder.schoolName.setText(mList.get(position).getSchoolName());

        // A total of 1 marks a single lesson, and any other total marks a set. Total 1 with 30
        // plays gives 单课 | 30人正在学习; total 8 with 30 plays gives 套课:共8节 | 30人正在学习.
        if (mList.get(position).getTotalAmount()==1){
            holder.category.setText("单课"+" | "+mList.get(position).getPlayAmount()+"人正在学习");
        }else{
            holder.category.setText("套课:共"+mList.get(position).getTotalAmount()+"节"+" | "+mList.get(position).getPlayAmount()+"人正在学习");
        }
        // Price 0 shows 免费 and hides the label and original price. A nonzero price shows as its
        // bare number and shows the label and original price again.
        if (mList.get(position).getPrice()==0){
            holder.label.setVisibility(View.GONE);
            holder.price.setText("免费");
            holder.originPrice.setVisibility(View.GONE);
        }else{
            holder.label.setVisibility(View.VISIBLE);
            holder.price.setText(mList.get(position).getPrice()+"");
            holder.originPrice.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds one row's views, found once per inflated row and reused through the view's tag.
     */
    class NoFreeHolder {
        ImageView image,head;
        TextView title,originPrice,summary,name,schoolName,price,category,label;
    }
}
