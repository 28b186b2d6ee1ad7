// Stands in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize), which no registry serves.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

import me.jessyan.autosize.AutoSizeConfig;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** pt is the design unit: the screen is the design width in pt wide. */
    public static int pt2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().widthPixels
                / AutoSizeConfig.getInstance().getDesignWidthInDp() + 0.5f);
    }
}
