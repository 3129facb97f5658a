package com.galtenor.luyao.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts reported with the download statistics.
 */
public class DeviceUtils {

    /**
     * e.g. "Android9".
     */
    public static String getSystemName() {
        return "Android" + Build.VERSION.RELEASE;
    }

    /**
     * e.g. "MI 8".
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * The ANDROID_ID of this device and app signing key.
     */
    public static String getDeviceIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
