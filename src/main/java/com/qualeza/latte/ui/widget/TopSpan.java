/*
 * Replaces a span of text with the same characters drawn at a fixed pixel size and color, raised
 * within the line. Measuring and drawing both use a copy of the line's paint with only size and
 * color changed.
 */
package com.qualeza.latte.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class TopSpan extends ReplacementSpan {
    private float fontSizePx;
    private int color;
    public TopSpan(float fontSize, int color) {
        this.fontSizePx = fontSize;
        this.color = color;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence word = text.subSequence(start, end);

        return (int) getCustomTextPaint(paint).measureText(word.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence word = text.subSequence(start, end);
        Paint customTextPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt fmi = customTextPaint.getFontMetricsInt();
        // Baseline is y moved up by twice the gap between the text's middle and the line's middle;
        // top 0, bottom 60, y 45, ascent -20, descent 5 gives 45 - (75 - 60) = 30.
        canvas.drawText(word.toString(), x, y - ((y + fmi.descent + y + fmi.ascent) - (bottom + top)), customTextPaint);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(this.fontSizePx);
        paint.setColor(this.color);
        return paint;
    }
}
