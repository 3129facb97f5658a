/*
 * Shows three identity choices after registration input is accepted. ButterKnife.bind in onCreate
 * fills the bound views and wires their clicks through SelectActivity_ViewBinding. A tap on any
 * item opens InputInfoActivity with that item's label as the "title" extra.
 */
package com.galtenor.luyao.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.application.SysApplication;
import com.galtenor.luyao.ask.base.BaseActivity;

public class SelectActivity extends BaseActivity {

    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.title_name)
    TextView titleName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleName.setText("请选择您的身份");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SysApplication.getInstance().addActivity(this);

    }

    /**
     * Maps each item to its label: "大学生", "中学生" or "其他".
     */
    @OnClick({R.id.tv_item1, R.id.tv_item2, R.id.tv_item3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_item1:
                openInputInfo("大学生");
                break;
            case R.id.tv_item2:
                openInputInfo("中学生");
                break;
            case R.id.tv_item3:
                openInputInfo("其他");
                break;
        }
    }

    private void openInputInfo(String pTitle) {
        Intent intent = new Intent(SelectActivity.this, InputInfoActivity.class);
        intent.putExtra("title", pTitle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through the generated
        // binding class.
        ButterKnife.bind(this);
    }
}
