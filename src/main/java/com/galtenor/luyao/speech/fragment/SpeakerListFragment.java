/*
 * Shows a paged list of speakers in a pull-to-refresh layout. loadData registers this fragment
 * with ApiClient and asks for the current page, the set type, a fixed 2 and the push alias. The
 * reply comes back through onSuccessWithKey, which parses it with Gson and either replaces the
 * adapter or appends to it. Refresh resets page to 0 and load-more increments it, each before
 * calling loadData. Tapping a row opens that speaker's profile by name and member id.
 */
package com.galtenor.luyao.speech.fragment;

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
import com.galtenor.luyao.speech.adapter.SpeakerList_adapter;
import com.galtenor.luyao.speech.bean.Speaker_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SpeakerListFragment extends Fragment implements ResultListener {
    /**
     * Read only when a request is sent, so setType changes only the requests made after it.
     */
    private int type;
    private ListView listView;
    private View rootView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout noDataLayout;
    /**
     * Page to request. onSuccessWithKey reads it again to choose between replacing and appending,
     * so it must still equal the requested page when the reply comes.
     */
    private int page = 0;
    /** 视图建好前就要求加载（页面在 onCreate 里先调 loadData）：建好视图后再发请求 */
    private boolean loadPending;
    private SpeakerList_adapter adapter;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_speaker, container, false);
        listView = rootView.findViewById(R.id.lv_speaker1);
        noDataLayout = rootView.findViewById(R.id.layout_nodata);
        refreshLayout = rootView.findViewById(R.id.refresh);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 0;
                refreshLayout.resetNoMoreData();
                loadData();
                // finishRefresh(1000) ends the indicator after a fixed delay in milliseconds, not
                // when the reply arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page = page + 1;
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Sends a request that loadData deferred before the views existed. The list, no-data view
        // and refresh layout it fills have just been found above.
        if (loadPending) {
            loadPending = false;
            loadData();
        }
        return rootView;
    }

    public void loadData() {
        if (rootView == null) {
            loadPending = true;
            return;
        }
        // Registers this fragment just before each request so the result reaches onSuccessWithKey
        // here.
        ApiClient.setCallback(this);
        ApiClient.loadQuestionList(page, type, 2, Myapp.getPushAlias());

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
        // Only a reply under AppConfig.suppMemberPath is handled. Replies under any other key
        // change nothing.
        if (key == AppConfig.suppMemberPath) {
            List<Speaker_bean.ResultBean> speakerList = gson.fromJson(result, Speaker_bean.class).getResult();
            // An empty page 0 shows the no-data view. An empty later page keeps the existing rows
            // and calls refreshLayout.finishLoadMoreWithNoMoreData().
            if (speakerList.size() == 0) {
                if (page == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();

                }

            } else {
                noDataLayout.setVisibility(View.GONE);

            }
            // Page 0, or the first reply when no adapter exists yet, builds a new adapter and
            // drops the old rows. A later page appends, even when its list is empty.
            if (adapter != null && page != 0) {
                adapter.addItemList(speakerList);
                adapter.notifyDataSetChanged();


            } else {
                adapter = new SpeakerList_adapter(speakerList, getActivity());
                listView.setAdapter(adapter);
            }
            // The listener is reset on every reply. It reads the adapter field at click time, so
            // clicks always use the current rows.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ApiClient.openProfile(adapter.getItem(position).getName(), adapter.getItem(position).getMemberId(), getContext());

                }
            });
        }

    }

    @Override
    public void onFinish() {

    }
}
