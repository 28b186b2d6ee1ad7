/*
 * Describes one SKU of a goods item: ids, a property name and property-id string, several prices,
 * stock, image, attribute list and integral fields. The getters for the String fields and for
 * attrData never return null; they substitute "" or an empty list, so callers can use the result
 * without a null check. The numeric fields keep Java's zero defaults until set.
 */
package com.qualeza.latte.ec.bean;

import java.util.ArrayList;
import java.util.List;

public class SkuDataBean {

    private int id;
    private int goods_id;
    private String properties_name;
    private double shop_price;
    private double cost_price;
    private int stock;
    private double member_price;
    private double store_price;
    /**
     * The elements are StandardListBean, whose fastjson annotations map the JSON keys attr_id and
     * value onto its fields.
     */
    private List<StandardListBean> attrData;
    private String properties;//规格属性id集合,
    private String sku_img;
    private double diffFee;
    private int is_integral ;
    /**
     * Starts as "", but setNeed_integral(null) can still store null; the getter turns that back
     * into "".
     */
    private String need_integral = "";

    public int getIs_integral() {
        return is_integral;
    }

    public void setIs_integral(int is_integral) {
        this.is_integral = is_integral;
    }

    public String getNeed_integral() {
        return need_integral == null ? "" : need_integral;
    }

    public void setNeed_integral(String need_integral) {
        this.need_integral = need_integral;
    }

    public double getDiffFee() {
        return diffFee;
    }

    public void setDiffFee(double diffFee) {
        this.diffFee = diffFee;
    }

    public String getSku_img() {
        // sku_img has no initialiser, so it is null until set, and the getter returns "" in that
        // case.
        return sku_img == null ? "" : sku_img;
    }

    public void setSku_img(String sku_img) {
        this.sku_img = sku_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getProperties_name() {
        return properties_name == null ? "" : properties_name;
    }

    public void setProperties_name(String properties_name) {
        this.properties_name = properties_name;
    }

    public double getShop_price() {
        return shop_price;
    }

    public void setShop_price(double shop_price) {
        this.shop_price = shop_price;
    }

    public double getCost_price() {
        return cost_price;
    }

    public void setCost_price(double cost_price) {
        this.cost_price = cost_price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public double getMember_price() {
        return member_price;
    }

    public void setMember_price(double member_price) {
        this.member_price = member_price;
    }

    public double getStore_price() {
        return store_price;
    }

    public void setStore_price(double store_price) {
        this.store_price = store_price;
    }

    public List<StandardListBean> getAttrData() {
        // When attrData is null, each call returns a new ArrayList that is not stored. Items added
        // to that list are lost, so use setAttrData to keep them.
        return attrData == null ? new ArrayList<>() : attrData;
    }

    public void setAttrData(List<StandardListBean> attrData) {
        this.attrData = attrData;
    }

    public String getProperties() {
        return properties == null ? "" : properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }
}
