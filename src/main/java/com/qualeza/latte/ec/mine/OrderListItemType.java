/*
 * Defines int codes for order lists: eight order statuses numbered 0 to 7, and view types for the
 * list, header, goods and popups. The view-type codes 8 and 11 to 15 fall outside the status
 * range, so the two sets do not overlap.
 */
package com.qualeza.latte.ec.mine;

public class OrderListItemType {
    public static final int ORDER_LIST = 8;//订单列表类型

    public static final int STATUS_CANCEL = 0; //取消

    public static final int STATUS_WAIT_PAY = 1;// 待付款

    public static final int STATUS_WAIT_SEND = 2;//待发货

    public static final int STATUS_WAIT_GET = 3;  //待收货

    public static final int STATUS_WAIT_FEEDBACK = 4;//待评价

    public static final int STATUS_END = 5;//完成

    public static final int STATUS_AFTER_SALES = 6;//售后申请

    public static final int STATUS_CLOSE = 7;//已关闭

    public static final int ORDER_HEADER = 11;//订单头

    public static final int ORDER_GOOD = 12;  // 订单商品

    public static final int ORDER_GOOD_POP = 13;

    public static final int ORDER_RETURN_POP = 14;


    public static final int ORDER_GOODS_POP = 15;


}
