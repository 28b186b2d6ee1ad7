package com.qualeza.latte.ec.cart;

/**
 * Integer type codes used as screen and list mode flags; the values are not all unique, so a flag
 * check must pair the code with its context.
 */
public class TypeFileds {
    //选择优惠券是 选择优惠券列表
    public static final int FAVOURABLE_CONDITION_CHOOSE = 1;
    //选择优惠券是 我的优惠券列表
    public static final int FAVOURABLE_CONDITION_MINE = 2;
    public static final int PAY_ALI = 3;
    public static final int PAY_WX = 4;

    //=========订单
    //退货申请 订单详情里退货申请
    public static final int ORDER_RETURN_APPLY = 5;
    //退货申请 历史记录里退货申请
    public static final int ORDER_RETURN_HISTORY = 6;

    //=======相互关注
    //关注
    public static final int LIST_TA_ATTENTION = 7;
    //品牌
    public static final int LIST_TA_BRAND = 8;
    //朋友
    public static final int LIST_TA_FRIENDS = 9;
    //粉丝
    public static final int LIST_TA_FAN = 10;

    //=========商品 评论
    //全部待评论商品
    public static final int LIST_MINE_COMMENT_UNDO = 11;
    //全部已评论商品
    public static final int LIST_MINE_COMMENT_DONE = 12;


    //=======我的收藏
    //商品
    public static final int LIST_MINE_COLLECT_GOOD = 13;
    //专题
    public static final int LIST_MINE_COLLECT_SUBJECT = 14;
    //话题
    public static final int LIST_MINE_COLLECT_TOPIC = 15;
    //评论
    public static final int LIST_MINE_COLLECT_COMMENT = 16;

    //=========我的拼团基础
    //全部团队
    public static final int LIST_MINE_TEAM_GOOD = 17;
    //我的团队
    public static final int LIST_MINE_TEAM_MINE = 18;
    public static final int DETAIL_GOOD_DETAIL = 19;
    //拼团商品详情页
    public static final int DETAIL_TEAM_GOOD_DETAIL = 20;

    //==========我的会员权益
    //所有的会员权益
    public static final int MINE_MEMBER_ALL = 21;
    //会员权益一级页面
    public static final int MINE_MEMBER_FIRST = 22;
    //会员权益二级页面
    public static final int MINE_MEMBER_SECOND = 23;

    //==========我的优惠券
    //额度券
    public static final int LIST_MINUS_MINE = 24;
    //满减券
    public static final int LIST_MINUS_GOOD = 25;

    //==========用户人群
    //直接进入应用
    public static final int LIST_VISITOR_GUEST = 26;
    //完成用户信息补填流程
    public static final int LIST_VISITOR_REGISTER = 25;

    //==========跳转支付宝认证
    //来自订单列表
    public static final int PATH_PAY_ORDER_LIST = 27;
    //来自订单详情
    public static final int PATH_PAY_ORDER_DETAIL = 28;

    //退货申请 订单详情里退货申请 V1
    public static final int ORDER_RETURN_APPLY_V1 = 55;
    //退货申请 历史记录里退货申请 V1
    public static final int ORDER_RETURN_HISTORY_V1 = 66;
    //售后单详情
    public static final int ORDER_RETURN_DEAL_V1 = 77;
    //评论-售后相关
    public static final int ORDER_RETURN_COMMENT_V1 = 88;

}
