/*
 * Holds a goods title, a URL and a double goods_free amount with get/set pairs. The fields are
 * also public, so both routes share the same state.
 */
package com.qualeza.latte.ec.bean;

public class ServiceGoods {


    public String good_title;
    public String goods_url;
    public double goods_free;

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public double getGoods_free() {
        return goods_free;
    }

    public void setGoods_free(double goods_free) {
        this.goods_free = goods_free;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }
}
