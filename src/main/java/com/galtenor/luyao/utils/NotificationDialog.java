/*
 * Builds an AlertDialog whose message depends on the unread count. Its positive button opens the
 * system screen where this app's notifications are switched on. The count must be set before show
 * to appear in the message. b only calls show.
 */
package com.galtenor.luyao.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user to turn on the app's notifications and opens the system settings page for them.
 */
public class NotificationDialog {

    private final Context context;
    private int count;

    public NotificationDialog(Context context) {
        this.context = context;
    }

    /**
     * Number of unread messages to mention in the dialog; 0 (the default) mentions none.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void show() {
        // A count of 5 gives the message naming five unread messages. A count of 0 or less gives
        // the general text.
        String message = count > 0
                ? "您有" + count + "条未读消息，开启通知，新消息不再错过"
                : "开启通知，及时获取学长的回复和最新消息";
        new AlertDialog.Builder(context)
                .setTitle("开启通知")
                .setMessage(message)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openSettings();
                    }
                })
                .show();
    }

    public void b() {
        show();
    }

    private void openSettings() {
        Intent intent;
        // From API 26 there is a per-app notification settings screen, chosen by package name.
        // Older versions open the app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets startActivity work when context is not an Activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
