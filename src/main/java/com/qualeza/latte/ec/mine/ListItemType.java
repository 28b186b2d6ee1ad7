/*
 * Item-type codes 20 to 24 for rows of a settings-style list.
 */
package com.qualeza.latte.ec.mine;

/**
 * 标记列表条目类型
 */
public class ListItemType {
    public static final int ITEM_NORMAL = 20;
    public static final int ITEM_AVATAR = 21;
    public static final int ITEM_SWITCH = 22;
    public static final int ITEM_TAG = 23;
    public static final int ITEM_SPLIT = 24;
}
