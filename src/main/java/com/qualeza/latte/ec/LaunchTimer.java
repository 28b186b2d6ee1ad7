/*
 * Logs the milliseconds since the process started, reading both ends from the same
 * elapsed-realtime clock, so a change of wall-clock time does not skew the result.
 */
package com.qualeza.latte.ec;

import android.os.Process;
import android.os.SystemClock;

import com.qualeza.latte.util.log.LatteLogger;

/**
 * The launch's length: from the process's start to when the home first draws its content.
 */
public class LaunchTimer {

    public static void endRecord() {
        LatteLogger.d("LaunchTimer", "launch took " + (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()) + "ms");
    }
}
