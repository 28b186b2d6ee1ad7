package com.qualeza.latte.wechat.callbacks;

/**
 * Result of a WeChat sign-in: the authorization code, or why it failed.
 */
public interface IWeChatSignInCallback {

    void onSignInSuccess(String userInfo);

    void onSignFail(String error);
}
