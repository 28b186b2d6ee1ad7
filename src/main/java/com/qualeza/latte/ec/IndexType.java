/*
 * Index positions held as mutable static ints; INDEX_INDEX has no initializer, so it is 0.
 */
package com.qualeza.latte.ec;

public class IndexType {

    //正常展示
    public static int INDEX_INDEX;
    public static int INDEX_SHOP = 2;
    public static int INDEX_SHOP_CART = 2;
    public static int INDEX_SORT = 1;
    public static int INDEX_MESSAGE = 2;


    /**
     * Derived once at class load, giving 2 + 1 = 3 here and 2 + 2 = 4 below; later writes to the
     * base fields leave both unchanged.
     */
    public static int INDEX_SHOP_CART_WITH_SHOP = INDEX_SHOP_CART + 1;

    public static int INDEX_MINE_WITH_SHOP = INDEX_SHOP + 2;

    public static final int INDEX_MINE = 3;

}
