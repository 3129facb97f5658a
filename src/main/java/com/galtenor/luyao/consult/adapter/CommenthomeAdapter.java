/*
 * Binds home-page comment records into rows. Each row shows two avatars, the commenter's and a
 * second one from the Dx fields, both cropped to circles. It also shows the names, school, time,
 * text, a "#"-wrapped service title and a five-star rating. The list library calls convert for
 * each item, which casts it and passes it to bindBean. getItem and getBean read the adapter's own
 * beans list, and addBeans appends to it.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.CommentHomeList_bean;

import java.util.List;

/***
 * 评论列表
 */
public class CommenthomeAdapter extends BaseQuickAdapter {
    /**
     * Typed reference to the list given to the constructor; getBean, getItem and addBeans all use
     * it.
     */
    private List<CommentHomeList_bean.ResultBean> beans;

    /**
     * Items must be CommentHomeList_bean.ResultBean, or the cast in convert fails. getBean and
     * addBeans need a non-null list.
     */
    public CommenthomeAdapter(int layoutResId, @Nullable List beans) {
        super(layoutResId, beans);
        this.beans = beans;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Throws ClassCastException if the list holds any other type.
        final CommentHomeList_bean.ResultBean bean = (CommentHomeList_bean.ResultBean) item;
        bindBean(helper, bean);
    }

    /**
     * Called for every bind, including recycled rows, so every view is written each time.
     */
    protected void bindBean(BaseViewHolder helper, CommentHomeList_bean.ResultBean bean) {
        //头像
        RequestOptions options = RequestOptions.circleCropTransform();
        // The returned options are kept, so both avatar loads below get the circle crop and the
        // pic_edit_head placeholder while the image loads.
        options = options.placeholder(R.mipmap.pic_edit_head);
        Glide.with(mContext).load(bean.getHeadImage())
                .apply(options).into((ImageView) helper.getView(R.id.iv_head));
        // Reuses the same options, so the second avatar has the same circle crop and placeholder
        // as the first.
        Glide.with(mContext).load(bean.getDxHeadImage())
                .apply(options).into((ImageView) helper.getView(R.id.iv_dxhead));
        //姓名
        helper.setText(R.id.tv_name,bean.getName());
        //大学姓名
        helper.setText(R.id.tv_dxname,bean.getDxHame());
        //学校名称
        helper.setText(R.id.tv_dxschool,bean.getDxSchoolName());
        //时间
        helper.setText(R.id.tv_time,bean.getCreatTime());
        //内容
        helper.setText(R.id.tv_context,bean.getCommentContent());
        //服务类型
        helper.setText(R.id.tv_servicetype,"#"+bean.getTitle()+"#");
        //星级
        int starlevel = bean.getStarLevel();
        // Shows starLevel red stars followed by grey ones; for example, level 4 gives four red
        // stars and one grey. A level outside 1 to 5 leaves the five star images unchanged from
        // the last bind.
        if (starlevel==1){
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starone));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_startwo));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starthree));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starfour));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starfive));
        }else if (starlevel==2){
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starone));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_startwo));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starthree));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starfour));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starfive));
        }else if (starlevel==3){
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starone));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_startwo));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starthree));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starfour));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starfive));
        }else if (starlevel==4){
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starone));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_startwo));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starthree));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starfour));
            Glide.with(mContext).load(R.mipmap.ic_grey_star).into((ImageView) helper.getView(R.id.iv_starfive));
        }else if (starlevel==5){
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starone));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_startwo));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starthree));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starfour));
            Glide.with(mContext).load(R.mipmap.ic_the_red_star).into((ImageView) helper.getView(R.id.iv_starfive));
        }
        // Clicks on rl_title reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.rl_title);
    }

    /**
     * A position outside the list range throws.
     */
    public CommentHomeList_bean.ResultBean getBean(int position) {
        return beans.get(position);
    }

    /**
     * Returns the typed bean so callers can cast it back to CommentHomeList_bean.ResultBean.
     */
    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * Appends without notifying, so the list must be refreshed afterwards for the new rows to
     * show.
     */
    public void addBeans(List<CommentHomeList_bean.ResultBean> beans){
        this.beans.addAll(beans);
    }
}
