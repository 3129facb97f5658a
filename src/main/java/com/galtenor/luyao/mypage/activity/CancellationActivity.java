/*
 * Shows the account cancellation screen titled 账户注销 with two actions. The return image closes it,
 * and the service image opens a chat with the official service contact through RongChatManager.
 */
package com.galtenor.luyao.mypage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.im.RongChatManager;

//注销账户界面
public class CancellationActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_service)
    ImageView ivService;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initView() {
        textTitle.setText("账户注销");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.image_return, R.id.iv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_service://官方客服
                // Connects with AppConfig.partnerId under the display name 官方客服 and passes
                // Myapp.getAddress(). The meaning of the two true flags is set inside
                // RongChatManager.
                new RongChatManager(this).fetchTokenAndConnect(true, AppConfig.partnerId, "官方客服", Myapp.getAddress(),true);
                break;
        }
    }
}
