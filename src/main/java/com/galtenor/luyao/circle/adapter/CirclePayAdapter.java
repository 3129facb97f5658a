/*
 * List adapter for pay options. Each row shows a term label and either a formatted price or a
 * fixed free label, and the row at currentItem gets the selected background. setCurrentItem
 * changes the selection and calls notifyDataSetChanged, which redraws every row so only one
 * appears selected. getView inflates a fresh row on every call and ignores convertView. The
 * position field, with its getter and setter, is separate from currentItem and is not read by
 * getView.
 */
package com.galtenor.luyao.circle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.HbPurchase_bean;
import com.galtenor.luyao.utils.PriceFormatter;

import java.util.List;

public class CirclePayAdapter extends BaseAdapter {


    /**
     * Index of the highlighted row. It starts at 0, so the first option is selected before any
     * tap; writing the public field directly skips the redraw that setCurrentItem performs.
     */
    public int currentItem = 0;

    private List<HbPurchase_bean> mList;

    private LayoutInflater inflater;

    /**
     * Stored only for callers through getPosition and setPosition; the rendering uses currentItem
     * instead.
     */
    private int position;

    public CirclePayAdapter(List<HbPurchase_bean> mList, Context mContext) {
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }


    //Set the currently selected item
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        //Notify the listview that the data has changed
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With a null parent, the row root's layout parameters are not applied when it is
        // inflated.
        View view = inflater.inflate(R.layout.item_circlepay, null);

        RelativeLayout rl_money = (RelativeLayout) view.findViewById(R.id.rl_money);

        TextView tvCatory = (TextView) view.findViewById(R.id.tv_category);
        TextView tvGive = (TextView) view.findViewById(R.id.tv_give);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        ImageView tvRecommend = (ImageView) view.findViewById(R.id.tv_recommend);

        tvCatory.setText(mList.get(position).getTime());

        // A payType of "123" replaces the price with a fixed label in dark grey; any other value
        // shows "¥" plus the price from PriceFormatter. getPayType must not be null.
        if (mList.get(position).getPayType().equals("123")) {
            tvPrice.setText("首次免费");
            tvPrice.setTextColor(Color.parseColor("#333333"));
        } else {
            tvPrice.setText("¥" + PriceFormatter.format(mList.get(position).getPrice()));
        }
        if (mList.get(position).getTime().equals("12个月")) {
            if (mList.size() == 1) {
                tvRecommend.setVisibility(View.GONE);
            } else {
                tvRecommend.setVisibility(View.GONE);
            }
        } else {
            tvRecommend.setVisibility(View.GONE);
        }

        //If the currently selected position is the same as the current position of the list drawing
        if (currentItem == position) {
            rl_money.setBackgroundResource(R.drawable.shape_put);

        } else {
            rl_money.setBackgroundResource(R.drawable.shape_puttwo);
        }

        return view;
    }

}
