/*
 * Shows question rows from the search results: convert casts each item to an ask bean, and
 * bindItem fills in the title, time, school and name, answer and viewer counts and the author
 * avatar, then shows either the answer text or a voice icon. displayType is set from outside and
 * read on each bind, so a change affects the rows bound after it. The items list from the
 * constructor backs addItems and getItemAt.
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

public class SearchBigAdapter extends BaseQuickAdapter {
    private List<QueryAll_bean.ResultBean.UniervAskListBean> items;
    /**
     * Only the value 10 is tested in bindItem; it hides ll_layout, and any other value, including
     * the default 0, shows it.
     */
    public int displayType;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (QueryAll_bean.ResultBean.UniervAskListBean) item);
    }


    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public SearchBigAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.items = data;
    }

    protected void bindItem(BaseViewHolder helper, QueryAll_bean.ResultBean.UniervAskListBean value) {


        //大题目
        helper.setText(R.id.tv_title, value.getAskContent());
        TextView text = helper.getView(R.id.tv_context);
        ImageView askvoice = helper.getView(R.id.iv_yuyin);
        LinearLayout includesLayout = helper.getView(R.id.ll_layout);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        // Both branches set visibility because a recycled row view keeps the previous row's state.
        if (getDisplayType() == 10) {
            includesLayout.setVisibility(View.GONE);
        } else {
            includesLayout.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_school, value.getAnsTime());
        helper.setText(R.id.tv_dxschool, value.getSchoolName() + " - " + value.getName());
        // For example, 3 answers and 20 viewers give "3个回答 · 20人围观".
        helper.setText(R.id.tv_number, value.getAnswerCount() + "个回答 · " + value.getPlayAmount() + "人围观");
        //大学长头像
        Glide.with(mContext)
                .load(value.getHeadImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_head));

        // There are three cases. If there is answer text, it is shown and the voice icon is
        // hidden. If there is no text but a voice value, only the icon is shown. If there is
        // neither, both are hidden. Both getters must return non-null, since equals is called on
        // them.
        if (value.getAnswerContent().equals("")) {

            if (value.getAskVoice().equals("")) {
                askvoice.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
            } else {
                askvoice.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
            }

        } else {
            helper.setText(R.id.tv_context, value.getAnswerContent());
            askvoice.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.rl_layout);

    }

    /**
     * Appends to the constructor's list, which must be non-null; no notify method is called.
     */
    public void addItems(List<QueryAll_bean.ResultBean.UniervAskListBean> list) {
        this.items.addAll(list);
    }

    public QueryAll_bean.ResultBean.UniervAskListBean getItemAt(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return items.get(position);
    }

}
