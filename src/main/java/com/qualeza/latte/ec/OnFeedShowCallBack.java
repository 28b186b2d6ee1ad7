/*
 * Single-method callback: callers invoke onFeedShow, and implementers decide how to respond.
 */
package com.qualeza.latte.ec;

public interface OnFeedShowCallBack {
    void onFeedShow();
}
