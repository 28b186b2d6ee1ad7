/*
 * String tags for kinds of goods, such as normal, free, bargain, group-buy and topic page; because
 * they are Strings, compare them with equals, not ==.
 */
package com.qualeza.latte.ec;

/**
 * Describe: 商品类型
 */
public class GoodTypes {
    public static final String GOOD_NORMAL = "normal";
    public static final String GOOD_FREE = "free";
    public static final String GOOD_BARGAIN = "bargain";
    public static final String GOOD_ACTIVE = "active";

    /**
     * 分享赚的积分商城
     */
    public static final String GOOD_STORE = "store";

    /**
     * 拼团
     */
    public static final String GOOD_TUAN = "tuan";
    public static final String GOOD_FLOW = "flow";
    public static final String GOOD_MEMBER = "member";
    /**
     * 专题页
     */
    public static final String GOOD_TOPIC = "topic";
}
