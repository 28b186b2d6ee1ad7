/*
 * Source-only annotation holding the "price" and "number" keys used by goods rows.
 */
package com.qualeza.latte.ec.cart;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderSureFields {
    String PRICE = "price";
    String NUMBER = "number";
}
