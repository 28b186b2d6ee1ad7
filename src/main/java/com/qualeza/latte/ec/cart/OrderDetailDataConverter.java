/*
 * Turns an order-detail JSON response into a flat list of MultipleItemEntity rows for a multi-type
 * recycler view, and separately maps a goods array into item rows. convert and convertTuan parse
 * the response's data object, call convertGoodInfo to append a spacer, a header, a divider and one
 * row per purchased item, then call convertOrderInfo to append labeled order fields. All of these
 * rows are appended to the inherited ENTITIES list. convertGood instead builds a fresh list and
 * records each goods_id's position in a caller-supplied map, which getDisMap later returns.
 */
package com.qualeza.latte.ec.cart;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderDetailDataConverter extends DataConverter {

    /**
     * Reference to the map last passed to convertGood, null until that method runs; it maps
     * goods_id strings to the index of that goods row in the list convertGood returned.
     */
    private Map<String, Integer> disMap;

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // The raw response comes from the base class; an empty or null string skips parsing and
        // ENTITIES is returned without additions.
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            JSONObject jsonObject = JSON.parseObject(jsonData);
            // fastjson returns null when the data key is absent, so the next line would then throw
            // a NullPointerException.
            JSONObject dataObject = jsonObject.getJSONObject("data");

            JSONArray orderExtendArray = dataObject.getJSONArray("orderExtend");
            // The type-8 row carries only its item type and acts as a separator; this same object
            // is appended here, again after the order info, and also by convertOrderInfo between
            // the timestamp rows and the amount rows.
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 8)
                    .build();

            // Goods rows are appended before the order fields, so the list reads spacer, header,
            // divider, items, separator, then the order section.
            convertGoodInfo(orderExtendArray);
            ENTITIES.add(entity);

            convertOrderInfo(dataObject, entity);
            ENTITIES.add(entity);
        }
        return ENTITIES;
    }

    /**
     * Runs the same pipeline as convert, but the JSON is taken from the response argument instead
     * of from the base class.
     */
    public ArrayList<MultipleItemEntity> convertTuan(String response, int position) {
        final String jsonData = response;
        if (!TextUtils.isEmpty(jsonData)) {
            JSONObject jsonObject = JSON.parseObject(jsonData);
            JSONObject dataObject = jsonObject.getJSONObject("data");

            JSONArray orderExtendArray = dataObject.getJSONArray("orderExtend");
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 8)
                    .build();

            convertGoodInfo(orderExtendArray);
            ENTITIES.add(entity);

            convertOrderInfo(dataObject, entity);
            ENTITIES.add(entity);
        }
        return ENTITIES;
    }

    /**
     * Appends one row per order field in a fixed display order; entity is the caller's separator
     * row, inserted after the optional timestamps to split the dates from the amounts.
     */
    private void convertOrderInfo(JSONObject dataObject,MultipleItemEntity entity) {
        String order_sn = dataObject.getString("order_sn");

        // Item type 7 with ID "copy" marks the order-number row; TEXT holds the raw order_sn,
        // which is null if the key is absent.
        MultipleItemEntity orderSnEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 7)
                .setField(CommonOb.MultipleFields.ID,"copy" )
                .setField(CommonOb.MultipleFields.TITLE, "订单编号:")
                .setField(CommonOb.MultipleFields.TEXT, order_sn)
                .build();
        ENTITIES.add(orderSnEntity);

        // Kept as the server's string, so a missing goods_fee is displayed as "¥null".
        String goods_fee = dataObject.getString("goods_fee");
        MultipleItemEntity goodFeeEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.TITLE, "商品合计:")
                .setField(CommonOb.MultipleFields.TEXT, "¥" + goods_fee)
                .build();
        ENTITIES.add(goodFeeEntity);

        // getDoubleValue yields 0 for a missing key, and Java's double formatting gives "¥0.0"; a
        // fee of 12.5 prints as "¥12.5", not "¥12.50".
        double insurance_fee = dataObject.getDoubleValue("insurance_fee");
        MultipleItemEntity insuranceEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.ID, "yfx")
                .setField(CommonOb.MultipleFields.TITLE, "退换省心:")
                .setField(CommonOb.MultipleFields.TEXT, "¥" + insurance_fee)
                .build();
        ENTITIES.add(insuranceEntity);

        String created_at = dataObject.getString("created_at");
        MultipleItemEntity createdEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.TITLE, "提交时间:")
                .setField(CommonOb.MultipleFields.TEXT, created_at)
                .build();
        ENTITIES.add(createdEntity);
        // The pay, send and take timestamps each get a row only when present and non-empty, so an
        // order that has not been paid shows only the creation time.
        String pay_time = dataObject.getString("pay_time");
        if (!TextUtils.isEmpty(pay_time)) {
            MultipleItemEntity payEntity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                    .setField(CommonOb.MultipleFields.TITLE, "付款时间:")
                    .setField(CommonOb.MultipleFields.TEXT, pay_time)
                    .build();
            ENTITIES.add(payEntity);
        }

        String send_time = dataObject.getString("send_time");
        if (!TextUtils.isEmpty(send_time)) {
            MultipleItemEntity sendEntity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                    .setField(CommonOb.MultipleFields.TITLE, "发货时间:")
                    .setField(CommonOb.MultipleFields.TEXT, send_time)
                    .build();
            ENTITIES.add(sendEntity);
        }

        String take_time = dataObject.getString("take_time");
        if (!TextUtils.isEmpty(take_time)) {
            MultipleItemEntity takeEntity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                    .setField(CommonOb.MultipleFields.TITLE, "成交时间:")
                    .setField(CommonOb.MultipleFields.TEXT, take_time)
                    .build();
            ENTITIES.add(takeEntity);
        }

        // Separator between the time rows above and the count and amount rows below.
        ENTITIES.add(entity);

        int nums = dataObject.getIntValue("nums");
        MultipleItemEntity goodsCountEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.ID, "spzjs")
                .setField(CommonOb.MultipleFields.TITLE, "商品总件数:")
                .setField(CommonOb.MultipleFields.TEXT, String.valueOf(nums))
                .build();
        ENTITIES.add(goodsCountEntity);

        double actual_fee = dataObject.getDoubleValue("actual_fee");
        MultipleItemEntity moneyEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.ID, "sphj")
                .setField(CommonOb.MultipleFields.TITLE, "订单金额:")
                .setField(CommonOb.MultipleFields.TEXT, "¥" + actual_fee)
                .build();
        ENTITIES.add(moneyEntity);

        String pay_type = dataObject.getString("pay_type");
        MultipleItemEntity payTypeEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.TITLE, "支付方式:")
                .setField(CommonOb.MultipleFields.TEXT, pay_type)
                .build();
        ENTITIES.add(payTypeEntity);

        double freight_fee = dataObject.getDoubleValue("freight_fee");
        MultipleItemEntity fariEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.ID, "yf")
                .setField(CommonOb.MultipleFields.TITLE, "运费:")
                .setField(CommonOb.MultipleFields.TEXT, "¥" + freight_fee)
                .build();
        ENTITIES.add(fariEntity);

        double diff_fee = dataObject.getDoubleValue("diff_fee");

        // TAG always carries the fixed free-shipping note, whatever the value of diff_fee.
        MultipleItemEntity shouyiEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.ID, "yf")
                .setField(CommonOb.MultipleFields.TITLE, "收益")
                .setField(CommonOb.MultipleFields.TEXT, "¥" + diff_fee)
                .setField(CommonOb.MultipleFields.TAG, "满88元免邮")
                .build();
        ENTITIES.add(shouyiEntity);

        double coupon_fee = dataObject.getDoubleValue("coupon_fee");
        MultipleItemEntity youhuijuanEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.ID, "yfj")
                .setField(CommonOb.MultipleFields.TITLE, "优惠券")
                .setField(CommonOb.MultipleFields.TEXT, "¥" + coupon_fee)
                .build();
        ENTITIES.add(youhuijuanEntity);

        double discount_fee = dataObject.getDoubleValue("discount_fee");
        MultipleItemEntity actualFeeEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                .setField(CommonOb.MultipleFields.ID, "hdyh")
                .setField(CommonOb.MultipleFields.TITLE, "优惠金额:")
                .setField(CommonOb.MultipleFields.TEXT, "¥" + discount_fee)
                .build();
        ENTITIES.add(actualFeeEntity);
    }

    /**
     * Appends a spacer, a "商品信息" header, a type-75 divider, then one type-1 row per element of
     * goodInfoArray, and returns the spacer. A null array throws at size(); an empty one leaves
     * only the three leading rows.
     */
    private MultipleItemEntity convertGoodInfo(JSONArray goodInfoArray) {

        MultipleItemEntity paddingEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 8)
                .build();
        ENTITIES.add(paddingEntity);

        MultipleItemEntity goodsHeaderEntity = MultipleItemEntity.builder()
                .setItemType(6)
                .setField(CommonOb.MultipleFields.TITLE, "商品信息")
                .build();

        ENTITIES.add(goodsHeaderEntity);

        MultipleItemEntity headrDiv =
                MultipleItemEntity.builder().setItemType(75)
                        .setField(CommonOb.MultipleFields.LEFT, 12)
                        .setField(CommonOb.MultipleFields.RIGHT, 12)
                        .setField(CommonOb.MultipleFields.NAME, 1)
                        .build();

        ENTITIES.add(headrDiv);
        int count = goodInfoArray.size();

        for (int i = 0; i < count; i++) {
            JSONObject jsonObject = goodInfoArray.getJSONObject(i);
            String goodImage = jsonObject.getString("goods_thumb");
            String goodName = jsonObject.getString("goods_name");
            String goodSkuName = jsonObject.getString("sku_properties_name");
            String goodExtends = jsonObject.getString("platform_type");
            int good_id = jsonObject.getIntValue("goods_id");
            int nums = jsonObject.getIntValue("nums");
            double goodPrice = jsonObject.getDoubleValue("display_sale_price");
            // Price and count use the literal keys "price" and "number", matching the constants in
            // OrderSureFields; EXTEND_9 holds the item's platform_type string.
            MultipleItemEntity goodItem =
                    MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.ITEM_TYPE, 1)
                            .setField(CommonOb.MultipleFields.ID,good_id)
                            .setField(CommonOb.MultipleFields.IMAGE_URL, goodImage)
                            .setField(CommonOb.MultipleFields.TITLE, goodName)
                            .setField(CommonOb.MultipleFields.TEXT, goodSkuName)
                            .setField("price", goodPrice)
                            .setField("number", nums)
                            .setField(CommonOb.ExtendFields.EXTEND_9, goodExtends).build();
            ENTITIES.add(goodItem);
        }

        return paddingEntity;
    }

    /**
     * Builds a new list of type-1 goods rows without touching ENTITIES, and fills disMap with
     * goods_id to row index, keeping the map on this instance for getDisMap. Duplicate goods_id
     * values keep the last index: ids 7, 9, 7 map "7" to 2 and "9" to 1. The category argument
     * goes into EXTEND_9 on every row.
     */
    public List<MultipleItemEntity> convertGood(JSONArray goosArray, Map<String, Integer> disMap, int category) {
        this.disMap = disMap;
        List<MultipleItemEntity> dataList = new ArrayList<>();
        int size = goosArray.size();
        JSONObject jsonObject;
        for (int i = 0; i < size; i++) {
            jsonObject = goosArray.getJSONObject(i);
            String image_url = jsonObject.getString("goods_thumb");
            String title = jsonObject.getString("goods_name");
            String subTitle = jsonObject.getString("sku_properties_name");
            int getGoodsId = jsonObject.getIntValue("goods_id");
            int number = jsonObject.getIntValue("nums");
            disMap.put(String.valueOf(getGoodsId), i);
            double getPrice = jsonObject.getDoubleValue("display_sale_price");
            jsonObject.getString("platform_type");
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 1)
                    .setField(CommonOb.MultipleFields.ID, getGoodsId)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, image_url)
                    .setField(CommonOb.MultipleFields.TITLE, title)
                    .setField(CommonOb.MultipleFields.TEXT, subTitle)
                    .setField("price", getPrice)
                    .setField("number", number)
                    .setField(CommonOb.ExtendFields.EXTEND_9, category)
                    .build();

            dataList.add(entity);
        }
        return dataList;
    }

    /**
     * Returns the map given to the latest convertGood call, or null if it was never called.
     */
    public Map<String, Integer> getDisMap() {
        return disMap;
    }
}
