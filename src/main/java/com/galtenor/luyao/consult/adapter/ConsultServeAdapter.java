/*
 * Binds senior-student records into list rows. Each row shows a rounded photo, title, name, a help
 * count, a level, an online icon, a praise rate and up to three labels. convert casts each item
 * and passes it to bindBean. The rate and label parts turn raw strings into display text. addBeans
 * appends to the held list, and refresh redraws everything. viewMode is only stored and returned;
 * nothing here reads it while binding.
 */
package com.galtenor.luyao.consult.adapter;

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
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 学长列表adapter
 */
public class ConsultServeAdapter extends BaseQuickAdapter {
    /**
     * Typed reference to the constructor's list, used by getBean, getItem and addBeans.
     */
    private List<ConsultServe_bean.ResultBean> beans;
    private int viewMode;
    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public ConsultServeAdapter(int layoutResId, @Nullable List beans) {
        super(layoutResId, beans);
        this.beans = beans;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        final ConsultServe_bean.ResultBean bean = (ConsultServe_bean.ResultBean) item;
        bindBean(helper, bean);
    }

    protected void bindBean(BaseViewHolder helper, final ConsultServe_bean.ResultBean bean) {

        // The options carry a noimage placeholder and rounded corners of 3. They are applied to
        // the photo and to the iv_line status icon.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.noimage);
        options.transform(new RoundedBitmapTransform(mContext, 3));
        //设置图片
        Glide.with(mContext).load(bean.getHeadImage()).apply(options).into((ImageView) helper.getView(R.id.iv_image));
        //设置title
        helper.setText(R.id.tv_title,bean.getTitle());
        //设置名称（昵称）
        helper.setText(R.id.tv_name,bean.getName());
        //帮助过多少同学
        helper.setText(R.id.tv_appointment,"帮助过"+bean.getShowAppoiCount()+"人");
        //设置等级
        helper.setText(R.id.tv_lv,"Lv."+bean.getLevel());
        //设置是否在线
        if (bean.getClose()==0){//开启
            Glide.with(mContext).load(R.mipmap.ic_home_connected_senior).into((ImageView) helper.getView(R.id.iv_online));
            Glide.with(mContext).load(R.mipmap.ic_online).apply(options).into((ImageView) helper.getView(R.id.iv_line));
        }else {//未开启
            Glide.with(mContext).load(R.mipmap.ic_offline).apply(options).into((ImageView) helper.getView(R.id.iv_line));
            Glide.with(mContext).load(R.mipmap.ic_home_online_reminder).into((ImageView) helper.getView(R.id.iv_online));
        }
        //好评率（是否大于0）
        String fb = bean.getFbRate();
        // An empty rate shows 0%. A rate above 0 is scaled by 100 and formatted with "#.0"; for
        // example, "0.956" becomes "好评95.6%" and "0.5" becomes "好评50.0%". A rate of 0 or below
        // shows 0%. Text that cannot be parsed also falls to 0% through the catch.
        if (fb.equals("")) {
            helper.setText(R.id.tv_rate, "好评0%");
        } else {
            try {
                if (Double.parseDouble(fb)>0) {
                    DecimalFormat myformat = new DecimalFormat("#.0");
                    helper.setText(R.id.tv_rate, "好评" + myformat.format(Double.parseDouble(fb)*100) + "%");
                }else {
                    helper.setText(R.id.tv_rate, "好评" + "0%");
                }
            }catch (Exception e){
                helper.setText(R.id.tv_rate, "好评" + "0%");
            }
        }
        //设置学校（大学）
        helper.setText(R.id.tv_school, bean.getSchoolName() + " | " + bean.getCollege());
        //学长点击
        helper.addOnClickListener(R.id.ll_seniors);
        //在线图标点击
        helper.addOnClickListener(R.id.iv_online);
        //初始化
        TextView tvrate = helper.getView(R.id.tv_rate);
        ImageView iv_online = helper.getView(R.id.iv_online);
        LinearLayout ll_layout = helper.getView(R.id.ll_layout);
        RelativeLayout rl_labeltwo = helper.getView(R.id.rl_labeltwo);
        RelativeLayout rl_labelthree = helper.getView(R.id.rl_labelthree);
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);
        //标签
        String label = bean.getLabel();
        // Labels are comma-separated, and at most the first three are shown. Labels two and three
        // are hidden first so a recycled row does not keep old ones. For example, "a,b" shows two
        // labels, and "a," shows only one, because split drops trailing empty parts. An empty
        // label string hides the whole label area.
        if (!label.equals("")){
            String[] lablest = label.split("[,]");
            helper.setText(R.id.tv_labelone,lablest[0]);
            rl_labeltwo.setVisibility(View.GONE);
            rl_labelthree.setVisibility(View.GONE);
            if (lablest.length == 2) {
                helper.setText(R.id.tv_labeltwo,lablest[1]);
                rl_labeltwo.setVisibility(View.VISIBLE);
            }else if (lablest.length >2){
                helper.setText(R.id.tv_labeltwo,lablest[1]);
                rl_labeltwo.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_labelthree,lablest[2]);
                rl_labelthree.setVisibility(View.VISIBLE);
            }
            ll_layout.setVisibility(View.VISIBLE);
        }else {
            ll_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends without notifying; call refresh or another notify method afterwards.
     */
    public void addBeans(List<ConsultServe_bean.ResultBean> beans){
        this.beans.addAll(beans);
    }
    /**
     * A position outside the held list throws.
     */
    public ConsultServe_bean.ResultBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * Redraws every row, for example after addBeans or setViewMode.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
