/*
 * Shows a paged list of members fetched from the follow-list endpoint with type "0" for the member
 * ID in the intent, with pull-to-refresh and load-more. Its paging follows the fans screen: a
 * static page counter, a static adapter that is replaced on page 0 and appended to on later pages,
 * and a failed load-more that is rolled back. No row click listener is attached here, and a failed
 * load shows no message.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.seek.adapter.SeekAdapter;
import com.galtenor.luyao.seek.bean.Seek_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 关注页面
 */
public class FollowerActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.rv_follower)
    RecyclerView rvFollower;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Static, so the counter and adapter are shared with any other instance. initData resets both
     * before the first load so nothing from an earlier screen is reused.
     */
    public static int page = 0;
    public static SeekAdapter adapter;
    private String memberId;
    private int fansType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follower;
    }

    @Override
    protected void initData() {
        page = 0;
        adapter = null;
        Intent intent = getIntent();
        String name = intent.getStringExtra("title");
        memberId = intent.getStringExtra("memberId");
        fansType = intent.getIntExtra("fanstype",0);
        rvFollower.setLayoutManager(new LinearLayoutManager(this));
        textTitle.setText(name);
        loadFollowers();
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                loadFollowers();
                refresh.finishRefresh(1000);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadFollowers();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * requestPage captures page at call time, so the callbacks compare against the page that was
     * actually requested.
     */
    public void loadFollowers(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        final int requestPage = page;
        params.put("page",requestPage+"");
        params.put("type","0");
        params.put("memberId",memberId+"");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.followNewListPath, params, new Callback2<Seek_bean>() {
            @Override
            public void onSuccess(final Seek_bean seek) {
                List<Seek_bean.ResultBean> result = seek.getResult();
                Log.e("shuju",result.toString());
                // An empty later page closes load-more and keeps the current list. An empty first
                // page shows the empty view and still installs an empty adapter.
                if (result.size() == 0){
                    if (requestPage>0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else{
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }

                // Example: initData loads page 0 and a new adapter is built; load-more sets page
                // 1, so the result is appended and the list refreshed; a pull-to-refresh back to
                // page 0 replaces the adapter.
                if (adapter!=null && requestPage!=0 ){
                    adapter.appendData(result);
                    adapter.notifyDataSetChanged();
                }else {
                    adapter = new SeekAdapter(R.layout.item_seek,result);
                    adapter.setFollowMode(fansType);
                    rvFollower.setAdapter(adapter);
                }

            }

            @Override
            public void onFailure(String message) {
                // Undoes the load-more increment only if no refresh or other load-more has changed
                // page since this request was sent.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void clearResources() {
        // Drops the static adapter only if it is this list's adapter, so one installed by another
        // instance survives.
        if (rvFollower.getAdapter() == adapter) {
            adapter = null;
        }
    }
}
