/*
 * Drives a booking screen for one consult service: initData reads the consultId extra, requests
 * the service details and builds a date-time picker, and the detail response fills the header
 * views and stores consultServe and memberId. The picker callback, the grade overlay and the text
 * fields each supply part of the request. onViewClicked checks them in turn before
 * submitAppointment posts them with the user token. A success status puts the loading dialog into
 * its success state, and its finish callback opens ConfirmActivity with the returned appointment
 * id and closes this screen.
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.data.Type;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.ConsultDetail_bean;
import com.galtenor.luyao.consult.bean.YyId_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.view.RoundImageView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Booking screen for one consult service. It loads the service details, collects name, time,
 * grade, phone and description, then posts the appointment. It implements OnDateSetListener so the
 * time picker can report the chosen time through onDateSet(TimePickerDialog, long).
 */
public class SubscribeActivity extends BaseActivity implements OnDateSetListener {
    /**
     * Built once in initData with a lower bound of eight hours after that moment; it is shown on
     * each tap of rl_date and reports back through onDateSet.
     */
    private TimePickerDialog timePicker;
    /**
     * Pattern for appointmentTime and the apmTime request field, formatted in the default time
     * zone as year-month-day, a space, then 24-hour hours:minutes:seconds.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_paymentamount)
    TextView tvPaymentamount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.rl_submission)
    RelativeLayout rlSubmission;
    @BindView(R.id.rl_seniorone)
    RelativeLayout rlSeniorone;
    @BindView(R.id.rl_seniortwo)
    RelativeLayout rlSeniortwo;
    @BindView(R.id.rl_seniorthree)
    RelativeLayout rlSeniorthree;
    @BindView(R.id.rl_bigone)
    RelativeLayout rlBigone;
    @BindView(R.id.rl_bigtwo)
    RelativeLayout rlBigtwo;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rl_agechoice)
    RelativeLayout rlAgechoice;
    //咨询服务的会员Id
    private String memberId;
    //预约的时间
    private String appointmentTime="";
    //预约人的年级
    private String grade="";
    //预约的咨询顾问Id
    private String consultId;
    /**
     * Null until the detail request succeeds; submission checks it because submitAppointment reads
     * its duration.
     */
    private ConsultDetail_bean.ResultBean.ConsultServeBean consultServe;
    //进度条
    private LoadingDialog loadingDialog;

    /**
     * Starts the detail request first so the header can fill in while the picker is built; the
     * response arrives later through the callback.
     */
    @Override
    protected void initData() {
        consultId = getIntent().getStringExtra("consultId");
        loadConsultDetail();

        try {
            // 28,800,000 ms is 8 hours, so both the earliest selectable time and the wheel's
            // starting position sit 8 hours after the current clock; a clock reading 10:00 opens
            // the picker at 18:00 the same day.
            long tenYears = System.currentTimeMillis() + new Long("28800000");//8小时制
            // Type.ALL shows date and time wheels, and setCallBack(this) routes the confirmed
            // value to onDateSet; if any builder step throws, the exception is discarded and
            // timePicker is not assigned.
            timePicker = new TimePickerDialog.Builder()
                    .setCallBack(this)
                    .setCancelStringId("取消")
                    .setSureStringId("确定")
                    .setTitleStringId("预约时间")
                    .setCyclic(false)
                    .setMinMillseconds(tenYears)
                    .setCurrentMillseconds(tenYears)//从现在开始往后推8小时
                    .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                    .setType(Type.ALL)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                    .setWheelItemTextSize(12)
                    .build();
        } catch (Exception e) {
        }
    }

    /**
     * Posts consultId and fills the header and price views from the response; submission calls it
     * again when consultServe is still null, and a failed request changes nothing.
     */
    private void loadConsultDetail() {
        HashMap<String,String> param = new HashMap<>();
        param.put("consultId",consultId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultDetailPath,param, new Callback2<ConsultDetail_bean>() {
            @Override
            public void onSuccess(ConsultDetail_bean consultDetail_bean) {
                // memberId is taken from this result and later sent as consultMem, naming who the
                // appointment is with.
                ConsultDetail_bean.ResultBean result=consultDetail_bean.getResult();
                consultServe = result.getConsultServe();
                //咨询服务的会员Id
                memberId=consultServe.getMemberId();
                Glide.with(SubscribeActivity.this).load(consultServe.getHeadImage()).into(ivHead);
                tvName.setText(consultServe.getName());
                tvSchool.setText(consultServe.getSchoolName()+" | "+consultServe.getCollege());
                // fbRate arrives as a string fraction and is shown times 100, so "0.5" gives 50.0
                // and the text 好评率 50.0; a value that does not parse leaves tvRate unchanged.
                String  s=consultServe.getFbRate();
                try {
                    double f=Double.parseDouble(s)*100;
                    tvRate.setText("好评率 "+f+"");
                }catch (Exception e){}

                tvAppointment.setText("帮助过"+consultServe.getShowAppoiCount()+"人");
                tvTitle.setText(consultServe.getTitle());
                tvTime.setText("/次（"+consultServe.getDuration()+"分钟）");
                tvDuration.setText(consultServe.getDuration()+"分钟");
                // A positive discountCount makes the discount price both the listed and the
                // payable amount; zero or less shows the regular price in both views.
                if (consultServe.getDiscountCount()>0){
                    tvPaymentamount.setText("￥"+consultServe.getDiscountPrice());
                    tvPrice.setText("￥"+consultServe.getDiscountPrice());
                }else{
                    tvPrice.setText("￥"+consultServe.getPrice());
                    tvPaymentamount.setText("￥"+consultServe.getPrice());
                }
                textTitle.setText("向"+consultServe.getName()+"预约");
            }
            @Override
            public void onFailure(String s) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void afterLayout() {
    }


    //获取时间戳并显示最终我们需要的格式
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        // The submission check and the apmTime field rely on this formatted text, not the raw
        // millis; an empty string means no time has been chosen yet.
        appointmentTime = formatDate(millSeconds);
        tvDate.setText(appointmentTime);
    }
    /**
     * java.sql.Date is a java.util.Date subclass carrying the full millisecond value, so the
     * formatter prints the time of day as well as the date.
     */
    public String formatDate(long millSeconds) {
        Date date = new Date(millSeconds);
        return dateFormat.format(date);
    }
    @OnClick({R.id.image_return, R.id.rl_date, R.id.rl_age, R.id.rl_submission,R.id.rl_seniorone,
            R.id.rl_seniortwo, R.id.rl_seniorthree, R.id.rl_bigone, R.id.rl_bigtwo, R.id.rl_cancel, R.id.rl_agechoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.rl_date:
                timePicker.show(getSupportFragmentManager(), "all");
                break;
            // Only opens the grade overlay; the grade rows further down apply the choice.
            case R.id.rl_age:
                rlAgechoice.setVisibility(View.VISIBLE);
                break;

            case R.id.rl_submission:
                // The push alias doubles as the login token, being sent as token later; an empty
                // one sends the user to LoginActivity instead of validating the form.
                if (Myapp.getPushAlias().equals("")){
                    startActivity(new Intent(this,LoginActivity.class));
                    return;
                }
                // Checks run in this order and stop at the first failure, so one tap shows one
                // toast; with a name filled but no time picked, the time prompt appears even if
                // grade and phone are also missing.
                if (etName.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(),"请输入姓名",Toast.LENGTH_LONG).show();
                    return;
                }
                if (appointmentTime.equals("")){
                    Toast.makeText(getApplicationContext(),"请选择预约时间",Toast.LENGTH_LONG).show();
                    return;
                }
                if (grade.equals("")){
                    Toast.makeText(getApplicationContext(),"请选择所在年级",Toast.LENGTH_LONG).show();
                    return;
                }
                if (etPhone.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(),"请输入手机号码",Toast.LENGTH_LONG).show();
                    return;
                }
                if (etDescribe.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(),"请输入您想预约的内容",Toast.LENGTH_LONG).show();
                    return;
                }
                // Checked last because submitAppointment dereferences consultServe; this re-runs
                // the detail request and asks the user to tap again.
                if (consultServe==null){
                    Toast.makeText(getApplicationContext(),"服务信息加载中，请稍后再试",Toast.LENGTH_LONG).show();
                    loadConsultDetail();
                    return;
                }
                loadingDialog=new LoadingDialog(this);
                loadingDialog.setLoadingText("正在提交...").setSuccessText("提交成功").setFailedText("提交失败").show();
                submitAppointment();
                break;
            // Each grade row stores its label in grade, mirrors it in tvAge and hides the overlay;
            // that label is sent as-is in the grade field.
            case R.id.rl_seniorone:
                grade="高一";
                tvAge.setText(grade);
                rlAgechoice.setVisibility(View.GONE);
                break;
            case R.id.rl_seniortwo:
                grade="高二";
                tvAge.setText(grade);
                rlAgechoice.setVisibility(View.GONE);
                break;
            case R.id.rl_seniorthree:
                grade="高三";
                tvAge.setText(grade);
                rlAgechoice.setVisibility(View.GONE);
                break;
            case R.id.rl_bigone:
                grade="大一";
                tvAge.setText(grade);
                rlAgechoice.setVisibility(View.GONE);
                break;
            case R.id.rl_bigtwo:
                grade="大二";
                tvAge.setText(grade);
                rlAgechoice.setVisibility(View.GONE);
                break;
            // Cancel and a tap on the overlay itself close it without touching grade, so an
            // earlier choice stays in place.
            case R.id.rl_cancel:
                rlAgechoice.setVisibility(View.GONE);
                break;
            case R.id.rl_agechoice:
                rlAgechoice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reached only after onViewClicked's checks, so every field here is non-empty, consultServe is
     * set and loadingDialog exists; all values go out as strings, the duration included.
     */
    private void submitAppointment() {
        HashMap<String,String> param = new HashMap<>();
        //用户的token
        param.put("token",Myapp.getPushAlias());
        //预约的会员Id
        param.put("consultMem",memberId);
        //预约的具体时间
        param.put("apmTime",appointmentTime);
        //预约了多少时间的咨询
        param.put("apmLong",consultServe.getDuration()+"");
        //手机号码
        param.put("tel",etPhone.getText().toString());
        //描述
        param.put("description",etDescribe.getText().toString());
        //年级
        param.put("grade",grade);
        //预约的咨询顾问Id
        param.put("consultId",consultId);
        //预约人名字
        param.put("aptName",etName.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointPutPath,param, new Callback2<YyId_bean>() {
            @Override
            public void onSuccess(final YyId_bean yyIdBean) {
                // Only resultstatus 0 counts as success; any other status, like a request failure,
                // ends in the failed state and the user stays on this screen.
                if (yyIdBean.getResultstatus()==0){

                    //加载框提交成功关闭
                    loadingDialog.loadSuccess();

                    //回调监听
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {

                            // Navigation happens in the dialog's finish callback, not directly
                            // after loadSuccess.
                            Toast.makeText(SubscribeActivity.this,"已给学长发送了短信提醒其回复您，请耐心等待",Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(SubscribeActivity.this, ConfirmActivity.class);
                            // The appointment id is turned into a string extra under the key
                            // appointmentId.
                            intent.putExtra("appointmentId", yyIdBean.getResult().getAppointmentId()+"");
                            startActivity(intent);
                            finish();

                        }
                    });
                }else{
                    loadingDialog.loadFailed();
                }
            }
            @Override
            public void onFailure(String s) {
                //加载框提交失败
                loadingDialog.loadFailed();
            }
        });
    }
}
