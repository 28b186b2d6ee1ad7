/*
 * Draws a run of text over a rounded background rectangle that is one margin wider than the text
 * and placed one margin in from the span start. getSize reserves text width plus two margins,
 * which the rectangle fills exactly. draw centers the text in the rectangle both across and down.
 */
package com.qualeza.latte.ec.config.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    /**文字大小*/
    private int fontSize = -1;
    private int margin;
    /**文字颜色*/
    private int textColor;
    /**背景颜色*/
    private int bgColor;
    private int strokeColor;


    /**矩形边框半径*/
    private int radius;
    private int padding;
    private boolean isSp = true;

    public RadiusBackgroundSpan(int fontSize, int margin, int radius, int textColor, int bgColor) {
        this.fontSize = fontSize;
        this.margin = margin;
        this.radius = radius;
        this.textColor = textColor;
        this.bgColor = bgColor;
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
        rect.bottom = bottom - margin+10;
        rect.left = (int) (x + margin);
        // Only one margin is added here, so with margin 6 the box spans x + 6 to x + 12 +
        // textWidth, matching the 2 * margin reserved by getSize.
        rect.right = rect.left + textWidth + margin ;
        paint.setColor(bgColor);

        canvas.drawRoundRect(rect, radius, radius, paint);

        cusPaint.setColor(textColor);
        Paint.FontMetrics fm = cusPaint.getFontMetrics();
        // This is half the spare width plus the left offset. Margin 6 gives 3 + 6 = 9, leaving 3
        // px of box on each side of the text.
        int centerX = (int) ((rect.right - rect.left - textWidth) / 2) + margin;//注意这里加了上margin
        // Moves the glyph box's middle to the line's middle. Ascent -30, descent 8 and baseline 45
        // on a line from 0 to 60 give 4.
        int centerY = (int) ((fm.ascent + y + y + fm.descent) / 2 - (top + bottom) / 2);
        canvas.drawText(text, start, end, x + centerX, y - centerY, cusPaint);
    }

    /**
     * This scaled copy is shared by getSize and draw. A fontSize of -1 keeps the caller's text
     * size.
     */
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        if (fontSize != -1) {
            textPaint.setTextSize(isSp ? fontSize * textPaint.density : fontSize);
        }
        return textPaint;
    }
}
