/*
 * Shrinks each page by its distance from the centre and pulls neighbours closer to match. The base
 * class places item i at i * getInterval(), then calls setItemViewProperty, which scales between 1
 * at the centre and MIN_SCALE at one interval or more.
 */
package com.qualeza.latte.ui.widget.viewpagerlayout;

import android.content.Context;
import android.view.View;

/**
 * Pages that shrink as they move away from the centre; itemSpace pixels lie between the centre
 * page and its shrunk neighbours.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.8f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(itemSpace);
    }

    @Override
    protected float getInterval() {
        // A neighbour at 0.8 loses 0.1 of its width per side, so the interval shrinks by that:
        // width 300, space 20 give 320 - 30 = 290, leaving a 20 gap.
        return super.getInterval() - mItemWidth * (1 - MIN_SCALE) / 2;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        final float interval = getInterval();
        // Offset 145 over interval 290 gives fraction 0.5 and scale 0.9; interval <= 0 (width and
        // space 0) keeps full size instead of dividing by zero.
        final float fraction = interval <= 0 ? 0 : Math.min(1f, Math.abs(targetOffset) / interval);
        final float scale = 1 - (1 - MIN_SCALE) * fraction;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
