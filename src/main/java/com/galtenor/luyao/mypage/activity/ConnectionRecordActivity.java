/*
 * Shows the paged history of appointments with one person and lets the user give feedback on or
 * rate each record. initData reads the "type" extra and a serialized "list" of appointment info
 * from the intent. From the first entry it picks which user id to query; unless type is 1, it also
 * fills a profile header with that person's image, rating and labels. loadRecords posts the page
 * number, user id and type, and its callback either swaps in a new adapter (page 0) or appends to
 * the current one. Pull to refresh, returning from the feedback or rating screens, and load-more
 * all go through loadRecords. A generation counter makes responses from before the latest page-0
 * load get ignored.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.BigFeedbackActivity;
import com.galtenor.luyao.consult.activity.EvaluateActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.mypage.adapter.MyleaderRecordAdapter;
import com.galtenor.luyao.mypage.bean.AppointRecord_bean;
import com.galtenor.luyao.mypage.bean.MyAppointInfo_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 连接记录界面
 */
public class ConnectionRecordActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_connection)
    ImageView ivConnection;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_labelone)
    TextView tvLabelone;
    @BindView(R.id.tv_labeltwo)
    TextView tvLabeltwo;
    @BindView(R.id.tv_labelthree)
    TextView tvLabelthree;
    @BindView(R.id.rl_labelone)
    RelativeLayout rlLabelone;
    @BindView(R.id.rl_labeltwo)
    RelativeLayout rlLabeltwo;
    @BindView(R.id.rl_labelthree)
    RelativeLayout rlLabelthree;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_heart)
    RelativeLayout rlHeart;
    /**
     * Reused for the launch intent and for the item-click intents, so after an item click it no
     * longer refers to the launching intent.
     */
    private Intent intent;
    private MyleaderRecordAdapter adapter;
    private List<MyAppointInfo_bean.ResultBean> appointments = null;
    private MyAppointInfo_bean.ResultBean appointInfo;
    /**
     * Zero-based page sent with each request; load-more advances it before fetching, and a failed
     * later page rolls it back.
     */
    private int pageIndex = 0;
    /**
     * From the "type" extra, defaulting to 0; the value 1 selects the memberId and hides the
     * profile header, and any other value uses consultMem and shows it.
     */
    private int appointType;
    private String targetUserId;
    /**
     * Raised only when page 0 is requested; each request records the value current when it was
     * sent, so a refresh makes older in-flight replies stale.
     */
    private int loadGeneration = 0;

    @Override
    protected void initData() {
        textTitle.setText("历史订单");
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        appointType = intent.getIntExtra("type",0);
        appointments = (List<MyAppointInfo_bean.ResultBean>) bundle.getSerializable("list");
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.noimage)
                .transform(new RoundedBitmapTransform(this, 10));
        // The first appointment supplies both the target user id and the header data.
        appointInfo = appointments.get(0);
        if (appointType==1){
            targetUserId = appointInfo.getMemberId();
            rlLayout.setVisibility(View.GONE);
            rlHeart.setVisibility(View.GONE);
        }else {
            rlLayout.setVisibility(View.VISIBLE);
            rlHeart.setVisibility(View.VISIBLE);
            targetUserId = appointInfo.getConsultMem();
            if (appointments != null) {
                Glide.with(this).load(appointInfo.getHeadImage()).apply(options).into(ivImage);
                tvTitle.setText(appointInfo.getName());
                tvSchool.setText(appointInfo.getSchoolName() + " | " + appointInfo.getCollege());
                tvAppointment.setText("帮助过" + appointInfo.getConsultSumCount() + "人");
                String fbRate = appointInfo.getFbRate();
                // An empty rate string shows 0.0 without parsing; a string that cannot be parsed
                // throws inside the try, and the rate text is left unchanged.
                if (fbRate.equals("")) {
                    tvRate.setText("好评率 " + 0.0 + "%");
                } else {
                    try {
                        if (Double.parseDouble(fbRate) > 0) {
                            // The rate is a fraction scaled to a percentage with one decimal:
                            // "0.956" gives 95.6, and "0.004" gives ".4" because the "#" pattern
                            // prints no leading zero.
                            String s = new DecimalFormat("#.0").format(Double.parseDouble(fbRate) * 100);
                            tvRate.setText("好评率 " + s + "%");
                        } else {
                            tvRate.setText("好评率 " + 0.0 + "%");
                        }
                    }catch (Exception e){

                    }
                }
                String label = appointInfo.getLabel();
                if (!label.equals("")) {
                    // Labels are comma-separated and at most three are shown: "a,b" shows two,
                    // "a,b,c,d" shows a, b and c. Label views two and three are made visible here
                    // and never hidden again.
                    String[] split = label.split("[,]");
                    tvLabelone.setText(split[0]);
                    if (split.length == 2) {
                        tvLabeltwo.setText(split[1]);
                        rlLabeltwo.setVisibility(View.VISIBLE);
                    } else if (split.length > 2) {
                        tvLabeltwo.setText(split[1]);
                        rlLabeltwo.setVisibility(View.VISIBLE);
                        tvLabelthree.setText(split[2]);
                        rlLabelthree.setVisibility(View.VISIBLE);
                    }
                    llLayout.setVisibility(View.VISIBLE);
                } else {
                    llLayout.setVisibility(View.GONE);
                }
            }
        }
        loadRecords();
    }

    private void loadRecords(){
        Map<String,String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("page",pageIndex+"");
        map.put("userId",targetUserId);
        map.put("type",appointType+"");
        // The page and generation are captured at send time, because the fields may change before
        // the reply arrives.
        final int requestPage = pageIndex;
        if (requestPage==0){
            loadGeneration++;
        }
        final int generation = loadGeneration;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointRecordPath, map, new Callback2<AppointRecord_bean>() {
            @Override
            public void onSuccess(AppointRecord_bean appointRecord_bean) {
                // A page-0 load was started after this request, so its data would mix with the
                // newer list; it is dropped.
                if (generation!=loadGeneration){
                    return;
                }
                List<AppointRecord_bean.ResultBean> result = appointRecord_bean.getResult();
                // An empty later page ends load-more. An empty page 0 still falls through and
                // installs an empty adapter, so the list clears.
                if (result.size()==0&&requestPage>0){
                    refresh.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Page 0 replaces the adapter and sets its mode from appointType; later pages
                // append to it, unless no adapter exists yet, in which case one is created.
                if (requestPage==0||adapter==null){
                    adapter = new MyleaderRecordAdapter(R.layout.item_connectionrecord,result);
                    adapter.setMode(appointType);
                    rvRecord.setAdapter(adapter);
                }else {
                    adapter.addRecords(result);
                    adapter.notifyDataSetChanged();
                }
                // Set again on every successful reply, since the adapter may have just been
                // replaced.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_proposal:                  //反馈给学长
                                intent = new Intent(ConnectionRecordActivity.this, BigFeedbackActivity.class);
                                // The record fields come from the tapped row, while the head image
                                // and name come from the first appointment passed to this screen.
                                intent.putExtra("appointmentId", "" + adapter.getRecord(position).getAppointmentId());
                                intent.putExtra("head", appointInfo.getGzHeadImage());
                                intent.putExtra("name",appointInfo.getGzName());
                                intent.putExtra("memberId", adapter.getRecord(position).getMemberId());
                                // Request code 100 is shared with the rating screen, so either
                                // screen returning causes a reload from page 0 in
                                // onActivityResult.
                                startActivityForResult(intent,100);
                                break;
                            case R.id.iv_evaluate:                  //给他评价
                                    intent = new Intent(ConnectionRecordActivity.this, EvaluateActivity.class);
                                    intent.putExtra("appointmentId", "" + adapter.getRecord(position).getAppointmentId());
                                    startActivityForResult(intent,100);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Rolls back only when this reply is still current, was for a later page, and no
                // other load-more has moved pageIndex since; for example, a failed page 2 sets it
                // back to 1, so the next load-more asks for page 2 again.
                if (generation==loadGeneration&&requestPage>0&&pageIndex==requestPage){
                    pageIndex--;
                }
            }
        });
    }

    @Override
    protected void afterInit() {
        // The refresh listener restarts from page 0. The callback given to refresh.setOnLoadMoreListener(new OnLoadMoreListener())
        // advances pageIndex and fetches that page.
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more in case an earlier empty page marked the list as ended.
                refresh.resetNoMoreData();
                pageIndex = 0;
                loadRecords();
                // The refresh indicator stops after one second whether or not the reply has
                // arrived.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadRecords();
                refresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connection_record;
    }

    @OnClick({R.id.image_return, R.id.iv_connection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_connection:
                // Opens the detail screen of the consulted member from the first appointment,
                // whatever appointType is.
                Intent intent = new Intent(this, LeaderDetailsActivity.class);
                intent.putExtra("memberId",appointInfo.getConsultMem());
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Any result for request 100, including a cancelled one, reloads the list from page 0 so
        // new feedback or ratings appear.
        if (requestCode==100){
            pageIndex = 0;
            loadRecords();
        }
    }
}
