/*
 * Binds one circle per row of a BaseQuickAdapter list in one of two modes, chosen by the
 * adapter-wide type field: type 1 shows member count and expiry, and any other value shows the
 * enrolment price. The base adapter calls convert for each row as it is bound. convert loads
 * avatars with Glide, fills the texts, and sets each optional view to VISIBLE or GONE in both
 * branches, so a recycled row does not keep the previous item's state.
 */
package com.galtenor.luyao.circle.adapter;

import android.graphics.Color;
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
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.circle.bean.HubList_bean;
import com.galtenor.luyao.utils.PriceFormatter;

import java.util.List;

/**
 * 发现圈子list布局适配器
 */
public class DiscovercirclesAdapter extends BaseQuickAdapter<HubList_bean.ResultBean, BaseViewHolder> {
    /**
     * When data is non-null this is the same list the base adapter holds, so addItem changes what
     * the base adapter counts and returns.
     */
    private List<HubList_bean.ResultBean> mList;
    /**
     * Display mode for every row: 1 is the joined view, and any other value is the priced discover
     * view. It is read on each bind, so a change reaches only rows bound afterwards.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DiscovercirclesAdapter(int layoutResId, @Nullable List<HubList_bean.ResultBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HubList_bean.ResultBean item) {
        // One circle-cropped options object with a head placeholder is reused for the main avatar
        // and for up to three lecturer avatars below.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        Glide.with(mContext)
                .load(item.getHeadImage())
                .apply(options)
                .into(((ImageView) helper.getView(R.id.iv_image)));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_context, item.getSubtitle());
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_establish = helper.getView(R.id.tv_establish);
        TextView tv_jiaqian = helper.getView(R.id.tv_jiaqian);
        TextView tv_year = helper.getView(R.id.tv_year);
        TextView tv_symbol = helper.getView(R.id.tv_symbol);
        // Paint.setFlags replaces the whole flag set rather than adding to it, so anti-aliasing
        // has to be turned back on in the next line.
        tv_jiaqian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_jiaqian.getPaint().setAntiAlias(true);// 抗锯齿
        LinearLayout ll_name = helper.getView(R.id.ll_name);//讲师
        LinearLayout ll_circle = helper.getView(R.id.ll_circle);//多个讲师
        LinearLayout ll_two = helper.getView(R.id.ll_two);//讲师二
        LinearLayout ll_three = helper.getView(R.id.ll_three);//讲师三
        LinearLayout ll_price = helper.getView(R.id.ll_price);
        RelativeLayout rl_labeltwo = helper.getView(R.id.rl_labeltwo);//标签二
        RelativeLayout rl_labelthree = helper.getView(R.id.rl_labelthree);//标签三
        RelativeLayout rl_cirles = helper.getView(R.id.rl_cirles);//圈子布局
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);
        ImageView iv_live = helper.getView(R.id.iv_live);
        ImageView iv_joined = helper.getView(R.id.iv_joined);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_age = helper.getView(R.id.tv_age);
        helper.setText(R.id.tv_labelone, item.getSchoolName());
        helper.setText(R.id.tv_age, item.getLabel());
        // Joined mode hides the price block and shows a member count plus either a creation date
        // or an expiry line.
        if (getType() == 1) {//已加入
            ll_price.setVisibility(View.GONE);
            helper.setText(R.id.tv_number, "已加入" + item.getShowMemCount() + "人");
            rl_cirles.setBackgroundResource(R.mipmap.ic_circle_nobg);
            // Identity "1" shows the creation time; any other identity hides tv_establish and
            // shows an expiry line.
            if (Myapp.getIdentity().equals("1")) {
                helper.setText(R.id.tv_time, "创建于 " + item.getCreateTime());
            } else {
                tv_establish.setVisibility(View.GONE);
                // Type 2 items take their date from hubEndDate and stay grey. Other types use
                // effectiveData and turn red when ifEnd is 1; for example, date D then shows
                // "D已到期".
                if (item.getType() == 2) {
                    tv_time.setTextColor(Color.parseColor("#999999"));
                    helper.setText(R.id.tv_time, item.getHubEndDate() + "到期");
                } else {
                    if (item.getIfEnd() == 1) {//已到期
                        tv_time.setTextColor(Color.parseColor("#dd2929"));
                        helper.setText(R.id.tv_time, item.getEffectiveData() + "已到期");
                    } else {
                        tv_time.setTextColor(Color.parseColor("#999999"));
                        helper.setText(R.id.tv_time, item.getEffectiveData() + "到期");
                    }
                }
            }
        } else {
            // Discover mode: the background marks membership (ifMem 1), and the price line depends
            // on payType.
            ll_price.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_number, "火热报名中");
            if (item.getIfMem() == 1) {
                rl_cirles.setBackgroundResource(R.mipmap.ic_circle_bg);
            } else {
                rl_cirles.setBackgroundResource(R.mipmap.ic_circle_nobg);
            }
            // payType 1 is a one-off price with the symbol and no year suffix. The struck original
            // price appears only when it is above zero and differs from the price.
            if (item.getPayType() == 1) {
                helper.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getPrice()));
                tv_year.setVisibility(View.GONE);
                tv_symbol.setVisibility(View.VISIBLE);
                if (item.getOriginalPice() > 0 && item.getOriginalPice() != item.getPrice()) {
                    tv_jiaqian.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_jiaqian, "¥" + PriceFormatter.formatPrice(item.getOriginalPice()));
                } else {
                    tv_jiaqian.setVisibility(View.GONE);
                }
            } else if (item.getPayType() == 2) {
                // payType 2 is free, so symbol, year suffix and original price are all hidden.
                helper.setText(R.id.tv_price, "免费");
                tv_jiaqian.setVisibility(View.GONE);
                tv_year.setVisibility(View.GONE);
                tv_symbol.setVisibility(View.GONE);
            } else {
                // Any other payType is yearly and priced from twelvePrice. For example,
                // originalPice 199 with twelvePrice 99 shows the yearly price plus a struck "¥"
                // and the formatted 199 followed by "/年".
                helper.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getTwelvePrice()));
                tv_year.setVisibility(View.VISIBLE);
                tv_symbol.setVisibility(View.VISIBLE);
                if (item.getOriginalPice() > 0 && item.getOriginalPice() != item.getTwelvePrice()) {
                    tv_jiaqian.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_jiaqian, "¥" + PriceFormatter.formatPrice(item.getOriginalPice()) + "/年");
                } else {
                    tv_jiaqian.setVisibility(View.GONE);
                }
            }
        }
        // This runs after the membership background is chosen, so a trial hub (hubType not 1)
        // always ends with the plain background, even when ifMem is 1.
        if (item.getHubType() == 1) {//正式
            rl_layout.setBackgroundResource(R.drawable.shape_circle_age_color);
            tv_age.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {//试用
            rl_layout.setBackgroundResource(R.drawable.shape_circle_age_color_two);
            tv_age.setTextColor(mContext.getResources().getColor(R.color.white));
            rl_cirles.setBackgroundResource(R.mipmap.ic_circle_nobg);
        }
        if (item.getIfLive() == 1) {//正在直播
            iv_live.setVisibility(View.VISIBLE);
        } else {
            iv_live.setVisibility(View.GONE);
        }
        // Labels come as one comma-separated string and only the first two are shown. For example,
        // "A,B,C" fills label two with A and label three with B, while "A" hides label three.
        String strArr = item.getLabels();
        if (!strArr.equals("")) {
            String[] arr = strArr.split("[,]");
            helper.setText(R.id.tv_labeltwo, arr[0]);
            if (arr.length > 1) {
                helper.setText(R.id.tv_labelthree, arr[1]);
                rl_labelthree.setVisibility(View.VISIBLE);
            } else {
                rl_labelthree.setVisibility(View.GONE);
            }
            rl_labeltwo.setVisibility(View.VISIBLE);
        } else {
            rl_labeltwo.setVisibility(View.GONE);
            rl_labelthree.setVisibility(View.GONE);
        }
        // With no second and no third lecturer the single-lecturer layout is used. Otherwise the
        // multi-lecturer block lists the main lecturer first, using the item's own head image,
        // name and school.
        if (item.getSecName().equals("") && item.getTriName().equals("")) {
            ll_name.setVisibility(View.VISIBLE);
            ll_circle.setVisibility(View.GONE);
        } else {
            ll_name.setVisibility(View.GONE);
            ll_circle.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getHeadImage())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_headone));
            helper.setText(R.id.tv_nameone, item.getName());
            helper.setText(R.id.tv_schoolone, item.getSchoolName());

            // Each extra slot shows only when its own name is non-empty, so a third lecturer
            // without a second leaves the middle slot hidden.
            if (!item.getSecName().equals("")) {
                ll_two.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getSecHeadImage())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_headtwo));
                helper.setText(R.id.tv_nametwo, item.getSecName());
                helper.setText(R.id.tv_schooltwo, item.getSecSchoolName());
            } else {
                ll_two.setVisibility(View.GONE);
            }

            if (!item.getTriName().equals("")) {
                ll_three.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getTriHeadImage())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_headthree));
                helper.setText(R.id.tv_namethree, item.getTriName());
                helper.setText(R.id.tv_schoolthree, item.getTriSchoolName());
            } else {
                ll_three.setVisibility(View.GONE);
            }
        }
        helper.addOnClickListener(R.id.iv_live);
        helper.addOnClickListener(R.id.ll_cirles);
    }

    /**
     * Appends to the shared list without notifying the adapter, so on-screen rows change only
     * after a refresh.
     */
    public void addItem(List<HubList_bean.ResultBean> list) {
        mList.addAll(list);
    }

    /**
     * Reads mList directly, so an out-of-range position throws IndexOutOfBoundsException.
     */
    @Override
    public HubList_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }


}
