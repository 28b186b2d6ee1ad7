/*
 * Holds the page and area keys that tag statistic events, as string constants. The class is
 * Serializable but has no instance fields, so only its static values matter.
 */
package com.qualeza.latte.ec.statistic.bean;

import java.io.Serializable;

public class Page_Index implements Serializable {

    //用户相关
    public static final String KEY_USER_INDEX = "user_index";//用户中心
    public static final String KEY_USER_HOME_PROFILE = "user_home_profile";//个人主页
    public static final String KEY_USER_HOME_PASSWORD = "user_home_password";//重置登录密码

    public static final String KEY_INDEX = "index"; //首页
    public static final String KEY_HOME_MESSAGE = "home_message"; //基础信息
    public static final String KEY_INDEX_BANNER = "index_banner";//首页宣传图对应位置点击
    public static final String KEY_INDEX_MESSAGE = "index_message";
    public static final String KEY_INDEX_GOODS = "index_goods";
    public static final String KEY_INDEX_SECKILL_GOODS = "index_seckill_goods"; //秒杀商品



    /**
     * Declared final static rather than static final; the modifier order makes no difference to
     * the constant.
     */
    public final static String KEY_HOME_GOODS_TAB = "home_goods_tab"; //热卖、拼团、新鲜、秒杀、自营、福利、预售、促销的tab区域

    //优惠专区
    public static final String KEY_PRHOME_AD = "prhome_ad";

    /**
     * Its comment matches KEY_CATEGORY_LIST, but the values differ ("category_list_category"
     * against "category_list"), so the two keys produce separate event tags.
     */
    public static final String KEY_CATEGORY_LIST_CATEGORY = "category_list_category"; //类目列表目录
    public static final String KEY_CATEGORY_LIST_GOODS = "category_list_goods";



    public final static String KEY_HOME_CATEGORY = "home_category"; //点击首页某个位置跳转到类目
    public final static String KEY_HOME_GOODS = "home_goods"; //点击首页商品跳转详情的页面

    /**
     * One key covers both the top directory and the icon navigation, so events from those two
     * areas share a tag.
     */
    public static final String KEY_NAVIGATION = "navigation"; //顶部目录 和 图标导航

    public static final String KEY_CATEGORY = "category"; //分类
    public static final String KEY_CATEGORY_LIST = "category_list"; //类目列表目录
    public static final String KEY_GOODS_DETAIL = "goods_detail";//商品详情


    public static final String KEY_CART_LIST = "cart_list";




    public static final String KEY_ORDER_CONFIRM = "order_confirm";//确认订单页
    public static final String KEY_ORDER_PAYMENT = "order_payment";

}
