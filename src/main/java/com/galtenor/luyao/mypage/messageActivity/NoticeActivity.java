/*
 * Lists system notices page by page and opens a tapped notice as a web page. initData sets the
 * title, loads page 0, and wires refresh (back to page 0) and load-more (next page) to the shared
 * page field. loadData registers this activity as ApiClient's callback and requests that page. The
 * response arrives in onSuccessWithKey, which parses the notice JSON, handles empty pages, saves
 * the newest notice id on page 0, and appends to or rebuilds the adapter.
 */
package com.galtenor.luyao.mypage.messageActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.mypage.adapter.NoticeAdapter;
import com.galtenor.luyao.mypage.bean.Notice_bean;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NoticeActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.relative)
    RecyclerView relative;//recycleview
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private NoticeAdapter adapter;
    /**
     * Zero-based page index. Refresh resets it and load-more increments it before the request is
     * sent.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        textTitle.setText("系统通知");
        loadData();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                refresh.resetNoMoreData();
                loadData();
                // finishRefresh(1000) stops the animation after a fixed delay, independent of when
                // the response arrives.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadData() {
        // Re-registers this activity as ApiClient's callback before every page request, then asks
        // for the current page.
        ApiClient.setCallback(this);
        ApiClient.loadPaged(page);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only the notice-list action is parsed. Any other action passes through without effect.
     */
    @Override
    public void onSuccessWithKey(String action, String jsonDate) {
        Gson gson = new Gson();
        if (action == AppConfig.noticeListPath) {
            Notice_bean notice_bean = gson.fromJson(jsonDate, Notice_bean.class);
            List<Notice_bean.ResultBean> result = notice_bean.getResult();
            // Both empty cases return before the adapter is touched. A non-empty first page
            // stores its first notice id under "noticeid".
            if (result.size() == 0) {
                if (page == 0) {
                    layoutNodata.setVisibility(View.VISIBLE);//无数据添加图片
                    return;
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                    return;
                }
            } else {
                //最新的id存入本地
                if (page == 0) {
                    SpUtils.putString(getApplicationContext(), "noticeid", result.get(0).getNoticeId() + "");
                }
                layoutNodata.setVisibility(View.GONE);
            }
            // Page 0 rebuilds the adapter with the message layout and a new LinearLayoutManager,
            // dropping earlier items. Later pages append when an adapter exists.
            if (page != 0 && adapter != null) {
                adapter.addNotices(result);
                adapter.notifyDataSetChanged();
            } else {
                adapter = new NoticeAdapter(R.layout.layout_message, result);
                relative.setAdapter(adapter);
                //创建线性布局
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                relative.setLayoutManager(layoutManager);
            }
            // The listener is set again after every page and reads notices through the field
            // adapter, which the parameter shadows. Example: notice id 42 produces the URL
            // notifyUrl + "?noticeId=42", and the notice's title becomes the WebActivity title.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String link = AppConfig.notifyUrl + "?noticeId=" + NoticeActivity.this.adapter.getNotice(position).getNoticeId();//通知详情
                    //跳转
                    Intent intent = new Intent(NoticeActivity.this, WebActivity.class);
                    intent.putExtra("title", NoticeActivity.this.adapter.getNotice(position).getTitle());//标题
                    intent.putExtra("url", link);//WEB地址
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String jsonDate) {

    }

    @Override
    public void onWarning(String hintMessage) {

    }

    @Override
    public void onFinish() {

    }
}
