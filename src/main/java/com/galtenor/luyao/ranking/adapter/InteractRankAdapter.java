/*
 * Fills a ranking row from a Ranking_bean.ResultBean.InteractRankListBean. It loads the avatar
 * through Glide, sets the name, school with college, and total score followed by 分, and puts a
 * medal image in iv_one for the top three ranks. Taps on ll_ranking reach the adapter's item-child
 * click listener.
 */
package com.galtenor.luyao.ranking.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ranking.bean.Ranking_bean;

import java.util.List;

public class InteractRankAdapter extends BaseQuickAdapter {

    public InteractRankAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list item must be an InteractRankListBean, or this cast throws.
        bindItem(helper, (Ranking_bean.ResultBean.InteractRankListBean) item);
    }

    protected void bindItem(BaseViewHolder helper, Ranking_bean.ResultBean.InteractRankListBean bean) {
        Glide
                .with(mContext)
                .load(bean.getHeadImage())
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,  bean.getName());
        // A null school or college is printed as the text null by the concatenation.
        helper.setText(R.id.tv_school,  bean.getSchoolName()+""+bean.getCollege());
        helper.setText(R.id.tv_score,  bean.getTotalStr()+"分");

        int rank = bean.getRank();
        ImageView one = helper.getView(R.id.iv_one);
        // Only ranks 1 to 3 set an image. Any other rank clears iv_one.
        if(rank == 1){
            one.setImageResource(R.mipmap.ic_bang_first);
        }else if(rank == 2){
            one.setImageResource(R.mipmap.ic_bang_second);
        }else if(rank == 3){
            one.setImageResource(R.mipmap.ic_bang_third);
        }else{
            // Recycled rows make this necessary: a view last bound to rank 3 would otherwise keep
            // ic_bang_third when rebound to, say, rank 5.
            one.setImageDrawable(null);
        }

        helper.addOnClickListener(R.id.ll_ranking);
    }
}
