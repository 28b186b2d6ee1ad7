/*
 * Failure callback for requests: the two-argument onError must be implemented, and the JSONObject
 * form does nothing unless overridden.
 */
package com.qualeza.latte.net.callback;

import com.alibaba.fastjson.JSONObject;

/**
 * Receives a failed request: an HTTP or server error code with its message, or a network error
 * with code -1 and the exception's text. Code 40009 comes as the whole JSON answer instead.
 */
public interface IError {
    void onError(int code, String msg);

    default void onError(JSONObject object) {
    }
}
