// Stands in for hongyangAndroid's flowlayout (com.zhy, not served): children laid out left to
// right, wrapping onto a new line when the next one does not fit; past the most lines set, the
// rest are not shown.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines always start at the left padding: flowlayout's tag_gravity (centre, right) and
 * right-to-left layouts are not applied here, unlike the library's FlowLayout.
 */
public class FlowLayout extends ViewGroup {

    private int mMaxLine = -1;
    // Each measured line's tag count and height.
    private final List<Integer> mLineCounts = new ArrayList<>();
    private final List<Integer> mLineHeights = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0, count = 0;
        mLineCounts.clear();
        mLineHeights.clear();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            final int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            final int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (bounded && lineWidth + w > max && lineWidth > 0) {
                addLine(count, lineHeight);
                width = Math.max(width, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
                count = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            count++;
        }
        if (count > 0) {
            addLine(count, lineHeight);
        }
        for (int i = 0; i < mLineHeights.size() && (mMaxLine < 0 || i < mMaxLine); i++) {
            height += mLineHeights.get(i);
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int max = getWidth() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            final int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            final int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > max && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
                line++;
            }
            if (mMaxLine >= 0 && line >= mMaxLine) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private void addLine(int count, int height) {
        mLineCounts.add(count);
        mLineHeights.add(height);
    }

    /** The most lines shown; -1 for no limit. */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        requestLayout();
    }

    /** The lines all tags take, as last measured. */
    public int getTotalLine() {
        return mLineCounts.size();
    }

    /** The tags on lines 1 through line, as last measured. */
    public int getTotalByLine(int line) {
        int total = 0;
        for (int i = 0; i < line && i < mLineCounts.size(); i++) {
            total += mLineCounts.get(i);
        }
        return total;
    }

    /** Each line's height, as last measured. */
    public List<Integer> getLineHeight() {
        return mLineHeights;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
