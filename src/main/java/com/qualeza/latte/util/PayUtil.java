package com.qualeza.latte.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as text: rounded half up to a number of decimals.
 */
public class PayUtil {
    public static final int NUMBER_COUT = 2;

    public static String formatToNumber(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatToNumber(double value, int scale) {
        return formatToNumber(new BigDecimal(Double.toString(value)), scale);
    }

    public static String formatDotTwoPoint(double value) {
        return formatToNumber(value, 2);
    }
}
