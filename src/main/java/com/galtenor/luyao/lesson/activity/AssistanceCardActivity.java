/*
 * Shows a member's assistance card. initData reads the name, head-image URL and member id from the
 * launching Intent, shows the name, loads the image with Glide and draws a 100x100 QR code for a
 * link that carries the member id. The save button captures the whole card layout as a bitmap and
 * passes it to BitmapUtils with the member name. The return button finishes the screen.
 */
package com.galtenor.luyao.lesson.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.utils.BitmapUtils;
import com.galtenor.luyao.utils.QrCodeGenerator;
import com.galtenor.luyao.view.RoundImageView;

public class AssistanceCardActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.iv_preservation)
    ImageView ivPreservation;

    /**
     * Kept as a field because the save click reuses it after initData has returned.
     */
    private String memberName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistance_card;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        memberName = intent.getStringExtra("name");
        String headimg = intent.getStringExtra("headimg");
        String memberId = intent.getStringExtra("memberid");
        tvName.setText(memberName);
        Glide.with(this).load(headimg).into(ivHead);
        try {
            // Built by string concatenation, so a missing "memberid" extra yields a link ending in
            // "?memberId=null" rather than failing.
            Bitmap bitmap = QrCodeGenerator.generate(AppConfig.assistanceOauthUrl + "?memberId=" + memberId, 100, 100, null);
            ivQRcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.iv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_preservation:
                // Captures rlCard as it is currently drawn, so the saved image holds whatever the
                // name, head and QR views show at that moment.
                Bitmap bitmap = BitmapUtils.captureView(rlCard);
                BitmapUtils.saveBitmap(this, bitmap, memberName);
                break;
        }
    }
}
