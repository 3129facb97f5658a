/*
 * Shows a paged list of members in a fragment, fetched from the ask-member endpoint with sortby 2
 * and type 1, and lets the user follow, ask or open a profile from each row. initView loads page
 * 0, and initData wires pull-to-refresh to reset the page to 0 and load-more to advance it.
 * loadList sends the current page. Its callbacks compare the page captured at request time with
 * the live page field, both to drop stale responses and to undo a failed advance. The adapter is
 * rebuilt for page 0 and appended to for later pages.
 */
package com.galtenor.luyao.ask.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.adapter.More_Adapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.Interlocution_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class BeijingFragment extends BaseFragment {
    @BindView(R.id.recycler_List_display)
    RecyclerView recycler_List_display;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Zero-based index of the last requested page; shared by loadList and both refresh listeners.
     */
    int page = 0;

    /**
     * Replaced on each page-0 response and reused for appends, so row clicks always look up items
     * in the list currently shown.
     */
    private More_Adapter adapter;

    @Override
    protected void initView() {

        loadList();
    }

    private void loadList() {
        HashMap<String, String> wxParm = new HashMap<>();
        // Captured so the callbacks can tell whether page changed while the request was in flight.
        final int requestedPage = page;
        wxParm.put("page", page + "");
        wxParm.put("sortby", "2");
        wxParm.put("type", "1");
        wxParm.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askMemberPath, wxParm, new Callback2<Interlocution_bean>() {
            @Override
            public void onSuccess(Interlocution_bean interlocution_bean) {
                // A response for a page above the current one is discarded; for example, loading
                // page 2 and then pulling to refresh sets page to 0, so the late page-2 response
                // is ignored.
                if (requestedPage > page) {
                    return;
                }
                Log.e("北大", interlocution_bean.toString());
                List<Interlocution_bean.ResultBean> result = interlocution_bean.getResult();
                // An empty later page means the end of the list: the footer switches to its
                // no-more-data state and the rows already shown stay. An empty page 0 falls
                // through and shows an empty list.
                if (result.size() == 0 && requestedPage > 0){
                    refresh.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Page 0 replaces the whole list, also after a refresh, so older rows are not
                // kept.
                if (adapter == null || requestedPage == 0){
                    adapter = new More_Adapter(R.layout.item_more_display, result);
                    recycler_List_display.setAdapter(adapter);
                    recycler_List_display.setLayoutManager(new LinearLayoutManager(getActivity()));
                }else {
                    adapter.addItems(result);
                    adapter.notifyDataSetChanged();
                }
                // Reattached after each response; it reads items through the adapter field at
                // click time.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        switch (view.getId()){
                            case R.id.iv_follow: {//关注
                                // An empty push alias is treated as not signed in and opens the
                                // login screen instead.
                                if (Myapp.getPushAlias() == "") {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Interlocution_bean.ResultBean resultBean = adapter.getItemAt(position);
                                    String memberId = resultBean.getMemberId();
                                    // Only members not yet followed (isFollow other than 1)
                                    // trigger a follow request; the button is then hidden.
                                    if (resultBean.getIsFollow() != 1) {
                                        ApiClient.followMember(memberId, Myapp.getPushAlias());
                                        ((ImageView) view).setImageResource(R.mipmap.btn_speech_followed_disabled);
                                        view.setVisibility(View.GONE);
                                    }
                                }
                            }
                            break;
                            case R.id.iv_quiz: {
                                if (Myapp.getPushAlias() == "") {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    // The quiz screen gets a title such as "SchoolName-Name"
                                    // together with the member id.
                                    String s = adapter.getItemAt(position).getSchoolName() + "-" + adapter.getItemAt(position).getName();
                                    String memberId = adapter.getItemAt(position).getMemberId();
                                    Intent intent = new Intent(getActivity(), QuizActivity.class);
                                    intent.putExtra("str", s);
                                    intent.putExtra("memberId", memberId);
                                    startActivity(intent);
                                }
                            }
                            break;
                            case R.id.re: {
                                ApiClient.openProfile(adapter.getItemAt(position).getName(),
                                        adapter.getItemAt(position).getMemberId(),
                                        getActivity());
                            }
                            break;
                        }

                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Steps the page back so the next load-more asks for the same page again; for
                // example, page 2 fails and page returns to 1, so the next pull requests 2.
                // Skipped for page 0, or when a refresh or a further load has already changed
                // page.
                if (requestedPage > 0 && page == requestedPage) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 0 and clears the no-more-data state, so load-more works again
                // after the end was reached.
                page = 0;
                refresh.resetNoMoreData();

                loadList();

                // Closes the refresh indicator after 1000 ms, regardless of when the request
                // returns.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFailure steps it back if this load fails.
                page++;
                loadList();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beijing;
    }
}
