/*
 * Shows the comment-interaction message list. It posts paged requests with bigType 2 to the
 * message list endpoint and fills a RecyclerView through CommentAdapter. The shared page field
 * drives both actions: pull-to-refresh sets it to 0 and load-more increments it. loadComments
 * reads page once to build the request and again when the response arrives, to decide whether to
 * replace the rows or append to them. Tapping an item child marks that message read on the server,
 * opens a detail screen chosen by the item's type and flags the row locally; coming back from that
 * screen reloads page 0.
 */
package com.galtenor.luyao.news.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.mypage.bean.Put_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.adapter.CommentAdapter;
import com.galtenor.luyao.news.bean.MessageList_bean;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 评论互动
 */
public class CommentActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Replaced by a new instance on every page-0 response and appended to for later pages.
     */
    private CommentAdapter adapter;

    /**
     * Zero-based page index sent with each request; onFailure steps it back so the next load-more
     * asks for the same page again.
     */
    private int page = 0;

    /**
     * Sets up the title, the list layout and the back button, then issues the first page-0 load.
     */
    @Override
    protected void initView() {
        textTitle.setText("评论互动");
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadComments();
    }

    @Override
    protected void initData() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refresh.resetNoMoreData();
                page = 0;
                loadComments();
                // Ends the refresh indicator after a one second delay, whether or not the request
                // has finished by then.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page before loading, e.g. from 0 to 1 so the request asks for the
                // second page; onFailure undoes this.
                page += 1;
                loadComments();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Builds the form map from the current page and posts it; the callback applies the result
     * using page as it stands when the response arrives, not as it was when the request was sent.
     */
    private void loadComments() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("page", page + "");
        map.put("bigType","2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.messageNewListPath, map, new Callback2<MessageList_bean>() {
            @Override
            public void onSuccess(MessageList_bean bean) {
                List<MessageList_bean.ResultBean> comments = bean.getResult();
                // An empty later page means the list has ended, so load-more is closed and the
                // existing rows stay; an empty page 0 shows the placeholder and still installs an
                // empty adapter below.
                if (comments.size() == 0) {
                    if (page > 0){
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }else
                        layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 always builds a new adapter, so a refresh replaces the old rows; e.g.
                // page 2's items are added after those already loaded from pages 0 and 1.
                if (adapter != null && page != 0) {
                    adapter.appendBeans(comments);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new CommentAdapter(R.layout.item_messagelist, comments);
                    rvComment.setAdapter(adapter);
                }
                // Set again on each response; the listener reads rows through the field, so it
                // uses whichever adapter is installed at click time.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        int id = CommentActivity.this.adapter.getBean(position).getContentId();
                        int type = CommentActivity.this.adapter.getBean(position).getType();
                        // Reports the message as read before navigating, without waiting for the
                        // result.
                        readMessage(CommentActivity.this.adapter.getBean(position).getMessageId());
                        Intent intent;
                        // Types 11 and 21 open the speech detail, 12 and 22 the lesson detail, and
                        // 41, 42 and 61 the answer detail, each passing the content id and request
                        // code 100 so onActivityResult reloads; other types open nothing but are
                        // still flagged below.
                        if (type == 11 ||type == 21){
                            //speech
                            intent = new Intent(CommentActivity.this, SpeechDetailActivity.class);
                            intent.putExtra("type", AppConfig.stateQ);
                            intent.putExtra("videoClipId", id);
                            CommentActivity.this.startActivityForResult(intent, 100);
                        }else if (type == 12 || type == 22){
                            //classIntro
                            intent = new Intent(CommentActivity.this, LessonDetailActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("lessonId",id );
                            CommentActivity.this.startActivityForResult(intent, 100);
                        }else if (type == 41 || type == 42 ||type == 61){
                            intent = new Intent(CommentActivity.this, AnswerDetailsActivity.class);
                            intent.putExtra("answerId",id);
                            CommentActivity.this.startActivityForResult(intent, 100);
                        }
                        // Changes the row's status to 1 locally at once, independent of the server
                        // call above.
                        CommentActivity.this.adapter.updateStatus(1,position);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Undoes the load-more increment; page 0 is left as it is.
                if (page > 0) {
                    page -= 1;
                }
            }
        });
    }

    /**
     * Posts the message id and token to the status-change endpoint; both callbacks are empty, so
     * the outcome is not used.
     */
    private void readMessage(int messageId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("messageId", messageId + "");
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.messageNewChangeStatusPath, map, new Callback2<Put_bean>() {
            @Override
            public void onSuccess(Put_bean bean) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is used for every detail screen opened from the list.
        if (requestCode == 100){
            // Returning from a detail screen resets page to 0 and reloads, so the list is rebuilt
            // from the first page.
            page = 0;
            loadComments();

        }
    }
}
