/*
 * Runs as one step of the launch task list, and its only work is one call into GYManager.
 */
package com.tormevel.yrg.task;

import com.g.gysdk.GYManager;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.launch.Task;

/**
 * Start-up task: initialises the Getui one-click login SDK, whose results arrive as the
 * "com.getui.gy.action.<GETUI_APPID>" broadcast that GYReceiver takes.
 */
public class GetuiTask extends Task {
    @Override
    public void run() {
        // Passes the application context, not an activity, so the SDK holds no screen.
        GYManager.getInstance().init(Latte.getApplicationContext());
    }
}
