/*
 * Groups four team-count key strings as constants on an annotation that is kept only in source.
 */
package com.qualeza.latte.ec.mine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MineTeamMemberFields {
    String TOTAL_NUMBER = "total_number";
    String SHOP_NUMBER = "shop_number";
    String VIP_NUMBER = "vip_number";
    String NEW_NUMBER = "new_number";

}
