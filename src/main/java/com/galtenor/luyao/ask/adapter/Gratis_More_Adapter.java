/*
 * Fills each free-listen answer row from an Ask_bean.ResultBean. convert casts the untyped item
 * and hands it to bindItem, which sets the question, the avatar, the answerer label, the fixed
 * "免费旁听" tag, the voice length and the play count, and registers three child views for click
 * callbacks.
 */
package com.galtenor.luyao.ask.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.Ask_bean;

import java.util.List;

/**
 * 免费旁听
 */

public class Gratis_More_Adapter extends BaseQuickAdapter {
    public Gratis_More_Adapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items must be Ask_bean.ResultBean; any other type makes this cast throw
        // ClassCastException.
        Ask_bean.ResultBean item = (Ask_bean.ResultBean) o;
        bindItem(baseViewHolder, item);
    }

    protected void bindItem(BaseViewHolder helper, Ask_bean.ResultBean item) {
        helper.setText(R.id.tv_title, item.getAskContent());
        Glide.with(mContext).load(item.getHeadImage())
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getSchoolName() + "-" + item.getName() + " 的回答");
        helper.setText(R.id.one_money_id, "免费旁听");
        String time = item.getVoiceTime();
        if (time == null) {
            time = "";
            helper.setText(R.id.tv_timespan, time);
        } else {
            // voiceTime must hold whole seconds as decimal digits, or parseInt throws. For example
            // 125 gives 2 and 5, shown as 2'5''. Seconds are not zero-padded, so 65 shows 1'5''.
            int second = Integer.parseInt(time);
            int minu = second / 60;
            int sec = second % 60;
            helper.setText(R.id.tv_timespan, minu + "'" + sec + "''");
        }
        helper.setText(R.id.tv_playamount, item.getPlayAmount() + "人听过");
        helper.addOnClickListener(R.id.relative);
        helper.addOnClickListener(R.id.voidce_ll);
        helper.addOnClickListener(R.id.one_money_id);
    }
}
