/*
 * Carries a goods summary as public fields; the setters exist only for the string fields.
 */
package com.qualeza.latte.ec.bean;

/**
 * A goods' summary carried from a list to the next page (comment, share...).
 */
public class AutoConverObject {

    public String title;
    public String subTitle;
    public String picImg;
    public String price;
    /**
     * number and isCredit have no setters and are set directly on the field; both stay 0 until
     * assigned.
     */
    public int number;
    public String platformType;
    public int isCredit;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setPicImg(String picImg) {
        this.picImg = picImg;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
