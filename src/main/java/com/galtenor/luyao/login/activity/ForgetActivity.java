/*
 * Drives a password-reset screen: the user enters a phone number, requests an SMS code, types the
 * code and a new password twice, and submits. ApiClient replies come back through the
 * ResultListener callbacks, and onSuccessWithKey dispatches on the request path to handle the
 * SMS-code reply, the reset reply and a phone-registration reply. Two fields carry state between
 * these steps. verifyCode holds the code the server returned, and resetPassword checks it before
 * submitting. countryCode is changed through CountryActivity and decides whether numbers are
 * validated locally and whether the country prefix is prepended.
 */
package com.galtenor.luyao.login.activity;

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
import com.galtenor.luyao.base.BaseActivity;
import com.galtenor.luyao.login.bean.Enroll_bean;
import com.galtenor.luyao.login.bean.Login_bean;
import com.galtenor.luyao.login.bean.SMS_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.CryptoUtils;
import com.galtenor.luyao.utils.PhoneUtils;
import com.galtenor.luyao.utils.SmsCountDownTimer;

import java.util.HashMap;
import java.util.Random;

public class ForgetActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    private RelativeLayout topBar;
    private RelativeLayout backLayout;
    private TextView titleView;
    private EditText phoneInput;
    private EditText codeInput;
    private TextView getCodeView;
    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;

    /**
     * Set from a successful SMS reply and still null before one arrives, so a submit at that point
     * fails the equality check in resetPassword and shows the wrong-code toast.
     */
    private String verifyCode;
    /**
     * Created only after a code is sent successfully and null until then, which is why onDestroy
     * checks it before cancelling.
     */
    private SmsCountDownTimer smsCountDownTimer;
    /**
     * Country calling code without a plus sign. "86" is the default and the only value for which
     * PhoneUtils validates the number and no prefix is prepended.
     */
    private String countryCode = "86";
    private TextView countryText;
    private TextView areaText;
    private LinearLayout choiceLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        Myapp.applyWhiteStatusBar(this);
        topBar = (RelativeLayout) findViewById(R.id.rl_top_bar);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        titleView = (TextView) findViewById(R.id.title_name);
        phoneInput = (EditText) findViewById(R.id.et_loginid);
        codeInput = (EditText) findViewById(R.id.et_logincode);
        getCodeView = (TextView) findViewById(R.id.tv_getcode);
        passwordInput = (EditText) findViewById(R.id.et_loginpwd);
        confirmPasswordInput = (EditText) findViewById(R.id.et_loginpwd2);
        submitButton = (Button) findViewById(R.id.btn_submit);
        countryText = (TextView) findViewById(R.id.tv_country);
        areaText = (TextView) findViewById(R.id.tv_area);
        choiceLayout = (LinearLayout) findViewById(R.id.ll_choice);

        titleView.setText("找回密码");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        choiceLayout.setOnClickListener(this);


        // Registers this activity with ApiClient as its ResultListener, so replies to the requests
        // made here come back through the callbacks below.
        ApiClient.setCallback(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                sendVerifyCode();
                break;
            case R.id.btn_submit:
                resetPassword();
                break;
            case R.id.ll_choice:
                Intent intent = new Intent();
                intent.setClass(this, CountryActivity.class);
                // Request code 12 must match the check in onActivityResult, which reads the chosen
                // country name and number from the returned extras.
                intent.putExtra("type", 40);
                startActivityForResult(intent, 12);
                break;
            default:
                break;
        }
    }

    /**定义发送的验证码的方法*/
    private void sendVerifyCode(){
        if (phoneInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_LONG).show();
        } else {
            // Only numbers under the default code 86 are format-checked; any other country code
            // skips local validation.
            if (countryCode.equals("86") && !PhoneUtils.isValidPhone(phoneInput.getText().toString())) {
                Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
            } else {
                // For a non-86 code, the code is placed in front of the number and the last
                // argument switches from 0 to 1. For example, code 852 and 12345678 become
                // 85212345678.
                if (!countryCode.equals("86")) {
                    ApiClient.sendSmsCode( countryCode + phoneInput.getText().toString(),1);
                } else {
                    ApiClient.sendSmsCode(phoneInput.getText().toString(),0);
                }
            }
        }
    }

    /**定义重置密码的方法*/
    private void resetPassword(){
        if (phoneInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_LONG).show();
        } else if (countryCode.equals("86") && !PhoneUtils.isValidPhone(phoneInput.getText().toString())) {
            Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
        } else if (codeInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_LONG).show();
        } else if (passwordInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入新密码", Toast.LENGTH_LONG).show();
        } else if (passwordInput.getText().toString().length() < 6) {
            Toast.makeText(getApplicationContext(), "密码不能少于6位", Toast.LENGTH_LONG).show();
        } else if (!isValidPassword(passwordInput.getText().toString())) {
            Toast.makeText(getApplicationContext(), "密码格式不正确", Toast.LENGTH_LONG).show();
        } else if (confirmPasswordInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入确定新密码", Toast.LENGTH_LONG).show();
        } else if (!confirmPasswordInput.getText().toString().equals(passwordInput.getText().toString())) {
            Toast.makeText(getApplicationContext(), "两次输入的密码不一致", Toast.LENGTH_LONG).show();
        } else if (!codeInput.getText().toString().equals(verifyCode)) {
            Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
        } else {
            // nextInt(99999) yields 0 to 99998. It goes into the payload with the current time in
            // milliseconds, the phone number and the new password.
            int randomCode = new Random().nextInt(99999);
            long time = System.currentTimeMillis();
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("randNum", randomCode + "");
            paramsMap.put("currentTime", time + "");
            if (!countryCode.equals("86")) {
                // Same prefixing rule as sendVerifyCode, except that the number is trimmed here.
                paramsMap.put("tel", countryCode + phoneInput.getText().toString().trim());
            } else {
                paramsMap.put("tel", phoneInput.getText().toString().trim());
            }
            paramsMap.put("password", passwordInput.getText().toString().trim());

            // The map is serialized to JSON and encrypted with the RSA public key from AppConfig,
            // so the password travels inside the ciphertext rather than as a plain parameter.
            String jsonData = new Gson().toJson(paramsMap);
            String RapidParam = CryptoUtils.encrypt(jsonData, AppConfig.rsaPublicKey);
            if (!countryCode.equals("86")) {
                ApiClient.sendRegisterCode(RapidParam, 0,1 );
            } else {
                ApiClient.sendRegisterCode(RapidParam, 0,0 );
            }
        }
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {
        Toast.makeText(getApplicationContext(), "旧密码和新密码一致", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess2(String key) {
    }

    @Override
    public void onWarning(String message) {

    }

    /**按请求路径解析返回的json并处理结果*/
    @Override
    public void onSuccessWithKey(String key, String json) {
        Gson gson = new Gson();
        // The key tells which request the reply belongs to. Each if handles one path and parses
        // json into that request's bean type.
        if (key == AppConfig.memberSmsCodePath) {
            SMS_bean sms_bean = gson.fromJson(json, SMS_bean.class);
            if (sms_bean.getResultstatus() == 0) {
                verifyCode = sms_bean.getResult().getRCode();
                if ("0000".equals(verifyCode)) {
                    verifyCode = null; // 0000 表示操作频繁，并非验证码
                    Toast.makeText(getApplicationContext(), "操作频繁，稍后再试", Toast.LENGTH_SHORT).show();
                } else if (verifyCode != null && !verifyCode.equals("")) {
                    Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                    // Counts down 60 seconds in 1-second ticks, shown on getCodeView.
                    smsCountDownTimer = new SmsCountDownTimer(1000 * 60, 1000, getCodeView);
                    smsCountDownTimer.start();
                }
            } else {
                Toast.makeText(getApplicationContext(), sms_bean.getReason(), Toast.LENGTH_LONG).show();
            }
        }
        if (key == AppConfig.forgetPasswordPath) {
            Login_bean loginBean = gson.fromJson(json, Login_bean.class);
            if (loginBean.getResultstatus() == 0) {
                Toast.makeText(getApplicationContext(), "密码重置成功，请重新登录", Toast.LENGTH_LONG).show();
                // On success the screen closes, returning to whichever activity started it.
                finish();
            } else {
                Toast.makeText(getApplicationContext(), loginBean.getReason(), Toast.LENGTH_LONG).show();
            }
        }
        if (key == AppConfig.telRegInfoPath) {
            Enroll_bean enrollBean = gson.fromJson(json, Enroll_bean.class);
            // Type 0 gets the not-registered toast. Type 1 requests a reset-code SMS, using the
            // same country-prefix rule as sendVerifyCode. Any other type does nothing.
            if (enrollBean.getResult().getType() == 0) {
                Toast.makeText(this, "您的手机号未注册", Toast.LENGTH_SHORT).show();
            } else if (enrollBean.getResult().getType() == 1) {
                if (!countryCode.equals("86")) {
                    ApiClient.sendResetCode(countryCode + phoneInput.getText().toString(), 2,1);
                } else {
                    ApiClient.sendResetCode(phoneInput.getText().toString(), 2,0);
                }

            }
        }
    }

    /**检测密码格式是否正确：6-16位，必须同时包含字母和数字*/
    public static boolean isValidPassword(String password) {
        // The lookaheads reject strings made only of digits or only of letters, and the class
        // admits letters and digits only. So abc123 passes, 123456 and abcdef fail, and abc12!
        // fails on the symbol.
        String ValidPasswordPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        // Empty or null input returns false before the regex runs.
        return !TextUtils.isEmpty(password) && password.matches(ValidPasswordPattern);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // Expects a RESULT_OK reply to carry extras with countryName and countryNumber. The
            // plus sign is added only for display, so 852 shows as "  (+852)".
            Bundle b = data.getExtras();
            String countryName = b.getString("countryName");
            countryCode = b.getString("countryNumber");
            areaText.setText("  (+" + countryCode + ")");
            countryText.setText(countryName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating getCodeView after the activity is
        // destroyed.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
    }
}
