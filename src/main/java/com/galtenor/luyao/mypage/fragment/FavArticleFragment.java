/*
 * Shows the user's favourite articles as a paged list, with pull-to-refresh back to page 0 and
 * load-more for the next page. Both listeners adjust the shared page field and then call
 * loadArticles, which posts the page and token. A response for page 0 replaces the adapter and a
 * later page appends to it. Tapping an item opens ArticleWebActivity on a detail URL built from
 * that article.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.spot.adapter.ArticleAdapter;
import com.galtenor.luyao.spot.bean.ArticleList_bean;
import com.galtenor.luyao.web.ArticleWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class FavArticleFragment extends BaseFragment {

    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    private ArticleAdapter articleAdapter;
    /**
     * Zero-based page index read by loadArticles. It is reset by refresh, raised by load-more and
     * stepped back when a later page fails.
     */
    private int page=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fav_article;
    }

    @Override
    protected void initView() {
        rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadArticles();
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Undoes the no-more-data state, so load-more can fire again after refreshing.
                refresh.resetNoMoreData();
                page = 0;
                loadArticles();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request reads this field when it is built, so it must be advanced
                // before the request.
                page++;
                loadArticles();
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadArticles() {
        // Fixed at call time because refresh or load-more may change the field before this
        // response arrives.
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("page",page+"");
        map.put("token",Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.favArticleListPath, map, new Callback2<ArticleList_bean>() {
            @Override
            public void onSuccess(ArticleList_bean list_bean) {
                List<ArticleList_bean.ResultBean> result = list_bean.getResult();
                // An empty later page marks the end of the list and returns without touching the
                // adapter. An empty first page shows the empty view and rebuilds the adapter on
                // the empty list, clearing any earlier rows.
                if (result.size()==0){
                    if (requestPage>0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // A missing adapter also takes this branch, so a later page that answers first
                // becomes the whole list instead of being appended to nothing.
                if (articleAdapter==null||requestPage==0){
                    articleAdapter = new ArticleAdapter(R.layout.item_article, result);
                    rvArticle.setAdapter(articleAdapter);
                }else {
                    articleAdapter.addArticles(result);
                    articleAdapter.notifyDataSetChanged();
                }
                // Reattached after every success; it reads the articleAdapter field when tapped,
                // so it follows whichever adapter is current.
                articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
                        // The query string carries the tapped article's articleId and memberId
                        // plus the current token. For example, article 7 by member 3 gives
                        // "?articleId=7&memberId=3&token=" followed by the alias.
                        intent.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + articleAdapter.getArticle(position).getArticleId() + "&memberId=" + articleAdapter.getArticle(position).getMemberId()+"&token="+Myapp.getPushAlias());
                        intent.putExtra("title", "详情");
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void onFailure(String msg) {
                // Steps back only a failed later page whose number still matches the field. For
                // example, if page 3 fails, page becomes 2 and the next load-more retries 3. A
                // refresh that already reset page to 0 is not disturbed.
                if (requestPage>0&&page==requestPage){
                    page--;
                }
            }
        });
    }
}
