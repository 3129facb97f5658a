/*
 * Binds consultant beans into a RecyclerView through BaseQuickAdapter: name, school, a
 * booking-count label and an image loaded with Glide. Taps on the item area are reported as child
 * clicks.
 */
package com.galtenor.luyao.ask.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.ConsultList_bean;

import java.util.List;

public class ConsultAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items must be ConsultList_bean.ResultBean; any other type fails the cast.
        bindConsult(baseViewHolder, (ConsultList_bean.ResultBean) o);
    }

    public ConsultAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindConsult(BaseViewHolder item, ConsultList_bean.ResultBean bean) {
        item.setText(R.id.tv_name,bean.getName());
        // The count is set between fixed text, so 12 gives "预约12人次".
        item.setText(R.id.tv_consultSumCount,"预约"+bean.getConsultSumCount()+"人次");
        item.setText(R.id.tv_school,bean.getSchoolName());
        Glide.with(mContext)
                .load(bean.getPgImage())
                .into((ImageView) item.getView(R.id.iv_image));

        item.addOnClickListener(R.id.ll_consult);
    }
}
