/*
 * Distinct int constants 1 through 7 naming the item types of the goods detail screen; each value
 * must stay unique.
 */
package com.qualeza.latte.ec.detail;

public class GoodDetailItemType {
    public static final int GOOD = 1;  //商品详情页
    public static final int DETAIL = 2;  //详情页图片显示
    public static final int PRASIZE = 3; //评论
    public static final int ABORT = 4;  //备注信息
    public static final int TEAM_GOOD = 5;
    public static final int BUY_KOWN = 6;  //购买须知
    public static final int DETAIL_SHOP_INFO = 7;  //店内信息类型
}
