/*
 * Shows an appointment's payment time and live-session time and offers two ways to reach customer
 * service. initData sets the title, reads the appointment id and calls loadPaymentTime.
 * loadPaymentTime posts to the same detail endpoint the appointment screen uses and fills the two
 * time labels. The contact icon opens an in-app web chat, and the phone label opens the system
 * dialer.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.YyDetail_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.AppUtils;
import com.galtenor.luyao.web.WebActivity;

import java.util.HashMap;

public class ChangetimeActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.tv_paymenttime)
    TextView tvPaymenttime;
    @BindView(R.id.tv_zhibotime)
    TextView tvZhibotime;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    private String appointmentId;
    /**
     * Only used inside the phone-label click. It is rebuilt on every tap.
     */
    private Intent dialIntent;

    @Override
    protected void afterInit() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changetime;
    }

    @Override
    protected void initData() {
        textTitle.setText("变更时间");

        Intent intent = getIntent();
        appointmentId = intent.getStringExtra("appointmentId");

        loadPaymentTime();
    }

    private void loadPaymentTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appointmentId", appointmentId);
        // Only progressDate and apmTime are taken from the response. Each is shown after its own
        // label prefix.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointDetailPath, map, new Callback2<YyDetail_bean>() {
            @Override
            public void onSuccess(YyDetail_bean yyDetail_bean) {
                YyDetail_bean.ResultBean result = yyDetail_bean.getResult();
                String progressDate = result.getProgressDate();
                String apmTime = result.getApmTime();
                tvPaymenttime.setText("支付时间：" + progressDate);
                tvZhibotime.setText("直播时间：" + apmTime);
            }

            // A failure is silent: the two time labels keep whatever text the layout gave them.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick({R.id.image_return, R.id.iv_contact, R.id.tv_telephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_contact:
                Intent startChat = new Intent(this, WebActivity.class);
                // The user parameters from AppUtils are appended to the configured chat address
                // as-is, with no separator added here.
                startChat.putExtra("url", AppConfig.liveChatUrl + AppUtils.getUserParams(this));
                startChat.putExtra("title", "联系客服");
                startActivityForResult(startChat, 10);
                break;
            case R.id.tv_telephone:
                dialIntent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is involved.
                dialIntent.setAction(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + "400-000-0000"));
                startActivity(dialIntent);
                break;
        }
    }
}
