package com.galtenor.luyao.utils;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread-count badge on the launcher icon.
 */
public class BadgeUtils {

    /**
     * Clears the badge on the app's launcher icon (launcherIcon names that icon, e.g.
     * R.mipmap.ic_launcher). Launchers that count notifications clear it when the app's
     * notifications go; Samsung-style launchers are sent a count of 0.
     */
    public static void setBadgeCount(Context context, int launcherIcon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            return;
        }
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badge.putExtra("badge_count", 0);
        badge.putExtra("badge_count_package_name", launcher.getPackageName());
        badge.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(badge);
    }
}
