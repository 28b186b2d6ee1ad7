/*
 * Integer codes 1 to 5 for a store's audit status, from not applied through applying, failed and
 * timed out to approved but not certified.
 */
package com.qualeza.latte.ec.shop;

public class ShopAuditStatus{

    /**
     * 	状态1:未申请2:申请中3:审核失败4:审核超时5:审核成功但未认证
     */

    // 1:未申请
    public static final int STATUS_NOT_APPLY = 1;
    //2:申请中
    public static final int STATUS_APPLYING = 2;
    //3:审核失败
    public static final int STATUS_AUDIT_FAILURE = 3;
    //4:审核超时
    public static final int STATUS_AUDIT_TIMEOUT = 4;
    //5:审核成功但未认证
    public static final int STATUS_AUDIT_SUCCESS_NOT_CERTIFIED = 5;
}
