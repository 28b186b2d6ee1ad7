/*
 * Sends the user to the system settings page with this app's details.
 */
package com.qualeza.latte.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page of this app's details, where its permissions are granted.
 */
public class JumpPermissionManagement {

    public static void GoToSetting(Context context) {
        // The package URI built from the app's own package name selects which app's details page
        // opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
