/*
 * Popup priorities numbered 1 to 10 in the order the comment below lists them, so a smaller value
 * ranks first. Source retention makes @IntDef a lint check only.
 */
package com.qualeza.latte.ec.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        PopPriority._PRIVACY_AGREEMENT, PopPriority.UPDATE_APP,
        PopPriority.SYSTEM_NOTIFICATION, PopPriority.BIND_PHONE,
        PopPriority.COUPON,PopPriority.ACCOUNT_BAN,
        PopPriority.COUPON_NEW_ACCOUNT,
        PopPriority.LOTTERY
})
@Retention(RetentionPolicy.SOURCE)
public @interface PopPriority {

    /**
     * 弹窗的优先级,从上到下
     * 1.隐私政策
     * 2.APP更新
     * 3.系统通知
     * 4.绑定手机号码
     * 5.邀请码
     * 6.账户问题封禁
     * 7.抽奖
     * 8.新账号优惠券
     * 9.优惠券
     * 10.优惠券召回
     */
    int _PRIVACY_AGREEMENT = 1;
    // The update prompt at 2 ranks just after the privacy agreement at 1.
    int UPDATE_APP = 2;
    int SYSTEM_NOTIFICATION = 3;
    int BIND_PHONE = 4;
    int INVITE_CODE = 5;
    int ACCOUNT_BAN = 6;
    int LOTTERY = 7;
    int COUPON_NEW_ACCOUNT = 8;
    int COUPON = 9;
    int RECALL_COUPON = 10;
}
