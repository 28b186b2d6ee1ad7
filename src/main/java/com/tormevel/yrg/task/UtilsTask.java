/*
 * One launch step that hands utilcodex the application.
 */
package com.tormevel.yrg.task;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.launch.Task;

/**
 * Start-up task: initialises utilcodex with the application.
 */
public class UtilsTask extends Task {
    @Override
    public void run() {
        // The cast requires Latte's context to be the Application itself; any other context throws
        // ClassCastException.
        Utils.init((Application) Latte.getApplicationContext());
    }
}
