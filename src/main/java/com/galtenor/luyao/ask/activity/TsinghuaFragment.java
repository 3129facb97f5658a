/*
 * Shows a paged list of answerers from the ask-member endpoint in a pull-to-refresh list and
 * handles taps inside each row. The page counter is shared state: refresh sets it to 0, load-more
 * raises it, a failed request lowers it again, and loadData sends its current value. Page 0
 * replaces the adapter while later pages append to it, and an empty later page switches the footer
 * to no-more-data until the next refresh. Row taps open a profile, follow the member or start a
 * question, and the last two send users who are not logged in to the login screen.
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
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*清华*/
public class TsinghuaFragment extends BaseFragment {

    @BindView(R.id.recycler_List_display)//问答列表
            RecyclerView recycler_List_display;
    @BindView(R.id.refresh)//问答上下加载
            SmartRefreshLayout refresh;

    /**
     * Zero-based page number sent with each request; only the refresh and load-more listeners and
     * the failure callback change it.
     */
    int page = 0;

    private More_Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tsinghua;
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the current page with fixed sort and type values and the user's token; the reply
     * arrives in Callback2, which both fills the list and installs the row click handling.
     */
    private void loadData() {
        //请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("page", page + "");
        params.put("sortby", "2");
        params.put("type", "2");
        params.put("token", Myapp.getPushAlias());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askMemberPath, params, new Callback2<Interlocution_bean>() {
            @Override
            public void onSuccess(Interlocution_bean result) {
                Log.e("北大",result.toString());
                List<Interlocution_bean.ResultBean> resultList = result.getResult();

                // An empty page after the first means the end was reached; an empty first page
                // instead falls through and shows an empty list.
                if (resultList.size() == 0 && page > 0) {
                    refresh.finishLoadMoreWithNoMoreData();
                    return;
                }
                // A refresh (page 0) or the first reply builds a new adapter and drops earlier
                // rows, e.g. after pages 0 and 1 a pull-down shows only the new page 0.
                if (adapter == null || page == 0) {
                    adapter = new More_Adapter(R.layout.item_more_display, resultList);
                    recycler_List_display.setAdapter(adapter);
                    recycler_List_display.setLayoutManager(new LinearLayoutManager(getActivity()));
                } else {
                    adapter.addItems(resultList);
                    adapter.notifyDataSetChanged();
                }
                // Installed again on every successful reply, replacing the previous listener on
                // the current adapter.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.re://头像姓名
                                // The fragment's field is used rather than the callback's adapter
                                // parameter because it is typed More_Adapter, which has getItemAt.
                                ApiClient.openProfile(TsinghuaFragment.this.adapter.getItemAt(position).getName(), TsinghuaFragment.this.adapter.getItemAt(position).getMemberId(), getActivity());

                                break;
                            case R.id.iv_follow://关注
                                if (Myapp.getPushAlias() == "") {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                    return;
                                }
                                Interlocution_bean.ResultBean resultBean = TsinghuaFragment.this.adapter.getItemAt(position);
                                String memberId = resultBean.getMemberId();
                                int isFollow = resultBean.getIsFollow();
                                // Only an unfollowed member is followed; the row is marked and the
                                // icon switched at once, without waiting for the server, so a
                                // second tap does nothing.
                                if (isFollow != 1) {
                                    ApiClient.followMember(memberId, Myapp.getPushAlias());
                                    resultBean.setIsFollow(1);
                                    ((ImageView) view).setImageResource(R.mipmap.btn_speech_followed_disabled);
                                }
                                break;
                            case R.id.iv_quiz://我要提问
                                if (Myapp.getPushAlias() == "") {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                    return;
                                }
                                String schoolName = TsinghuaFragment.this.adapter.getItemAt(position).getSchoolName();
                                String teacherName = TsinghuaFragment.this.adapter.getItemAt(position).getName();
                                // Joins school and teacher with a hyphen, e.g. school A and
                                // teacher B give "A-B", passed to QuizActivity as "str" together
                                // with the member id.
                                String str = schoolName + "-" + teacherName;
                                String memberId1 = TsinghuaFragment.this.adapter.getItemAt(position).getMemberId();
                                Intent intent = new Intent(getActivity(), QuizActivity.class);
                                intent.putExtra("str", str);
                                intent.putExtra("memberId", memberId1);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }

            // On failure the list keeps whatever it showed before, and a failed later page is
            // requested again on the next load-more.
            @Override
            public void onFailure(String error) {
                Log.e("北大", String.valueOf(error));
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    //下拉刷新和上拉加载
    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again from page 0 and clearing the no-more-data state lets load-more
                // work again after the end was reached.
                page = 0;
                refresh.resetNoMoreData();
                loadData();
                // The indicator closes after a fixed 1000 ms delay, not when the request returns.
                refresh.finishRefresh(1000);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so loadData asks for the next page; onFailure
                // undoes this if the request fails.
                page++;
                loadData();
                refresh.finishLoadMore(1000);
            }
        });
    }
}
