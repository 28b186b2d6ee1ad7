/*
 * A replacement span that measures its text plus padding, paints a rounded rectangle the height of
 * the line in the background colour, and draws the text over it in the text colour. It sets the
 * shared paint back to its first colour when it is done.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Text drawn in its colour on a rounded background of another colour.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private final int mTextColor;
    private final int mBgColor;
    private final float mRadius;

    public RoundBackgroundColorSpan(Context context, int textColor, int bgColor) {
        mTextColor = textColor;
        mBgColor = bgColor;
        // This is two density-independent pixels in screen pixels, and it is used both as the
        // corner radius and as the side padding. At density 3 it is 6 pixels.
        mRadius = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the text plus the padding on both sides. fm is left alone, so the line's
        // height stays the same.
        return (int) (paint.measureText(text, start, end) + 2 * mRadius);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The caller's paint is shared with the rest of the text, so its colour is saved here and
        // set back at the end.
        final int color = paint.getColor();
        final float width = paint.measureText(text, start, end) + 2 * mRadius;
        paint.setColor(mBgColor);
        // The rectangle spans the line from top to bottom and has the width reported by getSize.
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), mRadius, mRadius, paint);
        paint.setColor(mTextColor);
        // The text starts one radius in from the left and sits on the line's baseline y.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
        paint.setColor(color);
    }
}
