/*
 * Shows one paged list of speeches, requested with type "3" and sortby "2", inside a
 * pull-to-refresh layout with load-more. The shared page counter is set to 0 by refresh and
 * incremented by load-more before each loadPage call, and it is stepped back when a later page
 * fails. The reply for page 0 replaces the adapter, and later pages are appended to it. Showing
 * the fragment again restarts at page 0. Tapping a row opens SpeechDetailActivity with that row's
 * speech id.
 */
package com.galtenor.luyao.speech.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.adapter.Speech_Video_Adapter;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.galtenor.luyao.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class WorldFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.my_list)
    MyListView myList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Highest page asked for by refresh or load-more. loadPage takes its page as an argument and
     * reads this field only when a request fails.
     */
    private int page = 0;
    private Speech_Video_Adapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_world;
    }

    @Override
    protected void initView() {

        loadPage(0);

    }

    /**
     * The callback captures pageNo, so each reply is handled as the page it requested even if page
     * has changed meanwhile. The token is the push alias from Myapp.
     */
    private void loadPage(int pageNo) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageNo + "");
        map.put("type", "3");
        map.put("sortby", "2");
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.speechListPath, map, new Callback2<Speech_bean>() {
            @Override
            public void onSuccess(Speech_bean speech_bean) {
                List<Speech_bean.ResultBean> result = speech_bean.getResult();

                // An empty first page still yields an empty adapter below. refresh.finishLoadMoreWithNoMoreData() is reached
                // only for an empty later page.
                if (result.size() == 0) {
                    if (pageNo > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }

                // Page 0 always builds a new adapter and drops earlier rows. A later page appends
                // only when an adapter already exists; otherwise it too starts a new list.
                if (adapter != null && pageNo != 0) {
                    adapter.addItemList(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new Speech_Video_Adapter(result, getActivity());
                    myList.setAdapter(adapter);
                }
                adapter.setType(AppConfig.speechType);
                // Reset after every successful page, replacing the previous listener. At click
                // time it reads the adapter field, so it uses the current rows.
                myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        int speechId = adapter.getItem(position).getSpeechId();
                        Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                        intent.putExtra("type", AppConfig.speechType);
                        intent.putExtra("videoClipId", speechId);
                        startActivity(intent);

                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                // Steps back onLoadMore's increment only when this failed page is still the latest
                // request. For example, page 4 fails with page at 4, so page becomes 3 and the
                // next load-more asks for 4 again. A failed page 0 leaves page unchanged.
                if (pageNo > 0 && page == pageNo) {
                    page--;
                }
            }
        });


    }

    @Override
    protected void initData() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state set by an empty later page, so load-more works
                // again after the refresh.
                refresh.resetNoMoreData();
                page = 0;
                loadPage(page);
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadPage(page);
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            page = 0;
            loadPage(0);
        }
    }
}
