/*
 * Integer view-type codes for cart rows: valid items, invalid-items header, invalid items.
 */
package com.qualeza.latte.ec.cart;

/**
 * 购物车界面
 */

public class ShopCartItemType {
    public static final int SHOP_CART_ITEM = 6;
    public static final int SHOP_CART_ITEM_TITLE = 7;
    public static final int SHOP_CART_ITEM_LOESS = 88;
}
