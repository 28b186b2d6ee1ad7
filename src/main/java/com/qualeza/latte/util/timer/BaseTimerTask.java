/*
 * Adapts a TimerTask to ITimerListener, so a Timer's schedule drives onTimer on the Timer's
 * thread.
 */
package com.qualeza.latte.util.timer;

import java.util.TimerTask;

/**
 * A TimerTask that passes each tick to its listener.
 */
public class BaseTimerTask extends TimerTask {
    private final ITimerListener mITimerListener;

    public BaseTimerTask(ITimerListener timerListener) {
        this.mITimerListener = timerListener;
    }

    @Override
    public void run() {
        // With a null listener each tick does nothing.
        if (mITimerListener != null) {
            mITimerListener.onTimer();
        }
    }
}
