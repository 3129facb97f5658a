package com.galtenor.luyao.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a name field by width rather than character count: a Chinese (any non-ASCII) character
 * counts 2 and an ASCII character 1, so a limit of 20 takes 10 Chinese or 20 Latin characters.
 */
public class LengthInputFilter implements InputFilter {

    private final int maxLength;

    public LengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Width left once the replaced part of dest is taken out.
        int room = maxLength - (width(dest, 0, dest.length()) - width(dest, dstart, dend));
        int keep = start;
        while (keep < end) {
            int w = width(source, keep, keep + 1);
            if (w > room) {
                break;
            }
            room -= w;
            keep++;
        }
        if (keep == end) {
            return null; // everything fits
        }
        return source.subSequence(start, keep);
    }

    private static int width(CharSequence text, int start, int end) {
        int width = 0;
        for (int i = start; i < end; i++) {
            width += text.charAt(i) < 128 ? 1 : 2;
        }
        return width;
    }
}
