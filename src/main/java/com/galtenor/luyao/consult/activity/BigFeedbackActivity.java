/*
 * Shows one appointment's feedback in one of two modes, chosen by the signed-in user's identity: a
 * form for writing a suggestion to the user, or a read-only view of feedback already given.
 * initData reads the intent extras once, loads the avatar and sets which views are visible for the
 * mode. A submit tap checks the text, disables the submit view and calls submitFeedback.
 * submitFeedback posts the text and either finishes the activity or makes the view clickable
 * again. In read-only mode the rl_again row opens LeaderDetailsActivity for the stored member id.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.view.RoundImageView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;

public class BigFeedbackActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_gzname)
    TextView tvGzname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_schoolname)
    TextView tvSchoolname;
    @BindView(R.id.mView_User_id)
    RelativeLayout mViewUserId;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.rl_again)
    RelativeLayout rlAgain;
    /**
     * Kept from the intent only so the rl_again click can hand it to LeaderDetailsActivity.
     */
    private String memberId;
    /**
     * Identifies the appointment in the submit request body.
     */
    private String appointmentId;
    private String userName;
    private LoadingDialog loadingDialog;

    @Override
    protected void afterInit() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_feedback;
    }

    @Override
    protected void initData() {
        // Extras are read once here. A missing extra comes back null, and a null passed to setText
        // leaves that TextView empty.
        Intent intent = getIntent();
        String headImg = intent.getStringExtra("head");
        appointmentId = intent.getStringExtra("appointmentId");
        String feedback = intent.getStringExtra("feedback");
        userName = intent.getStringExtra("name");
        memberId = intent.getStringExtra("memberId");

        // Glide fetches the head image asynchronously and ties the request to this activity's
        // lifecycle, so the avatar may appear after the rest of the screen.
        Glide.with(this).load(headImg).into(ivHead);
        // When getIdentity() returns "1", this is the writing form: the submit button and edit box
        // show, and the read-only text and rl_again row hide. Any other value shows the received
        // feedback read-only with the school name and no submit button.
        if (Myapp.getIdentity().equals("1")) {
            textPreservation.setText("提交");
            textTitle.setText("给用户写建议");
            tvGzname.setText(userName);
            textPreservation.setVisibility(View.VISIBLE);
            tvFeedback.setVisibility(View.GONE);
            etFeedback.setVisibility(View.VISIBLE);
            rlAgain.setVisibility(View.GONE);
        } else {
            textTitle.setText("学长反馈");
            String schoolname = intent.getStringExtra("school");
            tvSchoolname.setText(schoolname);
            tvName.setText(userName);
            tvFeedback.setText(feedback);
            textPreservation.setVisibility(View.GONE);
            tvFeedback.setVisibility(View.VISIBLE);
            rlAgain.setVisibility(View.VISIBLE);
            etFeedback.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a three-entry JSON body: Myapp.getPushAlias() as the token, the appointment id and
     * the typed text. The caller has already disabled the submit view, so each callback path must
     * either close the screen or make the view clickable again.
     */
    private void submitFeedback() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("appointmentId", appointmentId);
        map.put("feedback", etFeedback.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointFeedbackPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                // Only resultstatus 0 counts as success. Any other value keeps the screen open
                // with no message and re-enables the submit view for a retry.
                if (expect_bean.getResultstatus() == 0){
                    Toast.makeText(BigFeedbackActivity.this,"感谢您的反馈",Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    textPreservation.setClickable(true);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network or parse failures show the callback's message and re-enable the submit
                // view so the same text can be sent again.
                Toast.makeText(BigFeedbackActivity.this, msg, Toast.LENGTH_SHORT).show();
                textPreservation.setClickable(true);
            }
        });
    }

    /**
     * The generated ViewBinding routes clicks on all four ids here through debounced listeners.
     */
    @OnClick({R.id.image_return, R.id.text_Preservation, R.id.mView_User_id, R.id.rl_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.text_Preservation:
                String feedback = etFeedback.getText().toString();
                // Only a zero-length string is rejected. Text of a single space passes the check
                // and is sent as-is.
                if (feedback.isEmpty()){
                    Toast.makeText(this,"请输入对学生的建议",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled before the request starts so a second tap cannot post a duplicate while
                // the first is in flight.
                textPreservation.setClickable(false);
                submitFeedback();
                break;
            case R.id.mView_User_id:
                break;
            case R.id.rl_again:
                Intent intent = new Intent(this,LeaderDetailsActivity.class);
                intent.putExtra("memberId",memberId);
                startActivity(intent);
                break;
        }
    }
}
