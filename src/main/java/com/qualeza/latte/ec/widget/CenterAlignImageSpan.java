/*
 * ImageSpan that moves its drawable vertically by the alignment given at construction.
 * ALIGN_BOTTOM and ALIGN_BASELINE have their own offsets, and any other value, such as CENTRE,
 * centres the image on the text line. The drawable is held through a weak reference and fetched
 * again from getDrawable after it has been cleared.
 */
package com.qualeza.latte.ec.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class CenterAlignImageSpan extends ImageSpan {
    public static final int CENTRE = 2;

    private WeakReference<Drawable> mDrawableRef;

    public CenterAlignImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        int transY;
        if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = bottom - b.getBounds().bottom;
        } else if (mVerticalAlignment == ALIGN_BASELINE) {
            transY = 0 - paint.getFontMetricsInt().descent;
        } else {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // This is (y + descent) + (y + ascent), twice the middle of the text. Example: y 40,
            // ascent -30 and descent 8 give 58, so the midpoint is 29; a drawable with bottom 20
            // gets transY 19 and spans 19 to 39.
            int fontHeight = fm.descent + y + y + fm.ascent;
            transY = (fontHeight / 2) - (b.getBounds().bottom / 2);
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
