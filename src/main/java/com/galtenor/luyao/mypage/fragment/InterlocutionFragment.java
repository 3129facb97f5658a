/*
 * Loads a paged list of questions from the server and shows it in a ListView inside a refresh
 * layout, opening the details screen for a tapped row. initView loads page 0, pull-to-refresh
 * resets to page 0 and load more raises page before requesting. Each reply rebuilds the adapter
 * for page 0 or appends to it, and the empty-state layout is shown only when page 0 comes back
 * empty.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.adapter.QuestionsAdapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class InterlocutionFragment extends BaseFragment {
    @BindView(R.id.List_gratis)
    ListView List_gratis;
    Unbinder unbinder;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    private QuestionsAdapter adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Latest requested page, from 0; onFailure undoes a load-more increment.
     */
    private int page = 0;

    @Override
    protected void initView() {
        loadQuestions();
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                loadQuestions();//刷新
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadQuestions();//刷新
                // Closes the footer after a second whether or not the reply has come in.
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interlocution;
    }

    /**
     * The reply is handled with the page it requested, not the value page holds when it
     * arrives.
     */
    private void loadQuestions() {
        final int requestPage = page;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + requestPage);
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.buyAskListV2Path, params, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(SeniorList_bean qusList) {
                // Every reply is applied: one for page 0 rebuilds the list and any other page
                // appends, even if page has moved on since the request.
                List<SeniorList_bean.ResultBean> result = qusList.getResult();
                Log.e("回答人数", result.toString());
                if (result.size() == 0) { //没有新的数据了 或者换为空布局
                    if (requestPage > 0) { //上拉加载没有新的数据了
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {//下拉刷新为空时
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // setHomepage and setMyBuy configure each new adapter; appended pages reuse the
                // existing one, so they are not called again.
                if (adapter == null || requestPage == 0) {
                    //创建适配器
                    adapter = new QuestionsAdapter(result, getActivity());
                    adapter.setHomepage(10);
                    adapter.setMyBuy(AppConfig.maxCountU);
                    List_gratis.setAdapter(adapter);
                } else {
                    adapter.addItem(result);
                    adapter.notifyDataSetChanged();
                }
                // Set again on each reply; it reads the adapter field at click time, so the askId
                // comes from the row currently shown at that position.
                List_gratis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                        intent.putExtra("askId", adapter.getListId(position).getAskId());
                        startActivity(intent);

                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Example: load more raised page to 2 and that request fails; page returns to 1,
                // so the next load more requests 2 again.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
                // getActivity is null once the fragment is detached, so the toast is skipped then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
