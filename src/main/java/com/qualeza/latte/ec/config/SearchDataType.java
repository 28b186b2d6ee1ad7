/*
 * Groups int codes 1 to 3 for search list kinds; SOURCE retention keeps the annotation out of
 * compiled classes.
 */
package com.qualeza.latte.ec.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
@Retention(RetentionPolicy.SOURCE)
public @interface SearchDataType {

    int SHOP_SALES_LIST = 1;
    int SHOP_TEAM_LIST = 2;
    int DISABLE = 3;
}
