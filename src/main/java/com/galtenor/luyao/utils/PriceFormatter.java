package com.galtenor.luyao.utils;

import java.math.BigDecimal;

/**
 * Prices and durations without needless decimals: 398.0 gives "398", 99.5 gives "99.5", 12.345
 * gives "12.35".
 */
public class PriceFormatter {

    public static String format(double value) {
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Android's stripTrailingZeros leaves a zero as it is ("0.00").
        return rounded.signum() == 0 ? "0" : rounded.stripTrailingZeros().toPlainString();
    }

    public static String formatPrice(double value) {
        return format(value);
    }
}
