/*
 * Shows the user's income totals and lets them start a withdrawal through Alipay or WeChat, or
 * open per-category bill details. loadProfitData posts the push-alias token to the income endpoint
 * in initData and again on every onResume. It fills the total, category, balance and
 * binding-status texts from the reply, and also stores the auth flag and the balance in
 * surplusIncome. The click handler then reads that auth flag and the binding texts to choose
 * between the authentication screen, Alipay authorisation and PutforwardActivity; for Alipay,
 * requestWithdraw sends PayPopup's auth code before the withdraw screen opens. protocolEnabled
 * blocks a second web page from tv_protocol until a result for request code 10 comes back.
 */
package com.galtenor.luyao.mypage.putForwardActivity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.bean.Profit_bean;
import com.galtenor.luyao.mypage.bean.Put_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.web.WebActivity;

import java.util.HashMap;

/**
 * 总收益页面
 */
public class ProfitActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_alipay_binding)
    TextView tvAlipayBinding;
    @BindView(R.id.tv_weixin_binding)
    TextView tvWeixinBinding;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.ic_weixin)
    ImageView icWeixin;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_curriculum)
    TextView tvCurriculum;
    @BindView(R.id.ll_curriculum)
    LinearLayout llCurriculum;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_problem)
    LinearLayout llProblem;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.rl_course_income)
    RelativeLayout rlCourseIncome;
    @BindView(R.id.rl_answer_income)
    RelativeLayout rlAnswerIncome;
    @BindView(R.id.rl_circle_income)
    RelativeLayout rl_circle_income;
    @BindView(R.id.rl_other_income)
    RelativeLayout rlOtherIncome;
    /**
     * Reused by most click branches and holds only the last intent built.
     */
    private Intent navIntent;

    /**
     * Copied from the last income reply; 0 sends both withdraw rows to AuthenticationActivity. It
     * stays 0 until the first reply arrives, so an early tap also goes there.
     */
    private int authStatus;

    //使用剩余收益保存
    public static String surplusIncome;
    /**
     * Created in initData, so authorizeAlipay relies on initData having run first.
     */
    private PayPopup payHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void initView() {
        textTitle.setText("总收益");
        textPreservation.setVisibility(View.VISIBLE);
        textPreservation.setText("明细");

        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ProfitActivity.this, MainActivity.class);
                // Result code 100 goes back to whichever activity started this one. The intent
                // names MainActivity but only carries the result and is never started.
                setResult(100,intent);
                ProfitActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        payHelper = new PayPopup(ProfitActivity.this);
        loadProfitData();
    }

    private void loadProfitData() {
        HashMap<String, String> map = new HashMap<>();
        // The push alias is sent as the request's token.
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.incomeInfoPath, map, new Callback2<Profit_bean>() {
            @Override
            public void onSuccess(Profit_bean result) {
                Profit_bean.ResultBean resultBean = result.getResult();
                // Values from the reply are shown exactly as given, with no formatting.
                tvMoney.setText(resultBean.getTotalIncome());
                tvCurriculum.setText(resultBean.getLessonIncome());
                tvAnswer.setText(resultBean.getAskIncome());
                tvCircle.setText(resultBean.getHubIncome());
                tvOther.setText(resultBean.getOtherIncome());

                // Static, so the last fetched balance stays readable outside this instance. It is
                // null until the first successful reply.
                surplusIncome = resultBean.getSurplusIncome();
                tvBalance.setText(resultBean.getSurplusIncome());
                authStatus = resultBean.getIsAuthent();
                int isAaliPay = resultBean.getIsAaliPay();   //0.未绑定,1.绑定
                int isWX = resultBean.getIsWX();    //0.未绑定，1.绑定
                // Any value other than 0 counts as bound. These exact strings are read back in
                // onViewClicked, so the two places must stay in step.
                if (isAaliPay == 0){
                    tvAlipayBinding.setText("未绑定");
                }else {
                    tvAlipayBinding.setText("已绑定");
                }

                if (isWX == 0){
                    tvWeixinBinding.setText("未绑定");
                }else {
                    tvWeixinBinding.setText("已绑定");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the earlier texts and authStatus are left unchanged.
                Toast.makeText(ProfitActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * True when tv_protocol may open a web page. It is cleared when a request-code-10 page starts
     * and set again in onActivityResult.
     */
    private boolean protocolEnabled = true;

    @OnClick({R.id.ll_problem, R.id.rl_alipay, R.id.rl_weixin, R.id.tv_protocol,
            R.id.text_Preservation,R.id.rl_course_income,R.id.rl_answer_income,R.id.rl_circle_income,R.id.rl_other_income})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_problem:
                Intent intent1 = new Intent(ProfitActivity.this, WebActivity.class);
                intent1.putExtra("url", AppConfig.queAppUrl);
                intent1.putExtra("title", "常见问题");
                startActivityForResult(intent1, 10);
                // This branch does not check the flag but still clears it, so the protocol link
                // stays blocked until the FAQ page returns.
                protocolEnabled = false;
                break;
            case R.id.rl_alipay:
                //支付宝
                if (cbAgree.isChecked()) {
                    // Authentication comes first. The binding extra tells AuthenticationActivity
                    // which channel was tapped: 0 for Alipay, 1 for WeChat.
                    if (authStatus == 0) {
                        navIntent = new Intent(ProfitActivity.this, AuthenticationActivity.class);
                        //0为说明是打开了支付宝提现
                        navIntent.putExtra("binding", 0);
                        startActivity(navIntent);
                    }else {
                        // Binding state is read from the text that loadProfitData displayed, not
                        // from a stored field.
                        if (tvAlipayBinding.getText().toString().equals("未绑定")){
                            authorizeAlipay();
                        }else {
                            navIntent = new Intent(ProfitActivity.this, PutforwardActivity.class);
                            // The money extra is the channel, 0 for Alipay and 1 for WeChat;
                            // requestWithdraw passes the same values as type.
                            navIntent.putExtra("money",0);
                            startActivity(navIntent);
                        }
                    }
                } else {
                    Toast.makeText(ProfitActivity.this, "请先同意问学长结算协议", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_weixin:
                //微信
                if (cbAgree.isChecked()) {
                    if (authStatus == 0) {
                        navIntent = new Intent(ProfitActivity.this, AuthenticationActivity.class);
                        //1为说明是打开了微信提现
                        navIntent.putExtra("binding", 1);
                        startActivity(navIntent);
                    }else {
                        if (tvWeixinBinding.getText().toString().equals("未绑定")){
                            // An unbound WeChat account cannot be bound from here; the user only
                            // gets a notice.
                            Toast.makeText(ProfitActivity.this, "功能未开通", Toast.LENGTH_SHORT).show();
                        }else {
                            navIntent = new Intent(ProfitActivity.this, PutforwardActivity.class);
                            navIntent.putExtra("money",1);
                            startActivity(navIntent);
                        }
                    }
                } else {
                    Toast.makeText(ProfitActivity.this, "请先同意问学长结算协议", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_protocol:
                // Skipping while the flag is false stops a quick double tap from opening two
                // pages.
                if (protocolEnabled) {
                    Intent intent = new Intent(ProfitActivity.this, WebActivity.class);
                intent.putExtra("url", AppConfig.userRegProtocolUrl);
                intent.putExtra("title", "问学长结算协议");
                startActivityForResult(intent, 10);
                protocolEnabled = false;
                }

                break;
            case R.id.text_Preservation:
                navIntent = new Intent(ProfitActivity.this, BillActivity.class);
                // The profit extra selects which bill list to show: 0 from the detail label, and 1
                // to 4 from the course, answer, circle and other income rows.
                navIntent.putExtra("profit",0);
                startActivity(navIntent);
                break;
            case R.id.rl_course_income:
                navIntent = new Intent(ProfitActivity.this, BillActivity.class);
                navIntent.putExtra("profit",1);
                startActivity(navIntent);
                break;
            case R.id.rl_answer_income:
                navIntent = new Intent(ProfitActivity.this, BillActivity.class);
                navIntent.putExtra("profit",2);
                startActivity(navIntent);
                break;
            case R.id.rl_circle_income:
                navIntent = new Intent(ProfitActivity.this, BillActivity.class);
                navIntent.putExtra("profit",3);
                startActivity(navIntent);
                break;
            case R.id.rl_other_income:
                navIntent = new Intent(ProfitActivity.this, BillActivity.class);
                navIntent.putExtra("profit",4);
                startActivity(navIntent);
                break;
        }
    }

    private void authorizeAlipay() {
        // The callback is set right after the auth call starts. Only onOrderSuccess with type 0
        // acts; the two pay callbacks do nothing.
        payHelper.startAliAuth();
        payHelper.setCallback(new PayPopup.PayCallback() {
            @Override
            public void onOrderSuccess(String response, int type) {
                if (type == 0) {
                    // The auth code is taken as the text after the last '='. For example,
                    // a=b&auth_code=XYZ splits into a, b&auth_code and XYZ, giving XYZ; a response
                    // with no '=' is used whole.
                    String[] result = response.split("=");
                    String auth_code = result[result.length - 1];
                    // No openid applies to Alipay, so an empty one is passed, and requestWithdraw
                    // reads it only for other types.
                    requestWithdraw(auth_code, "", type);
                }
            }

            @Override
            public void onPaySuccess() {

            }

            @Override
            public void onPayFailed() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity comes to the front, so the texts and authStatus follow
        // the server's latest reply.
        loadProfitData();
    }

    private void requestWithdraw(String authCode, String openId, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        // Type 0 sends the auth code as payeeAccount; any other type sends openId under openid
        // instead.
        if (type == 0) {
            map.put("payeeAccount", authCode);
        } else {
            map.put("openid", openId);
        }

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.withdrawAuthorPath, map, new Callback2<Put_bean>() {
            @Override
            public void onSuccess(Put_bean result) {
                // The server's reason is shown whatever the status. Only status 0 opens the
                // withdraw screen, for the same channel.
                Toast.makeText(ProfitActivity.this, result.getReason(), Toast.LENGTH_SHORT).show();
                if (result.getResultstatus() == 0){
                    Intent intent=new Intent(ProfitActivity.this,PutforwardActivity.class);
                    intent.putExtra("money",type);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(ProfitActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, including a cancel, so backing out of either web page re-enables
        // the protocol link.
        if (requestCode == 10) {
            protocolEnabled = true;
        }
    }
}
