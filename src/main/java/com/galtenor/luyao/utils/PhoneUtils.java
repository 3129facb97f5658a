package com.galtenor.luyao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Phone number checks and the date helpers used beside them.
 */
public class PhoneUtils {

    // Mainland mobile numbers: 11 digits starting 13 to 19.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static boolean isMobileNumber(CharSequence number) {
        return number != null && MOBILE.matcher(number.toString().trim()).matches();
    }

    public static boolean isPhoneNumber(CharSequence number) {
        return isMobileNumber(number);
    }

    public static boolean isValidPhone(CharSequence number) {
        return isMobileNumber(number);
    }

    /**
     * Milliseconds of date read with pattern; 0 when it is missing or does not match.
     */
    public static long getTimeMillis(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "2019-05-01 14:30:00" becomes "2019-05-01 14:30". Text in any other form is returned as it
     * is.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
