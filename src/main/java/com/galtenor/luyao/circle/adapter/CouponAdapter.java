/*
 * Shows a list of coupons in a RecyclerView, each with its title, formatted price, expiry date and
 * applicable purchase. Type selects the mode. At 10, every row uses the plain coupon background
 * and shows iv_touse. Otherwise iv_touse is hidden and the row at currentItem gets the selected
 * background. Row taps are passed to the registered OnItemClickListener with the position. The
 * caller can then call setCurrentItem, which rebinds all rows so only one appears selected.
 */
package com.galtenor.luyao.circle.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.CouponList_bean;
import com.galtenor.luyao.utils.PriceFormatter;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private Context context;
    private List<CouponList_bean.ResultBean> data;
    /**
     * Starts at 0 as an int field, so outside mode 10 the first coupon appears selected until
     * setCurrentItem is called.
     */
    public int currentItem;

    public void setType(int type) {
        Type = type;
    }

    private int Type;

    public CouponAdapter(Context context, List<CouponList_bean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public CouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(data.get(position).getTitle());
        holder.tv_price.setText(PriceFormatter.format(data.get(position).getPrice()));
        holder.tv_time.setText("有效期至"+data.get(position).getEffectiveData());
        holder.tv_con.setText("适用于购买"+data.get(position).getCouponDesc());
        // In mode 10 the selection is ignored and every row looks the same.
        if (Type == 10) {
            holder.rl_layout.setBackgroundResource(R.mipmap.ic_circle_coupon);
            holder.iv_touse.setVisibility(View.VISIBLE);
        } else {
            holder.iv_touse.setVisibility(View.GONE);
            if (currentItem == position) {
                holder.rl_layout.setBackgroundResource(R.mipmap.ic_circle_selection_coupon);
            } else {
                holder.rl_layout.setBackgroundResource(R.mipmap.ic_circle_coupon);
            }
        }
        // The listener must be set before any row is tapped, because onClick calls it without a
        // null check. The tap itself does not change currentItem.
        holder.rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public CouponList_bean.ResultBean getItem(int position) {
        return data.get(position);
    }

    /**
     * Appends to the list passed to the constructor without notifying, so the caller must trigger
     * a refresh.
     */
    public void addItem(List<CouponList_bean.ResultBean> list) {
        data.addAll(list);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public interface OnItemClickListener{
        void setOnItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_price, tv_time, tv_con;
        private ImageView iv_touse;
        private RelativeLayout rl_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_con = itemView.findViewById(R.id.tv_con);
            iv_touse = itemView.findViewById(R.id.iv_touse);
            rl_layout = itemView.findViewById(R.id.rl_layout);
        }
    }
}
