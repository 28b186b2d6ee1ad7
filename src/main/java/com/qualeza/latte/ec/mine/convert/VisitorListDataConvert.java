/*
 * Converts the "record" array of a visitor reply into list entries, in two forms. Both methods
 * first clear the inherited ENTITIES list and then fill it from getJsonData. convert builds
 * type-48 entries that include the "updated_time" value, and convertReg builds type-47 entries
 * without it. Since both use the same list, each call replaces what the other produced.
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

public class VisitorListDataConvert extends DataConverter {
    /**
     * Returns the inherited ENTITIES list itself, so a list returned by an earlier call is emptied
     * and refilled by this call.
     */
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        ENTITIES.clear();
        final String json = getJsonData();


        if (!TextUtils.isEmpty(json)) {
            final JSONObject jsonObject = JSON.parseObject(json);
            final JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            // "data" and its "record" array must both be present, since neither is checked for
            // null here.
            final JSONArray jsonArray = jsonObject1.getJSONArray("record");
            final int size = jsonArray.size();

            for (int i = 0; i < size; i++) {
                final JSONObject jsonObjectDo = jsonArray.getJSONObject(i);
                final String avatar = jsonObjectDo.getString("avatar");
                final String nickname = jsonObjectDo.getString("nickname");
                final String reg_time = jsonObjectDo.getString("reg_time");
                final String updated_time = jsonObjectDo.getString("updated_time");
                final String phone = jsonObjectDo.getString("phone");
                final String wechat = jsonObjectDo.getString("wechat");
                final int id = jsonObjectDo.getIntValue("id");
                // Type 48 puts the phone number in STATUS and the WeChat id in TEXT. It also
                // stores "updated_time" in TAG, which convertReg leaves out.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(48)
                        .setField(MultipleFields.IMAGE_URL, avatar)
                        .setField(MultipleFields.NAME, nickname)
                        .setField(MultipleFields.STATUS, phone)
                        .setField(MultipleFields.TIME, reg_time)
                        .setField(MultipleFields.TEXT, wechat)
                        .setField(MultipleFields.TAG, updated_time)
                        .setField(MultipleFields.ID, id)
                        .build();
                ENTITIES.add(entity);
            }
        }

        return ENTITIES;
    }

    /**
     * Does the same parse as convert but yields type-47 entries, and it also clears the shared
     * ENTITIES first.
     */
    public ArrayList<MultipleItemEntity> convertReg() {
        ENTITIES.clear();
        final String json = getJsonData();
        if (!TextUtils.isEmpty(json)) {
            final JSONObject jsonObject = JSON.parseObject(json);
            final JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            final JSONArray jsonArray = jsonObject1.getJSONArray("record");
            final int size = jsonArray.size();

            for (int i = 0; i < size; i++) {
                final JSONObject jsonObjectDo = jsonArray.getJSONObject(i);
                final String avatar = jsonObjectDo.getString("avatar");
                final String nickname = jsonObjectDo.getString("nickname");
                final String reg_time = jsonObjectDo.getString("reg_time");
                final String phone = jsonObjectDo.getString("phone");
                final String wechat = jsonObjectDo.getString("wechat");
                final int id = jsonObjectDo.getIntValue("id");
                // Fields match convert except for the type and the missing TAG, so a view for type
                // 47 must not expect an update time.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(47)
                        .setField(MultipleFields.IMAGE_URL, avatar)
                        .setField(MultipleFields.NAME, nickname)
                        .setField(MultipleFields.STATUS, phone)
                        .setField(MultipleFields.TIME, reg_time)
                        .setField(MultipleFields.TEXT, wechat)
                        .setField(MultipleFields.ID, id)
                        .build();
                ENTITIES.add(entity);
            }
        }

        return ENTITIES;
    }
}
