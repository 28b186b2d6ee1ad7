/*
 * Defines the allowed goods-type codes 1 to 14 as an IntDef annotation, so lint checks int values
 * marked with GoodTypes against this set.
 */
package com.qualeza.latte.ec.good;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商品类型
 */
@IntDef({
        // Every constant declared below is listed here, and a code must be listed to pass the
        // IntDef check.
        GoodTypes.GOOD_TYPE_NORMAL_OUT_OF_STOCK_REPLENISH_REQUEST,
        GoodTypes.GOOD_TYPE_NORMAL_OUT_OF_STOCK_REQUEST,
        GoodTypes.GOOD_TYPE_NORMAL_MEMBER,
        GoodTypes.GOOD_TYPE_NORMAL_STORE,
        GoodTypes.GOOD_TYPE_INTEGRAL_ENOUGH,
        GoodTypes.GOOD_TYPE_INTEGRAL_ENOUGH_NOT,
        GoodTypes.GOOD_TYPE_COUPON,
        GoodTypes.GOOD_TYPE_TAKE_OFF,
        GoodTypes.GOOD_TYPE_NORMAL_PREVIEW,
        GoodTypes.GOOD_TYPE_PT_PREVIEW,
        GoodTypes.GOOD_TYPE_PT_MEMBER,
        GoodTypes.GOOD_TYPE_PT_STORE,
        GoodTypes.GOOD_STANDARD_RESELECT,
        GoodTypes.GOOD_TYPE_FREE
})//限定参数的范围
@Retention(RetentionPolicy.SOURCE)//Java编译器直接丢弃这种策略的注解
public @interface GoodTypes {
    // Codes run from 1 to 14 with no gaps; 0 is not a member, so an unset int is not a valid type.
    int GOOD_TYPE_NORMAL_OUT_OF_STOCK_REPLENISH_REQUEST = 1;//普通商品-缺货-补货申请
    int GOOD_TYPE_NORMAL_OUT_OF_STOCK_REQUEST = 2;//普通商品-缺货-申请认养
    int GOOD_TYPE_NORMAL_MEMBER = 3;//普通商品-会员可购
    int GOOD_TYPE_NORMAL_STORE = 4;//普通商品
    int GOOD_TYPE_INTEGRAL_ENOUGH = 5;//普通商品-积分不足-可以兑换
    int GOOD_TYPE_INTEGRAL_ENOUGH_NOT = 6;//普通商品-积分不足-不可兑换
    int GOOD_TYPE_COUPON = 7;//普通商品-优惠券
    int GOOD_TYPE_TAKE_OFF = 8;//普通商品-下架 立即购买
    int GOOD_TYPE_NORMAL_PREVIEW = 9;//普通商品-预览 立即购买
    int GOOD_TYPE_PT_PREVIEW = 10;//拼团商品-预览 立即购买
    int GOOD_TYPE_PT_MEMBER = 11;//拼团商品-会员可购
    int GOOD_TYPE_PT_STORE = 12;//拼团商品
    // Unlike its neighbours, this code names a change of button labels rather than a kind of
    // goods.
    int GOOD_STANDARD_RESELECT = 13;//立即购买，加入购物车 变 确认 重新选择 立即购买
    int GOOD_TYPE_FREE = 14;//0元购
}
