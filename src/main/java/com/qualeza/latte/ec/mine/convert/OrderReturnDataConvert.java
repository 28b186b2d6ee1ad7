/*
 * Turns a JSON reply about return orders into a flat list for a sectioned list view, with one
 * header bean followed by one goods section for each record in data.data. For each record, convert
 * copies the time, order number, ids and status onto the header, then builds one item entity per
 * entry in the record's "extend" array. Every item carries the buyer and receiver details taken
 * from the record's "order" object. The header and the section carry the same pair of ids, with
 * the order id passed to setId and the record id to setItemId.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListSectionBean;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.entiy.CommonOb.OrderItemFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnDataConvert {

    /**
     * Returns a new list on every call, and a null or empty json gives an empty list because
     * TextUtils.isEmpty covers both cases. For n records the list holds 2n beans, in the order
     * header then section.
     */
    public final List<OrderReturnListSectionBean> convert(String json) {
        List<OrderReturnListSectionBean> dataList = new ArrayList<>();

        if (!TextUtils.isEmpty(json)) {
            final JSONObject jsonObject = JSON.parseObject(json);
            // The reply must contain a "data" object that holds a "data" array. fastjson returns
            // null for an absent key, so without them the next call has nothing to read from.
            final JSONObject datasJsonObject = jsonObject.getJSONObject("data");
            final JSONArray dats_1 = datasJsonObject.getJSONArray("data");
            final int orderSize = dats_1.size();
            for (int i = 0; i < orderSize; i++) {
                OrderReturnListSectionBean section;
                final JSONObject dataObj = dats_1.getJSONObject(i);

                final String time = dataObj.getString("start_time");
                final String order = dataObj.getString("order_sn");
                // getIntValue yields 0 when a key is missing, so a record without "is_aftersale"
                // counts as not after-sale further down.
                final int id = dataObj.getIntValue("id");
                final int orderId = dataObj.getIntValue("order_id");
                final int isAftersale = dataObj.getIntValue("is_aftersale");
                final int status = dataObj.getIntValue("status");

                // The header is built with the true/"" constructor and receives its values through
                // setters. The section below uses a different constructor.
                final OrderReturnListSectionBean headerBean = new OrderReturnListSectionBean(true, "");
                headerBean.setTime(time);
                headerBean.setOrder(order);
                headerBean.setId(orderId);
                headerBean.setStatus(status);
                headerBean.setItemId(id);

                // "order" must be present here because its fields are read without a null check.
                // They are copied into every item so each goods row can show them without reaching
                // back to the header.
                final JSONObject orderObj = dataObj.getJSONObject("order");
                final String buyerNickname = orderObj.getString("buyer_nickname");
                final String user_type_name = orderObj.getString("user_type_name");
                final String receiver_name = orderObj.getString("receiver_name");
                final String receiver_mobile = orderObj.getString("receiver_mobile");
                final JSONArray dats_f = dataObj.getJSONArray("extend");

                final String logistics_sn = dataObj.getString("logistics_sn");
                final JSONObject pickJSONObject = dataObj.getJSONObject("pick");
                // gone is true when "pick" has at least one key, and an empty object gives false.
                // The same flag is stored on both the header and the section.
                final boolean gone = !pickJSONObject.isEmpty();
                headerBean.setLogistics_sn(logistics_sn);
                headerBean.setGone(gone);

                // The header goes in before the goods loop, which keeps each header directly ahead
                // of its own section.
                dataList.add(headerBean);
                final ArrayList<MultipleItemEntity> dd = new ArrayList<>();
                // size is read once and used for the first and last flags. With three entries, j=0
                // sets EXTEND_13, j=2 sets EXTEND_14, and a single entry sets both.
                for (int j = 0, size = dats_f.size(); j < size; j++) {
                    final JSONObject jo = dats_f.getJSONObject(j);
                    final String goodsThumb = jo.getString("goods_thumb");
                    final String goodsName = jo.getString("goods_name");
                    final String platformType = jo.getString("platform_type");
                    final String skuPropertiesName = jo.getString("sku_properties_name");
                    final String statusDesc = jo.getString("status_desc");
                    final int nums = jo.getIntValue("nums");
                    jo.getIntValue("id");
                    final double salePrice = jo.getDoubleValue("sale_price");
                    // ID and ORDER_ID come from the record rather than from the goods entry, so
                    // every item in one record shares them. The price is read from "sale_price".
                    final MultipleItemEntity data = MultipleItemEntity
                            .builder()
                            .setItemType(6)
                            .setField(MultipleFields.IMAGE_URL, goodsThumb)
                            .setField(MultipleFields.NAME, goodsName)
                            .setField(MultipleFields.TEXT, skuPropertiesName)
                            .setField(OrderItemFields.NUMBER, nums)
                            .setField(OrderItemFields.PRICE, salePrice)
                            .setField(MultipleFields.TAG, i == 1)
                            .setField(MultipleFields.STATUS, statusDesc)
                            .setField(MultipleFields.ID, id)
                            .setField(MultipleFields.ORDER_ID, orderId)
                            .setField(OrderItemFields.RECEIVER_NAME, receiver_name)
                            .setField(OrderItemFields.RECEIVER_MOBILE, receiver_mobile)
                            .setField(OrderItemFields.BUYER_NAME, buyerNickname)
                            .setField(OrderItemFields.BUYER_NAME_TYPE, user_type_name)
                            .setField(ExtendFields.EXTEND_9, platformType)
                            .setField(ExtendFields.EXTEND_13, j == 0)
                            .setField(ExtendFields.EXTEND_14, j == size - 1)
                            .build();
                    dd.add(data);
                }

                // The section bundles the item list with the order id, the after-sale flag (true
                // only when is_aftersale equals 1), the record id, status, logistics number and
                // gone flag.
                section = new OrderReturnListSectionBean(orderId, isAftersale == 1, id, status, logistics_sn, dd, gone);

                dataList.add(section);
            }
        }

        return dataList;
    }
}
