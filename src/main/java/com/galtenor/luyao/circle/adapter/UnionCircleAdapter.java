/*
 * Binds each sub-hub of a union circle to a card through BaseQuickAdapter, filling title,
 * subtitle, labels, price, live badge, membership background and up to three owner entries. Every
 * visibility is set on each bind, because recycled rows otherwise keep views from an earlier item.
 * mList holds the constructor's list and getItem reads rows by position from it.
 */
package com.galtenor.luyao.circle.adapter;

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
import com.galtenor.luyao.circle.bean.UnionHubDetail_bean;

import java.util.List;

public class UnionCircleAdapter extends BaseQuickAdapter<UnionHubDetail_bean.ResultBean.SubHublistBean,BaseViewHolder> {

    private List<UnionHubDetail_bean.ResultBean.SubHublistBean> mList;

    public UnionCircleAdapter(int layoutResId, @Nullable List<UnionHubDetail_bean.ResultBean.SubHublistBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UnionHubDetail_bean.ResultBean.SubHublistBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        Glide.with(mContext).load(item.getHeadImage()).apply(options).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_context,item.getSubtitle());
        helper.setText(R.id.tv_name,item.getName());

        TextView tv_establish = (TextView) helper.getView(R.id.tv_establish);
        TextView tv_jiaqian = (TextView) helper.getView(R.id.tv_jiaqian);
        TextView tv_year = (TextView) helper.getView(R.id.tv_year);
        TextView tv_symbol = (TextView) helper.getView(R.id.tv_symbol);
        // Strikes through the original price text so it reads as the price before discount.
        tv_jiaqian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_jiaqian.getPaint().setAntiAlias(true);

        LinearLayout ll_name = (LinearLayout) helper.getView(R.id.ll_name);;
        LinearLayout ll_circle = (LinearLayout) helper.getView(R.id.ll_circle);
        LinearLayout ll_two = (LinearLayout) helper.getView(R.id.ll_two);
        LinearLayout ll_three = (LinearLayout) helper.getView(R.id.ll_three);
        LinearLayout ll_price = (LinearLayout) helper.getView(R.id.ll_price);

        RelativeLayout rl_labeltwo = (RelativeLayout) helper.getView(R.id.rl_labeltwo);
        RelativeLayout rl_labelthree = (RelativeLayout) helper.getView(R.id.rl_labelthree);

        RelativeLayout rl_cirles = (RelativeLayout) helper.getView(R.id.rl_cirles);

        RelativeLayout rl_layout = (RelativeLayout) helper.getView(R.id.rl_layout);

        ImageView iv_live = (ImageView) helper.getView(R.id.iv_live);
        ImageView iv_joined = (ImageView) helper.getView(R.id.iv_joined);

        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_age = (TextView) helper.getView(R.id.tv_age);//圈龄

        helper.setText(R.id.tv_labelone,item.getSchoolName());
        helper.setText(R.id.tv_age,item.getLabel());
        // A hubType of 1 gives the light label background with black text; any other value gives
        // the second background with white text.
        if (item.getHubType() == 1){
            rl_layout.setBackgroundResource(R.drawable.shape_circle_age_color);
            tv_age.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            rl_layout.setBackgroundResource(R.drawable.shape_circle_age_color_two);
            tv_age.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // The price block and the sign-up text are set the same way for every item.
        ll_price.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_number,"火热报名中");
        // An ifMem of 1 uses the joined-circle background; other values use the plain one.
        if (item.getIfMem() == 1){
            rl_cirles.setBackgroundResource(R.mipmap.ic_circle_bg);
        }else {
            rl_cirles.setBackgroundResource(R.mipmap.ic_circle_nobg);
        }
        // payType picks the price layout: 1 shows price with the currency sign and no yearly
        // suffix, 2 shows free and hides sign, suffix and struck price, and any other value shows
        // twelvePrice with the yearly suffix. With price 99 and originalPice 199 under type 1 the
        // card shows 99 and a struck ￥199; the yearly form shows ￥199/年.
        if (item.getPayType() == 1){
            helper.setText(R.id.tv_price,""+item.getPrice());
            tv_year.setVisibility(View.GONE);
            tv_symbol.setVisibility(View.VISIBLE);
            // The struck original price shows only when it is above zero.
            if (item.getOriginalPice()>0){
                tv_jiaqian.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_jiaqian,"￥"+item.getOriginalPice());
            }else {
                tv_jiaqian.setVisibility(View.GONE);
            }
        }else if (item.getPayType() == 2){//免费
            helper.setText(R.id.tv_price,"免费");
            tv_year.setVisibility(View.GONE);
            tv_jiaqian.setVisibility(View.GONE);
            tv_symbol.setVisibility(View.GONE);
        }else {//按年收费
            helper.setText(R.id.tv_price,""+item.getTwelvePrice());
            tv_year.setVisibility(View.VISIBLE);
            tv_symbol.setVisibility(View.VISIBLE);
            if (item.getOriginalPice()>0){
                tv_jiaqian.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_jiaqian,"￥"+item.getOriginalPice()+"/年");
            }else {
                tv_jiaqian.setVisibility(View.GONE);
            }
        }
        if (item.getIfLive() == 1){
            iv_live.setVisibility(View.VISIBLE);
        }else {
            iv_live.setVisibility(View.GONE);
        }
        String labels = item.getLabels();
        // Labels are comma-separated: "a,b,c" shows a in the second label and b in the third, and
        // further entries are not shown. A single label hides the third label slot.
        if (!labels.equals("")){
            String[] split = labels.split("[,]");
            helper.setText(R.id.tv_labeltwo,split[0]);
            if (split.length > 1){
                helper.setText(R.id.tv_labelthree,split[1]);
                rl_labelthree.setVisibility(View.VISIBLE);
            }else {
                rl_labelthree.setVisibility(View.GONE);
            }
            rl_labeltwo.setVisibility(View.VISIBLE);
        }else {
            rl_labeltwo.setVisibility(View.GONE);
        }
        // When neither a second nor a third owner name is set, the single-name block shows and the
        // owner list hides. Otherwise the list always shows the first owner, plus the second and
        // third owners whose names are not empty.
        if (item.getSecName().equals("") && item.getTriName().equals("")){
            ll_name.setVisibility(View.VISIBLE);
            ll_circle.setVisibility(View.GONE);
        }else {
            ll_name.setVisibility(View.GONE);
            ll_circle.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getHeadImage()).apply(options).into((ImageView) helper.getView(R.id.iv_headone));
            helper.setText(R.id.tv_nameone,item.getName());
            helper.setText(R.id.tv_schoolone,item.getSchoolName());

            if (!item.getSecName().equals("")){
                ll_two.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getSecHeadImage()).apply(options).into((ImageView) helper.getView(R.id.iv_headtwo));
                helper.setText(R.id.tv_nametwo,item.getSecName());
                helper.setText(R.id.tv_schooltwo,item.getSecSchoolName());
            }else {
                ll_two.setVisibility(View.GONE);
            }
            if (!item.getTriName().equals("")){
                ll_three.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getTriHeadImage()).apply(options).into((ImageView) helper.getView(R.id.iv_headthree));
                helper.setText(R.id.tv_namethree,item.getTriName());
                helper.setText(R.id.tv_schoolthree,item.getTriSchoolName());
            }else {
                ll_three.setVisibility(View.GONE);
            }
        }
        // Taps on the live badge and on ll_cirles reach the host as child clicks.
        helper.addOnClickListener(R.id.iv_live);
        helper.addOnClickListener(R.id.ll_cirles);
    }

    @Override
    public UnionHubDetail_bean.ResultBean.SubHublistBean getItem(int position){
        // Reads mList by adapter position, so the position must lie within the list's current
        // size.
        return mList.get(position);
    }
}
