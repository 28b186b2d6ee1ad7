/*
 * Draws a run of text over a rounded background rectangle and centers the text across and down.
 * The rectangle starts at the line top and can reach below the line bottom. getSize and draw share
 * one scaled copy of the paint, so the reserved space and the drawn width come from the same
 * measurement. The seven-argument constructor also stores an alpha and a border color.
 */
package com.qualeza.latte.ec.config.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class MineOrderSpan extends ReplacementSpan {
    /**文字大小*/
    private int fontSize = -1;
    private int margin;
    /**文字颜色*/
    private int textColor;
    /**背景颜色*/
    private int bgColor;
    /**边框颜色*/
    private int strokeColor;
    /**背景透明度*/
    private int bgAlpha;
    /**矩形边框半径*/
    private int radius;
    private int padding;
    private boolean isSp = true;

    public MineOrderSpan(int fontSize, int margin, int radius, int textColor, int bgColor) {
        this.fontSize = fontSize;
        this.margin = margin;
        this.radius = radius;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public MineOrderSpan(int fontSize, int margin, int radius, int textColor, int bgColor, int bgAlpha, int strokeColor) {
        this.fontSize = fontSize;
        this.margin = margin;
        this.radius = radius;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.strokeColor = strokeColor;
        this.bgAlpha = bgAlpha;
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        //这里返回背景的长度，用字的长度 + marginLeft + marginRight
        float measureText = getCustomTextPaint(paint).measureText(text, start, end);
        return (int) measureText + margin * 2;
    }

    /**
     *  @param canvas 画布
     *  @param text 所有文字串
     *  @param start Span起始下标
     *  @param end Span结束下标
     *  @param x 文字起始位置横坐标数值
     *  @param top 当前行最顶端的坐标数值
     *  @param y 文字基线 基准4线的baseline所在纵坐标数值(并非文字所占区域的最底端数值)
     *  @param bottom 当前行最底端的坐标数值
     *  @param paint 画笔
     *
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint cusPaint = getCustomTextPaint(paint);
        int textWidth = (int) cusPaint.measureText(text, start, end);
        RectF rect = new RectF();//背景矩形
        rect.top = top;
        // The bottom moves down by 10 - margin, so bottom 60 with margin 4 gives 66, below the
        // line.
        rect.bottom = bottom - margin+10;
        rect.left = (int) (x + margin);
        rect.right = rect.left + textWidth + margin * 2;
        // Only the passed paint gets the background color. cusPaint, copied before this, is
        // recolored on its own for the text.
        paint.setColor(bgColor);

        canvas.drawRoundRect(rect, radius, radius, paint);

        cusPaint.setColor(textColor);
        Paint.FontMetrics fm = cusPaint.getFontMetrics();
        // This reduces to 2 * margin, which puts the text one margin inside the box's left edge
        // and centers it across the box's width.
        int centerX = (int) ((rect.right - rect.left + margin*2 - textWidth) / 2);//注意这里加了上margin
        // Shifts the glyph box's middle onto the line's middle. Top 0, bottom 60, baseline 45,
        // ascent -30 and descent 8 give 34 - 30 = 4, so the text is drawn at 41.
        int centerY = (int) ((fm.ascent + y + y + fm.descent) / 2 - (top + bottom) / 2);
        canvas.drawText(text, start, end, x + centerX, y - centerY, cusPaint);
    }

    /**
     * Copies the paint so the caller's size stays. A fontSize other than -1 is scaled by the
     * paint's density.
     */
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        if (fontSize != -1) {
            textPaint.setTextSize(isSp ? fontSize * textPaint.density : fontSize);
        }
        return textPaint;
    }
}
