// Stands in for bga-badgeview's badge helper: keeps and draws a view's badge (a dot or a text pill) at its top right.
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

class BGABadgeViewHelper {
    private final View mView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp;
    private boolean mShow;
    private String mText;

    BGABadgeViewHelper(View view) {
        mView = view;
        mDp = view.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, view.getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    void show(String text) {
        mShow = true;
        mText = text;
        mView.invalidate();
    }

    void hidden() {
        mShow = false;
        mView.invalidate();
    }

    void draw(Canvas canvas) {
        if (!mShow) {
            return;
        }
        float right = mView.getWidth() - 2 * mDp;
        float top = 2 * mDp;
        // Colours, sizes and place are fixed here, and the badge cannot be dragged. bga-badgeview
        // takes these from setters and XML attributes and lets a badge be dragged away.
        mPaint.setColor(Color.RED);
        if (mText == null) {
            float r = 4 * mDp;
            canvas.drawCircle(right - r, top + r, r, mPaint);
            return;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float pad = 3 * mDp;
        float h = fm.descent - fm.ascent + 2 * pad;
        float w = Math.max(h, mPaint.measureText(mText) + 2 * pad);
        RectF box = new RectF(right - w, top, right, top + h);
        canvas.drawRoundRect(box, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(mText, box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
