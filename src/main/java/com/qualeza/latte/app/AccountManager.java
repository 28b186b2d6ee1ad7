/*
 * Saves the user's sign-in flag, push alias and phone-binding status through LattePreference and
 * reads them back. checkAccount reads the saved flag and calls exactly one of the IUserChecker
 * callbacks, so its answer follows the last setSignState call.
 */
package com.qualeza.latte.app;

import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.storage.LattePreference;

public class AccountManager {
    /**
     * The constant's name(), SIGN_TAG, is the preference key, so renaming the constant leaves
     * flags saved under the old key unread.
     */
    private enum SignTag {
        SIGN_TAG
    }

    /**
     * 存入已经登录的标记
     *
     * @param state
     */
    public static void setSignState(boolean state) {
        LattePreference.setAppFlag(SignTag.SIGN_TAG.name(), state);
    }

    public static void setPushAlias(String pushAlias) {
        LattePreference.addCustomAppProfile("alias", pushAlias);
    }

    public static void setBindPhone(int isBind) {
        LattePreference.addCustomAppProfile("isBind", String.valueOf(isBind));
    }

    public static String getPushAlias() {
        return LattePreference.getCustomAppProfile("alias");
    }

    /**
     * setBindPhone stores 1 as "1", which reads back as 1. An empty entry gives 0, and text that
     * is not a number makes Integer.valueOf throw NumberFormatException.
     */
    public static int getBindPhone() {
        String isBind = LattePreference.getCustomAppProfile("isBind");
        if (EmptyUtils.isNotEmpty(isBind)) {
            return Integer.valueOf(isBind);
        }
        return 0;
    }

    /**
     * 判断用户登陆状态
     *
     * @return true 为登录 false为没有登录
     */
    public static boolean isSignIn() {
        return LattePreference.getAppFlag(SignTag.SIGN_TAG.name());
    }

    /**
     * 登陆状态检测
     *
     * @param checker 回调接口
     */
    public static void checkAccount(IUserChecker checker) {
        if (isSignIn()) {
            checker.onSignIn();
        } else {
            checker.onNotSignIn();
        }
    }
}
