/*
 * Converts between dates and text with SimpleDateFormat in the default locale, and gives the
 * current time in milliseconds.
 */
package com.qualeza.latte.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The time now, and dates to and from text in a pattern.
 */
public class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String date2String(Date date, String pattern) {
        // A new formatter is made per call, since SimpleDateFormat is not safe to share between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Null when the text does not fit the pattern. */
    public static Date string2Date(String time, String pattern) {
        try {
            // parse reads from the start of the text and ignores anything after the match.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
