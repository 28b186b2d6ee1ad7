/*
 * Parses the JSON from getJsonData into one parent entity per element of data.items, with item
 * type 14 and the return number, status name, status description and order id. Each parent also
 * gets, under LIST, child entities built from that item's extend array. Every child carries goods
 * name, SKU text, bought count, sale price and thumbnail, plus the parent's type_name as TAG,
 * which are the fields ServiceReturnAdapter reads. The raw extend array is kept on the parent
 * under EXTEND_13.
 */
package com.qualeza.latte.ec.message.conver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ServicePopReturnConvert extends DataConverter {


    @Override
    public ArrayList<MultipleItemEntity> convert() {
        String json = getJsonData();
        // With empty JSON nothing is parsed and ENTITIES is returned as it stands.
        if (EmptyUtils.isNotEmpty(json)) {
            JSONObject jsonObject = JSON.parseObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            final JSONArray items = data.getJSONArray("items");
           // A missing items array counts as zero items, so no entities are added.
           int  count = items == null ? 0 : items.size();
            for (int i = 0; i < count; i++) {
                JSONObject object = items.getJSONObject(i);
                JSONObject order = object.getJSONObject("order");
                String return_sn = object.getString("return_sn");
                String status_name = object.getString("status_name");
                String status_desc = object.getString("status_desc");
                String type_name = object.getString("type_name");
                JSONArray extend = object.getJSONArray("extend");

                // getIntValue yields 0 when the order object has no id key.
                int id = order.getIntValue("id");

                MultipleItemEntity single = MultipleItemEntity.builder()
                        .setItemType(14)
                        .setField(CommonOb.CommonFields.TITLE, return_sn)
                        .setField(CommonOb.CommonFields.SUBTITLE, status_name)
                        .setField(CommonOb.ShopCartItemFields.DESC, status_desc)
                        .setField(CommonOb.CommonFields.ID, id)
                        .build();

                // A missing extend array gives an empty child list, while EXTEND_13 still receives
                // the null array.
                final int goodsCount = extend == null ? 0 : extend.size();
                //初始化获取子item
                final List<MultipleItemEntity> goodsList = new ArrayList<>();
                for (int j = 0; j < goodsCount; j++) {
                    final JSONObject extendObj = extend.getJSONObject(j);
                    final MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                            .setField(CommonOb.CommonFields.TITLE, extendObj.getString("goods_name"))
                            .setField(CommonOb.CommonFields.TEXT, extendObj.getString("sku_properties_name"))
                            .setField(CommonOb.ShopCartItemFields.NUMBER, extendObj.getIntValue("bought_count"))
                            .setField(CommonOb.CommonFields.PRICE, extendObj.getDoubleValue("display_sale_price"))
                            .setField(CommonOb.MultipleFields.IMAGE_URL, extendObj.getString("goods_thumb"))
                            .setField(CommonOb.MultipleFields.TAG, type_name)
                            .build();
                    goodsList.add(multipleItemEntity);
                }
                single.setField(CommonOb.CommonFields.LIST, goodsList);
                single.setField(CommonOb.ExtendFields.EXTEND_13, extend);

                // Appends to the inherited ENTITIES list rather than a fresh one, so the returned
                // list also holds anything already in it.
                ENTITIES.add(single);

            }
        }

        return ENTITIES;
    }



}
