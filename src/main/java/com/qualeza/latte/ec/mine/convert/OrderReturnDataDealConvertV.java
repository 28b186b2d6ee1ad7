/*
 * Converts a JSON reply about after-sale records into header and goods-section beans for a
 * sectioned list, with each record in data.items producing one of each. The record's "order"
 * object is optional here, so its fields fall back to "" or null when it is absent. Goods come
 * from the record's "extend" array. Each goods item carries its own ids from its entry, plus the
 * record-level type name, status text and order type.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListSectionBean;
import com.qualeza.latte.ui.entiy.CommonOb.CommonFields;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.entiy.CommonOb.OrderItemFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnDataDealConvertV {

    /**
     * Returns a fresh list each call, and null or empty json yields an empty list. Otherwise the
     * list holds a header and then a section for each record, in input order.
     */
    public final List<OrderReturnListSectionBean> convert(String json) {
        List<OrderReturnListSectionBean> dataList = new ArrayList<>();

        if (!TextUtils.isEmpty(json)) {
            final JSONObject jsonObject = JSON.parseObject(json);
            final JSONObject datasJsonObject = jsonObject.getJSONObject("data");
            // The reply must have a "data" object containing an "items" array.
            final JSONArray dats_1 = datasJsonObject.getJSONArray("items");
            final int size = dats_1.size();
            for (int i = 0; i < size; i++) {
                OrderReturnListSectionBean section;
                final JSONObject dataObj = dats_1.getJSONObject(i);
                final OrderReturnListSectionBean headerBean = new OrderReturnListSectionBean(true, "");

                // The order object may be missing. The checks below keep a missing object from
                // being dereferenced.
                final JSONObject jsonObject1 = dataObj.getJSONObject("order");
                final String time = dataObj.getString("created_at");
                // The order number falls back to "" when EmptyUtils.isNotEmpty rejects the object.
                // The receiver and buyer fields fall back to null only when the object is absent.
                final String order = EmptyUtils.isNotEmpty(jsonObject1) ? jsonObject1.getString("order_sn") : "";

                final int orderId = dataObj.getIntValue("order_id");
                final int id = dataObj.getIntValue("id");
                // isCancel is true only for the value 1, and 0 or a missing key gives false.
                final boolean isCancel = dataObj.getIntValue("is_can_cancel") == 1;
                final String receiver_name = jsonObject1 != null ? jsonObject1.getString("receiver_name") : null;
                final String receiver_mobile = jsonObject1 != null ? jsonObject1.getString("receiver_mobile") : null;
                final String buyerName = jsonObject1 != null ? jsonObject1.getString("buyer_nickname") : null;
                final String buyerType = jsonObject1 != null ? jsonObject1.getString("user_type_name") : null;
                final int orderType = dataObj.getIntValue("order_type");
                // These two record-level strings are copied onto every goods item, as EXTEND_1 and
                // EXTEND_2.
                final String type_name = dataObj.getString("type_name");//售后订单类型
                final String statusDesc = dataObj.getString("status_desc");//售后订单状态

                // Unlike the return-order variant, this header gets no status, logistics or gone
                // flag, only the time, order number and the two ids.
                headerBean.setTime(time);
                headerBean.setOrder(order);
                headerBean.setId(orderId);
                headerBean.setItemId(id);
                dataList.add(headerBean);
                // "extend" must be present. Its size is used to presize the item list.
                final JSONArray dats_f = dataObj.getJSONArray("extend");
                final ArrayList<MultipleItemEntity> dd = new ArrayList<>(dats_f.size());

                for (int j = 0, sizef = dats_f.size(); j < sizef; j++) {
                    final JSONObject jo = dats_f.getJSONObject(j);
                    // The item type is 77. ID, GOODS_ID and ORDER_ID are read from each goods
                    // entry, so items within one record can differ. The price comes from
                    // "display_sale_price" and IS_CREDIT holds the record's order_type.
                    final MultipleItemEntity data = MultipleItemEntity
                            .builder()
                            .setItemType(77)
                            .setField(MultipleFields.IMAGE_URL, jo.getString("goods_thumb"))
                            .setField(MultipleFields.NAME, jo.getString("goods_name"))
                            .setField(MultipleFields.TEXT, jo.getString("sku_properties_name"))
                            .setField(OrderItemFields.NUMBER, jo.getIntValue("nums"))
                            .setField(OrderItemFields.PRICE, jo.getDoubleValue("display_sale_price"))
                            .setField(MultipleFields.ID, jo.getIntValue("id"))
                            .setField(MultipleFields.GOODS_ID, jo.getIntValue("goods_id"))
                            .setField(MultipleFields.ORDER_ID, jo.getIntValue("order_id"))
                            .setField(OrderItemFields.BUYER_NAME, buyerName)
                            .setField(CommonFields.TAG, false)
                            .setField(OrderItemFields.RECEIVER_NAME, receiver_name)
                            .setField(OrderItemFields.BUYER_NAME_TYPE, buyerType)
                            .setField(OrderItemFields.RECEIVER_MOBILE, receiver_mobile)
                            .setField(ExtendFields.EXTEND_1, type_name)
                            .setField(ExtendFields.EXTEND_2, statusDesc)
                            .setField(ExtendFields.EXTEND_9, jo.getString("platform_type"))
                            .setField(ExtendFields.EXTEND_14, j == sizef - 1)
                            .setField(ExtendFields.EXTEND_13, j == 0)
                            .setField(GoodFields.IS_CREDIT, orderType)
                            .build();
                    dd.add(data);
                }

                // The section is built from the item list alone, and its order id, record id and
                // cancel flag are set afterwards. A change to one constructor argument therefore
                // does not affect these setters.
                section = new OrderReturnListSectionBean(dd);
                section.setId(orderId);
                section.setItemId(id);
                section.setCancel(isCancel);
                dataList.add(section);
            }
        }

        return dataList;
    }
}
