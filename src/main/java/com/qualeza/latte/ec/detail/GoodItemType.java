package com.qualeza.latte.ec.detail;

/**
 * @desc：商品详情
 */
public class GoodItemType {


    //两个字段 text title
    public static final int PARAMS_TEXT_TEXT = 1;

}
