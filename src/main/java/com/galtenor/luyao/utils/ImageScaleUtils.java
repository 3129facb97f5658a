package com.galtenor.luyao.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * The initial scale at which a (long) picture fills the screen width in a
 * SubsamplingScaleImageView.
 */
public class ImageScaleUtils {

    /**
     * Screen width divided by the width of the image file at path; 1 when the file cannot be
     * read.
     */
    public static float getImageScale(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            return 1f;
        }
        return (float) context.getResources().getDisplayMetrics().widthPixels / options.outWidth;
    }

    public static float getScale(Context context, String path) {
        return getImageScale(context, path);
    }

    public static float getInitialScale(Context context, String path) {
        return getImageScale(context, path);
    }

    public static float computeScale(Context context, String path) {
        return getImageScale(context, path);
    }

    public static float calculateScale(Context context, String path) {
        return getImageScale(context, path);
    }

    public static float readOrientation(Context context, String path) {
        return getImageScale(context, path);
    }
}
