/*
 * Receives one callback per payment that PayAsyncTask finishes, on the main thread.
 */
package com.qualeza.latte.ec.pay;

/**
 * The outcome of an Alipay payment.
 */
public interface IAlPayResultListener {

    void onPaySuccess();

    void onPaying();

    void onPayFail(String error);

    void onPayCancel();

    void onPayConnectError();
}
