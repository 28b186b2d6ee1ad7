/*
 * Integer codes for the kinds of hot items.
 */
package com.qualeza.latte.ec.hotshot;

public class HotType {
    public static final int HOT_MEMBER = 1;//套餐
    public static final int HOT_ONE_STAR = 3;//商家推荐
    public static final int HOT_TWO_STAR = 4;//超级单品
    public static final int HOT_THREE_STAR = 5;//限时折扣


}
