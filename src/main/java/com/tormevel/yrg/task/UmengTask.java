package com.tormevel.yrg.task;

import com.qualeza.latte.app.Latte;
import com.qualeza.latte.launch.Task;
import com.umeng.commonsdk.UMConfigure;

/**
 * Start-up task: initialises Umeng statistics; the app key and channel come from the manifest's
 * UMENG_APPKEY and UMENG_CHANNEL meta-data.
 */
public class UmengTask implements Task {
    @Override
    public void run() {
        UMConfigure.init(Latte.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
