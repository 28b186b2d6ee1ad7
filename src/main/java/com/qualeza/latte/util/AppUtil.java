package com.qualeza.latte.util;

import android.content.Context;

/**
 * The screen's size in pixels.
 */
public class AppUtil {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
