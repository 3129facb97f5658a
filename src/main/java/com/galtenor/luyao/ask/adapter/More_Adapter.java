/*
 * Binds answerer rows from Interlocution_bean.ResultBean, showing the avatar, speciality, name,
 * school plus college, listen count and a follow icon chosen by isFollow. The item list is the
 * base adapter's own data list, so addItems and setFollowAt change what it draws. Neither
 * refreshes the view, so callers must notify afterwards.
 */
package com.galtenor.luyao.ask.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.Interlocution_bean;

import java.util.List;

public class More_Adapter extends BaseQuickAdapter {
    private List<Interlocution_bean.ResultBean> items;
    /**
     * Overwritten on every bind, so it holds only the most recently bound row's follow state.
     */
    private int followState;

    public More_Adapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // Taken from getData rather than the parameter, so these methods share the list the base
        // class draws from.
        this.items = getData();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        Interlocution_bean.ResultBean item = (Interlocution_bean.ResultBean) o;
        bindItem(baseViewHolder, item);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    protected void bindItem(BaseViewHolder helper, Interlocution_bean.ResultBean item) {
        Glide.with(mContext).load(item.getHeadImage())
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title, "擅长回答：" + item.getGoodAtQuest());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_schoolname, item.getSchoolName() + item.getCollege());
        helper.setText(R.id.text_heard, item.getTotalAmount() + "人听过");
        followState = item.getIsFollow();
        // 1 means followed and shows the disabled followed icon; any other value shows the follow
        // button.
        if (followState == 1) {
            helper.setImageResource(R.id.iv_follow, R.mipmap.btn_speech_followed_disabled);
        } else {
            helper.setImageResource(R.id.iv_follow, R.mipmap.btn_speaker_attention_normal);
        }
        // Taps on the follow, ask and row views go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_follow);
        helper.addOnClickListener(R.id.iv_quiz);
        helper.addOnClickListener(R.id.re);
    }

    public void addItems(List<Interlocution_bean.ResultBean> beans) {
        items.addAll(beans);
    }

    public Interlocution_bean.ResultBean getItemAt(int position) {
        return items.get(position);
    }

    public void setFollowAt(int follow, int position) {
        items.get(position).setIsFollow(follow);
    }
}
