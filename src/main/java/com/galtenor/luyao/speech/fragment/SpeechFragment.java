/*
 * Lists speeches page by page in a ListView wrapped by a SmartRefreshLayout and opens
 * SpeechDetailActivity for a tapped item. A refresh sets mPage to 0 and a load-more adds 1; each
 * then calls initData, which requests the speech list for that page and mType. getDataSuccess
 * turns the JSON into Speech_bean and shows the empty layout or ends paging when a page is empty.
 * It then rebuilds the Speech_Video_Adapter on page 0 or appends to it on later pages.
 */
package com.galtenor.luyao.speech.fragment;

import android.content.Intent;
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
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.adapter.Speech_Video_Adapter;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SpeechFragment extends Fragment implements ApiCallback {

    private View view;
    private ListView mLisview;
    private Speech_Video_Adapter mAdapter;
    private LinearLayout layoutNodata;
    private SmartRefreshLayout mRefresh;
    private int mPage = 0;//默认加载第一页的数据 每次上拉刷新+1
    /**
     * This category is sent with every list request, so setType must be called before the first
     * initData.
     */
    private int mType;

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_speech1, container, false);
        mLisview = view.findViewById(R.id.lv_speech1);
        layoutNodata = view.findViewById(R.id.layout_nodata);
        mRefresh = view.findViewById(R.id.refresh);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With mPage back at 0, the reply replaces the adapter instead of appending to it.
                mPage = 0;
                initData();
                mRefresh.resetNoMoreData();
                // The header closes after a fixed 1000 ms, not when the reply arrives.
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
        // The fragment registers as the CallBackUtils callback before each request, so its
        // ApiCallback methods receive the reply.
        CallBackUtils.setCallBack(this);
        CallBackUtils.getSpeechList(mPage, mType, 2, Myapp.getToken());
    }

    @Override
    public void doDataSuccess(String data) {

    }

    @Override
    public void doDataFailed(String data) {

    }

    @Override
    public void doDataInvalid() {
        // A reply reported as invalid sends the user to the login screen.
        CallBackUtils.goLogin(getContext());
    }

    @Override
    public void getDataSuccess(String type, String data) {
        Gson gson = new Gson();
        // Only replies tagged TYPE_GET_SPEECH_LIST are handled; any other type passes through
        // untouched.
        if (type == Constant.TYPE_GET_SPEECH_LIST) {
            Speech_bean speechBean = gson.fromJson(data, Speech_bean.class);
            List<Speech_bean.ResultBean> list = speechBean.getResult();

            if (list.size() == 0) {             //展示没有数据界面
                // An empty first page shows layoutNodata. An empty later page, say mPage 3, leaves
                // the list unchanged and stops further load-more.
                if (mPage == 0) {
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {                        //上拉刷新没有数据
                    mRefresh.finishLoadmoreWithNoMoreData();
                }
            } else {
                layoutNodata.setVisibility(View.GONE);
            }

            // On page 0 the previous items are discarded with the old adapter, even when the new
            // list is empty.
            if (mAdapter == null || mPage == 0) {          //首次加载或下拉刷新
                mAdapter = new Speech_Video_Adapter(list, getActivity());
                // The new adapter is marked as showing speeches. Appended pages reuse it, so the
                // type is set only here.
                mAdapter.setType(Constant.TYPE_SPEECH);
                mLisview.setAdapter(mAdapter);
            } else {
                mAdapter.addItemList(list);
                mAdapter.notifyDataSetChanged();
            }

            // The listener is replaced on every reply and reads mAdapter at click time, so it
            // follows whichever adapter is current.
            mLisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The speech id goes into the videoClipId extra with type TYPE_SPEECH. These
                    // are the same two extras VideoFragment sends, differing only in type and in
                    // which id fills them.
                    int videoClipId = mAdapter.getItem(position).getSpeechId();
                    Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                    intent.putExtra("type", Constant.TYPE_SPEECH);
                    intent.putExtra("videoClipId", videoClipId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void doDataError() {

    }
}
