package com.galtenor.luyao.zhibo.tic.core.internal.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Tells whether the calling process is the app's main process (named after the package), so that
 * an Application creates the SDKs only once and not again in its service processes.
 */
public class ProcessChecker {

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        // Our own process is not listed: nothing tells it apart, so treat it as the main one.
        return true;
    }
}
