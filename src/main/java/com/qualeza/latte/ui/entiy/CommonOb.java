/*
 * Holds the string keys used to store and read fields on list items, such as the
 * MultipleFields.IMAGE_URL key a banner holder passes to getField. Each nested group builds its
 * keys by prefixing its own _TAG, so equal suffixes in different groups give distinct keys; for
 * example, IndexFields.STATUS is "IndexFields_status" while MultipleFields.STATUS is
 * "MultipleFields_status". Groups that extend CommonFields also expose its keys unchanged, with
 * the CommonFields prefix. No key is a compile-time constant, because every _TAG is non-final, so
 * the keys cannot be case labels in a switch.
 */
package com.qualeza.latte.ui.entiy;

import java.io.Serializable;

public class CommonOb implements Serializable {

    /**
     * Keys for share data; SHARE_ID resolves to "share_share_id".
     */
    public static class Share {
        /**
         * Each group's _TAG must stay above the keys that read it, because Java rejects a forward
         * reference by simple name in a static field initializer.
         */
        private static String _TAG = "share";
        public static String SHARE_ID = _TAG + "_share_id";
        public static String SHARE_TITLE = _TAG + "_share_title";
        public static String SHARE_IMG = _TAG + "_share_img";
        public static String SHARE_CONTENT = _TAG + "_share_content";
        public static String SHARE_URL = _TAG + "_share_url";
        public static String SHARE_STATUE = _TAG + "_share_statue";
        /**
         * Unlike its siblings this key carries no prefix and is exactly "template_id".
         */
        public static String SHARE_TEMPLATE = "template_id";
        public static String SHARE_BACKGROUND = _TAG + "_share_background";
        public static String SHARE_END = _TAG + "_share_end";
        public static String SHARE_CUSTOM = _TAG + "_share_custom";//自定义分享海报
        public static String SHARE_IS_SHOW_IMG = _TAG + "_share_is_show";// 分享时是否展示图片信息
        /**
         * Resolves to "share_share_bg_color", distinct from SHARE_BACKGROUND, which is
         * "share_share_background".
         */
        public static String SHARE_BACKGROUND_COLOR = _TAG + "_share_bg_color";// 分享时背景色

    }

    /**
     * CONFIG_NV_S resolves to "nv_tag_tag_s".
     */
    public static class NvConfig {
        private static String _TAG = "nv_tag";
        public static String CONFIG_NV_S = _TAG + "_tag_s";
    }

    /**
     * Two tab keys: "config_tag_tag_t" and "config_tag_tag_b".
     */
    public static class ConfigTab {
        private static String _TAG = "config_tag";
        public static String CONFIG_TAG_T = _TAG + "_tag_t";
        public static String CONFIG_TAG_B = _TAG + "_tag_b";
    }

    /**
     * Numbered spare keys of the form "extendFields_N"; only 1 to 16, 22, 98 and 99 exist, so any
     * other suffix has no key here.
     */
    public static class ExtendFields {
        private static String _TAG = "extendFields";
        public static String EXTEND_1 = _TAG + "_1";
        public static String EXTEND_2 = _TAG + "_2";
        public static String EXTEND_3 = _TAG + "_3";
        public static String EXTEND_4 = _TAG + "_4";
        public static String EXTEND_5 = _TAG + "_5";
        public static String EXTEND_6 = _TAG + "_6";
        public static String EXTEND_7 = _TAG + "_7";
        public static String EXTEND_8 = _TAG + "_8";
        public static String EXTEND_9 = _TAG + "_9";
        public static String EXTEND_10 = _TAG + "_10";
        public static String EXTEND_11 = _TAG + "_11";
        public static String EXTEND_12 = _TAG + "_12";
        public static String EXTEND_13 = _TAG + "_13";
        public static String EXTEND_14 = _TAG + "_14";
        public static String EXTEND_15 = _TAG + "_15";
        public static String EXTEND_16 = _TAG + "_16";
        public static String EXTEND_22 = _TAG + "_22";
        public static String EXTEND_99 = _TAG + "_99";
        public static String EXTEND_98 = _TAG + "_98";
    }

    /**
     * Extending CommonFields adds the shared keys too, so LevelInfo.ID reads as "CommonFields_id",
     * not "LevelInfoFields_id".
     */
    public static class LevelInfo extends CommonFields {
        /**
         * This private _TAG hides the one in CommonFields, affecting only the keys declared in
         * this class.
         */
        private static String _TAG = "LevelInfoFields";
        public static String LEVEL_USER_NAME = _TAG + "_user_name";
    }

    /**
     * Chat message, room type and room playback address keys, plus the inherited common keys.
     */
    public static class LiveFields extends CommonFields {
        private static String _TAG = "LiveFields";
        public static String LIVE_MESSAGE_ID = _TAG + "_live_message_id";//聊天消息
        public static String LIVE_ROOM_TYPE = _TAG + "_room_type";//直播间类型
        public static String LIVE_ROOM_URL = _TAG + "_room_url";//直播间播放地址
    }

    /**
     * Price, stock and sale progress keys; SUBPRICE resolves to "IndexFields_subprice".
     */
    public static class IndexFields extends CommonFields {
        private static String _TAG = "IndexFields";
        public static String SUBPRICE = _TAG + "_subprice";
        public static String LASTNUMBER = _TAG + "_lastnumber";
        public static String STATUS = _TAG + "_status";
        /**
         * Hides CommonFields.PRICE: IndexFields.PRICE is "IndexFields_price", a different key from
         * "CommonFields_price", so the code that writes a value and the code that reads it must
         * name the same class.
         */
        public static String PRICE = _TAG + "_price";
        public static String SALE_NUMBER = _TAG + "_sale_number";
        public static String PERCENT = _TAG + "_percent";
    }

    public static class AddressListFields extends CommonFields {
        /**
         * The prefix is "TeamFileds", so NAME resolves to "TeamFileds_name".
         */
        private static String _TAG = "TeamFileds";
        public static String NAME = _TAG + "_name";
        public static String PHONE = _TAG + "_phone";
        public static String FULL_ADDRESS = _TAG + "_full_address";
        public static String DEFAULT = _TAG + "_default";
        public static String IDCARD = _TAG + "_idcard";
    }

    /**
     * Cart line keys for quantity, selection, SKU and the per-order and per-day limits, plus the
     * inherited common keys.
     */
    public static class ShopCartItemFields extends CommonFields {
        private static String _TAG = "ShopCartItemFields";
        public static String DESC = _TAG + "_desc";
        public static String COUNT = _TAG + "_count";
        public static String IS_SELECTED = _TAG + "_is_selected";
        /**
         * Hides CommonFields.POSITION, giving "ShopCartItemFields_position" instead of
         * "CommonFields_position".
         */
        public static String POSITION = _TAG + "_position";
        public static String PROPERTIES_ID = _TAG + "_properties_id";
        public static String SKU_ID = _TAG + "_sku_id";
        public static String ZU_NUM = _TAG + "_zu_num";
        public static String SINGLE_MIN = _TAG + "_single_min";
        public static String SINGLE_MAX = _TAG + "_single_max";
        public static String GOODS_ID = _TAG + "_goods_id";
        public static String LIMIT_MAX = _TAG + "_limit_max";
        public static String DAY_MAX = _TAG + "_day_max";
    }

    public static class OrderItemFields extends CommonFields {
        private static String _TAG = "OrderItemFields";
        /**
         * Hides CommonFields.NUMBER the same way, resolving to "OrderItemFields_number".
         */
        public static String NUMBER = _TAG + "_number";
        public static String BUYER_NAME = _TAG + "_buyer_name";
        public static String RECEIVER_NAME = _TAG + "_receiver_name";
        public static String RECEIVER_MOBILE = _TAG + "_receiver_mobile";
        public static String BUYER_NAME_TYPE = _TAG + "_buyer_name_type";

    }

    /**
     * Keys for generic multi-type list items, including IMAGE_URL, which MutileImageHolder reads
     * and casts to String.
     */
    public static class MultipleFields extends CommonFields {
        private static String _TAG = "MultipleFields";
        public static String ITEM_TYPE = _TAG + "_item_type";
        public static String IMAGE_URL = _TAG + "_image_url";
        public static String IMAGE_ARRAYS = _TAG + "_image_arrays";
        public static String BANNERS = _TAG + "_banners";
        public static String SPAN_SIZE = _TAG + "_span_size";
        public static String NAME = _TAG + "_name";
        public static String STATUS = _TAG + "_status";
        public static String LEFT = _TAG + "_left";
        public static String RIGHT = _TAG + "_right";
        public static String ORDER_ID = _TAG + "_order_id";
        public static String GOODS_ID = _TAG + "_goods_id";
        public static String SALE_ID = _TAG + "_sale_id";
        /**
         * No underscore after the prefix: this key is "MultipleFieldsimage_bitmap".
         */
        public static String IMAGE_BITMAP = _TAG + "image_bitmap";
        public static String USED_TAG = _TAG + "_used_tag";// 使用记录
        public static String STATUS_NAME = _TAG + "_used_status_name";// 使用状态
    }

    /**
     * Product detail keys covering prices, stock, reservation and sale type.
     */
    public static class GoodFields extends CommonFields {
        private static String _TAG = "GoodFields";
        /**
         * The only final field here, though still not a constant since _TAG is non-final; its
         * value is "GoodFieldstotal_number", with no underscore.
         */
        public static final String TOTAL_NUMBER = _TAG + "total_number";
        public static String ORIGINAL_PRICE = _TAG + "_original_price";
        public static String IS_COUPON_CONVERT = _TAG + "_is_coupon_convert";
        public static String SHOP_PRICE = _TAG + "_shop_price";
        public static String STORE_PRICE = _TAG + "_store_price";
        public static String COLLECTED = _TAG + "_collected";
        public static String CONTENT = _TAG + "_content";
        public static String PROPERTY = _TAG + "_property";
        public static String PARAMS = _TAG + "_params";
        public static String STOCK = _TAG + "_stock";
        public static String SIMILAR = _TAG + "_similar";
        public static String LIST_LABLE = _TAG + "_list_lable";
        public static String TOTAL_STOCK = _TAG + "_total_stock";// 总库存
        public static String IS_SET_SUBSCRIBE = _TAG + "_is_set_subscribe";// 是否设置预约
        public static String GOODS_SALE_TYPE = _TAG + "_goods_sale_type";
        public static String END_TIME = _TAG + "_end_time";
        public static String RANK = _TAG + "_rank";
        public static String RATIO = _TAG + "_ratio";
        public static String MATERIAL_DATA = _TAG + "_material_data";
        /**
         * These three also join without an underscore, for example "GoodFieldscoupon_id".
         */
        public static String COUPON_ID = _TAG + "coupon_id";
        public static String IS_CREDIT = _TAG + "is_credit";
        public static String IS_BOOM = _TAG + "is_boom";
        /**
         * The three avatar keys take no prefix and equal their literal text, for example
         * "is_array_avatar".
         */
        public static String IS_ARRAY_AVATAR = "is_array_avatar";
        public static String IS_ARRAY_AVATAR_LIST = "is_array_avatar_list";
        public static String IS_ARRAY_AVATAR_NUMBER = "is_array_avatar_number";

    }

    /**
     * Text styling keys, such as FONT_SIZE, which is "font_config_size".
     */
    public static class FontConfig {
        private static String _TAG = "font_config";
        public static String FONT_POSITION = _TAG + "_position";
        public static String FONT_COLOR = _TAG + "_color";
        public static String FONT_BOLD = _TAG + "_bold";
        public static String FONT_LINK = _TAG + "_link";// 是否有跳转链接
        public static String FONT_SIZE = _TAG + "_size";// 字体大小
        public static String FONT_LINK_TEXT = _TAG + "_link_text";// 跳转链接名称
    }

    /**
     * Base group whose keys every extending group inherits; a subclass can hide a key by
     * redeclaring the same name.
     */
    public static class CommonFields {
        private static String _TAG = "CommonFields";
        public static String TEMPLATE_ID = _TAG + "_template_id";
        /**
         * ID is "CommonFields_id" no matter which subclass it is read through.
         */
        public static String ID = _TAG + "_id";
        public static String TITLE = _TAG + "_title";
        public static String SUBTITLE = _TAG + "_subtitle";
        public static String TEXT = _TAG + "_text";
        public static String URL = _TAG + "_url";
        public static String TAG = _TAG + "_tag";
        public static String PRICE = _TAG + "_price";
        public static String TIME = _TAG + "_time";
        public static String TYPE = _TAG + "_type";
        public static String TIME_START = _TAG + "_time_start";
        public static String TIME_END = _TAG + "_time_end";
        public static String USERID = _TAG + "_userid";
        public static String LIST = _TAG + "_list";
        public static String NUMBER = _TAG + "_number";
        public static String WAY = _TAG + "_way";
        public static String ARRAY = _TAG + "_array";
        public static String POSITION = _TAG + "_position";
        public static String LIST_LIVE = _TAG + "_live_list";
        public static String AVATAR = _TAG + "_avatar";// 头像
        /**
         * The link keys are "CommonFields_link_type" and "CommonFields_link_params".
         */
        public static String LINKTYPE = _TAG + "_link_type";
        public static String LINKPARAMS = _TAG + "_link_params";

    }
}
