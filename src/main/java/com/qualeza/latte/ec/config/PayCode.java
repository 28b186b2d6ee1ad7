/*
 * Payment channel codes sent as strings. @StringDef limits annotated values to wechat, alipay and
 * bank.
 */
package com.qualeza.latte.ec.config;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        PayCode.WECHAT, PayCode.ALIPAY, PayCode.BANK
})
@Retention(RetentionPolicy.SOURCE)
public @interface PayCode
{
    String WECHAT = "wechat";
    String ALIPAY = "alipay";
    String BANK = "bank";
}
