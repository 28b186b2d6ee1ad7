/*
 * Lets horizontal drags inside a pull-to-refresh layout reach its children instead of being taken
 * as a refresh. Each gesture is judged as it moves: once it counts as horizontal it is not
 * intercepted again until it ends, while other moves go to SwipeRefreshLayout's own handling.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startX;
    private float startY;
    /**
     * System distance in pixels a finger may move before it counts as a drag.
     */
    private final int mTouchSlop;
    private boolean mIsVpDragger;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                // A new gesture starts undecided.
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, later moves skip the parent's check, so a
                // refresh cannot start mid-swipe.
                if (mIsVpDragger) {
                    return false;
                }

                float endY = ev.getY();
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(endY - startY);
                // Horizontal when the sideways distance passes the slop and beats the vertical
                // one; with a slop of 16, moving 30 across and 10 down qualifies, while 30 across
                // and 40 down goes on to the refresh logic.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }

        // 其余情况交给SwipeRefreshLayout处理
        return super.onInterceptTouchEvent(ev);
    }

}
