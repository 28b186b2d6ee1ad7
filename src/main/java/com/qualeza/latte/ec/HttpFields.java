/*
 * A single static final constant, so its value of 20 is inlined into callers at compile time.
 */
package com.qualeza.latte.ec;

public class HttpFields {
    //默认每页显示的大小
    public static final int PAGENUM = 20;
}
