/*
 * Gathers the path strings the app uses to name its pages, grouped by feature into nested classes.
 * Most of these classes build each path by joining a private base prefix with a suffix. Every
 * field is a static final String built only from literals, so each is a compile-time constant that
 * can be inlined or used as an annotation value. Callers reach the fields without an instance, as
 * in ARouterConstant.Shop.SHOP_MONEY. Type_All differs from the rest, holding short type tokens
 * rather than slash paths.
 */
package com.qualeza.latte.config;

public class ARouterConstant {

    /**
     * Share paths resolve under /share/, so SHARE_HOME becomes /share/home and SHARE_PLATFORM
     * becomes /share/platform.
     */
    public class Share {
        private final static String SHARE_BASE = "/share/";
        public final static String SHARE_HOME = SHARE_BASE + "home";
        public final static String SHARE_PLATFORM = SHARE_BASE + "platform";
    }

    /**
     * Suffixes may add several segments: PAY_ORDER joins /pay/ with order/pay to give
     * /pay/order/pay, and PAY_WiTH_DRAW gives /pay/mine/withdraw.
     */
    public class Pay {
        private final static String PAY_BASE = "/pay/";
        public final static String PAY_ORDER = PAY_BASE + "order/pay";
        public final static String PAY_SALES_LIST = PAY_BASE + "sales/pay";
        public final static String PAY_WiTH_DRAW = PAY_BASE + "mine/withdraw";
        public final static String PAY_PROXY = PAY_BASE + "proxy";

    }

    public class Shop {
        /**
         * Every Shop path starts with this base, so SHOP_MONEY joins money/home into
         * /shop/money/home and SHOP_FAN becomes /shop/fan.
         */
        private final static String SHOP_BASE = "/shop/";
        public final static String SHOP_MONEY = SHOP_BASE + "money/home";   // 免费活动
        public final static String SHOP_FAN = SHOP_BASE + "fan";   // 免费粉丝区
        public final static String SHOP_PROFIT = SHOP_BASE + "profit";   // 我的收益
        public final static String SHOP_SHARE = SHOP_BASE + "share";   // 我的分享
        public final static String SHOP_BUDGET = SHOP_BASE + "budget";   // 免费粉丝区 预算
        public final static String SHOP_BUDGET_PROFIT = SHOP_BASE + "budget/profit";   // 预算 收益模式
        public final static String SHOP_SALES_ORDER = SHOP_BASE + "team/sale/order";   // 免费活动 收益订单
        /**
         * SHOP_TEAM is /shop/team/list, and the two chart paths below extend it to
         * /shop/team/list/line and /shop/team/list/detail/line.
         */
        public final static String SHOP_TEAM = SHOP_BASE + "team/list";   // 免费活动 团队
        public final static String SHOP_STORE = SHOP_BASE + "store";   // 免费活动  数字店家美化
        public final static String SHOP_SEACH = SHOP_BASE + "search/list";   // 免费活动  数字店家搜索
        public final static String SHOP_USER_DETAIL = SHOP_BASE + "user/detail";   // 免费活动  用户详情
        public final static String SHOP_TEAM_LINE_CHART = SHOP_BASE + "team/list/line";   // 免费活动  组织结构  折线图
        public final static String SHOP_TEAM_LINE_DETAIL_CHART = SHOP_BASE + "team/list/detail/line";   // 免费活动  组织结构  折线图详情
        public final static String SHOP_MEMBER_MINE_ENTER = SHOP_BASE + "money/mine/apply";   // 免费活动  生日会员 申请进入

        /**
         * This suffix itself starts with shop/, so the joined path is /shop/shop/mine/invite/list.
         * The next two fields, MINE_REWORD_LIST, RECALL_REWORD_LIST and SHOP_NEW_PERSON_AREA
         * repeat the segment in the same way.
         */
        public final static String SHOP_INVITE_LIST = SHOP_BASE + "shop/mine/invite/list";   // 免费活动  我的邀请 列表
        public final static String SHOP_INVITE_INVALID_LIST = SHOP_BASE + "shop/mine/invite/invalid/list";   // 免费活动  我的有业绩邀请 列表
        public final static String SHOP_REWORD_RECORD_LIST = SHOP_BASE + "shop/mine/reword/record/list";   // 免费活动  我的钱包 流水
        public final static String SHOP_TEAM_FLOW = SHOP_BASE + "flow";   // 免费活动  团队流量

        /**
         * The audit paths form a chain of prefixes: /shop/order/audit, then /apply, /apply/list
         * and /apply/list/detail. SHOP_AUDIT_SPEEDED_UP adds /speededUp to the first of these.
         */
        public final static String SHOP_AUDIT = SHOP_BASE + "order/audit";   // 免费活动 提交订单审核
        public final static String SHOP_AUDIT_APPLY = SHOP_BASE + "order/audit/apply";   // 免费活动 申请审核订单
        public final static String SHOP_AUDIT_APPLY_LIST = SHOP_BASE + "order/audit/apply/list";   // 免费活动 我的全部申请与返修
        public final static String SHOP_AUDIT_LIST_DETAIL = SHOP_BASE + "order/audit/apply/list/detail";   // 免费活动 我的申请反馈详情
        public final static String SHOP_SETTING = SHOP_BASE + "setting";   //  设置店铺参数
        public final static String SHOP_AUDIT_SPEEDED_UP = SHOP_BASE + "order/audit/speededUp";   //  加急

        public final static String SHOP_TAXES = SHOP_BASE + "taxes";   //  免费活动 订单税费
        public final static String SHOP_LOCK_AREA = SHOP_BASE + "service/lock/area";   //  只能标记地区一级 或 二级
        /**
         * SHOP_ORDER is /shop/order, which is a prefix of SHOP_ORDER_SEARCH, SHOP_ORDER_REWORD and
         * the audit paths above. SHOP_ORDER_MANNGER is /shop/mannager instead.
         */
        public final static String SHOP_ORDER = SHOP_BASE + "order";   //  接单
        public final static String SHOP_ORDER_MANNGER = SHOP_BASE + "mannager";   //  订单管理
        public final static String SHOP_ORDER_SEARCH = SHOP_BASE + "order/search";   //  订单 搜索
        public final static String SHOP_ORDER_REWORD = SHOP_BASE + "order/reword";   //  订单 内激励
        /**
         * Despite its MINE_ prefix this field belongs to Shop, so it is reached as
         * ARouterConstant.Shop.MINE_REWORD_LIST and resolves to /shop/shop/mine/reword/list.
         */
        public final static String MINE_REWORD_LIST = SHOP_BASE + "shop/mine/reword/list";   //  我的现金激励 作品 返修 审核
        public final static String RECALL_REWORD_LIST = SHOP_BASE + "shop/recall/reword/list";   //  店铺的召回 激励
        public final static String SHOP_CERTIFICATION_SHARE = SHOP_BASE + "certification/share";   //  分享 二维码
        public final static String SHOP_NEW_PERSON_AREA = SHOP_BASE + "shop/new/person/area";   //  新人专区


        public final static String SHOP_URL = SHOP_BASE + "certification/url";   // 认证
        public final static String SHOP_CERTIFICATION_SUCCESS = SHOP_BASE + "certification/success";   // 认证 成功
    }


    public class Search {
        /**
         * Search, Classification and Coupon build on /pages/... prefixes, unlike the
         * single-segment feature prefixes of most other groups.
         */
        private final static String SEARCH_BASE = "/pages/search/";

        /**
         * WebView中需要进行嫁接跳转次模块
         * 首页搜索
         */
        public final static String SEARCH_SEARCH = SEARCH_BASE + "search";   //搜索主页
        public final static String SEARCH_ARTICLE_SEARCH = SEARCH_BASE + "searchsearch/article";   //文章搜索


    }


    /**
     * Several suffixes repeat good/, so GOOD_SHOP_QA is /good/good/qa. GOOD_SHOP_CART, by
     * contrast, resolves to /good/coupon/shop/cart.
     */
    public class Good {
        private final static String GOOD_BASE = "/good/";
        public final static String GOOD_DETAIL = GOOD_BASE + "detail";   //详情
        public final static String GOOD_COMMENT = GOOD_BASE + "comment";   //去评价
        public final static String GOOD_MATERIAL = GOOD_BASE + "material";   //商品资料
        public final static String GOOD_COUPON = GOOD_BASE + "coupon/list";   //优惠券
        public final static String GOOD_SHELVES = GOOD_BASE + "shelves/list";   //商品上架
        public final static String GOOD_RETURN_COMMENT = GOOD_BASE + "return/comment";   //去评价
        public final static String GOOD_SHOP_CART = GOOD_BASE + "coupon/shop/cart";   //购物车
        public final static String GOOD_COMMENT_RATED = GOOD_BASE + "comment/rated";   //已评价
        public final static String GOOD_RETURN_COMMENT_RATED = GOOD_BASE + "return/comment/rated";   //追评
        public final static String GOOD_SHOP_QA = GOOD_BASE + "good/qa";   //商品问答
        public final static String GOOD_LUCKY_SHOW_LIST = GOOD_BASE + "good/lucky/show";   //商品幸运大师秀
        public final static String GOOD_RECOMMEND_SELECT = GOOD_BASE + "good/recommend/select";   //商品类目选择
    }

    public class Classification {
        /**
         * CLASSIF_CLASSIF resolves to /pages/classification/classification.
         */
        private final static String CLASSIF_BASE = "/pages/classification/";
        public final static String CLASSIF_CLASSIF = CLASSIF_BASE + "classification";   //分类跳转


    }

    public class Whome {
        /**
         * Every suffix except WHOME_OTHER_HOME's starts with home/. So WHOME_COMMENT is
         * /whome/home/comment, while WHOME_OTHER_HOME is /whome/other/page.
         */
        private final static String WHOME_BASE = "/whome/";
        public final static String WHOME_BASE_CENTER = WHOME_BASE + "home/base";   // 个人信息中心 转发  WHOME
        public final static String WHOME_OTHER_HOME = WHOME_BASE + "other/page";// 个人信息中心 转发  WHOME
        public final static String WHOME_BASE_HOME = WHOME_BASE + "home/page";// 个人信息中心 转发  WHOME
        public final static String WHOME_COMMENT = WHOME_BASE + "home/comment";   // 评论
        public final static String WHOME_COMMENT_LIST = WHOME_BASE + "home/comment/list";   // 评论 列表
        public final static String WHOME_RANK_LIST = WHOME_BASE + "home/rank/list";   // 排名 列表
        public final static String WHOME_RANK_DETAIL = WHOME_BASE + "home/rank/detail";   // 排名 详情
        public final static String WHOME_MESSAGE_BOARD = WHOME_BASE + "home/message_board";   // 留言板
        public final static String WHOME_FRIEND_SEARCH = WHOME_BASE + "home/friends/search";   // 好友 搜索
        public final static String WHOME_FRIEND_FIND = WHOME_BASE + "home/friends/find";   // 找好友
        public final static String WHOME_FRIEND_REQUEST = WHOME_BASE + "home/friends/request";   // 好友请求
    }


    public class Guide {
        /**
         * GUIDE_BASE has no trailing slash, so a suffix is appended directly to it. The webview
         * path starts its suffix with a slash to get /page/index/guide/webview/newpeople.
         */
        private final static String GUIDE_BASE = "/page/index/guide";
        public final static String GUIDE_NEW_PEOPLE = GUIDE_BASE + "newpeople";   //新人专享

        public final static String GUIDE_NEW_PEOPLE_WEBVIEW = GUIDE_BASE + "/webview/newpeople";   //新人专享webview


    }

    public class Coupon {
        /**
         * COUPON_GETCOUPON resolves to /pages/getCoupon/getCoupon, and the other three fields
         * change only the last segment.
         */
        private final static String COUPON_BASE = "/pages/getCoupon/";
        public final static String COUPON_GETCOUPON = COUPON_BASE + "getCoupon";   //领取优惠券
        public final static String COUPON_GOODS = COUPON_BASE + "goods";   //优惠券商品
        public final static String COUPON_SEARCH = COUPON_BASE + "search";   //优惠券搜索
        public final static String COUPON_MINE = COUPON_BASE + "mine";   //优惠券我的

    }

    /**
     * Most Mine suffixes start with mine/, giving paths such as /mine/mine/zz/commit. Those
     * without it, such as MINE_BIND_PHONE at /mine/bind/phone, sit one level higher.
     */
    public class Mine {
        // base
        private final static String MINE_BASE = "/mine/";// base

        // mine 设置
        public final static String MINE_APP_SHOPER_COMMIT = MINE_BASE + "mine/commit"; // app 商家 开店 保证金介入
        public final static String MINE_APP_SHOPER_ZZ_COMMIT = MINE_BASE + "mine/zz/commit"; // app 商家 资质开店提交
        public final static String MINE_APPLY_SHOPER = MINE_BASE + "mine/apply"; // app 商家 开店申请首页
        public final static String MINE_APPLY_INFO = MINE_BASE + "mine/info"; // app 商家 开店申请信息
        public final static String MINE_APPLY_ZZ_INFO = MINE_BASE + "mine/zz/info"; // app 商家 资质开店申请信息
        public final static String MINE_APPLY_SUCESS = MINE_BASE + "mine/sucess"; // app 商家 开店申请 成功展示
        public final static String MINE_APPLY_FAIL = MINE_BASE + "mine/fail"; // app 商家 开店申请 失败
        public final static String MINE_APPLY_LOAD = MINE_BASE + "mine/load"; // app 商家 开店申请 加载

        public final static String MINE_ADDRESS_INFO = MINE_BASE + "mine/address/info"; // app 我的商家 地址信息
        public final static String MINE_LOGISTIC_REPAIR = MINE_BASE + "mine/logistic/repair"; // app 我的商家 物流修改
        public final static String MINE_AFK = MINE_BASE + "mine/afk"; // app 我的商家 掉线
        public final static String MINE_AFK_PHONE = MINE_BASE + "mine/afk/phone"; // app 我的商家 电话预约
        public final static String MINE_FREZZE = MINE_BASE + "mine/frezze"; // app 我的商家 冻结/解冻
        public final static String MINE_SHOP = MINE_BASE + "mine/shop"; // app 我的商家
        public final static String MINE_AFK_DETAIL = MINE_BASE + "mine/afk/detail"; // app 我的商家 断网详情
        public final static String MINE_SALE_SCAN = MINE_BASE + "mine/scan"; // app 扫码页面
        public final static String MINE_MESSAGE_SETTING = MINE_BASE + "mine/message/setting"; // app 设置接收消息类型

        /**
         * This is a full literal rather than a join with MINE_BASE, so it resolves to
         * /pages/newsIndex/newsIndex and is unaffected by changes to MINE_BASE. BANLANCE and
         * MINE_RECHARGE below are built the same way.
         */
        public final static String MINE_MESSAGE = "/pages/newsIndex/newsIndex"; // app内消息
        public final static String MINE_BIND_PHONE = MINE_BASE + "bind/phone"; // app 绑定手机
        public final static String MINE_UNBIND_PHONE = MINE_BASE + "unbind/phone"; // app 解绑手机
        public final static String MINE_COMMENT_LIST = MINE_BASE + "mine/comment/list"; // 我的 评价
        public final static String MINE_PROFIT = MINE_BASE + "profit"; // 我的 收益
        public final static String MINE_NEW_SIGN = MINE_BASE + "new/sign"; // 注册 登录
        public final static String MINE_NEW_SIGN_CODE = MINE_BASE + "mine/sign/code"; // 注册 登录
        public final static String MINE_NEW_SIGN_PWD = MINE_BASE + "new/sign/pwd"; // 注册 登录 密码界面
        public final static String MINE_PROTOCOL = MINE_BASE + "mine/protool"; // 注册 登录 用户协议
        public final static String MINE_CHANGE_PHONE = MINE_BASE + "mine/safe/change/phone"; // 安全 修改 手机
        public final static String MINE_CHANGE_PWD = MINE_BASE + "mine/safe/change/pwd"; // 安全 修改 密码
        public final static String MINE_USER_CENTER = MINE_BASE + "user/center"; // 个人中心
        public final static String MINE_SET_NICKNAME = MINE_BASE + "mine/set/nickname"; // 设置昵称
        public final static String MINE_INTEGRAL_HISTORY = MINE_BASE + "integral/history"; // 积分历史
        public final static String COLLECT = MINE_BASE + "collect"; // 收藏页面
        public final static String        MINE_SIGN_UP             = MINE_BASE + "sign-up"; // 注册

        public final static String        MINE_SYSTEM_PERMISSION   = MINE_BASE + "mine/setting/abort/permission"; // 系统权限
        public final static String        MINE_ACCOUNT_MANAGER     = MINE_BASE + "new/account/manager"; // 账户管理
        public final static String BALANCE_LIST = MINE_BASE + "balance/list"; // 余额明细
        public final static String        CAN_WITH_DRAW            = MINE_BASE + "canWithdraw"; // 允许提现
        public final static String        WALLET                   = MINE_BASE + "wallet"; // 我的钱包
        public final static String        MY_SERVICE_MESSAGE       = MINE_BASE + "mine/service/msg"; // 我的 客服消息
        public final static String        ORDER_FLOW_DETAIL        = MINE_BASE + "order/flow"; // 订单流水
        public final static String        SIGN_POP                 = MINE_BASE + "sign/pop"; // 签到弹窗
        public final static String        BANLANCE                 = "/pages/Earnings/balance/balance"; // 余额
        public final static String        MINE_RECHARGE            = "/pages/Earnings/topUp/topUp"; // 余额 充值
        public final static String MINE_LOTTERY_LIST = MINE_BASE + "mine/lottery/list"; // 活动礼物
        public final static String MINE_ATTENTION_LIST = MINE_BASE + "attention/list"; //关注店铺
        public final static String        ACCOUNT_VIOLATION        = MINE_BASE + "account/violation"; // 账户违规详情
        public final static String        CROSS_BORDER_ADD         = MINE_BASE + "mine/cross/border/add"; // 添加身份证照片
        public final static String        CROSS_BORDER_LIST        = MINE_BASE + "mine/cross/border/list"; // 查看海淘信息
        /**
         * Named with a WHOME_ prefix but declared in Mine, so it resolves to /mine/lucky/ac rather
         * than anything under /whome/.
         */
        public final static String        WHOME_LUCKY_AC           = MINE_BASE + "lucky/ac"; // 幸运大师秀
        public final static String        MINE_SIGN                = MINE_BASE + "sign"; // 免密登陆
        public final static String        MINE_SIGN_WX_BIND_PHONE  = MINE_BASE + "sign/wx/bind/phone"; // 绑定手机号
        public final static String        MINE_SIGN_WX_BIND_PHONE_GY  = MINE_BASE + "sign/wx/bind/phone/gy"; // 绑定手机号
        public final static String VIDEO_SCREEN_PLAY = MINE_BASE + "video/screen/play"; //  视屏投屏
        public final static String MINE_FORGET_PWD = MINE_BASE + "mine/forget/pwd"; // app 忘记密码

    }

    public class Message {
        private final static String MESSAGE_BASE = "/message/";
        public final static String MESSAGE_HOME = MESSAGE_BASE + "home"; //  消息首页
        public final static String MESSAGE_LIST = MESSAGE_BASE + "/list"; //  消息列表

    }

    public class Operate {
        /**
         * Private base names are scoped to their own nested class, so Operate and LivePlay can
         * both declare TYPE_OPERATE with different values without clashing.
         */
        private final static String TYPE_OPERATE = "/operate/";
        public final static String TYPE_OPERATE_LUCK_DRAW = TYPE_OPERATE + "luckdraw"; //幸运大抖音
    }

    public class LivePlay {
        /**
         * Here TYPE_OPERATE is /live/, so TYPE_OPERATE_LUCK_DRAW in this class resolves to
         * /live/play, not to Operate's /operate/luckdraw.
         */
        private final static String TYPE_OPERATE = "/live/";
        public final static String TYPE_OPERATE_LUCK_DRAW = TYPE_OPERATE + "play"; //直播播放
        public final static String LIVE_LIST = TYPE_OPERATE + "list"; //科技直播list
        public final static String LIVE_PREVIEW = TYPE_OPERATE + "preview"; //科技直播预告
        public final static String LIVE_END = TYPE_OPERATE + "end"; //科技直播结束
        public final static String LIVE_START = TYPE_OPERATE + "start"; //科技直播开始
    }

    public class Activity {
        private final static String ACTIVITY_BASE = "/activity/";
        public final static String ACTIVITY_WEBVIEW = ACTIVITY_BASE + "webview";// webview
        /**
         * Fields joined with ACTIVITY_BASE resolve under /activity/; for example, PIN_TUAN_LIST is
         * /activity/pintuan/list. This field, MAIN_ACTIVITY_AGREE_TIP and MAIN_ACTIVITY_SPLASH are
         * full /main/ literals that do not use that base.
         */
        public final static String        MAIN_ACTIVITY_HOME                           = "/main/home"; // 主页
        public final static String        MAIN_ACTIVITY_AGREE_TIP                      = "/main/agree/tip"; //隐私协议 弹窗
        public final static String        MAIN_ACTIVITY_SORT                           = ACTIVITY_BASE + "main/sort/config"; //q推荐排序
        public final static String        MAIN_RECALL_ACTIVITY                         = ACTIVITY_BASE + "main/recall/activity"; //召回活动
        public final static String        MAIN_RETURN_REASON_LIST                      = ACTIVITY_BASE + "main/return/reason"; //退货原因列表
        public final static String        MAIN_RECALL_PROGRESS                         = ACTIVITY_BASE + "main/recall/progress"; //召回进度
        /**
         * Shares its simple name with Order.ORDER_ADDRESS_LIST but resolves to
         * /activity/address/list instead of /order/address/list. Write the nested class name to
         * pick the right one.
         */
        public final static String        ORDER_ADDRESS_LIST                           = ACTIVITY_BASE + "address/list"; //地址详情
        public final static String        ACTIVITY_FREE_DETAIL                         = ACTIVITY_BASE + "free/detail"; //详情
        public final static String        PIN_TUAN_LIST                                = ACTIVITY_BASE + "pintuan/list"; //拼团活动列表
        public final static String        PIN_TUAN_OPEN                                = ACTIVITY_BASE + "pintuan/open"; //我的开团拼团
        public final static String        PIN_TUAN_ACTIVITY                            = ACTIVITY_BASE + "pintuan/activity"; //拼团活动
        public final static String        PIN_TUAN_RESUT                               = ACTIVITY_BASE + "pintuan/result"; //拼团结果
        public final static String        PIN_TUAN_MINE_LIST                           = ACTIVITY_BASE + "pintuan/mine_list"; //我的拼团活动
        public final static String        MAIN_GOODS_POP_RANK                          = ACTIVITY_BASE + "main/goods/pop/rank"; //商品销售量排行

        public final static String MAIN_ACTIVITY_SPLASH = "/main/splash"; //启动页
    }

    public class Article {
        /**
         * This private WHOME_BASE is /article/ and is separate from Whome.WHOME_BASE, so
         * ARTICLE_DETAIL is /article/list/detail.
         */
        private final static String WHOME_BASE = "/article/";
        public final static String ARTICLE_DETAIL = WHOME_BASE + "list/detail";   //详情
        public final static String ARTICLE_SEARCH_RESULT = WHOME_BASE + "list/search/result";   //搜索结果
    }

    public class Order {
        /**
         * This is a full literal, so its place before ORDER_BASE does not matter. Fields joined
         * with ORDER_BASE must be declared after it, because naming a later static field by its
         * simple name in an initializer is an illegal forward reference.
         */
        public final static String        ORDER_CREDIT_AUTH            = "/order/ORDER_CREDIT_AUTH"; //信任购 免押授权
        private final static String ORDER_BASE = "/order/";
        public final static String ORDER_MINE = ORDER_BASE + "mine"; //  我的订单
        public final static String ORDER_DETAIL = ORDER_BASE + "detail"; //  订单详情
        /**
         * ORDER_RETURN_DETAIL is /order/sale/detail, and ORDER_GOOD_DETAIL extends it with /good.
         */
        public final static String ORDER_RETURN_DETAIL = ORDER_BASE + "sale/detail"; //  退货详情
        public final static String ORDER_GOOD_DETAIL = ORDER_BASE + "sale/detail/good"; //  退货详情商品信息
        public final static String ORDER_RETURN_MONEY = ORDER_BASE + "sale/money"; //  退货金额
        public final static String        PAY_SUCCESS                  = ORDER_BASE + "pay_success"; //  支付成功

        public final static String ORDER_RETURN_SUPPLEMENT_APPLY = ORDER_BASE + "return/supplement/apply"; //  追售买
        public final static String ORDER_CREDIT_LIST = ORDER_BASE + "credit/list"; //  信任购授权
        /**
         * These two are written as full literals rather than joined with ORDER_BASE, although they
         * start with the same /order/ prefix.
         */
        public final static String ORDER_ADDRESS_LIST = "/order/address/list"; //地址详情
        public final static String ORDER_ADDRESS_LIST_NEW = "/order/address/list/new"; //地址详情_new


    }

    public class Type_All {
        /**
         * These are plain type tokens without slashes, not page paths. TYPE_NULL holds the text
         * none rather than null, and TYPE_WEB holds webview.
         */
        public final static String        TYPE_HOME            = "home"; // 首页
        public final static String TYPE_CATEGORY = "category"; // 分类
        public final static String TYPE_BALANCE = "balance"; // 余额
        public final static String TYPE_COUPON = "coupon"; // 优惠券
        public final static String TYPE_ORDER = "order"; // 订单
        public final static String TYPE_WEB = "webview"; // webview
        public final static String TYPE_NULL = "none"; // none
        public final static String TYPE_GOOD_DETAIL = "detail"; // 商品详情
        public final static String TYPE_WEI_WEI = "weiwei_home"; // weiwei 主页
        public final static String TYPE_KEFU = "im"; // 客服
        public final static String TYPE_RICHTEXT = "richText"; // 富文本
    }


}
