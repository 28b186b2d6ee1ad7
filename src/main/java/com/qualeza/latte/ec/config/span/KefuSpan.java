/*
 * Draws a run of text as a badge: a rounded rectangle in a background color, optionally edged with
 * a one-pixel border, with the text centered inside in its own color and size. getSize and draw
 * both measure with the same scaled copy of the paint, so they agree on the text width.
 */
package com.qualeza.latte.ec.config.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class KefuSpan extends ReplacementSpan {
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
    private int bgAlpha = -1;
    /**矩形边框半径*/
    private int radius;
    private int padding;
    private boolean isSp = true;

    public KefuSpan(int fontSize, int margin, int radius, int textColor, int bgColor) {
        this.fontSize = fontSize;
        this.margin = margin;
        this.radius = radius;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public KefuSpan(int fontSize, int margin, int radius, int textColor, int bgColor,int bgAlpha,int strokeColor) {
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

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint cusPaint = getCustomTextPaint(paint);
        int textWidth = (int) cusPaint.measureText(text, start, end);
        RectF rect = new RectF();//背景矩形
        // The box is inset from the line by margin plus 2 px at the top and margin plus 6 px at
        // the bottom.
        rect.top = top + margin + 2;
        rect.bottom = bottom - margin-6;
        rect.left = (int) (x + margin);
        rect.right = rect.left + textWidth + margin * 2;
        // This recolors the paint passed in, not a copy. cusPaint was copied before this, so it
        // keeps the original color until it is set to textColor.
        paint.setColor(bgColor);

        // With the five-argument constructor bgAlpha is -1, so the color's own alpha is kept.
        if(bgAlpha >= 0){
            paint.setAlpha(bgAlpha);
        }


        canvas.drawRoundRect(rect, radius, radius, paint);

        // Zero means no border, which is what the five-argument constructor leaves. The border is
        // stroked over the fill at full opacity.
        if (strokeColor!=0){

            //设置边框
            paint.setColor(strokeColor);
            //设置画笔宽度
            paint.setStrokeWidth(1);
            paint.setAlpha(255);
            //设置画笔模式为描边
            paint.setStyle(Paint.Style.STROKE);
            //设置边框
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        cusPaint.setColor(textColor);
        Paint.FontMetrics fm = cusPaint.getFontMetrics();
        // The sum reduces to 2 * margin, so the text starts one margin inside rect.left and sits
        // centered in the box; margin 4 gives 8.
        int centerX = (int) ((rect.right - rect.left + margin*2 - textWidth) / 2);//注意这里加了上margin
        // Offset from the line's middle to the glyph box's middle. With top 0, bottom 60, baseline
        // 45, ascent -30 and descent 8, it is 34 - 30 = 4, so the baseline moves up to 41.
        int centerY = (int) ((fm.ascent + y + y + fm.descent) / 2 - (top + bottom) / 2);
        canvas.drawText(text, start, end, x + centerX, y - centerY, cusPaint);
    }

    /**
     * Works on a copy so the caller's paint keeps its size. A fontSize of -1 keeps the source
     * size; any other value is multiplied by the paint's density.
     */
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        if (fontSize != -1) {
            textPaint.setTextSize(isSp ? fontSize * textPaint.density : fontSize);
        }
        return textPaint;
    }
}
