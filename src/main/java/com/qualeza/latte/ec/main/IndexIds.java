/*
 * Int ids for index entries: guess title 13, first sort 12, split 5.
 */
package com.qualeza.latte.ec.main;

public class IndexIds {
    public static final int INDEX_GUESS_TITLE = 13;
    public static final int INDEX_FIRST_SORT = 12;
    public static final int SPLIT = 5;
}
