package com.qualeza.latte.ec.message;

public class MessageTypeItemType {
    public static final int TYPE_ACTIVITY = 3;
    public static final int TYPE_SERVICE = 2;
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_AFTER = 4;
    public static final int TYPE_KEFU =5;

}
