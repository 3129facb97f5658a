/*
 * Lists a member's asks, fetched page by page using the member id from the fragment arguments, and
 * opens AskDetailsActivity for a tapped item. initView sets up the RecyclerView, reads memberId
 * and requests page 0. initData wires load-more to the following pages through loadAsks. pageIndex
 * tracks the last page asked for and steps back when that request fails. A successful page-0
 * response replaces the adapter and later pages append to it. An empty result shows the no-data
 * layout on page 0, or on a later page marks the list complete.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.mypage.adapter.HighSchoolAskAdapter;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionFragment extends BaseFragment {
    Unbinder unbinder;
    Unbinder secondUnbinder;
    Unbinder thirdUnbinder;
    /**
     * Read once in initView and sent with every page request.
     */
    private String memberId;
    private HighSchoolAskAdapter adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_ask)
    RecyclerView rvAsk;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Page cursor advanced by load-more. A failed request for the current page moves it back by
     * one.
     */
    int pageIndex = 0;
    private ArrayList<Ask_bean.ResultBean> askList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initView() {
        ColligateLayoutManager layManager = new ColligateLayoutManager(getActivity());
        layManager.setScrollEnabled(false);
        rvAsk.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The fragment must be created with arguments. A null bundle throws here, and an absent
        // "memberId" key gives null, which loadAsks sends as the text "null".
        memberId = getArguments().getString("memberId");
        loadAsks(0);

    }

    /**
     * Posts the page number as a decimal string, together with the member id and the push alias as
     * token. The response is handled in the callback below.
     */
    private void loadAsks(final int page) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", page + "");
        hashMap.put("memberId", memberId + "");
        hashMap.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myUniervAskListPath, hashMap, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(SeniorList_bean list_bean) {

                List<SeniorList_bean.ResultBean> result = list_bean.getResult();

                Log.e("知识星球", result.toString());
                // An empty later page closes the footer with no more data and returns, leaving the
                // shown rows untouched. An empty page 0 shows the no-data layout and still
                // installs an empty adapter.
                if (result.size() == 0) {
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Later pages are appended to the existing adapter. Page 0, or any response before
                // an adapter exists, builds a new adapter that replaces whatever the RecyclerView
                // showed.
                if (adapter != null && page != 0) {

                    adapter.addAsks(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new HighSchoolAskAdapter(R.layout.item_gaozhongask, result);
                    rvAsk.setAdapter(adapter);
                }

                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                        // The callback parameter named adapter hides the field, so the field is
                        // reached as QuestionFragment.this.adapter. That keeps the lookup on the
                        // adapter currently attached, even after a page-0 response has replaced
                        // it.
                        intent.putExtra("askId", QuestionFragment.this.adapter.getAsk(position).getAskId());
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                // Rolls back only while the failed page is still the current one. Example:
                // pageIndex is 3 and page 3 fails, so pageIndex returns to 2 and the next
                // load-more asks for 3 again. No message is shown on failure.
                if (page > 0 && page == pageIndex) {
                    pageIndex--;
                }
            }
        });

    }


    @Override
    protected void initData() {

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // pageIndex advances before the response arrives; it is rolled back if the
                // request fails, but not if it returns no rows.
                pageIndex++;
                loadAsks(pageIndex);

                refresh.finishLoadMoreWithNoMoreData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        });

    }

}
