/*
 * Checks whether the user lets this app post notifications, and opens the system page where that
 * switch is set.
 */
package com.qualeza.latte.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the system page where the user allows them.
 */
public class NotificationUtils {

    public static boolean isNotificationsEnabled(Context context) {
        // Reads the app-level switch through the compat manager.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void showNotificationsSetting(Context context) {
        // EXTRA_APP_PACKAGE names this app so the page opens on its own notification settings; the
        // action exists from API 26.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }
}
