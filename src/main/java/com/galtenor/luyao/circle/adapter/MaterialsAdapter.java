/*
 * Binds each materials entry to a list row through BaseQuickAdapter, setting its title and one of
 * three badge images chosen by the adapter-wide ifMem flag and the item's isTry flag. mList holds
 * the list passed to the constructor, so addItem appends pages to it and getItem reads rows from
 * it by position.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.MaterialsList_bean;

import java.util.List;

public class MaterialsAdapter extends BaseQuickAdapter<MaterialsList_bean.ResultBean,BaseViewHolder> {

    /**
     * Adapter-wide flag read on every bind; when it is 1, every row shows the same view badge
     * whatever its isTry value, so rows rebound after setIfMem pick up the change.
     */
    private int ifMem;
    private List<MaterialsList_bean.ResultBean> mList;

    public int getIfMem() {
        return ifMem;
    }

    public void setIfMem(int ifMem) {
        this.ifMem = ifMem;
    }

    public MaterialsAdapter(int layoutResId, @Nullable List<MaterialsList_bean.ResultBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaterialsList_bean.ResultBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Badge rule: ifMem 1 gives the view icon; otherwise isTry 1 gives the free-trial icon and
        // any other isTry value gives the members-only icon.
        if (ifMem == 1){
            Glide.with(mContext).load(R.mipmap.ic_circle_view).into((ImageView) helper.getView(R.id.iv_image));
        }else {
            if (item.getIsTry() == 1){
                Glide.with(mContext).load(R.mipmap.ic_circle_data_try_for_free).into((ImageView) helper.getView(R.id.iv_image));
            }else {
                Glide.with(mContext).load(R.mipmap.ic_circle_data_exclusive_for_members).into((ImageView) helper.getView(R.id.iv_image));
            }
        }
        // Taps on rl_layout reach the host as child clicks, not as a whole-row item click.
        helper.addOnClickListener(R.id.rl_layout);
    }

    /**
     * 加载更多数据
     */
    public void addItem(List<MaterialsList_bean.ResultBean> moreData) {
        // Appends to the list held in mList and calls no notify method itself.
        mList.addAll(moreData);
    }

    @Override
    public MaterialsList_bean.ResultBean getItem(int position){
        return mList.get(position);
    }

}
