/*
 * Shows a paged list of records fetched from the server, with pull-to-refresh and load-more.
 * initData sets the title from the intent and loads page 0. The refresh listener resets pageIndex
 * and reloads page 0, and the load-more listener advances pageIndex and loads that page.
 * loadRecords posts the token and page number, then either installs a new adapter or appends to
 * the existing one, and shows the empty-state layout when the first page is empty. pageIndex is
 * shared between the listeners and the asynchronous callback, which rolls it back when a load-more
 * request fails.
 */
package com.galtenor.luyao.mypage.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.adapter.RecordAdapter;
import com.galtenor.luyao.mypage.bean.Record_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class RecordActivity extends BaseActivity {
    //----------------------------------------------------------------------------
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rcycler_record)
    RecyclerView rcyclerRecord;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Last page requested by load-more: reset to 0 on refresh, incremented before each load-more
     * request, and decremented again if that request fails while it is still the latest one.
     */
    int pageIndex=0;
    //----------------------------------------------------------------------------
    private RecordAdapter recordAdapter;
    //----------------------------------------------------------------------------
    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        textTitle.setText(title);
        rcyclerRecord.setLayoutManager(new LinearLayoutManager(this));
        // Page 0 always takes the "new adapter" branch in loadRecords, so this call both fills the
        // list and attaches the adapter.
        loadRecords(0);
    }
    //----------------------------------------------------------------------------
    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }
    //----------------------------------------------------------------------------
    @Override
    protected void setListeners() {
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新接口
                pageIndex = 0;
                loadRecords(0);
                // The indicator is closed after a fixed 1000 ms delay, not when the response
                // arrives, so it can stop before or after the rows appear.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 加载下一页
                pageIndex++;
                loadRecords(pageIndex);
                refresh.finishLoadMore(1000);
                // This runs before the response arrives and only redraws the current rows; the new
                // page is appended later in the callback, which notifies again.
                if (recordAdapter != null) {
                    recordAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    //--------------------------------------------------------------------------
    /**
     * 加载交易记录
     * @param page 页码
     */
    private void loadRecords(final int page) {
        // Request body: the token from Myapp.getPushAlias() and the page as a decimal string, e.g.
        // page 3 becomes "3".
        final HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("page", ""+page);
        // The call is asynchronous. page is captured as final so the callback knows which page it
        // answers, even if pageIndex changes in the meantime.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.tradeListOutPath, map, new Callback2<Record_bean>() {
            @Override
            public void onSuccess(Record_bean recordsBean) {
                List<Record_bean.ResultBean.TradesBean> trades = recordsBean.getResult().getTrades();
                // An empty result means different things by page. On a later page it only marks
                // "no more data" and returns, leaving the adapter and empty view as they were. On
                // page 0 it shows the empty layout and falls through, installing an empty adapter
                // so that old rows disappear.
                if (trades.size() == 0) {
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Rows are appended only when an adapter exists and the page is not 0; otherwise
                // the list is replaced. For example, a refresh (page 0) builds a new adapter,
                // while load-more page 2 with an adapter present adds rows after the existing
                // ones.
                if (recordAdapter != null&&page!=0){
                    recordAdapter.addTrades(trades);
                    recordAdapter.notifyDataSetChanged();
                }else {
                    recordAdapter = new RecordAdapter(R.layout.item_record, trades);
                    rcyclerRecord.setAdapter(recordAdapter);
                }
            }
            @Override
            public void onFailure(String error) {
                // The rollback happens only while pageIndex still equals the failed page, so a
                // stale failure does not undo a newer request. For example, pageIndex 3 and page 3
                // fails gives 2, and the next load-more retries page 3. A failure on page 0
                // changes nothing.
                if (page > 0 && pageIndex == page) {
                    pageIndex--;
                }
            }
        });
    }
}
