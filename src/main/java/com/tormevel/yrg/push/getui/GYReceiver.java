/*
 * Writes each broadcast's action and extras to the debug log and does nothing else.
 */
package com.tormevel.yrg.push.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the Getui one-click login SDK's broadcasts ("com.getui.gy.action." + GETUI_APPID),
 * registered by SplashActivity; it logs what arrives.
 */
public class GYReceiver extends BroadcastReceiver {
    private static final String TAG = "GYReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extras may be absent; string concatenation then prints null rather than throwing.
        Log.d(TAG, intent.getAction() + " " + intent.getExtras());
    }
}
