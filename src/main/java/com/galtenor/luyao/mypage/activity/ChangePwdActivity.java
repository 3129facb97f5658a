/*
 * Lets the user type a new password, checks it locally, and sends it encrypted to the server,
 * reporting the outcome with toasts. initData reads the phone number from the "tel" intent extra
 * and registers this activity as ApiClient's result callback, so the server reply arrives later
 * through the ResultListener methods rather than as a return value. The right-hand header button
 * starts submitPassword, and the back button finishes the activity. A reply whose result status is
 * 0 counts as success and closes the screen; other statuses do nothing there.
 */
package com.galtenor.luyao.mypage.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.bean.ChangePwd_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.CryptoUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ChangePwdActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    private String telephone;

    @Override
    protected void initData() {
        // May be null if the launching intent lacks "tel"; it is put into the request as is.
        telephone = getIntent().getStringExtra("tel");
        // Must run before any submit, since the reply is delivered only to the registered
        // callback.
        ApiClient.setCallback(this);
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                submitPassword();
                break;
        }
    }

    private void submitPassword(){
        String newPassword = etPwd.getText().toString();
        if (newPassword.isEmpty()) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        if(!isValidPassword(newPassword)){
            Toast.makeText(this, "密码格式不正确", Toast.LENGTH_LONG).show();
            return;
        }
        // The random number (0 to 99998) and the current time travel inside the encrypted payload
        // next to the phone and password, so two submissions of the same password give different
        // plaintexts.
        int rand = new Random().nextInt(99999);
        long currentTime = System.currentTimeMillis();
        Map<String,String> map = new HashMap<String, String>();
        map.put("randNum",rand+"");
        map.put("currentTime",currentTime+"");
        map.put("tel",telephone);
        map.put("password",etPwd.getText().toString());
        // Gson turns the map into one flat JSON object of string values, which is encrypted as a
        // whole with the app's RSA public key before sending.
        String data = new Gson().toJson(map);
        String encodeData = CryptoUtils.encrypt(data, AppConfig.rsaPublicKey);
        ApiClient.checkRegistration(encodeData);
    }

    @Override
    public void onWarning(String warning) {
        Toast.makeText(this, "密码保存错误", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinish() {
        // This callback is used here to report that the new password matches the old one.
        Toast.makeText(this, "新密码与原密码不能相同", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String key) {

    }

    @Override
    public void onSuccessWithKey(String key, String content) {
        Gson gson = new Gson();
        ChangePwd_bean changePwdBean = gson.fromJson(content, ChangePwd_bean.class);
        // Only status 0 shows success and closes the screen; any other status gives no feedback in
        // this method.
        if (changePwdBean.getResultstatus()==0){
            Toast.makeText(ChangePwdActivity.this, "密码修改成功", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Accepts 6 to 16 ASCII letters or digits with at least one of each: "abc123" passes, while
     * "123456", "abcdef" and "ab12" fail. Empty or null input returns false before the regex runs.
     */
    public static boolean isValidPassword(String password){
        if(TextUtils.isEmpty(password))
            return false;
        return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    }
}
