/*
 * Request URLs for local debugging, grouped by page: home, mine, group buy, binding, encrypted
 * tasks, goods, store, live, notices and coupons. Most constants join MOCK_HOST with the path of a
 * JSON file under /mock. They are compile-time constants, so a change to MOCK_HOST moves every URL
 * built from it in one place. COUPON_RECHARGE_GIVE_TEST has no host and stays a relative path.
 */
package com.qualeza.latte.ec.config;

import java.io.Serializable;

/**
 * Implements Serializable but holds only static constants, so an instance carries no state to
 * serialize.
 */
public class MyAddress implements Serializable {

    /**
     * Written as a full literal rather than MOCK_HOST plus a path, so it does not follow changes
     * to MOCK_HOST.
     */
    public static final String ADDRESS_LIST = "http://127.0.0.1/mock/mine/addresslist.json";


    /**
     * 主要用于本地调试,可统一管理
     */
    public static final String MOCK_HOST ="http://127.0.0.1";


    /////////////////////////首页测试接口///////////////////

    /***
     * 首页热销活动的测试接口
     */
    public static final String TEST_MAIN_ACBTN=MOCK_HOST+"/mock/main/acthot.json";

    /***
     * 首页热销推荐的测试接口
     */
    public static final String TEST_MAIN_RECMMEND=MOCK_HOST+"/mock/main/recommend.json";
    /**
     * Has no comment of its own. It sits with the home page test URLs and uses the same main mock
     * folder.
     */
    public static final String TEST_MAIN_LUCK_DRAW=MOCK_HOST+"/mock/main/luckdraw.json";

    /***
     * 首页直播区，测试接口
     */
    public static final String TEST_MAIN_VIDEO=MOCK_HOST+"/mock/main/video.json";

    /**
     * Also served from the main mock folder like the other home page entries.
     */
    public static final String TEST_MAIN_SKILL_LIST=MOCK_HOST+"/mock/main/skillnews.json";

    //拉新商品  无限滑动
    public static final String INDEX_HOME_GUSSE=MOCK_HOST+"/mock/main/guestlike.json";
    //拉新商品的测试接口
    public static final String INDEX_HOME_GUSSE2=MOCK_HOST+"/mock/main/guestlike2.json";




    ////////////////////////////我的页面接口////////////////////////////
    /***
     * 充值
     **/
    public static final String RECHARGE=MOCK_HOST+"/mock/mine/recharge.json";
    /***
     * 认证状态选择
     **/
    public static final String AUTH_STATUS=MOCK_HOST+"/mock/main/authstatus.json";
    /***
     * 认证详细信息选择
     **/
    public static final String AUTH_DETAIL=MOCK_HOST+"/mock/main/authdetail.json";


    /**
     * Stands apart from the section banners but is built from MOCK_HOST like the entries around
     * it.
     */
    public static final String LUCKY_ACTIVITY_PRIZE_LISTR=MOCK_HOST+"/mock/main/lottery_list.json";
    ///////////////////////////团购接口////////////////////////////////////////
    //组团后，群组拼购商品页的相关接口

    /***
     * 组团拼购商品详情
     **/
    public static final String GROUP_BUY_RECORD_GROUP_GOOD_DETAIL=MOCK_HOST+"/mock/main/tuandetail.json";
    /****
     * 当前团参与成员名单
     ***/
    public static final String GROUP_BUY_RECORD_TEAM_MEMBERS=MOCK_HOST+"/mock/main/tuanpeople.json";




    /////////////////////////各种绑定接口/////////////////////////////////////

    /**
     * 本地的测试绑定接口
     */
    public static final String LOCAL_MINE_CHECK_PHONE=MOCK_HOST+"/mock/mine/bind.json";
    /**
     * Shares the mine mock folder with the binding check URL above it.
     */
    public static final String LOCAL_MINE_LOGICTIS=MOCK_HOST+"/mock/mine/logictis.json";






    /////////////////////////////加密任务相关接口////////////////
    //获得加密任务的接口
    public static final String LOCAL_MINE_REWORD=MOCK_HOST+"/mock/main/reword.json";


    /////////////////////////////////商品详情页相关接口/////////////////////////////
    public static final String GOOD_DETAIL=MOCK_HOST+"/mock/main/good_detail.json";


    //////////////////////////商品素材/////////////////////
    public static final String GOODS_MATERIAL_ITEMS=MOCK_HOST+"/mock/main/material.json";



    ////////////////////////店铺相关接口////////////////////////////////////////
    /***
     * 商家商品信息
     ***/
    public static final String MEMBER_STORE_INDEX=MOCK_HOST+"/mock/main/storeindex.json";
    /***
     * 商家热榜
     ***/
    public static final String MEMBER_STORE_HOT_GOODS=MOCK_HOST+"/mock/main/storegood.json";
    /***
     * 商家 团队管理-成员
     ***/
    public static final String MEMBER_TEAM_MEMBER_LIST=MOCK_HOST+"/mock/main/shopfan.json";




    /***
     * 直播-人气
     **/
    public static final String LIVE_PLAY_RANK_LIST=MOCK_HOST+"/mock/live/livehot.json";


    ///////团购消息通知
    public static final String NOTIFICATION = MOCK_HOST+"/mock/main/notice.json";





    //////////////////购买成功后的优惠券查询///////////////////////////
    public static final String COUPON_ORDER_COUPON = MOCK_HOST+"/mock/main/paysuccess.json";




    ///////////////////////////充值赠送优惠券的接口////////////////////////////////////
    public static final String COUPON_RECHARGE_GIVE_TEST="v1/coupon/recharge-give";





}
