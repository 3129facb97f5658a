/*
 * Renders trade records as list rows. The BaseQuickAdapter calls convert for each item, which
 * casts it and passes it to bindTrade to fill the time, the pay or income icon, the state row and
 * a signed price. Outgoing trades (trade type 0) pick an icon by pay type and a success or failure
 * look by status. Income trades (trade type 1) hide the state row and pick a title and icon by
 * content type. The trades field points at the same list handed to the superclass, so addTrades
 * and clearTrades change the rows' data directly, though neither triggers a refresh.
 */
package com.galtenor.luyao.mypage.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Detailed_bean;

import java.util.List;

public class DetailedAdapter extends BaseQuickAdapter {

    /**
     * Same list object as the constructor's data argument, so edits through it are the adapter's
     * data; it stays null if null was passed.
     */
    List<Detailed_bean.ResultBean.TradesBean> trades;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseHolder, Object data) {
        // Items must be TradesBean; any other type fails the cast with a ClassCastException.
        bindTrade(baseHolder, (Detailed_bean.ResultBean.TradesBean) data);
    }

    public DetailedAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.trades = data;
    }

    @SuppressLint("ResourceAsColor")
    protected void bindTrade(BaseViewHolder holder, Detailed_bean.ResultBean.TradesBean trade) {

        holder.setText(R.id.tv_time, trade.getTradeTime());
        ImageView iv_bill_alipay = holder.getView(R.id.iv_bill_alipay);
        ImageView iv_state = holder.getView(R.id.iv_state);
        ImageView iv_details = holder.getView(R.id.iv_details);
        View ll_state = holder.getView(R.id.ll_state);
        TextView tv_state = holder.getView(R.id.tv_state);
        // Rows are recycled and failed outgoing trades turn tv_state red, so the view's original
        // color list is saved once in a tag under its own id and restored for every outgoing row
        // below.
        if (tv_state.getTag(R.id.tv_state) == null) {
            tv_state.setTag(R.id.tv_state, tv_state.getTextColors());
        }
        TextView tv_price = holder.getView(R.id.tv_price);
        // Hidden on every bind so a recycled row does not keep it; only content type 10 shows it
        // again.
        iv_details.setVisibility(View.GONE);
        int tradeType = trade.getTradeType(); //0 支出 1收益;
        final int payType = trade.getPayType();//订单类型: 2 支付宝, 3 微信
        //  审核状态: 1 成功, 2 失败
        int status = trade.getStatus();
        int contentType = trade.getContentType();
        //处理支出：
        if (tradeType == 0) {
            ll_state.setVisibility(View.VISIBLE);
            //  ic_agree_selected:成功
            //  ic_detail_failure :失败
            holder.setText(R.id.tv_type, trade.getShowTitle());
            // Price and state colors are reset at the start of each outgoing row, undoing the red
            // left by an income row or a failed trade on a recycled view.
            tv_price.setTextColor(Color.parseColor("#333333"));
            tv_state.setTextColor((ColorStateList) tv_state.getTag(R.id.tv_state));
            // Only pay types 2 and 3 set the icon and state; any other value leaves them as the
            // recycled view had them.
            if (payType == 2) {
                // 判断微信还是支付宝
                iv_bill_alipay.setImageResource(R.mipmap.ic_alipay);   // 支付宝
                // Success shows the price with a leading minus and failure shows it unsigned in
                // red, so a price of 12.5 reads "-12.5" when status is 1 and "12.5" when status is
                // 2; other statuses set none of the three.
                if (status == 1) {          //成功
                    holder.setText(R.id.tv_state, "成功");
                    holder.setText(R.id.tv_price, "-" + trade.getPrice());
                    iv_state.setImageResource(R.mipmap.ic_agree_selected);   // 成功
                } else if (status == 2) {//失败
                    holder.setText(R.id.tv_state, "失败");
                    tv_state.setTextColor(Color.parseColor("#F74444"));
                    holder.setText(R.id.tv_price, trade.getPrice() + "");
                    iv_state.setImageResource(R.mipmap.ic_detail_failure);
                }
            } else if (payType == 3) {
                //微信
                iv_bill_alipay.setImageResource(R.mipmap.ic_weixin);
                // Same status handling as the pay type 2 branch; only the icon differs.
                if (status == 1) {          //成功
                    holder.setText(R.id.tv_state, "成功");
                    holder.setText(R.id.tv_price, "-" + trade.getPrice());
                    iv_state.setImageResource(R.mipmap.ic_agree_selected);   // 成功
                } else if (status == 2) {//失败
                    holder.setText(R.id.tv_state, "失败");
                    tv_state.setTextColor(Color.parseColor("#F74444"));
                    holder.setText(R.id.tv_price, trade.getPrice() + "");
                    iv_state.setImageResource(R.mipmap.ic_detail_failure);
                }
            }


        } else if (tradeType == 1) {
            String earnings_type = trade.getShowTitle();
            String[] type = earnings_type.split("收益");

            // Income rows have no success or failure state, so the whole state row is hidden and
            // the price turns red with a leading plus.
            ll_state.setVisibility(View.GONE);
            tv_price.setTextColor(Color.parseColor("#F74444"));
            // Each handled content type sets its own title and icon; types 2, 9 and 4 also fill
            // tv_course with the content text, and type 10 is the only one that shows the details
            // icon.
            if (contentType == 3) {
                holder.setText(R.id.tv_type, "收益—问答");
                iv_bill_alipay.setImageResource(R.mipmap.ic_detail_ask);     //问答
                holder.setText(R.id.tv_price, "+" + trade.getPrice());   //金额
            } else if (contentType == 2) {
                holder.setText(R.id.tv_type, "收益—课程—" );
                holder.setText(R.id.tv_course, trade.getContent());
                iv_bill_alipay.setImageResource(R.mipmap.ic_detail_course);
                holder.setText(R.id.tv_price, "+" + trade.getPrice());
            } else if (contentType == 9) {
                holder.setText(R.id.tv_type, "1对1收益");
                holder.setText(R.id.tv_course, trade.getContent());   //课程名称.
                holder.setText(R.id.tv_price, "+" + trade.getPrice());   //金额
                iv_bill_alipay.setImageResource(R.mipmap.ic_detail_other);      //其他

            }else if (contentType == 10) {
                holder.setText(R.id.tv_type, "学习圈收益");
                iv_bill_alipay.setImageResource(R.mipmap.ic_study_circle);
                holder.setText(R.id.tv_price, "+" + trade.getPrice());   //金额
                iv_details.setVisibility(View.VISIBLE);

            } else if (contentType == 4) {
                holder.setText(R.id.tv_type, "其他收益");
                iv_bill_alipay.setImageResource(R.mipmap.ic_detail_other);      //其他
                holder.setText(R.id.tv_price, "+" + trade.getPrice());   //金额
                holder.setText(R.id.tv_course, trade.getContent());   //课程名称.
            }
        }
        // Registered on every row, so the item-child click listener fires for iv_details whenever
        // it is visible.
        holder.addOnClickListener(R.id.iv_details);
    }

    /**
     * Appends to the shared backing list; the caller has to refresh the adapter for new rows to
     * appear.
     */
    public void addTrades(List<Detailed_bean.ResultBean.TradesBean> trades) {
        this.trades.addAll(trades);
    }

    /**
     * Empties the shared backing list in place, again without refreshing.
     */
    public void clearTrades() {
        this.trades.clear();
    }
}
