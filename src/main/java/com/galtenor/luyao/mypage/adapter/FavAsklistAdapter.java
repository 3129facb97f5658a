/*
 * Binds favorited question items into list rows. convert casts each item to
 * FavAsklist_bean.ResultBean, and bindAsk fills the question, supplement, date, like and dislike
 * counts and answer voice length. getItem and getAsk read from asks, the list also held by the
 * superclass, and addAsks appends to it for paging without refreshing the view.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.FavAsklist_bean;

import java.util.List;

/**
 * 我的收藏
 */
public class FavAsklistAdapter extends BaseQuickAdapter {

    private List<FavAsklist_bean.ResultBean> asks;

    @Override
    protected void convert(BaseViewHolder baseHolder, Object o) {
        bindAsk(baseHolder, (FavAsklist_bean.ResultBean) o);
    }

    @Override
    public Object getItem(int position) {
        return getAsk(position);
    }

    public FavAsklistAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.asks = data;
    }

    protected void bindAsk(BaseViewHolder holer, FavAsklist_bean.ResultBean ask) {

        holer.setText(R.id.tv_problem, ask.getAskContent());
        holer.setText(R.id.tv_context, ask.getSupplement());
        holer.setText(R.id.tv_time, ask.getShowDate());
        // The counts are turned into strings so setText shows them instead of reading them as
        // string resource ids.
        holer.setText(R.id.tv_likenumber, ask.getLikeCount() + "");
        holer.setText(R.id.tv_dislikenumber, ask.getDislikeCount() + "");
        try {
            // A voice time of "125" shows as 2'5" (seconds are not zero-padded). A null or
            // non-numeric value throws, is caught, and clears tv_voicetime.
            int second = Integer.parseInt(ask.getAnsVoiceTime());//总秒
            holer.setText(R.id.tv_voicetime, second / 60 + "'" + second % 60 + "\"");
        } catch (Exception e) {
            holer.setText(R.id.tv_voicetime, "");
            e.printStackTrace();
        }

        RelativeLayout rl_audio = (RelativeLayout) holer.getView(R.id.rl_audio);    //音频
        TextView tv_context = (TextView) holer.getView(R.id.tv_context);

        // An empty supplement hides tv_context instead of leaving a blank line; the other branch
        // sets it visible again because views are recycled.
        if (ask.getSupplement().equals("")) {
            tv_context.setVisibility(View.GONE);
        } else tv_context.setVisibility(View.VISIBLE);

        // Clicks on ll_data reach the item-child click listener.
        holer.addOnClickListener(R.id.ll_data);   //点击进入收藏详情
    }

    // 加载更多时追加数据
    public void addAsks(List<FavAsklist_bean.ResultBean> asks) {
        this.asks.addAll(asks);
    }

    /**
     * Throws IndexOutOfBoundsException when the position is past the end of asks.
     */
    public FavAsklist_bean.ResultBean getAsk(int postion) {
        return asks.get(postion);
    }
}
