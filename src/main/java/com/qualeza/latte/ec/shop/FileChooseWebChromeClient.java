/*
 * Passes a page's file input to the listener when one is set. Without a listener it returns false,
 * which leaves the request to the WebView.
 */
package com.qualeza.latte.ec.shop;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands a page's file input to the listener, which picks the file and answers the callback.
 */
public class FileChooseWebChromeClient extends WebChromeClient {

    private WebFileChoseListener listener;

    public void setBnWebFileChoseListener(WebFileChoseListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Returning true obliges the listener to answer filePathCallback once, with null on
        // cancel, because the WebView waits for that answer.
        if (listener == null) {
            return false;
        }
        listener.getFile(filePathCallback);
        return true;
    }
}
