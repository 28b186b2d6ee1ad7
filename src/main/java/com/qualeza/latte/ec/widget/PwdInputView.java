/*
 * Limits the field to at most six numeric password characters and replaces its drawing. onDraw
 * does not call the base class, so the typed text and the cursor never appear. Only six outlined
 * boxes across the width are drawn, with a filled dot in each box up to the number of characters
 * entered.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit payment password field drawn as six boxes with a dot for each digit typed.
 */
public class PwdInputView extends AppCompatEditText {

    private static final int LENGTH = 6;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 600-pixel-wide field gives 100-pixel boxes, each outlined 1 pixel in from its sides.
        // Each dot is centred at 50 within its box, with radius 12.5.
        final float box = getWidth() / (float) LENGTH;
        final int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            // The style is reset for every box because drawing a dot leaves the shared paint on
            // FILL.
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, getHeight() - 1, mPaint);
            if (i < typed) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, box / 8, mPaint);
            }
        }
    }
}
