/*
 * Shows the daily ranking list (rankType 0) in a RecyclerView with pull-to-refresh and load-more.
 * initView computes year, week and month from the current date through initCalendar and requests
 * page 0. Refresh resets the static page counter to 0 and reloads, and load-more advances it and
 * requests the next page. Every request sends all three date fields, and each response fills the
 * header views held as static fields of ComprehensiveActivity, then replaces or appends to the
 * shared static adapter.
 */
package com.galtenor.luyao.ranking.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.ranking.activity.ComprehensiveActivity;
import com.galtenor.luyao.ranking.adapter.AskBangAdapter;
import com.galtenor.luyao.ranking.bean.AskRank_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class YesterdayFragment extends BaseFragment {


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.lv_yesterday)
    RecyclerView lvYesterday;
    Unbinder unbinder7;

    /**
     * These static fields are shared by every YesterdayFragment: instance points at the fragment
     * whose initView ran last, and bangAdapter is the adapter last set by any of them.
     */
    public static int rankKind;
    public static int page;
    public static YesterdayFragment instance;
    public static AskBangAdapter bangAdapter;
    private int pageStart = 0;
    /**
     * Filled by initCalendar from the device clock and sent with every request; they stay 0 until
     * initView runs it.
     */
    private int year;
    private int week;
    private int month;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yesterday;
    }

    @Override
    protected void initView() {
        lvYesterday.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle bundle = getArguments();
        rankKind = bundle.getInt("rankKind");
        instance = this;
        // initCalendar must run before the first loadRank, or year, week and month would be sent
        // as 0.
        initCalendar();
        loadRank(rankKind, 0);
        // Ends any refresh indicator right away, since this first load is not started by a pull.
        refresh.finishRefresh();
    }

    @Override
    protected void initData() {
        //刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Refresh restarts from page 0, which makes onSuccess build a new adapter instead
                // of appending.
                page = 0;
                loadRank(pageStart, page);
                // The indicator is closed after a 1000 ms delay without waiting for the response.
                YesterdayFragment.this.refresh.finishRefresh(1000);
            }
        });
        //加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Load-more advances the static counter before requesting, so the request asks for
                // the page after the last one asked for.
                page = page + 1;
                loadRank(pageStart, page);
                YesterdayFragment.this.refresh.finishLoadMore(1000);

            }
        });
    }

    /**
     * Posts memberId, page, year, month and week as strings; month is zero-based and week is one
     * less than Calendar's WEEK_OF_YEAR, as computed in initCalendar.
     */
    public void loadRank(int rankKind, int page) {
        HashMap map = new HashMap<>();
        map.put("memberId", Myapp.getImUserId());
        map.put("page", page + "");
        map.put("year", year + "");
        map.put("month", month + "");
        map.put("week", week + "");
        map.put("rankType", "0"); //排行类型（0：天榜 1：周榜 2：月榜）
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askRankListPath, map, new Callback2<AskRank_bean>() {
            @Override
            public void onSuccess(AskRank_bean bean) {
                // Returns when the response arrives after the fragment left its activity or after
                // unbind() nulled lvYesterday.
                if (getActivity() == null || lvYesterday == null) {
                    return;
                }
                AskRank_bean.ResultBean result = bean.getResult();
                List<AskRank_bean.ResultBean.DataBean> dataList = result.getData();
                AskRank_bean.ResultBean.SelfBean selfBean = result.getSelf();
                ComprehensiveActivity.nameView.setText(selfBean.getName());
                ComprehensiveActivity.rankingView.setText(selfBean.getRank());
                // The score is shown as getCore() followed by a points suffix.
                ComprehensiveActivity.scoreView.setText(selfBean.getCore() + "分");
                ComprehensiveActivity.schoolView.setText(selfBean.getSchoolName() + selfBean.getCollege());
                Glide.with(getActivity())
                        .load(selfBean.getHeadImage())
                        .into(ComprehensiveActivity.headView);
                // An empty later page tells the footer there is no more data and returns, keeping
                // the rows shown; an empty page 0 shows the no-data layout and still installs an
                // empty adapter.
                if (dataList.size() == 0) {
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Because bangAdapter is static, page 0 always replaces it, and a later page
                // appends only when some adapter already exists.
                if (bangAdapter != null && page != 0) { // 分页加载
                    bangAdapter.appendData(dataList);
                    bangAdapter.notifyDataSetChanged();
                } else {
                    bangAdapter = new AskBangAdapter(R.layout.item_askbangdan, dataList);
                    lvYesterday.setAdapter(bangAdapter);
                }
                bangAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ApiClient.openProfile(bangAdapter.getDataBean(position).getName(), bangAdapter.getDataBean(position).getMemberId(), getActivity());
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // The counter is rolled back only while it still equals the failed page, so a
                // refresh that reset it to 0 in the meantime is kept; the error message is then
                // shown if the fragment is still attached.
                if (page > 0 && YesterdayFragment.page == page) {
                    YesterdayFragment.page = page - 1;
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses Monday as the first day of the week and reduces WEEK_OF_YEAR by 1; Calendar.MONTH is
     * zero-based, so a date in March gives month 2.
     */
    private void initCalendar() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(currentDate);
        year = calendar.get(Calendar.YEAR);
        week = calendar.get(Calendar.WEEK_OF_YEAR) - 1;
        month = calendar.get(Calendar.MONTH);
    }
}
