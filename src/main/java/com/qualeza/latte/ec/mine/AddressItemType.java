/*
 * Item-type code for address rows in multi-type lists.
 */
package com.qualeza.latte.ec.mine;

/**
 * 标记地址类型
 */
public class AddressItemType {
    public static final int ITEM_ADDRESS = 40;
}
