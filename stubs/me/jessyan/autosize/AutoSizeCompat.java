// Stands in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize), which no registry serves.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * Sets the density so that the screen's width is the design width in dp, and in pt (layout
     * sizes in pt scale the same way).
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.widthPixels / AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (dm.density == density) {
            return;
        }
        dm.density = density;
        dm.xdpi = density * 72;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        dm.scaledDensity = density * resources.getConfiguration().fontScale;
    }
}
