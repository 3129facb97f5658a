/*
 * Shows article search results in a quick-adapter list: convert casts each item to an article
 * bean, and bindArticle fills in the title, author, counts and time and loads two images with
 * Glide. A separate articles list, taken from the constructor argument, backs addArticles and
 * getArticle.
 */
package com.galtenor.luyao.search.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;

import java.util.List;

public class SearchArticleAdapter extends BaseQuickAdapter {
    private List<QueryAll_bean.ResultBean.ArticleListBean> articles;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindArticle(helper, (QueryAll_bean.ResultBean.ArticleListBean) item);
    }


    @Override
    public Object getItem(int position) {
        // Lookups go through the adapter's data list; a position outside it yields null.
        return super.getItem(position);
    }

    public SearchArticleAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.articles = data;
    }

    protected void bindArticle(BaseViewHolder helper, QueryAll_bean.ResultBean.ArticleListBean value) {

        helper.setText(R.id.tv_title, value.getTitle());
        helper.setText(R.id.tv_name, value.getName());
        // Counts are joined with a fixed suffix, so a read count of 12 shows as "12阅读".
        helper.setText(R.id.tv_read, value.getReadCount() + "阅读");
        helper.setText(R.id.tv_comment, value.getCommentCount() + "评论");
        helper.setText(R.id.tv_time, value.getCreateTime());
        // ll_xian is hidden on each article row.
        helper.getView(R.id.ll_xian).setVisibility(View.GONE);
        Glide.with(mContext)
                .load(value.getPicture())
                .apply(new RequestOptions().placeholder(R.mipmap.noimage)).into((ImageView) helper.getView(R.id.iv_image));

        // The head image gets its own options with a head placeholder and a circle crop; the cover
        // above uses only the noimage placeholder.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
        Glide.with(mContext)
                .load(value.getHeadImage()).apply(options).into((ImageView) helper.getView(R.id.iv_head));

        // Registers rl_article as a child click target, so the item-child click listener receives
        // taps on it.
        helper.addOnClickListener(R.id.rl_article);

    }

    //添加
    public void addArticles(List<QueryAll_bean.ResultBean.ArticleListBean> articleListBeans) {
        // Appends to the articles list and calls no notify method; it needs a non-null list from
        // the constructor.
        this.articles.addAll(articleListBeans);
    }

    //获得
    public QueryAll_bean.ResultBean.ArticleListBean getArticle(int position) {
        // Reads from the articles list, so a position outside it throws IndexOutOfBoundsException
        // rather than returning null.
        return articles.get(position);
    }

}
