/*
 * Shows a paged, pull-to-refresh list of comments. initView sets a linear layout manager and
 * fetches page 0. The refresh listener resets to page 0, and the load-more listener advances page
 * before calling loadCommentList, which posts page and type to the comment list endpoint. On
 * success a first page replaces the adapter and later pages are appended, while an empty first
 * page shows the no-data layout. Tapping an item child opens LeaderDetailsActivity for that row's
 * consult member.
 */
package com.galtenor.luyao.consult.activity;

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
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.adapter.CommenthomeAdapter;
import com.galtenor.luyao.consult.bean.CommentHomeList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 功能：评论列表
 */
public class CommentListActivity extends BaseActivity {


    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.recycler_List_display)
    RecyclerView recyclerListDisplay;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    private CommenthomeAdapter adapter;
    /**
     * Zero-based page index shared by both listeners and the response callback; the callback reads
     * its value when the reply arrives, not when the request was sent.
     */
    int page = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        textTitle.setText("学生收获");
        recyclerListDisplay.setLayoutManager(new LinearLayoutManager(this));
        loadCommentList();
    }

    @Override
    protected void initListener() {
        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                // Clears the no-more-data state left by an earlier empty page, so load-more works
                // again after a refresh.
                refresh.resetNoMoreData();
                loadCommentList();
                // The spinner closes after a fixed 1000 ms delay, not when the request finishes.
                refresh.finishRefresh(1000);
            }
        });
        //加载
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request is sent; onFailure rolls it back.
                page = page + 1;
                loadCommentList();
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadCommentList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("type", "2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultHomeCommentListPath, params, new Callback2<CommentHomeList_bean>() {
            @Override
            public void onFailure(String error) {
                // Undoes the load-more increment: if page 2 fails, page returns to 1, so the next
                // pull asks for page 2 again. Page 0 is never decremented.
                if (page > 0) {
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(CommentHomeList_bean commentHomeList_bean) {
              List<CommentHomeList_bean.ResultBean> result= commentHomeList_bean.getResult();
              // An empty later page marks the end of data and returns without touching the
              // adapter. An empty page 0 shows the no-data layout and still installs an empty
              // adapter.
              if (result.size()==0){
                  if (page>0){
                      refresh.finishLoadMoreWithNoMoreData();
                      return;
                  }else {
                      layoutNodata.setVisibility(View.VISIBLE);
                  }
              }else {
                  layoutNodata.setVisibility(View.GONE);
              }
                // Page 0, or no adapter yet, builds a new adapter so a refresh discards the old
                // rows; otherwise rows are appended. Example: page 1 with 10 rows after page 0's
                // 10 rows leaves 20 rows.
                if (adapter != null&&page!=0) {
                    adapter.addBeans(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new CommenthomeAdapter(R.layout.item_commenthome, result);
                    recyclerListDisplay.setAdapter(adapter);
                }
                // Set again after every successful load, replacing the previous listener on the
                // current adapter.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(CommentListActivity.this,LeaderDetailsActivity.class);
                        // Reads from the activity's adapter field, which at click time holds the
                        // latest adapter, and sends that row's consult member as memberId.
                        intent.putExtra("memberId",  CommentListActivity.this.adapter.getBean(position).getConsultMem());
                        startActivity(intent);
                    }
                });

            }
        });

    }

    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }
}
