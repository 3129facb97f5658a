/*
 * Formats a count of seconds as a zero-padded hh:mm:ss string.
 */
package com.galtenor.luyao.utils.audio;

/**
 * 时间格式化工具类
 */

public class TimeFormatter {

    /**
     * 将秒转换为时分秒形式,如700s,转换为 00:11:40
     * @param time 秒数
     * @return 时:分:秒 形式的字符串
     */
    public static String formatDuration(int time){
        int one = time,two = 0;
        if (time >= 60){
            two = time / 60;
            one = time % 60;
        }
        // From one hour up, the minutes are split into hours; e.g. 3725 s gives two 62 and one 5,
        // then three 1 and two 2, so 01:02:05.
        if (two >= 60){
            int three = two / 60;
            two = two % 60;
            return (three < 10 ? "0" + three : three) + ":" + (two < 10 ? "0" + two : two) + ":" + (one < 10 ? "0" + one : one);
        }
        return "00:" + (two < 10 ? "0" + two : two) + ":" + (one < 10 ? "0" + one : one);
    }

}
