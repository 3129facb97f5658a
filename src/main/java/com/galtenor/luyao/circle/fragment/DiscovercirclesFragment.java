/*
 * Shows the circle discovery page: a horizontal row of grade menus loaded once from the server,
 * and a vertical list of circles, paged and filtered by the chosen menu. Every list request goes
 * through loadCircles, which reads the shared page and hubGrade fields and posts them.
 * Pull-to-refresh, choosing a menu and returning from login all set page to 0. Load-more raises
 * page first. A first-page request starts a new generation, so older responses in flight are
 * dropped. Taps on a row open a circle detail screen or, for members, the circle's live room.
 */
package com.galtenor.luyao.circle.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.circle.adapter.DiscovercirclesAdapter;
import com.galtenor.luyao.circle.adapter.HorizontalMenuAdapter;
import com.galtenor.luyao.circle.bean.GradeMenuList_bean;
import com.galtenor.luyao.circle.bean.HubList_bean;
import com.galtenor.luyao.circle.bean.UearMenu_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscovercirclesFragment extends BaseFragment {
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Never assigned in the code shown.
     */
    Unbinder unbinder;
    private DiscovercirclesAdapter adapter;

    @BindView(R.id.rv_circle)
    RecyclerView rvCircle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Zero-based number of the page to request next; loadCircles sends it as the "page" parameter.
     */
    private int page = 0;
    // Bumped by every first-page request, so responses of an earlier list are ignored.
    private int listGeneration = 0;
    Unbinder unbinderExtra;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    //等级菜单的参数
    private String hubGrade = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovercircles;
    }

    @Override
    protected void initView() {
        // 顶部菜单栏
        LinearLayoutManager verticalManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false);
        // Horizontal manager, so the menus scroll sideways above the vertical circle list.
        rvMenu.setLayoutManager(verticalManager);
        rvCircle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The two requests are independent and start together; the list is not filtered until a
        // menu is tapped.
        loadMenus();
        loadCircles();
    }

    /**
     * 加载顶部栏目列表
     */
    private void loadMenus() {
        // Posts with no parameters; the menu adapter and its click listener are only built when
        // this call succeeds.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubGradeMenuListPath, null, new Callback2<GradeMenuList_bean>() {
            @Override
            public void onSuccess(final GradeMenuList_bean list_bean) {
                List<UearMenu_bean> lists = new ArrayList<>();
                List<GradeMenuList_bean.ResultBean> results = list_bean.getResult();
                // Prepended entry with an empty id, so tapping it clears the grade filter.
                lists.add(new UearMenu_bean("", "全部"));
                for (int i1 = 0; i1 < results.size(); i1++) {
                    // Menu ids are turned into strings, because hubGrade is held and posted as
                    // text.
                    lists.add(new UearMenu_bean("" + results.get(i1).getHubMenuId(), results.get(i1).getMenuName()));
                }
                HorizontalMenuAdapter menuAdapter = new HorizontalMenuAdapter(getActivity(), lists);
                rvMenu.setAdapter(menuAdapter);
                menuAdapter.setOnItemClickListener(new HorizontalMenuAdapter.OnItemClickListener() {
                    @Override
                    public void playVideo(int position) {
                        menuAdapter.setCurrentItem(position);
                        hubGrade = menuAdapter.getItem(position).getHubMenuId();
                        refresh.resetNoMoreData();
                        page = 0;
                        loadCircles();
                    }
                });

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }


    /**
     * 加载所有圈子列表
     */
    private void loadCircles() {
        HashMap<String, String> hashMap = new HashMap<>();
        // An empty push alias is used elsewhere in this class to mean "not logged in"; it is still
        // sent here as the token.
        hashMap.put("token", Myapp.getPushAlias());
        hashMap.put("place", "1");
        hashMap.put("page", page + "");
        hashMap.put("hubGrade", hubGrade + "");
        // Captures the page at request time, since the field can change before the response
        // arrives.
        final int requestPage = page;
        // Example: listGeneration is 3 and a page-2 request is pending, tagged 3. Then a refresh
        // sends page 0 and bumps the counter to 4. When page 2 returns, 3 != 4, so it is
        // discarded. Later pages reuse the current generation without bumping it.
        final int generation = page == 0 ? ++listGeneration : listGeneration;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubListPath, hashMap, new Callback2<HubList_bean>() {
            @Override
            public void onSuccess(HubList_bean list_bean) {
                if (generation != listGeneration) {
                    return;
                }
                List<HubList_bean.ResultBean> result = list_bean.getResult();
                // An empty later page only marks the footer as having no more data and returns,
                // leaving the list as it is. An empty first page shows the no-data view and still
                // goes on to replace the adapter with the empty list.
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
                // A first page always replaces the adapter, dropping the old rows. Later pages are
                // appended to the existing adapter.
                if (adapter == null || requestPage == 0) {
                    adapter = new DiscovercirclesAdapter(R.layout.item_discovercircles, result);
                    rvCircle.setAdapter(adapter);
                } else {
                    adapter.addItem(result);
                    adapter.notifyDataSetChanged();
                }
                // Set again on every response. It reads rows from the adapter field, not from the
                // callback argument, so clicks go to whichever adapter is current.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_cirles:
                                // Circles with hubType 1 open CircleDetailsActivity with id,
                                // membership, title and owner. Any other type opens
                                // UnionHubDetailActivity with only the hub id.
                                if (DiscovercirclesFragment.this.adapter.getItem(position).getHubType() == 1) {
                                    Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                                    intent.putExtra("hubId", DiscovercirclesFragment.this.adapter.getItem(position).getHubId());
                                    intent.putExtra("ifMem", DiscovercirclesFragment.this.adapter.getItem(position).getIfMem());
                                    intent.putExtra("title", DiscovercirclesFragment.this.adapter.getItem(position).getTitle());
                                    intent.putExtra("memberId", DiscovercirclesFragment.this.adapter.getItem(position).getMemberId());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), UnionHubDetailActivity.class);
                                    intent.putExtra("hubId", DiscovercirclesFragment.this.adapter.getItem(position).getHubId());
                                    startActivity(intent);
                                }
                                break;
                            case R.id.iv_live:
                                // Not logged in: opens login with request code 100, which
                                // onActivityResult answers by reloading the first page.
                                if (Myapp.getPushAlias().equals("")) {
                                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 100);
                                    return;
                                }
                                // The circle's owner, matched by IM user id, is stopped with a
                                // toast before any room is entered.
                                if (Myapp.getImUserId().equals(DiscovercirclesFragment.this.adapter.getItem(position)
                                        .getMemberId())) {
                                    Toast.makeText(getActivity(), "圈主不支持移动端进入直播", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Only members, ifMem 1, get into the room; for anyone else the
                                // tap does nothing.
                                if (DiscovercirclesFragment.this.adapter.getItem(position).getIfMem() == 1) {
                                    // The helper member id is stored through Myapp.setAccessToken
                                    // before the room is opened.
                                    Myapp.setAccessToken(DiscovercirclesFragment.this.adapter.getItem(position)
                                            .getHelperMemberId());
                                    // The room number arrives as text; Integer.parseInt throws
                                    // NumberFormatException unless it is a decimal integer.
                                    int play = Integer.parseInt(DiscovercirclesFragment.this.adapter.getItem(position)
                                            .getRoomNo());
                                    LivePlayerLauncher livePlayer = new LivePlayerLauncher(
                                            getActivity());
                                    livePlayer.enterRoom(play, DiscovercirclesFragment.this.adapter.getItem(position).getHubMem(),
                                            DiscovercirclesFragment.this.adapter.getItem(position).getCourseTitle(),
                                            DiscovercirclesFragment.this.adapter.getItem(position).getHubId(),
                                            DiscovercirclesFragment.this.adapter.getItem(position).getHubCourseId(),
                                            DiscovercirclesFragment.this.adapter.getItem(position).getLookBackUrl(), DiscovercirclesFragment.this.adapter.getItem(position).getBegiCourse()
                                            , DiscovercirclesFragment.this.adapter.getItem(position).getPlayType());
                                }
                                break;
                        }

                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Undoes the page++ from load-more so the same page is requested again. Example:
                // page 2 fails while page is still 2, so page becomes 1, and the next pull-up asks
                // for 2 again. A failed first page, or one from an old generation, changes
                // nothing.
                if (generation == listGeneration && requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Listeners are attached here; the initial load was already started in initView.
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                refresh.resetNoMoreData();
                page = 0;
                loadCircles();
                // Closes the header after a fixed 1000 ms, whether or not the response has
                // arrived.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                page++;
                loadCircles();
                refresh.finishLoadMore(1000);
            }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the login screen: reload the first page
        if (requestCode == 100) {
            page = 0;
            loadCircles();
        }
    }
}
