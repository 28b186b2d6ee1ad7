/*
 * Combines snapping and timed paging for a ViewPagerLayoutManager list. attachToRecyclerView
 * stores the list and calls start, which clears any pending tick and posts mAutoPlay on a
 * main-thread handler. Each run scrolls one step through ScrollHelper and posts itself again, so
 * playing goes on until pause, setCanAutoPlay(false) or detaching. Snapping uses findSnapView and
 * calculateDistanceToFinalSnap, which both read the manager's current position and offset.
 */
package com.qualeza.latte.ui.widget.viewpagerlayout;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a ViewPagerLayoutManager list to the item nearest the centre and, while playing, moves on
 * one item every timeInterval ms (after the last item it goes back to the first).
 */
public class AutoPlaySnapHelper extends SnapHelper {

    /** Plays toward the previous item; any other direction plays toward the next one. */
    public static final int LEFT = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mDirection;
    private int mTimeInterval;
    private boolean mCanAutoPlay;
    private RecyclerView mRecyclerView;

    /**
     * Stops without reposting when no list is attached or its manager is another type, which ends
     * the loop. With one item or none it scrolls nothing but keeps polling, so items added later
     * start playing.
     */
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof ViewPagerLayoutManager)) {
                return;
            }
            final ViewPagerLayoutManager manager = (ViewPagerLayoutManager) mRecyclerView.getLayoutManager();
            final int count = manager.getItemCount();
            if (count > 1) {
                // Adding count - 1 under % count steps back one without going negative. With 5
                // items at position 0, LEFT gives (0 + 4) % 5 = 4, while any other direction at
                // position 4 gives (4 + 1) % 5 = 0.
                final int step = mDirection == LEFT ? count - 1 : 1;
                ScrollHelper.smoothScrollToPosition(mRecyclerView, manager, (manager.getCurrentPosition() + step) % count);
            }
            // mTimeInterval is read on every run, so setTimeInterval takes effect from the next
            // reposting without a restart.
            mHandler.postDelayed(this, mTimeInterval);
        }
    };

    public AutoPlaySnapHelper(int timeInterval, int direction, boolean canAutoPlay) {
        this.mTimeInterval = timeInterval;
        this.mDirection = direction;
        this.mCanAutoPlay = canAutoPlay;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        start();
    }

    public void setCanAutoPlay(boolean canAutoPlay) {
        this.mCanAutoPlay = canAutoPlay;
        start();
    }

    public void setTimeInterval(int timeInterval) {
        this.mTimeInterval = timeInterval;
    }

    /**
     * (Re)starts playing when playing is allowed and a list is attached.
     */
    public void start() {
        // Removing first keeps at most one mAutoPlay queued even when start is called repeatedly.
        pause();
        if (mCanAutoPlay && mRecyclerView != null) {
            mHandler.postDelayed(mAutoPlay, mTimeInterval);
        }
    }

    public void pause() {
        mHandler.removeCallbacks(mAutoPlay);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        final int[] out = new int[2];
        if (layoutManager instanceof ViewPagerLayoutManager) {
            final ViewPagerLayoutManager manager = (ViewPagerLayoutManager) layoutManager;
            // Only the x distance is filled; y stays 0 because the row scrolls only horizontally.
            out[0] = manager.getOffsetToPosition(manager.getLayoutPositionOfView(targetView));
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof ViewPagerLayoutManager) {
            return layoutManager.findViewByPosition(((ViewPagerLayoutManager) layoutManager).getCurrentPosition());
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // NO_POSITION makes SnapHelper leave a fling to run as it would; once scrolling stops it
        // snaps to findSnapView's view using calculateDistanceToFinalSnap.
        return RecyclerView.NO_POSITION;
    }
}
