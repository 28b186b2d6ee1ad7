/*
 * Converts the member list under data.list into one entity per member, holding the avatar,
 * nickname, level text and create_time. Each entity is appended to the inherited ENTITIES list,
 * which is then returned.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class MineMemberDataConvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSONObject.parseObject(jsonData);

            final JSONObject data = jsonObject.getJSONObject("data");
            final JSONArray array = data.getJSONArray("list");
            // The list must be present, because its size is read without a null check.
            final int size = array.size();
            for (int i = 0; i < size; i++) {
                final JSONObject data_item = array.getJSONObject(i);
                final String avatar = data_item.getString("avatar");
                final String create_time = data_item.getString("create_time");
                final String level = data_item.getString("level");
                final String nickname = data_item.getString("nickname");
                data_item.getString("cellphone");
                // replaceAll swaps every occurrence of the first literal for the second in the
                // level text; neither contains regex metacharacters, so it acts as a plain text
                // swap. level must be present, or this call throws.
                final String level_name = level.replaceAll("会员", "代理");

                // TIME stores create_time as the raw string, not as a parsed time.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                        .setField(CommonOb.MultipleFields.NAME, nickname)
                        .setField(CommonOb.MultipleFields.TEXT, level_name)
                        .setField(CommonOb.MultipleFields.TIME, create_time)
                        .build();
                ENTITIES.add(entity);
            }

        }
        return ENTITIES;
    }

}
