/*
 * A plain FrameLayout; the two-argument constructor is the one used when it is inflated from XML.
 */
package com.qualeza.latte.ui.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pull-to-refresh header a layout places above its list.
 */
public class LottieHeader extends FrameLayout {

    public LottieHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
