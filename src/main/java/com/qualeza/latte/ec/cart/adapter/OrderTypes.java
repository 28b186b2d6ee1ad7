/*
 * Holds five int codes for order kinds, and because the values are not contiguous, checks must
 * test each code for equality.
 */
package com.qualeza.latte.ec.cart.adapter;

public class OrderTypes {

    public static final int TYPE_NORMAL = 0;//正常单
    public static final int TYPE_BAGRIAN = 1;
    public static final int TYPE_FREE = 2;//试吃单
    public static final int TYPE_GROUP = 3;//集采
    public static final int TYPE_GIFT = 16;
}
