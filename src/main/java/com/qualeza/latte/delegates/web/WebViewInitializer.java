/*
 * Applies the same settings to a given WebView, or to a new one built on the context, and returns
 * it so calls can be chained.
 */
package com.qualeza.latte.delegates.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a WebView for the app's pages: JavaScript and DOM storage on, links open inside it.
 */
public class WebViewInitializer {

    public WebView createWebView(WebView webView) {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting a plain WebViewClient makes the WebView load clicked links itself instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    /**
     * As createWebView(WebView); a null webView is made on context first.
     */
    public WebView createWebView(Context context, WebView webView) {
        return createWebView(webView == null ? new WebView(context) : webView);
    }
}
