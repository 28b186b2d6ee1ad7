/*
 * Declares the single public int constant ITEM_SEARCH.
 */
package com.qualeza.latte.ec.main;

public class SearchItemType {
    public static final int ITEM_SEARCH = 50;
}
