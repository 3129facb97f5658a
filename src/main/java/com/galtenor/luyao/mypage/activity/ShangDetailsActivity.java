/*
 * Shows one gift from the study-bean store and lets the user redeem it. `initData` reads the
 * gift's details from the launching intent, shows its bean price and loads the explanation image
 * into a fixed, non-zoomable viewer. Tapping the bottom bar first checks the user's bean balance.
 * Depending on `exchangeType`, it then either confirms in a dialog and requests a redemption code
 * from the server, or sends the user to `AddressActivity`. Both paths start the next screen with
 * request code 100.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.mypage.bean.CodeByPut_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.ImageScaleUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShangDetailsActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_image)
    SubsamplingScaleImageView ivImage;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    /**
     * Copied from the intent in `initData` and forwarded unchanged to the next screen.
     */
    private String image;
    private String explain;
    private String giftName;
    private int studyBean;
    private int giftId;
    private int exchangeType;
    private View dialogView;
    /**
     * The user's current bean balance as passed in by the caller; it is not refreshed here.
     */
    private int studyBeanIntegral;
    private LoadingDialog loadingDialog;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        textTitle.setText("商品介绍");
        Intent intent = getIntent();
        image = intent.getStringExtra("image");
        explain = intent.getStringExtra("explain");
        giftName = intent.getStringExtra("name");
        // The key is spelled `sudyBean` and must match what callers put and what `AddressActivity`
        // reads; a missing extra yields 0.
        studyBean = intent.getIntExtra("sudyBean", 0);
        giftId = intent.getIntExtra("giftId", 0);
        exchangeType = intent.getIntExtra("exchangetype", 0);
        studyBeanIntegral = intent.getIntExtra("studyBeanIntegral", 0);
        // For example, `studyBean` 50 displays as （50学豆）.
        tvNumber.setText("（" + studyBean + "学豆）");
        // With zoom and pan both off, the image stays at the scale chosen below.
        ivImage.setZoomEnabled(false);// 设置图片是否可以缩放/不可缩放
        ivImage.setPanEnabled(false);// 设置图片是否可以左右移动/不可左右移动
        // The `explain` extra is used as the image source. It is downloaded to a file rather than
        // decoded, because the subsampling view reads from a file URI and decodes tiles itself.
        Glide.with(this)
                .load(explain)
                .downloadOnly(new  SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                // The scale is computed from the downloaded file and passed in as the initial view
                // state, anchored at source point (0,0) with no rotation.
                float scale = ImageScaleUtils.getScale(ShangDetailsActivity.this, file.getAbsolutePath());
                ivImage.setImage(ImageSource.uri(Uri.fromFile(file)),
                        new ImageViewState(scale, new PointF(0, 0), 0));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shang_details;
    }

    @OnClick({R.id.image_return, R.id.rl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.rl_layout:
                //判断学豆是否足够
                if (studyBeanIntegral < studyBean) {
                    Toast.makeText(this, "学豆不足，不能兑换此商品", Toast.LENGTH_SHORT).show();
                } else {
                    // Type 2 takes the code-redemption route through the dialog; every other
                    // value, including the default 0, asks for a shipping address.
                    if (exchangeType == 2) {
                        showRedeemDialog();
                    } else {
                        // The same extras, under the same keys, go to the address screen so it can
                        // show and submit the gift.
                        Intent intent = new Intent(this, AddressActivity.class);
                        intent.putExtra("image", image);
                        intent.putExtra("name", giftName);
                        intent.putExtra("sudyBean", studyBean);
                        intent.putExtra("giftId", giftId);
                        intent.putExtra("exchangetype", exchangeType);
                        startActivityForResult(intent, 100);
                    }
                }
                break;
        }
    }

    /**
     * Posts the push alias as `token` together with the gift id to the study-bean code endpoint.
     */
    private void requestCode() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("giftId", "" + giftId);
        HttpClient.getInstance().postJson(AppConfig.BASE_HOST,
                AppConfig.STUDY_BEAN_CODE_PUT_PATH, map, new Callback2<CodeByPut_bean>() {
                    @Override
                    public void onSuccess(CodeByPut_bean put_bean) {
                        // Only status 0 carries a code, and only then is `QQReadActivity` opened
                        // with it.
                        if (put_bean.getResultstatus() == 0) {
                            String code = put_bean.getResult().getCode();
                            //跳转
                            Intent intent = new Intent(ShangDetailsActivity.this, QQReadActivity.class);
                            intent.putExtra("exchangetype", exchangeType);
                            intent.putExtra("name", giftName);
                            intent.putExtra("code", code);
                            startActivityForResult(intent, 100);
                        }
                        // The server's reason text is shown for every response, successful or not.
                        Toast.makeText(ShangDetailsActivity.this, put_bean.getReason(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    private void showRedeemDialog() {
        // The dialog layout is inflated fresh for each tap, and its buttons are wired before it is
        // shown.
        dialogView = LayoutInflater.from(this).inflate(R.layout.item_redeemnow, null);
        RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_cancel);
        RelativeLayout rlDetermine = (RelativeLayout) dialogView.findViewById(R.id.rl_determine);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        rlDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code request starts before the dialog closes, and its callback later opens
                // the next screen.
                requestCode();
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        // Passing false is handed to `AppDialog` together with the inflated view.
        AppDialog.INSTANCE.showDialog(this,dialogView,false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the `@BindView` fields and `@OnClick` handler through
        // `ShangDetailsActivity_ViewBinding` using the window's decor view.
        ButterKnife.bind(this);
    }
}
