/*
 * Binds high-school question items into list rows. convert casts each item to
 * SeniorList_bean.ResultBean, and bindSeniorAsk fills the date, question text, and view and answer
 * counts, then picks the welfare or reward display. getItem and getAsk read from asks, the list
 * shared with the superclass, which addAsks extends for paging.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.SeniorList_bean;

import java.util.List;

public class HighSchoolAskAdapter extends BaseQuickAdapter {

    private List<SeniorList_bean.ResultBean> asks;

    @Override
    protected void convert(BaseViewHolder baseHolder, Object o) {
        bindSeniorAsk(baseHolder, (SeniorList_bean.ResultBean) o);
    }

    @Override
    public Object getItem(int position) {
        return getAsk(position);
    }

    public HighSchoolAskAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.asks = data;
    }

    protected void bindSeniorAsk(BaseViewHolder holer, SeniorList_bean.ResultBean ask) {

        holer.setText(R.id.tv_times, ask.getShowDate());
        holer.setText(R.id.tv_problem, ask.getAskContent());
        // Counts are joined with their suffixes, so a play amount of 8 shows "8人围观".
        holer.setText(R.id.tv_sit, ask.getPlayAmount() + "人围观");
        holer.setText(R.id.tv_answer, ask.getAnswerCount() + "人回答");
        ImageView iv_type = (ImageView) holer.getView(R.id.iv_type);

        TextView iv_publicwelfare = (TextView) holer.getView(R.id.iv_publicwelfare);    //公益附件

        TextView tv_xuanshang = (TextView) holer.getView(R.id.tv_xuanshang);

        //: 是否为公益问答: 0否 1是
        int isWelfare = ask.getIsWelfare();
        int isReward = ask.getIsReward();
        // Welfare questions show only the welfare tag, and all others show the reward icon and
        // text instead; each branch sets all three views so recycled rows do not keep the other
        // state.
        if (isWelfare == 1) {//如果公益
            iv_publicwelfare.setVisibility(View.VISIBLE);
            iv_type.setVisibility(View.GONE);
            tv_xuanshang.setVisibility(View.GONE);

        } else {
            iv_publicwelfare.setVisibility(View.GONE);

            iv_type.setVisibility(View.VISIBLE);
            tv_xuanshang.setVisibility(View.VISIBLE);
        }
        // Reward states 0, 2 and 3 share the pending display. With a price of 20, state 1 shows
        // "已悬赏20元" and state 4 shows "已平分20元". Icon and text are set even for welfare rows, where
        // they stay hidden, and other states set neither.
        if (isReward == 0 || isReward ==3 || isReward ==2) {                    //小行星
            iv_type.setImageResource(R.mipmap.ic_planet_money);
            holer.setText(R.id.tv_xuanshang, ask.getPrice() + "元悬赏中");

        }else if (isReward == 1){              //已悬赏
                                iv_type.setImageResource(R.mipmap.ic_ask_money_over);               //金钱
                                holer.setText(R.id.tv_xuanshang, "已悬赏" + ask.getPrice()+"元");


        }else if (isReward == 4){              //已悬赏摊分
                                iv_type.setImageResource(R.mipmap.ic_ask_money_over);               //金钱
                                holer.setText(R.id.tv_xuanshang, "已平分"+ ask.getPrice()+"元");
        }

        // The whole ll_ask row reports clicks to the item-child click listener.
        holer.addOnClickListener(R.id.ll_ask);   //点击进入高中生-问答详情
    }

    // 加载更多时追加数据
    public void addAsks(List<SeniorList_bean.ResultBean> asks) {
        this.asks.addAll(asks);
    }

    /**
     * Throws IndexOutOfBoundsException for a position past the end.
     */
    public SeniorList_bean.ResultBean getAsk(int postion) {
        return asks.get(postion);
    }
}
