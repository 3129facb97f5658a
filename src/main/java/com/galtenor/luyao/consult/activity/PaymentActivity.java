/*
 * Shows the details of one appointment awaiting payment and lets the user pay for it or message
 * the consultant. init reads the appointment id from the launching intent and posts it to the
 * appointment-detail endpoint. The response fills the views and stores the name, image and
 * consultant member that the message button uses later. It also starts a countdown that closes the
 * screen when the payment window runs out. The payment button hands the same id to a PayPopup and
 * closes the screen after a successful payment.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.YyDetail_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.view.RoundImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_privateletter)
    RelativeLayout rlPrivateletter;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;
    private String appointmentId;
    @BindView(R.id.cv_countdownViewTest1)
    CountdownView cvCountdownViewTest1;
    private String userName;
    private String headImageUrl;
    /**
     * Parses both server timestamps for the countdown. The pattern must match the strings returned
     * in progressDate and serviceTime, or parse throws and no countdown starts.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String consultMember;
    private RongChatManager chatHelper;
    private PayPopup payHelper;

    @Override
    protected void init() {
        chatHelper = new RongChatManager(this);
        payHelper = new PayPopup(this);
        textTitle.setText("确认通过");
        Intent intent = getIntent();
        // This is null when the intent carries no appointmentId extra, and both the detail request
        // and the payment button use it as is.
        appointmentId = intent.getStringExtra("appointmentId");
        loadPaymentDetail();
    }

    @Override
    protected void setupViews() {
        cvCountdownViewTest1.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                PaymentActivity.this.finish();
                Toast.makeText(PaymentActivity.this, "支付时间已过", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadPaymentDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appointmentId", appointmentId);
        // The fields set in this callback stay null until this request succeeds, so a failure
        // leaves the screen unfilled and no countdown running.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointDetailPath, map, new
                Callback2<YyDetail_bean>() {
                    @Override
                    public void onSuccess(YyDetail_bean bean) {
                        YyDetail_bean.ResultBean result = bean.getResult();
                        userName = result.getName();
                        headImageUrl = result.getGzHeadImage();
                        tvName.setText(userName);
                        consultMember = result.getConsultMem();
                        tvTime.setText(result.getApmTime());
                        tvDuration.setText(result.getApmLong() + "分钟");//时长
                        result.getMemberId();
                        tvTime.setText(result.getApmTime());//时间
                        tvPayment.setText("￥" + result.getPayPrice() + " 去支付");//费用
                        Glide.with(PaymentActivity.this).load(result.getHeadImage()).into(ivHead);
                        try {
                            Date serviceDate = dateFormat.parse(result.getProgressDate());
                            Date tCurrentDate = dateFormat.parse(result.getServiceTime());
                            // payValidTime is in minutes. Multiplying by 60L and 1000L makes the
                            // product a long, so large values do not overflow int.
                            long payValidMillis = result.getPayValidTime() * 60L * 1000L;//支付时间
                            // Remaining time is progressDate plus the payment window minus the
                            // server's current time, both read from the response rather than the
                            // device clock. Example: progressDate 10:00:00, payValidTime 30 and
                            // serviceTime 10:20:00 give 10:30:00 minus 10:20:00, which is 600000
                            // ms of countdown.
                            long totalTime = serviceDate.getTime() + payValidMillis - tCurrentDate.getTime();
                            cvCountdownViewTest1.start(totalTime);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }

    @OnClick({R.id.image_return, R.id.rl_privateletter, R.id.rl_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return://返回
                finish();
                break;
            case R.id.rl_privateletter:
                // Uses the fields filled by loadPaymentDetail, so a tap before the detail response
                // arrives passes nulls.
                chatHelper.fetchTokenAndConnect(true, consultMember, userName, headImageUrl, true);
                break;
            case R.id.rl_payment://去支付
                try {
                    // parseInt throws on a null or non-numeric id. The catch then swallows the
                    // error and no popup appears.
                    payHelper.setContentId(Integer.parseInt(appointmentId));
                    payHelper.setContentType(AppConfig.appointmentContentType);
                    payHelper.showPopup(getWindow().getDecorView());
                    // Only onPaySuccess acts, closing this screen. The ordering and failure
                    // callbacks leave it open.
                    payHelper.setCallback(new PayPopup.PayCallback() {
                        @Override
                        public void onPaySuccess() {
                            PaymentActivity.this.finish();
                        }

                        @Override
                        public void onOrderSuccess(String orderId, int payPrice) {

                        }

                        @Override
                        public void onPayFailed() {

                        }
                    });
                } catch (Exception e) {

                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

}
