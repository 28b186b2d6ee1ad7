/*
 * Two int codes, ONE = 1 and TWO = 2, for hot item kinds.
 */
package com.qualeza.latte.ec.main;

public class IndexHotItemType {
    public static final int ONE = 1;
    public static final int TWO = 2;
}
