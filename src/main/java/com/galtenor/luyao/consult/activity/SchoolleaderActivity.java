/*
 * Shows a sortable, paged list of consult services filtered by a type taken from the launching
 * Intent. initView reads the type and title extras and requests page 0 with sort code 0. Pull-down
 * reloads page 0, pull-up requests the next page, and each sort option reloads page 0 with its own
 * code, all through loadServes. loadServes takes sort and page as arguments, and its callback uses
 * its own page to choose between replacing and extending the adapter. pageIndex, sortType and the
 * adapter are shared by the listeners, the sort handler and the callbacks.
 */
package com.galtenor.luyao.consult.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.adapter.ConsultServeAdapter;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class SchoolleaderActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.ll_sortlist)
    LinearLayout llSortlist;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.rv_detailslist)
    RecyclerView rvDetailslist;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rb_comprehensive)
    RadioButton rbComprehensive;
    @BindView(R.id.rb_most)
    RadioButton rbMost;
    @BindView(R.id.rb_praise)
    RadioButton rbPraise;
    @BindView(R.id.rb_pricehighest)
    RadioButton rbPricehighest;
    @BindView(R.id.rb_priceminimum)
    RadioButton rbPriceminimum;
    private ConsultServeAdapter serveAdapter;
    /**
     * True while the sort list is hidden, so the next header tap shows it. It flips on every
     * header tap and is set back to true whenever an option is picked.
     */
    private boolean sortExpanded = true;
    /**
     * Stays 0 until an option is picked; the options set it to 1 through 5, and later pull-down
     * and pull-up requests reuse whatever value it holds.
     */
    private int sortType = 0;
    /**
     * Zero-based page of the last request. Pull-up increments it before sending, and onFailure
     * undoes that if the failed page is still current.
     */
    private int pageIndex = 0;
    /**
     * Sent as the type parameter of every request.
     */
    private String type;
    /**
     * Used as the header text and compared in the callback to choose the adapter's view mode.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schoolleader;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        title = intent.getStringExtra("title");
        tvTitle.setText(title);
        rvDetailslist.setLayoutManager(new LinearLayoutManager(this));
        // The first request uses sort code 0 and page 0.
        loadServes(sortType, pageIndex);
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state that an empty later page set, so pull-up works
                // again after the reload.
                refresh.resetNoMoreData();
                pageIndex = 0;
                loadServes(sortType, pageIndex);
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is built, so the request carries the new
                // number.
                pageIndex++;
                loadServes(sortType, pageIndex);
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Sort and page arrive as parameters and are captured by the callback, so each response is
     * handled by the page it asked for, whatever pageIndex holds by then. Unlike
     * RecommendActivity, no token is sent.
     */
    public void loadServes(int sort, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sortBy", "" + sort);
        map.put("type", type);
        map.put("page", page + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultServeListPath, map, new Callback2<ConsultServe_bean>() {
            @Override
            public void onSuccess(ConsultServe_bean serve_bean) {
                List<ConsultServe_bean.ResultBean> result = serve_bean.getResult();
                if (result.size() == 0) {
                    // An empty later page marks the end of the list and leaves the adapter alone.
                    // An empty page 0 shows the empty-state layout and still installs the empty
                    // list, which clears the old rows.
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0 builds a new adapter, so a reload or a new sort replaces the rows instead
                // of appending to them.
                if (serveAdapter == null || page == 0) {
                    serveAdapter = new ConsultServeAdapter(R.layout.item_seniors, result);
                    // The view mode depends only on whether the title equals one particular label;
                    // every other title gets the second mode.
                    if (title.equals("明星学长"))
                        serveAdapter.setViewMode(98);
                    else
                        serveAdapter.setViewMode(97);
                    rvDetailslist.setAdapter(serveAdapter);
                } else {
                    serveAdapter.addBeans(result);
                    serveAdapter.notifyDataSetChanged();
                }
                // The handler does not check which child was clicked: any child click on a row
                // opens that row's member details.
                serveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(SchoolleaderActivity.this, LeaderDetailsActivity.class);
                        intent.putExtra("memberId", serveAdapter.getBean(position).getMemberId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // The count is rolled back only while the failed page is still current. Example: a
                // pull-up to page 3 fails, so pageIndex goes from 3 to 2. If a reload or sort had
                // already reset pageIndex to 0, the mismatch leaves it unchanged.
                if (page > 0 && pageIndex == page) {
                    pageIndex--;
                }
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.rl_sort, R.id.rb_comprehensive, R.id.rb_most, R.id.rb_praise, R.id.rb_pricehighest, R.id.rb_priceminimum})
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_sort:
                // The header tap toggles the sort list and swaps the icon to match its open or
                // closed state.
                if (sortExpanded) {
                    llSortlist.setVisibility(View.VISIBLE);
                    sortExpanded = false;
                    ivMark.setImageResource(R.mipmap.ic_zhbang_rank);
                } else {
                    llSortlist.setVisibility(View.GONE);
                    sortExpanded = true;
                    ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                }
                break;
            // Each option copies its label into the header, closes the list, and resets the
            // toggle. It then reloads from page 0 with its own sort code.
            case R.id.rb_comprehensive:
                tvSort.setText(rbComprehensive.getText());
                llSortlist.setVisibility(View.GONE);
                sortExpanded = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                // The sort code and page must be set before loadServes, because the call passes
                // them in. Page 0 takes the replace path in the callback, so rows in the old order
                // are dropped.
                sortType = 1;
                pageIndex = 0;
                loadServes(sortType, pageIndex);
                break;
            case R.id.rb_most:
                tvSort.setText(rbMost.getText());
                llSortlist.setVisibility(View.GONE);
                sortExpanded = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                sortType = 2;
                pageIndex = 0;
                loadServes(sortType, pageIndex);
                break;
            case R.id.rb_praise:
                tvSort.setText(rbPraise.getText());
                llSortlist.setVisibility(View.GONE);
                sortExpanded = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                sortType = 3;
                pageIndex = 0;
                loadServes(sortType, pageIndex);
                break;
            case R.id.rb_pricehighest:
                tvSort.setText(rbPricehighest.getText());
                llSortlist.setVisibility(View.GONE);
                sortExpanded = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                sortType = 4;
                pageIndex = 0;
                loadServes(sortType, pageIndex);
                break;
            case R.id.rb_priceminimum:
                tvSort.setText(rbPriceminimum.getText());
                llSortlist.setVisibility(View.GONE);
                sortExpanded = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                sortType = 5;
                pageIndex = 0;
                loadServes(sortType, pageIndex);
                break;
        }
    }
}
