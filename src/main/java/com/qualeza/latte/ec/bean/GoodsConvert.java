/*
 * Carries the inputs of one goods purchase: quantity, coupon, SKU, goods id, cart ids and an
 * exchange flag. The fields are public and also have get/set pairs, so both routes read and write
 * the same state.
 */
package com.qualeza.latte.ec.bean;

public class GoodsConvert {

    public int goods_number; //购买数量
    /**
     * coupon_id alone starts as "". The other String fields stay null until set, and goods_number
     * and isExchange start at 0.
     */
    public String coupon_id = ""; //优惠券id
    public String skuId; // 商品sku
    public String goods_id; //商品ID
    public String cartIds;//购物车id

    public int isExchange; //是否兑换商品 1是，0否
    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }
}
