/*
 * Turns the collection list found at data.data into one product entity per row, appends each to
 * the inherited ENTITIES list and returns that list. Each entity holds the title, the thumbnail,
 * the shop, market and store prices, the sale type, the goods id, the row id and the credit flag.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class MineCollectDataConvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSONObject.parseObject(getJsonData());
            final JSONObject data = jsonObject.getJSONObject("data");
            // Both levels use the key "data": the outer object's "data" holds an object, and that
            // object's own "data" is the array.
            final JSONArray array = data.getJSONArray("data");
            // A missing inner array gives size 0, so no entries are appended.
            final int size = array == null ? 0 : array.size();

            for (int i = 0; i < size; i++) {
                final JSONObject data_item = array.getJSONObject(i);

                // STATUS holds goods_sale_type as an int and IS_CREDIT holds the is_credit value;
                // every numeric field reads as 0 when its key is absent.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.TITLE, data_item.getString("title"))
                        .setField(CommonOb.MultipleFields.IMAGE_URL, data_item.getString("thumb"))
                        .setField(CommonOb.GoodFields.SHOP_PRICE, data_item.getDoubleValue("shop_price"))
                        .setField(CommonOb.GoodFields.ORIGINAL_PRICE, data_item.getDoubleValue("market_price"))
                        .setField(CommonOb.GoodFields.STORE_PRICE, data_item.getDoubleValue("store_price"))
                        .setField(CommonOb.MultipleFields.STATUS, data_item.getIntValue("goods_sale_type"))
                        .setField(CommonOb.MultipleFields.GOODS_ID, data_item.getIntValue("goods_id"))
                        .setField(CommonOb.MultipleFields.ID, data_item.getIntValue("id"))
                        .setField(CommonOb.GoodFields.IS_CREDIT, data_item.getIntValue("is_credit"))
                        .build();

                ENTITIES.add(entity);
            }

        }
        return ENTITIES;
    }

}
