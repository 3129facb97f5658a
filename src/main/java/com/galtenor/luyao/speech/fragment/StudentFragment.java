/*
 * Shows one paged list of speeches, requested with type "1" and sortby "2", inside a
 * pull-to-refresh layout with load-more. initView loads page 0, and initData wires refresh, which
 * sets page to 0, and load-more, which increments it. Both send their page to loadPage. The
 * callback replaces the adapter for page 0 and appends later pages, and on failure it rolls the
 * counter back and shows the message as a toast. Showing the fragment again reloads page 0.
 */
package com.galtenor.luyao.speech.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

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

public class StudentFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.my_list)
    MyListView myList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Highest page requested by refresh or load-more. loadPage receives its page as an argument
     * and reads this field only on failure.
     */
    private int page = 0;
    private Speech_Video_Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student;
    }

    @Override
    protected void initView() {

        loadPage(0);

    }

    /**
     * pageNo is captured by the callback, so each reply is treated as the page it asked for,
     * whatever page holds when the reply arrives.
     */
    private void loadPage(int pageNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageNo + "");
        map.put("type", "1");
        map.put("sortby", "2");
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.speechListPath, map, new Callback2<Speech_bean>() {
            @Override
            public void onSuccess(Speech_bean speech_bean) {
                List<Speech_bean.ResultBean> result = speech_bean.getResult();

                // An empty page 0 still installs an empty adapter. Only an empty later page calls
                // refresh.finishLoadMoreWithNoMoreData().
                if (result.size() == 0) {
                    if (pageNo > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }

                // Page 0 always gets a new adapter, dropping the old rows. A later page appends
                // only if an adapter already exists; otherwise it also builds a new list.
                if (adapter != null && pageNo != 0) {
                    adapter.addItemList(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new Speech_Video_Adapter(result, getActivity());
                    myList.setAdapter(adapter);
                }
                // setType and the click listener run after every successful page. The listener
                // reads the adapter field at click time and uses the current rows.
                adapter.setType(AppConfig.speechType);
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
                // Undoes onLoadMore's increment only while this failed page is still the latest
                // request. For example, page 2 fails with page at 2, so page drops to 1 and the
                // next load-more retries page 2.
                if (pageNo > 0 && page == pageNo) {
                    page--;
                }
                // The reply can arrive after the fragment has left its activity, and a toast needs
                // that activity as its context, so the message is shown only while it is attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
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
                // Clears the no-more-data state left by an empty later page, so load-more works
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
                // The load-more indicator ends after a fixed 1000 ms delay, not when the reply
                // arrives.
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
