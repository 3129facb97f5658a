/*
 * Walks both cache folder trees: getCacheSize sums file lengths through folderSize and turns the
 * total into text with formatSize and round, while clearCache empties the same folders with
 * deleteContents. A missing folder counts as zero bytes and is skipped when clearing.
 */
package com.galtenor.luyao.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external), for the settings screen.
 */
public class CacheUtils {

    /**
     * The total size as text, e.g. "0K", "356.25K", "12.5M".
     */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        // A null listing covers a missing folder, a plain file or a failed read, so the walk stops
        // there.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are emptied first because File.delete removes a directory only when it is
            // already empty.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Each unit step divides by 1024: 1,572,864 bytes is 1536 K, so it prints as 1.5M, while
        // 500 bytes prints as 0K.
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return round(kb) + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return round(mb) + "M";
        }
        return round(mb / 1024) + "G";
    }

    private static String round(double value) {
        // stripTrailingZeros drops padding after rounding to two places, so 12.50 prints as 12.5.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
