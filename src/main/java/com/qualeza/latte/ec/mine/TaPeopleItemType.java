package com.qualeza.latte.ec.mine;

/**
 * Codes that tell which of the two people lists is meant.
 */
public class TaPeopleItemType {
    /**
     * @desc 我关注的人
     */
    public final static int ATTENTION = 1;
    /**
     * @desc 关注我的
     */
    public final static int UNATTENTION = 2;
}
