/*
 * Shows the user's appointment list, fetched page by page with status 0 and type 1 and drawn by an
 * AppointmentAdapter in list type 1. initView prepares the list and runs the first load.
 * setListeners makes pull-to-refresh reset to page 0 and load-more add 1. onActivityResult reloads
 * from page 0 when a screen started with request code 100 returns. Each request copies the shared
 * page field into requestPage, so its callback can tell a first page from an appended one and can
 * roll the counter back on failure.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.activity.BigFeedbackActivity;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.mypage.adapter.AppointmentAdapter;
import com.galtenor.luyao.mypage.bean.MyAppointInfo_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyStudentActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private AppointmentAdapter adapter;
    private String statusText;
    /**
     * Zero-based page sent with the next request. Refresh and onActivityResult set it to 0,
     * load-more adds 1, and a failed load-more takes 1 off again.
     */
    private int page = 0;
    /**
     * Holds the navigation Intent built on the most recent row tap; each tap builds a new one
     * before starting it.
     */
    private Intent intent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_student;
    }

    @Override
    protected void initView() {
        rvAppointment.setLayoutManager(new LinearLayoutManager(this));
        textTitle.setText("我的订单");

        // The first load runs while page is still 0, so its result builds a fresh adapter instead
        // of appending.
        loadAppointments();
        // 返回
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void loadAppointments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        // Copied into a final local so the async callback sees the page this request asked for,
        // even if page changes first. For example, a load-more sends 2 while a refresh meanwhile
        // resets page to 0.
        final int requestPage = page;
        params.put("page", "" + requestPage);
        params.put("status", "0");
        params.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myAppointInfoPath, params, new Callback2<MyAppointInfo_bean>() {
            @Override
            public void onSuccess(MyAppointInfo_bean myAppointInfo_bean) {
                List<MyAppointInfo_bean.ResultBean> list = myAppointInfo_bean.getResult();

                // An empty page after the first marks load-more as finished with no more data and
                // returns, so the existing rows stay. An empty first page shows the no-data view
                // and still builds an empty adapter below.
                if (list.size() == 0) {
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }

                // Page 0 replaces the list with a new adapter, and later pages append to the
                // current one. The null check covers a later page arriving before any adapter
                // exists.
                if (requestPage == 0 || adapter == null) {
                    adapter = new AppointmentAdapter(R.layout.item_appointment, list);
                    adapter.setListType(1);
                    rvAppointment.setAdapter(adapter);
                } else {
                    adapter.addAppointments(list);
                    adapter.notifyDataSetChanged();
                }

                // Registered again after each successful load so it is bound to the current
                // adapter. The callback's own adapter parameter shadows the field, so rows are
                // read through MyStudentActivity.this.adapter.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int positionw) {
                        int id = view.getId();
                        switch (id) {
                            case R.id.ll_seniors:
                                // The tapped appointment is wrapped in a one-element ArrayList and
                                // passed under the key "list" together with type 1.
                                ArrayList<MyAppointInfo_bean.ResultBean> lists = new ArrayList<>();
                                lists.add(MyStudentActivity.this.adapter.getAppointment(positionw));
                                intent = new Intent(MyStudentActivity.this, ConnectionRecordActivity.class);
                                intent.putExtra("list", lists);
                                intent.putExtra("type", 1);
                                startActivityForResult(intent, 100);
                                break;
                            case R.id.iv_leaving: //để lại lời nhắn
                                // Opens a chat with the row's member by passing its getMemberId(),
                                // its getGzName() and Myapp.getAddress() to fetchTokenAndConnect.
                                new RongChatManager(MyStudentActivity.this).fetchTokenAndConnect(true,
                                        MyStudentActivity.this.adapter.getAppointment(positionw).getMemberId(),
                                        MyStudentActivity.this.adapter.getAppointment(positionw).getGzName(),
                                        Myapp.getAddress(),
                                        true);
                                break;
                            case R.id.iv_proposal://kiến nghị
                                intent = new Intent(MyStudentActivity.this, BigFeedbackActivity.class);
                                // The appointment id is made a string by concatenating it with an
                                // empty string. Head image, name and member id go along as extras.
                                intent.putExtra("appointmentId", "" + MyStudentActivity.this.adapter.getAppointment(positionw).getAppointmentId());
                                intent.putExtra("head", MyStudentActivity.this.adapter.getAppointment(positionw).getGzHeadImage());
                                intent.putExtra("name", MyStudentActivity.this.adapter.getAppointment(positionw).getGzName());
                                intent.putExtra("memberId", MyStudentActivity.this.adapter.getAppointment(positionw).getMemberId());
                                startActivityForResult(intent, 100);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String e) {
                // Undoes the increment only for a failed later page, and only if page has not
                // moved since this request. For example, if page 3 fails while page is still 3,
                // page goes back to 2 and the next load-more asks for 3 again. A failed page 0
                // leaves the list as it was.
                if (requestPage > 0 && page == requestPage) {
                    page -= 1;
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data state lets load-more work again after an earlier empty
                // page.
                refresh.resetNoMoreData();
                page = 0;
                loadAppointments();
                // The refresh indicator closes after a fixed 1000 ms delay, not when the response
                // arrives.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadAppointments();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // All the row actions start their screens with code 100, so coming back from any
                // of them reloads the first page.
                page = 0;
                loadAppointments();
                break;
        }
    }
}
