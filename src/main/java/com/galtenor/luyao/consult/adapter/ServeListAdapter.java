/*
 * Binds consult services to rows with title, help count, feedback rate as a percentage and price,
 * and keeps the constructor's list for getItem and getServeAt. Taps on ll_service come through the
 * child-click listener. addServes appends to the list without redrawing.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.ConsultInfo_bean;

import java.text.DecimalFormat;
import java.util.List;

public class ServeListAdapter extends BaseQuickAdapter {

    private List<ConsultInfo_bean.ResultBean.ConsultServeListBean> serves;

    public ServeListAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
        this.serves = list;
    }

    protected void bindServe(BaseViewHolder viewHolder, ConsultInfo_bean.ResultBean.ConsultServeListBean serve) {

        viewHolder.setText(R.id.tv_title, serve.getTitle());
        // Shows how many people were helped, so a count of 12 gives "帮助过12人".
        viewHolder.setText(R.id.tv_appointmentnumber, "帮助过" + serve.getShowAppoiCount() + "人");

        String rate = serve.getFbRate();
        // An empty rate shows 0% without any attempt to parse it.
        if (rate.equals("")) {
            viewHolder.setText(R.id.tv_rate, "好评率0%" );
        } else {
            // Zero or negative shows 0%. Text that does not parse is caught and also shows
            // 0%.
            try {
                if (Double.parseDouble(rate) > 0) {
                    // The rate is a fraction, multiplied by 100 and formatted with one decimal.
                    // "0.956" gives "好评率 95.6%" and "0.05" gives "5.0%". "0.004" gives ".4%",
                    // because the "#" integer digit is optional.
                    viewHolder.setText(R.id.tv_rate, "好评率 " + new DecimalFormat("#.0").format(Double.parseDouble(rate) * 100) + "%");
                } else {
                    viewHolder.setText(R.id.tv_rate, "好评率0%");
                }
            }catch (Exception e) {
                viewHolder.setText(R.id.tv_rate, "好评率0%");
            }
        }

        viewHolder.setText(R.id.tv_price, serve.getPrice() + "");
        viewHolder.addOnClickListener(R.id.ll_service);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        ConsultInfo_bean.ResultBean.ConsultServeListBean item = (ConsultInfo_bean.ResultBean.ConsultServeListBean)o;
        bindServe(baseViewHolder, item);
    }

    public void addServes(List<ConsultInfo_bean.ResultBean.ConsultServeListBean> list) {
        serves.addAll(list);
    }

    public ConsultInfo_bean.ResultBean.ConsultServeListBean getServeAt(int position) {
        return serves.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getServeAt(position);
    }

}
