/*
 * Reads the width in pixels, not dp, from the resources' current display metrics.
 */
package com.qualeza.latte.ec.config.util;

import android.content.Context;

/**
 * The screen's size.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
