package com.qualeza.latte.ec.cart;

/**
 * Keys under which coupon values are stored in a row entity.
 */
public enum FavourableConditionFields {
    //多张优惠券时，将各属性放入一个实体中
    MINUS_PRICE,//减多钱
    CONDITION,//使用条件
    MAX,//满多少使用
    END_TIME//截止多久

}
