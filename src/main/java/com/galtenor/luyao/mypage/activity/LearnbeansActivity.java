/*
 * Shows the member's bean balance and sign-in state from one info request, and sends a sign-in
 * request when the button is tapped. initView looks up the views and initListener wires them.
 * onResume calls loadBeans, which fills every view and sets the button through showSignState.
 * While a sign-in request is out the button stays off. On success the screen reloads the info
 * instead of changing counts locally, so every number shown comes from the server.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.mypage.bean.Learnbeans_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;

import java.util.HashMap;

/**
 * The member's study beans (学豆): balance, beans earned today, the daily sign-in and its count,
 * and the rule and statement pictures. The statement row opens the bean trade list.
 */
public class LearnbeansActivity extends BaseActivity {

    private ImageView imageReturn;
    private TextView textTitle;
    private TextView tvBeans;
    private TextView tvToday;
    private TextView tvSigncount;
    private TextView tvSignin;
    private ImageView ivRule;
    private ImageView ivStatement;
    private RelativeLayout rlBudget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learnbeans;
    }

    @Override
    protected void initView() {
        imageReturn = (ImageView) findViewById(R.id.image_return);
        textTitle = (TextView) findViewById(R.id.text_title);
        tvBeans = (TextView) findViewById(R.id.tv_beans);
        tvToday = (TextView) findViewById(R.id.tv_today);
        tvSigncount = (TextView) findViewById(R.id.tv_signcount);
        tvSignin = (TextView) findViewById(R.id.tv_signin);
        ivRule = (ImageView) findViewById(R.id.iv_rule);
        ivStatement = (ImageView) findViewById(R.id.iv_statement);
        rlBudget = (RelativeLayout) findViewById(R.id.rl_budget);
        // Only the title is set here; the other texts keep their layout values until loadBeans
        // gets a reply.
        textTitle.setText("学豆");
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlBudget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LearnbeansActivity.this, BudgetActivity.class));
            }
        });
        tvSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Off until the reply, so one tap signs in once.
                tvSignin.setClickable(false);
                signIn();
            }
        });
    }

    /**
     * Reloaded on every return, so beans spent elsewhere show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadBeans();
    }

    private void loadBeans() {
        HashMap<String, String> map = new HashMap<>();
        // The push alias from Myapp goes out as the token field, and signIn sends the same value.
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.studyBeanInfoPath, map, new Callback2<Learnbeans_bean>() {
            @Override
            public void onSuccess(Learnbeans_bean bean) {
                // A missing body or result leaves the views unchanged. A screen that is finishing
                // is not updated, so Glide is not started against a closing activity.
                if (bean == null || bean.getResult() == null || isFinishing()) {
                    return;
                }
                Learnbeans_bean.ResultBean result = bean.getResult();
                tvBeans.setText(String.valueOf(result.getStudyBeanIntegral()));
                // Counts are pasted into fixed phrases: a todayStudybean of 5 shows 今日获得5学豆.
                tvToday.setText("今日获得" + result.getTodayStudybean() + "学豆");
                tvSigncount.setText("已连续签到" + result.getSigninCount() + "天");
                // Only an ifSignin of exactly 1 counts as signed in; any other value shows the
                // button as tappable.
                showSignState(result.getIfSignin() == 1);
                Glide.with(LearnbeansActivity.this).load(result.getRulePicture()).into(ivRule);
                Glide.with(LearnbeansActivity.this).load(result.getStatementPicture()).into(ivStatement);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Also decides whether the button can be tapped. A reload after signing in keeps it off, and a
     * reload that finds no sign-in turns it back on.
     */
    private void showSignState(boolean signedIn) {
        tvSignin.setText(signedIn ? "今日已签到" : "签到");
        tvSignin.setClickable(!signedIn);
    }

    private void signIn() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.studyBeanSignInPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean bean) {
                // Only resultstatus 0 counts as success.
                if (bean != null && bean.getResultstatus() == 0) {
                    Toast.makeText(LearnbeansActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
                    // The new balance and count come from the server.
                    loadBeans();
                } else {
                    // Any other status turns the button back on and shows the server's reason, or
                    // 签到失败 when no body came back.
                    tvSignin.setClickable(true);
                    Toast.makeText(LearnbeansActivity.this, bean == null ? "签到失败" : bean.getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request turns the button back on without a message, so the user can tap
                // again.
                tvSignin.setClickable(true);
            }
        });
    }
}
