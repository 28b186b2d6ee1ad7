/*
 * Source-retained annotation that groups the three string action names a goods item can report:
 * add, click and share.
 */
package com.qualeza.latte.ec.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GoodActionType{
    String ACTION_ADD_CART="add";
    String ACTION_CLICK_DETAIL="click";
    String ACTION_CLICK_SHARE="share";
}
