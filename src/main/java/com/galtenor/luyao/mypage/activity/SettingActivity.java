/*
 * A settings screen whose clickable rows are all routed through onViewClicked to navigation,
 * logout, cache clearing or an update check. Logout resets session values in Myapp and shared
 * preferences, removes the push alias, finishes this screen and the current MainActivity, reopens
 * MainActivity with a logout extra, logs out of RongIM, and then calls clearLocalData, which
 * resets values again and refreshes red dots through static instances. The update check registers
 * this activity as ApiClient's callback, and onSuccessWithKey compares the server's version code
 * with the installed one. The static instance field lets other classes reach the live screen.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.bean.Version_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.fragment.ConsultFragment;
import com.galtenor.luyao.fragment.SpotFragment;
import com.galtenor.luyao.fragment.StudyFragment;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.BadgeUtils;
import com.galtenor.luyao.utils.CacheUtils;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.WebActivity;
import com.king.app.updater.AppUpdater;

import io.rong.imkit.RongIM;

import java.util.HashMap;

public class SettingActivity extends BaseActivity implements ResultListener {

    //--------------------------------------------------------------------------------------
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rl_changepwd)
    RelativeLayout rlChangepwd;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.btn_logout)
    ImageView btnLogout;
    @BindView(R.id.rl_delete)
    RelativeLayout rldelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    //--------------------------------------------------------------------------------------
    public static SettingActivity instance;
    private String tel;
    //--------------------------------------------------------------------------------------
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        instance = this;
        titleName.setText("设置");
        Intent intent = getIntent();
        tel = intent.getStringExtra("tel");
        // A fixed label, not read from the installed package.
        tvVersion.setText("当前版本 v2.9.11");
        //如果标记为未登录状态则隐藏退出登录按钮以及修改密码栏
        if (Myapp.getPushAlias() == "") {
            rlChangepwd.setVisibility(View.GONE);
            btnLogout.setVisibility(View.GONE);
        }
        //查询缓存显示
        try {
            // On any exception the error is logged and the label keeps its text from the layout.
            String totalCacheSize = CacheUtils.getCacheSize(this);
            tvDelete.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //--------------------------------------------------------------------------------------
    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setListeners() {

    }

    /**
     * A single handler serves all seven ids; ButterKnife wires the clicks, which is why
     * setListeners is empty.
     */
    @OnClick({R.id.btn_logout, R.id.rl_changepwd, R.id.rl_about, R.id.rl_service, R.id.rl_version, R.id.rl_delete, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_logout:
                logout();
                break;
            case R.id.rl_changepwd:
                Intent changepwd = new Intent(SettingActivity.this, ChangePwdActivity.class);
                changepwd.putExtra("tel", tel);
                // 带数据跳转到修改密码
                startActivity(changepwd);
                break;
            case R.id.rl_about:
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("url", AppConfig.aboutUsUrl);
                intent.putExtra("title", "关于我们");
                // 带数据跳转到关于我们
                startActivity(intent);
                break;
            case R.id.rl_service:
                startActivity(new Intent(SettingActivity.this, CancellationActivity.class));
                // 跳转到注销账号界面
                break;
            case R.id.rl_version:
                // 检查版本更新的接口
                checkUpdate();
                break;
            case R.id.rl_delete:
                try {
                    CacheUtils.clearCache(this);
                    // The label is set to a fixed "0K" instead of being measured again. If
                    // clearing throws, the exception is swallowed and no toast appears.
                    tvDelete.setText("0K");
                    Toast.makeText(this, "缓存清除成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        Myapp.getProvince().equals("1");
        // 清空个人用户信息
        Myapp.setSortOrder(0);
        Myapp.setPushAlias("");
        Myapp.setImUserId("");
        Myapp.setImToken("");
        Myapp.setProvince("");

        Myapp.setDeviceId("");
        Myapp.setSessionId("");
        Myapp.setHeadImage("");
        Myapp.setCity("0");
        Myapp.setAddress("");
        Myapp.setSignature("");

        // The sequence value from AppConfig identifies this alias operation in JPush's result
        // callback.
        JPushInterface.deleteAlias(this, AppConfig.aliasSequence);
        // 全部标记为未登录状态
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberId, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberAuth, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberType, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsWelfare, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsPoor, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMyHead, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMyName, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsConsult, "");
        //清除角标
        BadgeUtils.setBadgeCount(getApplicationContext(), R.mipmap.ic_launcher);
        finish();
        // finish mainActivity
        MainActivity.instance.finish();

        //打开主页
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", AppConfig.logoutType);
        startActivity(intent);
        RongIM.getInstance().logout();
        // Runs after the new MainActivity has been started. It resets a subset of the values
        // already cleared above, then refreshes the red dots.
        clearLocalData();
    }

    /**
     * 公用方法：清除本地数据
     */
    public void clearLocalData() {
        // 清空个人Sp文件，重置个人用户信息

        Myapp.setPushAlias("");
        Myapp.setImUserId("");
        Myapp.setImToken("");

        Myapp.setDeviceId("");
        Myapp.setSessionId("");
        Myapp.setHeadImage("");
        Myapp.setCity("0");
        Myapp.setProvince("");

        // 全部标记为未登录状态
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberId, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberAuth, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberType, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsWelfare, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsPoor, "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsConsult, "");
        // The four calls run in order and share a single catch, so if one static instance is null
        // the rest are skipped. For example, a null StudyFragment.instance leaves ConsultFragment
        // and SpotFragment unrefreshed.
        try {
            // 红点
            MainActivity.instance.onTabReselected();
            StudyFragment.instance.loadRedDot();
            ConsultFragment.instance.loadRedDot();
            SpotFragment.instance.loadRedDot();
        } catch (Exception e) {

        }
    }

    //更新检测实现 -- 调用apiClient进行检测
    private void checkUpdate() {
        // ApiClient reports back through this listener; the version result arrives in
        // onSuccessWithKey.
        ApiClient.setCallback(this);
        ApiClient.loadVersion();
    }

    //接口成功回调
    @Override
    public void onSuccessWithKey(String failingUrl, String result) {
        Gson gson = new Gson();
        if (failingUrl == AppConfig.versionPath) {
            Version_bean version = gson.fromJson(result, Version_bean.class);
            // The payload is read only when resultstatus is 0; any other status is ignored without
            // a message.
            if (version.getResultstatus() == 0) {
                String versionName = version.getResult().getVersionName();
                final String update = version.getResult().getUpdateAddress();
                String localVersionName;
                try {
                    PackageManager packageManager = getApplicationContext().getPackageManager();
                    // getPackageName()是你当前类的包名，0代表是获取版本信息
                    PackageInfo packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
                    localVersionName = packInfo.versionName;
                    // 版本号对比、左边是线上最新、右边是本地
                    if (version.getResult().getVersionCode() > getVersionCode(this)) {
                        new AppUpdater.Builder()
                                .setUrl(update)
                                .setFilename("")
                                .build(getApplicationContext())
                                .start();
                        Toast.makeText(getApplicationContext(), "开始下载...", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "已经是最新的版本", Toast.LENGTH_LONG).show();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package info cannot be found, the check ends with no toast.
                    return;
                }
            }


        }
    }

    // 获取版本号
    public static synchronized int getVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The remaining ResultListener callbacks are empty; only onSuccessWithKey acts on a result.
     */
    @Override
    public void onSuccess2(String failingUrl) {

    }

    @Override
    public void onWarning(String failingUrl) {
    }

    @Override
    public void onLoginInvalid() {
    }

    @Override
    public void onFinish() {
    }

    private void requestExpect() {
        // Request body: the token from Myapp.getPushAlias() and type "1". Both callbacks ignore
        // the outcome.
        final HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultCloseServicePath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expectBean) {

            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
