/*
 * Declares the two callbacks that AccountManager.checkAccount chooses between based on the saved
 * sign-in flag.
 */
package com.qualeza.latte.app;

public interface IUserChecker {
    void onSignIn();

    void onNotSignIn();
}
