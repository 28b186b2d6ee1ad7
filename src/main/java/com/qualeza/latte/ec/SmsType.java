/*
 * Integer codes for the purpose of an SMS verification, such as registering, resetting a password,
 * checking an old or new phone, or logging in by code; values run from 1 to 6, then 9.
 */
package com.qualeza.latte.ec;

public class SmsType {
    /**
     * 注册
     */
    public static final int REGISTER = 1;
    /**
     * 找回密码
     */
    public static final int FIND_PASSWORD = 2;
    /**
     * 验证旧手机号
     */
    public static final int OLD_PHONE = 3;
    /**
     * 密码重置
     */
    public static final int RESET_PASSWORD = 4;
    /**
     * 支付密码重置
     */
    public static final int RESET_PAY_PASSWORD = 5;
    /**
     * 验证新手机号
     */
    public static final int NEW_PHONE = 6;

    public static final int PHONE_CODE_LOGIN = 9;

}
