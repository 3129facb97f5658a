/*
 * Shows three full-screen guide images in a swipeable pager and leaves the guide from the last
 * one. initView builds the image views and hands them to GuideAdapter. A tap on the third image
 * posts the device name and identifier to the server, then opens PrivacyActivity and finishes this
 * activity.
 */
package com.galtenor.luyao.guide;

import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtenor.luyao.PrivacyActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GuideActivity extends BaseActivity  {

    @BindView(R.id.vp_home)
    ViewPager vpHome;
    ArrayList<ImageView> imageViews;
    private GuideAdapter adapter;
    private String category;
    private String lessonType;
    private String deviceBrand;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }


    @Override
    protected void initView() {
        deviceBrand = getDeviceBrand();
        imageViews = new ArrayList<>();
        // Both arrays are read by the same loop over ids, so they must stay the same length; the
        // view ids let the click listener tell which page was tapped.
        int[] ids = {R.mipmap.home1, R.mipmap.home2, R.mipmap.home3};
        int[] imageId ={R.id.home1, R.id.home2, R.id.home3};
        for (int i =0; i< ids.length; i++){
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(ids[i]);
            imageView.setId(imageId[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new ImageClickListener());
            imageViews.add(imageView);
        }

        adapter = new GuideAdapter(imageViews);
        vpHome.setAdapter(adapter);
    }

    @Override
    protected void initViews() {

    }
    public static String getDeviceBrand() {
        return Build.BRAND;
    }


    private class ImageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the third image, id home3, acts on a tap; taps on the first two are ignored, so
            // the user has to swipe to the end.
            if(v.getId() ==R.id.home3){
                uploadDeviceInfo();
                Intent intent = new Intent(GuideActivity.this,PrivacyActivity.class);
                startActivity(intent);
                // Finishing removes the guide from the back stack, so pressing back on the privacy
                // screen does not return here.
                finish();
            }
        }
    }
    private void uploadDeviceInfo() {
        Map<String,String> params = new HashMap<>();
        // The name joins the system name and phone model with an underscore; for example, system
        // Android and model X1 give Android_X1.
        String deviceName = DeviceUtils.getSystemName() + "_" + DeviceUtils.getPhoneModel();
        String identifier = DeviceUtils.getDeviceIdentifier(this);
        //设备名字
        params.put("deviceName", deviceName);
        //设备唯一标识
        params.put("identifier", identifier);
        //向服务器上传信息
        HttpClient.getInstance().postJson(AppConfig.baseHost,AppConfig.downloadStatPath, params, new Callback2<Success_bean>() {
            // Both callbacks are empty, so the outcome of the upload is ignored by this screen.
            @Override
            public void onSuccess(Success_bean success_bean) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

}
