/*
 * Adds an integer quantity to Data, set from the caller or fixed at 1.
 */
package com.qualeza.latte.ec.statistic.bean;

public class NumberData extends Data {
    public int number;//数量
}
