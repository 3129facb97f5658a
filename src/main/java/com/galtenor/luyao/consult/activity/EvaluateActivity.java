/*
 * Collects a star rating and comment text for one appointment and posts them to the server.
 * initView reads the appointmentId extra, binds the views and paints the default stars.
 * initListener wires the back, star and submit clicks, and each star tap writes starLevel and
 * repaints through showStars. Submit checks the trimmed text, locks the button, and then submit
 * sends token, appointmentId, starLevel and text. A reply with resultstatus 0 sets RESULT_OK and
 * closes the screen; any other outcome unlocks the button so the user can try again.
 */
package com.galtenor.luyao.consult.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;

import java.util.HashMap;

/**
 * Rates a finished one-to-one appointment ("appointmentId" extra) with one to five stars and a
 * short comment. Callers start it for a result and reload their list when it closes.
 */
public class EvaluateActivity extends BaseActivity {

    private ImageView imageReturn;
    private TextView textTitle;
    /**
     * Filled in iv_star1 to iv_star5 order, so index i stands for level i + 1; both the click loop
     * and showStars depend on this order.
     */
    private ImageView[] stars;
    private EditText etEvaluate;
    private Button btSubmit;
    private String appointmentId;
    /**
     * 1 to 5; five stars until the user taps another.
     */
    private int starLevel = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, and that null is later put into
        // the request map unchanged.
        appointmentId = getIntent().getStringExtra("appointmentId");
        imageReturn = (ImageView) findViewById(R.id.image_return);
        textTitle = (TextView) findViewById(R.id.text_title);
        etEvaluate = (EditText) findViewById(R.id.et_evaluate);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        stars = new ImageView[]{
                (ImageView) findViewById(R.id.iv_star1),
                (ImageView) findViewById(R.id.iv_star2),
                (ImageView) findViewById(R.id.iv_star3),
                (ImageView) findViewById(R.id.iv_star4),
                (ImageView) findViewById(R.id.iv_star5)};
        textTitle.setText("评价");
        // Paints the stars once so the screen matches the initial starLevel of 5 before any tap.
        showStars();
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        for (int i = 0; i < stars.length; i++) {
            // Copied into a final local because the anonymous listener cannot capture the loop
            // variable i. Tapping the third star (i = 2) sets level 3.
            final int level = i + 1;
            stars[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    starLevel = level;
                    showStars();
                }
            });
        }
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty: "   " trims to "" and shows a toast
                // without locking the button.
                if (TextUtils.isEmpty(etEvaluate.getText().toString().trim())) {
                    Toast.makeText(EvaluateActivity.this, "请填写评价内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Off until the reply, so a second tap cannot send the rating twice.
                btSubmit.setClickable(false);
                submit();
            }
        });
    }

    /**
     * Stars up to starLevel are lit, the rest plain.
     */
    private void showStars() {
        for (int i = 0; i < stars.length; i++) {
            // With starLevel 3, indices 0, 1 and 2 get px_xz and indices 3 and 4 get px_mr.
            stars[i].setImageResource(i < starLevel ? R.mipmap.px_xz : R.mipmap.px_mr);
        }
    }

    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("appointmentId", appointmentId);
        // Sent as decimal text, so 4 becomes "4". The comment is trimmed again on the next line,
        // which matches the text that passed the empty check.
        map.put("starLevel", starLevel + "");
        map.put("commentContent", etEvaluate.getText().toString().trim());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultAddCommentPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean bean) {
                // A null body or any nonzero resultstatus takes the failure branch; only 0 counts
                // as success.
                if (bean != null && bean.getResultstatus() == 0) {
                    Toast.makeText(EvaluateActivity.this, "感谢您的评价", Toast.LENGTH_SHORT).show();
                    // Must come before finish() so the starting activity receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    btSubmit.setClickable(true);
                    Toast.makeText(EvaluateActivity.this, bean == null ? "评价失败" : bean.getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Restores the button so another submit is possible; msg is not displayed on this
                // path.
                btSubmit.setClickable(true);
            }
        });
    }
}
