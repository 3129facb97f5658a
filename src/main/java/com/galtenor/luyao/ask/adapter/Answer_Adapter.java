/*
 * Binds speaker entries into rows: avatar, name, school and college. It registers the row
 * container and plus icon as child-click targets. Each item must be a Speaker_bean.ResultBean.
 */
package com.galtenor.luyao.ask.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.speech.bean.Speaker_bean;

import java.util.List;

public class Answer_Adapter extends BaseQuickAdapter {

    public Answer_Adapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindAnswer(baseViewHolder, (Speaker_bean.ResultBean) o);
    }

    /**
     * The avatar is loaded without placeholder or crop, so it shows as delivered. The two click
     * targets let the host tell a row tap from the plus icon.
     */
    protected void bindAnswer(BaseViewHolder baseViewHolder, Speaker_bean.ResultBean resultBean) {
        Glide.with(mContext).
                load(resultBean.getHeadImage()).
                into((ImageView) baseViewHolder.getView(R.id.headIm));
        baseViewHolder.setText(R.id.nameTv, resultBean.getName());
        baseViewHolder.setText(R.id.schoolTv, resultBean.getSchoolName());
        baseViewHolder.setText(R.id.schoolnameTv,resultBean.getCollege());

        baseViewHolder.addOnClickListener(R.id.relative);
        baseViewHolder.addOnClickListener(R.id.pulsIm);
    }

}
