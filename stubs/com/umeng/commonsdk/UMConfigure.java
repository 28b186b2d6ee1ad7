// Stands in for Umeng's UMConfigure (com.umeng.commonsdk); the served jar fails the JVM's
// bytecode verifier (see MobclickAgent). Plain stand-in: there is no statistics service to start.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
