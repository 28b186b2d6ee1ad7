/*
 * Keeps one order's values as private fields with a getter and setter each, so bean-based mappers
 * see properties named after the snake_case accessors, such as order_sn and actual_fee.
 */
package com.qualeza.latte.ec.bean;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

/**
 * An order or an after-sale order chosen in the chat's pops, sent to customer service as a card;
 * orderExtend and extend hold the goods rows as the order lists serve them.
 */
public class CMessageOrderData implements Serializable {
    private String order_sn;
    private String status_name;
    private String status_desc;
    private String receiver_name;
    private String receiver_mobile;
    /**
     * Both goods lists stay untyped fastjson JSONArray values, so readers pull each row's keys out
     * by name.
     */
    private JSONArray orderExtend;
    private JSONArray extend;
    /**
     * The amount is a double and is 0 when never set.
     */
    private double actual_fee;
    /**
     * A numeric state; status_name and status_desc hold its text, and nothing here keeps the three
     * in step.
     */
    private int status;
    /**
     * Stays 0 unless set.
     */
    private int otherpay_uid;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public JSONArray getOrderExtend() {
        return orderExtend;
    }

    public void setOrderExtend(JSONArray orderExtend) {
        this.orderExtend = orderExtend;
    }

    public JSONArray getExtend() {
        return extend;
    }

    public void setExtend(JSONArray extend) {
        this.extend = extend;
    }

    public double getActual_fee() {
        return actual_fee;
    }

    public void setActual_fee(double actual_fee) {
        this.actual_fee = actual_fee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOtherpay_uid() {
        return otherpay_uid;
    }

    public void setOtherpay_uid(int otherpay_uid) {
        this.otherpay_uid = otherpay_uid;
    }
}
