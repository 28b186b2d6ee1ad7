/*
 * Callback contract that passes a WebView file-chooser ValueCallback to an implementer.
 */
package com.qualeza.latte.ec.shop;

import android.webkit.ValueCallback;

public interface  WebFileChoseListener{
    void getFile( ValueCallback  mFilePathCallback);
}
