// Stands in for bga-badgeview's BGABadgeIconTextView: a IconTextView with a badge at its top right.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.joanzapata.iconify.widget.IconTextView;

public class BGABadgeIconTextView extends IconTextView {
    private final BGABadgeViewHelper mBadge = new BGABadgeViewHelper(this);

    /**
     * attrs reach only super; bga-badgeview also reads the badge's colours, size and gravity from
     * them.
     */
    public BGABadgeIconTextView(Context context, AttributeSet attrs) {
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
