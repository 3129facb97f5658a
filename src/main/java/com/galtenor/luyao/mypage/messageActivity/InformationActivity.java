/*
 * Shows one category of message-detail items, chosen by the title passed in the "name" extra, as a
 * paged RecyclerView list. initData reads the title, registers the activity as the ApiClient
 * callback, loads page 0, and wires pull-to-refresh (back to page 0) and load-more (next page) to
 * loadData. loadData turns the title into a type number, and requestTidings posts that type with
 * the push alias token and the current page. The success callback shows the empty view, then
 * either appends to or replaces the adapter, and sets item clicks that open the matching detail
 * screen. The shared page field ties the listeners, the request and both callbacks together.
 */
package com.galtenor.luyao.mypage.messageActivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskResultActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.mypage.adapter.MessageAdapter;
import com.galtenor.luyao.mypage.bean.Tidings;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class InformationActivity extends BaseActivity implements ResultListener {


    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.relative)
    RecyclerView relative;//消息条目

    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MessageAdapter adapter;
    /**
     * Zero-based page index shared by the refresh and load-more listeners and the request
     * callbacks. Page 0 means the list is rebuilt rather than appended to.
     */
    private int page = 0;
    /**
     * Comes from the "name" extra and drives the screen label, request type, item layout and click
     * target. It must be present, or the title.equals calls throw, and it must match one of the
     * literal titles tested below.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("name");
        textTitle.setText(title);
        // Registers this activity as ApiClient's result listener. Every ResultListener method in
        // this class is empty.
        ApiClient.setCallback(this);
        loadData();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                refresh.resetNoMoreData();
                loadData();
                // finishRefresh(1000) stops the refresh animation after a fixed delay, whether or
                // not the request has returned.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. onFailure rolls it back if that
                // page's request fails.
                page++;
                loadData();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Maps the screen title to a request type: "收入或退款" sends type 0 and the three notification
     * titles send AppConfig constants. Any other title sends no request, so the list stays empty.
     */
    private void loadData() {
        if (title.equals("收入或退款")) {
            requestTidings(0);
        } else if (title.equals("视频通知")) {
            requestTidings(AppConfig.videoType);
        } else if (title.equals("问答通知")) {
            requestTidings(AppConfig.askType);
        } else if (title.equals("课程通知")) {
            requestTidings(AppConfig.lessonType);
        }
    }

    private void requestTidings(int i) {
        final HashMap<String, String> param = new HashMap<>();
        param.put("token", Myapp.getPushAlias());
        param.put("page", page + "");
        param.put("type", i + "");
        // Remembers which page this request asked for, so onFailure can tell whether the shared
        // page field has moved on since.
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.messageDetailListPath, param, new Callback2<Tidings>() {
            @Override
            public void onSuccess(Tidings tidings) {
                List<Tidings.ResultBean> result = tidings.getResult();
                // On page 0, an empty result shows the no-data view and returns before any adapter
                // is built. On a later page it marks the footer as having no more data and falls
                // through, appending nothing.
                if (result.size() == 0) {
                    if (page == 0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Later pages append to the existing adapter. Page 0, or a missing adapter, builds
                // a new adapter and attaches a fresh LinearLayoutManager. The adapter uses the
                // account layout for "收入或退款" and the message layout otherwise.
                if (page != 0 && adapter != null) {
                    adapter.addItems(result);
                    adapter.notifyDataSetChanged();
                } else {
                    if (title.equals("收入或退款")) {
                        adapter = new MessageAdapter(R.layout.layout_account, result);
                    } else {
                        adapter = new MessageAdapter(R.layout.layout_message, result);
                    }
                    relative.setAdapter(adapter);
                    //创建线性布局
                    LinearLayoutManager layoutManager = new LinearLayoutManager(InformationActivity.this);
                    relative.setLayoutManager(layoutManager);
                }
                //绑定条目事件
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps on items under "收入或退款" open nothing.
                        if (title.equals("收入或退款")) {

                        } else {
                            if (title.equals("视频通知")) {
                                Intent intent = new Intent(InformationActivity.this, SpeechDetailActivity.class);//点击视频讲解跳转视频讲解详情
                                intent.putExtra("videoClipId", ((Tidings.ResultBean) InformationActivity.this.adapter.getItem(position)).getContentId());
                                intent.putExtra("type", AppConfig.videoType);
                                startActivity(intent);
                            } else if (title.equals("问答通知")) {
                                Intent intent = new Intent(InformationActivity.this, AskResultActivity.class);//点击问答答案解析
                                intent.putExtra("askId", ((Tidings.ResultBean) InformationActivity.this.adapter.getItem(position)).getContentId());
                                startActivity(intent);
                            } else if (title.equals("课程通知")) {
                                Intent intent = new Intent(InformationActivity.this, LessonDetailActivity.class);//点击课程通知
                                intent.putExtra("type", 1);
                                intent.putExtra("lessonId", ((Tidings.ResultBean) InformationActivity.this.adapter.getItem(position)).getContentId());
                                startActivity(intent);
                            }
                        }
                    }
                });
                // An empty first page has already returned above, so it never reaches this call.
                ApiClient.deleteComment(title, Myapp.getPushAlias());
            }

            @Override
            public void onFailure(String errorMsg) {
                // Example: load-more moves the page from 2 to 3 and the page-3 request fails. Here
                // requestPage is 3 and page is still 3, so page drops back to 2 and the next
                // load-more asks for page 3 again. A failed page-0 request, or one overtaken by a
                // refresh, leaves the page unchanged.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    /**
     * The back arrow closes the activity.
     */
    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }

    //消息服务回调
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

    @Override
    public void onSuccessWithKey(String action, String jsonDate) {
    }

}
