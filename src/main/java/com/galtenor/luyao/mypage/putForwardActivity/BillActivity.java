/*
 * Shows the user's transaction list for one filter type, loading it page by page from tradListPath
 * into a DetailedAdapter inside a SmartRefreshLayout. currentType and page are shared by the first
 * load, pull-to-refresh, load-more and the filter radio buttons. Each request keeps its own type
 * and page, and the callbacks compare them with the current fields so that stale responses are
 * dropped. The header row, its checkbox or the list area toggles the filter dropdown. Tapping an
 * item child opens a dialog with that entry's content.
 */
package com.galtenor.luyao.mypage.putForwardActivity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.adapter.DetailedAdapter;
import com.galtenor.luyao.mypage.bean.Detailed_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 收支明细
 */
public class BillActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.ll_detailed_choice)
    LinearLayout llDetailedChoice;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.rb_detailed)
    RadioButton rbDetailed;
    @BindView(R.id.rb_profit)
    RadioButton rbProfit;
    @BindView(R.id.rb_putforward)
    RadioButton rbPutforward;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rb_curriculum)
    RadioButton rbCurriculum;
    @BindView(R.id.rb_answer)
    RadioButton rbAnswer;
    @BindView(R.id.rb_qita)
    RadioButton rbQita;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * True while the filter list is collapsed; kept in step with cbAgree and the list's
     * visibility.
     */
    private boolean choiceHidden = true;
    /**
     * Type code sent with every request; set by initViews from the launch extra or by a filter
     * radio button.
     */
    private int currentType;
    /**
     * Zero-based index of the latest page requested. Load-more raises it before the call, and a
     * failed load-more lowers it again.
     */
    private int page = 0;
    /**
     * Holds only the most recent page returned, which is either handed to a new adapter or
     * appended.
     */
    private List<Detailed_bean.ResultBean.TradesBean> trades;
    private DetailedAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initViews() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textTitle.setText("收支明细");
        //打开页面时指定类型
        int profit = getIntent().getIntExtra("profit", 0);
        // Maps the launch extra to a filter. For example, extra 2 checks rbAnswer, sets
        // currentType 3 and loads type 3, page 0. A value outside 0–4 leaves currentType at 0 with
        // no button checked and the layout's own label.
        if (profit == 0) {
            tvChoice.setText("所有明细");
            rbDetailed.setChecked(true);
            currentType = 0;
        } else if (profit == 1) {
            tvChoice.setText("1对1收益");
            rbCurriculum.setChecked(true);
            currentType = 9;
        } else if (profit == 2) {
            tvChoice.setText("问答收益");
            rbAnswer.setChecked(true);
            currentType = 3;
        } else if (profit == 3) {
            tvChoice.setText("学习圈收益");
            rbOther.setChecked(true);
            currentType = 10;
        } else if (profit == 4) {
            tvChoice.setText("其他收益");
            rbQita.setChecked(true);
            currentType = 4;
        }
        loadBills(currentType, 0);
    }

    @Override
    protected void initListeners() {
        /**
         * 下拉刷新、上拉加载
         */
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    // Clears the list before reloading, so the page-0 response builds a fresh
                    // adapter. resetNoMoreData lets load-more run again after an earlier end of
                    // data.
                    page = 0;
                    if (adapter != null) {
                        adapter.clearTrades();
                    }
                    refresh.resetNoMoreData();
                    loadBills(currentType, 0);
                    // finishRefresh(1000) ends the animation after a fixed delay; it does not wait
                    // for the response.
                    refresh.finishRefresh(1000);
                } catch (Exception e) {
                }
            }
        });
        //上拉加载
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so that the response check and the failure
                // rollback compare against it. For example, from page 2 a load-more asks for page
                // 3, and a failure sets page back to 2.
                page++;
                loadBills(currentType, page);
                // As with refresh, the spinner stops after a fixed delay whether or not the
                // response has arrived.
                refresh.finishLoadMore(1000);
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.ll_detailed_choice, R.id.cb_agree, R.id.ll_bill, R.id.rb_detailed, R.id.rb_profit, R.id.rb_putforward, R.id.rb_other, R.id.rb_curriculum, R.id.rb_answer, R.id.rb_qita})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The header row and the list area toggle the same state by flipping choiceHidden.
            // cb_agree instead follows the checked state the click has already given the checkbox.
            case R.id.ll_detailed_choice:
                //显示或隐藏选择收益列表
                if (choiceHidden) {
                    choiceHidden = false;
                    cbAgree.setChecked(true);
                    llDetailedChoice.setVisibility(View.VISIBLE);
                    tvChoice.setTextColor(Color.parseColor("#FFCC00"));
                } else {
                    cbAgree.setChecked(false);
                    llDetailedChoice.setVisibility(View.GONE);
                    tvChoice.setTextColor(Color.parseColor("#999999"));
                    choiceHidden = true;
                }
                break;
            case R.id.cb_agree:
                //显示或隐藏选择收益列表
                if (!cbAgree.isChecked()) {
                    choiceHidden = true;
                    llDetailedChoice.setVisibility(View.GONE);
                    tvChoice.setTextColor(Color.parseColor("#999999"));
                } else {
                    choiceHidden = false;
                    llDetailedChoice.setVisibility(View.VISIBLE);
                    tvChoice.setTextColor(Color.parseColor("#FFCC00"));
                }
                break;
            case R.id.ll_bill:
                //显示或隐藏选择收益列表
                if (choiceHidden) {
                    choiceHidden = false;
                    cbAgree.setChecked(true);
                    llDetailedChoice.setVisibility(View.VISIBLE);
                    tvChoice.setTextColor(Color.parseColor("#FFCC00"));
                } else {
                    cbAgree.setChecked(false);
                    llDetailedChoice.setVisibility(View.GONE);
                    tvChoice.setTextColor(Color.parseColor("#999999"));
                    choiceHidden = true;
                }
                break;
            case R.id.rb_detailed:
                // Each filter option sets the label and currentType before resetFilter, so a
                // response still pending for the old type fails the type check in loadBills and is
                // ignored.
                tvChoice.setText("所有明细");
                currentType = 0;
                resetFilter(0);
                break;
            case R.id.rb_profit:
                tvChoice.setText("全部收益");
                currentType = 5;
                resetFilter(5);
                break;
            case R.id.rb_putforward:
                tvChoice.setText("全部提现");
                currentType = 1;
                resetFilter(1);
                break;
            case R.id.rb_other:
                tvChoice.setText("学习圈收益");
                currentType = 10;
                resetFilter(10);
                break;
            case R.id.rb_curriculum:
                tvChoice.setText("1对1收益");
                currentType = 9;
                resetFilter(9);
                break;
            case R.id.rb_answer:
                tvChoice.setText("问答收益");
                currentType = 3;
                resetFilter(3);
                break;
            case R.id.rb_qita:
                tvChoice.setText("其他收益");
                currentType = 4;
                resetFilter(4);
                break;
        }
    }

    private void loadBills(final int type, final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("page", "" + page);
        map.put("type", "" + type);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.tradListPath, map, new Callback2<Detailed_bean>() {
            @Override
            public void onSuccess(Detailed_bean detailed_bean) {
                // A response for a type no longer shown, or for a page from before a refresh, is
                // ignored.
                if (page > BillActivity.this.page || type != currentType) {
                    return;
                }
                // If getResult() or getTrades() returns null, the size check below throws inside
                // the callback.
                trades = detailed_bean.getResult().getTrades();
                //判断有无数据
                if (trades.size() == 0) {//没有更多数据
                    // An empty first page shows the no-data view. An empty later page marks the
                    // end so that load-more stops.
                    if (BillActivity.this.page == 0) {//第一页无数据
                        //显示无数据界面
                        layoutNodata.setVisibility(View.VISIBLE);
                        rvBill.setVisibility(View.GONE);
                    } else {//非第一页无数据
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                } else {//有数据
                    //隐藏无数据界面
                    layoutNodata.setVisibility(View.GONE);
                    rvBill.setVisibility(View.VISIBLE);
                }
                // Page 0 replaces the adapter and layout manager, while later pages append to the
                // existing adapter. The item-child listener is attached again after every
                // response.
                if (adapter == null || BillActivity.this.page == 0) {//如果适配器为空或者是第一页
                    adapter = new DetailedAdapter(R.layout.item_bill, trades);
                    rvBill.setLayoutManager(new LinearLayoutManager(BillActivity.this));
                    rvBill.setAdapter(adapter);
                } else {//追加数据
                    adapter.addTrades(trades);
                }
                adapter.notifyDataSetChanged();
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the row from the current adapter field and shows its content text
                        // in the dialog.
                        Detailed_bean.ResultBean.TradesBean item = (Detailed_bean.ResultBean.TradesBean) BillActivity.this.adapter.getItem(position);
                        showDetailDialog(item.getContent());
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // Rolls back only a load-more page that failed while it is still the latest
                // request for the current type. Page-0 failures leave page at 0.
                if (page > 0 && page == BillActivity.this.page && type == currentType) {
                    BillActivity.this.page--;
                }
            }
        });
    }

    /**
     * 重新筛选
     */
    private void resetFilter(int type) {
        // Collapses the dropdown and restarts paging at 0. The caller has already set the label
        // and currentType.
        choiceHidden = true;
        page = 0;
        try {
            if (adapter != null) {
                adapter.clearTrades();
            }
            llDetailedChoice.setVisibility(View.GONE);
            tvChoice.setTextColor(Color.parseColor("#999999"));
            cbAgree.setChecked(false);
            loadBills(type, 0);
        }catch (Exception e){

        }

    }

    /**
     * 显示收支明细内容
     */
    public void showDetailDialog(String content) {
        // Inflated without a parent view. The confirm area closes the dialog through the shared
        // AppDialog instance.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_bill_details, null);
        RelativeLayout rlDetermine = dialogView.findViewById(R.id.rl_determine);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        rlDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        AppDialog.INSTANCE.showDialog(this, dialogView, false);
    }
}
