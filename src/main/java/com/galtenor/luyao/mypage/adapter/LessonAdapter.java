/*
 * Binds course entries from a Curriculum result list into list rows: the base adapter calls
 * convert for each row, which casts the item and fills the title, price, struck-through original
 * price, cover and avatar images and a lesson and learner count. The adapter keeps its own
 * reference to the same list the base adapter displays, so addItems and getItemAt act on the rows
 * shown.
 */
package com.galtenor.luyao.mypage.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Curriculum;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

/**
 * 页面名称：课程视频的适配器
 */

public class LessonAdapter extends BaseQuickAdapter {


    /**
     * Same list object handed to the base adapter, so appends here change the displayed data; it
     * is null if the constructor received null.
     */
    private List<Curriculum.ResultBean> items;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every row item is cast to Curriculum.ResultBean, so the data list must hold only that
        // type or this throws ClassCastException.
        bindItem(helper, (Curriculum.ResultBean) item);
    }

    @Override
    public Object getItem(int position) {
        // Reads from items, which is the base adapter's list, so the result matches the row at
        // that position.
        return getItemAt(position);
    }


    public int position;

    public void setPosition(int position) {
        this.position = position;
    }


    public LessonAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        items = data;
    }


    protected void bindItem(BaseViewHolder helper, Curriculum.ResultBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_schoolname, item.getSchoolName());
        helper.setText(R.id.tv_summary, item.getSummary());

        TextView FreeText = (TextView) helper.getView(R.id.tv_label);
        // A price of 0 hides the label and shows 免费 instead of a number; for example, a price of
        // 99 shows "99" with the label visible.
        if (item.getPrice() == 0) {
            FreeText.setVisibility(View.GONE);
            helper.setText(R.id.tv_price, "免费");
        } else {
            FreeText.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price, item.getPrice() + "");
        }

        //删除线效果
        TextView priceText = (TextView) helper.getView(R.id.tv_originPrice);
        priceText.setText("原价" + item.getOriginPrice());
        // setFlags replaces all paint flags with strike-through, which drops anti-aliasing, so the
        // next line turns it back on.
        priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        priceText.getPaint().setAntiAlias(true);

        // 图片圆角效果
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.image_bitmap)
                //圆角
                .transform(new RoundedBitmapTransform(mContext, 10));
        // The placeholder stays in the image view until Glide finishes loading the cover, which is
        // then drawn with the rounded transform.
        Glide.with(mContext).load(item.getImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_image));

        //头像
        RequestOptions headimage = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext).load(item.getHeadImage())
                .apply(headimage)
                .into((ImageView) helper.getView(R.id.iv_head));

        // A single lesson uses a tighter format; otherwise 12 lessons and 30 learners give 共12节  |
        // 30人正在学习.
        if (item.getTotalAmount() == 1) {
            helper.setText(R.id.tv_category, "共 1 节｜" + item.getPlayAmount() + "人正在学习");
        } else {
            helper.setText(R.id.tv_category, "共" + item.getTotalAmount() + "节  |  " + item.getPlayAmount() + "人正在学习");
        }


        // Clicks on this child view go to the adapter's item-child click listener rather than the
        // row click listener.
        helper.addOnClickListener(R.id.linear_one);
    }


    /**
     * Only appends to the shared list; no change notification is sent here, so the views update
     * only once the adapter is refreshed.
     */
    public void addItems(List<Curriculum.ResultBean> datas) {
        this.items.addAll(datas);
    }

    public Curriculum.ResultBean getItemAt(int position) {
        return items.get(position);
    }


}
