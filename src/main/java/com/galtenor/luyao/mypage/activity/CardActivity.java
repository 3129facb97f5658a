/*
 * Shows the member card. initView fills the name, number, school and avatar from the launching
 * intent and draws a QR code of a link that carries the current user's IM id. The card can be
 * closed, saved as an image of the card layout, or used to scan another code. Scanning checks the
 * camera and storage permissions, asks for them when missing and launches CaptureActivity once
 * they are granted. onActivityResult then takes the text after the first '=' in the scanned
 * content and opens that profile through ApiClient.
 */
package com.galtenor.luyao.mypage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.utils.BitmapUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.utils.QrCodeGenerator;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

//会员卡界面
public class CardActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.iv_authentication)
    ImageView ivAuthentication;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.ll_preservation)
    LinearLayout llPreservation;
    @BindView(R.id.ll_sweep)
    LinearLayout llSweep;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;

    /**
     * Used both for the scan activity request and for the permission request in openScanner. The
     * two results arrive through different callbacks, so one code is enough.
     */
    private final int captureRequestCode = 1;
    private final int permissionRequestCode = 2;

    /**
     * Shown on the card. It is also used as the file name when saving the card image and as the
     * first argument when opening a scanned profile.
     */
    private String userName; //用户昵称
    private String photoUrl; //用户头像


    @Override
    protected int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        userName = intent.getStringExtra("name");
        // A missing extra yields null, so a missing number appears as the text null after the 学长号
        // label.
        String userNumber = intent.getStringExtra("number");
        String userSchool = intent.getStringExtra("schoolname");
        photoUrl = intent.getStringExtra("url");
        tvName.setText(userName);
        tvNumber.setText("学长号：" + userNumber);
        tvSchool.setText(userSchool);
        if (Myapp.getImToken().equals("1") && Myapp.getIdentity().equals("1")) {
            ivAuthentication.setVisibility(View.GONE);
            llSchool.setVisibility(View.GONE);
        } else {
            ivAuthentication.setVisibility(View.GONE);
            llSchool.setVisibility(View.GONE);
        }
        // 构建代表链接地址的字符串
        String linkStr = AppConfig.zsxqUrl + "?memberId=" + Myapp.getImUserId();
        // The QR encodes the configured URL with the IM user id as memberId, e.g.
        // base?memberId=42, and splitting on '=' in onActivityResult recovers 42. If encoding
        // fails, the error is only printed and ivQRcode keeps its layout content.
        try {
            // 根据链接地址生成二维码图片
            Bitmap linkQr = QrCodeGenerator.createQrCode(linkStr, 100, 100, null);
            // 在二维码图像窗口中显示链接地址二维码
            ivQRcode.setImageBitmap(linkQr);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Glide loads the avatar asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(photoUrl).into(ivHead);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.ll_sweep, R.id.ll_preservation, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_sweep:
                openScanner();
                break;
            case R.id.ll_preservation:
                // Captures rlCard as drawn, so the saved image matches the visible card including
                // the QR code.
                Bitmap bitmap = BitmapUtils.captureView(rlCard);
                BitmapUtils.saveBitmap(this, bitmap, userName);
                break;
        }
    }

    /**
     * 扫二维码
     *
     * @param requestCode 请求码，是发起扫描或解析图片的识别码，用以区分回调
     * @param resultCode  解析结果码
     *                    <p>
     *                    将二维码识别后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results are handled, and a scan that returns no data intent is ignored.
        if (requestCode == captureRequestCode) {
            if (data != null) {
                // codedContent is the extra key under which the scanner returns the decoded text;
                // null or empty text is skipped.
                String result = data.getStringExtra("codedContent");
                if (result != null && !result.equals("")) {
                    //记录扫码二维码的会员号
                    String[] parts = result.split("[=]");
                    if (parts.length > 1) {
                        String message = parts[1];

                        // Passes this activity along with the viewer's name and the scanned
                        // number.
                        ApiClient.openProfile(userName, message, this);
                    }

                }
            }
        }
    }

    /**
     * 启动二维码扫描功能
     */
    private void openScanner() {
        // 验证是否许可权限
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Both permissions are checked together. If either is missing, both are requested, and the
        // scan is then started from onRequestPermissionsResult instead of here.
        if (PermissionUtils2.hasPermissions(getApplicationContext(), permissions)) {
            // 跳转到拍照界面扫描
            Intent intent = new Intent(CardActivity.this, CaptureActivity.class);
            CardActivity.this.startActivityForResult(intent, captureRequestCode);
        } else {
            // 验证相机权限
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, captureRequestCode);
        }
    }

    /**
     * 确认权限许可
     *
     * @param requestCode  请求码，是发起权限请求时的识别码
     * @param permissions  权限组，指待确认的权限名数组
     * @param grantResults 回执组，指确认权限的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 如果是扫描请求的权限
        if (requestCode == captureRequestCode) {
            // Stays true only when no entry in grantResults is a denial, so an empty array also
            // leaves it true.
            boolean flag = true;
            // 遍历所有请求许可的操作结果
            for (int result : grantResults) {
                // 只要发现操作结果不是授权成功
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // 则立即跳出循环
                    flag = false;
                    break;
                }
            }
            // 如果需要的权限都被授权
            if (flag) {
                // 跳转到拍照界面扫描
                Intent intent = new Intent(CardActivity.this, CaptureActivity.class);
                // Same launch as in openScanner, reached once every requested permission has been
                // granted.
                CardActivity.this.startActivityForResult(intent, captureRequestCode);
            } else {
                // 显示无法使用扫描功能的警告
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == permissionRequestCode) {
            // 遍历所有请求许可的操作结果
            boolean flag = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    break;
                }
            }
            if (!flag) {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * 加载二维码与头像
     */
    private void loadQrCodeWithAvatar() {
        new Thread(
                new Runnable() {
                    Bitmap bitmap = null; // 声明一个空位图对象

                    @Override
                    public void run() { // 线程任务
                        try {
                            // 根据图片的完整URL获得Url对象
                            URL url = new URL(photoUrl);
                            try {
                                // 获取网络连接，如果连接超时则抛出连接异常
                                URLConnection conn = url.openConnection();
                                // 获取远程连接的网络输入流
                                InputStream is = conn.getInputStream();
                                BufferedInputStream bis = new BufferedInputStream(is);
                                // 将每次读取的字节数据转成位图压缩数据
                                bitmap = BitmapFactory.decodeStream(bis);
                                runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // 获得图片二维码后再生成二维码
                                                    Bitmap qrBitmap = QrCodeGenerator.createQrCode(Myapp.getImUserId(), 100, 100, bitmap);
                                                    // 在二维码图像窗口中显示头像图片二维码
                                                    ivQRcode.setImageBitmap(qrBitmap);
                                                } catch (WriterException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                );
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }
        ).start();
    }

}
