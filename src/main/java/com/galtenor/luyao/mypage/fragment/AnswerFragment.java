/*
 * Shows a paged list fetched from the favAskList endpoint and opens AnswerDetailsActivity for a
 * tapped row. initView sets a vertical layout manager and loads the current page, initData wires
 * pull-to-refresh to reset page to 0 and load-more to increment it, and loadAnswers posts the
 * token and page and handles the reply. The page field is shared between the listeners and the
 * callbacks: each request remembers the page it asked for, stale replies are dropped, and a failed
 * load-more steps page back so the next attempt asks for the same page again.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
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
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.mypage.adapter.FavAsklistAdapter;
import com.galtenor.luyao.mypage.bean.FavAsklist_bean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerFragment extends BaseFragment {
    @BindView(R.id.recycler_List_gratis)
    RecyclerView rvAnswer;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Current page, starting at 0; load-more raises it before the request and a failed request
     * lowers it again.
     */
    int page;
    private FavAsklistAdapter adapter;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }


    @Override
    protected void initView() {
        rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadAnswers();
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=0;
                loadAnswers();
                // finishRefresh(1000) ends the pull animation after a fixed delay, independent of
                // when the reply arrives.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadAnswers();
                refresh.finishLoadMore(1000);
            }
        });
    }



    private void loadAnswers() {
        Map<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("page", page + "");
        // Captured so the callback can compare the page it asked for with the field, which the
        // listeners may have changed meanwhile.
        final int reqPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.favAskList, params, new Callback2<FavAsklist_bean>() {
            @Override
            public void onSuccess(FavAsklist_bean asklist_bean) {
                // Drops replies overtaken by a refresh: if page 2 is in flight and a pull resets
                // page to 0, the page-2 reply sees 2 > 0 and is ignored.
                if (reqPage > page) {
                    return;
                }
                List<FavAsklist_bean.ResultBean> result = asklist_bean.getResult();
                // An empty page 0 shows the no-data layout. An empty later page calls refresh.finishLoadMoreWithNoMoreData()
                // instead.
                if(result.size()==0){
                    if(reqPage==0){
                        layoutNodata.setVisibility(View.VISIBLE);
                    }else{
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    layoutNodata.setVisibility(View.GONE);
                }

                // A page-0 reply always builds a new adapter, so a refresh replaces the rows
                // instead of appending to them; later pages append to the existing adapter.
                if (adapter != null&&reqPage!=0) {
                    adapter.addAsks(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new FavAsklistAdapter(R.layout.item_favhuida, result);
                    rvAnswer.setAdapter(adapter);
                }
                // Set again on every reply; it reads the row through the field adapter, so
                // position indexes the list currently shown, and passes its contentId as answerId.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                         AnswerFragment.this.adapter.getAsk(position).getIsBuy();
                         Intent intent=new Intent(getActivity(),AnswerDetailsActivity.class);
                         intent.putExtra("answerId",AnswerFragment.this.adapter.getAsk(position).getContentId());
                         startActivity(intent);
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                // Example: load-more raised page to 3 and the request fails while page is still 3,
                // so page returns to 2 and the next load-more asks for 3 again; page 0 is never
                // decremented.
                if (reqPage > 0 && reqPage == page) {
                    page--;
                }
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }





    private void vote(int answerId, final int type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("answerId", answerId + "");
        params.put("type", type + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.answerVote, params, new Callback2<Success_bean>() {
            @Override
            public void onSuccess(Success_bean success_bean) {
                if (type == 0) {
                    Toast.makeText(getActivity(), "赞", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "踩", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
