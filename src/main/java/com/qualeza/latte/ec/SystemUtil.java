/*
 * Returns the device serial number held in Build.SERIAL.
 */
package com.qualeza.latte.ec;

import android.os.Build;

public class SystemUtil {

    public static String getSystemVersion() {
        return Build.SERIAL;
    }
}
