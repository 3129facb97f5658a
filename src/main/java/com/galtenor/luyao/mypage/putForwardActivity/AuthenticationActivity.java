/*
 * Collects a name and an ID-card number, checks them locally and posts them to the withdrawal
 * identity endpoint. If the check passes and the screen was not opened with "Authentication" set
 * to 99, it runs the PayPopup authorization flow, binds the returned code as the payee account,
 * and then opens PutforwardActivity. canSubmit blocks repeat submissions while a request is
 * running. canOpenProtocol stops both terms links from opening a second WebActivity until
 * onActivityResult sees request code 10.
 */
package com.galtenor.luyao.mypage.putForwardActivity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.bean.Put_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.utils.IdCardValidator;
import com.galtenor.luyao.web.WebActivity;

import java.util.HashMap;

/**
 * 实名认证
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_ID)
    EditText etID;
    @BindView(R.id.iv_submission)
    ImageView ivSubmission;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_ser_protocol)
    TextView tvSerProtocol;
    @BindView(R.id.contentView)
    LinearLayout contentView;

    /**
     * Runs the authorization step after a successful identity check; its callback is attached in
     * requestAlipayAuth.
     */
    private PayPopup authHelper;
    /**
     * Cleared when a submission starts and restored by either network callback; it is cleared
     * again after a successful check that moves on to authorization, so later taps only show the
     * wait toast.
     */
    private boolean canSubmit = true;
    /**
     * Read from the "Authentication" extra, default 0. The value 99 makes a successful check close
     * the screen, and also skips opening PutforwardActivity after binding.
     */
    private int authType;
    /**
     * Shared by both terms links, so only one WebActivity can be opened until onActivityResult
     * resets it.
     */
    private boolean canOpenProtocol = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initViews() {
        authHelper = new PayPopup(this);
        authType = getIntent().getIntExtra("Authentication", 0);
        //防止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        textTitle.setText("实名认证");
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Html.fromHtml colours only the bracketed title; in HTML the "\n" is folded into ordinary
        // whitespace rather than breaking the line.
        tvPrivacy.setText(Html.fromHtml("此操作只为" + "\n" + "符合我国相关规定，示例平台承诺遵守<font color='#0087d5'>《服务和隐私条款》</font>，保护您的隐私数据。"));
        setPrivacyListeners();
    }

    private void setPrivacyListeners() {
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canOpenProtocol) {
                    Intent intent = new Intent(AuthenticationActivity.this, WebActivity.class);
                    intent.putExtra("url", AppConfig.userRegProtocolUrl);
                    intent.putExtra("title", "服务和隐私条款");
                    // Request code 10 must match the check in onActivityResult, or both links stay
                    // disabled after returning.
                    startActivityForResult(intent, 10);
                    canOpenProtocol = false;
                }
            }
        });
        tvSerProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canOpenProtocol) {
                    Intent intent = new Intent(AuthenticationActivity.this, WebActivity.class);
                    intent.putExtra("url", AppConfig.userRegProtocolUrl);
                    intent.putExtra("title", "用户服务协议");
                    // Opens the same URL as the privacy link under a different title, with the
                    // same request code 10.
                    startActivityForResult(intent, 10);
                    canOpenProtocol = false;
                }
            }
        });
        //点击外层Linerlayout收起键盘
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Moving focus onto the container takes it off both EditTexts before the keyboard
                // is hidden. Returning false leaves the touch event unconsumed.
                contentView.setFocusable(true);
                contentView.setFocusableInTouchMode(true);
                contentView.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(etName.getWindowToken(), 0);
                inputManager.hideSoftInputFromWindow(etID.getWindowToken(), 0);
                return false;
            }
        });
        ivSubmission.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same keyboard-hiding step for the submit image; returning false lets the touch
                // still reach the click listener set in initListeners.
                ivSubmission.setFocusable(true);
                ivSubmission.setFocusableInTouchMode(true);
                ivSubmission.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(etName.getWindowToken(), 0);
                inputManager.hideSoftInputFromWindow(etID.getWindowToken(), 0);
                return false;
            }
        });
    }

    @Override
    protected void initListeners() {
        ivSubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a request is running, the image is also made unclickable; both network
                // callbacks make it clickable again.
                if (!canSubmit) {
                    ivSubmission.setClickable(false);
                    Toast.makeText(AuthenticationActivity.this, "正在认证中请稍等", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checks run in this order: empty name, empty ID, then IdCardValidator. Each
                // failing check shows its own toast and stops.
                if (etName.getText().toString().isEmpty()) {
                    Toast.makeText(AuthenticationActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etID.getText().toString().isEmpty()) {
                    Toast.makeText(AuthenticationActivity.this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!IdCardValidator.isValid(etID.getText().toString())) {
                    Toast.makeText(AuthenticationActivity.this, "身份证错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Set before the request starts so that a second tap during the call hits the
                // guard above.
                canSubmit = false;
                submitAuthentication(etID.getText().toString(), etName.getText().toString());
            }
        });
    }

    /**
     * 提交实名认证
     */
    private void submitAuthentication(String IdCard, String name) {
        // The token comes from Myapp.getPushAlias(); the ID and name are read from the fields at
        // the moment of the call.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("idCard", etID.getText().toString());
        map.put("realName", etName.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.withdrawAuthentPath, map, new Callback2<Put_bean>() {
            @Override
            public void onSuccess(Put_bean put_bean) {
                // The reason toast is shown for every status. The image, canSubmit and
                // clickability are restored before the status is checked.
                Toast.makeText(AuthenticationActivity.this, put_bean.getReason(), Toast.LENGTH_SHORT).show();
                ivSubmission.setImageResource(R.mipmap.btn_certification_submit);
                canSubmit = true;
                ivSubmission.setClickable(true);
                // Status 0 counts as success. With authType 99 the screen closes; otherwise
                // authorization starts and canSubmit is cleared again.
                if (put_bean.getResultstatus() == 0) {
                    if (authType != 99) {
                        requestAlipayAuth();
                        canSubmit = false;
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                canSubmit = true;
                ivSubmission.setClickable(true);
            }
        });
    }

    /**
     * 发起授权，成功后绑定收款账号
     */
    private void requestAlipayAuth() {
        authHelper.startAliAuth();
        // A failed authorization closes the screen. onPaySuccess does nothing here.
        authHelper.setCallback(new PayPopup.PayCallback() {
            @Override
            public void onPayFailed() {
                finish();
            }

            @Override
            public void onOrderSuccess(String url, int authWay) {
                // Only authWay 0 leads to binding. The code is the text after the last '=' in url;
                // for example, "x?auth_code=abc" gives "abc", and a url with no '=' is passed
                // whole.
                if (authWay == 0) {
                    String[] split = url.split("=");
                    String auth = split[split.length - 1];
                    Log.e("授权", auth);
                    bindAccount(auth, "", authWay);
                }
            }

            @Override
            public void onPaySuccess() {
            }
        });
    }

    private void bindAccount(final String bindingCode, String codeUrl, int authWay) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        // authWay 0 sends bindingCode as payeeAccount; any other value sends codeUrl as openid.
        if (authWay == 0) {
            map.put("payeeAccount", bindingCode);
        } else {
            map.put("openid", codeUrl);
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.withdrawAuthorPath, map, new Callback2<Put_bean>() {
            @Override
            public void onSuccess(Put_bean put_bean) {
                Toast.makeText(AuthenticationActivity.this, put_bean.getReason(), Toast.LENGTH_SHORT).show();
                // On status 0 with authType other than 99, opens PutforwardActivity with money 0.
                // This screen is not finished, so it stays beneath the new one.
                if (put_bean.getResultstatus() == 0) {
                    if (authType != 99) {
                        Intent intent = new Intent(AuthenticationActivity.this, PutforwardActivity.class);
                        intent.putExtra("money", 0);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the one used by both terms links, so any return from either page enables the
        // links again.
        if (requestCode == 10) {
            canOpenProtocol = true;
        }
    }
}
