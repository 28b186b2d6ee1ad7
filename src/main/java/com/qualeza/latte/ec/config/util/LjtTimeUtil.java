/*
 * Turns a past instant into a short Chinese relative-time label: minutes, hours, days, months or
 * years ago, or the word for yesterday. formatStringToSepcial parses a text timestamp and passes
 * its epoch milliseconds to format. format measures the gap from the current clock and picks a
 * unit by fixed thresholds. The private toX helpers derive each unit by chained integer division,
 * so every count is truncated.
 */
package com.qualeza.latte.ec.config.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LjtTimeUtil {

    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    private static final long ONE_WEEK = 7 * ONE_DAY;


    /**
     * 获取当前时间
     *
     * @return
     */
    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * 将 yyyy-MM-dd HH:mm 格式的字符串转换成相对时间描述，解析失败返回空串
     *
     * @param dataString
     * @return
     */
    public static String formatStringToSepcial(String dataString) {
        // Stays empty unless both the parse and the formatting succeed, because any exception
        // thrown below, including one from a malformed or null string, is caught.
        String result = "";
        try {
            // A new formatter is made on each call, so no SimpleDateFormat state is shared between
            // callers.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = dataString;
            Date date = format.parse(dateStr);
            result = format(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String format(long date) {
        long overTimes = System.currentTimeMillis() - date;

        // Gaps under one minute read as one minute ago, and so does any future timestamp, since
        // its gap is negative.
        if (overTimes < ONE_MINUTE) {
            return "1" + ONE_MINUTE_AGO;
        } else if (overTimes < ONE_MINUTE * 45) {    //45分钟内
            long minutes = toMinutes(overTimes);
            return (minutes > 0 ? minutes : 1) + ONE_MINUTE_AGO;
        } else if (overTimes < ONE_DAY) {//24小时

            // From 45 to 59 minutes toHours gives 0, so the guard shows 1 hour.
            long hour = toHours(overTimes);
            return (hour > 0 ? hour : 1) + ONE_HOUR_AGO;
        } else if (overTimes < ONE_DAY * 2) {
            return "昨天";
        } else if (overTimes < ONE_DAY * 30) {
            long day = toDays(overTimes);
            return (day > 0 ? day : 1) + ONE_DAY_AGO;
        } else if (overTimes < ONE_DAY * 336) {//336天内
            // Months are 30-day blocks: 30 days gives 1 and 335 days gives 11.
            long months = toMonths(overTimes);
            return (months > 0 ? months : 1) + ONE_MONTH_AGO;
        } else {
            // At 336 days months is 11 and years is 0, so the guard shows 1 year; 730 days gives
            // 24 months, which is 2 years.
            long year = toYears(overTimes);
            return (year > 0 ? year : 1) + ONE_YEAR_AGO;

        }
    }

    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }

}
