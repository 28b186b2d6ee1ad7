/*
 * Success callback with a single method, so a lambda can implement it.
 */
package com.qualeza.latte.net.callback;

/**
 * Receives the body of a request the server answered with success.
 */
public interface ISuccess {
    void onSuccess(String response);
}
