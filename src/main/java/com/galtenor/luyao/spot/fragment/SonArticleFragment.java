package com.galtenor.luyao.spot.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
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

/**
 * One article category page: a paged article list for one menu id, with pull-to-refresh and
 * load-more. Use {@link #newInstance} to create it.
 */
public class SonArticleFragment extends Fragment {
    private static final String ARG_MENU_ID = "menuId";

    private LinearLayout layoutNodata;
    private RecyclerView rvArticle;
    private SmartRefreshLayout refresh;

    /**
     * Article menu id sent as "classify"; "0" is the 推荐 (all) tab.
     */
    private String menuId;
    private ArticleAdapter adapter;
    private int page = 0;

    public SonArticleFragment() {
        // Required empty public constructor
    }

    /**
     * menuId is the article menu id the page lists; the first argument is not used.
     */
    public static SonArticleFragment newInstance(String unused, String menuId) {
        SonArticleFragment fragment = new SonArticleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MENU_ID, menuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            menuId = getArguments().getString(ARG_MENU_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sonarticle, container, false);
        layoutNodata = (LinearLayout) view.findViewById(R.id.layout_nodata);
        rvArticle = (RecyclerView) view.findViewById(R.id.rv_article);
        refresh = (SmartRefreshLayout) view.findViewById(R.id.refresh);
        rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadArticles();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.resetNoMoreData();
                // Page 0 makes the reply replace the list instead of appending to it.
                page = 0;
                loadArticles();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadArticles();
                refresh.finishLoadMore(1000);
            }
        });
        return view;
    }

    private void loadArticles() {
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", requestPage + "");
        map.put("sortby", "1");
        map.put("classify", menuId == null ? "0" : menuId);
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.articleListPath, map, new Callback2<ArticleList_bean>() {
            @Override
            public void onSuccess(ArticleList_bean bean) {
                // The view may be gone when a late reply arrives.
                if (rvArticle == null || bean == null || bean.getResult() == null) {
                    return;
                }
                // A later page requested before a refresh belongs to the old list.
                if (requestPage > page) {
                    return;
                }
                List<ArticleList_bean.ResultBean> result = bean.getResult();
                // An empty later page only tells the refresh layout there is no more; an empty
                // first page shows the no-data view.
                if (result.size() == 0) {
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                if (adapter != null && requestPage != 0) {
                    adapter.addArticles(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new ArticleAdapter(R.layout.item_article, result);
                    rvArticle.setAdapter(adapter);
                }
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        ArticleList_bean.ResultBean article = adapter.getArticle(position);
                        Intent intent = new Intent(getActivity(), ArticleWebActivity.class);
                        intent.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + article.getArticleId()
                                + "&memberId=" + article.getMemberId() + "&token=" + Myapp.getPushAlias());
                        intent.putExtra("title", "详情");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                if (requestPage > 0 && requestPage == page) {
                    page--;
                }
                if (rvArticle != null && getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply arriving after this finds no list and is dropped.
        rvArticle = null;
    }

    /**
     * Named by AsksortFragment's listener field; this page calls no host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
