/*
 * Callbacks that SignHandler invokes once a sign-in or sign-up completes.
 */
package com.qualeza.latte.ec.sign;

public interface ISignListener {

    void onSignInSuccess();

    void onSignUpSuccess();
}
