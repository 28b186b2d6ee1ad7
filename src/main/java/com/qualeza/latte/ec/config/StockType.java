/*
 * Names the two stock display styles, Chinese wording or a number, as compile-time string
 * constants.
 */
package com.qualeza.latte.ec.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 库存显示类型
 */
@SuppressWarnings("unused")
@Retention(RetentionPolicy.SOURCE)
public @interface StockType {
    String CN = "chinese";
    String NUMBER = "number";
}
