/*
 * Holds four String fields (goods, sale id, reason and type name), each with a plain get/set pair.
 * type_name is declared among the accessors but is an ordinary field. All four are null until set,
 * and the getters return them unchanged.
 */
package com.qualeza.latte.ec.bean;

public class ReturnSupplementConvert {
private String goods;
private String sale_id;
private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    private String type_name;
    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }



    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }
}
