/*
 * Binds a phone number to the account whose token arrives in the launching intent. The user first
 * asks for an SMS code: requestSmsCode checks the number and calls ApiClient, and the reply comes
 * back through the ResultListener method onSuccessWithKey. That method keeps the returned code in
 * verifyCode and starts a one-minute countdown on the get-code label. Submitting compares the
 * typed code with verifyCode, encrypts the phone, code, a random number and the time into
 * loginKey, and posts it with the token. A successful reply sets the push alias and tags, stores
 * member data in Myapp and preferences, and closes this screen and LoginActivity.
 */
package com.galtenor.luyao.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.application.SysApplication;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.login.bean.Enroll_bean;
import com.galtenor.luyao.login.bean.Login_bean;
import com.galtenor.luyao.login.bean.SMS_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.CryptoUtils;
import com.galtenor.luyao.utils.PhoneUtils;
import com.galtenor.luyao.utils.SmsCountDownTimer;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.WebActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Description: 绑定手机号
 */

public class BindingActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_loginid)
    EditText etLoginid;
    @BindView(R.id.et_logincode)
    EditText etLogincode;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.btn_reg)
    Button btnReg;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    private Intent intent;
    private LoadingDialog loadingDialog;
    /**
     * Last code taken from an SMS reply. It is null until a reply arrives and is set back to null
     * when the reply holds the busy marker, so the submit check then fails.
     */
    private String verifyCode;
    /**
     * Countdown created after each successful SMS send, kept so onDestroyView can cancel it.
     */
    private SmsCountDownTimer timer;
    /**
     * Read from the launch intent's "token" extra in initViews and sent unchanged with the binding
     * request; it is null if the extra is missing.
     */
    private String token;
    /**
     * Encrypted JSON built in submitBinding and read by bindAccount, so submitBinding must run
     * first.
     */
    private String loginKey;

    @Override
    protected void initViews() {
        // Registers this activity as the receiver of ApiClient results, which is how SMS and
        // registration replies reach onSuccessWithKey.
        ApiClient.setCallback(this);
        titleName.setText("绑定手机号");
        intent = getIntent();
        token = intent.getStringExtra("token");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding;
    }

    @Override
    protected void onDestroyView() {
        // Stops the countdown so it no longer updates tvGetcode once the view is gone; timer is
        // still null if no code was ever sent.
        if (timer != null) {
            timer.cancel();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_protocol, R.id.btn_reg, R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_protocol:
                // Reuses the intent field; the token was already read from the launch intent in
                // initViews, so overwriting it here loses nothing.
                intent = new Intent(BindingActivity.this, WebActivity.class);
                intent.putExtra("url", AppConfig.userRegProtocolUrl);
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
                break;
            case R.id.btn_reg:
                // String.equals returns false for a null verifyCode, so every submit shows the
                // error toast until an SMS reply has set a code.
                if (!etLogincode.getText().toString().equals(verifyCode)) {
                    Toast.makeText(getApplicationContext(), "验证码输入错误", Toast.LENGTH_LONG).show();
                } else {
                    submitBinding();
                }
                break;
            case R.id.tv_getcode:
                requestSmsCode();
                break;
        }
    }

    private void submitBinding() {
        Random r = new Random();
        // nextInt(99999) gives a value from 0 to 99998; together with the millisecond time it
        // makes each JSON payload differ, even for the same phone and code.
        int rand = r.nextInt(99999);
        long time = System.currentTimeMillis();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("randNum", rand + "");
        maps.put("currentTime", time + "");
        maps.put("tel", etLoginid.getText().toString().trim());
        maps.put("code", etLogincode.getText().toString().trim());
        // Gson writes the map as a flat JSON object of four string fields (randNum, currentTime,
        // tel, code), in whatever order the HashMap yields them.
        String json = new Gson().toJson(maps);
        // 对整个JSon加密
        loginKey = CryptoUtils.encrypt(json, AppConfig.rsaPublicKey);

        // 显示loading对话框,并设置对应文案
        loadingDialog = new LoadingDialog(this);
        // The success and failure texts set here are shown later, by loadSuccess or loadFailed in
        // bindAccount's callback.
        loadingDialog.setLoadingText("绑定中...").setSuccessText("绑定成功").setFailedText("绑定失败").show();
        bindAccount();
    }

    private void bindAccount() {

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", token);
        paramMap.put("loginkey", loginKey);//手机绑定,敏感信息加密
        // phoneType is always sent as the string "0".
        paramMap.put("phoneType", 0 + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bindTelPath, paramMap, new Callback2<Login_bean>() {
            @Override
            public void onSuccess(final Login_bean data) {
                // Only a resultstatus of 0 counts as success; any other value, or a transport
                // failure in onFailure, switches the dialog to its failed text and stores nothing.
                if (data.getResultstatus() == 0) {
                    //设置极光推送别名
                    JPushInterface.setAlias(BindingActivity.this, AppConfig.maxCountT, data.getResult().getMemberId());
                    // The member type picks the push tags: "1" gives universityStudentMember, "2"
                    // gives middleSchoolStudentmember and noUniversityStudentMember, and any other
                    // value gives otherMember and noUniversityStudentMember.
                    if (data.getResult().getType().equals("1")) {
                        Set<String> sets = new HashSet<String>();
                        sets.add("universityStudentMember");
                        JPushInterface.setTags(BindingActivity.this, AppConfig.maxCountT, sets);
                    } else if (data.getResult().getType().equals("2")) {
                        Set<String> sets = new HashSet<String>();
                        sets.add("middleSchoolStudentmember");
                        sets.add("noUniversityStudentMember");
                        JPushInterface.setTags(BindingActivity.this, AppConfig.maxCountT, sets);
                    } else {
                        Set<String> sets = new HashSet<String>();
                        sets.add("otherMember");
                        sets.add("noUniversityStudentMember");
                        JPushInterface.setTags(BindingActivity.this, AppConfig.maxCountT, sets);
                    }

                    Myapp.setPushAlias(data.getResult().getToken());
                    Myapp.setImUserId(data.getResult().getMemberId());
                    Myapp.setImToken(data.getResult().getIsAuth());
                    Myapp.setDeviceId(data.getResult().getType());
                    Myapp.setHeadImage(data.getResult().getIsPoor() + "");
                    Myapp.setSessionId(data.getResult().getIsWelfare() + "");
                    // The same six result values are also written to shared preferences, with
                    // isPoor and isWelfare turned into strings.
                    SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, data.getResult().getToken());
                    SpUtils.putString(getApplicationContext(), AppConfig.prefMemberId, data.getResult().getMemberId());
                    SpUtils.putString(getApplicationContext(), AppConfig.prefMemberAuth, data.getResult().getIsAuth());
                    SpUtils.putString(getApplicationContext(), AppConfig.prefMemberType, data.getResult().getType());
                    SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsPoor, data.getResult().getIsPoor() + "");
                    SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsWelfare, data.getResult().getIsWelfare() + "");
                    SysApplication.getInstance().exit();
                    loadingDialog.loadSuccess();

                    // When the dialog reports it has finished, the login screen is closed through
                    // its static instance, and then this screen is closed.
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            LoginActivity.instance.finish();
                            finish();
                        }
                    });
                } else {
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String error) {
                loadingDialog.loadFailed();
            }
        });
    }


    /**
     * 注册请求发送验证码
     */
    private void requestSmsCode() {
        // Validation reads the raw field text, while submitBinding trims it. An empty field and a
        // malformed number each get their own toast and send nothing.
        if (etLoginid.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_LONG).show();
        } else if (!PhoneUtils.isMobileNumber((CharSequence) etLoginid.getText().toString())) {
            Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
        } else {
            // The reply arrives asynchronously in onSuccessWithKey through the callback registered
            // in initViews.
            ApiClient.sendSmsCode(etLoginid.getText().toString(), 0);
        }
    }

    /**
     * These ResultListener callbacks do no work on this screen; only keyed results are handled, in
     * onSuccessWithKey.
     */
    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String result) {

    }

    @Override
    public void onSuccessWithKey(String resultId, String resultData) {
        Gson gson = new Gson();
        // Reply to a registration lookup on the number. When the number is free, sendResetCode is
        // called for the same number; otherwise a toast says it is taken.
        if (resultId == AppConfig.telRegInfoPath) {
            Enroll_bean enroll_bean = gson.fromJson(resultData, Enroll_bean.class);

            //这里请先判断手机号是否已注册 0是未注册  1是已注册
            int enrollStatus = enroll_bean.getResult().getType();
            if (enrollStatus == 0) {
                ApiClient.sendResetCode(etLoginid.getText().toString(), 1, 0);
            } else {
                Toast.makeText(getApplicationContext(), "该手机号已注册", Toast.LENGTH_LONG).show();
            }

        }

        // SMS reply: a non-zero resultstatus shows the server's reason and leaves verifyCode as it
        // was.
        if (resultId == AppConfig.memberSmsCodePath) {
            SMS_bean sms_bean = gson.fromJson(resultData, SMS_bean.class);
            if (sms_bean.getResultstatus() != 0) {
                Toast.makeText(getApplicationContext(), sms_bean.getReason(), Toast.LENGTH_LONG).show();
            } else {
                verifyCode = sms_bean.getResult().getRCode();
                if ("0000".equals(verifyCode)) {
                    verifyCode = null; // 0000 表示操作频繁，并非验证码
                    Toast.makeText(getApplicationContext(), "操作频繁，稍后再试", Toast.LENGTH_SHORT).show();
                }else if (verifyCode != null && !verifyCode.equals("")) {
                    Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                    // 启动倒计时一分钟
                    timer = new SmsCountDownTimer(60000, 1000, tvGetcode);
                    timer.start();
                }
            }
        }
    }

    @Override
    public void onWarning(String error) {

    }

    @Override
    public void onFinish() {

    }


}
