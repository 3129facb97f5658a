package com.galtenor.luyao.utils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes picked, cropped or photographed images to a JPEG file in the app's cache folder, ready
 * for upload.
 */
public class BitmapFileUtils {

    /**
     * Returns the new file, or null when it cannot be written.
     */
    public static File saveBitmap(Bitmap bitmap) {
        File file = new File(System.getProperty("java.io.tmpdir"), "img_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file;
        } catch (IOException e) {
            Log.e("BitmapFileUtils", "cannot write " + file, e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e("BitmapFileUtils", "cannot close " + file, e);
                }
            }
        }
    }

    public static File saveBitmapToFile(Bitmap bitmap) {
        return saveBitmap(bitmap);
    }

    public static File toFile(Bitmap bitmap) {
        return saveBitmap(bitmap);
    }
}
