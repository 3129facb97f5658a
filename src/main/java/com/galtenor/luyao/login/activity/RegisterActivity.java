/*
 * Runs the sign-up screen: the user picks an area code, requests an SMS code, and enters the code
 * and a password, and valid input is encrypted and handed on to SelectActivity. onCreate registers
 * this activity with ApiClient, so server replies arrive in onSuccessWithKey and are told apart by
 * their request path. The code the server returns is kept in verifyCode, and doRegister compares
 * the user's input with it. The area code is held in the static countryCode, set by
 * CountryActivity's result; it decides both the phone format checks and whether the code is
 * prefixed to the number.
 */
package com.galtenor.luyao.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.application.SysApplication;
import com.galtenor.luyao.base.BaseActivity;
import com.galtenor.luyao.login.bean.Enroll_bean;
import com.galtenor.luyao.login.bean.SMS_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.CryptoUtils;
import com.galtenor.luyao.utils.PhoneUtils;
import com.galtenor.luyao.utils.SmsCountDownTimer;
import com.galtenor.luyao.web.WebActivity;

import java.util.HashMap;
import java.util.Random;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    private Button registerButton;
    /**
     * Created only after a code is sent successfully, and cancelled in onDestroy.
     */
    private SmsCountDownTimer countDownTimer;
    private RelativeLayout backLayout;
    private TextView titleName;
    /**
     * Stays null until an SMS reply carries a real code, so until then no entered code can equal
     * it and doRegister stops at the code check.
     */
    private String verifyCode;
    private EditText phoneInput, codeInput, passwordInput;
    public static TextView tvGetCode;
    private boolean isPhoneValid;
    private TextView protocolView, countryView, areaCodeView, privacyView;
    /**
     * Every branch compares against "86": for that value the number must pass the mobile format
     * check and is sent without a prefix, and for any other value the code is prepended with no
     * format check.
     */
    public static String countryCode = "86";//填写默认区号
    private LinearLayout choiceLayout;
    private Intent intent;

    int counter = 0;

    /**
     * Holds the last encrypted registration payload built by doRegister.
     */
    public static String encryptedParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Makes this activity the receiver of ApiClient replies, which arrive in onSuccessWithKey.
        ApiClient.setCallback(this);
        Myapp.applyWhiteStatusBar(this);
        backLayout = findViewById(R.id.rl_back);
        titleName = findViewById(R.id.title_name);
        phoneInput = findViewById(R.id.et_loginid);
        codeInput = findViewById(R.id.et_logincode);
        tvGetCode = findViewById(R.id.tv_getcode);

        passwordInput = findViewById(R.id.et_loginpwd);

        protocolView = findViewById(R.id.tv_protocol);
        registerButton = findViewById(R.id.btn_reg);

        countryView = findViewById(R.id.tv_country);
        areaCodeView = findViewById(R.id.tv_area);
        privacyView = findViewById(R.id.tv_privacy);
        choiceLayout = findViewById(R.id.ll_choice);

        titleName.setText("注册");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvGetCode.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        protocolView.setOnClickListener(this);
        privacyView.setOnClickListener(this);
        choiceLayout.setOnClickListener(this);
        SysApplication.getInstance().addActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getcode:
                requestSmsCode();
                break;
            case R.id.btn_reg:
                doRegister();
                break;
            case R.id.tv_privacy:
                intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("url", AppConfig.userPrivacyUrl);
                intent.putExtra("title", "用户隐私协议");
                startActivity(intent);
                break;

            case R.id.tv_protocol:
                intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("url", AppConfig.userRegProtocolUrl);
                intent.putExtra("title","用户服务协议");
                startActivity(intent);
                break;

            case R.id.ll_choice:
                intent = new Intent();
                intent.setClass(RegisterActivity.this, CountryActivity.class);
                intent.putExtra("type", 20);
                // Request code 12 is the value onActivityResult checks to read the chosen country.
                startActivityForResult(intent, 12);
                break;
            default:
                break;
        }
    }

    /**
     * 注册
     */
    private void doRegister() {
        // The checks run in a fixed order and each one stops at the first failure with its own
        // toast: phone, phone format, code present, code match, password present, password rules.
        if (phoneInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_LONG).show();
            return;
        }

        if (countryCode.equals("86") && !PhoneUtils.isMobileNumber(phoneInput.getText().toString())) {
            Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
            return;
        }

        if (codeInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_LONG).show();
            return;
        }
        if (!codeInput.getText().toString().equals(verifyCode)) {
            Toast.makeText(getApplicationContext(), "验证码输入错误", Toast.LENGTH_LONG).show();
            return;
        }

        if (passwordInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_LONG).show();
            return;
        }


        if (isValidPassword(passwordInput.getText().toString()) == false) {
            Toast.makeText(getApplicationContext(), "密码应为6-16位字母加数字", Toast.LENGTH_LONG).show();
            return;
        }


        int Numberrand;
        long currentTime;
        Random ram = new Random();
        // The request carries a random number from 0 to 99998 and the current time in
        // milliseconds.
        Numberrand = ram.nextInt(99999);
        currentTime = System.currentTimeMillis();

        HashMap<String, String> map = new HashMap<>();
        map.put("randNum", Numberrand + "");
        map.put("currentTime", currentTime + "");//当前时间
        if (!countryCode.equals("86"))
            map.put("tel", "" + countryCode + phoneInput.getText().toString().trim());
        else
            map.put("tel", "" + phoneInput.getText().toString().trim());//手机号
        map.put("password", passwordInput.getText().toString().trim());
        Gson gson = new Gson();
        String jsonRequest = gson.toJson(map);
        // The map is serialized to JSON and encrypted with the configured RSA public key; the
        // result is stored through Myapp.setEmail and in encryptedParams before the identity
        // screen opens.
        encryptedParams = CryptoUtils.encrypt(jsonRequest, AppConfig.rsaPublicKey);
        Myapp.setEmail(encryptedParams);
        startActivity(new Intent(RegisterActivity.this, SelectActivity.class));
    }
    //发验证码

    /**
     * 发送验证码
     */
    private void requestSmsCode() {
        isPhoneValid = PhoneUtils.isPhoneNumber(phoneInput.getText().toString());
        if (phoneInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_LONG).show();
            return;
        }
        // The second argument to sendSmsCode is 1 for a prefixed number and 0 for an "86" number.
        if (!countryCode.equals("86")) {
            ApiClient.sendSmsCode(countryCode + phoneInput.getText().toString(), 1);

        } else {
            if (!PhoneUtils.isMobileNumber(phoneInput.getText().toString())) {
                Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
                return;
            }
            ApiClient.sendSmsCode(phoneInput.getText().toString(), 0);
        }
    }


    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess2(String data) {

    }

    @Override
    public void onSuccessWithKey(String key, String data) {
        Gson gson = new Gson();
        // Replies are routed by request path: an SMS-code reply stores the code, and a
        // registration-status reply decides whether to send a code or close the screen.
        if (key == AppConfig.memberSmsCodePath) {
            SMS_bean sms = gson.fromJson(data, SMS_bean.class);
            // A non-zero status shows the server's reason and leaves verifyCode unchanged.
            if (sms.getResultstatus() != 0) {
                Toast.makeText(getApplicationContext(), sms.getReason(), Toast.LENGTH_LONG).show();
                return;
            }
            verifyCode = sms.getResult().getRCode();
            if ("0000".equals(verifyCode)) {
                verifyCode = null; // 0000 表示操作频繁，并非验证码
                Toast.makeText(getApplicationContext(), "操作频繁，稍后再试", Toast.LENGTH_SHORT).show();
            } else {
                if (verifyCode != null && !verifyCode.equals("")) {
                    Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                    // Starts a countdown on the get-code label that runs 60 seconds and ticks once
                    // a second, 60 ticks in all.
                    countDownTimer = new SmsCountDownTimer(60000, 1000, tvGetCode);
                    countDownTimer.start();
                }
            }
        }

        if (key == AppConfig.telRegInfoPath) {
            Enroll_bean mEnroll_bean = gson.fromJson(data, Enroll_bean.class);
            // Type 0 requests a code through sendResetCode, using the same prefixing rule and
            // country flag as requestSmsCode; type 1 tells the user the number is already
            // registered and closes the screen.
            if (mEnroll_bean.getResult().getType() == 0) {
                if (!countryCode.equals("86")) {
                    ApiClient.sendResetCode(countryCode + phoneInput.getText().toString(), 0, 1);
                } else
                    ApiClient.sendResetCode(phoneInput.getText().toString(), 0, 0);
            } else if (mEnroll_bean.getResult().getType() == 1) {
                Toast.makeText(this, "该手机号已注册，请直接登录", Toast.LENGTH_LONG).show();
                finish();
            }
        }

    }

    @Override
    public void onWarning(String msg) {

    }

    /*匹配密码6位以上的数字和字母
     * */
    public static boolean isValidPassword(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return false;
        } else {
            /**
             * 密码只能包含字符和数字并且不能全是字符或数字，密码最少6位最长16位
             * ^ 匹配输入字符串开始的位置
             * (?!) 当该符号没有被匹配时成功
             * [0-9a-zA-Z]{6,16} 匹配字母和数字，最少六位，最多16位
             * $ 匹配输入字符串结束的位置
             */
            return pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the country picker's result is handled; the chosen code is stored in the static
        // countryCode and shown as "  (+852)" for "852".
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {  // 选择国家区号返回的结果
            Bundle extras = data.getExtras();
            final String countryName = extras.getString("countryName");
            countryCode = extras.getString("countryNumber");
            areaCodeView.setText("  (+" + countryCode + ")");
            countryView.setText(countryName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating tvGetCode after this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

}
