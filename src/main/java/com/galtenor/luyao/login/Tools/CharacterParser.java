/*
 * Turns text into pinyin initials. Each non-ASCII char is encoded to GB2312, its two bytes become
 * one row-and-cell number, and firstLetter finds the letter band that holds it. getInstance shares
 * one lazily built parser, and toPinyin calls firstLetter for each char.
 */
package com.galtenor.luyao.login.Tools;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母，用于国籍列表的排序与检索。
 * 按 GB2312 一级汉字（区位码 1601–5589，按拼音排序）的分段表查首字母，例如 "中国" 得到 "zg"；
 * 非汉字原样保留，二级汉字与生僻字无法判定，也原样保留。
 */
public class CharacterParser {

    /** 各首字母在 GB2312 一级汉字中的起始区位码，与 LETTERS 一一对应，最后一项为一级汉字的结束边界。 */
    private static final int[] SECTION_STARTS = {
            1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590
    };
    /**
     * There are 23 letters against 24 starts, so SECTION_STARTS[i + 1] in firstLetter never runs
     * past the end.
     */
    private static final char[] LETTERS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'
    };

    private static CharacterParser instance;
    /**
     * Looked up once per instance, so encoding a char does not repeat the charset lookup.
     */
    private final Charset gb2312;

    public CharacterParser() {
        gb2312 = Charset.forName("GB2312");
    }

    /**
     * Synchronized, so first calls from several threads still build only one shared instance.
     */
    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 每个可识别的汉字换成其拼音首字母（小写），其余字符不变。
     */
    public String toPinyin(String text) {
        // Null gives an empty string rather than an exception.
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // ASCII below 0x80 is copied without encoding. A 0 from firstLetter also means c is
            // kept as it is.
            char letter = c < 0x80 ? 0 : firstLetter(c);
            sb.append(letter != 0 ? letter : c);
        }
        return sb.toString();
    }

    /** 一级汉字返回首字母，否则返回 0。 */
    private char firstLetter(char c) {
        byte[] bytes = String.valueOf(c).getBytes(gb2312);
        // A char that the charset cannot map, or that encodes to one byte, is not two bytes long
        // and yields 0.
        if (bytes.length != 2) {
            return 0;
        }
        // Each byte is read unsigned and less 160. Bytes 176 and 161 give (176 - 160) * 100 + (161
        // - 160) = 1601, which falls in [1601, 1637) and maps to 'a'.
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= SECTION_STARTS[i] && code < SECTION_STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        // Codes below 1601, or from 5590 up, match no band.
        return 0;
    }
}
