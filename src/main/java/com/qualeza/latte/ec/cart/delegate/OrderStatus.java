/*
 * Names the integer codes 0 through 7 for the eight order states listed in the comment below, from
 * cancelled to closed.
 */
package com.qualeza.latte.ec.cart.delegate;

/**
 * 0：已取消，
 * 1：待付款，
 * 2：待发货，
 * 3：待收货，
 * 4：待评价，
 * 5：已完成，
 * 6:售后中，
 * 7: 已关闭
 **/
public class OrderStatus {

    public static final int STATUS_CANCEL = 0;
    public static final int STATUS_WAIT_PAY = 1;
    public static final int STATUS_WAIT_SEND = 2;
    public static final int STATUS_WAIT_GET = 3;
    public static final int STATUS_WAIT_FEEDBACK = 4;
    public static final int STATUS_END = 5;
    public static final int STATUS_AFTER_SALES = 6;
    public static final int STATUS_CLOSE = 7;


}
