/*
 * Converts order-list JSON into flat rows for a multi-type recycler list and records payment
 * deadlines by row position. For each order, convert() emits a header row of type 11, one type-12
 * row per goods line and a type-5 footer row. It stores the footer's index in mTimes when the
 * order has a positive pay_overtime. convertComment and convertReturnComment read a different
 * response shape, a flat "data" array, and emit one row per element with a nested single-goods
 * row. None of the three clears ENTITIES, so results append to whatever the inherited list already
 * holds; only convert() resets mTimes.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListDataConverter extends DataConverter {

    /**
     * Copied into EXTEND_5 of every goods and footer row that convert() builds. It must be set
     * before convert() to take effect and defaults to 0.
     */
    private int mType;
    /**
     * Maps a footer row's position in ENTITIES, as a decimal string, to that order's pay_overtime
     * multiplied by 1000.
     */
    private HashMap<String, Long> mTimes = new HashMap<>();

    public void setType(int type) {
        mType = type;
    }

    public HashMap<String, Long> getmTimes() {
        return mTimes;
    }

    /**
     * Replaces the map that convert() fills. Because convert() clears the current map, a map
     * passed in here is emptied on the next convert() call.
     */
    public void setmTimes(HashMap<String, Long> mTimes) {
        this.mTimes = mTimes;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Only the timer map is reset. ENTITIES keeps its earlier rows, so the indices stored
        // below also count those rows.
        mTimes.clear();
        final String json = getJsonData();
        if (!TextUtils.isEmpty(json)) {

            // Orders are read from "data.items", unlike the comment converters, which read "data"
            // directly as an array.
            final JSONArray data = JSON.parseObject(json).getJSONObject("data").getJSONArray("items");
            ArrayList<String> urls = new ArrayList<>();
            final int size = data.size();
            for (int i = 0; i < size; i++) {
                final JSONObject dataJson = data.getJSONObject(i);

                AutoConverObject autoConverObject = new AutoConverObject();
                final String sn = dataJson.getString("order_sn");
                final int st = dataJson.getIntValue("status");
                final int good_type = dataJson.getIntValue("goods_sale_type");
                final String statusName = dataJson.getString("status_name");
                final int id = dataJson.getIntValue("id");
                // getBooleanValue and the other typed getters fall back to false or 0 when a key
                // is absent, so missing fields do not stop the loop.
                final boolean is_award = dataJson.getBooleanValue("is_award");
                final int type = dataJson.getIntValue("type");//到店自提或是工厂直发
                final int export_record = dataJson.getIntValue("export_record");
                final int goods_status = dataJson.getIntValue("goods_status");
                final String express_code = dataJson.getString("express_code");
                final String logistics_sn = dataJson.getString("logistics_sn");
                final String mobile = dataJson.getString("receiver_mobile");
                final String name = dataJson.getString("receiver_name");
                final double actual_fee = dataJson.getDoubleValue("actual_fee");
                final int otherpay_uid = dataJson.getIntValue("otherpay_uid");
                final long pay_overtime = dataJson.getLongValue("pay_overtime");
                final String otherpay_avatar = dataJson.getString("otherpay_avatar");
                // Starts from the order's own "properties" and is overwritten by the first goods
                // line's sku_properties_name when the order has any goods lines.
                String properties = dataJson.getString("properties");
                final String sku_id = dataJson.getString("sku_id");
                final String sale_over_day_name = dataJson.getString("sale_over_day_name");
                // Stays 0 unless the order carries a credit_notice object; in that case its
                // show_pay value is used.
                int show_pay = 0;
                if (dataJson.containsKey("credit_notice")) {
                    JSONObject cr = dataJson.getJSONObject("credit_notice");
                    show_pay = cr.getIntValue("show_pay");
                }


                // The header row stores type under both TAG and EXTEND_5, and goods_sale_type
                // under TIME.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(11)
                        .setField(CommonOb.MultipleFields.TEXT, sn)
                        .setField(CommonOb.MultipleFields.STATUS, st)
                        .setField(CommonOb.MultipleFields.NAME, statusName)
                        .setField(CommonOb.MultipleFields.ID, id)
                        .setField(CommonOb.MultipleFields.TAG, type)
                        .setField(CommonOb.MultipleFields.TIME, good_type)
                        .setField(CommonOb.ExtendFields.EXTEND_5, type)
                        .build();
                ENTITIES.add(entity);//一级item
                // These three keep the defaults 0, "" and "2" for an order with no goods lines.
                // Otherwise they end with the last goods line's values, which the footer then
                // carries.
                int goodsId = 0;
                String img = "";
                String platformType = "2";
                final JSONArray orderExtend = dataJson.getJSONArray("orderExtend");
                final int orderExtendSize = orderExtend.size();
                for (int k = 0; k < orderExtendSize; k++) {
                    final JSONObject goods = orderExtend.getJSONObject(k);
                    final int orderId = goods.getIntValue("id");
                    goodsId = goods.getIntValue("goods_id");
                    final int nums = goods.getIntValue("nums");
                    img = goods.getString("goods_thumb");
                    final String goods_name = goods.getString("goods_name");
                    final String sku_properties_name = goods.getString("sku_properties_name");
                    if (k == 0)
                        properties = sku_properties_name;
                    final double price = goods.getDoubleValue("display_sale_price");
                    platformType = goods.getString("platform_type");
                    // Each goods row repeats order-level fields such as receiver, status, fee and
                    // the other-pay fields. ID holds the order id, while GOODS_ID holds the goods
                    // line's own "id", not its goods_id.
                    final MultipleItemEntity homeFields = MultipleItemEntity.builder()
                            .setItemType(12)
                            .setField(CommonOb.MultipleFields.ID, id)
                            .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                            .setField(CommonOb.MultipleFields.TITLE, goods_name)
                            .setField(CommonOb.MultipleFields.TEXT, sku_properties_name)
                            .setField("price", price)
                            .setField("number", nums)
                            .setField(CommonOb.MultipleFields.GOODS_ID, orderId)
                            .setField(CommonOb.MultipleFields.NAME, name)
                            .setField(CommonOb.MultipleFields.TAG, mobile)
                            .setField(CommonOb.MultipleFields.TIME, good_type)
                            .setField(CommonOb.ExtendFields.EXTEND_9, type)
                            .setField(CommonOb.ExtendFields.EXTEND_1, export_record)
                            .setField(CommonOb.ExtendFields.EXTEND_5, mType)
                            .setField(CommonOb.ExtendFields.EXTEND_14, actual_fee)
                            .setField(CommonOb.ExtendFields.EXTEND_13, otherpay_avatar)
                            .setField(CommonOb.MultipleFields.STATUS, st)
                            .setField(CommonOb.MultipleFields.ORDER_ID, otherpay_uid)
                            .build();
                    // Marks the order's final goods line. With three lines only k == 2 is true,
                    // and with one line k == 0 is true, so for any non-empty order it equals k ==
                    // orderExtendSize - 1.
                    boolean isLast = orderExtendSize > 1 && k == orderExtendSize - 1 || orderExtendSize == 1 && k == 0;
                    homeFields.setField(CommonOb.ExtendFields.EXTEND_10, isLast);
                    ENTITIES.add(homeFields);
                    urls.add(img);
                    // The summary object takes its title, subtitle, image and price from the first
                    // goods line only. Its number is the count of goods lines, for example 3 for
                    // an order with three lines.
                    if (k == 0) {
                        autoConverObject.title = goods_name;
                        autoConverObject.subTitle = sku_properties_name;
                        autoConverObject.picImg = img;
                        autoConverObject.price = String.valueOf(price);
                        autoConverObject.number = orderExtendSize;
                    }
                }
                // The footer's GOODS_ID is the last line's goods_id, unlike the goods rows, and
                // EXTEND_15 is the last line's thumbnail. TYPE holds the summary object built in
                // the loop.
                MultipleItemEntity normalFields = MultipleItemEntity.builder()
                        .setItemType(5)
                        .setField(CommonOb.MultipleFields.TITLE, actual_fee)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, otherpay_avatar)
                        .setField(CommonOb.MultipleFields.ORDER_ID, otherpay_uid)
                        .setField(CommonOb.MultipleFields.STATUS, st)
                        .setField(CommonOb.MultipleFields.ID, id)
                        .setField(CommonOb.MultipleFields.LEFT, express_code)
                        .setField(CommonOb.MultipleFields.RIGHT, logistics_sn)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goodsId)
                        .setField(CommonOb.MultipleFields.TEXT, type)
                        .setField(CommonOb.MultipleFields.TAG, sn)
                        .setField(CommonOb.MultipleFields.TIME, good_type)
                        .setField(CommonOb.MultipleFields.TYPE, autoConverObject)
                        .setField(CommonOb.ExtendFields.EXTEND_1, export_record)
                        .setField(CommonOb.ExtendFields.EXTEND_5, mType)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platformType)
                        .setField(CommonOb.ExtendFields.EXTEND_14, properties)
                        .setField(CommonOb.ExtendFields.EXTEND_13, goods_status)
                        .setField(CommonOb.ExtendFields.EXTEND_12, is_award)//是否已评价
                        .setField(CommonOb.ExtendFields.EXTEND_16, sale_over_day_name)//是否可申请售后
                        .setField(CommonOb.ExtendFields.EXTEND_15, img)//头部用的图片
                        .setField(CommonOb.ExtendFields.EXTEND_99, sku_id)
                        .setField(CommonOb.ExtendFields.EXTEND_98, show_pay)
                        .build();
                ENTITIES.add(normalFields);//二级item
                // The key is the footer's index. Starting from an empty list, one order with two
                // goods lines puts rows at 0 (header), 1 and 2 (goods) and 3 (footer), so "3" maps
                // to pay_overtime * 1000. Orders whose pay_overtime is 0 or less get no entry.
                if (pay_overtime > 0)
                    mTimes.put(String.valueOf(ENTITIES.size() - 1), pay_overtime * 1000);
                final int now_size = ENTITIES.size() - 1;
            }
        }
        return ENTITIES;
    }

    public List<MultipleItemEntity> convertComment(int commentType) {
        final String json = getJsonData();
        if (!TextUtils.isEmpty(json)) {
            // Here "data" is read directly as an array. A missing array gives size 0, and no rows
            // are added.
            final JSONArray data = JSON.parseObject(json).getJSONArray("data");
            int size = data == null ? 0 : data.size();
            for (int i = 0; i < size; i++) {
                final JSONObject dataJson = data.getJSONObject(i);
                final String sn = dataJson.getString("order_sn");
                final String statusName = dataJson.getString("status");
                final int id = dataJson.getIntValue("order_id");
                int status = dataJson.getIntValue("is_review");
                final String price = dataJson.getString("actual_fee");
                final String name = dataJson.getString("receiver_name");
                final String mobile = dataJson.getString("receiver_mobile");
                // Each element here carries exactly one goods line, wrapped in a one-element list
                // that is stored under the order row's TEXT field.
                List<MultipleItemEntity> goods_array = new ArrayList<>();
                int goods_id = dataJson.getIntValue("goods_id");
                int num = dataJson.getIntValue("num");
                int order_type = dataJson.getIntValue("order_type");
                String img = dataJson.getString("img");
                String goodsTitle = dataJson.getString("goods_title");
                String skuName = dataJson.getString("sku_name");
                double salePrice = dataJson.getDoubleValue("price");
                final String platformType = dataJson.getString("platform_type");
                // In this goods row, ORDER_ID holds order_id, and IS_CREDIT holds order_type.
                final MultipleItemEntity homeFields = MultipleItemEntity.builder()
                        .setItemType(12)
                        .setField(CommonOb.MultipleFields.ORDER_ID, id)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                        .setField(CommonOb.MultipleFields.TITLE, goodsTitle)
                        .setField(CommonOb.MultipleFields.TEXT, skuName)
                        .setField("price", salePrice)
                        .setField("number", num)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platformType)
                        .setField(CommonOb.GoodFields.IS_CREDIT, order_type)
                        .build();
                goods_array.add(homeFields);
                // The title is built by string concatenation, so a missing name or mobile appears
                // as the text "null". STATUS holds is_review, STATUS_NAME holds the "status"
                // string, and TYPE carries the commentType passed in.
                MultipleItemEntity order = MultipleItemEntity.builder()
                        .setItemType(8)
                        .setField(CommonOb.MultipleFields.PRICE, price)
                        .setField(CommonOb.MultipleFields.STATUS, status)
                        .setField(CommonOb.MultipleFields.STATUS_NAME, statusName)
                        .setField(CommonOb.MultipleFields.TITLE, "收货人：" + name + "(" + mobile + ")")
                        .setField(CommonOb.MultipleFields.ORDER_ID, id)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)
                        .setField(CommonOb.MultipleFields.TYPE, commentType)
                        .setField(CommonOb.MultipleFields.TAG, sn)
                        .setField(CommonOb.MultipleFields.TEXT, goods_array)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platformType)
                        .setField(CommonOb.GoodFields.IS_CREDIT, order_type)
                        .build();
                // Rows are appended to the inherited list, so repeated calls accumulate rows, as
                // with convert().
                ENTITIES.add(order);
            }
        }
        return ENTITIES;
    }

    /**
     * Same shape as convertComment, but it reads the after-sale keys sale_sn, sale_id and type,
     * uses row type 612 for the outer row, and puts the response's "type" string into TYPE of both
     * rows.
     */
    public List<MultipleItemEntity> convertReturnComment(int commentType) {
        final String json = getJsonData();
        if (!TextUtils.isEmpty(json)) {
            final JSONArray data = JSON.parseObject(json).getJSONArray("data");
            int size = data == null ? 0 : data.size();
            for (int i = 0; i < size; i++) {
                final JSONObject dataJson = data.getJSONObject(i);
                final String sn = dataJson.getString("sale_sn");
                final String statusName = dataJson.getString("status");
                final int id = dataJson.getIntValue("sale_id");
                int status = dataJson.getIntValue("is_review");
                final String returnType = dataJson.getString("type");
                final String price = dataJson.getString("actual_fee");
                final String name = dataJson.getString("receiver_name");
                final String mobile = dataJson.getString("receiver_mobile");
                List<MultipleItemEntity> goods_array = new ArrayList<>();
                int goods_id = dataJson.getIntValue("goods_id");
                int order_type = dataJson.getIntValue("order_type");
                int num = dataJson.getIntValue("num");
                String img = dataJson.getString("img");
                final String platformType = dataJson.getString("platform_type");
                String goodsTitle = dataJson.getString("goods_title");
                String skuName = dataJson.getString("sku_name");
                double salePrice = dataJson.getDoubleValue("price");
                final MultipleItemEntity homeFields = MultipleItemEntity.builder()
                        .setItemType(12)
                        .setField(CommonOb.MultipleFields.ORDER_ID, id)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                        .setField(CommonOb.MultipleFields.TITLE, goodsTitle)
                        .setField(CommonOb.MultipleFields.TEXT, skuName)
                        .setField("price", salePrice)
                        .setField("number", num)
                        .setField(CommonOb.MultipleFields.TYPE, returnType)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platformType)
                        .setField(CommonOb.GoodFields.IS_CREDIT, order_type)
                        .build();
                goods_array.add(homeFields);
                // The outer row has no EXTEND_9 platform type; only the nested goods row carries
                // it.
                MultipleItemEntity order = MultipleItemEntity.builder()
                        .setItemType(612)
                        .setField(CommonOb.MultipleFields.PRICE, price)
                        .setField(CommonOb.MultipleFields.STATUS, status)
                        .setField(CommonOb.MultipleFields.STATUS_NAME, statusName)
                        .setField(CommonOb.MultipleFields.TITLE, "收货人：" + name + "(" + mobile + ")")
                        .setField(CommonOb.MultipleFields.ORDER_ID, id)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)
                        .setField(CommonOb.MultipleFields.TYPE, returnType)
                        .setField(CommonOb.MultipleFields.TAG, sn)
                        .setField(CommonOb.MultipleFields.TEXT, goods_array)
                        .setField(CommonOb.GoodFields.IS_CREDIT, order_type)
                        .build();
                ENTITIES.add(order);
            }
        }
        return ENTITIES;
    }

}
