/*
 * Builds a three-tab screen in initView: ConductFragment, InteractiveClassFragment and
 * EndFragment, with their titles, are shown through a TabPagerAdapter in a ViewPager linked to an
 * XTabLayout. The class also keeps a paged appointment list requested with type 2 and drawn by an
 * AppointmentAdapter in list type 0. Pull-to-refresh resets the shared page field to 0 and
 * load-more adds 1, and each request copies page into requestPage for its callback. Row taps open
 * a new booking, a chat or the login screen, the record screen, or the evaluation screen, all with
 * request code 100.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.activity.EvaluateActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.adapter.AppointmentAdapter;
import com.galtenor.luyao.mypage.adapter.TabPagerAdapter;
import com.galtenor.luyao.mypage.bean.MyAppointInfo_bean;
import com.galtenor.luyao.mypage.fragment.ConductFragment;
import com.galtenor.luyao.mypage.fragment.EndFragment;
import com.galtenor.luyao.mypage.fragment.InteractiveClassFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MytraineeActivity extends BaseActivity {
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
    @BindView(R.id.buy_tab)
    XTabLayout buyTab;
    @BindView(R.id.buy_viewpager)
    ViewPager buyViewpager;
    /**
     * Null until the first successful load. A page-0 response replaces it, and later pages append
     * to it.
     */
    private AppointmentAdapter adapter;
    /**
     * Zero-based page for the next request. Refresh sets it to 0, load-more adds 1, a failed
     * load-more takes 1 off, and onActivityResult resets it.
     */
    private int page = 0;
    /**
     * Starts as the Intent that launched this activity; each row tap overwrites it with the Intent
     * it builds.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytrainee;
    }

    @Override
    protected void initView() {
        rvAppointment.setLayoutManager(new LinearLayoutManager(this));
        this.intent = getIntent();
        textTitle.setText("我的订单");

        // 返回
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 初始化fragment集合
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The three fragments and the three titles are added in the same order and passed together
        // to TabPagerAdapter.
        ArrayList<String> titles = new ArrayList<>();
        ConductFragment conductFragment = new ConductFragment();
        InteractiveClassFragment interactiveClassFragment = new InteractiveClassFragment();
        EndFragment endFragment = new EndFragment();
        fragments.add(conductFragment);
        fragments.add(interactiveClassFragment);
        fragments.add(endFragment);

        titles.add("学习圈");
        titles.add("1对1互动课堂");
        titles.add("1对1电话咨询");

        // 初始化adapter
        TabPagerAdapter buyPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        buyViewpager.setAdapter(buyPagerAdapter);
        // Called after setAdapter, so the pager already holds its pages when the tab strip is
        // linked to it.
        buyTab.setupWithViewPager(buyViewpager);


    }

    private void loadAppointments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        // Frozen in a final local so the callback works with the page this request sent, even if
        // refresh or load-more changes page before the response arrives.
        final int requestPage = page;
        params.put("page", "" + requestPage);
        params.put("status", "0");
        // Type 2 is the only request parameter that differs from MyStudentActivity, which sends
        // type 1; status is 0 in both.
        params.put("type", "2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myAppointInfoPath, params, new Callback2<MyAppointInfo_bean>() {
            @Override
            public void onSuccess(MyAppointInfo_bean myAppointInfo_bean) {
                List<MyAppointInfo_bean.ResultBean> list = myAppointInfo_bean.getResult();

                // An empty later page marks load-more as having no more data and returns without
                // touching the rows. An empty page 0 shows the no-data view and still builds an
                // empty adapter.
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

                // Page 0, or a response that arrives with no adapter yet, builds a new adapter in
                // list type 0. Any other page is appended and the whole list is redrawn.
                if (requestPage == 0 || adapter == null) {
                    adapter = new AppointmentAdapter(R.layout.item_appointment, list);
                    adapter.setListType(0);
                    rvAppointment.setAdapter(adapter);
                } else {
                    adapter.addAppointments(list);
                    adapter.notifyDataSetChanged();
                }

                // Set again after every successful load so it is bound to the current adapter. The
                // parameter named adapter hides the field, hence MytraineeActivity.this.adapter.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        int id = view.getId();
                        switch (id) {
                            case R.id.iv_again:  //再次预约
                                intent = new Intent(MytraineeActivity.this, ServiceDetailsActivity.class);
                                intent.putExtra("consultId", "" + MytraineeActivity.this.adapter.getAppointment(position).getConsultId());
                                startActivityForResult(intent, 100);
                                break;
                            case R.id.iv_leaving:
                                // An empty value from Myapp.getPushAlias() opens LoginActivity
                                // instead of the chat. The same value is sent as the token in
                                // loadAppointments.
                                if (Myapp.getPushAlias().equals("")) {
                                    intent = new Intent(MytraineeActivity.this, LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                } else {
                                    // The chat target is the row's getConsultMem() and getName(),
                                    // unlike MyStudentActivity, which uses getMemberId() and
                                    // getGzName().
                                    new RongChatManager(MytraineeActivity.this).fetchTokenAndConnect(true, MytraineeActivity.this.adapter.getAppointment(position).getConsultMem(), MytraineeActivity.this.adapter.getAppointment(position).getName(), Myapp.getAddress(), true);
                                }
                                break;
                            case R.id.ll_seniors:
                                // The tapped appointment goes in a one-element ArrayList under the
                                // key "list" together with type 2.
                                ArrayList<MyAppointInfo_bean.ResultBean> list = new ArrayList<>();
                                list.add(MytraineeActivity.this.adapter.getAppointment(position));
                                intent = new Intent(MytraineeActivity.this, ConnectionRecordActivity.class);
                                intent.putExtra("list", list);
                                intent.putExtra("type", 2);
                                startActivityForResult(intent, 100);
                                break;
                            case R.id.iv_connection://đánh điểm
                                intent = new Intent(MytraineeActivity.this, EvaluateActivity.class);
                                // The appointment id becomes a string by concatenating it with an
                                // empty string.
                                intent.putExtra("appointmentId", "" + MytraineeActivity.this.adapter.getAppointment(position).getAppointmentId());
                                startActivityForResult(intent, 100);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String e) {
                // Rolls back only a failed later page that is still the current one. For example,
                // if page 2 fails while page is 2, page becomes 1 and the next load-more retries
                // 2. A newer request or a refresh in between leaves page alone.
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
                // Clears the no-more-data state so load-more works again after a refresh.
                refresh.resetNoMoreData();
                page = 0;
                loadAppointments();
                // Both indicators close after a fixed 1000 ms delay, independent of when the
                // response comes back.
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
                // Resets page to 0 without starting a request, so a load-more right after this
                // asks for page 1.
                page = 0;
                break;
        }
    }
}
