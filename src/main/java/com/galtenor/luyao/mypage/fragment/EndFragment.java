/*
 * Shows a paged list of appointments fetched from the server with status "0" and type "2", and
 * opens related screens from each row. initView sets the layout manager and makes the first
 * request, and initData wires pull-to-refresh (back to page 0) and load-more (next page).
 * loadAppointments is the only request path, and it reads the shared page field, which the
 * listeners and onActivityResult set before calling it. A response for page 0 replaces the adapter
 * and a later page appends to it. Screens started with request code 100 reload the list from page
 * 0 when they return.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.EvaluateActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.ConnectionRecordActivity;
import com.galtenor.luyao.mypage.adapter.AppointmentAdapter;
import com.galtenor.luyao.mypage.bean.MyAppointInfo_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EndFragment extends BaseFragment {

    @BindView(R.id.rv_conduct)
    RecyclerView rvConduct;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;

    /**
     * Reused by every click branch below; each branch overwrites it before starting its activity.
     */
    private Intent intent;
    private AppointmentAdapter appointmentAdapter;
    /**
     * Zero-based page index sent with each request. It is reset to 0 by refresh and
     * onActivityResult, raised by load-more, and stepped back by a failed later page.
     */
    private int page = 0;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_end;
    }

    @Override
    protected void initView() {
        // Set before the first request so the adapter assigned in the callback has a layout
        // manager to display its rows.
        rvConduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadAppointments();
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so load-more
                // works again after a refresh.
                refresh.resetNoMoreData();
                page = 0;
                loadAppointments();
                // Ends the refresh animation after 1000 ms whether or not the response has arrived
                // yet.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request because loadAppointments sends the current value of
                // this field.
                page++;
                loadAppointments();
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadAppointments() {
        // Captures the page at call time because the field can change before the response arrives.
        // The callback decides between replacing, appending and no-more-data from this value, not
        // from the field.
        final int requestedPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("page", page + "");
        map.put("status", "0");
        map.put("type", "2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myAppointInfoPath, map, new Callback2<MyAppointInfo_bean>() {
            @Override
            public void onSuccess(MyAppointInfo_bean info_bean) {
                final List<MyAppointInfo_bean.ResultBean> result = info_bean.getResult();
                // An empty later page only marks the list finished and returns, leaving rows and
                // the empty view as they were. An empty page 0 shows the empty layout and carries
                // on, so the adapter below is rebuilt on the empty list and old rows disappear.
                if (result.size() == 0) {
                    if (requestedPage>0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                   layoutNodata.setVisibility(View.VISIBLE);
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // The null check covers a later page answering before any page-0 response has
                // created an adapter; that page then becomes the whole list.
                if (requestedPage == 0 || appointmentAdapter == null) {
                    appointmentAdapter = new AppointmentAdapter(R.layout.item_appointment, result);
                    appointmentAdapter.setListType(0);
                    rvConduct.setAdapter(appointmentAdapter);
                } else {
                    appointmentAdapter.addAppointments(result);
                    appointmentAdapter.notifyDataSetChanged();
                }
                // Set again after each success. The handler reads the appointmentAdapter field at
                // click time, so positions index whichever adapter is currently shown.
                appointmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_leaving:
                                //留言
                                if (Myapp.getPushAlias().equals("")) {
                                    intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                } else {
                                    RongChatManager rongChatManager = new RongChatManager(getActivity());
                                    rongChatManager.fetchTokenAndConnect(true, appointmentAdapter.getAppointment(position).getConsultMem(), appointmentAdapter.getAppointment(position).getName(), Myapp.getAddress(),true);
                                }
                                break;
                            case R.id.iv_again:
                                //再次预约
                                intent = new Intent(getActivity(), ServiceDetailsActivity.class);
                                intent.putExtra("consultId", appointmentAdapter.getAppointment(position).getConsultId()+"");
                                startActivityForResult(intent, 100);
                                break;
                            case R.id.iv_connection:
                                //评价
                                intent = new Intent(getActivity(), EvaluateActivity.class);
                                intent.putExtra("appointmentId", appointmentAdapter.getAppointment(position).getAppointmentId() + "");
                                startActivityForResult(intent, 100);
                                break;
                            case R.id.ll_seniors:
                                // Only the tapped appointment goes into the "list" extra, together
                                // with type 2.
                                ArrayList<MyAppointInfo_bean.ResultBean> appointmentList = new ArrayList<>();
                                appointmentList.add(appointmentAdapter.getAppointment(position));
                                intent = new Intent(getActivity(), ConnectionRecordActivity.class);
                                intent.putExtra("list", appointmentList);
                                intent.putExtra("type",2);
                                startActivityForResult(intent, 100);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back only a failed later page, and only if no other call has moved the
                // field since. For example, if page 2 fails while page is still 2, page becomes 1
                // and the next load-more asks for 2 again. If a refresh has already set page to 0,
                // it is left alone.
                if (requestedPage > 0 && page == requestedPage) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including cancel, triggers the reload, as long as the request code is
        // 100.
        if (requestCode==100){
            page=0;
            loadAppointments();
        }
    }
}
