/*
 * Shows a paged list of speech items from the speech-list endpoint in a MyListView, with
 * pull-to-refresh and load-more. loadPage takes the page number explicitly. Refresh and re-showing
 * the fragment request page 0, which replaces the adapter, while load-more increments page and
 * appends. Each successful response sets the adapter's type to AppConfig.stateQ and reinstalls an
 * item click listener that opens the detail screen for the tapped speech.
 */
package com.galtenor.luyao.ask.fragment;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class FilmFragment extends BaseFragment
{
    @BindView(R.id.my_list)
    MyListView myList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    private Speech_Video_Adapter adapter;
    /**
     * Page of the latest load-more. Refresh and onHiddenChanged reset it to 0, and a failed
     * load-more decrements it.
     */
    private int page = 0;

    @Override
    protected void initView()
    {
        loadPage(0);
    }

    private void loadPage(final int pageNumber)
    {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("page", pageNumber + "");
        stringHashMap.put("type", "4");
        stringHashMap.put("sortby", "2");
        stringHashMap.put("token", Myapp.getPushAlias());

        HttpClient.getInstance().postJson(
                AppConfig.baseHost,
                AppConfig.speechListPath,
                stringHashMap,
                new Callback2<Speech_bean>() {
                    @Override
                    public void onSuccess(Speech_bean bean)
                    {
                        final List<Speech_bean.ResultBean> resultBeanList = bean.getResult();
                        // An empty later page calls refresh.finishLoadMoreWithNoMoreData() but does not return, so the empty
                        // list still goes through addItemList below.
                        if (resultBeanList.size() == 0) {
                            if (pageNumber > 0) {
                                refresh.finishLoadMoreWithNoMoreData();
                            }
                        }

                        // With no adapter yet, or for page 0, a new adapter is built so the list
                        // restarts; any later page appends.
                        if (adapter == null || pageNumber == 0) {
                            adapter = new Speech_Video_Adapter(resultBeanList, getActivity());
                            myList.setAdapter(adapter);
                        } else {
                            adapter.addItemList(resultBeanList);
                            adapter.notifyDataSetChanged();
                        }
                        adapter.setType(AppConfig.stateQ);
                        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // The row's speechId is sent under the key videoClipId, together
                                // with the same stateQ type given to the adapter.
                                int videoClipId = adapter.getItem(position).getSpeechId();
                                Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                                intent.putExtra("type", AppConfig.stateQ);
                                intent.putExtra("videoClipId", videoClipId);
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String desc)
                    {
                        // Rolls page back only if it still equals the failed page, so the next
                        // load-more asks for the same page again. Example: page 3 fails, page
                        // becomes 2, and the next load-more requests 3.
                        if (pageNumber > 0 && page == pageNumber) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void initData()
    {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                page = 0;
                // Clearing the no-more-data state lets load-more run again after an earlier empty
                // page.
                refresh.resetNoMoreData();
                loadPage(0);
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                page++;
                loadPage(page);
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads from page 0, replacing any pages
        // appended before.
        if (!hidden) {
            page = 0;
            loadPage(0);
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_film;
    }


}
