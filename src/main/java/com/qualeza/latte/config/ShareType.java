/*
 * Names the share targets as string constants, and SOURCE retention drops the annotation at
 * compile time.
 */
package com.qualeza.latte.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {

    //微信
    String WECHAT = "wechat";
    //小程序
    String MP = "mp";
}
