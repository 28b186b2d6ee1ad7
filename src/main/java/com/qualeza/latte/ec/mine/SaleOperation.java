package com.qualeza.latte.ec.mine;

import java.io.Serializable;

/**
 * description:售后详情操作
 */
public class SaleOperation implements Serializable {
    /**
     * @desc 客服
     */
    public final static int FRONTEND_BUTTON_KEFU = 101;
    /**
     * @desc 取消申请
     */
    public final static int FRONTEND_BUTTON_CANCEL_APPLY = 102;
    /**
     * @desc 退货申请
     */
    public final static int FRONTEND_BUTTON_SEND_BACK = 103;
    /**
     * @desc 确认收货
     */
    public final static int FRONTEND_BUTTON_CONFIRM_RECEIPT = 104;
    /**
     * @desc 修改物流
     */
    public final static int FRONTEND_BUTTON_MODIFY_LOGISTICS = 105;

    /**
     * @desc 补交差价
     */
    public final static int FRONTEND_BUTTON_SUPPLEMENT = 131;

    /**
     * @desc 取消自提
     */
    public final static int FRONTEND_BUTTON_PICK_CANCEL = 121;
    /**
     * @desc 提货支付
     */
    public final static int FRONTEND_BUTTON_PICK_PAY = 122;
    /**
     * @desc 补偿详情
     */
    public final static int FRONTEND_BUTTON_MONEY_INFO = 141;
}
