/*
 * Turns the "list" array of a JSON reply into team sales ranking entries, one per member, appended
 * to the inherited ENTITIES list. Each entry holds an avatar, name, rank and order count, and no
 * item type is set on it.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class TeamSalesOrderDataConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        // The JSON comes from the inherited getJsonData, and null or empty input adds nothing.
        final String json = getJsonData();

        if (!TextUtils.isEmpty(json)) {
            final JSONObject jsonObject = JSON.parseObject(json);
            final JSONObject data = jsonObject.getJSONObject("data");
            // A missing "list" gives size 0 and no entries. The "data" object must exist.
            final JSONArray homeGoodsArr = data.getJSONArray("list");
            final int size = homeGoodsArr == null ? 0 : homeGoodsArr.size();

            for (int i = 0; i < size; i++) {
                final JSONObject jsonObjectDo = homeGoodsArr.getJSONObject(i);
                final String avatar = jsonObjectDo.getString("avatar");
                final int order_num = jsonObjectDo.getIntValue("order_num");
                final int rank = jsonObjectDo.getIntValue("rank");
                final String name = jsonObjectDo.getString("name");
                // TITLE receives the integer rank and TEXT the integer order count, not strings.
                // getIntValue turns missing keys into 0.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(MultipleFields.IMAGE_URL, avatar)
                        .setField(MultipleFields.NAME, name)
                        .setField(MultipleFields.TITLE, rank)
                        .setField(MultipleFields.TEXT, order_num)
                        .build();
                // Entries are appended to ENTITIES, which is not cleared here, and the same
                // inherited list is returned.
                ENTITIES.add(entity);
            }
        }

        return ENTITIES;
    }
}
