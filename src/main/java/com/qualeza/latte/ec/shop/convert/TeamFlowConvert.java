/*
 * Turns the JSON string from getJsonData into list entities. It reads the top-level "data" array
 * and builds one MultipleItemEntity per element, holding its title, browse count, status name,
 * goods id and thumbnail, then returns the ENTITIES list.
 */
package com.qualeza.latte.ec.shop.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;

public class TeamFlowConvert extends DataConverter {


    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        if (EmptyUtils.isNotEmpty(jsonData)) {

            final JSONObject data = JSON.parseObject(jsonData);
            JSONArray jsonArray = data.getJSONArray("data");
            // A missing "data" array gives a length of zero, so the loop is skipped and ENTITIES
            // is returned as it was.
            int len = jsonArray == null ? 0 : jsonArray.size();
            JSONObject jsonObject;
            MultipleItemEntity builder;
            for (int i = 0; i < len; i++) {
                jsonObject = jsonArray.getJSONObject(i);
                builder = MultipleItemEntity.builder()
                        .setField(CommonOb.CommonFields.TITLE, jsonObject.getString("title"))
                        .setField(CommonOb.CommonFields.SUBTITLE, jsonObject.getIntValue("brow_people_num"))
                        .setField(CommonOb.MultipleFields.STATUS, jsonObject.getString("status_name"))
                        .setField(CommonOb.CommonFields.ID, jsonObject.getString("goods_id"))//id
                        .setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("thumb"))//图片
                        .build();

                // Items are appended to ENTITIES rather than a fresh list, and no item type is set
                // on them.
                ENTITIES.add(builder);
            }
        }


        return ENTITIES;
    }

}
