// Stands in for SmartRefreshLayout 1.x: holds one content view; pulling it down past the header's
// height (or autoRefresh(), after 400 ms when not yet on the window) brings the spinner down and,
// once it is there, calls the OnRefreshListener (autoRefreshAnimationOnly() only brings it down);
// it shows until finishRefresh(), which while it still comes down sends it back up without the
// call, as leaving the window does.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private final ProgressBar mHeader;
    private float mMaxDragRate = 2f;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private ValueAnimator mAnim;
    private OnRefreshListener mListener;
    private float mDownY;
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A plain ProgressBar; the library draws its default header unless one is set.
        mHeader = new ProgressBar(context);
        int size = (int) (32 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (mHeaderHeight - size) / 2;
        addView(mHeader, lp);
        setOffset(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    /** Farthest pull, as a multiple of the header's height. */
    public void setHeaderMaxDragRate(float rate) {
        mMaxDragRate = rate;
    }

    /** Brings the header down, then calls the listener; false when refresh is off or already running. */
    public boolean autoRefresh() {
        if (mRefreshing || !mEnableRefresh) {
            return false;
        }
        startRefresh(isAttachedToWindow() ? 0 : 400);
        return true;
    }

    /** Brings the header down as autoRefresh() does, without calling the listener. */
    public boolean autoRefreshAnimationOnly() {
        if (mRefreshing || !mEnableRefresh) {
            return false;
        }
        mRefreshing = true;
        animateOffset(mHeaderHeight, isAttachedToWindow() ? 0 : 400);
        return true;
    }

    @Override
    public void finishRefresh() {
        // The header goes up at once; the library's finishRefresh() keeps it up at least 300 ms
        // from when the refresh opened.
        if (mRefreshing) {
            mRefreshing = false;
            animateOffset(0, 0);
        }
    }

    /** The plain header shows no outcome, so a failed refresh ends like a good one. */
    public void finishRefresh(boolean success) {
        finishRefresh();
    }

    private void startRefresh(long delay) {
        mRefreshing = true;
        animateOffset(mHeaderHeight, delay).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mRefreshing && mListener != null) {
                    mListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private ValueAnimator animateOffset(float to, long delay) {
        if (mAnim != null) {
            mAnim.cancel();
        }
        mAnim = ValueAnimator.ofFloat(mOffset, to);
        mAnim.setStartDelay(delay);
        // 250 ms in this stub; the library's rebound duration defaults to 300 ms.
        mAnim.setDuration(250);
        mAnim.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        mAnim.start();
        return mAnim;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mRefreshing = false;
        if (mAnim != null) {
            mAnim.cancel();
        }
        setOffset(0);
    }

    /** Moves the content down by offset, with the header just above it. */
    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(child == mHeader ? offset - mHeaderHeight : offset);
        }
    }

    private boolean canPull() {
        return isEnabled() && mEnableRefresh && !mRefreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return ev.getY() - mDownY > mTouchSlop && !canScrollUp(this, ev.getX(), ev.getY());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, up to the max drag rate.
                float drag = (ev.getY() - mDownY - mTouchSlop) / 2;
                // The pull follows the finger linearly here, where the library damps it along a
                // curve.
                setOffset(Math.max(0, Math.min(drag, mHeaderHeight * mMaxDragRate)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOffset >= mHeaderHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh(0);
                } else {
                    animateOffset(0, 0);
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether the view under (x, y), or any view below it there, can still scroll up. */
    private boolean canScrollUp(View view, float x, float y) {
        if (view != this && view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child != mHeader && child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight() && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
