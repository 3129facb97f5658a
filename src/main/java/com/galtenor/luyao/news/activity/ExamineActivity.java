/*
 * Shows the result of a review notice described by the launching Intent: the "content" extra fills
 * the tips text, and the "type" extra selects a success or failure title and icon.
 */
package com.galtenor.luyao.news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

/**
 * 审核通知
 */
public class ExamineActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    protected void initView() {
        textTitle.setText("审核通知");
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        //消息类型
        int type = intent.getIntExtra("type", 0);
        // Null when the extra is missing, in which case TextView shows empty text.
        String text_tip = intent.getStringExtra("content");
        tvTips.setText(text_tip);
        // Type 71 selects the success text and image, and type 72 the failure ones; any other
        // value changes neither.
        if (type == 71){
//            审核成功
            tvResult.setText("审核成功");
            ivType.setImageResource(R.mipmap.ic_certification_submit);
        } else if (type == 72){
//          审核失败
            tvResult.setText("审核失败");
            ivType.setImageResource(R.mipmap.ic_certification_fail_normal);
        }


    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine;
    }
}
