/*
 * Integer codes for the audit state of a shop application, from zero to three.
 */
package com.qualeza.latte.ec.shop;

public class ShopApplyAuditStatus {
    public final static int STATUS_NOT_AUDIT = 0;
    public final static int STATUS_AUDIT_PASS = 1;
    public final static int STATUS_AUDIT_FAILURE = 2;
    public final static int STATUS_AUDIT_TIMEOUT = 3;
}
