/*
 * Binds member search results into RecyclerView rows through BaseQuickAdapter: name, school plus
 * college, and a circle-cropped avatar. getItem, getBean and addItems all use the list passed to
 * the constructor, and taps on rl_entry go to the caller's child-click listener.
 */
package com.galtenor.luyao.search.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;

import java.util.List;

public class SearchStudentAdapter extends BaseQuickAdapter<QueryAll_bean.ResultBean.MemberListBean,BaseViewHolder> {
    private List<QueryAll_bean.ResultBean.MemberListBean> data;

    public SearchStudentAdapter(int layoutResId, @Nullable List<QueryAll_bean.ResultBean.MemberListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    public QueryAll_bean.ResultBean.MemberListBean getItem(int position) {
        return getBean(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAll_bean.ResultBean.MemberListBean item) {
        bindView(helper, item);
    }

    protected void bindView(BaseViewHolder viewHolder, QueryAll_bean.ResultBean.MemberListBean bean) {
        viewHolder.setText(R.id.tv_name, bean.getName());
        // Concatenated with no separator, so "X" and "Y" give "XY"; a null part is written as
        // "null".
        viewHolder.setText(R.id.tv_school, bean.getSchoolName() + bean.getCollege());

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext).load(bean.getHeadImage()).apply(options).into((ImageView)viewHolder.getView(R.id.iv_head));

        viewHolder.addOnClickListener(R.id.rl_entry);
    }

    /**
     * Appends without calling a notify method; the caller refreshes the adapter.
     */
    public void addItems(List<QueryAll_bean.ResultBean.MemberListBean> newsList){
        data.addAll(newsList);
    }
    public QueryAll_bean.ResultBean.MemberListBean getBean(int position) {
        return data.get(position);
    }
}
