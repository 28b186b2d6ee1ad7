/*
 * Keeps the app bar from being left half open or half closed after a fast list fling, by stopping
 * its own running fling and by ignoring nested scroll deltas while a fling is under way.
 * onNestedPreScroll records the latest scroll direction in isPositive and sets isFlinging when a
 * non-touch scroll arrives. The next onInterceptTouchEvent turns isFlinging into
 * shouldBlockNestedScroll, which makes onNestedPreScroll and onNestedScroll skip the superclass,
 * and onStopNestedScroll clears both flags. onNestedFling corrects the velocity sign from
 * isPositive and decides, for RecyclerView targets, whether the fling counts as consumed. Stopping
 * the bar's fling reads private fields of a superclass through reflection.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.AppUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 自定义behavior用来解决快速滑动recyclerview，appbar无法完全收缩可展开的问题
 */
public class AppBarFlingBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "CustomAppbarLayoutBehavior";
    /**
     * 子控件fling的阈值
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    /**
     * Type value 1 is the nested-scrolling API's non-touch type, which a fling of the scrolling
     * child produces.
     */
    private static final int TYPE_FLING = 1;
    /**
     * 是否发生fling
     */
    private boolean isFlinging;
    /**
     * 手指向下滑动的fling，fling事件只会发生1次，而move事件会发生多次
     */
    private boolean isPositive;
    /**
     * 是否阻止嵌套滑动:AppBarLayout.Behavior
     */
    private boolean shouldBlockNestedScroll;

    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior when
     * it is named in a layout attribute.
     */
    public AppBarFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Reset on every intercepted event, so blocking holds only while a fling recorded by
        // onNestedPreScroll is still running and has not been ended by onStopNestedScroll.
        shouldBlockNestedScroll = false;

        if (isFlinging) {
            shouldBlockNestedScroll = true;
        }

        LinearLayoutCompat linearIndicator = child.findViewById(R.id.layoutMagicIndicator);
        MagicIndicator magicIndicator = linearIndicator.findViewById(R.id.magicIndicator);

        if (magicIndicator != null) {
            Rect rect = new Rect(0, 0, AppUtil.getWidth(parent.getContext()), AppUtil.getHeight(parent.getContext()));
            int[] mTempLoc = new int[2];
            mTempLoc[1] += (int) child.getY();

            magicIndicator.getLocationInWindow(mTempLoc);
            // getLocalVisibleRect returns whether any part of the indicator is on screen; while it
            // is, a drag callback is installed that refuses direct drags on the app bar, so the
            // bar then moves only through nested scrolls.
            boolean isVisible = magicIndicator.getLocalVisibleRect(rect);
            if (isVisible) {
                setDragCallback(new DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            }

        }

        // A new finger-down stops a running app-bar fling, so the bar stays where the touch caught
        // it instead of continuing to slide.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }


    /**
     * Looks for the runnable field as mFlingRunnable two superclasses up, then as flingRunnable
     * three levels up; if neither exists the second NoSuchFieldException goes to the caller.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        Field field = null;
        try {
            field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            field = this.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
        return field;
    }

    /**
     * Same two-step lookup as the runnable field, for mScroller two levels up or scroller three
     * levels up.
     */
    private Field getScrollerField() throws NoSuchFieldException {
        Field field = null;
        try {
            field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            field = this.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
        return field;
    }

    /**
     * Removes the pending fling runnable from the view's queue, clears the field, and aborts the
     * OverScroller if it is still moving, so the offset stays where it is. Lookup or access
     * failures only print a stack trace, and the fling is then left running.
     */
    private void stopAppbarLayoutFling(@NonNull AppBarLayout appBarLayout) {
        try {
            Field mFlingRunnableField = getFlingRunnableField();
            Field mScrollerField = getScrollerField();
            mFlingRunnableField.setAccessible(true);
            mScrollerField.setAccessible(true);

            Runnable mFlingRunnable = (Runnable) mFlingRunnableField.get(this);
            OverScroller mScroller = (OverScroller) mScrollerField.get(this);
            if (mFlingRunnable != null) {
                appBarLayout.removeCallbacks(mFlingRunnable);
                mFlingRunnableField.set(this, null);
            }
            if (mScroller != null && !mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * 监听嵌套滑动开始事件回调
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Stopping the bar's own fling first keeps it from fighting the new scroll that the child
        // is starting.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * 判断是否发生fling事件
     *
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Overwritten on every pre-scroll, so it holds the direction of the most recent one;
        // onNestedFling reads it.
        isPositive = dy > 0;
        if (type == TYPE_FLING) {
            isFlinging = true;
        }
        // When blocked, consumed is left untouched, so the child keeps the whole delta and the app
        // bar does not move.
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    /**
     * 未阻止嵌套滑动时交给父类处理
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    /**
     * 监听嵌套滑动结束事件回调
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // Both flags are cleared only after the superclass has handled the stop, so the next
        // gesture starts unblocked.
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }

    /**
     * 是否允许fling
     */
    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // 向下滑动时velocityY为正值，向上滑动时，速度稍小些velocityY也存在为正值的情况
        // 需要根据velocityY正/负值，即在down/up时，以及其中某一子view的位置共同来判断
        if (velocityY > 0 && !isPositive || velocityY < 0 && isPositive) {
            // Example: velocityY 800 while the last dy was -5 (isPositive false) becomes -800. A
            // velocity of exactly 0 is never flipped.
            velocityY = velocityY * -1;
        }
        // 当我们的子view被触摸，且fling方向是向上（velocityY为负值）时，我们要判断哪些子view可以fling
        // 这里是在我们的appbar要处于关闭或关闭的过程中，我们需要对具体的子view处理
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Example: if the first attached row is adapter position 5, that is above the
            // threshold of 3, so the fling is passed on as consumed. At position 2 it is passed on
            // as not consumed.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
