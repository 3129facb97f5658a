/*
 * Shows a paged, pull-to-refresh list of the user's coupons, optionally limited to one hub. With
 * launch type 10, tapping a coupon opens the screen for its hub. Otherwise, tapping picks the
 * coupon and returns its price, bind id and row through setResult. couponPrice and couponBindId
 * hold -5 while nothing is selected, and both back paths return the current selection with
 * RESULT_OK.
 */
package com.galtenor.luyao.circle.activity;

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

import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.circle.adapter.CouponAdapter;
import com.galtenor.luyao.circle.bean.CouponList_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rv_coipon)
    RecyclerView rvCoipon;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * 0 means no hub filter, and loadCoupons then leaves hubId out of the request.
     */
    private int hubId = 0;
    private int page = 0;
    private int couponType = 0;
    /**
     * -5 marks "no coupon selected" for both price and bind id. These are the values returned when
     * nothing is picked.
     */
    private double couponPrice = -5;
    private int couponBindId = -5;
    private CouponAdapter couponAdapter = null;
    /**
     * Row preselected by the caller. It is copied into every adapter that loadCoupons creates.
     */
    private int couponPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        rvCoipon.setLayoutManager(new LinearLayoutManager(this));
        textTitle.setText("优惠劵");
        Intent intent = getIntent();
        hubId = intent.getIntExtra("hubId", 0);
        couponType = intent.getIntExtra("type", 0);
        couponPosition = intent.getIntExtra("couponPosition", 0);
        loadCoupons();
    }

    /**
     * Requests the current page and, on success, either replaces or extends the list, then
     * recomputes the selection and rebinds the click handling.
     */
    private void loadCoupons() {
        HashMap hashMap = new HashMap();
        if (hubId > 0) {
            hashMap.put("hubId", "" + hubId);
        }
        hashMap.put("token", Myapp.getPushAlias());
        hashMap.put("page", "" + page);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.myHubCouponListPath, hashMap, new Callback2<CouponList_bean>() {
            @Override
            public void onSuccess(CouponList_bean couponList_bean) {
                List<CouponList_bean.ResultBean> result = couponList_bean.getResult();

                // An empty later page ends load-more and keeps the rows already shown. An empty
                // first page shows the no-data view but still installs an empty adapter.
                if (result.size() == 0) {
                    if (page > 0) {

                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }

                // Page 0, whether the first load or a refresh, replaces the adapter so the
                // preselected row applies again. Later pages are appended.
                if (couponAdapter == null || page == 0) {
                    couponAdapter = new CouponAdapter(CouponActivity.this, result);
                    couponAdapter.currentItem = couponPosition;
                    couponAdapter.setType(couponType);
                    rvCoipon.setAdapter(couponAdapter);
                } else {
                    couponAdapter.addItem(result);
                    couponAdapter.notifyDataSetChanged();
                }

                // Recomputes price and bind id after every load. An out-of-range row, such as -1
                // or a preselected row beyond the loaded count, resets both to -5.
                int currentItem = couponAdapter.getCurrentItem();
                if (currentItem > -1 && currentItem < couponAdapter.getItemCount()) {
                    // Uses the adapter's current row when it lies within the rows loaded so far.
                    couponPrice = couponAdapter.getItem(currentItem).getPrice();
                    couponBindId = couponAdapter.getItem(currentItem).getCouponBindId();
                } else {
                    couponPrice = -5;
                    couponBindId = -5;
                }
                // Set again after each load. The listener reads the couponAdapter field, so it
                // acts on whichever adapter is shown.
                couponAdapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
                    @Override
                    public void setOnItemClick(int position) {
                        if (couponType == 10) {    //跳到相应的圈子
                            // hubType 0 finishes this screen and the running MainActivity
                            // instance, then starts MainActivity with contentType 9. Types 1 and 2
                            // open the matching hub detail screen by hubId. Any other type does
                            // nothing.
                            if (couponAdapter.getItem(position).getHubType() == 0) {
                                CouponActivity.this.finish();
                                MainActivity.instance.finish();
                                Intent intent = new Intent(CouponActivity.this, MainActivity.class);
                                intent.putExtra("contentType", 9);
                                startActivity(intent);
                            } else if (couponAdapter.getItem(position).getHubType() == 1) {
                                Intent i = new Intent(CouponActivity.this, CircleDetailsActivity.class);
                                i.putExtra("hubId", couponAdapter.getItem(position).getHubId());
                                startActivity(i);
                                CouponActivity.this.finish();

                            } else  if (couponAdapter.getItem(position).getHubType() == 2){
                                Intent i = new Intent(CouponActivity.this, UnionHubDetailActivity.class);
                                i.putExtra("hubId", couponAdapter.getItem(position).getHubId());
                                startActivity(i);
                                CouponActivity.this.finish();
                            }
                        } else {
                            // Tapping the selected row deselects it and stays on screen, while
                            // tapping another row returns it at once. A current item of -2 or
                            // lower blocks selection; -1 still allows it.
                            if (couponAdapter.getCurrentItem() == position) {
                                couponPrice = -5;
                                couponBindId = -5;
                                couponAdapter.setCurrentItem(-1);
                            } else if (couponAdapter.getCurrentItem() > -2) {
                                couponPrice = couponAdapter.getItem(position).getPrice();
                                couponBindId = couponAdapter.getItem(position).getCouponBindId();
                                couponAdapter.setCurrentItem(position);
                                Intent intent = new Intent();
                                intent.putExtra("couponPrice", couponPrice);
                                intent.putExtra("couponBindId", couponBindId);
                                intent.putExtra("position", couponAdapter.getCurrentItem());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                // Undoes the load-more increment, so the next attempt asks for the same page.
                if (page > 0) {
                    page--;
                }
                Toast.makeText(CouponActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initListener() {

        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data state and restarts at page 0. The indicator closes after
                // 1000 ms, regardless of when the request answers.
                refresh.resetNoMoreData();
                page = 0;
                loadCoupons();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances page before requesting. onFailure steps it back.
                page++;
                loadCoupons();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Returns the current selection, including -5 values when none is picked. position is omitted
     * until an adapter exists.
     */
    @OnClick(R.id.image_return)
    public void onViewClicked() {

        Intent intent = new Intent();
        intent.putExtra("couponPrice", couponPrice);
        intent.putExtra("couponBindId", couponBindId);
        if (couponAdapter != null) {
            intent.putExtra("position", couponAdapter.getCurrentItem());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {               //返回到相应的activity

        Intent intent = new Intent();
        intent.putExtra("couponPrice", couponPrice);
        intent.putExtra("couponBindId", couponBindId);
        if (couponAdapter != null) {
            intent.putExtra("position", couponAdapter.getCurrentItem());
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
