/*
 * Codes marking member-center items as undone (1) or done (2).
 */
package com.qualeza.latte.ec.mine;

/**
 * 标记会员中心条目类型
 */
public class MemberCenterItemType {
    public static final int UNDO = 1;
    public static final int DONE = 2;
}
