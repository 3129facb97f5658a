/*
 * Binds senior-ask search results into RecyclerView rows through BaseQuickAdapter, which calls
 * convert for each item, and convert hands the work to bindView. The caller sets homepage;
 * bindView reads it on every row to show or hide ll_layout. Each row shows either the answer text
 * or a voice icon, depending on which answer fields are empty. addItems and getBean work on the
 * list passed to the constructor.
 */
package com.galtenor.luyao.search.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;

import java.util.List;

public class SearchGaoAdapter extends BaseQuickAdapter<QueryAll_bean.ResultBean.SeniorAskListBean,BaseViewHolder> {
    /**
     * Holds the constructor's list reference so addItems and getBean can reach it; a null argument
     * makes both throw NullPointerException.
     */
    private List<QueryAll_bean.ResultBean.SeniorAskListBean> data;
      public int homepage;

    public int getHomepage() {
        return homepage;
    }

    public void setHomepage(int homepage) {
        this.homepage = homepage;
    }

    public SearchGaoAdapter(int layoutResId, @Nullable List<QueryAll_bean.ResultBean.SeniorAskListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAll_bean.ResultBean.SeniorAskListBean item) {
        bindView(helper, item);
    }

    protected void bindView(BaseViewHolder viewHolder, QueryAll_bean.ResultBean.SeniorAskListBean bean) {
        viewHolder.setText(R.id.tv_title, bean.getAskContent());//标题
        TextView tvContext = viewHolder.getView(R.id.tv_context);
        LinearLayout linearLayout=viewHolder.getView(R.id.ll_layout);
        ImageView ivImage = viewHolder.getView(R.id.iv_yuyin);

        // Read on every bind, so a new homepage value affects only rows bound after it is set.
        if (getHomepage()==10){
            linearLayout.setVisibility(View.GONE);
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        viewHolder.setText(R.id.tv_school,bean.getAnsTime());
        // Example: answerCount 3 and playAmount 20 give "3个回答 · 20人围观".
        viewHolder.setText(R.id.tv_number,bean.getAnswerCount()+"个回答 · "+bean.getPlayAmount()+"人围观");
        viewHolder.setText(R.id.tv_dxschool,bean.getSchoolName()+" - "+bean.getName());
        RequestOptions myOptions2 = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext).load(bean.getHeadImage()).apply(myOptions2).into((ImageView)viewHolder.getView(R.id.iv_head));
        // Answer text takes priority: it shows tv_context and hides the voice icon. With no answer
        // text, the icon appears only when askVoice is non-empty; otherwise both are hidden. A
        // null answerContent or askVoice throws NullPointerException here.
        if (bean.getAnswerContent().equals("")){
            if (bean.getAskVoice().equals("")){
                ivImage.setVisibility(View.GONE);
                tvContext.setVisibility(View.GONE);

            }else {
                ivImage.setVisibility(View.VISIBLE);
                tvContext.setVisibility(View.GONE);
            }
        }else {
            viewHolder.setText(R.id.tv_context, bean.getAnswerContent());
            ivImage.setVisibility(View.GONE);
            tvContext.setVisibility(View.VISIBLE);
        }
        // Registers rl_layout with BaseQuickAdapter's item-child click mechanism, so taps there
        // reach the caller's OnItemChildClickListener.
        viewHolder.addOnClickListener(R.id.rl_layout);


    }

    /**
     * Appends without calling any notify method, so the caller has to refresh the adapter
     * afterwards.
     */
    public void addItems(List<QueryAll_bean.ResultBean.SeniorAskListBean> newsList){
        data.addAll(newsList);
    }
    public QueryAll_bean.ResultBean.SeniorAskListBean getBean(int position) {
        return data.get(position);
    }
}
