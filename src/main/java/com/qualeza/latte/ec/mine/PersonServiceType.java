/*
 * Enumerates twenty service entry kinds, from FOOTER to WEIHOME, with LOTTERY among them.
 */
package com.qualeza.latte.ec.mine;

public enum PersonServiceType {
    FOOTER, ADDRESS, COMMENT, ORDER, SERVICE, AUTH, US, SETTING,COUPON,INTEGRAL,MESSAGE,EXAM,QR,COLLECT,TUAN,UPDATE,PROTOCOL,SHOP_APPLY,LOTTERY,WEIHOME;
}
