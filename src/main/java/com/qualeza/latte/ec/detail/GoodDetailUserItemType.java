/*
 * Item type constants that GoodDetailUserAdapter maps to its avatar and "more" layouts.
 */
package com.qualeza.latte.ec.detail;

public class GoodDetailUserItemType {
    public static final int AVATAR = 1;
    public static final int MORE = 2;
}
