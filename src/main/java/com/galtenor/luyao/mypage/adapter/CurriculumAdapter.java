/*
 * Binds purchased courses into BaseQuickAdapter rows. Each row shows title, name, school, summary,
 * course image and head image, plus a category line built from the lesson count and the learner
 * count. The list given to the constructor is kept in courses, which addCourses extends and
 * getCourse reads.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.Curriculum;

import java.util.List;

public class CurriculumAdapter extends BaseQuickAdapter<Curriculum.ResultBean, BaseViewHolder> {
    private List<Curriculum.ResultBean> courses;

    @Override
    protected void convert(BaseViewHolder helper, Curriculum.ResultBean item) {
        fillHolder(helper, item);
    }

    public CurriculumAdapter(int layoutResId, @Nullable List<Curriculum.ResultBean> data) {
        super(layoutResId, data);
        this.courses = data;
    }

    protected void fillHolder(BaseViewHolder holder, Curriculum.ResultBean course) {
        holder.setText(R.id.tv_title, course.getTitle());
        holder.setText(R.id.tv_name, course.getName());
        holder.setText(R.id.tv_schoolname, course.getSchoolName());
        holder.setText(R.id.tv_summary, course.getSummary());
        // Every row shows "已购买" (purchased) in place of a price and clears the label text.
        holder.setText(R.id.tv_price, "已购买");
        holder.setText(R.id.tv_label, "");
        Glide.with(mContext)
                .load(course.getImage())
                .into((ImageView) holder.getView(R.id.iv_image));
        Glide.with(mContext)
                .load(course.getHeadImage())
                .into((ImageView) holder.getView(R.id.iv_head));
        // A total of 1 reads as a single lesson and any other count as a set; for example, 8
        // lessons and 120 plays give 套课: 共8节120人正在学习.
        if (course.getTotalAmount() == 1) {
            holder.setText(R.id.tv_category, "单课｜" + course.getPlayAmount() + "人正在学习");
        } else {
            holder.setText(R.id.tv_category, "套课: 共" + course.getTotalAmount() + "节" + course.getPlayAmount() + "人正在学习");
        }
        // linear_one is registered as a child-click target, reported through the adapter's
        // child-click listener.
        holder.addOnClickListener(R.id.linear_one);
    }

    /**
     * Appends in place without notifying, so the caller must refresh the adapter afterward.
     */
    public void addCourses(List<Curriculum.ResultBean> code) {
        courses.addAll(code);
    }

    public Curriculum.ResultBean getCourse(int position){
        return  courses.get(position);
    }
}
