/*
 * A horizontal row of five star images. setSelectCount lights the first count stars and dims the
 * rest, and each star's click sets the count to its own position unless clicks are turned off.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five stars, the first count of them lit; a tap sets the count unless clicks are off.
 */
public class StarLayout extends LinearLayout {

    private static final int STARS = 5;
    private boolean mClickable = true;

    public StarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            final ImageView star = new ImageView(context);
            // A fresh final copy is made for each star so that its lambda keeps its own value,
            // from 1 to 5.
            final int count = i + 1;
            star.setOnClickListener(v -> {
                if (mClickable) {
                    setSelectCount(count);
                }
            });
            addView(star);
        }
        // Every star starts dimmed.
        setSelectCount(0);
    }

    /**
     * Stars with an index below count are lit. A count of 0 or less dims all of them, and 5 or
     * more lights all of them; for example, 3 lights the first three.
     */
    public void setSelectCount(int count) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    /**
     * This only turns taps off. setSelectCount can still change the stars from code.
     */
    public void setClick(boolean clickable) {
        mClickable = clickable;
    }
}
