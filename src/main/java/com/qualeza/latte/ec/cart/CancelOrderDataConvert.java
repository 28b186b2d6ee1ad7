/*
 * Builds one item of type 1 for each entry in the response's "data" array, holding the entry's id
 * and its "content" text as the title, with TAG set to false. ENTITIES is not cleared here, so
 * each call appends to whatever the inherited list already holds.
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

public class CancelOrderDataConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {

            final JSONArray jsonArray = JSON.parseObject(jsonData).getJSONArray("data");
            int size = jsonArray.size();

            for (int i = 0; i < size; i++) {
                final JSONObject data = jsonArray.getJSONObject(i);
                int id = data.getIntValue("id");
                String content = data.getString("content");
                //封装一个实体类
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(1)
                        .setField(CommonOb.MultipleFields.ID, id).setField(CommonOb.MultipleFields.TITLE, content)
                        .setField(CommonOb.MultipleFields.TAG, false).build();
                ENTITIES.add(entity);
            }
        }

        return ENTITIES;
    }
}
