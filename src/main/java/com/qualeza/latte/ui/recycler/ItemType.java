/*
 * Collects integer ids that name kinds of list rows, mostly as public static final fields on one
 * class, with a few feature groups in nested static classes read as ItemType.Group.NAME. Nothing
 * here computes or relates the numbers; each is only a key. Because the fields are final int
 * literals, with one exception further down, they are compile-time constants that callers can use
 * as switch case labels.
 */
package com.qualeza.latte.ui.recycler;

/**
 * Holds only constants; there is no instance state and no method.
 */
public class ItemType {
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int TEXT_IMAGE = 3;
    public static final int BANNER = 4;
    public static final int DETAIL_SEND_FAST = 615;
    /**
     * Nested so these two reply ids read as ItemType.WeiWei.NAME; they are the consecutive values
     * 9527 and 9528.
     */
    public static class WeiWei {
        public static final int WEI_REPLAY_TEXT = 9527;
        public static final int WEI_WEI_REPLAY_IMG = 9528;
    }
    //首页较多类型
    public static class ConfigType {
        public static final int INDEX_CONFIG_STYLE_1 = 70001;
        public static final int INDEX_CONFIG_STYLE_2_1 = 70002;
        public static final int INDEX_CONFIG_STYLE_2_2 = 70003;
        public static final int INDEX_CONFIG_STYLE_3_1 = 70004;
        public static final int INDEX_CONFIG_STYLE_3_2 = 70005;
        public static final int INDEX_CONFIG_STYLE_3_3 = 70006;
    }
    //返利多样风格
    public static class ReturnInfo {
        public static final int INDEX_RETURN_MONEY_STYLE_1 = 111191;
        public static final int INDEX_RETURN_MONEY_STYLE_2 = 111192;
    }

    /**
     * Holds one tab style id, 1008677, read as ItemType.Rp_Tab.TAB_STYLE.
     */
    public static class Rp_Tab {
        public static final int TAB_STYLE = 1008677;
    }
    /**
     * From here on the ids are flat fields on ItemType and are not in numeric order, so a new id
     * has to be checked against every value below and in the nested groups before it is used.
     */
    public static final int SINGLE_BIG_IMAGE = 6;
    public static final int SHOPKEEPER_TITLE = 34;//店主
    public static final int DETAIL_COUNTDOWN = 51;
    public static final int COMMON_CATEGORY = 32;//全部分类
    public static final int COMMON_CATEGORY_LIST = 321;//全部分类
    public static final int DETIAL_COMMENT = 58;//全部评论
    public static final int DETAIL_GOOD_COMMENT_PICTURE = 68;//评论带图
    public static final int DETAIL_GOOD_COMMENT_TYPE = 69;//评论好中差评
    public static final int DETAIL_GOOD_COMMENT_NULL = 71;//无评论时候
    public static final int DETAIL_GOOD_MEMBER = 70;//会员说明
    public static final int DETAIL_COUNTDOWN_NORMAL = 617;//红色倒计时
    public static final int DETAIL_COUNTDOWN_BARGAIN = 62;//砍价倒计时
    public static final int DETAIL_GOOD_FLOW_DESC = 107;//砍价流程说明
    public static final int DETAIL_GOOD_INFO_BARGAIN = 63;//砍价商品信息
    public static final int DETAIL_GOOD_LUCK_DRAW = 37;
    public static final int DETAIL_GOOD_HOME = 93;
    public static final int MINE_TEAM_MEMBER = 81;//粉丝列表使用后头像列表
    public static final int FIRST_SORT_MAIN_TAB_MORE = 97;//一级分类跳转二级分类
    public static final int WONDERFUL_SUBJECT = 96;//精彩专题
    public static final int MINUS_MINE = 35;//个人中心
    public static final int MINUS_TAB = 38;//底部导航
    public static final int MINUS_ITEM = 39;//个人中心性偏好
    public static final int MINUS_GOOD_TOP = 36;//浏览商品显示
    public static final int MINE_GET_TOP = 22;//首页头顶看看服务类型
    public static final int TUAN_ALL_MEMBER_AVATAR = 998;
    public static final int SERVICE_CLICK_POINT = 120;
    public static final int ITEM_EMPTY = 90;
    public static final int SERVICE_LEFT_QUESTION = 91;

    public static final int VISITOR_GUEST = 48;//游客入口
    /**
     * Service chat rows pair a side with a content kind: left image, text and video are 83, 84 and
     * 85, right text, image and video are 86, 87 and 88, with the time row at 89 and the left
     * question at 91.
     */
    public static final int SERVICE_TIME = 89;
    public static final int SERVICE_RIGHT_VIDEO = 88;
    public static final int SERVICE_RIGHT_IMAGE = 87;
    public static final int SERVICE_RIGHT_TEXT = 86;
    public static final int SERVICE_LEFT_VIDEO = 85;
    public static final int SERVICE_LEFT_TEXT = 84;
    public static final int SERVICE_LEFT_IMAGE = 83;


    public static final int VISITOR_REGISTER = 47;//游客注册

    public static final int HOT_BRAND = 31;//商家品牌
    public static final int BUY_RECOMMEND = 33;//可能想买
    public static final int EXPERIENCE_GIFT = 30;//福利专区
    public static final int DETAIL_GOOD_MINUS_PROGRESS = 53;//小圆圈进度
    public static final int DETIAL_MINUS_ITEM = 54;//用户设置asiderView
    public static final int DETIAL_MINUS_NOTE = 55;//用户设置笔记拿一页

    public static final int DETIAL_CHOOSE_PARMS = 57;
    public static final int DETIAL_CHOOSE_STANDARD = 56;//详情立即购买选择规格
    public static final int DETIAL_SHOW_MORE_DETAIL = 59;//促销商品详请
    /**
     * Detail material rows are the list at 111, the chooser at 110 and the more row at 997.
     */
    public static final int DETIAL_MATERIAL_LIST = 111;
    public static final int DETIAL_MATERIAL_MORE = 997;
    public static final int DETIAL_CHOOSE_MATERIAL = 110;
    public static final int DETIAL_GOOD_COMMENT_PEOPLE = 65;//详情评论人数
    public static final int DETIAL_GOOD_COMMENT_TIME = 67;//详情评论右上角时间
    public static final int DETAIL_GOOD_INFO = 52;//现价
    public static final int DETAIL_GOOD_WITHE_VIEW = 112;
    public static final int MINE_BALANCE_ITEM = 60;//余额明细
    public static final int MINE_WITHDRAW_ITEM = 61;
    public static final int DETAIL_GOOD_TAG = 105;//商品详情 tag
    public static final int DETAIL_INTEGRAL = 106;
    public static final int DETIAL_CHOOSE_QA = 121;//常见问答
    public static final int DETAIL_RECOMMEND_GOOD = 620;
    public static final int DETIAL_CHOOSE_COUPON = 616;//详情立即购买优惠券规格
    public static final int COMMENT_SALE = 612;//一键好评
    public static final int DETAIL_GOOD_INFO_KNOW = 76;//德分内容
    /**
     * Mine page pieces count down from 1000: header 1000, neck 999, store 998, order 997, service
     * 996, notice 995 and notice activity 993.
     */
    public static final int MINE_NECK = 999;
    public static final int MINE_ORDER = 997;
    public static final int MINE_STORE = 998;
    public static final int MINE_SERVICE = 996;
    public static final int MINE_HEADER_ALL = 1000;
    public static final int MINE_NOTICE_ACTIVITY = 993;
    public static final int MINE_NOTICE = 995;
    /**
     * Income screen rows run from 99 for the service header through 100 item and 101 more, then
     * recommend header 102 and total header 103.
     */
    public static final int SERVICE_INCOME_MORE = 101;
    public static final int SERVICE_INCOME_ITEM = 100;
    public static final int SERVICE_INCOME_HEADER = 99;
    public static final int RECOMMEND_INCOME_HEADER = 102;
    public static final int TOTAL_INCOME_HEADER = 103;
    public static final int SHOP_EMPTY_VIEW = 108;
    public static final int INDEX_TEAM_EXPLOSIVE = 104;//拼团爆款
    public static final int INDEX_TEAM_EXPLOSIVE_LIST = 1044;//拼团爆款列表
    /**
     * Three divider styles each get their own row kind: SPLIT at 10, SPLIT_ACTIVIE at 75 and this
     * one at 101010.
     */
    public static final int LITTLE_SPLIT = 101010;//小分割线
    public static final int TEAM_MEMBER_TITLE = 80;//我的团队
    public static final int MINE_BALANCE_TOP = 79;//余额明细头部
    public static final int MINE_ORDER_TOP = 82;//我的订单头部
    public static final int SPLIT = 10;//分割线
    public static final int SPLIT_ACTIVIE = 75;//分割线
    public static final int TITLE_RECYCLERVIEW = 9;//头部 横向recyclerview
    public static final int SORT_RECOMMEND_TITLE = 12;//推荐分类
    public static final int VIDEO = 72;
    public static final int PICTURE = 73;
    public static final int MINE_BOTTOM_ICON_TEXT = 23;
    public static final int MY_SET_SERVICE = 109;
    public static final int MY_SET_WEIWEI = 123;
    /**
     * Service order and return rows take the consecutive block 113 to 119.
     */
    public static final int SERVICE_COMMENT = 113;
    public static final int SERVICE_ORDER_LIST = 114;
    public static final int SERVICE_ORDER_HEADER = 115;
    public static final int SERVICE_ORDER_CHECK = 116;
    public static final int SERVICE_RETURN_LIST = 117;
    public static final int SERVICE_ORDER_MENU = 118;
    public static final int SERVICE_ORDER_GOODS = 119;
    /**
     * Recommend goods items are 2223 and the add variant 2224; the nearby garden, params and label
     * ids fill 2222 and 2225 to 2229, skipping 2228.
     */
    public static final int RECOMMEND_GOOD_ITEM = 2223;
    public static final int RECOMMEND_GOOD_ITEM_ADD = 2224;

    public static final int WEI_WEI_Y_GARDEN_GET = 2225;

    public static final int WEI_WEI_GARDEN_GET = 2222;
    public static final int WEI_WEI_GARDEN_TREE = 1111;
    public static final int PARAMS_TEXT_TEXT_DETAIL = 2226;




    /**
     * Message rows use 606 to 611: order 606, service money 607 declared further down, people 608,
     * system text 609, system coupon 610 and profit 611.
     */
    public static final int MESSAGE_TYPE_ORDER = 606;
    public static final int MESSAGE_TYPE_SYSTEM_TEXT = 609;
    public static final int MESSAGE_TYPE_SYSTEM_COUPON = 610;
    public static final int MESSAGE_TYPE_PROFIT = 611;
    public static final int MESSAGE_TYPE_PEOPLE = 608;
    public static final int DETAIL_GOOD_POP_RANK = 6664;
    /**
     * Shop home header and goods are 613 and 614; the shop team member and store rows below are
     * 618 and 619.
     */
    public static final int SHOP_HOME_HEADER = 613;
    public static final int SHOP_HOME_GOOD = 614;

    public static final int SHOP_TEAM_MEMBER = 618;
    public static final int SHOP_TEAM_STORE = 619;
    public static final int LABEL_COUPON = 2227;

    public static final int MESSAGE_TYPE_SERVICE_MONEY = 607;

    public static final int LABEL_SUBSIDY = 2229;
    public static final int GOOD_DETAIL_SERVICE = 631;


    public static final int GOOD_DETAIL_CREIT = 621;
    /**
     * Not final, so this is not a compile-time constant: it cannot be a switch case label, and any
     * code can reassign it at runtime.
     */
    public static int GOODS_RECOMMEND_SELECT = 124;

    /**
     * Avatar deep rows, plain and with text, are 7774 and 7775.
     */
    public static final int AVATAR_DEEP = 7774;
    public static final int AVATAR_DEEP_TEXT = 7775;

    /**
     * Goods detail ids fill the 6661 to 6664 block: person shop 6661, YJ top 6662, YJ bottom 6663,
     * with pop rank 6664 declared above.
     */
    public static final int DETAIL_GOOD_YJ_TOP = 6662;
    public static final int DETAIL_GOOD_YJ_BOTTOM = 6663;
    public static final int DETAIL_GOOD_PERSON_SHOP = 6661;

    public static final int ARTICLE_GOODS_LIST = 500;
    public static final int SHARE_INFO_1 = 604;
    public static final int SHARE_INFO_2 = 605;

    /**
     * PT goods title, attach, common and play rows are 600 through 603.
     */
    public static final int PT_GOOD_TITLE = 600;

    public static final int PT_GOOD_ATTACH = 601;
    public static final int PT_GOOD_COMMON = 602;
    public static final int PT_GOOD_PLAY = 603;
    public static final int PT_GOOD_PERSON = 604;
    public static final int PT_ITEM_GO = 603;

}
