/*
 * Holds, as compile-time string constants, the relative paths the app uses for its back-end routes
 * and for in-app H5 pages, grouped loosely by feature through leading segments such as v1/pay,
 * v1/order and v1/member. The class has no methods or mutable state, so joining a path to a host
 * or adding parameters happens outside it. Most values are version-first paths with no leading
 * slash; a few start with a slash, use other roots such as api/v1/guest, im-server or letter, or
 * point at h5/index.html with a hash route, and several end in an open query parameter. Because
 * each field is a static final String set from a literal, the compiler copies the value into every
 * class that reads it, so changing a path also means rebuilding those classes.
 */
package com.qualeza.latte.ec;

/**
 * Only static fields and one nested interface are declared; the default public constructor still
 * exists, but an instance carries no state, so the fields are read through the class name.
 */
public class ApiMethod {


    /**
     * Each path here is its own literal with no shared prefix constant, so moving the v1/pay root
     * means editing every line that starts with it, including ones further down such as PAY_PAY.
     */
    public static final String PAY_BANK_CARD_UNBIND = "v1/pay/bank-card-unbind";
    public static final String PAY_BANK_CARD_BIND = "v1/pay/bank-card-bind";
    public static final String PAY_BANK_AREA = "v1/pay/bank-area";
    public static final String PAY_CREATE_BANK_MEMBER = "v1/pay/create-bank-member";
    public static final String PAY_CREATE_CONFIRM = "v1/pay/create-confirm";
    /**
     * Sits with the pay group, but its path is under v1/setting, next to SETTING_EDIT_PASSWORD and
     * SETTING_FEEDBACK further down.
     */
    public static final String SETTING_PAY_PASSWORD = "v1/setting/pay-password";
    /**
     * Grouped here by feature, yet the path belongs to v1/member-address, the same root as the
     * address and cross-border constants later in the class.
     */
    public static final String ID_CARD_OCR = "v1/member-address/id-card-ocr";
    public static final String PAY_CHECK_MEMBER = "v1/pay/check-member";
    public static final String PAY_BANK_UNBIND_CONFIRM = "v1/pay/bank-unbind-confirm";
    public static final String PAY_BANK_CONFIRM = "v1/pay/bank-confirm";
    public static final String PAY_RECHARGE = "v1/pay/recharge";
    public static final String PAY_RECHARGE_TYPE = "v1/pay/recharge-type";
    /**
     * Separate from CREDIT_PAY (v1/credit/pay) and ORDER_PAY_CREDIT_ORDER
     * (v1/order/pay-credit-order); the three strings differ, so they address three distinct
     * routes.
     */
    public static final String PAY_CREDIT_PAY = "v1/pay/credit-pay";
    /**
     * The field name begins with MEMBER but the value is under v1/pay, so searching by path prefix
     * rather than by field name finds it with the other pay routes.
     */
    public static final String MEMBER_BANK_LIST = "v1/pay/bank-list";//银行列表


    public static final String INDEX_INDEX = "v1/index/index";
    public static final String INDEX_MEMBER_GOODS = "v1/index/member-goods";
    /**
     * Despite the URL suffix in its name, the value has no scheme or host; like its neighbours it
     * is a relative path.
     */
    public static final String AD_URL = "v1/index/start-page";//启动页广告

    public static final String INDEX_STORE = "v1/ndex/store";
    public static final String INDEX_NEWER = "v1/index/newer";
    public static final String INDEX_NOTICE = "v1/index/notice";
    public static final String INDEX_POP_UP = "v1/index/pop-up";

    /**
     * The nested RpApiMethod.COUPON_LIST at the end of the class also lives under
     * v1/market-activity.
     */
    public static final String RP_CONFIG_MAIN = "v1/market-activity/detail";

    /**
     * Protocol paths are spread across the class: here, at the agree-status pair below, in the
     * signing group near the end, and in MAIN_TIP_POP_WINDOW, so searching for the v1/protocol/
     * prefix is how to find them together.
     */
    public static final String MINE_PROTOCOL_LIST = "v1/protocol/get-protocol-list";
    public static final String INDEX_NEW_PLAYER = "v1/index/new-player";
    public static final String GET_PROTOCOL_TIP = "v1/protocol/get-protocol";

    public static final String INDEX_HOME_TOP = "v1/index/home-top";
    public static final String INDEX_HOME_BOTTOM = "v1/index/home-bottom";
    public static final String INDEX_HOME = "v1/index/home";
    public static final String INDEX_HOME_GUSSE = "v1/index/home-like";
    /**
     * Differs from INDEX_HOME_GUSSE only by the -repai suffix; the two fields are independent
     * literals, as are SECKILL_LIST_REPAI and SEC_KILL_INDEX_V below.
     */
    public static final String INDEX_HOME_GUSSE_REPAI = "v1/index/home-like-repai";
    public static final String INDEX_INIT_SYSTEM = "v1/index/init-system";
    public static final String INDEX_MAIN_SPECIAL_CONFIG = "v1/index/special-active-config";
    public static final String SECKILL_LIST_REPAI = "v1/index/seckill-list-repai";
    public static final String SEC_KILL_INDEX_V = "v1/index/seckill-listnew";
    public static final String MINE_PROTOCOL_AGREE_STATUE = "v1/protocol/agree-status";
    public static final String MINE_PROTOCOL_AGREE = "v1/protocol/agree-protocol";

    /**
     * Login also has a v1/member-login root, used by MEMBER_LOGIN_GET_APP_PHONE and
     * MEMBER_LOGIN_REGISTER_BY_PHONE further down; this one is under v1/member.
     */
    public static final String USER_LOGIN = "v1/member/login";


    //获取会员信息
    public static final String USER_INFO = "v1/member/info";
    /**
     * Ends in an open token= parameter placed after the #, so an appended value becomes part of
     * the hash route: appending abc gives h5/index.html#/home/promoteQA?token=abc, and everything
     * after the # is a fragment rather than a query sent with the page request.
     */
    public static final String MINE_EXAM = "h5/index.html#/home/promoteQA?token=";
    public static final String THIRD_APPWX_REGISTER = "v1/third/appwx-register";

    public static final String WXAPP = "v1/third/wxapp-login";

    public static final String SEND_CODE = "v1/member/sms";

    public static final String PUBLIC_APP_UPDATE = "v1/public/app-update";
    public static final String MESSAGE_NUM = "v1/message/message-num";


    /**
     * Uses a v1/sec-kill root, separate from the v1/index seckill paths above.
     */
    public static final String SEC_KILL_ADDPRESALESUBSCRIBE = "v1/sec-kill/addpresalesubscribe";


    //积分商城
    public static final String INTEGRATION_POINTS_PAGE = "v1/integration/points-page";

    /**
     * Bare page path with no hash route; the share, exam, logout and award constants build on this
     * same h5/index.html page with their own routes.
     */
    public static final String SHARE_INDEX_H5 = "h5/index.html";
    /**
     * Appending an id completes the open parameter: with 42 the result is
     * h5/index.html#/goodsDetail?id=42, and because it follows the # the parameter belongs to the
     * hash route.
     */
    public static final String SHARE_GOODS_DETAIL = "h5/index.html#/goodsDetail?id=";
    public static final String ORDER_PAY_ORDER = "v1/order/pay-order";//普通支付
    public static final String ORDER_PAY_ORDER_RESULT = "v1/order/pay-order-result";//普通支付结果
    public static final String ORDER_PAY_CREDIT_ORDER = "v1/order/pay-credit-order";//分期支付
    //精选地铺
    public static final String GOODS_SELECTED_LIST = "v1/jxdp-goods/list";
    //手机注册
    public static final String MEMBER_REGMEMBER = "v1/member/regmember";
    /**
     * Holds the same literal as MEMBER_REGMEMBER just above; they are separate fields, so editing
     * one leaves the other with the old path.
     */
    public static final String MEMBER_REG_MEMBER = "v1/member/regmember";

    public static final String SETTING_EDIT_INFO = "v1/setting/edit-info";
    public static final String PUBLIC_QR_CODE = "v1/public/qr-code";
    /**
     * Named for an avatar, but the route ends in edit-header under v1/setting, beside
     * SETTING_EDIT_INFO.
     */
    public static final String UPLOAD_AVATAR = "v1/setting/edit-header";

    /**
     * Begins with a slash, unlike most v1 paths in the class; whatever joins these paths to a host
     * receives that slash as part of the string.
     */
    public static final String GOODS_DETAIL_SERVICE_LIST = "/v1/goods/service-list";
    public static final String LOGISTICS_AUTO_COM = "v1/logistics/auto-com";//通过物流单号自动 获取express_no
    /**
     * Also begins with a slash, while RETURN_APPLY_SUPPLEMENT on the next line under the same
     * v1/sales root does not.
     */
    public static final String RETURN_APPLY_HELP = "/v1/sales/assist-apply";//申请协助
    public static final String RETURN_APPLY_SUPPLEMENT = "v1/sales/complete";//补充协议
    public static final String RETURN_DETAIL_MONEY_INFO = "v1/sales/refund-money-gone";//退款去向
    /**
     * Named as a sales constant, but the path is under v1/logistics together with the pick-up
     * paths in the logistics group further down.
     */
    public static final String SALES_PAY_MONEY = "v1/logistics/pick-pay";//发起支付

    /**
     * Not the same as RpApiMethod.COUPON_LIST, which holds v1/market-activity/coupon-list; inside
     * that interface the simple name COUPON_LIST resolves to the nested value.
     */
    public static final String COUPON_LIST = "v1/coupon/list";//优惠卷和活动券列表

    public static final String MY_COUPON = "v1/coupon/my-coupon";
    public static final String COUPON_EXCHANGE_FREE_LIST = "v1/coupon/list-up";

    public static final String COUPON_COUPON_COUNT = "v1/coupon/coupon-count";
    public static final String COUPON_AJAX_GET = "v1/coupon/ajax-get";
    /**
     * Pairs with COUPON_AJAX_GET the way COUPON_MY_COUPON_UP pairs with MY_COUPON: the -up suffix
     * makes each a separate route under v1/coupon.
     */
    public static final String COUPON_AJAX_GET_UP = "v1/coupon/ajax-get-up";
    public static final String MEMBER_LACHINE_AWARD = "v1/member/lachine-award";
    public static final String GOODS_WATCH_LIST = "v1/member/foot-sprint-sale";
    public static final String CUSTOMER_REPLY = "v1/customer/reply";//单个留言
    public static final String GOODS_BUYER_LIST = "v1/goods/buyer-list";
    public static final String GOODS_SUPPLIER_INFO = "v1/goods/supplier-info";
    public static final String GOOD_DETAIL = "v1/goods/detail";
    public static final String GOODS_COMBINE_SKU = "v1/goods/combine-sku";//查询SKU组合商品
    public static final String GOODS_COLLECT_LIST = "v1/goods-collect/list";
    public static final String GOODS_QA_DETIAL = "v1/goods/goods-question";
    public static final String GOODS_DAIL_SALE_RANK = "v1/goods-daily-sale/ranking";//精品展示
    public static final String GROUP_SHARE = "v1/group-buy-record/group-share";
    /**
     * Sits next to GOODS_COMBINE_SKU in purpose; the combine-sku and ajax-sku routes are distinct
     * strings under v1/goods.
     */
    public static final String GOODS_AJAX_SKU = "v1/goods/ajax-sku"; //查询非套餐SKU 商品
    public static final String GET_COUPON_BY_GOODS_ID = "v1/goods/get-coupon-by-goods-id";//获取商品可用的特定优惠券
    public static final String ORDER_GOODS_COUPON = "v1/order/goods-coupon";
    public static final String GOODS_EVALUATE_LIST = "v1/goods-evaluate/list";
    public static final String GOODS_GOODS_EVALUATE = "v1/goods/goods-evaluate";
    public static final String GOODS_COLLECT_COUNT = "v1/goods-collect/count";
    public static final String GOODS_MATERIAL_ITEMS = "v1/goods-material/items";
    public static final String GOODS_REPLENISH_REQUEST = "v1/goods/replenish-request";//补货申请
    public static final String GOOD_LUCKY_DRAW = "v1/lucky-activity/draw-tips";//幸运抽奖
    public static final String GOOD_COLLECT_ADD = "v1/goods-collect/collect"; //收藏商品
    /**
     * Counterpart of GOOD_COLLECT_ADD; the collect list and count routes use the same
     * v1/goods-collect root.
     */
    public static final String GOOD_COLLECT_DEL = "v1/goods-collect/del";///取消收藏
    public static final String GOODS_RECOMMEND_BY_GOODS_ID = "v1/goods/recommend-by-goods-id";


    /**
     * Member-named but routed under v1/order, as is the statistic path on the next line; the
     * balance paths that follow return to v1/member.
     */
    public static final String MEMBER_MY_PROFIT = "v1/order/income-list";
    public static final String MEMBER_MY_PROFIT_STATISTIC = "v1/order/income-count";
    public static final String MEMBER_BALANCE_RECORD_TYPES = "v1/member/balance-record-types";
    public static final String MEMBER_MY_BUDGET = "v1/member/balance-list";
    public static final String MEMBER_MY_BUDGET_STATISTIC = "v1/member/balance-count";

    public static final String MEMBER_SYSTEM_COMPENSATE_LIST = "v1/member/system-compensate-list";

    public static final String MEMBER_MY_ORDER = "v1/order/team-list-v2";//团队订单
    public static final String MEMBER_MY_ORDER_STATISTIC = "v1/order/team-statistic";
    public static final String ORDER_DETAIL = "v1/order/detail";
    public static final String ORDER_DEL = "v1/order/del";//删除订单
    public static final String MEMBER_MEMBER_INFO = "v1/member/member-info";//会员基本信息，各团队的消费统计

    public static final String MEMBER_VISITORS = "v1/member/visitors";//浏览记录
    public static final String MEMBER_VISITORS_COUNT = "v1/member/visitors-count";//浏览记录统计
    /**
     * GOODS_WATCH_LIST earlier uses v1/member/foot-sprint-sale; the two are distinct routes even
     * though one string begins with the other.
     */
    public static final String MEMBER_FOOT_SPRINT = "v1/member/foot-sprint";//足迹明细
    public static final String MEMBER_VISITORS_GOODS = "v1/member/visitors-goods";//浏览商品
    public static final String MEMBER_FOOT_DEL = "v1/member/foot-del";//删除足迹记录
    public static final String MEMBER_VISITORS_REGMEMBER = "v1/member/visitors-member";//获取邀请记录

    public static final String PHONE_FIRST = "v1/setting/phone-first";//首次绑定
    /**
     * Second step after PHONE_FIRST; the two differ only in the final segment, phone-first versus
     * phone-second.
     */
    public static final String BIND_PHONE = "v1/setting/phone-second";//二次绑定
    public static final String MEMBER_TEAM_MEMBER = "v1/member/team-member";
    public static final String MEMBER_BALANCE_RECORD = "v1/member/balance-record-v2";
    public static final String SETTING_EDIT_PASSWORD = "v1/setting/edit-password";
    /**
     * Same literal as SETTING_EDIT_PASSWORD on the line above; changing one field does not change
     * the other.
     */
    public static final String CHANGE_PASSWORD = "v1/setting/edit-password";
    public static final String RESET_PASSWOED = "v1/setting/reset-password";//重置密码
    public static final String CODE_PICTURE = "v1/setting/captcha";
    /**
     * Verification partner of CODE_PICTURE; both are under v1/setting and differ only in the
     * captcha-verify suffix.
     */
    public static final String CHECK_CODE_PICTURE = "v1/setting/captcha-verify";

    public static final String MEMBER_BALANCE_ACTIVITY_IMG = "v1/member/balance-activity-img";//获取图片
    public static final String MEMBER_BALANCE_ACTIVITY_CONTENT = "v1/member/balance-activity-content";//获取文字

    public static final String ORDER_LIST = "v1/order/list";
    public static final String ORDER_CANCEL = "v1/order/cancel";
    public static final String ORDER_CONFIRM_RECEIPT = "v1/order/confirm-receipt";
    public static final String ORDER_REVIEW_LIST = "v1/review/order-review-list";
    public static final String ORDER_SUBMIT = "v1/order/submit";

    public static final String ORDER_CONFIRM = "v1/order/confirm";
    public static final String ADDRESS_LIST = "v1/member-address/list";
    public static final String ADRESS_DETAIL = "v1/member-address/detail";//地址详情
    public static final String MEMBER_ADDRESS_SAVE = "v1/member-address/save";//保存地址
    public static final String MEMBER_ADDRESS_DEL = "v1/member-address/del";//删除地址
    public static final String MEMBER_ADDRESS_SET_DEF = "v1/member-address/set-def";//设为默认地址
    /**
     * Address parsing goes to v1/area, the same root as AEAR_LIST on the next line, not to
     * v1/member-address like the surrounding address constants.
     */
    public static final String MEMBER_ADDRESS_IDENTIFY = "v1/area/address-parse";//地址识别
    public static final String AEAR_LIST = "v1/area/list";//地区列表
    public static final String COUPON_MY_COUPON_UP = "v1/coupon/my-coupon-up";
    /**
     * The general pay route; the order-specific routes earlier use v1/order/pay-order and
     * v1/order/pay-credit-order instead.
     */
    public static final String PAY_PAY = "v1/pay/pay";

    public static final String GET_ADDRESS_BY_ORDER_ID = "v1/order/get-address-by-order-id";
    public static final String UPDATE_ADDRESS_BY_ORDER_ID = "v1/order/update-address-by-order-id";
    public static final String ORDER_GIFT_CODE = "v1/order/gift-code";
    public static final String ORDER_LOGISTICS_REPAIR = "v1/sales/modify-logistics";//修改物流信息
    public static final String ORDER_LOGISTICS = "v1/order/logistics";//订单物流
    public static final String ORDER_REASON = "v1/order/reason";
    public static final String ORDER_RECEIPT = "v1/order/order-receipt";
    /**
     * Only a hash route with an open order_id= parameter and no page path before it; concatenating
     * it after SHARE_INDEX_H5 and an id such as 7 yields
     * h5/index.html#/payForAnotherFriend?order_id=7.
     */
    public static final String OHTER_PAY_PROXY = "#/payForAnotherFriend?order_id=";//好友代付

    public static final String NOTIFICATION = "v1/setting/notice";
    /**
     * Feedback types and feedback submission are separate routes that differ only in the -type
     * suffix.
     */
    public static final String SETTING_FEEDBACK_TYPE = "v1/setting/feedback-type";
    public static final String SETTING_FEEDBACK = "v1/setting/feedback";

    public static final String MEMBER_PROFIT_LIST = "v1/member/profit-list";
    public static final String MEMBER_MY_MEMBER = "v1/member/my-member";
    public static final String MEMBER_TEAM_MEMBER_LIST = "v1/member/team-member-list";
    public static final String MEMBER_TEAM_MEMBER_INFO = "v1/member/team-member-info";
    public static final String MEMBER_MEMBER_LIST = "v1/member/member-list";
    public static final String MEMBER_GET_UP_MEMBER_INFO = "v1/member/get-up-member-info";
    public static final String MEMBER_GET_LOGISTIC_INFO = "v1/member/get-logistic-info";
    public static final String EDIT_PRIVACY = "v1/member/edit-privacy";//隐私设置
    public static final String MEMBER_CODE_LIST = "v1/member/code-list";//会员兑换码
    public static final String MEMBER_EXT_STAT = "v1/member/ext-stat";
    public static final String MEMBER_ORDER_COUNT = "v1/member/order-count";
    public static final String MEMBER_ORDER_COUNT_LIST = "v1/member/order-count-list";

    /**
     * Uses v1/member, while MEMBER_WITHDRAW_BEFORE_REQUEST and MEMBER_MY_TAX use the
     * v1/member-withdraw root.
     */
    public static final String MEMBER_WITHDRAW_REQUEST = "v1/member/withdraw-request";//会员提现地址
    /**
     * Fund management here is v1/member/fund-management; the member-capital statistic, list and
     * month paths further down are under a different root.
     */
    public static final String MEMBER_MONEY_INFO = "v1/member/fund-management";//资金管理
    public static final String MEMBER_TRANSFER_WALLET = "v1/member/transfer-wallet";//佣金转入零钱

    /**
     * Full category route; CATEGORY_LIST and CATEGORY near the cart group are other routes under
     * the same v1/goods root.
     */
    public static final String ALL_CATEGORY = "v1/goods/category-all";

    public static final String COMMENT_ORDER_GOODS = "v1/review/set-order-review";
    /**
     * Order reviews and sale-order reviews come in parallel set and detail pairs under v1/review;
     * SALE_ORDER_REVIEW_LIST in the after-sales group adds the list for the sale-order side.
     */
    public static final String COMMENT_RETURN_GOODS = "v1/review/set-sale-order-review";
    public static final String COMMENT_ORDER_GOODS_DETAIL = "v1/review/order-review-detail";
    public static final String COMMENT_RETURN_GOODS_DETAIL = "v1/review/sale-order-review-detail";

    public static final String MEMBER_MORE_PROFIT = "v1/member/more-profit";
    public static final String MEMBER_ALL_PROFIT = "v1/member/all-profit";
    public static final String MEMBER_NEW_PROFIT = "v1/member/new-profit";

    public static final String REVOKE_MEMBER = "v1/member/revoke-member";
    public static final String MEMBER_BIND_SUPERIOR = "v1/member/bind-superior";
    public static final String MEMBER_WITHDRAW_BEFORE_REQUEST = "v1/member-withdraw/before-request";
    /**
     * A hash route on the h5 page with no open parameter, so the value is complete as it stands.
     */
    public static final String MEMBER_AFK = "h5/index.html#/logout";//注销认证
    /**
     * The open uid= parameter comes before any #, so it is part of the page's own query: appending
     * 42 gives h5/index.html?uid=42, unlike MINE_EXAM whose parameter sits inside the hash route.
     */
    public static final String MEMBER_QR = "h5/index.html?uid=";//会员二维码
    public static final String MEMBER_MEMBER_PROFILE = "v1/member/member-profile";//会员详细资料
    public static final String MEMBER_SHOPER_APPLY = "v1/member-upgrade-apply/submit";//申请成为体验会员后申请成为体验商家
    public static final String MIMBER_INFO_APPLY_SHOPER = "v1/member-upgrade-apply/detail";//商家申请信息
    public static final String MEMBER_MY_TAX = "v1/member-withdraw/tax-list";//申报个税记录
    public static final String MEMBER_MEMBER_STAT = "v1/member/member-stat";
    /**
     * The three DOUBLE_11 fields map to v1/subsidy-promotion and v1/subsidy-member paths; nothing
     * in the values mirrors the field names.
     */
    public static final String DOUBLE_11_ACTIVITY_MAIN = "v1/subsidy-promotion/subsidy-home-banner";//收益抢红包
    public static final String MEMBER_CAPITAL_STATISTIC = "v1/member-capital/statistic";//资金管理统计记录
    public static final String MEMBER_CAPITAL_IST = "v1/member-capital/list";//资金管理列表记录
    public static final String MEMBER_CAPITAL_MONTH_STATISTIC = "v1/member-capital/month-statistic";//资金管理 按月统计
    public static final String DOUBLE_11_ACTIVITY_MAIN_REFRESH = "v1/subsidy-member/refresh-balance";//收益抢红包 数字刷新
    public static final String DOUBLE_11_RED_OPEN = "v1/subsidy-promotion/get-red-subsidy";//获取红包

    /**
     * Shares the v1/laxin-activity root with LAXIN_ACTIVITY_INVITE_NEW_TASK_RECORDS and
     * NEW_ACTIVITY_GOODS_LIST further down.
     */
    public static final String LAXIN_ACTIVITY_ADDRESS_INVITE_NEW_TASK = "v1/laxin-activity/address-invite-new-task";
    public static final String MY_GROUP_BUY = "v1/group-buy-record/my-group-buy";//我的拼团列表：
    /**
     * Group-buy routes use two roots: v1/group-buy-new for listings, detail, banner and ongoing
     * members, and v1/group-buy-record for records, team members and GROUP_SHARE earlier in the
     * class.
     */
    public static final String PING_TUAN_GOODS_LIST = "v1/group-buy-new/list";
    public static final String PING_TUAN_GOOD_DETAIL = "v1/group-buy-new/detail";
    public static final String GROUP_BUY_RECORD_GROUP_GOOD_DETAIL = "v1/group-buy-record/group-good-detail";//拼团详情
    public static final String GROUP_BUY_RECORD_TEAM_MEMBERS = "v1/group-buy-record/team-members";//团队成员
    public static final String PING_TUAN_GOOD_LIST_BANNER = "v1/group-buy-new/banner";//Banner
    public static final String PING_TUAN_MEMBER_LIST = "v1/group-buy-new/group-doing-info";//正在拼团的成员

    public static final String SEARCH_INDEX = "v1/search/index";
    public static final String SEARCH_RECORD = "v1/search/record";
    public static final String SEARCH_DEL = "v1/search/del";

    //会员访问记录
    public static final String STATISTIC_MEMBER_TRACE = "api/v1/guest/page/access";
    /**
     * Shares the api/v1/guest root with STATISTIC_MEMBER_TRACE above and STAT_GOODS_BURY below,
     * unlike the paths elsewhere that begin with a version segment.
     */
    public static final String STATISTIC_SHARE_ACTION = "api/v1/guest/share/action";
    //商品浏览记录
    public static final String STAT_GOODS_BURY = "api/v1/guest/goods/bury";

    /**
     * The v1/lucky-activity root is also used by GOOD_LUCKY_DRAW and by the goods, prize and
     * address constants a few lines down.
     */
    public static final String MEMBER_MEMBER_ACTIVITY = "v1/lucky-activity/center-notice";
    public static final String WEI_WEI_EXCHANGE_FRUIT = "v1/wei-home/exchange-fruit";//兑换礼物
    public static final String WEI_WEI_FINISH_TASK = "v1/wei-task/finish-task";//完成任务
    public static final String WEI_WEI_RECEIVE_TASK = "v1/wei-task/receive-task";//领取任务
    public static final String WEI_LUCK_ACTIVITY_PRIZE_LIST = "v1/wei-lucky-activity/prize-list";//礼物列表
    /**
     * Named as an invite task, but the path ends in add-address under v1/wei-lucky-activity,
     * paralleling LUCKY_ACTIVITY_ADD_ADDRESS under v1/lucky-activity.
     */
    public static final String WEI_ACTIVITY_ADDRESS_INVITE_NEW_TASK = "v1/wei-lucky-activity/add-address";//添加地址


    public static final String LUCK_GOODS_SHOW_LIST = "v1/lucky-activity/goods";
    /**
     * Same final segment as WEI_LUCK_ACTIVITY_PRIZE_LIST, prize-list, but under a different root,
     * so the two address separate routes.
     */
    public static final String LUCKY_ACTIVITY_PRIZE_LISTR = "v1/lucky-activity/prize-list";//礼物列表
    public static final String LUCKY_ACTIVITY_ADD_ADDRESS = "v1/lucky-activity/add-address";//添加地址
    public static final String LAXIN_ACTIVITY_INVITE_NEW_TASK_RECORDS = "v1/laxin-activity/invite-new-task-records";
    public static final String NEW_ACTIVITY_GOODS_LIST = "v1/laxin-activity/newborn-zone";
    public static final String TWEET_ARTICLE_DETAIL = "v1/tweet-article/detail";//笔记详情
    public static final String MINE_SUBMIT_PHONE = "v1/index/submit-phone";

    //获取未付款的信用订单
    public static final String CREDIT_NOT_PAY_LIST = "v1/credit/not-pay-list";//未付款的分期订单
    /**
     * The credit routes here share v1/credit; the credit payment paths in the pay and order groups
     * use v1/pay and v1/order instead.
     */
    public static final String CREDIT_BEFORE_SALES_APPLY = "v1/credit/before-sales-apply";
    public static final String CREDIT_ZM_SIGN = "v1/credit/zm-sign";

    //上传单张图片免登录
    public static final String UPLOAD_FILES = "v1/index/upload-files";
    public static final String CREDIT_PAY = "v1/credit/pay";

    public static final String ORDER_JUDGE_CANCEL = "v1/order/judge-cancel";//有客服电话否协商订单
    public static final String TUI_HUAN_COUPON = "v1/sales/get-coupon-up-by-order-id";//获取订单包含上云/云店退货券

    //    //系统消息
    public static final String MESSAGE_INDEX = "v1/message/index";
    /**
     * More v1/message paths follow after the cross-border group; MESSAGE_READ ends in read while
     * GET_READ_MESSAGE ends in read-message, so they are different routes.
     */
    public static final String MESSAGE_LIST = "v1/message/list";
    public static final String MESSAGE_DETAIL = "v1/message/detail";
    public static final String MESSAGE_IM_LIST = "v1/message/session-list";
    public static final String MESSAGE_TELL_ME = "v1/message/tell-me";
    public static final String MESSAGE_SET_TAG = "v1/message/set-tag";
    public static final String MESSAGE_READ = "v1/message/read";
    public static final String CROSS_BORDER_ADD = "v1/member-address/cross-border-info";
    public static final String cross_border_delete = "v1/member-address/del-cross-border";
    public static final String CROSS_BORDER_LIST = "v1/member-address/cross-border-list";
    /**
     * Same literal as the lowercase cross_border_delete two lines above; both fields exist
     * independently and must be edited separately.
     */
    public static final String CROSS_BORDER_DELETE = "v1/member-address/del-cross-border";
    //优惠卷相关
    public static final String COUPON_ORDER_COUPON = "v1/coupon/order-coupon";//获取订单可用优惠劵列表
    public static final String GET_MESSAGE_COUNT = "v1/message/count-message"; //获取系统消息数量
    public static final String GET_MESSAGE_LIST = "v1/message/get-message-list";//系统消息列表
    /**
     * Starts with letter/ and carries no version segment, unlike the v1/message paths around it.
     */
    public static final String GET_ZNX_MESSAGE = "letter/total-number";//获取站内信数量
    public static final String GET_READ_MESSAGE = "v1/message/read-message";//标记消息为已读
    //商家审核
    public static final String MEMBER_STORE_APPLY = "v1/member-store/apply"; //申请
    public static final String MEMBER_STORE_APPLY_LIST = "v1/member-store/apply-list";//列表
    public static final String MEMBER_STORE_APPLY_QUICKEN = "v1/member-store/apply-quicken";//加急
    public static final String MEMBER_STORE_APPLY_AGAIN = "v1/member-store/apply-again";//重新申请
    public static final String MEMBER_STORE_APPLY_VERIFY = "v1/member-store/apply-verify";//验证
    public static final String MEMBER_EDIT_STORE = "v1/member-store/update";//编辑
    /**
     * These five use v2/member-store while the apply, update, team and index paths use
     * v1/member-store; the version is part of each literal, so moving a group to another version
     * means editing each field.
     */
    public static final String MEMBER_STORE_STAT_DATE_TYPE = "v2/member-store/stat-date-type";
    public static final String MEMBER_STORE_ORDER_AMOUNT = "v2/member-store/order-amount";
    public static final String MEMBER_STORE_ACHIEVEMENT = "v2/member-store/achievement";
    public static final String MEMBER_STORE_VISITOR_NUM = "v2/member-store/visitor-num";
    public static final String MEMBER_STORE_PEOPLE_NUM = "v2/member-store/people-num";
    public static final String MEMBER_STORE_READ_CSP_AGREEMENT = "v1/member-store/read-csp-agreement";//展示协议
    public static final String MEMBER_STORE_MY_TEAM_INDEX = "v1/member-store/my-team-index";
    public static final String MEMBER_STORE_MY_TEAM_LIST = "v1/member-store/my-team-list";
    public static final String MEMBER_STORE_MY_TEAM_DETAIL_LIST = "v1/member-store/my-team-member-detail";
    public static final String MEMBER_STORE_MY_TEAM_ORDER_LIST = "v1/member-store/my-team-member-detail-order";
    public static final String MEMBER_STORE_MY_TEAM_RANK_LIST = "v1/member-store/member-ranking-list";
    public static final String MEMBER_STORE_INDEX = "v1/member-store/index";

    //售后相关
    public static final String SALES_APPLY_LIST = "v1/sales/apply-list";//售后列表
    /**
     * After-sales routes mostly share v1/sales, though SALES_TYPE, SALES_PAY_MONEY and the pick-up
     * paths are routed under v1/order and v1/logistics.
     */
    public static final String SALES_INDEX = "v1/sales/index";//售后初始化信息
    public static final String SALES_APPLY = "v1/sales/apply";//协商售后申请，提交售后申请
    public static final String SALES_DETAIL = "v1/sales/detail";//协商售后详情
    public static final String SALES_CLOSE = "v1/sales/close";//会员用于取消售后申请
    public static final String SALES_REFUSE = "v1/sales/refuse";//重新申请 ，只要继续申请就调用该接口，取消售后成功
    public static final String SALES_SEND_BACK = "v1/sales/send-back";
    public static final String SALE_COMMIT_SURE = "v1/sales/confirm-receipt";//售后确认 不产生的数据
    public static final String SALE_LIST_APPLY = "v1/sales/list-apply";//等待你申请
    public static final String SALE_LIST_DEAL = "v1/sales/list-processing";//处理中的列表
    public static final String SALE_LIST_COMMENT = "v1/sales/list-comment";//待评价的列表
    public static final String SALE_LIST_RECORD = "v1/sales/list-record";//已完成的售后列表
    public static final String SALE_ORDER_COUNT_LIST = "v1/sales/list-count";//售后列表数量
    public static final String SALE_ORDER_REVIEW_LIST = "v1/review/sale-order-review-list";//售后评价列表
    public static final String SERVICE_ORDER_RETURN_HISTORY_LIST = "v1/sales/list-history";

    //物流相关
    public static final String SALES_PRE_TIME_LIST = "v1/logistics/pick-meet-time";//上门取件时间
    public static final String SALES_PRE_MONEY_LIST = "v1/logistics/pick-calc-freight";//获取上门支付金额
    public static final String SALES_PRE_CANCEL = "v1/logistics/pick-cancel";//取消上门取件
    public static final String SALES_PRE_COMMIT = "v1/logistics/pick";//预约上门取件
    /**
     * Kept with the logistics group but routed under v1/order.
     */
    public static final String SALES_TYPE = "v1/order/sale-types";//售后类型
    public static final String SALES_PAY_PRE_LIST = "v1/logistics/pick-pre-pay";//上门取件待支付列表
    public static final String EXPRESS_LIST = "v1/express/list";//快递公司列表
    //线折服务类型
    public static final String ORDER_APPLY_BUY = "v1/order/apply-buy";//申购服务类型
    /**
     * Visitor statistics use v1/visitors; MEMBER_VISITORS and its siblings earlier in the class
     * use v1/member instead.
     */
    public static final String FLOW_TEAM_TOTAL_STATISTIC = "v1/visitors/visitor-statistics";//流量统计记录
    public static final String LABOUR_NOTICE_STATUS = "v1/popup/labour-notice-status";//劳动节特战令提示
//    流量统计记录
    public static final String MEMBER_FLOW_GOODS_LIST = "v1/visitors/product-browsing";//商品浏览详情
    public static final String FLOW_TEAM_GOODS_DETAIL_STATISTIC = "v1/visitors/product-browsing-detail";//流量统计记录详情
    public static final String MEMBER_JUDGE_GENERALIZE = "v1/member/judge-generalize";
    /**
     * Shares v1/popup with LABOUR_NOTICE_STATUS; this one is the bare status route.
     */
    public static final String EXCLUSIVE_PLAN_POP = "v1/popup/status";    //国庆活动弹框
    //限定满赠
    public static final String FREE_CREATE = "v1/free/create";
    //登录
    public static final String MEMBER_LOGIN_GET_APP_PHONE = "v1/member-login/get-app-phone";
    /**
     * Paired with MEMBER_LOGIN_GET_APP_PHONE above under v1/member-login; the field says register
     * while the path ends in app-bind-phone.
     */
    public static final String MEMBER_LOGIN_REGISTER_BY_PHONE = "v1/member-login/app-bind-phone";
    //幸运大转盘
    public static final String LUCKY_DRAW_FREE_LIST = "v1/lucky-draw/free-home";
    public static final String LUCKY_DRAW_FREE_DETAIL = "v1/lucky-draw/free-detail";

    //志愿者转义
    public static final String RECALL_REDEEM_PHYSICAL_PRIZES = "v1/recall/redeem-physical-prizes";
    /**
     * Recall routes share v1/recall; the GIF-named fields map to get-page-info and redeem-rewards,
     * so the names do not follow the path words.
     */
    public static final String RECALL_GET_MY_PRIZE = "v1/recall/get-my-prize";
    public static final String RECALL_GET_MY_SCORE = "v1/recall/get-my-score";
    public static final String RECALL_ACTIVITY_GIF = "v1/recall/get-page-info";
    public static final String RECALL_ACTIVITY_GIF_GET = "v1/recall/redeem-rewards";
    public static final String RECALL_ACTIVITY_NAVIGATION = "v1/recall/get-page-label";
    public static final String RECALL_ACTIVITY_PERSON_LIST = "v1/recall/get-page-member";
    //云仓派协议明细
    public static final String PROTOCOL_GET_PROTOCOL_DETAIL = "v1/protocol/get-protocol-detail";
    /**
     * The signing routes share v1/protocol with the agreement paths near the top; detail, sign
     * URL, register, status, short protocol and sign detail each have their own field.
     */
    public static final String PROTOCOL_GET_SIGN_URL = "v1/protocol/get-sign-url";
    public static final String PROTOCOL_SIGN_REGISTER = "v1/protocol/sign-register";
    public static final String PROTOCOL_SIGN_STATUS = "v1/protocol/sign-status";
    public static final String PROTOCOL_GET_SHORT_PROTOCOL = "v1/protocol/get-short-protocol";
    public static final String PROTOCOL_SIGN_DETAIL = "v1/protocol/sign-detail";
    public static final String MEMBER_SAVE_WECHAT = "v1/member/save-wechat";
    //魔镜推广入口提现
    public static final String ORDER_TEAM_LIST = "v1/order/team-list";
    public static final String MEMBER_WITHDRAW_RECORD = "v1/member/withdraw-record";
    public static final String MEMBER_MY_STORE = "v1/member/my-store";
    /**
     * Same literal as MEMBER_MY_ORDER earlier in the class; ORDER_TEAM_LIST above holds the route
     * without the -v2 suffix.
     */
    public static final String ORDER_TEAM_LIST_V2 = "v1/order/team-list-v2";
    public static final String ORDER_TEAM_COUNT = "v1/order/team-count";
    public static final String ORDER_TEAM_CLEARING_LIST = "v1/order/team-clearing-list";
    public static final String ORDER_TEAM_CLEARING_STATISTIC = "v1/order/team-clearing-statistic";

    //加入推广经理
    public static final String MEMBER_INVITE_MEMBER = "v1/member/invite-member";
    public static final String MEMBER_REWARD_RECORD = "v1/member/reward-record";
    //推广技能大赛
    public static final String MEMBER_MSG_NUM = "v1/member/msg-num";
    public static final String MEMBER_LOGIN_MSG = "v1/member/login-msg";
    public static final String COUPON_RECHARGE_GIVE = "v1/coupon/recharge-give";

    public static final String CART_JOIN = "v1/cart/join";
    public static final String CART_SET_NUM = "v1/cart/set-num";
    public static final String CART_JOIN_ADD = "v1/cart/join-add";
    public static final String CART_REMOVE = "v1/cart/remove";
    public static final String CART_LIST = "v1/cart/list";
    public static final String CART_SUB = "v1/cart/subtract";
    /**
     * The cart count is read from v1/member, not v1/cart like the rest of this group.
     */
    public static final String CART_NUM = "v1/member/cart-num";
    public static final String CART_REMOVE_ALL_INVALID = "v1/cart/clear-invalid";
    public static final String CATEGORY_LIST = "v1/goods/category-list";
    public static final String CATEGORY = "v1/goods/category";

    //    //消息推送
    public static final String PUSH_SET_USER_PUSH_STATUS = "v1/push/set-user-push-status";   //设置推送状态
    public static final String PUSH_GET_USER_PUSH_STATUS = "v1/push/get-user-push-status";   ////获取支持推送的方式

    /**
     * Uses an im-server root, separate from both the version-first paths and the api/v1/guest
     * paths.
     */
    public static final String IM_GET_MESSAGE_LIST = "im-server/customer/conversation/find";

    public static final String MEMBER_SYNC_WECHAT_INFO = "v1/member/sync-wechat-info";

    /**
     * Named as a main-page window, yet its path is under v1/protocol alongside the protocol
     * routes.
     */
    public static final String MAIN_TIP_POP_WINDOW = "v1/protocol/get-index-set";//主页图标

    /**
     * Open groupSn= parameter inside the hash route: appending 123 gives
     * h5/index.html#/joinGroup?groupSn=123.
     */
    public static final String SHARE_TUAN_JOIN = "h5/index.html#/joinGroup?groupSn=";

    public static final String SHARE_MY_AWARD = "h5/index.html#/myAward";//新宝宝礼包

    /**
     * Fields declared in an interface are implicitly public, static and final, so these behave
     * like the outer constants; outside code reaches them as ApiMethod.RpApiMethod.COUPON_LIST,
     * which keeps them apart from the outer COUPON_LIST of the same simple name.
     */
    public interface RpApiMethod {
        //志愿者抽奖
        String COUPON_LIST = "v1/market-activity/coupon-list";
        /**
         * Path under v1/index, like the outer INDEX_HOME paths, although it is kept in the nested
         * interface and must be qualified with RpApiMethod.
         */
        String LOVE_TITLE = "v1/index/home-like-table";

    }

}
