/*
 * Formats money amounts as fixed-decimal strings with half-up rounding.
 */
package com.qualeza.latte.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as text.
 */
public class PayUtil {

    /** The decimal places amounts show with. */
    public static final int NUMBER_COUT = 2;

    /** The amount rounded half up to the given places, e.g. 9.9 and 2 give "9.90". */
    public static String formatToNumber(double number, int places) {
        // valueOf goes through the double's shortest decimal text, so 2.675 rounds to 2.68; NaN
        // and infinities throw NumberFormatException.
        return BigDecimal.valueOf(number).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    /** Text that is not a number gives "". */
    public static String formatToNumber(String number, int places) {
        try {
            // "NaN" and "Infinity" parse, but formatting them throws NumberFormatException inside
            // this same try, so they also give ""; null is caught here too.
            return formatToNumber(Double.parseDouble(number), places);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    public static String formatDotTwoPoint(double number) {
        return formatToNumber(number, 2);
    }
}
