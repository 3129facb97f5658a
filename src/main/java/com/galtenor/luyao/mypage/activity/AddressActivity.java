/*
 * Collects delivery details for a study-bean gift exchange and submits them. Intent extras supply
 * the gift image, name, bean cost, gift id and exchange type. Exchange type 3 shows only an email
 * field; any other value shows name, address and phone. On submit, the visible fields are
 * validated, a loading dialog is shown, and the data is posted with the push-alias token to one of
 * two endpoints. For email, the returned code goes on to QQReadActivity after the success
 * animation; for a physical gift the screen closes.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.mypage.bean.CodeByPut_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * 学豆兑换：填写收货信息或邮箱
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.iv_submission)
    ImageView ivSubmission;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.et_mailbox)
    EditText etMailbox;
    @BindView(R.id.ll_layouttwo)
    LinearLayout llLayouttwo;
    @BindView(R.id.tv_context)
    TextView tvContext;
    /**
     * Defaults to 0 when the "giftId" extra is absent; it is sent to the server as a decimal
     * string.
     */
    private int giftId;
    private LoadingDialog loadingDialog;
    /**
     * Read from "exchangetype" with default 0; the value 3 selects the email form in both initData
     * and onViewClicked.
     */
    private int exchangeType;
    /**
     * Shown on screen and passed on to QQReadActivity as "name".
     */
    private String receiverName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        textTitle.setText("填写信息");
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("image");
        receiverName = intent.getStringExtra("name");
        int consumeDownBean = intent.getIntExtra("sudyBean", 0);
        giftId = intent.getIntExtra("giftId", 0);
        exchangeType = intent.getIntExtra("exchangetype", 0);
        // Shows the cost with its unit, e.g. 20 becomes "20学豆".
        tvNumber.setText(consumeDownBean + "学豆");
        tvName.setText(receiverName);

        Glide.with(this).load(stringExtra).into(ivImage);
        // Only one form is visible at a time: type 3 hides the address block and its note and
        // shows the mailbox block; otherwise the reverse.
        if (exchangeType == 3) {
            llLayout.setVisibility(View.GONE);
            tvContext.setVisibility(View.GONE);
            llLayouttwo.setVisibility(View.VISIBLE);

        } else {
            llLayout.setVisibility(View.VISIBLE);
            tvContext.setVisibility(View.VISIBLE);
            llLayouttwo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void clearResources() {

    }

    @OnClick({R.id.image_return, R.id.iv_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_submission:
                // 3 goes to the email branch; every other value posts the address form.
                if (exchangeType != 3) {
                    // Checks name, address and phone in that order. The first empty field gets a
                    // toast and returns before any dialog or request. Whitespace-only text counts
                    // as filled.
                    if (etName.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写收货人", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (etAddress.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写收货地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (etTelephone.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写联系电话", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //实物
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在提交...")
                            .setSuccessText("提交成功")
                            .setFailedText("提交失败")
                            .show();
                    submitInfo();
                } else {
                    // The empty check comes first so an empty field gets its own message rather
                    // than the format error.
                    if (etMailbox.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写邮箱地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Pattern.matches requires the entire text to match EMAIL_PATTERN, not just a
                    // part of it.
                    if (!Pattern.matches(EMAIL_PATTERN, etMailbox.getText().toString())) {
                        Toast.makeText(this, "请填写正确邮箱地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在提交...")
                            .setSuccessText("提交成功")
                            .setFailedText("提交失败")
                            .show();
                    //邮箱
                    submitEmail();
                }
                break;

        }
    }

    private void submitEmail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("giftId", giftId + "");
        map.put("email", etMailbox.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.studyBeanCodePutPath, map, new Callback2<CodeByPut_bean>() {


            @Override
            public void onSuccess(CodeByPut_bean code_bean) {
                if (code_bean.getResultstatus() == 0) {

                    // Held in a final local so the finish listener can hand it to QQReadActivity.
                    final String code = code_bean.getResult().getCode();
                    loadingDialog.loadSuccess();

                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                        @Override
                                        public void onFinish() {
                                            //进入qq阅读页面
                                            Intent intent = new Intent(AddressActivity.this, QQReadActivity.class);
                                            // QQReadActivity receives the exchange type, gift name
                                            // and redemption code; this screen closes right after
                                            // starting it.
                                            intent.putExtra("exchangetype", exchangeType);
                                            intent.putExtra("name", receiverName);
                                            intent.putExtra("code", code);
                                            startActivityForResult(intent, 100);
                                            finish();
                                        }
                                    }
                    );

                } else {
                    // A non-zero status shows the failure state, and the form stays open with its
                    // input for another attempt.
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network errors are reported the same way as a non-zero status.
                loadingDialog.loadFailed();
            }
        });
    }


    /**
     * Posts the name, address and phone exactly as typed, plus the token and gift id.
     */
    private void submitInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("giftId", giftId + "");
        map.put("name", etName.getText().toString());
        map.put("address", etAddress.getText().toString());
        map.put("tel", etTelephone.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.studyBeanMaterPutPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                if (expect_bean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                        @Override
                                        public void onFinish() {
                                            // Closes the form only after the success animation
                                            // finishes.
                                            finish();
                                        }
                                    }
                    );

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


    public static final String EMAIL_PATTERN = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
}
