package com.qualeza.latte.ec.shop.bean;

import java.io.Serializable;

/**
 * Group-buy counts by state; all three default to 0 when absent.
 */
public class NumberAction implements Serializable {

    /**
     * finish_count : 已成团
     * ing_count : 进行中
     * close_count : 拼团失败
     */

    public int finish_count;
    public int ing_count;
    public int close_count;
}
