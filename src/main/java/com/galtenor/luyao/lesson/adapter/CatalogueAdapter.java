/*
 * Binds lesson-video entries into rows of a BaseQuickAdapter list. convert casts each raw item and
 * hands it to bindVideo, which loads the cover and an animated play icon with Glide, fills title,
 * summary and minutes, and sets a trial badge. The badge reads the static
 * LessonVideoFragment.isBuy when each row binds, so its value at that moment decides the badge for
 * all rows.
 */
package com.galtenor.luyao.lesson.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.lesson.bean.LessonDetail_bean;
import com.galtenor.luyao.lesson.fragment.LessonVideoFragment;

import java.util.List;

public class CatalogueAdapter extends BaseQuickAdapter {
    public CatalogueAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list item must be a LevideoesBean; any other type fails here with a
        // ClassCastException.
        LessonDetail_bean.ResultBean.LevideoesBean bean = (LessonDetail_bean.ResultBean.LevideoesBean) item;
        bindVideo(helper, bean);
    }
    protected void bindVideo(BaseViewHolder holder, LessonDetail_bean.ResultBean.LevideoesBean bean) {
        Glide.with(mContext).load(bean.getImage()).into((ImageView) holder.getView(R.id.iv_image));
        // RESOURCE writes only the decoded play icon to the disk cache, so later binds reuse it
        // instead of decoding the drawable again.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(R.drawable.ic_in_play).apply( options).into((ImageView) holder.getView(R.id.iv_gif));
        holder.setText(R.id.tv_title, bean.getVidTitle());
        holder.setText(R.id.tv_summary, bean.getSummary());
        holder.setText(R.id.tv_timespan,bean.getVideoTime()+"分钟");
        //是否有试看
        View trial = holder.getView(R.id.iv_trial);
        // Taps on rl_see go to the adapter's item-child click listener, not its item click
        // listener.
        holder.addOnClickListener(R.id.rl_see);
        bean.getIsTry();
        // isTry 1 or 2 marks a video with a trial, and the badge shows only while isBuy is 0.
        // Example: isTry 2 with isBuy 0 gives VISIBLE, and isTry 2 with isBuy 1 gives GONE. Every
        // branch sets visibility, because a recycled row keeps the last row's state.
        if (bean.getIsTry()==1||bean.getIsTry()==2) {
            if ((LessonVideoFragment.isBuy==0)) {
                trial.setVisibility(View.VISIBLE);
            }else{
                trial.setVisibility(View.GONE);
            }
        }else {
            trial.setVisibility(View.GONE);
        }

    }
}
