/*
 * Shows the details of one transaction, read from the string extras of the launching Intent, and
 * the return image closes the screen. getLayoutId names the layout, initData fills the bound text
 * views, and initListener attaches the close action.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

public class DetailsActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.text_code)
    TextView textCode;
    @BindView(R.id.text_style)
    TextView textStyle;
    @BindView(R.id.text_expenditure)
    TextView textExpenditure;
    @BindView(R.id.text_mode)
    TextView textMode;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_content)
    TextView textContent;
    private String pendingText;
    private String pendingNote;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String orderId = intent.getStringExtra("orderId");
        String payType = intent.getStringExtra("payType");
        String contentType = intent.getStringExtra("contentType");
        String price = intent.getStringExtra("price");
        String tradeTime = intent.getStringExtra("tradeTime");
        String content = intent.getStringExtra("content");
        Log.e("contentType", "" + contentType);
        Log.e("payType", "" + payType);
        // payType is expected as "1", "2" or "3" and picks the payment-method label. It must be
        // present, and any other value leaves textMode with its layout text.
        if (payType.equals("1")) {
            textMode.setText("麓遥币");
        } else if (payType.equals("2")) {
            textMode.setText("支付宝");
        } else if (payType.equals("3")) {
            textMode.setText("微信");
        }

        textTitle.setText(title);
        textCode.setText(orderId);
        // The currency suffix is appended to the raw price string, so a price extra of "12.5"
        // shows as "12.5元".
        textExpenditure.setText(price + "元");
        textStyle.setText(contentType);
        textTime.setText(tradeTime);
        textContent.setText(content);

    }

    @Override
    protected void initListener() {

        /**
         * 返回
         */
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}
