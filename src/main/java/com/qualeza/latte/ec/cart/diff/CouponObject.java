/*
 * Serializable holder for a coupon's ID, a max flag and a selected discount amount. The fields are
 * public and also have getters and setters.
 */
package com.qualeza.latte.ec.cart.diff;

import java.io.Serializable;

public class CouponObject implements Serializable {

    public String couponId;

    public boolean isMax;

    /**
     * Held as a double, so the value is a binary floating-point amount rather than exact decimal
     * money.
     */
    public double favourPriceSelect;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public boolean isMax() {
        return isMax;
    }

    public void setMax(boolean max) {
        isMax = max;
    }

    public double getFavourPriceSelect() {
        return favourPriceSelect;
    }

    public void setFavourPriceSelect(double favourPriceSelect) {
        this.favourPriceSelect = favourPriceSelect;
    }
}
