/*
 * Shows a paged list from the hubOrderList endpoint and, on tapping a row, opens one of two detail
 * activities chosen by the row's hubType. initView sets the layout manager and loads the first
 * page, initData wires refresh to reset the end-of-list state and page, and load-more to advance
 * page. The page field is shared with the request callbacks, and a result for request code 100
 * reloads from page 0. Each reply is applied as it arrives; only the failure path compares the
 * requested page with the current one.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.mypage.adapter.HubOrderAdapter;
import com.galtenor.luyao.mypage.bean.HubOrder_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConductFragment extends BaseFragment {
    private HubOrderAdapter adapter;
    @BindView(R.id.rv_conduct)
    RecyclerView rvConduct;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    private int page = 0;
    Unbinder unbinder;


    @Override
    protected void initView() {
        rvConduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadOrders();
    }

    private void loadOrders() {
        Map<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("page", page + "");
        // Kept so the callbacks know which page this reply belongs to after page may have moved
        // on.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubOrderList, params, new Callback2<HubOrder_bean>() {
            @Override
            public void onSuccess(HubOrder_bean order_bean) {
                List<HubOrder_bean.ResultBean> result = order_bean.getResult();
                // An empty later page calls refresh.finishLoadMoreWithNoMoreData() and returns before the adapter is touched.
                // An empty page 0 shows the no-data layout and still installs an empty adapter.
                if (result.size() == 0) {
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 always gets a fresh adapter, which is how refresh and the
                // request-code-100 reload replace the old rows; a later page appends when an
                // adapter exists, or builds one if none was made yet.
                if (adapter != null && requestPage != 0) {
                    adapter.addOrders(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new HubOrderAdapter(R.layout.item_order, result);
                    rvConduct.setAdapter(adapter);
                }
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // hubType 1 opens CircleDetailsActivity; any other value opens
                        // UnionHubDetailActivity. Both receive the row's hubId.
                        if (ConductFragment.this.adapter.getOrder(position).getHubType() == 1) {
                            Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                            intent.putExtra("hubId", ConductFragment.this.adapter.getOrder(position).getHubId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), UnionHubDetailActivity.class);
                            intent.putExtra("hubId", ConductFragment.this.adapter.getOrder(position).getHubId());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Undo the load-more increment only when page still equals the failed request's
                // page, so a refresh that has since reset page to 0 is left alone.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
                // getActivity returns null once the fragment is detached, and a late reply must
                // not build a Toast then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more after an earlier empty page called
                // finishLoadMoreWithNoMoreData.
                refresh.resetNoMoreData();
                page = 0;
                loadOrders();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. loadOrders captures this field when the request
                // is sent.
                page++;
                loadOrders();
                refresh.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 triggers the reload; the result code and data are not read, and
        // the reload goes through the page-0 branch that replaces the adapter.
        if (requestCode == 100) {
            page = 0;
            loadOrders();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conduct;
    }
}
