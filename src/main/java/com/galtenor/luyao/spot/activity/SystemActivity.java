/*
 * Shows a paged list of system notifications fetched from the server, and a tap on an item opens
 * the screen that matches the item's type. initView sets up the list and loads page 0. The refresh
 * and load-more listeners reset or advance the shared pageIndex and call loadMessages again.
 * loadMessages posts the page request, rebuilds or extends the MessageAdapter from the result, and
 * attaches a child-click handler that reports the message through markMessageRead before
 * navigating. On failure the page counter steps back, so the next load-more asks for the same
 * page.
 */
package com.galtenor.luyao.spot.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.activity.FollowerActivity;
import com.galtenor.luyao.mypage.activity.KinshipListActivity;
import com.galtenor.luyao.mypage.activity.MytraineeActivity;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.mypage.bean.Put_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.activity.ExamineActivity;
import com.galtenor.luyao.news.adapter.MessageAdapter;
import com.galtenor.luyao.news.bean.MessageList_bean;
import com.galtenor.luyao.ranking.activity.ComprehensiveActivity;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 系统通知页面
 */

public class SystemActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Used only by the wallet branch of the item click handler; the other branches declare their
     * own local Intent.
     */
    private Intent intent;
    private MessageAdapter messageAdapter;
    /**
     * Zero-based page sent as the "page" parameter; while it is 0, a successful response replaces
     * the adapter instead of appending to it.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system;
    }

    @Override
    protected void initView() {
        textTitle.setText("系统通知");
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        // pageIndex is still 0 here, so the first response builds a new adapter.
        loadMessages();
    }

    @Override
    protected void initListener() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state set when a later page came back empty, so
                // load-more works again after a pull to refresh.
                refresh.resetNoMoreData();
                // Going back to page 0 makes onSuccess build a fresh adapter, which drops the
                // pages loaded before.
                pageIndex = 0;
                loadMessages();
                // The refresh animation closes after a fixed 1000 ms delay, not when the request
                // completes.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before loading; if the request fails, onFailure undoes this, e.g. a
                // failing page 2 returns pageIndex to 1.
                pageIndex = pageIndex + 1;
                loadMessages();
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadMessages() {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("token", Myapp.getPushAlias());
        hashMap.put("page", pageIndex + "");
        // bigType is fixed at "3" for every page requested by this screen.
        hashMap.put("bigType", "3");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.messageNewListPath, hashMap, new Callback2<MessageList_bean>() {
            @Override
            public void onSuccess(MessageList_bean listBean) {
                List<MessageList_bean.ResultBean> result = listBean.getResult();
                // An empty result means two things: past page 0 the list is exhausted, so
                // load-more is closed and the current adapter is kept; on page 0 the empty-state
                // layout is shown and an empty adapter is still installed below.
                if (result.size() == 0) {
                    if (pageIndex > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // A null adapter or page 0 (first load or pull to refresh) gets a new adapter over
                // this result; later pages are appended to the existing one and the whole list is
                // redrawn.
                if (messageAdapter == null || pageIndex == 0) {
                    messageAdapter = new MessageAdapter(R.layout.item_messagelist, result);
                    rvMessage.setAdapter(messageAdapter);
                } else {
                    messageAdapter.appendBeans(result);
                    messageAdapter.notifyDataSetChanged();
                }
                // Set after each successful load, so a newly created adapter also gets the
                // handler.
                messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the bean through the adapter at the clicked position, so rows from
                        // appended pages resolve too.
                        MessageList_bean.ResultBean bean = messageAdapter.getBean(position);
                        int contentId = bean.getContentId();
                        int type = bean.getType();
                        // The status call runs before navigation and is not awaited; an empty
                        // bigType is sent.
                        markMessageRead(bean.getMessageId() + "", "");
                        // The branch is chosen by the message type; a type matching no branch
                        // opens nothing, but its row still gets the status update at the end.
                        if (type == 1){
                            Intent intent = new Intent(SystemActivity.this, FollowerActivity.class);
                            intent.putExtra("title",  "我的粉丝");
                            intent.putExtra("memberId", Myapp.getImUserId());
                            startActivityForResult(intent, 100);
                        }else if (type == 2||type==4||type == 51 || type == 52){
                            Intent intent = new Intent(SystemActivity.this, AskDetailsActivity.class);
                            intent.putExtra("askId", contentId);
                            startActivityForResult(intent, 100);
                        }else if (type == 3){
                            Intent intent = new Intent(SystemActivity.this, AnswerDetailsActivity.class);
                            intent.putExtra("answerId", contentId);
                            intent.putExtra("askId", contentId);
                            startActivityForResult(intent, 100);
                        }else if (type == 6){
                            Intent intent = new Intent(SystemActivity.this, ComprehensiveActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "问答榜");
                            startActivityForResult(intent, 100);
                        }else if (type == 71||type==72){
                            Intent intent = new Intent(SystemActivity.this, ExamineActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("content", messageAdapter.getBean(position).getContent());
                            startActivityForResult(intent, 100);
                        }else if (type == 9){
                            Intent intent = new Intent(SystemActivity.this, KinshipListActivity.class);
                            startActivityForResult(intent, 100);
                        }else if (type == 10) {
                            Intent intent = new Intent(SystemActivity.this, MytraineeActivity.class);
                            // An identity of "1" gets one title and any other value gets the
                            // other.
                            if (Myapp.getIdentity().equals("1")){
                                intent.putExtra("title",  "待办事项");
                            }else {
                                intent.putExtra("title", "我约的学长");
                            }
                            // Started without a request code, unlike most branches, which use 100.
                            startActivity(intent);
                        }else if (type == 111){
                            intent = new Intent(SystemActivity.this,  WalletActivity.class);
                            startActivity(intent);
                        }else if (type == 8){
                            Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                            intent.putExtra("url", AppConfig.qrCodeUrl);
                            intent.putExtra("title", "认识我们");
                            // This branch uses request code 10 instead of 100.
                            startActivityForResult(intent,10);
                        }
                        // Sets status 1 on the clicked row in the adapter after whichever branch
                        // ran, without waiting for the server call above.
                        messageAdapter.updateStatus(1, position);
                    }
                });
            }

            @Override
            public void onFailure(String errmsg) {
                // Undoes the increment from onLoadMore so a repeated load-more requests the same
                // page; page 0 stays at 0.
                if (pageIndex > 0) {
                    pageIndex = pageIndex - 1;
                }
                Toast.makeText(SystemActivity.this, errmsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the status change of the given message to the server.
     */
    private void markMessageRead(String messageId, String bigType) {
        // Both callbacks are empty, so the result is never shown to the user, and the row update
        // in the click handler does not depend on it.
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("messageId", messageId);
        hashMap.put("bigType", bigType);
        hashMap.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.messageNewChangeStatusPath, hashMap, new Callback2<Put_bean>() {
            @Override
            public void onSuccess(Put_bean put_bean) {
            }

            @Override
            public void onFailure(String errmsg) {
            }
        });
    }

    @OnClick(R.id.image_return)
    public void onViewClicked() {
        // Closes the screen when the back image is tapped; the click reaches here through the view
        // binding class.
        finish();
    }
}
