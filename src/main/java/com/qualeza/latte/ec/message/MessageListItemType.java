/*
 * Integer message category codes that the delegate compares with its type and with item view
 * types.
 */
package com.qualeza.latte.ec.message;

public class MessageListItemType {
    public static final int STARD = 1;
    public static final int END = 3;
    public static final int DOING = 2;
    public static final int SERVICE = 4;
    public static final int SYSTEM = 5;
    public static final int AFTER = 6;
}
