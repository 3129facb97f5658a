/*
 * Shows the splash screen for two seconds, then decides where the user goes next. On creation it
 * restores the saved member token into app state, starts a banner request whose result lands in
 * fields, and schedules goNext 2000 ms later. goNext reads those fields, so the screen it opens
 * depends on whether the banner response arrived in time. First-time users go to the guide;
 * returning users go to the banner animation when banners exist and to the main screen otherwise.
 * Analytics sessions are tracked in onResume and onPause.
 */
package com.galtenor.luyao;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.mypage.bean.MyAppointInfo_bean;
import com.galtenor.luyao.guide.GuideActivity;
import com.galtenor.luyao.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 启动页
 */
public class SplashActivity extends Activity {

    /**
     * Static handle to the live splash instance; onDestroy clears it only if it still points to
     * this activity, so an older instance cannot clear a newer one.
     */
    public static SplashActivity instance = null;
    private List<MyAppointInfo_bean.ResultBean> appointments;
    private int retryCount;
    /**
     * Stays 0 until the banner request succeeds; goNext uses it to choose between the animation
     * and main screens.
     */
    private int bannerCount;
    private List<Banner_bean.ResultBean> banners;
    /**
     * Created in onCreate and filled with the banner list only when goNext takes the animation
     * path.
     */
    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        Myapp.addActivity(this);
        instance = this;


        // An empty saved token means no one is signed in, so the app-wide token is left unchanged.
        if (!"".equals(SpUtils.getString(getApplicationContext(), AppConfig.prefMemberToken))) {
            Myapp.setToken(SpUtils.getString(getApplicationContext(), AppConfig.prefMemberToken));
        }
        extras = new Bundle();
        Myapp.setLaunchFlag("0");
        //延时进入主页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goNext();
            }
        }, 2000);
        // The request runs asynchronously after goNext is already scheduled, so its result only
        // counts if it arrives within the two-second window.
        requestBanners();
        SpUtils.getString(getApplicationContext(), AppConfig.prefMemberToken).equals("");
    }

    private void requestAppointments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(getApplicationContext(), AppConfig.prefMemberToken));//token(本地获取)
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.iosMyAppointInfoPath, params, new Callback2<MyAppointInfo_bean>() {
            @Override
            public void onSuccess(MyAppointInfo_bean bean) {
                if (bean.getResultstatus() == 0) {
                    //获取列表
                    appointments = bean.getResult();
                    if (appointments.size() > 0) {
                        Myapp.setAppointState(10);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * A stored member type of "1" asks for bigType 1 banners; any other stored value, including an
     * empty one, asks for bigType 0.
     */
    private void requestBanners() {
        HashMap<String, String> params = new HashMap<>();
        if (SpUtils.getString(getApplicationContext(), AppConfig.prefMemberType).equals("1")) {
            params.put("bigType", "1");
        } else {
            params.put("bigType", "0");
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerAdListPath, params, new Callback2<Banner_bean>() {
            @Override
            public void onSuccess(Banner_bean bean) {
                // Each success overwrites both fields; a failure leaves bannerCount at 0, which
                // sends goNext to the main screen.
                banners = bean.getResult();
                bannerCount = banners.size();

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void goNext() {

        // An unset first-open flag reads as false and sends the user to the guide; the open
        // frequency is stored as 1 here and as 2 on the returning path.
        if (!SpUtils.getBoolean(SplashActivity.this, AppConfig.prefFirstOpen)) {
            SpUtils.putInt(SplashActivity.this, AppConfig.prefOpenFrequency, 1);
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            finish();
        } else {
            SpUtils.putInt(SplashActivity.this, AppConfig.prefOpenFrequency, 2);
            //判定是否有轮屏
            if (bannerCount > 0) {
                Intent intent = new Intent(SplashActivity.this, StartAnimationActivity.class);
                // The list must be Serializable at runtime for this cast; the animation screen
                // reads it back under the same key.
                extras.putSerializable("tbItemBeanList", (Serializable) banners);
                intent.putExtras(extras);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                // Always 0 here, since this branch runs only when the list size is not positive.
                intent.putExtra("size", bannerCount);
                startActivity(intent);
            }
            Intent intent = getIntent();
            if (intent.getData() != null) {
                Uri uri = intent.getData();
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String path = uri.getAuthority();
            }
            // Finishing removes the splash from the back stack whichever screen was opened.
            finish();
        }
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
