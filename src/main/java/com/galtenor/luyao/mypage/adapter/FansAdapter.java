/*
 * Binds user entries into list rows. convert casts each item to Example_bean.ResultBean, and
 * bindFan sets the name, the school-plus-college text and the head image, then registers two click
 * targets.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Example_bean;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter {

    private boolean followEnabled;

    @Override
    protected void convert(BaseViewHolder baseHolder, Object data) {
        bindFan(baseHolder, (Example_bean.ResultBean) data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;

    public FansAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setFollowEnabled(boolean followEnabled) {
        this.followEnabled = followEnabled;
    }

    protected void bindFan(BaseViewHolder holder, Example_bean.ResultBean fan) {
        holder.setText(R.id.tv_name,fan.getName());
        // The two strings are joined with no separator, and a null value appears as the text
        // "null".
        holder.setText(R.id.tv_schoolname,fan.getSchoolName()+fan.getCollege());
        // Loads with Glide's defaults, with no placeholder or error image.
        Glide.with(mContext).load(fan.getHeadImage()).into((ImageView) holder.getView(R.id.iv_head));
        // rl_entry and iv_follow clicks reach the item-child click listener, which tells them
        // apart by view id.
        holder.addOnClickListener(R.id.rl_entry);     //点击进入个人详情

        holder.addOnClickListener(R.id.iv_follow);



    }
}
