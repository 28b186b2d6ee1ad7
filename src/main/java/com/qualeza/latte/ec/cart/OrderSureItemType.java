/*
 * Integer view-type codes for the rows of the order confirmation page: values 1 to 9 name row
 * layouts such as goods, text pairs, titles, split lines and remarks, and codes counting down from
 * 999 name goods-list variants.
 */
package com.qualeza.latte.ec.cart;

/**
 * 订单确认页面
 */

public class OrderSureItemType {
    public static final int GOOD = 1;//商品
    public static final int TEXT_TEXT = 2;
    public static final int TEXT_TEXT_ICON = 3;// 带着一个图标
    public static final int TEXT_TAG_TEXT = 4;// 带着一个标签
    public static final int TEXT_TEXT_SWITCH = 5;//带着一个开关
    public static final int TITLE = 6;//文字标题
    public static final int TEXT_TEXT_TEXT = 7;//价格
    public static final int SPLIT = 8;//分割线
    public static final int REMARK = 9;//备注

    public static final int GOOD_LSIT = 999;
    public static final int GOOD_LSIT_MARK = 998;
    public static final int GOOD_LSIT_SAVE = 997;
    public static final int GOOD_LSIT_CROSS_BORDER = 996; //跨境电商存放条目
    public static final int GOOD_LSIT_SUBSIDY = 995;
    public static final int GOOD_LSIT_CREDIT = 994;
}
