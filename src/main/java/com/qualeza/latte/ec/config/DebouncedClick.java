/*
 * Subclasses put their click work in onDebouncedClick, and onClick decides whether it runs.
 */
package com.qualeza.latte.ec.config;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops clicks coming within the given milliseconds of the last one.
 */
public abstract class DebouncedClick implements View.OnClickListener {

    private final long mInterval;
    private long mLast;

    public DebouncedClick(long interval) {
        mInterval = interval;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        final long now = SystemClock.elapsedRealtime();
        // mLast starts at 0, so the first click always passes. A dropped click does not move
        // mLast: with an interval of 500 ms, clicks at 1000, 1300 and 1500 run at 1000 and 1500.
        if (mLast == 0 || now - mLast >= mInterval) {
            mLast = now;
            onDebouncedClick(v);
        }
    }
}
