/*
 * Shows a paged, pull-to-refresh list of the user's enrolled lessons (request type "2") and opens
 * LiveActivity for a tapped row. initView sets up the RecyclerView and loads page 0. initData
 * wires pull-down to reset the shared page counter and reload, and pull-up to advance the counter
 * and load the next page. Each loadLiveList call captures the page it asked for, so its async
 * callback can decide whether to replace or append rows and, on failure, whether to roll the
 * counter back. The empty-state layout is toggled from these callbacks.
 */
package com.galtenor.luyao.consult.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.consult.adapter.LiveAdapter;
import com.galtenor.luyao.consult.bean.LiveList_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class EndsignedupFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.recycler_List_display)
    RecyclerView recyclerListDisplay;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private LiveAdapter adapter = null;
    /**
     * Zero-based page counter shared by the refresh, load-more and response callbacks.
     */
    int page = 0;

    @Override
    protected void initView() {
        recyclerListDisplay.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadLiveList();
    }

    private void loadLiveList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        // Snapshot of the requested page; the callbacks compare it with the live counter, which
        // may have moved before the response arrives.
        final int requestPage = page;
        map.put("page", "" + requestPage);
        map.put("type", "2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myEnrollLessonListPath, map, new Callback2<LiveList_bean>() {
            @Override
            public void onSuccess(LiveList_bean liveList_bean) {
                List<LiveList_bean.ResultBean> beans = liveList_bean.getResult();
                // An empty page after the first means the list is exhausted: the footer switches
                // to no-more-data, which blocks pull-ups until a pull-down resets it, and the rows
                // already shown stay. An empty first page shows the no-data layout and still
                // installs an empty adapter.
                if (beans.size() == 0) {
                    if (requestPage > 0) {//页数大于0，且查询不到数据
                        //没有更多数据
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // New rows are appended only when an adapter exists and the requested page is above
                // 0. Page 0 always gets a fresh adapter, so a pull-down refresh drops the old rows.
                if (adapter != null && requestPage != 0) {
                    //当前不是第一页，说明为上拉加载
                    adapter.addBeans(beans);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new LiveAdapter(R.layout.item_live, beans);
                    recyclerListDisplay.setAdapter(adapter);
                }
                // The listener is set again after every load because page 0 builds a new adapter.
                // Rows are read through the fragment's adapter field, since the callback parameter
                // of the same name shadows it.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                        Myapp.setUserType(1);
                        switch (view.getId()) {
                            // The play icon opens the live screen only for content type 2, while a
                            // tap on the row body opens it for any type.
                            case R.id.iv_type://观看直播
                                if (EndsignedupFragment.this.adapter.getBean(i).getContentType() == 2) {
                                    //2 直播
                                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                                    intent.putExtra("openClassId", EndsignedupFragment.this.adapter.getBean(i).getOpenClassId());
                                    startActivity(intent);
                                }
                                break;
                            case R.id.relative:
                                Intent intent = new Intent(getActivity(), LiveActivity.class);
                                intent.putExtra("openClassId", EndsignedupFragment.this.adapter.getBean(i).getOpenClassId());
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // A failed load-more undoes its increment so the next pull-up retries the same
                // page. For example, if page 2 fails, page goes back to 1 and the next pull-up
                // asks for 2 again. The rollback is skipped if a pull-down has since reset the
                // counter.
                if (requestPage > 0 && page == requestPage) {
                    page -= 1;
                } else if (requestPage == 0 && adapter == null) {
                    // Reached only for a failed first page when no adapter exists yet, that is,
                    // when nothing was ever loaded.
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {//下拉
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                // Clearing the no-more-data flag lets pull-up work again after an earlier page
                // came back empty.
                refresh.resetNoMoreData();
                loadLiveList();
                // The spinner closes after a fixed 1000 ms, whenever the request returns;
                // load-more below does the same.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page += 1;
                loadLiveList();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endsignedup;
    }

}
