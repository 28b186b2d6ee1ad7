/*
 * Builds one entity per team member from the "list" array nested under "data". Each entity is
 * appended to the inherited ENTITIES list, which is returned; a null or empty response adds
 * nothing.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class BaseMineTeamDataConvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSONObject.parseObject(jsonData);
            final JSONObject data = jsonObject.getJSONObject("data");
            final JSONArray array = data.getJSONArray("list");
            // A missing "list" gives size 0, so the loop is skipped and no entries are added.
            final int size = array == null ? 0 : array.size();

            for (int i = 0; i < size; i++) {
                final JSONObject data_item = array.getJSONObject(i);

                // STATUS carries the cellphone string and TAG the is_call flag, which
                // getBooleanValue reads as false when absent.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.IMAGE_URL, data_item.getString("avatar"))
                        .setField(CommonOb.MultipleFields.NAME, data_item.getString("username"))
                        .setField(CommonOb.MultipleFields.TEXT, data_item.getString("wechat"))
                        .setField(CommonOb.MultipleFields.STATUS, data_item.getString("cellphone"))
                        .setField(CommonOb.MultipleFields.TAG, data_item.getBooleanValue("is_call"))
                        .build();
                ENTITIES.add(entity);
            }
        }
        return ENTITIES;
    }

}
