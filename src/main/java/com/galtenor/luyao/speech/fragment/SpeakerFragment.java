/*
 * Shows speakers page by page in a ListView inside a SmartRefreshLayout. Pull-to-refresh sets
 * mPage to 0 and load-more adds 1; both then call initData, which requests that page for mType.
 * getDataSuccess parses the reply with Gson, shows the empty layout or the no-more-data footer,
 * and replaces the adapter on page 0 or appends to it on later pages. Nothing requests data when
 * the view is created, so the first page comes from a refresh or a caller of initData, and setType
 * must come before that.
 */
package com.galtenor.luyao.speech.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.constant.Constant;
import com.galtenor.luyao.network.ApiCallback;
import com.galtenor.luyao.network.CallBackUtils;
import com.galtenor.luyao.speech.adapter.SpeakerList_adapter;
import com.galtenor.luyao.speech.bean.Speaker_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SpeakerFragment extends Fragment implements ApiCallback {

    private View view;
    private ListView mLisview;
    private SpeakerList_adapter mAdapter;
    private LinearLayout layoutNodata;
    private SmartRefreshLayout mRefresh;
    private int mPage = 0;//默认加载第一页的数据 每次上拉刷新+1
    private int mType;

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_speaker, container, false);
        mLisview = view.findViewById(R.id.lv_speaker1);
        layoutNodata = view.findViewById(R.id.layout_nodata);
        mRefresh = view.findViewById(R.id.refresh);
        mRefresh.setEnableLoadmore(true);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back at page 0, the reply rebuilds the adapter instead of appending to it.
                // resetNoMoreData re-enables load-more after an earlier end of list.
                mPage = 0;
                mRefresh.resetNoMoreData();
                initData();
                // finishRefresh(1000) closes the header after a fixed 1000 ms, whenever the reply
                // arrives; finishLoadmore below does the same for the footer.
                mRefresh.finishRefresh(1000);
            }
        });

        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPage++;
                initData();
                mRefresh.finishLoadmore(1000);
            }
        });
        return view;
    }

    public void initData() {
        // The fragment registers with CallBackUtils before each request, so its ApiCallback
        // methods are the ones CallBackUtils calls back.
        CallBackUtils.setCallBack(this);
        CallBackUtils.getSpeakerList(mPage, mType, 2, Myapp.getToken());
    }

    @Override
    public void doDataSuccess(String data) {

    }

    @Override
    public void doDataFailed(String data) {

    }

    @Override
    public void doDataInvalid() {
        CallBackUtils.goLogin(getContext());
    }

    @Override
    public void getDataSuccess(String type, String data) {
        Gson gson = new Gson();
        // Only replies tagged TYPE_GET_SPEAKER_LIST are handled; any other type is ignored.
        if (type == Constant.TYPE_GET_SPEAKER_LIST) {
            Speaker_bean speaker_bean = gson.fromJson(data, Speaker_bean.class);
            List<Speaker_bean.ResultBean> list = speaker_bean.getResult();

            if (list.size() == 0) {             //展示没有数据界面
                // For example, load-more took mPage to 2 and page 2 came back empty. The footer
                // switches to no-more-data, and the list keeps pages 0 and 1.
                if (mPage == 0) {
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {                        //上拉刷新没有数据
                    mRefresh.finishLoadmoreWithNoMoreData();
                }
            } else {
                layoutNodata.setVisibility(View.GONE);
            }

            // On page 0 the old adapter and its items are dropped, even when the new list is
            // empty.
            if (mAdapter == null || mPage == 0) {          //首次加载或下拉刷新
                mAdapter = new SpeakerList_adapter(list, getActivity());
                mLisview.setAdapter(mAdapter);
            } else {
                mAdapter.addItemList(list);
                mAdapter.notifyDataSetChanged();
            }

            // The listener is set again on every reply. It reads mAdapter at click time, so it
            // uses the current adapter's item at that position.
            mLisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped speaker's name and memberId are passed on to open that member's
                    // page.
                    CallBackUtils.goMemberHome(mAdapter.getItem(position).getName(),mAdapter.getItem(position).getMemberId(), getContext());
                }
            });
        }
    }

    @Override
    public void doDataError() {

    }
}
