/*
 * Callback pair that marks the start and end of a page load.
 */
package com.qualeza.latte.delegates;

public interface IPageLoadListener {
    void onLoadStart();
    void onLoadEnd();
}
