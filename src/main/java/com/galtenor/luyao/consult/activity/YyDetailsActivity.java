/*
 * Loads and shows the details of one appointment, chosen by the appointmentId intent extra.
 * initView sets the fixed title, then initData reads the extras and calls loadDetail. loadDetail
 * posts the id and, on success, fills in the head image, name, time, duration, description and
 * refusal text, and picks a status label. The status used for display comes from the server
 * response, not from the status extra. The back view finishes the activity.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.YyDetail_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.view.RoundImageView;

import java.util.HashMap;

public class YyDetailsActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_jujue)
    TextView tvJujue;
    @BindView(R.id.rl_jujue)
    RelativeLayout rlJujue;
    @BindView(R.id.tv_display)
    TextView tvDisplay;

    /**
     * Set in initData. If the extra is absent it is null, and that null still goes into the
     * request map.
     */
    private String appointmentId;
    private int status;

    @Override
    protected void initView() {
        textTitle.setText("预约详情");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        appointmentId = intent.getStringExtra("appointmentId");
        // Falls back to 1 when the caller passes no status extra.
        status = intent.getIntExtra("status", 1);
        loadDetail();
    }

    private void loadDetail() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("appointmentId", appointmentId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointDetailPath, parameters, new Callback2<YyDetail_bean>() {

          @Override
          public void onSuccess(YyDetail_bean bean) {
            YyDetail_bean.ResultBean result = bean.getResult();
            // the refusal reason is shown only for refused appointments
            int status = result.getStatus();
            // Statuses 3, 7, 4, 5 and 8 each set a fixed label. Any other value hides the refusal
            // row but leaves tvDisplay with whatever text it already had.
            if (status == 3) {
              rlJujue.setVisibility(View.VISIBLE);
              tvDisplay.setText("已拒绝");
            } else if (status == 7) {
              tvDisplay.setText("已评价");
              rlJujue.setVisibility(View.GONE);
            } else if (status == 4) {
              tvDisplay.setText("等待直播");
              rlJujue.setVisibility(View.GONE);
            } else if (status == 5) {
              tvDisplay.setText("已取消");
              rlJujue.setVisibility(View.GONE);
            }else if (status == 8) {
                    tvDisplay.setText("已退款");
                    rlJujue.setVisibility(View.GONE);
                }else {
              rlJujue.setVisibility(View.GONE);
            }
            Glide.with(YyDetailsActivity.this).load(result.getHeadImage()).into(ivHead);
            tvName.setText(result.getName());
            tvDate.setText(result.getApmTime());
            // The value is concatenated with a fixed suffix, so an apmLong of 30 is shown as
            // "30分钟".
            tvDuration.setText(result.getApmLong()+"分钟");
            tvContext.setText(result.getDescription());
            // The refusal text is set for every status, but it can be seen only when the status-3
            // branch has made its row visible.
            tvJujue.setText(result.getRefuseContent());
          }

          @Override
          public void onFailure(String msg) {

          }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yy_details;
    }

    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }
}
