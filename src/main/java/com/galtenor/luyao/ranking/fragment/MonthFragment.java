/*
 * Shows the monthly ranking list in a RecyclerView and pages through it with load-more. initView
 * reads the chosen year and month from the arguments into static fields, resets the page counter
 * and requests page 0, and initData wires load-more to request the next page. Each successful
 * response fills the header views held as static fields of ComprehensiveActivity, then either
 * replaces the list adapter (page 0) or appends to it. Picking another month through
 * ComprehensiveActivity.toggleDates rewrites the static year and month, resets the counter and
 * reloads page 0, and responses for any other month are dropped.
 */
package com.galtenor.luyao.ranking.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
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
import com.galtenor.luyao.ranking.adapter.DrtailListAdapter;
import com.galtenor.luyao.ranking.bean.AskRank_bean;
import com.galtenor.luyao.ranking.bean.ChampionChart_bean;
import com.galtenor.luyao.ranking.bean.Data_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MonthFragment extends BaseFragment {
    @BindView(R.id.lv_month)
    RecyclerView lvMonth;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder6;
    private String dateStart;
    private String dateEnd;
    private int pageStart = 0;
    private int pageOffset = 0;

    private int currentYear;
    private int currentWeek;
    private int currentMonth;
    /**
     * These static fields are shared by every MonthFragment. instance points at the fragment whose
     * initView ran last, until that fragment is destroyed.
     */
    public static DrtailListAdapter adapter;
    public static int rankKind;
    /**
     * Load-more counter. The first load resets this field to 0 and asks for page 0, so the first
     * load-more asks for page 1.
     */
    public static int page;
    public static MonthFragment instance;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    public static CheckBox agreeBox;
    public static String year;
    public static String month;
    public List<Data_bean.ResultBean.DataBean> dataList;
    /**
     * Adapter currently set on lvMonth; every page-0 response replaces it, and later pages only
     * append to it.
     */
    public AskBangAdapter bangAdapter;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month;
    }

    @Override
    protected void initView() {
        lvMonth.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getArguments() must supply rankKind, data (shown as the title), month and year; with no
        // arguments bundle is null and the next line throws a NullPointerException.
        Bundle bundle = getArguments();
        rankKind = bundle.getInt("rankKind");
        String title = bundle.getString("data");
        month = bundle.getString("month");
        year = bundle.getString("year");
        Log.e("数据000", month + " = " + year);
        instance = this;
        page = 0;
        loadRank(rankKind, 0, year, month);
        // cb_agree is looked up in the hosting activity's view tree, not in this fragment's view,
        // so agreeBox is null if the activity layout has no such id.
        agreeBox = getActivity().findViewById(R.id.cb_agree);
        tvTime.setText(title);
    }

    /**
     * The static references are cleared only while they still point at this fragment, so
     * destroying an older fragment does not wipe what a newer fragment registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
            agreeBox = null;
        }
    }


    /**
     * Posts memberId, page, year and month as strings with rankType fixed to 2, and string
     * concatenation turns a null year or month into the text "null". The result arrives later
     * through Callback2, so the final parameters are captured for the checks in the callback.
     */
    public void loadRank(int rankKind, final int page, final String year, final String month) {
        HashMap map = new HashMap<>();
        map.put("memberId", Myapp.getImUserId());
        map.put("page", page + "");
        map.put("year", year + "");
        map.put("month", month + "");
        map.put("rankType", "2"); //排行类型（0：天榜 1：周榜 2：月榜）
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askRankListPath, map, new Callback2<AskRank_bean>() {
            @Override
            public void onSuccess(AskRank_bean bean) {
                // The response may arrive after the fragment left its activity or after unbind()
                // nulled lvMonth; both cases return before any view is touched.
                if (getActivity() == null || lvMonth == null) {
                    return;
                }
                // Drops a response whose year or month no longer matches the current static
                // selection. For example, if February's page 0 is still loading when the user
                // picks March, the February response returns here and cannot overwrite March's
                // list. Concatenating with "" keeps the comparison working when a value is null.
                if (!(year + "").equals(MonthFragment.year + "") || !(month + "").equals(MonthFragment.month + "")) {
                    return;
                }
                AskRank_bean.ResultBean result = bean.getResult();
                List<AskRank_bean.ResultBean.DataBean> dataList = result.getData();
                AskRank_bean.ResultBean.SelfBean selfBean = result.getSelf();
                // The user's own name, rank, help count, school and avatar go into header views
                // held as static fields of ComprehensiveActivity, so that activity must have set
                // them before a response arrives.
                ComprehensiveActivity.nameView.setText(selfBean.getName());
                ComprehensiveActivity.rankingView.setText(selfBean.getRank());
                ComprehensiveActivity.scoreView.setText("帮助过" + selfBean.getCore() + "人次");
                ComprehensiveActivity.schoolView.setText(selfBean.getSchoolName() + selfBean.getCollege());
                Glide.with(getActivity())
                        .load(selfBean.getHeadImage())
                        .into(ComprehensiveActivity.headView);
                // An empty later page means the list is exhausted: the footer is told there is no
                // more data and the method returns, leaving the rows already shown. An empty page
                // 0 instead shows the no-data layout and still installs an empty adapter below.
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
                // Page 0 always builds a new adapter, so a first load or a new month discards rows
                // appended earlier; a later page appends only when an adapter already exists.
                if (bangAdapter != null && page != 0) { // 分页加载
                    bangAdapter.appendData(dataList);
                    bangAdapter.notifyDataSetChanged();
                } else {
                    bangAdapter = new AskBangAdapter(R.layout.item_askbangdan, dataList);
                    lvMonth.setAdapter(bangAdapter);
                }
                // The listener reads the bangAdapter field at click time, so the position is
                // resolved against whichever adapter is current and opens that member's profile.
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
                // reset to 0 or a newer increment made since the request is kept. Example:
                // load-more for page 3 fails while page is 3, page drops to 2, and the next
                // load-more asks for page 3 again.
                if (page > 0 && MonthFragment.page == page) {
                    MonthFragment.page = page - 1;
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Each load-more first advances the static page counter, then requests that page for the
        // current static year and month.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                page += 1;
                loadRank(pageStart, page, year, month);
                // The footer is closed after a 1000 ms delay rather than when the response
                // arrives.
                MonthFragment.this.refresh.finishLoadMore(1000);
            }
        });
    }


    /**
     * Both the date row and the checkbox open the same month picker.
     */
    @OnClick({R.id.rl_data, R.id.cb_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_data: {
                toggleFilter();
                break;
            }
            case R.id.cb_agree:
                toggleFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker labels from ComprehensiveActivity.instance.monthList in list order, so the
     * picker index newVal maps straight back to the same entry in monthList; the label currently
     * in tvTime is passed along with them.
     */
    private void toggleFilter() {
        final List<ChampionChart_bean.ResultBean.MonthBean> monthList = ComprehensiveActivity.instance.monthList;
        String[] descs = new String[monthList.size()];
        for (int i = 0; i < descs.length; i++) {
            descs[i] = monthList.get(i).getDesc();
        }
        ComprehensiveActivity.toggleDates(descs, tvTime.getText().toString(), new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The static year and month are written before loadRank so that the stale check in
                // onSuccess accepts only the response for this selection.
                year = monthList.get(newVal).getYear();
                month = monthList.get(newVal).getMonth();
                tvTime.setText(monthList.get(newVal).getDesc());
                page = 0;
                loadRank(rankKind, 0, year, month);
            }
        });
    }

    /**
     * Fills currentYear, currentWeek and currentMonth from the device clock with Monday as the
     * first day of the week. WEEK_OF_YEAR is reduced by 1 and Calendar.MONTH is zero-based, so a
     * date in March gives currentMonth 2.
     */
    private void initCalendar() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(currentDate);
        currentYear = calendar.get(Calendar.YEAR);
        currentWeek = calendar.get(Calendar.WEEK_OF_YEAR) - 1;
        currentMonth = calendar.get(Calendar.MONTH);
    }
}
