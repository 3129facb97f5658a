/*
 * Binds study-search results into RecyclerView rows through BaseQuickAdapter: name, school plus
 * college, and a circle-cropped avatar. getItem, getBean and addItems use the list passed to the
 * constructor, and taps on rl_entry go to the caller's child-click listener.
 */
package com.galtenor.luyao.search.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.search.home.bean.Study_bean;

import java.util.List;

public class StudentAdapter extends BaseQuickAdapter<Study_bean.ResultBean,BaseViewHolder> {
    private List<Study_bean.ResultBean> data;

    public StudentAdapter(int layoutResId, @Nullable List<Study_bean.ResultBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    public Study_bean.ResultBean getItem(int position) {
        return getBean(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study_bean.ResultBean item) {
        bindView(helper, item);
    }

    protected void bindView(BaseViewHolder viewHolder, Study_bean.ResultBean bean) {
        viewHolder.setText(R.id.tv_name, bean.getName());
        // Joined with no separator; a null part appears as "null".
        viewHolder.setText(R.id.tv_school, bean.getSchoolName() + bean.getCollege());
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext).load(bean.getHeadImage()).apply(options).into((ImageView)viewHolder.getView(R.id.iv_head));

        viewHolder.addOnClickListener(R.id.rl_entry);
    }

    /**
     * Appends without notifying; the caller must refresh the adapter.
     */
    public void addItems(List<Study_bean.ResultBean> newsList){
        data.addAll(newsList);
    }
    public Study_bean.ResultBean getBean(int position) {
        return data.get(position);
    }
}
