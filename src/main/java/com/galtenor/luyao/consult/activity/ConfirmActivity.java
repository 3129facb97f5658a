/*
 * Shows one appointment waiting for confirmation and lets the user cancel it or open a private
 * chat. initView reads appointmentId from the intent and starts two independent requests. One
 * stores the useSig value for the IM user id. The other fills the name, time, duration,
 * description and avatar and keeps the consult member, name and head image used for chat.
 * Cancelling asks for confirmation, shows a loading dialog and posts status 5 through
 * updateStatus. The activity closes only after the server returns resultstatus 0 and the dialog
 * finishes.
 */
package com.galtenor.luyao.consult.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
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
import com.galtenor.luyao.consult.bean.UseSig_bean;
import com.galtenor.luyao.consult.bean.YyDetail_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.view.RoundImageView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;

/**
 * 功能：  确认中
 */
public class ConfirmActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.rl_privateletter)
    RelativeLayout rlPrivateletter;
    /**
     * Read from the intent's appointmentId extra; both the detail request and updateStatus send
     * it.
     */
    private String appointmentId;
    private String memberId;
    /**
     * consultMember, name and headImageUrl stay null until the detail request succeeds, and the
     * chat click passes them as they are.
     */
    private String consultMember;
    private String headImageUrl;
    private String name;
    private RongChatManager chatHelper;
    private LoadingDialog loadingDialog;
    private String useSig;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm;
    }

    @Override
    protected void initView() {
        chatHelper = new RongChatManager(this);
        textPreservation.setText("取消预约");
        textPreservation.setVisibility(View.VISIBLE);
        textTitle.setText("确认中");
        appointmentId = getIntent().getStringExtra("appointmentId");
        // The two requests run independently, with no ordering between their replies.
        loadUseSig();
        loadAppointmentDetail();

    }


    private void loadAppointmentDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appointmentId", appointmentId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointDetailPath, params,
                new Callback2<YyDetail_bean>() {
                    @Override
                    public void onFailure(String error) {
                        Toast.makeText(ConfirmActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(YyDetail_bean appointDetail) {
                        YyDetail_bean.ResultBean result = appointDetail.getResult();
                        consultMember = result.getConsultMem();
                        memberId = result.getMemberId();
                        name = result.getName();
                        // The chat avatar comes from getGzHeadImage, while the header image loads
                        // getHeadImage, so the two can differ.
                        headImageUrl = result.getGzHeadImage();
                        tvName.setText(name);
                        tvTime.setText(result.getApmTime());
                        // A minutes suffix is appended as text to the raw duration value.
                        tvDuration.setText(result.getApmLong() + "分钟");
                        tvContext.setText(result.getDescription());
                        memberId = result.getMemberId();
                        Glide.with(ConfirmActivity.this).load(result.getHeadImage()).into(ivHead);

                    }
                });

    }

    private void loadUseSig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Myapp.getImUserId());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.tencentUseSigPath, params,
                new Callback2<UseSig_bean>() {
                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onSuccess(UseSig_bean UseSig_bean) {
                        UseSig_bean.ResultBean result = UseSig_bean.getResult();
                        useSig = result.getUseSig();
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.image_return, R.id.text_Preservation, R.id.rl_privateletter})
    public void onViewClicked(View view) {
        // One handler serves the three bound views and picks the action by id.
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.text_Preservation://取消预约
                // Only the positive button does anything; the negative button has no listener and
                // just dismisses the dialog.
                AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("确定要取消本次预约？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading dialog is created here, before updateStatus, because that
                        // method's callbacks call loadFailed or loadSuccess on this field.
                        loadingDialog = new LoadingDialog(ConfirmActivity.this);
                        loadingDialog.setLoadingText("取消预约...").setSuccessText("成功").setFailedText("失败").show();
                        updateStatus(5);
                    }
                }).setNegativeButton("取消", null).create();
                alertDialog.show();
                break;
            case R.id.rl_privateletter:
                // Uses the fields filled by loadAppointmentDetail as the chat peer's id, name and
                // avatar.
                chatHelper.fetchTokenAndConnect(true, consultMember, name, headImageUrl, true);
                break;
        }
    }

    private void updateStatus(int status) {
        HashMap<String, String> params = new HashMap<>();
        // The push alias is sent as token, and status goes as a decimal string, so 5 becomes "5".
        params.put("token", Myapp.getPushAlias());
        params.put("appointmentId", appointmentId);
        params.put("status", "" + status);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointUpdatePath, params, new Callback2<Expect_bean>() {
            @Override
            public void onFailure(String error) {
                loadingDialog.loadFailed();
            }

            @Override
            public void onSuccess(Expect_bean expect_bean) {
                // Only resultstatus 0 counts as success. Any other value, like a network failure,
                // marks the dialog failed and keeps the activity open.
                if (expect_bean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    // finish waits for the dialog's finish listener, so the success state is shown
                    // before the activity closes.
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            finish();
                        }
                    });
                } else {
                    loadingDialog.loadFailed();
                }
            }
        });
    }


}
