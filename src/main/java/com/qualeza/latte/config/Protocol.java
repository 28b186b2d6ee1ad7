/*
 * Collects the string keys that name app pages and flows, such as the home page, login, balance,
 * recharge, phone binding, pickup and the withdrawal screens. Callers pass or compare one shared
 * value instead of repeating the literal in each place.
 */
package com.qualeza.latte.config;

import java.io.Serializable;

/**
 * Holds only static constants and no instance state, so being Serializable adds nothing to
 * serialize. The last two keys are declared as Object, so passing them where a String parameter is
 * expected needs a cast.
 */
public class Protocol  implements Serializable {

    //首页
    public static final String PROTOCAL_INDEX_MAIN = "index_page";
    //商家特权
    public static final String PROTOCAL_STORE_PAGE = "store_page";
    //微微到家介绍
    public static final String WEI_WEI_HOME_TIP = "weiwei_home_page";
    //登录页面
    public static final String PROTOCOL_LOGIN_PAGE = "wzg_login_page";
    //我的余额页面
    public static final String PROTOCOL_BALANCE_PAGE = "balance_page";
    //充值页面
    public static final String PROTOCOL_RECHARGE_PAGE = "recharge_page";
    //服务费支付注销页面
    public static final String PROTOCOL_CLOSE_ACCOUNT_PAGE = "close_account_page";
    //唯唯闪修
    public static final String ZHIMA_PAY_PAGE = "zhima_pay_page";
    //唯唯闪修介绍
    public static final String ZHIMA_PAY_INTRODUCE = "zhima_pay_introduce";
    //唯唯闪修状态
    public static final String ZHIMA_PAY_STATE = "zhima_pay_state";
    //手机绑定
    public static final String PROTOCOL_PHONE_BIND_PAGE = "phone_bind_page";
    //取货页面
    public static final String PROTOCOL_PICK_UP_PAGE = "pick_up_page";
    //唯唯到家提现到余额
    public static final String PROTOCAL_WITHDRAW_TO_BALANCE_PAGE = "withdraw_to_balance_page";
    //唯唯到家提现到支付宝
    public static final String PROTOCAL_WITHDRAW_TO_ACOUNT_PAGE = "withdraw_to_acount_page";
    //美居到家等提现到余额
    public static final Object REPAIR_TO_BALANCE_PAGE = "repair_to_balance_page";
    //美居到家等提现到支付宝
    public static final Object REPAIR_TO_ACOUNT_PAGE = "repair_to_acount_page";

}
