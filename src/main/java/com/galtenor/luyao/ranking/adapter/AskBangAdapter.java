/*
 * Binds ranking rows of AskRank_bean.ResultBean.DataBean into a BaseQuickAdapter item. Each row
 * shows the rank number, name, school plus college, a count text, a round avatar and a badge
 * chosen by rank. The adapter keeps its own reference to the list passed to the constructor, and
 * getItem, getDataBean and appendData all go through that reference.
 */
package com.galtenor.luyao.ranking.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ranking.bean.AskRank_bean;

import java.util.List;

/**
 * description：榜单适配器
 */

public class AskBangAdapter extends BaseQuickAdapter{

    /**
     * The list given to the constructor, which is also handed to the superclass.
     */
    private List<AskRank_bean.ResultBean.DataBean> data;

    public AskBangAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list item must be a DataBean, or this cast throws ClassCastException.
        bindItem(helper, (AskRank_bean.ResultBean.DataBean) item);
    }
    @Override
    public Object getItem(int position) {
        // Reads from this class's own list reference instead of the superclass's.
        return getDataBean(position);
    }

    protected void bindItem(BaseViewHolder helper, AskRank_bean.ResultBean.DataBean dataBean) {
        // Appending "" turns the int rank into text; setText with an int would be read as a string
        // resource id.
        helper.setText(R.id.tv_ranking, dataBean.getRank()+"");
        helper.setText(R.id.tv_name, dataBean.getName());
        // String concatenation renders a null school or college as the text null.
        helper.setText(R.id.tv_school, dataBean.getSchoolName()+""+dataBean.getCollege());
        helper.setText(R.id.tv_score, "帮助过"+dataBean.getCore()+"人次");
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();

        Glide.with(mContext)
                .load(dataBean.getHeadImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_head));
        // Ranks 1 to 3 get their own badge, and any other rank, including 0 or a negative one,
        // gets the general badge. Because of this, a recycled row never keeps a top-three image.
        if (dataBean.getRank()==1){
            Glide.with(mContext)
                    .load(R.mipmap.ic_ask_bangone)
                    .into((ImageView) helper.getView(R.id.iv_headbang));
        }
        else if (dataBean.getRank()==2){
            Glide.with(mContext)
                    .load(R.mipmap.ic_ask_bangtwo)
                    .into((ImageView) helper.getView(R.id.iv_headbang));
        }
        else if (dataBean.getRank()==3){
            Glide.with(mContext)
                    .load(R.mipmap.ic_ask_bangthree)
                    .into((ImageView) helper.getView(R.id.iv_headbang));
        }
        else{
                Glide.with(mContext)
                        .load(R.mipmap.ic_ask_bang)
                        .into((ImageView) helper.getView(R.id.iv_headbang));
            }

        // Registers rl_ranking so the item-child click listener set on the adapter receives its
        // taps.
        helper.addOnClickListener(R.id.rl_ranking);
    }

    /**
     * Adds items without any notify call. The new rows show once the caller refreshes the adapter.
     */
    public void appendData(List<AskRank_bean.ResultBean.DataBean> list) {
        data.addAll(list);
    }
    public AskRank_bean.ResultBean.DataBean getDataBean(int position) {
        return data.get(position);
    }
}
