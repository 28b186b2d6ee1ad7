/*
 * Reads the display metrics of the context's resources to get the screen size in pixels and to
 * convert pixels to dp.
 */
package com.qualeza.latte.util;

import android.content.Context;

/**
 * The screen's size and unit conversion.
 */
public class AppUtil {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before the cast rounds to the nearest value: 101 px at density 3 is 33.67,
        // plus 0.5 gives 34.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
