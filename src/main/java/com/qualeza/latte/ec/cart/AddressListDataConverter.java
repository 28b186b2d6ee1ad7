/*
 * Turns an address-list response into MultipleItemEntity rows for a recycler list. It reads each
 * entry under data.items and copies its id, contact name, phone, full address, ID card and the two
 * tag texts into typed fields. The inherited ENTITIES list is emptied first, so each call returns
 * only the current response's addresses.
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

public class AddressListDataConverter extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        ENTITIES.clear();
        String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {

            final JSONArray jsonArray = JSON.parseObject(jsonData).getJSONObject("data").getJSONArray("items");
            // A response without "items" yields zero rows instead of failing on size.
            int size = jsonArray == null ? 0 : jsonArray.size();

            for (int i = 0; i < size; i++) {
                final JSONObject data = jsonArray.getJSONObject(i);

                // is_default feeds both TAG and DEFAULT: any nonzero value, e.g. 1, gives true,
                // while 0 or a missing key gives false.
                int tag = data.getIntValue("is_default");
                int id = data.getIntValue("id");
                String name = data.getString("name");
                String fullAddress = data.getString("full_address");
                String address = data.getString("address");
                String idcard = data.getString("id_card");
                String phone = data.getString("phone");
                String addressTagDesc = data.getString("address_tag_desc");//地址标签
                String relationTagDesc = data.getString("relation_tag_desc");//关系标签

                //封装一个实体类
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, 1)
                        .setField(CommonOb.MultipleFields.ID, id)
                        .setField(CommonOb.MultipleFields.TAG, tag != 0)
                        .setField(CommonOb.AddressListFields.DEFAULT, tag != 0)
                        .setField(CommonOb.AddressListFields.NAME, name)
                        .setField(CommonOb.AddressListFields.PHONE, phone)
                        .setField(CommonOb.AddressListFields.FULL_ADDRESS, fullAddress)
                        .setField(CommonOb.AddressListFields.IDCARD, idcard)
                        .setField(CommonOb.ExtendFields.EXTEND_1, addressTagDesc) //地址标签
                        .setField(CommonOb.ExtendFields.EXTEND_2, relationTagDesc) //关系标签
                        .build();

                ENTITIES.add(entity);
            }
        }

        return ENTITIES;
    }
}
