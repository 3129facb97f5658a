/*
 * Turns comment records into list rows. Each row gets an avatar loaded by Glide, the name, the
 * time, the comment text, the service title wrapped in "#" marks, and a row of five stars. The
 * list library calls convert for each visible item; convert casts the item to ResultBean and hands
 * it to bindBean, which fills the row's views. getItem is overridden to read from the adapter's
 * own beans list, and addBeans appends to that same list.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.CommentList_bean;

import java.util.List;

/**
 * 评论列表
 */
public class CommentAdapter extends BaseQuickAdapter {
    /**
     * Typed reference to the list given to the constructor; getBean and addBeans read and change
     * this list.
     */
    private List<CommentList_bean.ResultBean> beans;

    /**
     * The list may hold only ResultBean items, because convert casts each one. getBean and
     * addBeans need a non-null list here.
     */
    public CommentAdapter(int layoutResId, @Nullable List beans) {
        super(layoutResId, beans);
        this.beans = beans;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any item that is not a ResultBean fails this cast with a ClassCastException.
        final CommentList_bean.ResultBean bean = (CommentList_bean.ResultBean) item;
        bindBean(helper, bean);
    }

    /**
     * Runs again every time a recycled row is reused, so each view is set here rather than once.
     */
    protected void bindBean(BaseViewHolder helper, CommentList_bean.ResultBean bean) {
        //头像
        Glide.with(mContext).load(bean.getHeadImage()).into((ImageView) helper.getView(R.id.iv_head));
        //姓名
        helper.setText(R.id.tv_name,bean.getName());
        //时间
        helper.setText(R.id.tv_time,bean.getCreatTime());
        //内容
        helper.setText(R.id.tv_context,bean.getCommentContent());
        //服务类型
        helper.setText(R.id.tv_servicetype,"#"+bean.getTitle()+"#");
        //星级
        int starlevel = bean.getStarLevel();
        // Fills the first starLevel stars red and the rest grey; for example, level 3 gives three
        // red stars and two grey ones. A level outside 1 to 5 matches no branch, and the five star
        // views keep whatever images they last showed.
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
        // Clicks on rl_popular go to the adapter's child-click listener rather than the row's own
        // click.
        helper.addOnClickListener(R.id.rl_popular);
    }

    /**
     * Reads by position straight from the held list; a position outside 0 to size-1 throws.
     */
    public CommentList_bean.ResultBean getBean(int position) {
        return beans.get(position);
    }

    /**
     * Returns the typed bean from getBean, so callers get the same object the row was bound with.
     */
    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * Appends to the held list without calling any notify method, so the caller must refresh the
     * list before new rows appear.
     */
    public void addBeans(List<CommentList_bean.ResultBean> beans){
        this.beans.addAll(beans);
    }
}
