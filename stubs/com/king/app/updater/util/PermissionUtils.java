// Stand-in for king AppUpdater 1.0.x (com.king.app.updater.util.PermissionUtils): asks for the
// storage permissions unless they are granted already.
package com.king.app.updater.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public enum PermissionUtils {
    INSTANCE;

    /** True if reading and writing storage are granted; otherwise requests them with requestCode. */
    public boolean verifyReadAndWritePermissions(Activity activity, int requestCode) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
