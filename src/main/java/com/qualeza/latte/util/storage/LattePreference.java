/*
 * Keeps app flags and strings in the default SharedPreferences of the application context.
 */
package com.qualeza.latte.util.storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.qualeza.latte.app.Latte;

/**
 * The app's default SharedPreferences (SplashActivity reads "tip_argee" from them directly).
 */
public final class LattePreference {

    public static SharedPreferences getAppPreference() {
        return PreferenceManager.getDefaultSharedPreferences(Latte.getApplicationContext());
    }

    public static void setAppFlag(String key, boolean flag) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        getAppPreference().edit().putBoolean(key, flag).apply();
    }

    public static boolean getAppFlag(String key) {
        // A key never stored reads as false.
        return getAppPreference().getBoolean(key, false);
    }

    public static void addCustomAppProfile(String key, String val) {
        getAppPreference().edit().putString(key, val).apply();
    }

    /**
     * Returns "" when nothing was stored.
     */
    public static String getCustomAppProfile(String key) {
        return getAppPreference().getString(key, "");
    }
}
