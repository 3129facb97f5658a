/*
 * Shows the income-and-refund message list. It posts paged requests with bigType 1 to the same
 * message list endpoint and fills a RecyclerView through ReceivablesAdapter. Refresh sets page to
 * 0 and load-more increments it, each before calling loadReceivables. Every request captures its
 * own page together with a generation counter that grows with each page-0 load. As a result,
 * responses that predate the latest refresh are dropped, and each response is applied according to
 * the page it asked for.
 */
package com.galtenor.luyao.news.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.adapter.ReceivablesAdapter;
import com.galtenor.luyao.news.bean.MessageList_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 收入退款
 */
public class ReceivablesActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ReceivablesAdapter receivablesAdapter;

    /**
     * Zero-based page index for the next request; a failed load-more steps it back so that page is
     * requested again.
     */
    private int page = 0;
    /**
     * Counts page-0 loads; a callback whose captured value differs from it belongs to an earlier
     * list and is ignored.
     */
    private int loadGeneration = 0;

    @Override
    protected void initView() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        textTitle.setText("收入退款");
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadReceivables();
    }

    @Override
    protected void initData() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.resetNoMoreData();
                page = 0;
                loadReceivables();
                // Ends the refresh indicator after one second, independent of when the response
                // arrives.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadReceivables();
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadReceivables() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("page", page + "");
        map.put("bigType","1");
        // Only a fresh first page starts a new generation; load-more requests share the generation
        // of the list they extend.
        if (page == 0) {
            loadGeneration++;
        }
        // Captured so the callback chooses between append and replace by the page it requested,
        // even if page changes before the response arrives.
        final int requestPage = page;
        final int requestGeneration = loadGeneration;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.messageNewListPath, map, new Callback2<MessageList_bean>() {
            @Override
            public void onSuccess(MessageList_bean bean) {
                // E.g. a page-2 response that arrives after a refresh raised the generation from 3
                // to 4 is discarded instead of being appended to the new list.
                if (requestGeneration != loadGeneration) {
                    return;
                }
                List<MessageList_bean.ResultBean> comments = bean.getResult();
                // An empty later page closes load-more and keeps the existing rows; an empty first
                // page shows the placeholder and installs an empty adapter.
                if (comments.size() == 0) {
                    if (requestPage > 0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else
                        layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // A first-page response replaces the adapter; later pages append to it.
                if (receivablesAdapter != null && requestPage != 0){
                    receivablesAdapter.appendBeans(comments);
                    receivablesAdapter.notifyDataSetChanged();
                }else {
                    receivablesAdapter = new ReceivablesAdapter(R.layout.item_messagelist,comments);
                    rvComment.setAdapter(receivablesAdapter);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Steps page back only if the failure belongs to the current list and page still
                // equals the one requested; e.g. if load-more has already moved page from 2 to 3,
                // a late failure for page 2 leaves it at 3.
                if (requestGeneration == loadGeneration && requestPage > 0 && page == requestPage) {
                    page -= 1;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivables;
    }
}
