/*
 * Turns a bank-card list response into one list entity per card and appends each to the inherited
 * ENTITIES list, which is then returned. Entries go after whatever the list already holds, because
 * this method does not clear it first.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class BankListDataConvert  extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        // When the response is null or empty, nothing is parsed and ENTITIES is returned as it
        // already stands.
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSONObject.parseObject(jsonData);

            // Here "data" must be an array at the top level, not an object wrapping a "list" array
            // as in several other converters.
            final JSONArray array = jsonObject.getJSONArray("data");
            final int size = array.size();
            for (int i = 0; i < size; i++) {
                final JSONObject data = array.getJSONObject(i);
                final String bankName = data.getString("bank_name");
                final String cardNo = data.getString("card_no");
                final String logo = data.getString("logo");
                final int type = data.getIntValue("type");
                final String cardId = data.getString("card_id");

                // Every card starts with STATUS false. TAG holds the numeric type, which
                // fastjson's getIntValue gives as 0 when the key is absent.
                final MultipleItemEntity entity=MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.IMAGE_URL,logo)
                        .setField(CommonOb.MultipleFields.TITLE,bankName)
                        .setField(CommonOb.MultipleFields.TEXT,cardNo)
                        .setField(CommonOb.MultipleFields.STATUS,false)
                        .setField(CommonOb.MultipleFields.TAG,type)
                        .setField(CommonOb.MultipleFields.ID,cardId)
                        .build();
                ENTITIES.add(entity);
            }
        }
        return ENTITIES;
    }
}
