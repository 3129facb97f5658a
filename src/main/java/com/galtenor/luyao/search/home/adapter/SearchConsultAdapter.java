/*
 * Shows consultant rows from the search results in a quick-adapter list. convert casts each item
 * to a consult bean, and bindItem fills in a rounded head image, title, name, help count, level,
 * positive rate, school and college, prices, up to three comma-separated labels and an online or
 * offline status. getItem is routed to getConsult, so both read the items list from the
 * constructor, which addItems extends and refreshItems redraws.
 */
package com.galtenor.luyao.search.home.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.text.DecimalFormat;
import java.util.List;

public class SearchConsultAdapter extends BaseQuickAdapter {
    private List<QueryAll_bean.ResultBean.ConsultListBean> items;
    private int displayType;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (QueryAll_bean.ResultBean.ConsultListBean) item);
    }

    @Override
    public Object getItem(int position) {
        // Returns the same bean as getConsult; a position outside the list throws
        // IndexOutOfBoundsException rather than returning null.
        return getConsult(position);
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public SearchConsultAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.items = data;
    }

    protected void bindItem(BaseViewHolder helper, QueryAll_bean.ResultBean.ConsultListBean value) {
        //头像
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.noimage);
        // The same options, with the placeholder and rounded transform, are applied to the status
        // icons further down.
        options = options.transform(new RoundedBitmapTransform(mContext, 10));
        Glide.with(mContext)
                .load(value.getHeadImage()).apply(options)
                .into((ImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_title, value.getTitle());
        helper.setText(R.id.tv_name, value.getName());
        // For example, a count of 8 gives "帮助过8人", and level 3 gives "Lv.3".
        helper.setText(R.id.tv_appointment, "帮助过" + value.getShowAppoiCount() + "人");
        helper.setText(R.id.tv_lv, "Lv." + value.getLevel());
        // getFbRate must not return null, since equals is called on it before any parsing.
        String rate = value.getFbRate();

        // Rate is a fraction string, e.g. "0.956" renders as "好评率 95.6%". The "#.0" pattern drops
        // the leading zero below 1%, so "0.008" gives ".8%". Empty or non-positive values show 0%,
        // and an unparseable value also shows 0%.
        if (rate.equals("")) {
            helper.setText(R.id.tv_rate, "好评率0%");
        } else {

            try {
                if (Double.parseDouble(rate) > 0) {

                    helper.setText(R.id.tv_rate, "好评率 " + new DecimalFormat("#.0").format(Double.parseDouble(rate) * 100) + "%");
                } else {

                    helper.setText(R.id.tv_rate, "好评率0%");
                }

            } catch (Exception e) {
                helper.setText(R.id.tv_rate, "好评率0%");
            }

        }
        // For example, school A and college B give "A | B".
        helper.setText(R.id.tv_school, value.getSchoolName() + " | " + value.getCollege());
        // ll_seniors and, further down, iv_online are registered as child click targets for the
        // item-child click listener.
        helper.addOnClickListener(R.id.ll_seniors);
        TextView price = helper.getView(R.id.tv_price);
        TextView rates = helper.getView(R.id.tv_rate);

        LinearLayout includesLayout = helper.getView(R.id.ll_layout);//标签父布局

        //原价
        LinearLayout ll_oldprice = helper.getView(R.id.ll_oldprice);
        TextView tv_oldprice = helper.getView(R.id.tv_oldprice);
        RelativeLayout rl_labeltwo = helper.getView(R.id.rl_labeltwo);
        RelativeLayout rl_labelthree = helper.getView(R.id.rl_labelthree);


        // setFlags replaces the paint's flags, so anti-aliasing is added back on the next line.
        // This runs on each bind because the view may be recycled.
        tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_oldprice.getPaint().setAntiAlias(true);//抗锯齿


        //原价
        helper.setText(R.id.tv_oldprice, "￥" + value.getPrice());
        //现价
        helper.setText(R.id.tv_prices, "￥" + value.getDiscountPrice());
        // The regular price goes to the struck-through old-price field and the discount price to
        // tv_prices. tv_price shows the discount price only when discountCount is above zero. For
        // example, price 99 and discount 79 give "￥79" with a count of 2, and "￥99" with a count
        // of 0.
        if (value.getDiscountCount() > 0) {
            //现价
            helper.setText(R.id.tv_price, "￥" + value.getDiscountPrice());
        } else {
            //现价
            helper.setText(R.id.tv_price, "￥" + value.getPrice());
        }


        String label = value.getLabel();
        // getLabel must not return null. An empty label hides the whole label block.
        if (!label.equals("")) {
            // Labels are split on commas and only the first three are shown, so "a,b,c,d" shows a,
            // b and c. Trailing empty parts are dropped by split, so "a,b," gives two labels.
            String[] mlabel = label.split("[,]");
            helper.setText(R.id.tv_labelone, mlabel[0]);
            // Labels two and three are hidden first, so a recycled row drops the labels of the
            // previous item.
            rl_labeltwo.setVisibility(View.GONE);
            rl_labelthree.setVisibility(View.GONE);
            if (mlabel.length == 2) {
                helper.setText(R.id.tv_labeltwo, mlabel[1]);
                rl_labeltwo.setVisibility(View.VISIBLE);
            } else if (mlabel.length > 2) {
                helper.setText(R.id.tv_labeltwo, mlabel[1]);
                rl_labeltwo.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_labelthree, mlabel[2]);
                rl_labelthree.setVisibility(View.VISIBLE);
            }
            includesLayout.setVisibility(View.VISIBLE);
        } else {
            includesLayout.setVisibility(View.GONE);
        }

        // A close value of 0 shows the online icon and the connected-senior button; any other
        // value shows the offline icon and the reminder button.
        if (value.getClose() == 0) {
            Glide.with(mContext)
                    .load(R.mipmap.ic_home_connected_senior).into((ImageView) helper.getView(R.id.iv_online));
            Glide.with(mContext)
                    .load(R.mipmap.ic_online).apply(options).into((ImageView) helper.getView(R.id.iv_line));

        } else {
            Glide.with(mContext)
                    .load(R.mipmap.ic_offline).apply(options).into((ImageView) helper.getView(R.id.iv_line));
            Glide.with(mContext)
                    .load(R.mipmap.ic_home_online_reminder).into((ImageView) helper.getView(R.id.iv_online));
        }
        helper.addOnClickListener(R.id.iv_online);

    }


    //添加
    public void addItems(List<QueryAll_bean.ResultBean.ConsultListBean> consultListBeans) {
        // Appends to the items list, which must be non-null; call refreshItems afterwards so the
        // list redraws.
        this.items.addAll(consultListBeans);
    }

    //获得
    public QueryAll_bean.ResultBean.ConsultListBean getConsult(int position) {
        return items.get(position);
    }

    //刷新
    public void refreshItems() {

        // Redraws all rows from the current data; needed after addItems, because that method does
        // not notify.
        notifyDataSetChanged();
    }

}
