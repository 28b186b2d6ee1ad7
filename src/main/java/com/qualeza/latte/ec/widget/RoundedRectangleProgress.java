/*
 * Draws the full width as a pale rounded track, then the same rounded rectangle in red, cut off at
 * progress percent, then the label in white near the left end. Setting either value only stores it
 * and requests a redraw.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded bar filled to a percentage, with a label drawn on it.
 */
public class RoundedRectangleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private String text = "";

    public RoundedRectangleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Percent, 0 to 100. */
    public void setProgress(float progress) {
        // Clamped like a percentage, so 120 fills the bar and -1 leaves it empty.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#FDDCD9"));
        canvas.drawRoundRect(rect, r, r, paint);
        // At 300 by 40, r is 20 and progress 50 ends the red bar at 150. The label is 28 high,
        // with its baseline at 30 and its start at x 20.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(Color.parseColor("#D8170A"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getHeight() * 0.7f);
        canvas.drawText(text, r, getHeight() * 0.75f, paint);
    }
}
