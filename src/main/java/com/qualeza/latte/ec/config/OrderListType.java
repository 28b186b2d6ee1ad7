/*
 * Order list tab codes: -1 for all, 1 to 3 for unpaid, unsent and not yet received, 5 for complete
 * and 99 for credit. No constant takes 4.
 */
package com.qualeza.latte.ec.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        OrderListType.ORDER_ALL, OrderListType.ORDER_UN_PAY, OrderListType.ORDER_UN_SEND,
        OrderListType.ORDER_UN_GET, OrderListType.ORDER_COMPLETE, OrderListType.ORDER_CREDIT
})
@Retention(RetentionPolicy.SOURCE)
public @interface OrderListType
{
    int ORDER_ALL = -1;
    int ORDER_UN_PAY = 1;
    int ORDER_UN_SEND = 2;
    int ORDER_UN_GET = 3;
    int ORDER_COMPLETE = 5;
    int ORDER_CREDIT = 99;
}
