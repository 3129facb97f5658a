/*
 * Lists video clips page by page in a ListView inside a SmartRefreshLayout and opens
 * SpeechDetailActivity for a tapped clip. Refresh sets mPage to 0 and load-more adds 1; each then
 * calls initData, which requests the video list for that page and mType. getDataSuccess parses the
 * reply as Speech_bean, shows the empty layout or ends paging on an empty page, and rebuilds the
 * Speech_adapter on page 0 or appends to it.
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
import com.galtenor.luyao.speech.adapter.Speech_adapter;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VideoFragment extends Fragment implements ApiCallback {

    private View view;
    private ListView mLisview;
    private Speech_adapter mAdapter;
    /**
     * Holds only the most recent page. On page 0 it is handed to a new adapter, and on later pages
     * to addItemList.
     */
    private List<Speech_bean.ResultBean> list;
    private LinearLayout layoutNodata;
    private SmartRefreshLayout mRefresh;
    private int mPage = 0;//默认加载第一页的数据 每次上拉刷新+1
    /**
     * This category is sent with each video list request and must be set before the first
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
        mRefresh = view.findViewById(R.id.refresh);
        layoutNodata = view.findViewById(R.id.layout_nodata);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 0;
                // resetNoMoreData runs before the request, so load-more works again after an
                // earlier end of list.
                mRefresh.resetNoMoreData();
                initData();
                // The header closes after a fixed 1000 ms, independent of the reply.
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
        // The fragment registers with CallBackUtils before each request, so this fragment's
        // ApiCallback methods receive the reply.
        CallBackUtils.setCallBack(this);
        CallBackUtils.getVideoList(mPage, mType, 2, Myapp.getToken());
    }

    @Override
    public void doDataSuccess(String data) {

    }

    @Override
    public void doDataFailed(String data) {

    }

    /**
     * This method is left empty, so an invalid-session callback changes nothing on this screen.
     */
    @Override
    public void doDataInvalid() {

    }

    @Override
    public void getDataSuccess(String type, String data) {
        Gson gson = new Gson();
        // Only replies tagged TYPE_GET_VIDEO_LIST are handled.
        if (type == Constant.TYPE_GET_VIDEO_LIST) {
            Speech_bean speech_bean = gson.fromJson(data, Speech_bean.class);
            list = speech_bean.getResult();

            if (list.size() == 0) {             //展示没有数据界面
                // For example, page 0 empty shows layoutNodata; page 2 empty keeps pages 0 and 1
                // and switches the footer to no-more-data.
                if (mPage == 0) {
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {                        //上拉刷新没有数据
                    mRefresh.finishLoadmoreWithNoMoreData();
                }
            } else {
                layoutNodata.setVisibility(View.GONE);
            }

            // A first load or a refresh builds a new adapter and drops the earlier pages;
            // otherwise the page is appended and the list redrawn.
            if (mAdapter == null || mPage == 0) {          //首次加载或下拉刷新
                mAdapter = new Speech_adapter(list, getActivity());
                // The adapter is marked as showing videos, which distinguishes it from the speech
                // list.
                mAdapter.setType(Constant.TYPE_VIDEO);
                mLisview.setAdapter(mAdapter);
            } else {
                mAdapter.addItemList(list);
                mAdapter.notifyDataSetChanged();
            }

            mLisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clip id is read from the adapter current at click time and sent with
                    // type TYPE_VIDEO.
                    int videoClipId = mAdapter.getItem(position).getVideoClipId();
                    Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                    intent.putExtra("type", Constant.TYPE_VIDEO);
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
