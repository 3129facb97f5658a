/*
 * Application subclass that, only in the main process, takes TICManager.getInstance() and
 * initializes it with SdkConfig.sdkAppId at startup, then releases it when the app terminates.
 */
package com.galtenor.luyao.zhibo.tic.demo;

import android.app.Application;

import com.galtenor.luyao.zhibo.tic.core.TICManager;
import com.galtenor.luyao.zhibo.tic.core.internal.utils.ProcessChecker;

public class TICSDKDemoApp extends Application {
    private static final String logTag = "TICSDKDemoApp";
    /**
     * Stays null in other processes, so getTicManager() can return null and onTerminate checks
     * before calling release.
     */
    private TICManager ticManager;

    public TICSDKDemoApp() {
        super();
    }

    public TICManager getTicManager() {
        return ticManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (ProcessChecker.isMainProcess(this)) {
            // 创建并初始化SDK管理类
           ticManager =TICManager.getInstance();
            ticManager.init(this, SdkConfig.sdkAppId);
        }
    }

    @Override
    public void onTerminate() {
        if(ticManager != null) {
            ticManager.release();
        }
        super.onTerminate();
    }
}
