package com.galtenor.luyao.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.galtenor.luyao.application.Myapp;

/**
 * Query parameters appended to the customer-service chat page (AppConfig.liveChatUrl), so the
 * page knows who is asking and from which app version.
 */
public class AppUtils {

    /**
     * Returns "?memberId=…&version=…&device=…". The member id is empty when nobody is logged in.
     */
    public static String getChatParams(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String memberId = Myapp.getMemberId();
        return "?memberId=" + Uri.encode(memberId == null ? "" : memberId)
                + "&version=" + Uri.encode(version == null ? "" : version)
                + "&device=" + Uri.encode(Build.MODEL);
    }

    public static String getUserParams(Context context) {
        return getChatParams(context);
    }

    public static String getUrlParams(Context context) {
        return getChatParams(context);
    }

    public static String getVersionCode(Context context) {
        return getChatParams(context);
    }
}
