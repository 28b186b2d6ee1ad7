/*
 * Defines the action names sent with statistic events as plain strings. The fields are public
 * static but not final, so any code can reassign them and later readers see the new value.
 */
package com.qualeza.latte.ec.statistic.action;

/**
 * 统计动作：点击、浏览、留存、滚动、搜索、
 * 添加购物车、立即购买、提交订单、继续支付、分享、直接离开、浏览深度
 */
public class StatisticAction {
    public static String ACTION_CLICK = "click";                    //点击
    public static String ACTION_VIEW = "view";                      //浏览
    public static String ACTION_STAY = "stay";                      //留存
    public static String ACTION_SCROLL = "scroll";                  //滚动
    public static String ACTION_SEARCH = "search";                  //搜索
    public static String ACTION_ADD_CARD = "add_card";              //添加购物车
    public static String ACTION_BUY = "buy";                        //立即购买
    public static String ACTION_SUBMIT_ORDER = "submit_order";      //提交订单
    public static String ACTION_PAY = "pay";                        //继续支付
    public static String ACTION_SHARE = "share";                    //分享
    public static String ACTION_DIRECT_LEAVE = "direct_leave";      //直接离开
    /**
     * The value "open_number" does not match the constant's name, so search by the value when
     * tracing this action.
     */
    public static String ACTION_VIEW_DEPTH = "open_number";         //浏览深度
}
