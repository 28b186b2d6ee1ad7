/*
 * A ViewGroup that lays its first child out at the row's full width and puts the other children
 * after it, past the right edge. A horizontal drag scrolls the group between 0 and the menus'
 * total width. When the finger lifts, it jumps fully open if it is more than half open and shuts
 * otherwise. Touches go to the children until the finger has moved more than the touch slop from
 * the down point.
 */
package com.qualeza.latte.ui.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content and whose other children are menus laid out to its
 * right: a drag to the left reveals them, and on release it snaps open or shut.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * The system's distance a finger may move before a gesture counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shuts the menu. */
    public void resetStatus() {
        scrollTo(0, 0);
    }

    /**
     * The width the row can open by is the sum of the measured widths of every child after the
     * first.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // The content is measured against the parent's width spec. Each menu gets UNSPECIFIED,
            // so it takes its own natural width.
            measureChild(child, i == 0 ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row's width always comes from the spec's size, and its height from the tallest child
        // within the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // With a 1080-wide row and menus 200 and 150 wide, the menus sit at 1080 to 1280 and
            // 1280 to 1430, and menuWidth is 350.
            final int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down event resets the drag state and records where the finger started, and the
        // children still get the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            mDragging = true;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the gesture when no child took it.
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move to the left makes ev.getX() smaller, so the scroll grows and the menu
                // opens. The new value is held between 0 and menuWidth.
                final int x = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a menu width of 350, a scroll above 175 jumps fully open and anything else
                // shuts. scrollTo moves at once, with no animation.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
