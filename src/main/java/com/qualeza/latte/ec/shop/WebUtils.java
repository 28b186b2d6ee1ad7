/*
 * Completes a WebView file chooser request from the picker's result Intent.
 */
package com.qualeza.latte.ec.shop;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Answers a page's file input with the file the picker returned.
 */
public class WebUtils {

    /** The picked file's Uri goes to the page's callback; no file answers null. */
    @SuppressWarnings("unchecked")
    public static void seleteH5File(Intent data, ValueCallback valueCallback) {
        // A null callback means there is no pending request to answer.
        if (valueCallback == null) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        // Exactly one value is sent, so a cancelled picker with null data still finishes the
        // request.
        valueCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
    }
}
