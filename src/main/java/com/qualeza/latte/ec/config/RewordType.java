/*
 * Reward kinds 1 to 4: red packet, full-reduction coupon, free-return coupon and goods. @IntDef
 * checks annotated ints at compile time only.
 */
package com.qualeza.latte.ec.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        RewordType.REWORD_RED_PACKAGE, RewordType.REWORD_COUPON_FULL_REDUCTION,
        RewordType.REWORD_COUPON_FREE_RETURN,RewordType.REWORD_GOOD
})
@Retention(RetentionPolicy.SOURCE)
public @interface RewordType
{
    int REWORD_RED_PACKAGE = 1;
    int REWORD_COUPON_FULL_REDUCTION = 2;
    //免费退货券
    int REWORD_COUPON_FREE_RETURN = 3;
    int REWORD_GOOD = 4;
}
