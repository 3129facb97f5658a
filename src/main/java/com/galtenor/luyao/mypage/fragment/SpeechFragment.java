/*
 * Shows a paged list of speeches from the favourite-speech endpoint. All pages are accumulated in
 * one list that the adapter wraps. The adapter is created once in initView over the speeches list,
 * and each successful response appends to that list and notifies the adapter. Pull-to-refresh and
 * returning from the detail screen (request code 10) clear the list and restart at page 0.
 * Load-more advances page and requests the next page. The field page and the request's page
 * parameter are compared to drop late responses and to roll back after failures.
 */
package com.galtenor.luyao.mypage.fragment;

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
import com.galtenor.luyao.mypage.adapter.SpeechAdaptr;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeechFragment extends BaseFragment {

    /**
     * The same instance is passed to the adapter, so clearing or appending here shows up after
     * notifyDataSetChanged without building a new adapter.
     */
    private List<Speech_bean.ResultBean> speeches = new ArrayList<>();

    @BindView(R.id.lv_speech1)
   RecyclerView lvSpeech1;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    Unbinder unbinder;
    private SpeechAdaptr adapter;
    int page = 0;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speech2;
    }


    @Override
    protected void initView() {
        speeches.clear();
        // The no-data view starts visible and is hidden only once a response leaves the list
        // non-empty.
        layoutNodata.setVisibility(View.VISIBLE);
        loadSpeeches(page);
        adapter = new SpeechAdaptr(R.layout.item_speech_video, speeches);

        lvSpeech1.setAdapter(adapter);
        lvSpeech1.setLayoutManager(new LinearLayoutManager(getActivity()));



    }

    @Override
    protected void initData() {
        //刷新加载的监听事件
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                speeches.clear();
                // Notified right after clearing, so the old rows disappear before page 0 arrives.
                adapter.notifyDataSetChanged();
                page = 0;
                loadSpeeches(page);
                refresh.finishRefresh(1000);


            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advanced before the request; a failed request moves it back.
                page++;
                loadSpeeches(page);
                refresh.finishLoadMore(1000);
                // Runs as soon as the request is sent, before its items are appended; the success
                // callback notifies again.
                adapter.notifyDataSetChanged();

            }
        });
    }


    private void loadSpeeches(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("page", page + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.favSpeechListPath, map, new Callback2<Speech_bean>() {
            @Override
            public void onSuccess(Speech_bean speechBean) {
                // Drops responses for pages beyond the current one. For example, load-more asks
                // for page 2, then a refresh sets page to 0. When the page-2 response arrives, 2 >
                // 0, so it is ignored. Responses for lower pages still pass.
                if (page > SpeechFragment.this.page) {
                    return;
                }
                speeches.addAll(speechBean.getResult());
                // Tests the whole accumulated list, not this page's result. The no-more-data
                // branch therefore runs only when the list is still empty on a page above 0. An
                // empty page after non-empty ones adds nothing and hides the no-data view.
                if (speeches.size() == 0) {
                    if (page == 0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                    } else {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;

                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }


                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Looks the item up in the accumulated list by adapter position, which
                        // matches because the adapter wraps this same list.
                        int speechId = speeches.get(position).getSpeechId();

                        Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                        //传递参数
                        intent.putExtra("type", AppConfig.stateQ);
                        intent.putExtra("videoClipId", speechId);
                        startActivityForResult(intent, 10);


                    }
                });
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String msg) {
                // Rolls back only if this request's page is still the current one, so a refresh
                // that has reset page to 0 is not undone.
                if (page > 0 && SpeechFragment.this.page == page) {
                    SpeechFragment.this.page--;
                }
                // A failure with nothing loaded leaves the no-data view showing.
                if (speeches.isEmpty()) {
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen clears the list and reloads it from page 0, so later
        // pages load again on the next pulls.
        if (requestCode == 10){
            speeches.clear();
            page = 0;
            loadSpeeches(page);
            adapter.notifyDataSetChanged();
        }

    }


}
