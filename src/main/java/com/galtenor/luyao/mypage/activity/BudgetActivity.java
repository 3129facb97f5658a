/*
 * Lists the user's 学豆 trade records page by page: initView starts the first load, and the refresh
 * and load-more listeners set pageIndex before calling loadBudgetList again. Each reply either
 * rebuilds the adapter for page 0 or appends to it, and it shows or hides the no-data layout. A
 * failed later page rolls pageIndex back so the next load-more retries it.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.adapter.BudgetAdapter;
import com.galtenor.luyao.mypage.bean.TradList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

//学豆收支明细界面
public class BudgetActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.rv_budget)
    RecyclerView rvBudget;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private BudgetAdapter budgetAdapter;
    /**
     * Zero-based page sent as the page parameter; a value of 0 also makes the callback rebuild the
     * adapter.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_budget;
    }

    @Override
    protected void initView() {
        textTitle.setText("学豆收支明细");
        loadBudgetList();
        rvBudget.setLayoutManager(new LinearLayoutManager(this));

    }

    private void loadBudgetList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        // Captured so the callback judges the page it asked for, even if pageIndex has moved
        // before the reply arrives.
        final int requestPage = pageIndex;
        params.put("page", requestPage + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.studyBeanTradListPath, params, new Callback2<TradList_bean>() {
            @Override
            public void onSuccess(TradList_bean tradList_bean) {
                final List<TradList_bean.ResultBean> result = tradList_bean.getResult();
                if (result.size() == 0) {
                    // An empty later page shows the no-more-data footer and leaves the list alone;
                    // an empty first page shows the no-data layout and still installs an empty
                    // adapter.
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // 第一页或尚无适配器时新建，否则追加数据
                if (budgetAdapter == null || requestPage == 0) {
                    budgetAdapter = new BudgetAdapter(R.layout.item_budget, result);
                    rvBudget.setAdapter(budgetAdapter);
                } else {
                    budgetAdapter.addTrades(result);
                    budgetAdapter.notifyDataSetChanged();
                }



            }

            @Override
            public void onFailure(String msg) {
                // Roll back only if no newer request has moved pageIndex: load-more takes it from
                // 2 to 3, page 3 fails, it returns to 2, and the next load-more asks for 3 again.
                if (requestPage > 0 && pageIndex == requestPage) {
                    pageIndex--;
                }
                Toast.makeText(BudgetActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initListener() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                refresh.resetNoMoreData();
                // Together with the no-more-data reset above, going back to 0 makes the callback
                // rebuild the list and lets load-more work again after a refresh.
                pageIndex = 0;
                loadBudgetList();

                // Closes the header after a fixed 1000 ms whether or not the request has answered;
                // finishLoadMore below does the same for the footer.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                pageIndex++;
                loadBudgetList();
                refresh.finishLoadMore(1000);
            }
        });


    }


    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }
}
