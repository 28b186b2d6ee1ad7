/*
 * The three outcomes a WeChat payment is reported with.
 */
package com.qualeza.latte.wechat.callbacks;

/**
 * Answer of a WeChat payment.
 */
public interface IWeChatPayCallback {

    void onPaySuccess();

    void onPayCancel();

    void onPayFail();
}
