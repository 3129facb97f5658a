package com.galtenor.luyao.consult.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.data.Type;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.consult.bean.YyDetail_bean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * 学生方消息
 */
public class StudentNewsActivity extends BaseActivity implements OnDateSetListener {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_refuse)
    RelativeLayout rlRefuse;
    @BindView(R.id.rl_agree)
    RelativeLayout rlAgree;

    private TimePickerDialog datePicker;

    private String appointmentId;

    private String memberId;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private YyDetail_bean.ResultBean appointment;
    private String selectedDate;
    private EditText refuseInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_news;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        // appointmentId comes from the launching intent and is sent unchanged in both the detail
        // request and the update request.
        appointmentId = getIntent().getStringExtra("appointmentId");
        textTitle.setText("消息");
        // This is ten minutes ahead: 10 * 60 * 1000 = 600000 ms added to the current time. The
        // same value goes to two of the builder calls below.
        long mDelayTime = System.currentTimeMillis() + new Long(10 * 60 * 1000);

        try {
            datePicker = new TimePickerDialog.Builder()
                    .setCallBack(this)
                    .setCancelStringId("取消")
                    .setSureStringId("确定")
                    .setTitleStringId("预约时间")
                    .setCyclic(false)
                    .setMinMillseconds(mDelayTime)
                    .setCurrentMillseconds(mDelayTime)
                    .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                    .setType(Type.ALL)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                    .setWheelItemTextSize(12)
                    .build();
        } catch (Exception ignored) { }
        loadDetail();
    }

    private void loadDetail() {

        HashMap<String, String> params = new HashMap<>();
        params.put("appointmentId", appointmentId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointDetailPath, params, new Callback2<YyDetail_bean>() {

            @Override
            public void onSuccess(YyDetail_bean yyDetail_bean) {
                appointment = yyDetail_bean.getResult();

                String aptName = appointment.getAptName();
                tvName.setText(aptName);
                tvSurplus.setText(appointment.getGzName() + "向你预约了 1V1 咨询");
                // tvDate starts with the server's appointment time. submitStatus later sends
                // whatever tvDate shows, so a newly picked time replaces this one.
                tvDate.setText(appointment.getApmTime());
                tvDuration.setText(appointment.getApmLong() + "分钟");
                tvContext.setText(appointment.getDescription());

                // appointment is kept because submitStatus reads apmLong from it.
                memberId = appointment.getMemberId();
                tvAge.setText(appointment.getGrade());
                tvPhone.setText(appointment.getTel());
                tvTitle.setText(appointment.getTitle());


            }

            @Override
            public void onFailure(String error) {

            }
        });

    }

    /**
     * One handler serves four views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.image_return, R.id.rl_date, R.id.rl_refuse, R.id.rl_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.rl_date:
                // onDateSet below formats a millisecond value and writes it into tvDate.
                datePicker.show(getSupportFragmentManager(), "all");
                break;
            case R.id.rl_refuse:

                // A new EditText is created each time the dialog opens. submitStatus reads the
                // refusal reason from this field, so it must refer to the current dialog's input.
                refuseInput = new EditText(this);
                refuseInput.setHint("请输入你拒绝的原因（50字以内）");
                // The length filter caps input at 50 characters, which matches the limit stated in
                // the hint.
                refuseInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                refuseInput.setBackground(Drawable.createFromPath("@null"));

                TextView title = new TextView(this);
                title.setText("拒绝原因");
                title.setPadding(0, 10, 10, 10);//设置内边距
                title.setGravity(Gravity.CENTER);//文字居中
                title.setTextColor(getResources().getColor(R.color.black));//字体颜色
                title.setTextSize(16);

                final AlertDialog builder = new AlertDialog.Builder(this).setCustomTitle(title)
                        .setView(refuseInput)
                        .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Status 3 is sent only when a reason was typed. An empty box
                                // shows a toast instead, and the dialog still closes because the
                                // positive button dismisses by default.
                                if (refuseInput.length() > 0) {
                                    submitStatus(3);
                                } else {
                                    Toast.makeText(StudentNewsActivity.this, "请输入拒绝理由", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                builder.show();

                // getButton returns the buttons only after show(), so recolouring them must come
                // after that call.
                Button btnPositive = builder.getButton(DialogInterface.BUTTON_POSITIVE);
                Button btnNegative = builder.getButton(DialogInterface.BUTTON_NEGATIVE);
                btnPositive.setTextColor(Color.BLACK);
                btnNegative.setTextColor(Color.BLACK);
                break;
            case R.id.rl_agree:
                // Agreeing sends status 2 with no refusal reason.
                submitStatus(2);
                break;
        }
    }

    /**
     * i is the status code sent to the server: 2 from the agree button, 3 from the refuse dialog.
     * Only status 3 adds refuseContent.
     */
    private void submitStatus(int i) {

        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("appointmentId", appointmentId);
        // The time is read from the displayed text, so it uses whichever format tvDate currently
        // holds.
        params.put("apmTime", tvDate.getText().toString());
        params.put("apmLong", appointment.getApmLong() + "");
        params.put("status", i + "");
        if (i == 3) {
            params.put("refuseContent", refuseInput.getText().toString());
        }

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointUpdatePath, params, new Callback2<Expect_bean>() {

            @Override
            public void onSuccess(Expect_bean expect) {

                // The screen closes only when resultstatus is 0. The server's reason is shown as a
                // toast in either case.
                if (expect.getResultstatus() == 0) {
                    finish();
                }
                Toast.makeText(StudentNewsActivity.this, expect.getReason(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        selectedDate = formatDate(millseconds);
        tvDate.setText(selectedDate);
    }

    /**
     * Formats epoch milliseconds with the "yyyy-MM-dd HH:mm:ss" pattern in the device's default
     * time zone.
     */
    public String formatDate(long date) {
        Date date1 = new Date(date);
        return dateFormat.format(date1);
    }
}
