/*
 * Lays children out left to right, skipping GONE children, and wraps to a new row when the running
 * width passes the available width. onMeasure adds up row heights to get this view's height.
 * onLayout places each child using the size it was given in the measure pass, so onMeasure must
 * run first.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FlowLinearLayout extends LinearLayout {
    public FlowLinearLayout(Context context) {
        super(context);
    }

    public FlowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = this.getChildCount();
        int y = 0;
        int x = 0;
        int row = 1;
        int lineHeight = 0;

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }

            // measure(0, 0) passes UNSPECIFIED specs, so each child takes its natural size
            // whatever this view's width is.
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (childHeight > lineHeight) {
                // y grows to the tallest child in the row. With a max width of 100 and children 60
                // wide and 20 then 30 high, y goes from 20 to 30, then wraps to 60.
                y = this.getMeasuredY(y, row, lineHeight, childHeight);
                lineHeight = childHeight;
            }

            x += childWidth;
            if (x > maxWidth) {
                ++row;
                x = childWidth;
                y += childHeight;
                lineHeight = childHeight;
            }
        }

        int heightSize = y + (this.getPaddingTop() + this.getPaddingBottom());
        // The width always takes the spec's size, whatever its mode. Horizontal padding is not
        // counted in the wrap test.
        this.setMeasuredDimension(maxWidth, heightSize);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();
        int x = this.getPaddingLeft();
        int row = 1;
        int lineHeight = 0;

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (childHeight > lineHeight) {
                lineHeight = childHeight;
            }

            x += childWidth;
            // Wrapping compares against this view's own width less its right padding.
            if (x > r - l - this.getPaddingRight()) {
                x = this.getPaddingLeft() + childWidth;
                ++row;
            }

            // lineHeight is the tallest child seen so far and is never reset on a wrap, so every
            // row is placed using that same height.
            int y = this.getPaddingTop() + row * lineHeight;
            int rightX = x - childWidth;
            int bottomY = y - lineHeight;
            int leftX = x;
            int topY = y;
            // The arguments are left, top, right and bottom: rightX is the child's left edge and
            // leftX its right edge.
            child.layout(rightX, bottomY, leftX, topY);
        }

    }

    private int getMeasuredY(int y, int row, int lineHeight, int childHeight) {
        return row != 1 ? y - lineHeight + childHeight : childHeight;
    }
}
