/*
 * Collects feedback text and an optional phone number and posts them to the feedback endpoint. The
 * submit button requires non-empty text, accepts an empty phone as is and checks a non-empty one
 * with PhoneUtils, then calls submitFeedback when canSubmit allows it. A success thanks the user
 * and closes the screen; a failure turns submitting back on so the user can try again.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.bean.Feedback_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.PhoneUtils;

import java.util.HashMap;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.et_proposal)
    EditText etProposal;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_submission)
    Button btSubmission;
    /**
     * Set false when a request is sent and set back only if it fails, so each screen instance sends
     * at most one successful feedback.
     */
    private boolean canSubmit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("title");
        textTitle.setText(name);
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btSubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: empty text shows a toast and sends nothing. Text with an empty phone is
                // sent with tel "". Text with a phone that fails validation shows a toast and
                // leaves canSubmit unchanged.
                if (etProposal.getText().toString().equals("")){
                    Toast.makeText(FeedbackActivity.this,"反馈意见不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else if (etPhone.getText().toString().equals("")){
                    if (canSubmit){
                        //提交反馈
                        submitFeedback("");
                        // Cleared once the request is started, so further taps send nothing until
                        // onFailure sets it back.
                        canSubmit = false;
                    }
                }else {
                    if (!PhoneUtils.isValidPhone(etPhone.getText().toString())) {
                        Toast.makeText(FeedbackActivity.this, "输入的手机号格式错误", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (canSubmit){
                        //提交反馈
                        submitFeedback(etPhone.getText().toString());
                        canSubmit = false;
                    }
                }
            }
        });
    }

    /**
     * Sends content, tel and a fixed phoneType of "0". phoneStr is empty when the phone field was
     * left blank.
     */
    private void submitFeedback(String phoneStr){
        String phone = phoneStr;
        HashMap<String, String> params = new HashMap<>();
        params.put("content",etProposal.getText().toString());
        params.put("tel",phone);
        params.put("phoneType","0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.feedbackPutPath, params, new Callback2<Feedback_bean>() {
            @Override
            public void onSuccess(Feedback_bean feedback_bean) {
                Toast.makeText(FeedbackActivity.this,"感谢您的反馈",Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(String message) {
                // Re-enables the submit button so the user can retry after the failure toast.
                canSubmit = true;
                Toast.makeText(FeedbackActivity.this,"提交失败，请重试",Toast.LENGTH_SHORT).show();
            }
        });


    }


}
