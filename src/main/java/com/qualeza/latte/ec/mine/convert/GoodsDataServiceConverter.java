/*
 * Maps the goods list under data.list to one entity per product, all of item type 15, and appends
 * them to the inherited ENTITIES list. Alongside the selected fields, each entity keeps the whole
 * source JSON row under EXTEND_13, so later code can read fields that are not copied here.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class GoodsDataServiceConverter extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSONObject.parseObject(jsonData);
            final JSONObject data = jsonObject.getJSONObject("data");
            final JSONArray array = data.getJSONArray("list");
            // A missing list gives size 0 and leaves ENTITIES unchanged.
            final int size = array == null ? 0 : array.size();

            for (int i = 0; i < size; i++) {
                final JSONObject data_item = array.getJSONObject(i);

                // ID and TITLE are stored under CommonFields keys, not MultipleFields ones, so
                // readers must look them up with the same keys. Prices default to 0.0 when absent.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(15)
                        .setField(CommonOb.CommonFields.ID, data_item.getIntValue("goods_id"))
                        .setField(CommonOb.CommonFields.TITLE, data_item.getString("title"))
                        .setField(CommonOb.MultipleFields.IMAGE_URL, data_item.getString("thumb"))
                        .setField(CommonOb.GoodFields.SHOP_PRICE, data_item.getDoubleValue("shop_price"))
                        .setField(CommonOb.GoodFields.STORE_PRICE, data_item.getDoubleValue("store_price"))
                        .setField(CommonOb.MultipleFields.STATUS, data_item.getString("status_label"))
                        .setField(CommonOb.ExtendFields.EXTEND_13, data_item)
                        .build();
                ENTITIES.add(entity);
            }

        }
        return ENTITIES;
    }




}
