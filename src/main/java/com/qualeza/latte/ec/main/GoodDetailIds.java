/*
 * Int codes naming the item kinds of a goods detail list, such as countdown, goods info, spec
 * choice, comment, material and Q&A. The values run from 2 to 18, with no 11 or 12.
 */
package com.qualeza.latte.ec.main;

public class GoodDetailIds {
    public static final int ITEM_COUNTDOWN = 2;
    public static final int ITEM_GOOD_INFO = 3;
    public static final int ITEM_GOOD_MINUS_PROGRESS = 4;
    public static final int ITEM_GOOD_MINUS_NOTE = 5;
    public static final int ITEM_GOOD_MINUS_ITEM = 6;
    public static final int ITEM_GOOD_CHOOSE_STANDARD = 7;
    public static final int ITEM_GOOD_CHOOSE_PARAMS = 8;
    public static final int ITEM_GOOD_COMMENT = 9;
    public static final int ITEM_GOOD_MORE_DETAIL = 10;
    public static final int ITEM_GOOD_MINUS_NOTE_F0 = 13;
    public static final int ITEM_GOOD_BUY_KOWN = 14;
    public static final int ITEM_GOOD_MORE_DESCRIPTION = 15;
    public static final int ITEM_GOOD_MATERIAL = 16;
    public static final int ITEM_GOOD_DETAIL = 17;
    public static final int ITEM_GOOD_DESCRIPTION = 17;
    public static final int ITEM_GOOD_QA = 18;
}
