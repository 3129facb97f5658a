package com.galtenor.luyao.utils;

import android.app.Activity;
import android.view.View;

/**
 * The share used from popups and list rows; it shares like {@link ShareHelper}. The anchor view
 * is the clicked row or popup; the system share sheet does not need it.
 */
public class ShareHelper2 {

    private final ShareHelper helper = new ShareHelper();

    public void requestPermissions(Activity activity) {
        helper.requestPermissions(activity);
    }

    public void share(Activity activity, String title, String url, String imageUrl, String description,
                       String contentId, String contentType, View anchor) {
        helper.share(activity, title, url, imageUrl, description, contentId, contentType);
    }
}
