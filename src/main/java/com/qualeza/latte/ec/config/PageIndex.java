/*
 * String keys that name pages (index, order pay, order confirm and goods detail) and share
 * targets.
 */
package com.qualeza.latte.ec.config;

public class PageIndex {

    public static final String KEY_INDEX = "index";
    public static final String KEY_ORDER_PAY = "order_pay";
    public static final String KEY_ORDER_CONFORM = "order_conform";

    public static final String KEY_GOODS_DETAIL = "goods_detail";


    public static final String KEY_SHARE_GOODS_LIST = "goods_list";
    /**
     * Holds the same value as KEY_GOODS_DETAIL, so the two keys cannot be told apart by value.
     */
    public static final String KEY_SHARE_GOODS_DETAIL = "goods_detail";
    public static final String KEY_SHARE_GOODS_MATERIAL = "goods_material";
}
