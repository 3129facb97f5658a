package com.galtenor.luyao.mypage.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * toast弹框提示
 */
public class ToastUtil {
    /**
     * Global switch read by every show method. When it is false, each call returns without
     * creating a toast.
     */
    public static boolean enabled = true;
    private ViewGroup.LayoutParams layoutParams;

    /**
     * This class holds only static helpers. The constructor throws so that no instance can exist.
     */
    private ToastUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");

    }

    /**
     * 显示短提示
     *
     * @param context  传入当前Activity
     * @param charText 显示的内容
     */
    public static void showShort(Context context, CharSequence charText) {
        if (enabled)
            Toast.makeText(context, charText, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示短提示
     *
     * @param context    传入当前Activity
     * @param charSource 显示的id资源
     */
    public static void showShortRes(Context context, int charSource) {
        if (enabled)
            Toast.makeText(context, charSource, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示长提示
     *
     * @param context  传入当前Activity
     * @param charText 显示的内容
     */
    public static void showLong(Context context, CharSequence charText) {
        if (enabled)
            Toast.makeText(context, charText, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示长提示
     *
     * @param context    传入当前Activity
     * @param charSource 显示的id资源
     */
    public static void showLongRes(Context context, int charSource) {
        if (enabled)
            Toast.makeText(context, charSource, Toast.LENGTH_LONG).show();
    }


    /**
     * time goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG, not a length in milliseconds.
     */
    public static void show(Context context, CharSequence charText, int time) {
        if (enabled)
            Toast.makeText(context, charText, time).show();
    }

    /**
     * 显示时间可变的提示
     *
     * @param context    传入当前Activity
     * @param charSource 显示的id资源
     * @param time       显示时长
     */
    public static void showRes(Context context, int charSource, int time) {
        if (enabled)
            Toast.makeText(context, charSource, time).show();
    }
}
