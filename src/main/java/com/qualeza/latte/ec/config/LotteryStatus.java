/*
 * Lottery states: 0 not done, 1 issued, 2 cancelled by the user, 3 cancelled by the system at the
 * set time, and 4 prize sent. Source retention makes @IntDef a lint check only.
 */
package com.qualeza.latte.ec.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        LotteryStatus.UNDONE, LotteryStatus.ISSUED, LotteryStatus.CANCEL_BY_USER,LotteryStatus.CANCEL_BY_AUTO,LotteryStatus.GIFT_SENDED
})
@Retention(RetentionPolicy.SOURCE)
public @interface LotteryStatus {

    int UNDONE = 0;
    int ISSUED = 1;
    int CANCEL_BY_USER = 2;//用户取消
    int CANCEL_BY_AUTO = 3;//系统到点取消
    int GIFT_SENDED = 4;//已发奖
}
