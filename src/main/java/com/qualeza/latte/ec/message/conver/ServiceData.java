/*
 * Plain holder whose public fields also have getter and setter pairs. The string fields start as
 * empty strings, not null, and feedback_mark starts at -1 rather than the int default of 0. An
 * unset string therefore reads as empty, and an unset feedback_mark reads as -1.
 */
package com.qualeza.latte.ec.message.conver;

public class ServiceData {

    public int type_new;
    public int sn_type;
    public String sn_code="";
    public String key="";
    /**
     * Starts at -1 rather than 0, so a value of 0 can only come from a setter.
     */
    public int feedback_mark=-1;
    public String return_sn="";
    public String order_sn="";

    public int getType_new() {
        return type_new;
    }

    public void setType_new(int type_new) {
        this.type_new = type_new;
    }

    public int getSn_type() {
        return sn_type;
    }

    public void setSn_type(int sn_type) {
        this.sn_type = sn_type;
    }

    public String getSn_code() {
        return sn_code;
    }

    public void setSn_code(String sn_code) {
        this.sn_code = sn_code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getFeedback_mark() {
        return feedback_mark;
    }

    public void setFeedback_mark(int feedback_mark) {
        this.feedback_mark = feedback_mark;
    }

    public String getReturn_sn() {
        return return_sn;
    }

    public void setReturn_sn(String return_sn) {
        this.return_sn = return_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
