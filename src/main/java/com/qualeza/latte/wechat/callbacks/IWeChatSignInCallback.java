/*
 * Two outcomes, each carrying a string: the result on success, a message on failure.
 */
package com.qualeza.latte.wechat.callbacks;

/**
 * Answer of a WeChat sign-in or mini program launch: the auth code or the program's result.
 */
public interface IWeChatSignInCallback {

    void onSignInSuccess(String userInfo);

    void onSignFail(String message);
}
