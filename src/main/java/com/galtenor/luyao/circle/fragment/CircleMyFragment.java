/*
 * Shows the user's circles as a paged list, with `page` as the state shared by the listeners and
 * the request callbacks. Full reloads happen on pull-to-refresh, when the fragment is shown again,
 * on return from login and through `reload()`; each sets `page` to 0 and calls `loadHubList`, and
 * the first load comes from `initData`. Load-more increments `page` first. `loadHubList` picks the
 * empty-state image and endpoint, then posts the token and page. Its callback replaces the adapter
 * on page 0 or appends to it, and drops replies that a later reload has made stale. Item taps lead
 * to the live player or to one of two detail screens. The blank-state image leads to login, a
 * create-circle dialog or another tab.
 */
package com.galtenor.luyao.circle.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.circle.adapter.DiscovercirclesAdapter;
import com.galtenor.luyao.circle.bean.HubList_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.spot.fragment.ArticleFragment;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the signed-in user's circles with paging. The endpoint and the empty-state image depend on
 * the sign-in state and on whether Myapp.getIdentity() is "1", and both are worked out again
 * before every request.
 */
public class CircleMyFragment extends BaseFragment {
    @BindView(R.id.iv_blankcircle)
    ImageView ivBlankcircle;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.rv_circle)
    RecyclerView rvCircle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;

    private DiscovercirclesAdapter adapter;

    /**
     * Zero-based page of the most recent request. Load-more increments it before the request and
     * `onFailure` steps it back, so it is always the value the next load-more builds on.
     */
    private int page = 0;

    /**
     * Starts as the member endpoint and is reassigned only when signed in, so a signed-out request
     * reuses whatever path was last chosen.
     */
    private String apiPath = AppConfig.myHubListPath;

    /**
     * Static handle, set on each `initView`, so code outside the fragment can reach the current
     * instance; nothing in this class clears it.
     */
    public static CircleMyFragment instance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_my;
    }

    @Override
    protected void initView() {

        instance = this;

        ivBlankcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty value from `Myapp.getPushAlias()` means signed out. Login is started
                // with request code 100, which `onActivityResult` answers with a full reload.
                if (Myapp.getPushAlias().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    CircleMyFragment.this.startActivityForResult(intent, 100);
                } else {
                    //创建圈子
                    if (Myapp.getIdentity().equals("1")) {
                        // Identity "1" gets the create-circle dialog, matching the endpoint choice
                        // made for that identity in `loadHubList`.
                        showCreateHint();
                    } else {
                        // Other signed-in users are switched to page index 1 of `ArticleFragment`
                        // through its static instance.
                        ArticleFragment.instance.selectPage(1);
                    }
                }
            }
        });

        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag left by an earlier empty load-more page, then
                // restarts from page 0.
                refresh.resetNoMoreData();
                page = 0;
                loadHubList();
                // Ends the spinner after a 1000 ms delay whether or not the reply has arrived; the
                // callback itself does not touch the refresh state on page 0.
                refresh.finishRefresh(1000);
            }
        });
        //加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the callback's `requestPage` names the page
                // asked for; `onFailure` undoes this on error.
                page++;
                loadHubList();
                refresh.finishLoadMore(1000);
            }
        });

    }

    @Override
    protected void initData() {
        rvCircle.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadHubList();
    }

    private void loadHubList() {
        // Image and endpoint are chosen again on every call, so a change of sign-in or identity
        // since the last load is picked up.
        if (Myapp.getPushAlias().equals("")) {
            ivBlankcircle.setImageResource(R.mipmap.ic_land_circle);
        } else {
            //创建圈子
            if (Myapp.getIdentity().equals("1")) {
                ivBlankcircle.setImageResource(R.mipmap.ic_circle_establish);
                apiPath = AppConfig.seniorHubListPath;
            } else {
                ivBlankcircle.setImageResource(R.mipmap.ic_seek_circle);
                apiPath = AppConfig.myHubListPath;
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("page", page + "");
        // Captured so the callback can compare its own page with the field, which later reloads
        // may already have reset.
        final int requestPage = page;

        HttpClient.getInstance().postJson(AppConfig.baseHost, apiPath, params, new Callback2<HubList_bean>() {
            @Override
            public void onSuccess(HubList_bean response) {
                // A load-more response whose page was reset by a later reload is out of date.
                if (requestPage > page) {
                    // For example, a load-more for page 2 is followed by a pull-to-refresh that
                    // sets `page` to 0. When the page-2 reply arrives, 2 > 0, so it is ignored
                    // rather than appended to the new list.
                    return;
                }
                final List<HubList_bean.ResultBean> list = response.getResult();
                // An empty page after the first marks the end and keeps the shown items. An empty
                // first page shows the no-data layout and still falls through to install an empty
                // adapter, which clears the old items.
                if (list.size() == 0) {
                    if (requestPage > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }

                // Page 0 always gets a fresh adapter that replaces the whole list; later pages are
                // appended to the existing one.
                if (adapter == null || requestPage == 0) {
                    adapter = new DiscovercirclesAdapter(R.layout.item_discovercircles, list);
                    adapter.setType(1);
                    rvCircle.setAdapter(adapter);
                } else {
                    adapter.addItem(list);
                    adapter.notifyDataSetChanged();
                }

                // The child-click listener is set again after every reply. It reads items through
                // the `adapter` field, not through the parameter of the same name.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_live:
                                if (Myapp.getPushAlias().equals("")){
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    CircleMyFragment.this.startActivityForResult(intent, 100);
                                }else{
                                    // The circle owner, matched by IM user id against the item's
                                    // member id, only gets a toast and does not enter the live
                                    // room.
                                    if (Myapp.getImUserId().equals(CircleMyFragment.this.adapter.getItem(position).getMemberId())){
                                        Toast.makeText(getActivity(),"圈主不支持移动端进入直播",Toast.LENGTH_SHORT).show();
                                    }else{
                                        // Only members (`ifMem` 1) enter the room; for anyone else
                                        // the tap does nothing.
                                        if (CircleMyFragment.this.adapter.getItem(position).getIfMem() == 1){
                                            // The item's helper member id is stored through
                                            // `Myapp.setAccessToken` before the player starts.
                                            Myapp.setAccessToken(CircleMyFragment.this.adapter.getItem(position).getHelperMemberId());
                                            // The room number arrives as a string and is parsed to
                                            // the integer channel id the launcher takes.
                                            int channelId = Integer.parseInt(CircleMyFragment.this.adapter.getItem(position).getRoomNo());
                                            LivePlayerLauncher launcher = new LivePlayerLauncher(getActivity());
                                            launcher.enterLiveRoom(channelId,CircleMyFragment.this.adapter.getItem(position).getHubMem(),
                                                    CircleMyFragment.this.adapter.getItem(position).getCourseTitle(),
                                                    CircleMyFragment.this.adapter.getItem(position).getHubId(),
                                                    CircleMyFragment.this.adapter.getItem(position).getHubCourseId(),
                                                    CircleMyFragment.this.adapter.getItem(position).getLookBackUrl(),
                                                    CircleMyFragment.this.adapter.getItem(position).getBegiCourse(),
                                                    CircleMyFragment.this.adapter.getItem(position).getPlayType());
                                        }
                                    }
                                }
                                break;
                            case R.id.ll_cirles:
                                // Hub type 1 opens `CircleDetailsActivity` with id, membership,
                                // title and owner. Every other type opens `UnionHubDetailActivity`
                                // with only the hub id.
                                if (CircleMyFragment.this.adapter.getItem(position).getHubType() == 1){
                                    Intent intent = new Intent(getActivity(), CircleDetailsActivity.class);
                                    intent.putExtra("hubId", CircleMyFragment.this.adapter.getItem(position).getHubId());
                                    intent.putExtra("ifMem", CircleMyFragment.this.adapter.getItem(position).getIfMem());
                                    intent.putExtra("title", CircleMyFragment.this.adapter.getItem(position).getTitle());
                                    intent.putExtra("memberId", CircleMyFragment.this.adapter.getItem(position).getMemberId());
                                    startActivity(intent);
                                }else{
                                    Intent intent = new Intent(getActivity(), UnionHubDetailActivity.class);
                                    intent.putExtra("hubId", CircleMyFragment.this.adapter.getItem(position).getHubId());
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only a failed load-more that is still the latest request steps `page` back, so
                // the next load-more asks for the same page again. For example, page 3 fails,
                // `page` returns to 2, and the next scroll requests 3.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
                // The reply may arrive after the fragment has detached, when `getActivity()`
                // returns null.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }



    //创建圈子
    private void showCreateHint() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tipscircle, null);

        RelativeLayout cancelLayout = view.findViewById(R.id.rl_cancel);
        RelativeLayout determineLayout = view.findViewById(R.id.rl_determine);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_determine = view.findViewById(R.id.tv_determine);
        tv_cancel.setText("取消");
        tv_determine.setText("复制微信");
        tv_content.setText("目前学习圈暂不支持自主创建\n请联系客服咨询，客服微信：13800000000");
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the dialog through the same `AppDialog.INSTANCE` that
                // `showDialog` opened it with.
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        determineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the `android.text` `ClipboardManager`, whose `setText` puts plain text on
                // the system clipboard.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText("13800000000");
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        AppDialog.INSTANCE.showDialog(getActivity(), view, false);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the list restarts from page 0 and picks up
        // any sign-in change made elsewhere.
        if (!hidden) {
            refresh.resetNoMoreData();
            page = 0;
            loadHubList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from both login launches. The reload runs whatever the result
        // code, so a cancelled login also reloads.
        if (requestCode == 100) {
            refresh.resetNoMoreData();
            page = 0;
            loadHubList();
        }
    }

    public void reload() {
        // Same reset as pull-to-refresh; any exception thrown while doing it is caught and
        // dropped.
        try {
            refresh.resetNoMoreData();
            page = 0;
            loadHubList();
        }catch (Exception e){

        }

    }
}
