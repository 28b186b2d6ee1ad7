/*
 * Converts points to pixels as pt × xdpi / 72; at an xdpi of 144, 10 pt gives 20 px.
 */
package com.qualeza.latte.ec;

import android.content.Context;

public class Pt2px {

    public static float pt2px(Context context, int pt) {
        float scale = context.getResources().getDisplayMetrics().xdpi;
        return pt * (scale * (1.0f / 72));
    }


}
