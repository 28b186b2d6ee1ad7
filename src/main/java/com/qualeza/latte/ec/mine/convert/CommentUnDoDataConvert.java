/*
 * Builds one entity per purchase still awaiting review, read from the "no" array under data.items,
 * and appends each to the inherited ENTITIES list before returning it. Each entity carries the
 * goods image, name and SKU text plus three ids: the row id, the goods id and the order id.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class CommentUnDoDataConvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSONObject.parseObject(jsonData);
            final JSONObject data = jsonObject.getJSONObject("data");
            final JSONObject items = data.getJSONObject("items");

            // The "no" array must be present, because its size is read with no null check.
            final JSONArray no = items.getJSONArray("no");
            final int size = no.size();
            for (int i = 0; i < size; i++) {
                final JSONObject data_item = no.getJSONObject(i);

                final String goods_thumb = data_item.getString("goods_thumb");
                final String goods_name = data_item.getString("goods_name");
                final String sku_properties_name = data_item.getString("sku_properties_name");
                final int id = data_item.getIntValue("id");
                final int goods_id = data_item.getIntValue("goods_id");
                final int order_id = data_item.getIntValue("order_id");

                // TAG is fixed to an empty string, and any missing id reads as 0 through
                // getIntValue.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.IMAGE_URL, goods_thumb)
                        .setField(CommonOb.MultipleFields.TITLE, goods_name)
                        .setField(CommonOb.MultipleFields.TAG, "")
                        .setField(CommonOb.MultipleFields.TEXT, sku_properties_name)
                        .setField(CommonOb.MultipleFields.ID, id)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)
                        .setField(CommonOb.MultipleFields.ORDER_ID, order_id)
                        .build();
                ENTITIES.add(entity);
            }

        }
        return ENTITIES;
    }


}
