// Stands in for bga-badgeview's BGABadgeLinearLayoutCompat: a LinearLayoutCompat with a badge at its top right.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

public class BGABadgeLinearLayoutCompat extends LinearLayoutCompat {
    private final BGABadgeViewHelper mBadge = new BGABadgeViewHelper(this);

    /**
     * attrs reach only super; bga-badgeview also reads the badge's colours, size and gravity from
     * them.
     */
    public BGABadgeLinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showCirclePointBadge() {
        mBadge.show(null);
    }

    public void showTextBadge(String text) {
        mBadge.show(text);
    }

    public void hiddenBadge() {
        mBadge.hidden();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        mBadge.draw(canvas);
    }
}
