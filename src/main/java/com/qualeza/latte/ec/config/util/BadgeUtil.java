/*
 * Maps a count to the badge: above 99 shows "99+", 1 to 99 shows the number, and 0 or less hides
 * the badge; a null badge is ignored.
 */
package com.qualeza.latte.ec.config.util;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

/**
 * Shows the unread message count on a badge view.
 */
public class BadgeUtil {

    public static void setMsgBadge(int msgNum, BGABadgeLinearLayout badge) {
        if (badge == null) {
            return;
        }
        if (msgNum > 0) {
            badge.showTextBadge(msgNum > 99 ? "99+" : String.valueOf(msgNum));
        } else {
            badge.hiddenBadge();
        }
    }
}
