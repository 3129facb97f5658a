/*
 * Keeps one process-wide list of open activities so they can be finished in one call. Each added
 * activity gets its own lifecycle callback, which drops it from the list and unregisters itself
 * when that activity is destroyed. exit finishes whatever is still listed and then empties the
 * list.
 */
package com.galtenor.luyao.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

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

    /**
     * Synchronized, so two threads making the first call cannot each create an instance.
     */
    public static synchronized SysApplication getInstance() {
        if (instance == null) {
            instance = new SysApplication();
        }
        return instance;
    }

    public void addActivity(final Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
            final Application app = activity.getApplication();
            // The callback is told about every activity in the app; the identity check below
            // limits it to the one added here.
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        activities.remove(activity);
                        app.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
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
        // Callbacks for the cleared activities stay registered until each activity is destroyed;
        // remove then finds nothing, and the callback just unregisters.
        activities.clear();
    }

    public void closeActivities() {
        exit();
    }

    public void clearActivities() {
        exit();
    }
}
