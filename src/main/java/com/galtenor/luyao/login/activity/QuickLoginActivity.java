/*
 * Runs SMS-code login. A code requested for a phone number is held as expectCode and compared
 * locally with the input before any login request is built. ApiClient replies arrive through the
 * ResultListener methods, and onSuccessWithKey picks a branch by endpoint key: SMS code, quick
 * login, or registration check. A successful login stores the member fields and push alias and
 * tags as LoginActivity does, fetches the name and avatar, clears SysApplication's activity list
 * and finishes after the loading animation. countryCode decides both the number prefix and the
 * abroad flag passed to ApiClient.
 */
package com.galtenor.luyao.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.application.SysApplication;
import com.galtenor.luyao.base.BaseActivity;
import com.galtenor.luyao.bean.Information_bean;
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
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * @description: 快速登录
 */
public class QuickLoginActivity extends BaseActivity implements View.OnClickListener, ResultListener {


    //title
    private TextView titleName;//标题
    /**
     * Acts as the back button and finishes the screen.
     */
    private RelativeLayout titleBar;

    private EditText phoneInput;
    private EditText codeInput;
    private Button loginButton;
    private TextView getCodeView;

    /**
     * Null until an SMS reply arrives, and set back to null when the reply carries "0000".
     */
    private String expectCode;//预期的验证码
    private LoadingDialog loadingDialog;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private SmsCountDownTimer countDownTimer;

    private TextView countryView;//当前选择的国家
    private TextView areaView;//区域号
    private LinearLayout choiceLayout;//国家选择界面
    /**
     * "86" sends numbers unprefixed with flag 0; any other code is prefixed and sent with flag 1.
     */
    private String countryCode = "86";//当前国家号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏样式
        Myapp.applyWhiteStatusBar(this);
        setContentView(R.layout.activity_quick_login);
        //禁止当前页面截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Directs ApiClient replies to this activity's ResultListener methods. It is set before
        // any ApiClient request is made here.
        ApiClient.setCallback(this);
        titleBar = findViewById(R.id.rl_back);
        titleName = findViewById(R.id.title_name);
        //初始化控件
        phoneInput = (EditText) findViewById(R.id.et_loginid);
        codeInput = (EditText) findViewById(R.id.et_logincode);
        loginButton = (Button) findViewById(R.id.btn_login);
        getCodeView = (TextView) findViewById(R.id.tv_getcode);
        //国家号选择和区域选择界面
        countryView = findViewById(R.id.tv_country);
        areaView = findViewById(R.id.tv_area);
        choiceLayout = findViewById(R.id.ll_choice);
        titleName.setText("验证码登录");
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getCodeView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        choiceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode://获得验证码
                sendCode();
                break;
            case R.id.btn_login://提交登录
                // Before any code arrives, expectCode is null, so equals returns false and the
                // error toast shows. The untrimmed input is compared here, while the trimmed value
                // goes into the request.
                if (codeInput.getText().toString().equals(expectCode)) {
                    verifyAndLogin();
                } else {
                    Toast.makeText(QuickLoginActivity.this.getApplicationContext(), "验证码输入错误", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_choice://选择国家和区域
                Intent intent = new Intent();
                intent.setClass(QuickLoginActivity.this, CountryActivity.class);
                // Type 30 goes to CountryActivity, and the choice returns under request code 12.
                intent.putExtra("type", 30);
                startActivityForResult(intent, 12);
                break;
            default:
                break;
        }
    }

    /**
     * 提交手机号和验证码进行登录
     */
    private void verifyAndLogin() {
        // As in LoginActivity, a random value and the current milliseconds make each encrypted key
        // differ.
        int randNumber = new Random().nextInt(99999);
        long currentTime = System.currentTimeMillis();
        // 构建用户信息的参数
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("randNum", randNumber + "");
        body.put("currentTime", currentTime + "");
        if (!countryCode.equals("86")) {
            body.put("tel", countryCode + phoneInput.getText().toString().trim());
        } else {
            body.put("tel", phoneInput.getText().toString().trim());
        }
        body.put("code", codeInput.getText().toString().trim());
        // The JSON map is encrypted with AppConfig.rsaPublicKey before sending.
        String loginkey = CryptoUtils.encrypt(new Gson().toJson(body), AppConfig.rsaPublicKey);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("登录中...").setSuccessText("登录成功").setFailedText("登录失败").show();
        // The last argument is 1 for a non-86 country and 0 for China. onSuccessWithKey's
        // quickLoginPath branch parses a Login_bean reply.
        if (!countryCode.equals("86")) {
            ApiClient.sendLoginCodeAbroad(loginkey, 0, 1);
        } else {
            ApiClient.sendLoginCodeAbroad(loginkey, 0, 0);
        }
    }

    /*
     * FUNC：发送验证码
     */

    private void sendCode() {
        if (phoneInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_LONG).show();
            return;
        }
        // The mobile-format check applies only to "86". For other countries, any non-empty input
        // is sent with the prefix.
        if (countryCode.equals("86")) {
            if (!PhoneUtils.isMobileNumber(phoneInput.getText().toString())) {
                Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (!countryCode.equals("86")) {
            ApiClient.sendSmsCode(countryCode + phoneInput.getText().toString(), 1);
        } else {
            if (PhoneUtils.isMobileNumber(phoneInput.getText().toString())) {
                ApiClient.sendSmsCode(phoneInput.getText().toString(), 0);
            } else {
                Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onWarning(String errMsg) {
        // The null check is needed because loadingDialog exists only after verifyAndLogin. A
        // warning from an earlier SMS request can arrive before that.
        if (loadingDialog != null) {
            loadingDialog.loadFailed();
        }
    }

    @Override
    public void onSuccessWithKey(String key, String responseInfo) {
        Gson gson = new Gson();//初始化json解析工具
        // Each of the three blocks checks its own endpoint key against the reply key.
        if (key == AppConfig.memberSmsCodePath) {
            SMS_bean smsBean = gson.fromJson(responseInfo, SMS_bean.class);
            if (smsBean.getResultstatus() == 0) {
                expectCode = smsBean.getResult().getRCode();
                // A code of "0000" means too many requests, so a login cannot match it. A null or
                // empty code starts neither the toast nor the timer.
                if ("0000".equals(expectCode)) {
                    expectCode = null; // 0000 表示操作频繁，并非验证码
                    Toast.makeText(QuickLoginActivity.this.getApplicationContext(), "操作频繁，稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    if (expectCode != null && !expectCode.equals("")) {
                        Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                        //发送成功，开始60秒倒计时
                        countDownTimer = new SmsCountDownTimer(60000, 1000, getCodeView);
                        countDownTimer.start();
                    }
                }
            } else {
                Toast.makeText(QuickLoginActivity.this.getApplicationContext(), smsBean.getReason(), Toast.LENGTH_LONG).show();
                // On a non-zero status, the server's reason is shown and the method returns.
                return;
            }
        }
        if (key == AppConfig.quickLoginPath) {
            Login_bean tokenBean = gson.fromJson(responseInfo, Login_bean.class);
            // Status 0 means the code login was accepted. Any other value marks the dialog failed.
            if (tokenBean.getResultstatus() == 0) {
                //设置推送别名
                JPushInterface.setAlias(QuickLoginActivity.this, AppConfig.maxCountT, tokenBean.getResult().getMemberId());
                if (tokenBean.getResult().getType().equals("1")) {
                    Set<String> set = new HashSet<>();
                    set.add("universityStudentMember");
                    JPushInterface.setTags(QuickLoginActivity.this, AppConfig.maxCountT, set);
                } else if (tokenBean.getResult().getType().equals("2")) {
                    Set<String> set = new HashSet<>();
                    set.add("middleSchoolStudentmember");
                    set.add("noUniversityStudentMember");
                    JPushInterface.setTags(QuickLoginActivity.this, AppConfig.maxCountT, set);
                } else {
                    Set<String> set = new HashSet<>();
                    set.add("otherMember");
                    set.add("noUniversityStudentMember");
                    JPushInterface.setTags(QuickLoginActivity.this, AppConfig.maxCountT, set);
                }
                // The same mismatched Myapp setters as LoginActivity are used. isConsult is
                // neither passed to Myapp nor saved to preferences here.
                Myapp.setPushAlias(tokenBean.getResult().getToken());
                Myapp.setImUserId(tokenBean.getResult().getMemberId());
                Myapp.setImToken(tokenBean.getResult().getIsAuth());
                Myapp.setDeviceId(tokenBean.getResult().getType());
                Myapp.setHeadImage(tokenBean.getResult().getIsPoor() + "");
                Myapp.setSessionId(tokenBean.getResult().getIsWelfare() + "");
                Myapp.setSignature("");
                SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, tokenBean.getResult().getToken());
                SpUtils.putString(getApplicationContext(), AppConfig.prefMemberId, tokenBean.getResult().getMemberId());
                SpUtils.putString(getApplicationContext(), AppConfig.prefMemberAuth, tokenBean.getResult().getIsAuth());
                SpUtils.putString(getApplicationContext(), AppConfig.prefMemberType, tokenBean.getResult().getType());
                SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsPoor, tokenBean.getResult().getIsPoor() + "");
                SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsWelfare, tokenBean.getResult().getIsWelfare() + "");
                //加载当前头像和姓名
                loadMemberInfo();
                // Clears SysApplication's activity list before the success animation; this screen
                // finishes once the animation ends.
                SysApplication.getInstance().clearActivities();
                loadingDialog.loadSuccess();
                loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                    @Override
                    public void onFinish() {
                        QuickLoginActivity.this.finish();
                    }
                });
            } else {
                loadingDialog.loadFailed();
            }
        }
        //判断当前输入的手机号码是否是注册的
        if (key == AppConfig.telRegInfoPath) {
            Enroll_bean enrollBean = gson.fromJson(responseInfo, Enroll_bean.class);
            if (enrollBean.getResult().getType() == 0) {
                Toast.makeText(getApplicationContext(), "您的手机号尚未注册，请注册以后再试", Toast.LENGTH_LONG).show();
            } else {
                //发送验证码的接口
                if (!countryCode.equals("86")) {
                    ApiClient.sendResetCode(countryCode + phoneInput.getText().toString(), 1, 1);
                } else {
                    ApiClient.sendResetCode(phoneInput.getText().toString(), 1, 0);
                }
            }
        }
    }

    /**
     * onSuccess2, onLoginInvalid and onFinish are required by ResultListener and do nothing here.
     */
    @Override
    public void onSuccess2(String result2) {
    }

    @Override
    public void onLoginInvalid() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12) {
            // On RESULT_OK, the chosen countryNumber replaces countryCode and is shown as "
            // (+code)".
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String countryName = bundle.getString("countryName");
                countryCode = bundle.getString("countryNumber");
                areaView.setText("  (+" + countryCode + ")");
                countryView.setText(countryName);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //请求基本信息
    private void loadMemberInfo() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("memberId", Myapp.getImUserId());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberByIdPath, body, new Callback2<Information_bean>() {
            @Override
            public void onSuccess(Information_bean result) {
                //保存个人信息
                Information_bean.ResultBean resultBean = result.getResult();
                // The head image is stored through setAddress, and the name through setSignature.
                Myapp.setAddress(resultBean.getHeadImage());
                Myapp.setSignature(resultBean.getName());
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating getCodeView after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
