/*
 * Names each place a coupon row appears together with its state, such as mine, exchange-free,
 * index, order, goods detail or new-user.
 */
package com.qualeza.latte.ec.config;

/**
 * Where a coupon row shows and in which state.
 */
public enum CouponType {
    TYPE_MINE,
    TYPE_MINE_UNDO,
    TYPE_MINE_DOING,
    TYPE_MINE_DONE,
    TYPE_EXCHANGE_FREE_UNDO,
    TYPE_EXCHANGE_FREE_DOING,
    TYPE_EXCHANGE_FREE_DONE,
    TYPE_INDEX,
    TYPE_INDEX_EXCHANGE_FREE,
    TYPE_ORDER,
    TYPE_GOOD_DETAIL_COUPON,
    TYPE_GOOD_DETAIL_EXCHANGE_FREE,
    TYPE_NEW_PEOPLE
}
