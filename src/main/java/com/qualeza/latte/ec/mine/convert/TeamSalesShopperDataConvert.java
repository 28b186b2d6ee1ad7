/*
 * Converts the "list" array of a JSON reply into team member entries, appending one per member to
 * the inherited ENTITIES list. Each entry holds an avatar, nickname, creation time, phone number
 * and WeChat id. No item type is set on it.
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

public class TeamSalesShopperDataConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        // The input comes from the inherited getJsonData, and null or empty JSON leaves ENTITIES
        // unchanged.
        final String json = getJsonData();

        if (!TextUtils.isEmpty(json)) {
            final JSONObject jsonObject = JSON.parseObject(json);
            final JSONObject data = jsonObject.getJSONObject("data");
            // A missing "list" gives size 0, but "data" must be present.
            final JSONArray homeGoodsArr = data.getJSONArray("list");
            final int size = homeGoodsArr == null ? 0 : homeGoodsArr.size();

            for (int i = 0; i < size; i++) {
                final JSONObject jsonObjectDo = homeGoodsArr.getJSONObject(i);
                final String avatar = jsonObjectDo.getString("avatar");
                // The value is read from the "create_time" key. Any of these string fields may be
                // null when the key is absent.
                final String created_time = jsonObjectDo.getString("create_time");
                final String cellphone = jsonObjectDo.getString("cellphone");
                final String wechat = jsonObjectDo.getString("wechat");
                final String nickname = jsonObjectDo.getString("nickname");

                // TITLE holds the phone number and TEXT the WeChat id. Anything reading these
                // entries must use these keys, not the field names' plain meaning.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(MultipleFields.IMAGE_URL, avatar)
                        .setField(MultipleFields.NAME, nickname)
                        .setField(MultipleFields.TIME, created_time)
                        .setField(MultipleFields.TITLE, cellphone)
                        .setField(MultipleFields.TEXT, wechat)
                        .build();
                ENTITIES.add(entity);
            }
        }

        return ENTITIES;
    }
}
