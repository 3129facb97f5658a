/*
 * Binds lesson rows from LessonList_bean.ResultBean.LessonsBean. It splits the label into school
 * and college text, loads the cover through RoundedBitmapTransform and picks the price text and
 * VIP badge. listType decides whether every row reads as free. The constructor's list is shared by
 * getItem, getLessonAt and addLessons, and addLessons does not refresh the view.
 */
package com.galtenor.luyao.ask.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.LessonList_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

/**
 * 课程列表
 */

public class LessonListAdapter extends BaseQuickAdapter {
    private List<LessonList_bean.ResultBean.LessonsBean> lessons;
    /**
     * A value of 0 makes every row show "免费" with the VIP badge hidden; any other value lets each
     * lesson's price decide. A change only affects rows bound afterwards.
     */
    public int listType;

    public LessonListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.lessons = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        LessonList_bean.ResultBean.LessonsBean item = (LessonList_bean.ResultBean.LessonsBean) o;
        bindItem(baseViewHolder, item);
    }

    @Override
    public Object getItem(int position) {
        return getLessonAt(position);
    }

    protected void bindItem(BaseViewHolder helper, LessonList_bean.ResultBean.LessonsBean item) {
        helper.setText(R.id.tv_context, item.getTitle());
        String label = item.getLabel();
        // getLabel must not return null, since equals is called on it. An empty label leaves the
        // school and college views untouched.
        if (!label.equals("")) {
            // The regex [,] splits on commas, so "{A},{B}" gives "{A}" and "{B}". Each brace
            // becomes a space, so the views show " A " and " B ". With no comma, only the school
            // is set.
            String[] lab = label.split("[,]");
            helper.setText(R.id.tv_school, lab[0].replace("{", " ").replace("}", " "));
            if (lab.length > 1) {
                helper.setText(R.id.tv_college, lab[1].replace("{", " ").replace("}", " "));
            }
        }
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.image_bitmap)
                .transform(new RoundedBitmapTransform(mContext, 10));
        Glide.with(mContext).load(item.getImage())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_image));
        ImageView vip = (ImageView) helper.getView(R.id.iv_vip);
        if (listType == 0) {
            helper.setText(R.id.tv_present, "免费");
            vip.setVisibility(View.GONE);
        } else {
            // Prices under 0.01 count as free. Otherwise the text is "¥" followed by the price,
            // and the VIP badge shows.
            if (item.getPrice() < 0.01) {
                helper.setText(R.id.tv_present, "免费");
                vip.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_present, "¥" + item.getPrice());
                vip.setVisibility(View.VISIBLE);
            }
        }

        helper.addOnClickListener(R.id.rl_lesson);
    }

    public void setListType(int type) {
        listType = type;
    }

    public int getListType() {
        return listType;
    }

    public void addLessons(List<LessonList_bean.ResultBean.LessonsBean> beans) {
        lessons.addAll(beans);
    }

    public LessonList_bean.ResultBean.LessonsBean getLessonAt(int position) {
        return lessons.get(position);
    }
}
