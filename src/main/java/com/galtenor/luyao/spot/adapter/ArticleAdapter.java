/*
 * Renders article rows in a list. Each row shows title, author name, read and comment counts,
 * time, a rounded cover image and a circular avatar, and reports taps on its article area as child
 * clicks. The adapter keeps the list passed to its constructor; addArticles appends to that list,
 * and getArticle and getItem read from it by position, so appended articles are reachable by
 * position.
 */
package com.galtenor.luyao.spot.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.spot.bean.ArticleList_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<ArticleList_bean.ResultBean,BaseViewHolder>{

    /**
     * The list given to the constructor; appends and position lookups both go through it.
     */
    private List<ArticleList_bean.ResultBean> articles;

    public ArticleAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        articles = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleList_bean.ResultBean user) {
        bindArticle(baseViewHolder,user);
    }

    protected void bindArticle(BaseViewHolder helper,ArticleList_bean.ResultBean item){
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_name,item.getName());
        // Counts get a label appended, e.g. a read count of 12 shows as "12阅读".
        helper.setText(R.id.tv_read,item.getReadCount()+"阅读");
        helper.setText(R.id.tv_comment,item.getCommentCount()+"评论");
        helper.setText(R.id.tv_time,item.getCreateTime());
        // The cover shows a placeholder while loading and is rounded by RoundedBitmapTransform
        // with the value 10.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.noimage)
                .transform(new RoundedBitmapTransform(mContext, 10));
        Glide.with(mContext).load(item.getPicture()).apply(options).into((ImageView) helper.getView(R.id.iv_image));
        RequestOptions optionsHead = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        Glide.with(mContext).load(item.getHeadImage()).apply(optionsHead).into((ImageView) helper.getView(R.id.iv_head));
        // Registers rl_article so taps there reach the item-child click listener of whoever uses
        // this adapter.
        helper.addOnClickListener(R.id.rl_article);
    }

    public void addArticles(List<ArticleList_bean.ResultBean> resultBeans){
        // Appends only; no change notification is sent, so the caller has to refresh the view
        // afterwards.
        this.articles.addAll(resultBeans);
    }

    public ArticleList_bean.ResultBean getArticle(int position) {
        return articles.get(position);
    }

    /**
     * Routes the base lookup to the same list as getArticle.
     */
    @Override
    public ArticleList_bean.ResultBean getItem(int position) {
        return getArticle(position);
    }

}
