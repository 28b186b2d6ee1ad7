/*
 * One launch step made of a single call into UMConfigure.
 */
package com.tormevel.yrg.task;

import com.qualeza.latte.app.Latte;
import com.qualeza.latte.launch.Task;
import com.umeng.commonsdk.UMConfigure;

/**
 * Start-up task: initialises Umeng statistics for a phone; the app key and channel are read from
 * the manifest.
 */
public class UmengTask extends Task {
    @Override
    public void run() {
        // The last argument is the push secret, and null passes none.
        UMConfigure.init(Latte.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
