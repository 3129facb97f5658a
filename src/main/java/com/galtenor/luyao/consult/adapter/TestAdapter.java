/*
 * Binds consult-service profiles to rows with a rounded head image, title, name, help count,
 * level, feedback rate and school, keeping the constructor's list for getItem and getServeAt. Taps
 * on ll_seniors and iv_online reach the child-click listener with the row position. addServes
 * appends to the list without notifying, so callers pair it with refresh, which redraws every row.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.text.DecimalFormat;
import java.util.List;

public class TestAdapter extends BaseQuickAdapter {

    private List<ConsultServe_bean.ResultBean> items;

    private int menuType;

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public TestAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
        this.items = list;
    }

    protected void bindServe(BaseViewHolder viewHolder, ConsultServe_bean.ResultBean serve) {

        // The corners are shaped by the project's RoundedBitmapTransform, given the context and
        // 10. The noimage placeholder shows until the head image loads.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.noimage)
                .transform(new RoundedBitmapTransform(mContext, 10));
        Glide.with(mContext)
                .load(serve.getHeadImage())
                .apply(options)
                .into((ImageView) viewHolder.getView(R.id.iv_image));

        viewHolder.setText(R.id.tv_title, serve.getTitle());
        viewHolder.setText(R.id.tv_name, serve.getName());
        viewHolder.setText(R.id.tv_appointment, "帮助过" + serve.getShowAppoiCount() + "人");
        // The level gets a "Lv." prefix, so level 3 shows "Lv.3".
        viewHolder.setText(R.id.tv_lv, "Lv." + serve.getLevel());
        String rate = serve.getFbRate();
        if (rate.equals("")) {
            viewHolder.setText(R.id.tv_rate, "好评率0%" );
        } else {
            // Zero or negative shows 0%. Unparseable text is caught and also shows 0%.
            try {
                // A rate of "0.87" shows "好评率 87.0%", while "0" or "-0.2" show 0%. An empty rate
                // never reaches this parse.
                if (Double.parseDouble(rate) > 0) {
                    viewHolder.setText(R.id.tv_rate, "好评率 " + new DecimalFormat("#.0").format(Double.parseDouble(rate) * 100) + "%");
                } else {
                    viewHolder.setText(R.id.tv_rate, "好评率0%");
                }
            }catch (Exception e) {
                viewHolder.setText(R.id.tv_rate, "好评率0%");
            }
        }
        // School and college are joined with " | ", so "X" and "Y" show as "X | Y".
        viewHolder.setText(R.id.tv_school, serve.getSchoolName() + " | " + serve.getCollege());
        viewHolder.addOnClickListener(R.id.ll_seniors);
        viewHolder.addOnClickListener(R.id.iv_online);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        ConsultServe_bean.ResultBean item = (ConsultServe_bean.ResultBean)o;
        bindServe(baseViewHolder, item);
    }

    public void addServes(List<ConsultServe_bean.ResultBean> list) {
        items.addAll(list);
    }

    public ConsultServe_bean.ResultBean getServeAt(int position) {
        return items.get(position);
    }

    /**
     * Needed after addServes, which changes the list without a redraw.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return getServeAt(position);
    }
}
