/*
 * Shows a paged list of consult services from the server, with pull-down reload and pull-up
 * paging. initView sets up the header and list and makes the first request. initListener wires the
 * refresh layout: pull-down resets the page and bumps a generation counter, pull-up advances the
 * page, and both then call loadServes. Each response replaces the adapter on page 0 or appends to
 * it, toggles the empty-state layout and re-attaches item click handling. pageIndex and
 * listGeneration are shared by the listeners and the request callbacks, which compare copies
 * captured at send time against them.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.adapter.ConsultServeAdapter;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class RecommendActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rv_detailslist)
    RecyclerView rvDetailslist;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    private ConsultServeAdapter serveAdapter;
    /**
     * Zero-based page the next request asks for. Pull-up increments it before sending, and a
     * failed later page is undone in onFailure so the next pull-up asks for the same page again.
     */
    private int pageIndex = 0;
    /**
     * Increased on each pull-down so responses to requests sent before it are ignored.
     */
    private int listGeneration = 0;
    /**
     * Created in initView and used only by item clicks to start a chat with a listed member.
     */
    private RongChatManager imChatLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView() {
        imChatLauncher = new RongChatManager(this);
        textTitle.setText("推荐1对1");
        textPreservation.setText("全部分类");
        textPreservation.setVisibility(View.VISIBLE);
        // The layout manager is set before the first request because the adapter is only attached
        // later, inside the response callback.
        rvDetailslist.setLayoutManager(new LinearLayoutManager(this));
        loadServes();
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state that an empty later page set, so pull-up works
                // again after a reload.
                refresh.resetNoMoreData();
                // Both counters change before loadServes reads them, so the new request captures
                // page 0 and the new generation. Example: generation 2 with page 3 in flight;
                // pull-down sets generation 3, and when page 3 returns its captured 2 no longer
                // matches, so it is dropped.
                pageIndex = 0;
                listGeneration++;
                loadServes();
                // The indicator closes after a fixed delay, not when the response arrives; the
                // list can still change after it closes.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadServes();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Posts a list request for the current pageIndex with a fixed type and moreData flag plus the
     * stored token, then applies the result on the main list.
     */
    private void loadServes() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("type", "0");
        map.put("moreData", "1");
        map.put("page", pageIndex + "");
        // Snapshots taken at send time; the callback must use these rather than the live fields,
        // which later pulls may change before the response arrives.
        final int requestPage = pageIndex;
        final int requestGeneration = listGeneration;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultServeListPath, map, new Callback2<ConsultServe_bean>() {
            @Override
            public void onSuccess(ConsultServe_bean serve_bean) {
                if (requestGeneration != listGeneration) {
                    return;
                }
                List<ConsultServe_bean.ResultBean> result = serve_bean.getResult();
                // An empty later page means the end of the list: the layout is marked as having no
                // more data and the adapter is left untouched. An empty page 0 shows the
                // empty-state layout and still installs the empty list, so rows from before the
                // reload are cleared.
                if (result.size() == 0) {
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 builds a fresh adapter so a reload replaces the rows instead of appending
                // to them; later pages extend the existing adapter.
                if (serveAdapter == null || requestPage == 0) {
                    serveAdapter = new ConsultServeAdapter(R.layout.item_seniors, result);
                    rvDetailslist.setAdapter(serveAdapter);
                } else {
                    serveAdapter.addBeans(result);
                    serveAdapter.notifyDataSetChanged();
                }
                // Attached again after every response; the handler reads the serveAdapter field at
                // click time, so positions are resolved against whichever adapter is current.
                serveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_online:
                                // A close value of 0 opens the service details with the consult id
                                // as a string and request code 100; any other value starts a chat
                                // instead.
                                if (serveAdapter.getBean(position).getClose() == 0) {
                                    Intent intent = new Intent(RecommendActivity.this, ServiceDetailsActivity.class);
                                    intent.putExtra("consultId", "" + serveAdapter.getBean(position).getConsultId());
                                    startActivityForResult(intent, 100);
                                } else {
                                    // Chat needs a login, so an empty stored token sends the user
                                    // to LoginActivity and no connection is attempted.
                                    if (Myapp.getToken().equals("")) {
                                        startActivity(new Intent(RecommendActivity.this, LoginActivity.class));
                                        return;
                                    }
                                    imChatLauncher.fetchTokenAndConnect(true, serveAdapter.getBean(position).getMemberId(), serveAdapter.getBean(position).getName(), Myapp.getPortrait(), true);
                                }
                                break;
                            case R.id.ll_seniors:
                                Intent intent = new Intent(RecommendActivity.this, LeaderDetailsActivity.class);
                                intent.putExtra("memberId", serveAdapter.getBean(position).getMemberId());
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Only a later page of the current generation is rolled back. Page 0 has nothing
                // to undo, and a stale request must not move a counter that a pull-down has
                // already reset. Example: page 2 fails, so pageIndex becomes 1 and the next
                // pull-up asks for page 2 again.
                if (requestPage > 0 && requestGeneration == listGeneration) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * The back image closes the screen; the header text button opens WholeActivity.
     */
    @OnClick({R.id.image_return, R.id.text_Preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.text_Preservation:
                startActivity(new Intent(this, WholeActivity.class));
                break;
        }
    }
}
