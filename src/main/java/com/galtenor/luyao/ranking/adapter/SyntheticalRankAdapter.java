/*
 * Shows SyntheticalRankListBean entries from Ranking_bean as ranking rows. convert casts each raw
 * item and passes it to bindSyntheticalItem. That method fills the head image through Glide, the
 * name, the school and college text and the score, gives ranks one to three a badge image and
 * clears the badge for every other rank, then registers ll_ranking for child clicks.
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

public class SyntheticalRankAdapter extends BaseQuickAdapter{
    /**
     * The raw list is stored by the base class without any type check. Each element must be a
     * SyntheticalRankListBean for the cast in convert to succeed.
     */
    public SyntheticalRankAdapter(int layoutResId, @Nullable List datas) {
        super(layoutResId,datas);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A list element of another type throws ClassCastException here only when its row is
        // bound, not when the list is passed in.
        bindSyntheticalItem(helper,((Ranking_bean.ResultBean.SyntheticalRankListBean) item));
    }
    /**
     * 绑定条目数据
     * @param holder
     * @param bean
     */
    protected void bindSyntheticalItem(BaseViewHolder holder,
                                 Ranking_bean.ResultBean.SyntheticalRankListBean bean){
        // The image loads asynchronously from headImage into iv_head, using the Context kept by
        // BaseQuickAdapter as mContext.
        Glide.with(mContext)
                .load(bean.getHeadImage())
                .into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name,bean.getName());
        // The two strings are concatenated directly, so schoolName "X" with college "Y" shows
        // "XY". A null value shows as null.
        holder.setText(R.id.tv_school,bean.getSchoolName()+bean.getCollege());
        // For example, a totalStr of "120" is shown as "120分". No number formatting is applied.
        holder.setText(R.id.tv_score,bean.getTotalStr()+"分");
        // For example, rank 2 selects ic_bang_second, while rank 4 or an unset rank of 0 clears
        // the image.
        int rank=bean.getRank();
        ImageView iv_one=(ImageView)holder.getView(R.id.iv_one);
        // Only ranks 1, 2 and 3 set a badge image. Any other rank clears iv_one.
        if (rank==1){
            iv_one.setImageResource(R.mipmap.ic_bang_first);
        }else if (rank==2){
            iv_one.setImageResource(R.mipmap.ic_bang_second);
        }else if (rank==3){
            iv_one.setImageResource(R.mipmap.ic_bang_third);
        }else {
            // The badge must be cleared explicitly because a recycled row may still hold the
            // previous entry's badge.
            iv_one.setImageDrawable(null);
        }
        // Taps on ll_ranking reach the adapter's item-child click listener, which receives the row
        // position.
        holder.addOnClickListener(R.id.ll_ranking);
    }
}
