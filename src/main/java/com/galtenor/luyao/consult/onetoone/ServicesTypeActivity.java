/*
 * Shows the member's consultation services and lets the user open one, mark one as
 * self-recommended, or start adding a service. initView requests the list. On success it shows
 * either the empty "add" panel or the service list, and in both cases it installs a new
 * MySserveListAdapter with its child-click handler. An item tap opens ServiceDetailsActivity. A
 * tap on an item's recommend area posts an update through recommendService and reloads the list
 * once the success dialog finishes. The preservation label sends a booking toggle through
 * setBookingOpen, and the label's current text picks the request type. loadingDialog is shared:
 * each of these actions creates a new dialog before sending its request, and the callbacks report
 * the result on whichever dialog is current.
 */
package com.galtenor.luyao.consult.onetoone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.consult.adapter.MySserveListAdapter;
import com.galtenor.luyao.consult.bean.ConsultInfo_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;

public class ServicesTypeActivity extends BaseActivity {


    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.rv_servicetype)
    RecyclerView rvServicetype;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * Shared by the setBookingOpen and recommendService callbacks, which call loadSuccess or
     * loadFailed on it, so it must be assigned before either request is sent.
     */
    private LoadingDialog loadingDialog;
    /**
     * Close flag of the first service only; 0 makes the label offer closing bookings, any other
     * value makes it offer opening them.
     */
    private int closeStatus;
    /**
     * Static handle to the live screen; onDestroy clears it only while it still points at this
     * instance.
     */
    public static ServicesTypeActivity instance;
    private int pendingState = 0;
    /**
     * Set on every child click, before the switch, and read by recommendService when it builds its
     * request.
     */
    private int selectedConsultId;
    private MySserveListAdapter adapter;

    @Override
    protected void initView() {
        instance = this;
        // btAdd stays non-clickable until the first response arrives; both the success and the
        // failure path make it clickable.
        btAdd.setClickable(false);
        rvServicetype.setLayoutManager(new LinearLayoutManager(this));
        // The list is loaded here rather than in initData, which is empty.
        loadServices();
    }

    private void loadServices() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("memberId", Myapp.getImUserId());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.membConsultInfoPath, params, new Callback2<ConsultInfo_bean>() {
            // serveList belongs to the callback object, so each loadServices call starts with its
            // own list that has not been set.
            private List<ConsultInfo_bean.ResultBean.ConsultServeListBean> serveList;

            @SuppressLint("ResourceAsColor")
            @Override
            public void onSuccess(ConsultInfo_bean consultInfo_bean) {
                ConsultInfo_bean.ResultBean result = consultInfo_bean.getResult();
                // A null list and an empty list both count as having no services.
                if (result.getConsultServeList() == null || result.getConsultServeList().size() == 0) {
                    btAdd.setClickable(true);
                    llAdd.setVisibility(View.VISIBLE);
                    rvServicetype.setVisibility(View.GONE);
                    textTitle.setText("1对1权限");
                } else {
                    btAdd.setClickable(true);
                    serveList = result.getConsultServeList();
                    // Example: if the first service has close 0, the label reads "关闭预约", and the
                    // next tap on it sends type 1.
                    closeStatus = serveList.get(0).getClose();
                    if (closeStatus == 0) {
                        textPreservation.setText("关闭预约");
                    } else {
                        textPreservation.setText("开启预约");
                    }
                    // The label text is set even though the view is hidden, because onViewClicked
                    // reads this text to decide which request to send.
                    textPreservation.setVisibility(View.GONE);
                    rvServicetype.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);
                    textTitle.setText("服务类型");
                }

                // The adapter is rebuilt on every successful load, so the reload after a
                // recommendation replaces both the adapter and its child-click listener.
                adapter = new MySserveListAdapter(R.layout.item_servicestype, serveList);
                rvServicetype.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {

                        int id = view.getId();
                        TextView tag = (TextView) view.getTag(R.id.tv_polish);
                        // The activity's adapter field is named explicitly because the callback
                        // parameter, also called adapter, hides it.
                        selectedConsultId = ServicesTypeActivity.this.adapter.getServiceAt(position).getConsultId();
                        int selfReco = ServicesTypeActivity.this.adapter.getServiceAt(position).getSelfReco();
                        switch (id) {
                            case R.id.rl_item:
                                Intent intent = new Intent(ServicesTypeActivity.this, ServiceDetailsActivity.class);
                                intent.putExtra("consultId", "" + ServicesTypeActivity.this.adapter.getServiceAt(position).getConsultId());
                                intent.putExtra("type", 10);
                                startActivity(intent);
                                break;
                            case R.id.rl_polish:
                                // Items whose selfReco is already 1 are skipped, because
                                // recommendService only ever sends selfReco 1.
                                if (selfReco == 1) break;
                                // A new dialog is created before the request so the callbacks
                                // report on this action's dialog.
                                loadingDialog = new LoadingDialog(ServicesTypeActivity.this);
                                loadingDialog.setLoadingText("正在推荐...")
                                        .setSuccessText("成功")
                                        .setFailedText("失败")
                                        .show();
                                recommendService();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // On failure the screen shows the add panel and makes btAdd clickable, the same as
                // when the list is empty.
                btAdd.setClickable(true);
                llAdd.setVisibility(View.VISIBLE);
                rvServicetype.setVisibility(View.GONE);
                Toast.makeText(ServicesTypeActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Left empty; all loading starts from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_services_type;
    }

    @Override
    protected void onDestroy() {
        // The check keeps the destruction of an older instance from clearing a newer one's
        // reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.image_return, R.id.text_Preservation, R.id.bt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.text_Preservation:
                loadingDialog = new LoadingDialog(this);
                // The label text picks the request: "关闭预约" sends type 1, and any other text,
                // including the text set after a toggle, sends type 0.
                if (textPreservation.getText().toString().equals("关闭预约")) {
                    setBookingOpen(1);
                    loadingDialog.setLoadingText("正在关闭预约...")
                            .setSuccessText("成功")
                            .setFailedText("失败")
                            .show();
                } else {
                    setBookingOpen(0);
                    loadingDialog.setLoadingText("正在开启预约...")
                            .setSuccessText("成功")
                            .setFailedText("失败")
                            .show();
                }
                break;
            case R.id.bt_add:
                Intent intent = new Intent(this, ServiceTopicActivity.class);
                // type 99 is read by ServiceTopicActivity and passed on unchanged to
                // SpecificTopicActivity.
                intent.putExtra("type", 99);
                startActivity(intent);
                break;
        }
    }

    /**
     * The parameter hides the field of the same name; only the parameter is sent and read in the
     * callback.
     */
    private void setBookingOpen(final int pendingState) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("type", pendingState + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultCloseServicePath, params, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                // A resultstatus of 0 counts as success; any other value, or a transport failure,
                // marks the dialog failed.
                if (expect_bean.getResultstatus() == 0) {
                    // Stores the opposite of what was sent: pendingState 1 stores "0", and
                    // pendingState 0 stores "1".
                    Myapp.setProvince(pendingState == 1 ? "0" : "1");
                    loadingDialog.loadSuccess();
                    // The label flips only after the success dialog finishes: "关闭预约" becomes
                    // "开启服务", and any other text becomes "关闭预约".
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            if (textPreservation.getText().toString().equals("关闭预约")) {
                                textPreservation.setText("开启服务");
                            } else {
                                textPreservation.setText("关闭预约");
                            }
                        }
                    });
                } else {
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.loadFailed();
            }
        });

    }
    /**
     * Sends the consultId saved by the last child click, with selfReco fixed at 1, so an item
     * click must come before this request.
     */
    private void recommendService() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("consultId", selectedConsultId + "");
        params.put("selfReco", 1 + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultUpdateServePath, params, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                if (expect_bean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    // The list is reloaded only after the success dialog has finished, so the new
                    // list replaces the old one when the dialog closes.
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            //重新加载数据
                            loadServices();
                        }
                    });
                } else {
                    loadingDialog.loadFailed();
                }
            }
            @Override
            public void onFailure(String msg) {
                loadingDialog.loadFailed();
            }
        });
    }
}
