package com.galtenor.luyao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

/**
 * Shares a page (questions, lessons, live classes, circles, articles) through the system share
 * sheet, which lists WeChat, QQ and the other installed apps that take text.
 */
public class ShareHelper {

    private static final int STORAGE_REQUEST_CODE = 0x5E;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * Asks for the storage permission when it is not yet granted. The text share itself does not
     * need it; the apps it hands over to may save or send pictures from shared storage.
     */
    public void requestPermissions(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        }
    }

    public void attach(Activity activity) {
        requestPermissions(activity);
    }

    public void init(Activity activity) {
        requestPermissions(activity);
    }

    public boolean isQqInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the share sheet with title as subject and "title, description, url" as text.
     * imageUrl, contentId and contentType (1 speech or live class, 2 lesson, 3 question) describe
     * the shared item; a text share carries neither picture nor ids.
     */
    public void share(Activity activity, String title, String url, String imageUrl, String description,
                       String contentId, String contentType) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(description)) {
            text.append(description).append('\n');
        }
        text.append(url);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, "分享到"));
    }
}
