/*
 * Shows a paged list of speech videos for the set type in a pull-to-refresh layout. loadSpeechList
 * registers this fragment with ApiClient and requests the current page. If the views do not exist
 * yet, it defers the request until onCreateView. onSuccessWithKey handles only the video-list
 * reply: it parses the reply with Gson, toggles the no-data view, then replaces or appends adapter
 * rows. Refresh sets page to 0 and load-more increments it before each request. Tapping a row
 * opens SpeechDetailActivity with the row's video clip id.
 */
package com.galtenor.luyao.speech.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.adapter.Speech_adapter;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SpeechListFragment extends Fragment implements ResultListener {
    /**
     * Read each time a request is sent, so setType affects only later requests.
     */
    private int type;
    private Speech_adapter adapter;
    private ListView listView;
    private View rootView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout noDataLayout;
    /**
     * Holds only the rows of the latest reply, not the whole list. Each reply overwrites it.
     */
    private List<Speech_bean.ResultBean> speechList;
    /**
     * Requested page. onSuccessWithKey reads it when the reply comes, so replace-or-append follows
     * its value at that moment.
     */
    private int page = 0;
    /** 视图建好前就要求加载（页面在 onCreate 里先调 loadSpeechList）：建好视图后再发请求 */
    private boolean loadPending;

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_speech1, container, false);
        listView = rootView.findViewById(R.id.lv_speech1);
        refreshLayout = rootView.findViewById(R.id.refresh);

        noDataLayout = rootView.findViewById(R.id.layout_nodata);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 0;
                refreshLayout.resetNoMoreData();
                loadSpeechList();
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page = page + 1;
                loadSpeechList();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Sends a request that loadSpeechList recorded before the views existed, now that the list
        // and layouts are bound.
        if (loadPending) {
            loadPending = false;
            loadSpeechList();
        }
        return rootView;
    }

    public void loadSpeechList() {
        if (rootView == null) {
            loadPending = true;
            return;
        }
        // Registers this fragment immediately before each request so the parsed result comes back
        // to onSuccessWithKey.
        ApiClient.setCallback(this);

        ApiClient.loadVideoList(page, type, 2, Myapp.getPushAlias());
    }

    @Override
    public void onSuccessWithKey(String key, String result) {
        Gson gson = new Gson();
        // Any reply under another key is ignored here.
        if (key == AppConfig.videoListPath) {//演讲列表
            speechList = gson.fromJson(result, Speech_bean.class).getResult();
            // An empty page 0 shows the no-data view. An empty later page keeps the rows and calls
            // refreshLayout.finishLoadMoreWithNoMoreData().
            if (speechList.size() == 0) {
                if (page == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {

                noDataLayout.setVisibility(View.GONE);

            }

            // Page 0, or no adapter yet, builds a fresh adapter and drops earlier rows. A later
            // page appends its rows, even an empty list.
            if (adapter != null && page != 0) {
                adapter.addItemList(speechList);
                adapter.notifyDataSetChanged();
            } else {
                adapter = new Speech_adapter(speechList, getActivity());
                // The type is set only when a new adapter is built. Appended pages keep the type
                // already set on that adapter.
                adapter.setType(AppConfig.pendingCount);
                listView.setAdapter(adapter);
            }
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row's videoClipId is sent under the extra key "videoClipId", with
                    // AppConfig.pendingCount under "type".
                    int videoClipId = adapter.getItem(position).getVideoClipId();
                    Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                    intent.putExtra("type", AppConfig.pendingCount);
                    intent.putExtra("videoClipId", videoClipId);
                    startActivity(intent);

                }
            });

        }


    }

    @Override
    public void onSuccess2(String msg) {

    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }
}
