/*
 * Shows the weekly ranking list in a RecyclerView and pages through it with load-more. initView
 * reads year, week and title from the arguments, resets the static weekPage counter and requests
 * page 0 with rankType 1, while load-more advances weekPage and requests the next page. Responses
 * fill the header views held as static fields of ComprehensiveActivity, then replace the adapter
 * on page 0 or append to it on later pages. Picking a week through
 * ComprehensiveActivity.toggleDates stores the new year and week in this instance, resets the
 * counter and reloads page 0.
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

import butterknife.BindView;
import butterknife.OnClick;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class WeekFragment extends BaseFragment {
    @BindView(R.id.lv_week)
    RecyclerView lvWeek;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String dateStart;
    private String dateEnd;
    private int pageStart = 0;
    private int pageOffset = 0;
    /**
     * These static fields are shared by every WeekFragment. instance points at the fragment whose
     * initView ran last, until that fragment's view is destroyed.
     */
    public static int rankKind;
    /**
     * Load-more counter. The first load resets this field to 0 and asks for page 0, so the first
     * load-more asks for page 1.
     */
    public static int weekPage;
    public static DrtailListAdapter rankAdapterHolder;
    public static WeekFragment instance;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    public static CheckBox agreeBox;
    public static final int RANK_ALL = 1;
    public static final int RANK_SCHOOL = 2;
    public static final int RANK_CLASS = 4;
    /**
     * Adapter currently set on lvWeek; every page-0 response replaces it, and later pages only
     * append to it.
     */
    public AskBangAdapter bangAdapter;
    private String title;
    /**
     * Unlike the paging counter, week and year belong to this instance and change only in initView
     * and through the picker.
     */
    public String week;
    public String year;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_week;
    }

    @Override
    protected void initView() {
        lvWeek.setLayoutManager(new LinearLayoutManager(getActivity()));
        // cb_agree is looked up in the hosting activity's view tree, so agreeBox is null if the
        // activity layout lacks that id.
        agreeBox = getActivity().findViewById(R.id.cb_agree);
        // With no arguments bundle is null and the following getInt throws a NullPointerException.
        Bundle bundle = getArguments();
        rankKind = bundle.getInt("rankKind");
        title = bundle.getString("data");
        year = bundle.getString("year");
        week = bundle.getString("week");
        instance = this;
        weekPage = 0;
        loadRank(rankKind, 0, year, week);
        tvTime.setText(title);
    }

    /**
     * Clears the static references when this fragment's view goes away, but only while they still
     * point at this fragment, so a newer fragment's registration survives.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance == this) {
            instance = null;
            agreeBox = null;
        }
    }

    @Override
    protected void initData() {
        //加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Load-more requests the page after the last one requested, using the year and
                // week this instance currently holds.
                weekPage = weekPage + 1;
                loadRank(pageStart, weekPage, year, week);
                Log.e("日期时间", year + "===" + week);
                // The footer is closed after a 1000 ms delay instead of when the response arrives.
                WeekFragment.this.refresh.finishLoadMore(1000);

            }
        });
    }

    /**
     * Posts memberId, page, year and week as strings with rankType 1, and a null year or week is
     * sent as the text "null". The callback reads page from this call, so each response knows
     * which page it answers.
     */
    public void loadRank(int rankKind, int page, String year, String week) {
        HashMap map = new HashMap<>();
        map.put("memberId", Myapp.getImUserId());
        map.put("page", page + "");
        map.put("year", year + "");
        map.put("week", week + "");
        map.put("rankType", "1"); //排行类型（0：天榜 1：周榜 2：月榜）
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.askRankListPath, map, new Callback2<AskRank_bean>() {
            @Override
            public void onSuccess(AskRank_bean bean) {
                // Returns when the fragment has left its activity or no longer has a view, so a
                // late response touches no destroyed views.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                AskRank_bean.ResultBean result = bean.getResult();
                List<AskRank_bean.ResultBean.DataBean> dataList = result.getData();
                AskRank_bean.ResultBean.SelfBean selfBean = result.getSelf();
                // The user's own name, rank, help count, school and avatar go into static header
                // views of ComprehensiveActivity, which must be set before a response arrives.
                ComprehensiveActivity.nameView.setText(selfBean.getName());
                ComprehensiveActivity.rankingView.setText(selfBean.getRank());
                ComprehensiveActivity.scoreView.setText("帮助过" + selfBean.getCore() + "人次");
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
                // Page 0 always builds a new adapter, so choosing a new week discards rows
                // appended earlier.
                if (bangAdapter != null && page != 0) { // 分页加载
                    bangAdapter.appendData(dataList);
                    bangAdapter.notifyDataSetChanged();
                } else {
                    bangAdapter = new AskBangAdapter(R.layout.item_askbangdan, dataList);
                    lvWeek.setAdapter(bangAdapter);
                }
                // The listener reads bangAdapter at click time, so the position is resolved
                // against the adapter currently shown.
                bangAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ApiClient.openProfile(bangAdapter.getDataBean(position).getName(), bangAdapter.getDataBean(position).getMemberId(), getActivity());
                    }
                });
            }


            @Override
            public void onFailure(String msg) {
                // Rolls weekPage back only while it still equals the failed page; for example,
                // page 2 fails with weekPage at 2, it returns to 1, and the next load-more retries
                // page 2. Nothing is shown to the user on failure.
                if (page > 0 && weekPage == page) {
                    weekPage = page - 1;
                }
            }
        });
    }

    @OnClick({R.id.rl_data, R.id.cb_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the date row opens the picker and also checks the activity's cb_agree box,
            // which needs agreeBox to be non-null here.
            case R.id.rl_data: {
                toggleFilter();
                agreeBox.setChecked(true);
                break;
            }
            // Tapping the checkbox opens the same picker without changing its checked state here.
            case R.id.cb_agree:
                toggleFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Labels are built from weekList in list order, so the picker index newVal points at the same
     * entry in weekList; the label currently in tvTime is passed along.
     */
    private void toggleFilter() {
        final List<ChampionChart_bean.ResultBean.WeekBean> weekList = ComprehensiveActivity.instance.weekList;
        String[] descs = new String[weekList.size()];
        for (int i = 0; i < descs.length; i++) {
            descs[i] = weekList.get(i).getDesc();
        }
        ComprehensiveActivity.toggleDates(descs, tvTime.getText().toString(), new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The new year and week are stored before the counter reset and reload, so later
                // load-mores page through the chosen week.
                year = weekList.get(newVal).getYear();
                week = weekList.get(newVal).getWeek();
                tvTime.setText(weekList.get(newVal).getDesc());
                weekPage = 0;
                loadRank(rankKind, 0, year, week);
            }
        });
    }
}
