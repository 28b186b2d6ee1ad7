/*
 * Groups integer ids for dynamic page module styles into nested static classes, one per module
 * kind, read as RpDymicType.Group.NAME. Numbers within a group share a prefix. In several groups a
 * list variant adds a zero before the two digit suffix, so COUPON_STYLE_2 is 55502 and
 * COUPON_STYLE_LIST_2 is 555002. All values are final int literals, so they work as switch case
 * labels.
 */
package com.qualeza.latte.ui.recycler;

@SuppressWarnings("unused")
public class RpDymicType {

    public static class Notice {
        public static final int NOTICE_STYLE = 16161601;
    }

    /**
     * Seven styles numbered 33301 to 33307 in the order declared.
     */
    public static class MoFang {
        //幕方 静态常量
        public static final int MF_STYLE_1 = 33301;
        public static final int MF_STYLE_2 = 33302;
        public static final int MF_STYLE_3 = 33303;
        public static final int MF_STYLE_4 = 33304;
        public static final int MF_STYLE_5 = 33305;
        public static final int MF_STYLE_6 = 33306;
        public static final int MF_STYLE_7 = 33307;
    }

    public static class Banner {
        //广告 静态常量
        public static final int BANNER_STYLE = 44401;
    }

    /**
     * Live styles are 11101 and 11102, and their list forms are 111001 and 111002, following the
     * added zero pattern.
     */
    public static class Live {
        //直播 静态常量
        public static final int LIVE_STYLE_1 = 11101;
        public static final int LIVE_STYLE_2 = 11102;
        public static final int LIVE_STYLE_LIST_1 = 111001;
        public static final int LIVE_STYLE_LIST_2 = 111002;
    }

    public static class Nv {
        //    虚拟抄写
        public static final int NV_STYLE = 22201;
    }

    /**
     * The list forms break the suffix pattern at LIST_1, which is 777000 while LIST_4 is 777004,
     * and there is no LIST_5. The MORE and SUBJECT ids sit in a separate seven digit block from
     * 7770771 to 7770777.
     */
    public static class Goods {
        //商品 静态常量
        public static final int GOODS_STYLE_1 = 77701;
        public static final int GOODS_STYLE_2 = 77702;
        public static final int GOODS_STYLE_3 = 77703;
        public static final int GOODS_STYLE_4 = 77704;
        public static final int GOODS_STYLE_5 = 77705;
        public static final int GOODS_STYLE_6 = 77706;
        public static final int GOODS_STYLE_7 = 77707;
        public static final int GOODS_STYLE_LIST_1 = 777000;
        public static final int GOODS_STYLE_LIST_4 = 777004;
        public static final int GOODS_STYLE_LIST_2 = 777002;
        public static final int GOODS_STYLE_LIST_3 = 777003;
        public static final int GOODS_STYLE_LIST_6 = 777006;
        public static final int GOODS_STYLE_LIST_7 = 777007;
        public static final int GOODS_STYLE_MORE = 7770777;
        public static final int GOODS_STYLE_SUBJECT = 7770771;
        public static final int GOODS_STYLE_SUBJECT_1 = 7770772;
        public static final int GOODS_STYLE_SUBJECT_3 = 7770773;
        public static final int GOODS_STYLE_SUBJECT_4 = 7770774;
    }

    /**
     * Holds one time style, 999001.
     */
    public static class Time {
        public static final int TIME_STYLE_1 = 999001;
    }

    public static class Space {
        public static final int SPACE_STYLE = 14141401;
    }

    /**
     * Applies the added zero pattern to an eight digit prefix: style 20202001 and list 202020001,
     * which still fits in an int.
     */
    public static class Shoper {
        public static final int SHOPER_STYLE_1 = 20202001;
        public static final int SHOPER_STYLE_LIST_1 = 202020001;
    }

    public static class Special {
        public static final int SPECIAL_STYLE_1 = 18181801;
    }

    /**
     * Two styles, 22222201 and 22222202, sharing the 222222 prefix.
     */
    public static class Special_Subject {
        public static final int SPECIAL_SUBJECT_STYLE_1 = 22222201;
        public static final int SPECIAL_SUBJECT_STYLE_2 = 22222202;
    }

    public static class New {
        public static final int NEW_STYLE_1 = 17171701;

    }

    public static class Watch {
        public static final int WATCH_STYLE = 19191901;
    }

    public static class CustomClick {
        public static final int CUSTOMCLICK_STYLE = 21212101;
    }

    /**
     * Three styles, 55501 to 55503, and matching lists, 555001 to 555003.
     */
    public static class Coupon {
        public static final int COUPON_STYLE_1 = 55501;
        public static final int COUPON_STYLE_2 = 55502;
        public static final int COUPON_STYLE_3 = 55503;
        public static final int COUPON_STYLE_LIST_1 = 555001;
        public static final int COUPON_STYLE_LIST_2 = 555002;
        public static final int COUPON_STYLE_LIST_3 = 555003;
    }

    public static class MAGIC {
        public static final int MAGIC_1 = 202201;
    }

    public static class TiTle {
        public static final int TITLE_STYLE = 66601;
    }
}
