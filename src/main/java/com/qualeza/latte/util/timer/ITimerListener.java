/*
 * Callback a BaseTimerTask calls each time its Timer fires.
 */
package com.qualeza.latte.util.timer;

public interface ITimerListener {
    /**
     * Called on the Timer's thread at every tick.
     */
    void onTimer();
}
