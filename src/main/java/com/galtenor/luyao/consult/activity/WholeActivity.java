/*
 * Shows a list of consult menu categories fetched from the server, and sends taps on the header
 * views to other screens. initView gives the RecyclerView a vertical linear layout, then starts
 * loadMenu. On success, loadMenu's callback builds a WholeMenuAdapter from the response's result
 * list and attaches it. onViewClicked switches on the tapped view's id. Return finishes the
 * activity and search opens SearchPeopleActivity. The two image views both open
 * SchoolleaderActivity, each with its own title and type extras.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.adapter.WholeMenuAdapter;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.search.look.activity.SearchPeopleActivity;

import java.util.HashMap;
import java.util.List;

public class WholeActivity extends BaseActivity {


    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.rv_classification)
    RecyclerView rvClassification;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.iv_starleader)
    ImageView ivStarleader;
    @BindView(R.id.iv_limitedtime)
    ImageView ivLimitedtime;
    private Intent intent;

    @Override
    protected void initView() {

        // The layout manager is set before loadMenu so the adapter attached later in the callback
        // can lay out rows at once; a RecyclerView with no layout manager shows nothing.
        rvClassification.setLayoutManager(new LinearLayoutManager(this));
        loadMenu();
    }

    @Override
    protected void initData() {

    }

    private void loadMenu() {
        HashMap<String, String> parameters = new HashMap<>();
        // Every request sends the fixed type "1"; no paging or other filter is passed.
        parameters.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultMenuListPath,parameters , new Callback2<ConsultMenu_bean>() {

            @Override
            public void onSuccess(ConsultMenu_bean bean) {
                // An empty result list still gets an adapter and simply shows no rows; on failure
                // no adapter is ever attached and the list stays blank.
                List<ConsultMenu_bean.ResultBean> result = bean.getResult();
                WholeMenuAdapter wa = new WholeMenuAdapter(R.layout.item_bigmenu, result);
                rvClassification.setAdapter(wa);

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole;
    }


    @OnClick({R.id.image_return,R.id.iv_starleader,R.id.rl_search,R.id.iv_limitedtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.rl_search:
                startActivity(new Intent(this, SearchPeopleActivity.class));
                break;
            case R.id.iv_starleader:
                // Each banner case builds a fresh Intent into the shared field, so extras from an
                // earlier tap never carry over.
                intent = new Intent(this, SchoolleaderActivity.class);
                intent.putExtra("title","明星学长");
                // The type goes in as a String, so the receiving screen must read it with
                // getStringExtra; getIntExtra would return its default.
                intent.putExtra("type","3");
                startActivity(intent);
                break;
            case R.id.iv_limitedtime:
                intent = new Intent(this, SchoolleaderActivity.class);
                intent.putExtra("title","新学长驾到");
                intent.putExtra("type","2");
                startActivity(intent);
                break;

        }
    }
}
