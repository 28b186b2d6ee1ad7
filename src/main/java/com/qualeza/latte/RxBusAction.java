/*
 * Holds the constant action strings that senders and receivers compare to route messages. Each
 * value is its constant's name in lower case, so both ends should use these constants to be sure
 * they match.
 */
package com.qualeza.latte;

/**
 * Action names of the messages sent over RxBus and EventBus.
 */
public final class RxBusAction {

    public static final String ADD_RECOMMEND_CARD = "add_recommend_card";
    public static final String LUCKY_REFREH = "lucky_refreh";
    public static final String PAY_PWD_SUCCESS = "pay_pwd_success";
    public static final String SHARE_COMMON = "share_common";
    public static final String WEI_WEI_ACTION_DONE = "wei_wei_action_done";
    public static final String WEI_WEI_CENTER_GO = "wei_wei_center_go";
    public static final String WEI_WEI_COMMENTS_GO = "wei_wei_comments_go";
    public static final String WEI_WEI_COMMENT_FRESH = "wei_wei_comment_fresh";
    public static final String WEI_WEI_COMMENT_TIP = "wei_wei_comment_tip";
    public static final String WEI_WEI_FRIEND_REFRESH = "wei_wei_friend_refresh";
    public static final String WEI_WEI_SAVE_64 = "wei_wei_save_64";
}
