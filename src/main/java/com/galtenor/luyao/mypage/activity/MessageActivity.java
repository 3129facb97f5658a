/*
 * Loads unread counts for five message categories, shows them as badges, and opens a category's
 * list on tap. onResume sets this screen as ApiClient's listener and asks for the counts. The
 * reply arrives in onSuccessWithKey, which reads the first result entry and hands each count to
 * showCount. The first four rows go through openCategory, which sends a load for that type, hides
 * the badge and starts InformationActivity. The fifth row only hides its badge and opens
 * NoticeActivity.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.bean.Message;
import com.galtenor.luyao.mypage.messageActivity.InformationActivity;
import com.galtenor.luyao.mypage.messageActivity.NoticeActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;

import java.util.List;

/**
 * The message centre: five categories (income or refund, video, Q&A, lesson, system notices),
 * each with its unread count. Opening a category marks it read and shows its list.
 */
public class MessageActivity extends BaseActivity implements ResultListener {

    ImageView imageReturn;
    TextView textTitle;
    TextView textRed;
    RelativeLayout relative;
    TextView textRed02;
    RelativeLayout relative02;
    TextView textRed03;
    RelativeLayout relative03;
    TextView textRed04;
    RelativeLayout relative04;
    TextView textRed05;
    RelativeLayout relative05;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        textTitle.setText("消息");
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Counts are reloaded every time the screen shows, so they drop after reading a category.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set again before each count request, so the reply comes to this screen.
        ApiClient.setCallback(this);
        ApiClient.loadCart(Myapp.getPushAlias());
    }

    public void onViewClicked(View view) {
        // The first four categories are lists of one message type; the read mark goes out first.
        switch (view.getId()) {
            case R.id.relative:
                // The income or refund row passes type 0; the other rows take their type from
                // AppConfig.
                openCategory("收入或退款", 0, textRed);
                break;
            case R.id.relative02:
                openCategory("视频通知", AppConfig.videoType, textRed02);
                break;
            case R.id.relative03:
                openCategory("问答通知", AppConfig.askType, textRed03);
                break;
            case R.id.relative04:
                openCategory("课程通知", AppConfig.lessonType, textRed04);
                break;
            case R.id.relative05:
                textRed05.setVisibility(View.GONE);
                startActivity(new Intent(this, NoticeActivity.class));
                break;
        }
    }

    private void openCategory(String name, int type, TextView badge) {
        ApiClient.setCallback(this);
        // The load for this type goes out before the list screen opens, with this screen as
        // listener. Its reply reaches onSuccessWithKey, which acts only on the count key.
        ApiClient.loadMessages(type, Myapp.getPushAlias());
        // The badge is hidden at once; the next onResume reloads the real counts.
        badge.setVisibility(View.GONE);
        Intent intent = new Intent(this, InformationActivity.class);
        // The list screen receives the category title under the extra "name".
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void onSuccessWithKey(String key, String json) {
        if (key == AppConfig.messageRedDotPath) {
            Message message = new Gson().fromJson(json, Message.class);
            List<Message.ResultBean> result = message.getResult();
            if (result == null || result.isEmpty()) {
                return;
            }
            // All five counts arrive in the first entry of the result list. An empty or missing
            // list leaves every badge as it was.
            Message.ResultBean counts = result.get(0);
            showCount(textRed, counts.getIncomeRoRefund());
            showCount(textRed02, counts.getSpeech());
            showCount(textRed03, counts.getAsk());
            showCount(textRed04, counts.getLesson());
            showCount(textRed05, counts.getSystem());
        }
    }

    /**
     * A count of 0 hides the badge; more than 99 shows "99+".
     */
    private void showCount(TextView badge, int count) {
        // Negative counts are hidden as well. 100 is the first value shown as 99+, while 99 shows
        // as 99.
        if (count <= 0) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * Left empty, so the end of a request changes nothing on this screen.
     */
    @Override
    public void onFinish() {
    }

    /**
     * The server no longer accepts the token: sign in again.
     */
    @Override
    public void onLoginInvalid() {
        ApiClient.openLoginScreen(this);
    }

    @Override
    public void onSuccess2(String key) {
    }

    /**
     * Warnings are ignored on this screen.
     */
    @Override
    public void onWarning(String msg) {
    }
}
