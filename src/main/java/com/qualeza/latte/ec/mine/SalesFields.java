/*
 * Groups the string keys for sales statistics: total, monthly, weekly and daily counts, each with
 * a matching goods count. Source-only retention means the annotation is not kept in compiled
 * classes; only its constants are used.
 */
package com.qualeza.latte.ec.mine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SalesFields {
    /**
     * @desc 总成交数量
     */
    String TOTAL_SALES = "total_sales";
    /**
     * @desc 总产品成交数量
     */
    String TOTAL_GOOD_SALES = "total_good_sales";
    String MONTH_SALES = "month_sales";

    String MONTH_GOOD_SALES = "month_good_sales";
    String WEEK_SALES = "week_sales";
    String WEEK_GOOD_SALES = "week_good_sales";

    String TODAY_SALES = "today_sales";

    String TODAY_GOOD_SALES = "today_good_sales";


}
