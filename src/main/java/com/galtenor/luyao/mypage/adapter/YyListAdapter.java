/*
 * Binds appointment rows. convert casts each item, and bindItem first fills the name, round head
 * image, phone, time and description fields. It then resets the private-letter row to visible and
 * the opinion row to hidden before a status branch adjusts labels and visibility. The items field
 * is the list given to the base adapter, and getItem, getYyItem and addItems all go through it.
 * Myapp.getIdentity() is compared with equals several times per bind, so it has to return a
 * non-null value before rows are bound.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.mypage.bean.YyList_bean;

import java.util.List;

/**
 * Lists appointments. Row text and visible actions depend on the status (1 to 8) and on whether
 * Myapp.getIdentity() equals "1".
 */
public class YyListAdapter extends BaseQuickAdapter {
    private List<YyList_bean.ResultBean> items;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (YyList_bean.ResultBean) item);
    }

    /**
     * Returns the entry from the items field, which is the list the base adapter was built with.
     */
    @Override
    public Object getItem(int position) {
        return getYyItem(position);
    }

    //    构造器，初始化数据
    public YyListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.items = data;
    }

    //    绑定数据
    protected void bindItem(BaseViewHolder holder, YyList_bean.ResultBean item) {
        // One options object serves both head-image branches: a placeholder while loading, then a
        // circle crop.
        RequestOptions Options = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        // Identity "1" shows getGzName and getGzHeadImage; any other identity shows getName and
        // getHeadImage.
        if (Myapp.getIdentity().equals("1")){
            holder.setText(R.id.tv_name, item.getGzName());
            Glide.with(mContext).load(item.getGzHeadImage()).apply(Options).into((ImageView) holder.getView(R.id.iv_head));
        }else {
            holder.setText(R.id.tv_name, item.getName());
            Glide.with(mContext).load(item.getHeadImage()).apply(Options).into((ImageView) holder.getView(R.id.iv_head));
        }

        // Concatenating onto "" sets whatever getTel returns as text rather than passing it to the
        // int overload of setText.
        holder.setText(R.id.tv_phone, "" + item.getTel());
        holder.setText(R.id.tv_time, item.getApmTime());
        holder.setText(R.id.tv_age, item.getTitle());
        holder.setText(R.id.tv_xdsj, item.getShowTime());
        holder.setText(R.id.tv_context, item.getDescription());

        RelativeLayout rl_privateletter = holder.getView(R.id.rl_privateletter);
        RelativeLayout rl_opinion = holder.getView(R.id.rl_opinion);
        TextView opinion = holder.getView(R.id.tv_opinion);
        // Both rows are reset on every bind because recycled views keep the previous row's
        // visibility; the status branches below only change what differs from these defaults.
        rl_privateletter.setVisibility(View.VISIBLE);
        rl_opinion.setVisibility(View.GONE);


        // Status 1 hides the private-letter row for both identities and does not set tv_sx.
        if (item.getStatus() == 1) {
            holder.setText(R.id.tv_type, "确认中");
            rl_privateletter.setVisibility(View.GONE);

        } else if (item.getStatus() == 2) {
            // Across statuses 2, 3, 5, 6, 7 and 8, identity "1" loses the private-letter row, so
            // for that identity the row stays visible only at status 4 or at a status outside 1 to
            // 8.
            if (Myapp.getIdentity().equals("1")) {
                rl_privateletter.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_sx, "去支付");
            holder.setText(R.id.tv_type, "待付款");

        } else if (item.getStatus() == 3) {
            if (Myapp.getIdentity().equals("1")) {
                rl_privateletter.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_sx, "再次预约");
            holder.setText(R.id.tv_type, "已拒绝");

        } else if (item.getStatus() == 4) {
            // Status 4 changes no visibility, so both identities keep the private-letter row.
            holder.setText(R.id.tv_sx, "去直播");
            holder.setText(R.id.tv_type, "已支付");

        } else if (item.getStatus() == 5) {
            if (Myapp.getIdentity().equals("1")) {
                rl_privateletter.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_type, "已取消");
            holder.setText(R.id.tv_sx, "再次预约");
        } else if (item.getStatus() == 6) {
            // Statuses 6 and 7 treat identity "1" alike: empty feedback shows the opinion row
            // labelled 学习情况反馈 with type 待反馈, while any feedback hides it and shows 已反馈; tv_sx is
            // not set for that identity.
            if (Myapp.getIdentity().equals("1")) {
                rl_privateletter.setVisibility(View.GONE);
                if (item.getFeedback().equals("")) {
                    opinion.setText("学习情况反馈");
                    rl_opinion.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, "待反馈");
                } else {
                    rl_opinion.setVisibility(View.GONE);
                    holder.setText(R.id.tv_type, "已反馈");
                }
            } else {
                // For other identities the opinion row appears only when feedback exists, labelled
                // 学长反馈.
                holder.setText(R.id.tv_sx, "去评价");
                holder.setText(R.id.tv_type, "待评价");
                if (item.getFeedback().equals("")) {
                    rl_opinion.setVisibility(View.GONE);
                } else {
                    opinion.setText("学长反馈");
                    rl_opinion.setVisibility(View.VISIBLE);
                }
            }
        } else if (item.getStatus() == 7) {
            if (Myapp.getIdentity().equals("1")) {
                rl_privateletter.setVisibility(View.GONE);
                if (item.getFeedback().equals("")) {
                    opinion.setText("学习情况反馈");
                    rl_opinion.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, "待反馈");
                } else {
                    rl_opinion.setVisibility(View.GONE);
                    holder.setText(R.id.tv_type, "已反馈");
                }
            } else {
                // For other identities, status 7 differs from status 6 only in its labels: 已评价 and
                // 再次预约 instead of 待评价 and 去评价.
                holder.setText(R.id.tv_type, "已评价");
                holder.setText(R.id.tv_sx, "再次预约");
                if (item.getFeedback().equals("")) {
                    rl_opinion.setVisibility(View.GONE);
                } else {
                    opinion.setText("学长反馈");
                    rl_opinion.setVisibility(View.VISIBLE);
                }
            }

        } else if (item.getStatus() == 8) {
            if (Myapp.getIdentity().equals("1")) {
                rl_privateletter.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_type, "已退款");
            holder.setText(R.id.tv_sx, "再次预约");
        }
        // All four views are registered as child click targets on every bind, whether or not they
        // are visible, so the item-child click listener tells them apart by view id.
        holder.addOnClickListener(R.id.rl_privateletter);
        holder.addOnClickListener(R.id.rl_opinion);
        holder.addOnClickListener(R.id.iv_privateletter);
        holder.addOnClickListener(R.id.ll_yyitem);
    }

    //    给集合添加数据
    public void addItems(List<YyList_bean.ResultBean> items) {
        // Appends to the list shared with the base adapter without notifying it, so the caller
        // refreshes the list afterwards.
        this.items.addAll(items);
    }

    //    获取指定position的数据
    public YyList_bean.ResultBean getYyItem(int position) {
        return items.get(position);
    }
}
