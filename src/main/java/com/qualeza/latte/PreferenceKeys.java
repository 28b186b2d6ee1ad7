/*
 * Holds the key strings, by their names meant for preferences, for phone binding, service phone,
 * payment success data, stock choice, sharing content and host, notification sound and heads-up,
 * and one-tap login support. Go by each field's value rather than its name: SHARE_DES holds
 * "share_content".
 */
package com.qualeza.latte;

public class PreferenceKeys {
    public static final String IS_BIND_PHONE = "isBindPhone";

//    是否绑定了推广人
    public static final String IS_BING_GENERALIZE = "is_bing_generalize";

//    服务电话号码
    public static final String SERVICE_PHONE = "service_phone";

    public static final String PAY_SUCCESS_IMAGE = "pay_success_image";
    public static final String PAY_SUCCESS_ORDER_ID = "pay_success_order_id";

//    股票选择
    public static final String STOCK_TYPE = "stock_type";

    public static final String STOCK_NUMBER = "stock_number";

//    分享标题
    public static final String SHARE_TITLE = "share_title";

    //通知音
    public static final String IS_NOTIFY_VOICE = "is_notify_voice";
    //通知浮头
    public static final String IS_NOTIFY_FLOAT_TOP = "is_notify_float_top";
//    分享内容
    public static final String SHARE_DES = "share_content";

//    分享图片
    public static final String SHARE_IMG = "share_img";
//    分享类型
    public static final String SHARE_TYPE = "share_type";
//    分享HOST
    public static final String APP_SHARE_HOST = "app_share_host";
    /**
     * A separate key from APP_SHARE_HOST, so the two hosts are kept apart.
     */
    public static final String APP_SHARE_HOST_RISK = "app_share_host_risk";
    //一键登陆是否可用
    public static final String GY_PHONE_SUPPORT = "gy_phone_support";
}
