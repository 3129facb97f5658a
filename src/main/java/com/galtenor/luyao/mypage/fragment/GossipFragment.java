/*
 * Lists the speeches of the member whose id arrives in the "memberId" argument, one page at a
 * time. Unlike a per-response adapter, this adapter is built once in initView over the speeches
 * list, and each response appends into that list and then notifies. Only load-more is wired, with
 * no pull-to-refresh. loadSpeeches takes the page as a parameter; on failure it writes page minus
 * one back to the field. Tapping an item opens SpeechDetailActivity for that speech.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.mypage.adapter.SpeechAdaptr;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class GossipFragment extends BaseFragment {
    @BindView(R.id.lv_gossip)
    RecyclerView lvGossip;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    Unbinder unbinder;
    private String memberId;
    private int page = 0;
    /**
     * Shared with the adapter. Appending here and notifying is how new pages appear, and click
     * positions index this same list.
     */
    private ArrayList<Speech_bean.ResultBean> speeches = new ArrayList<>();
    private SpeechAdaptr speechAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gossip;
    }

    @Override
    protected void initView() {
        // Drops items kept from an earlier initView on this same instance, so they are not shown
        // twice.
        speeches.clear();
        Bundle arguments = getArguments();
        // The fragment must be created with arguments holding "memberId"; a fragment without
        // arguments fails here.
        memberId = arguments.getString("memberId");
        // The response notifies speechAdapter and sets its click listener, so the adapter created
        // below must exist by the time the response arrives.
        loadSpeeches(0);
        lvGossip.setLayoutManager(new LinearLayoutManager(getActivity()));
        speechAdapter = new SpeechAdaptr(R.layout.item_speech_video, speeches);
        lvGossip.setAdapter(speechAdapter);
    }

    @Override
    protected void initData() {
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadSpeeches(page);
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * The parameter shadows the page field, so the callbacks use the number that was requested,
     * not the field's later value.
     */
    private void loadSpeeches(final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("page", page + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.mySpeechListPath, map, new Callback2<Speech_bean>() {
            @Override
            public void onSuccess(Speech_bean speech_bean) {
                // The results go into the list the adapter was built on. The size check that
                // follows counts only the items of this page.
                speeches.addAll(speech_bean.getResult());
                // A later empty page ends load-more and returns. An empty page 0 shows the empty
                // view.
                if (speech_bean.getResult().size() == 0) {
                    if (page != 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                speechAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Looks the item up in speeches rather than through the adapter; both
                        // refer to the same list.
                        int speechId = speeches.get(position).getSpeechId();
                        Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                        intent.putExtra("type", AppConfig.speechDetailType);
                        intent.putExtra("videoClipId", speechId);
                        startActivity(intent);
                    }
                });
                speechAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                // Always set, whatever the field holds now. For example, a failed page 3 leaves
                // page at 2 so the next load-more retries 3. A failed page 0 leaves -1, so the
                // next load-more asks for 0.
                GossipFragment.this.page = page - 1;
                // The activity is null once the fragment is detached, so the toast is skipped if
                // the response arrives after that.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
