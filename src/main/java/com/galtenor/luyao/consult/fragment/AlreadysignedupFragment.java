/*
 * Shows the list of signed-up classes in a paged RecyclerView with pull-to-refresh and load-more.
 * initView sets the layout manager and fetches page 0, and initData installs the refresh and
 * load-more listeners. Both listeners change the shared page counter and call loadData. loadData
 * posts token, page and type to the server; on success it either replaces the adapter or appends
 * to it, then wires row taps that open the class screen or launch the live player.
 */
package com.galtenor.luyao.consult.fragment;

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
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.consult.adapter.LiveAdapter;
import com.galtenor.luyao.consult.bean.LiveList_bean;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class AlreadysignedupFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.recycler_List_display)
    RecyclerView recyclerListDisplay;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Index of the last requested page, starting at 0. Load-more increments it before requesting,
     * refresh resets it, and a failed later page decrements it.
     */
    int page=0;
    /**
     * Null until the first successful response; a page-0 response always builds a new adapter
     * instead of appending.
     */
    private LiveAdapter adapter=null;

    @Override
    protected void initView() {
        recyclerListDisplay.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadData();
    }

    private void loadData() {
        HashMap<String ,String>map=new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        // Captured so the callback judges the response by the page it asked for, even if page
        // changed meanwhile, e.g. a refresh during a load-more.
        final int requestPage=page;
        map.put("page",""+page);
        map.put("type","1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myEnrollLessonListPath, map, new Callback2<LiveList_bean>() {
            @Override
            public void onSuccess(LiveList_bean bean) {
                List<LiveList_bean.ResultBean> result = bean.getResult();
                // An empty later page calls refresh.finishLoadMoreWithNoMoreData() and returns, leaving the current list and
                // the no-data view as they are. Only an empty page 0 shows the no-data view.
                if (result.size()==0){
                    if (requestPage>0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Appends only for a later page when an adapter exists. Page 0 builds a fresh
                // adapter that drops earlier rows: with pages 0 and 1 shown, a refresh with
                // requestPage 0 replaces the whole list.
                if (adapter!=null&&requestPage!=0){
                    adapter.addBeans(result);
                    adapter.notifyDataSetChanged();
                }else{
                    adapter=new LiveAdapter(R.layout.item_live,result);
                    recyclerListDisplay.setAdapter(adapter);
                }
                // Set again after every response on whichever adapter is current. The handler
                // reads rows through the field, so positions refer to the list being shown.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.relative:
                                //点击查看回播信息
                                Intent intent = new Intent(getActivity(), LiveActivity.class);
                                intent.putExtra("openClassId", AlreadysignedupFragment.this.adapter.getBean(position).getOpenClassId());
                                startActivity(intent);
                                break;
                            case R.id.iv_type:
                                // contentType 2 opens LiveActivity just as tapping the row does;
                                // any other type goes on to the live player check.
                                if (AlreadysignedupFragment.this.adapter.getBean(position).getContentType() == 2) {
                                    Intent intent2 = new Intent(getActivity(), LiveActivity.class);
                                    intent2.putExtra("openClassId", AlreadysignedupFragment.this.adapter.getBean(position).getOpenClassId());
                                    startActivity(intent2);
                                } else {
                                    // Only playStatus 0 launches the player; any other value makes
                                    // the tap do nothing.
                                    if (AlreadysignedupFragment.this.adapter.getBean(position).getPlayStatus() == 0) {
                                        // Stores the row's helperMemberId as the app access token
                                        // before the player starts.
                                        Myapp.setAccessToken(AlreadysignedupFragment.this.adapter.getBean(position).getHelperMemberId());
                                        // roomNo is parsed with Integer.parseInt, so a null or
                                        // non-numeric roomNo throws NumberFormatException here.
                                        new LivePlayerLauncher(getActivity()).launch(Integer.parseInt(AlreadysignedupFragment.this.adapter.getBean(position).getRoomNo()),
                                            AlreadysignedupFragment.this.adapter.getBean(position).getMemberId(),
                                            AlreadysignedupFragment.this.adapter.getBean(position).getHeadline(), AlreadysignedupFragment.this.adapter.getBean(position).getOpenClassId(),
                                            AppConfig.unsetV, "", "", 1);
                                    }
                                }
                                break;
                        }
                    }
                });
            }

            // A failed request leaves the list and the no-data view as they are. A failed
            // load-more steps page back so the same page is requested again.
            @Override
            public void onFailure(String error) {
                if (requestPage>0&&page==requestPage){
                    page--;
                }
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset and the no-more-data flag cleared before requesting; without the
                // reset, load-more would stay disabled after the end had been reached once.
                page=0;
                refresh.resetNoMoreData();
                loadData();
                // Ends the refresh animation after a fixed 1000 ms, whether or not the response
                // has arrived.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFailure undoes this only if no other request
                // has moved page since.
                page++;
                loadData();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alreadysignedup;
    }
}
