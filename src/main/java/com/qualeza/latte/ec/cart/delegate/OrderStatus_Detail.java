/*
 * Holds the same eight order status codes as OrderStatus, written in hex. Each constant equals the
 * OrderStatus constant in the same position; for example, STATUS_UN_PAY and STATUS_WAIT_PAY are
 * both 1.
 */
package com.qualeza.latte.ec.cart.delegate;

// 订单状态：
// 0 已取消
// 1 待付款
// 2 待发货
// 3 待收货
// 4 待评价
// 5 已完成
// 6 售后中
// 7 已关闭

public class OrderStatus_Detail {
    public static final int STATUS_CANCEL                = 0x00;
    public static final int STATUS_UN_PAY                = 0x01;
    public static final int STATUS_UN_SEND            = 0x02;
    public static final int STATUS_UN_GET          = 0x03;
    public static final int STATUS_UN_COMMENT = 0x04;
    public static final int STATUS_COMPLETE = 0x05;
    public static final int STATUS_SALE      = 0x06;
    public static final int STATUS_CLOSE      = 0x07;


}
