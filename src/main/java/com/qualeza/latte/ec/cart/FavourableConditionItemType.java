/*
 * Integer item-type codes for coupon rows, separating choosable, unavailable, the user's own
 * coupons, coupons to claim and exchange-free entries.
 */
package com.qualeza.latte.ec.cart;

public class FavourableConditionItemType {
    public static final int CHOOSE_ENABLE = 1;//可选
    public static final int CHOOSE_DISENABLE = 2;//不可选
    public static final int MINE_UNDO = 3;//我的优惠券
    public static final int MINE_DONE = 4;
    public static final int MINE_PAST = 5;
    public static final int GET = 6;//领优惠券
    public static final int INDEX_EXCHANGE_FREE = 7;
}
