package com.galtenor.luyao.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录、注册流程中打开的页面。登录或注册成功后一次关闭它们。
 */
public class SysApplication {
    private static SysApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    private SysApplication() {
    }

    public static synchronized SysApplication getInstance() {
        if (instance == null) {
            instance = new SysApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 关闭登记过的全部页面并清空列表。
     */
    public void exit() {
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void closeActivities() {
        exit();
    }

    public void clearActivities() {
        exit();
    }
}
