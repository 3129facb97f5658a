/*
 * Shows a paged list of speeches for the set type in a pull-to-refresh layout. loadVideoList
 * registers this fragment with ApiClient and sends the current page, type, a fixed 2 and the push
 * alias, or defers the request until onCreateView if the views are not built yet. onSuccessWithKey
 * handles only replies keyed by AppConfig.recomSpeechPath: it parses them with Gson, toggles the
 * no-data view, and replaces or appends adapter rows. Tapping a row opens SpeechDetailActivity
 * with the row's speech id.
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
import com.galtenor.luyao.speech.adapter.Speech_Video_Adapter;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VideoListFragment extends Fragment implements ResultListener {
    /**
     * Read only when a request is sent, so setType applies to later requests only.
     */
    private int type;
    private Speech_Video_Adapter adapter;
    private ListView listView;
    private View rootView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout noDataLayout;
    /**
     * Page to request. onSuccessWithKey reads it again when the reply comes to choose between
     * replacing and appending.
     */
    private int page = 0;
    /** 视图建好前就要求加载（页面在 onCreate 里先调 loadVideoList）：建好视图后再发请求 */
    private boolean loadPending;

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_speech1, container, false);
        listView = rootView.findViewById(R.id.lv_speech1);

        noDataLayout = rootView.findViewById(R.id.layout_nodata);
        refreshLayout = rootView.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // page must be 0 before loadVideoList, which reads the field. Here the request is
                // sent before refreshLayout.resetNoMoreData(), the reverse of the other list fragments.
                page = 0;
                loadVideoList();
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page = page + 1;
                loadVideoList();
                // finishLoadMore(1000) ends the indicator after a fixed delay, not when the reply
                // arrives.
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Sends a request that loadVideoList deferred before the views existed, now that the list
        // and layouts are bound.
        if (loadPending) {
            loadPending = false;
            loadVideoList();
        }
        return rootView;
    }

    public void loadVideoList() {
        if (rootView == null) {
            loadPending = true;
            return;
        }
        // Registers this fragment just before each request so the parsed result arrives in
        // onSuccessWithKey here.
        ApiClient.setCallback(this);

        ApiClient.loadTokenInfo(page, type, 2, Myapp.getPushAlias());
    }

    @Override
    public void onSuccess2(String msg) {

    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onLoginInvalid() {
        // Sends the user to the login screen. The other empty callbacks ignore their messages.
        ApiClient.openLoginScreen(getContext());
    }

    @Override
    public void onSuccessWithKey(String key, String result) {
        Gson gson = new Gson();
        // Replies under any other key change nothing here.
        if (key == AppConfig.recomSpeechPath) {//演讲列表
            List<Speech_bean.ResultBean> speechList = gson.fromJson(result, Speech_bean.class).getResult();
            // An empty page 0 shows the no-data view. An empty later page leaves the rows and
            // calls refreshLayout.finishLoadMoreWithNoMoreData().
            if (speechList.size() == 0) {
                if (page == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {

                noDataLayout.setVisibility(View.GONE);

            }

            // Page 0, or the first reply when no adapter exists, builds a fresh adapter and drops
            // the old rows. A later page appends its rows, even an empty list.
            if (adapter != null && page != 0) {
                adapter.addItemList(speechList);
                adapter.notifyDataSetChanged();
            } else {
                adapter = new Speech_Video_Adapter(speechList, getActivity());
                // The type is set only on a newly built adapter. Appended pages keep that
                // adapter's type.
                adapter.setType(AppConfig.speechType);
                listView.setAdapter(adapter);
            }
            // Set again on every handled reply, replacing the previous listener. It reads the
            // adapter field at click time, so it always uses the current adapter.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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


    }


    @Override
    public void onFinish() {

    }
}
