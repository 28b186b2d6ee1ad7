/*
 * Holds the three stock level labels, low, plenty and sold out, as compile-time string constants.
 */
package com.qualeza.latte.ec.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 库存紧张与否
 */
@SuppressWarnings("unused")
@Retention(RetentionPolicy.SOURCE)
public @interface StockString {
    String STOCK_SMALL_AMOUNT = "库存紧张";
    String STOCK_ENOUGH = "库存充足";
    String STOCK_ZERO = "已抢空";
}
