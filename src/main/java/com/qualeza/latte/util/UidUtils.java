/*
 * Collects device facts from Build and the configuration without reading any stored identifier.
 */
package com.qualeza.latte.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * Device facts the sign-in requests send: a pseudo id made from build fields, the brand, and
 * whether the device is a tablet.
 */
public class UidUtils {

    public static String getUniquePsuedoID() {
        // Each of the six digits after "35" is one field's length mod 10; a 7-character model
        // gives 7.
        String shortId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        // The digit string's hash fills the high 64 bits and the fingerprint's hash the low ones,
        // so the same build values always give the same id.
        return new java.util.UUID(shortId.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    public static String getDeveiceBrand() {
        return Build.BRAND;
    }

    public static boolean isTabletDevice(Context context) {
        // True for large and extra-large screen sizes.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
