/*
 * Plain bean for a store's contact details; every field is null until its setter runs, and the
 * property names follow the accessors, avator included.
 */
package com.qualeza.latte.ec.bean;

/**
 * The store a member's application is sent to: its avatar, name, WeChat and phone, as the
 * speed-up pop shows them.
 */
public class MemberStoreInfo {

    private String avator;
    private String name;
    private String wechat;
    private String phone;

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
