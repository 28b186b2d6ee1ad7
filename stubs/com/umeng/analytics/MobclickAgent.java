// Stands in for Umeng's MobclickAgent (com.umeng.analytics). The served com.umeng.umsdk:common jar
// is built for Android's VM and fails the JVM's bytecode verifier (VerifyError), so Robolectric
// cannot load it. Plain stand-in: page statistics go to Umeng's servers, which runs don't reach.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
