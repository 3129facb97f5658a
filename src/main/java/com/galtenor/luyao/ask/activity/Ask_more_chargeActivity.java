/*
 * Shows a paged list of questions in a RecyclerView, fed through ApiClient with this activity
 * registered as the result listener. onCreate binds views, registers the callback and then
 * requests page 0. Pull-to-refresh asks for page 0 again, and load-more increments page before
 * asking for the next one. Each response arrives in onSuccessWithKey, which parses it with Gson
 * and either builds a fresh adapter or appends to the current one, depending on page. Tapping a
 * row's child view opens Free_Activity with that question's ids.
 */
package com.galtenor.luyao.ask.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.adapter.Charge_More_Adapter;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class Ask_more_chargeActivity extends Activity implements ResultListener {

    private ImageView imageReturn;
    private TextView textTitle;
    private RecyclerView recyclerList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Index of the page last requested; 0 means a fresh list, so the response handler replaces the
     * adapter rather than appending.
     */
    int page=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_more_charge);
        ButterKnife.bind(this);
        // Set before initTitle, which sends the first page request, so this activity is the
        // registered listener when that request goes out.
        ApiClient.setCallback(this);
        //初始化组件
        initViews();
        //初始化标题
        initTitle();

        Myapp.applyWhiteStatusBar(Ask_more_chargeActivity.this);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ApiClient.loadTypedPage(0, 2, 2 ,Myapp.getPushAlias());
            // page is reset only after the request is sent, and the spinner closes on a fixed 1000
            // ms delay rather than when the response arrives.
            page = 0;
            refresh.finishRefresh(1000);
            }

        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the first load-more asks for page 1 and the
                // response handler, seeing page > 0, appends.
                page++;
                ApiClient.loadTypedPage(page, 2, 2,Myapp.getPushAlias());
                refresh.finishLoadMore(1000);
            }
        });


    }

    /**
     * Reads the title extra, sends the initial page-0 request and wires the back image to finish;
     * it needs initViews to have run first.
     */
    private void initTitle() {
        //从上一个页面获取数据
        String title = getIntent().getStringExtra("title");
        textTitle.setText(title);


        ApiClient.loadTypedPage(0, 2, 2,Myapp.getPushAlias());

        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onSuccessWithKey(String first, String only) {
        Gson gson = new Gson();
        Ask_bean ask_bean = gson.fromJson(only, Ask_bean.class);
        final List<Ask_bean.ResultBean> items = ask_bean.getResult();
        // An empty result on any page leaves the current list and adapter unchanged.
        if (items.size() == 0) {
            return;
        }

        // Later pages are appended to the existing adapter; the first page builds a new one.
        if (page > 0 && recyclerList.getAdapter() instanceof Charge_More_Adapter) {
            ((Charge_More_Adapter) recyclerList.getAdapter()).addItems(items);
            return;
        }
        // Reached for page 0, or when no Charge_More_Adapter is attached yet. The adapter and
        // layout manager are replaced, and the child-click listener is set on the new adapter
        // only.
        Charge_More_Adapter chargeMoreAdapter = new Charge_More_Adapter(R.layout.item_ask, items);
        recyclerList.setAdapter(chargeMoreAdapter);
        recyclerList.setLayoutManager(new LinearLayoutManager(Ask_more_chargeActivity.this));
        chargeMoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //将位置数据传递到详情
                Intent intent = new Intent(Ask_more_chargeActivity.this, Free_Activity.class);
                // Positions index into the adapter's current data, which includes appended pages.
                final Ask_bean.ResultBean item = (Ask_bean.ResultBean) adapter.getItem(position);
                intent.putExtra("askId",item.getAskId());
                intent.putExtra("ansMemId", item.getAnsMemId());
                intent.putExtra("memberId", item.getMemberId());
                // The type arrives as a string and is parsed here; a non-numeric value throws
                // NumberFormatException before the activity starts.
                intent.putExtra("type", Integer.parseInt(item.getType()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess2(String first) {

    }

    @Override
    public void onWarning(String first) {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter stops its countdown ticker.
        recyclerList.setAdapter(null);
    }

    /**
     * These views are found by hand while refresh comes from ButterKnife; all must be assigned
     * before initTitle uses textTitle and imageReturn.
     */
    private void initViews() {
        imageReturn = (ImageView) findViewById(R.id.image_return);
        textTitle = (TextView) findViewById(R.id.text_title);
        recyclerList = (RecyclerView) findViewById(R.id.recycler_List_charge);

    }

}
