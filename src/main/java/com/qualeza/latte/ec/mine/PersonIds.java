/*
 * Defines int ids for the personal page's entries: order shortcuts, service tiles, member and shop
 * sections, and list-type markers, numbered from 1 to 37. Entries are told apart only by these
 * values, so a new id should take an unused number.
 */
package com.qualeza.latte.ec.mine;

public class PersonIds {
    public static final int ORDER_UN_PAY= 1;//待付款

    public static final int ORDER_UN_GET = 2;//待收货

    public static final int ORDER_UN_COMMENT = 3;//待评论

    public static final int ORDER_SERVICE = 4;//售后服务

    /**
     * The four SERVICE_NUMBER ids take the consecutive values 5 to 8.
     */
    public static final int SERVICE_NUMBER_1 = 5;

    public static final int SERVICE_NUMBER_2 = 6;

    public static final int SERVICE_NUMBER_3 = 7;

    public static final int SERVICE_NUMBER_4 = 8;

    public static final int SERVICE_1 = 9;// 活动中心

    public static final int SERVICE_2 = 10;//收藏中心

    public static final int SERVICE_FOOTER = 11;

    public static final int SERVICE_COMMENT = 12;//用户评价

    public static final int SERVICE_5 = 13;//省心购

    public static final int SERVICE_6 = 14;

    public static final int SERVICE_7 = 15;//为你优选

    public static final int SERVICE_SIGN = 16;//签到

    public static final int SERVICE_ADDRESS = 17;

    public static final int SERVICE_SERVICE = 18;

    public static final int SERVICE_HELP = 19;//帮助

    public static final int SERVICE_SETTING = 20;//设置

    public static final int MINE_MEMBER = 21;//我的会员

    public static final int MINE_REBATE= 22;//我的返现

    public static final int SHOP_OWNER = 23;//店主管理

    public static final int GOOD_GOOD = 24;//普通店铺GOOD

    public static final int PERSONAL_USER = 25;//minemember

    public static final int SERVICE_MINE = 26;//商家管理

    /**
     * Equal to SERVICE_MINE, so a comparison against either one matches both, and the two cannot
     * both be case labels in one switch.
     */
    public static final int LIST_NUMBER= 26;

    public static final int LIST_ORDER = 27;

    public static final int LIST_SERVICE = 28;

    public static final int PERSONAL_NUMBER = 29;

    public static final int SERVICE_AUTH = 30;//我的认证

    public static final int PERSONAL_SALE_TARGET = 31;

    public static final int MINE_SHOP_TITLE = 32;//经营标题

    public static final int SHOP_VISIT = 33;//今日访客

    public static final int SHOP_TEAM = 34;//我的团队

    public static final int SHOP_ORDER = 35;//我的订单

    public static final int SHOP_SALES = 36;//仓库管理

    /**
     * At 37 this pending-shipment shortcut sits after the shop ids, outside the 1 to 4 range of
     * the other order shortcuts, so a range check over 1 to 4 would miss it.
     */
    public static final int ORDER_UN_POST = 37;//待发货
}
