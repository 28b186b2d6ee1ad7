package com.qualeza.latte.ec.statistic.bean;

/**
 * Superset of payload fields. Fields left null are omitted by fastjson's default serialization.
 */
public class Data extends BaseData {
    public String ids;//多个id的JSON字符串
    public String keyword;//搜索关键字

    public String sku_id;    //添加购物车 立即购买 对应的规格ID
    public String type;

    public String category_id;//类目ID

    public String goto_url;//Banner跳转的URL--点击banner
    public String banner;//Banner图片地址

    public String part;//Banner类型
}
