/*
 * Converts an after-sale application list JSON into a flat list of section beans for a sectioned
 * list. Each element of data.items adds two entries in order: a header bean with the creation
 * time, order number and after-sale flags, then a content bean that wraps that order's goods as
 * item-type-55 rows. A fresh list is built on every call, and an empty payload returns it empty.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListSectionBean;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.entiy.CommonOb.OrderItemFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 退换货申请列表数据转换
 */
public class OrderReturnDataApplyConvertV {

    /**
     * data.items and each item's order_extend must be present, as both are read without a
     * fallback; an empty items array returns an empty list.
     */
    public final List<OrderReturnListSectionBean> convert(String json) {

        final List<OrderReturnListSectionBean> ENTITIES = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            final JSONObject jsonObject = JSON.parseObject(json);
            final JSONObject dataObject = jsonObject.getJSONObject("data");
            final JSONArray dataArray = dataObject.getJSONArray("items");
            final int size = dataArray.size();
            for (int i = 0; i < size; i++) {
                final JSONObject data = dataArray.getJSONObject(i);
                OrderReturnListSectionBean bean = new OrderReturnListSectionBean(true, "");
                final String createdAt = data.getString("created_at");
                final String order_sn = data.getString("order_sn");
                // order_id and id both come from the "id" key, so the header's id and the content
                // bean's first argument hold the same value.
                final int order_id = data.getIntValue("id");
                final int is_sale_after = data.getIntValue("is_sale_after");
                final String is_sale_after_name = data.getString("is_sale_after_name");
               final  int is_sale_over_day = data.getIntValue("is_sale_over_day");
                final String sale_over_day_name = data.getString("sale_over_day_name");
                final int id = data.getIntValue("id");
                final int sale_id = data.getIntValue("sale_id");
                final String receiver_name = data.getString("receiver_name");
                final String receiver_mobile = data.getString("receiver_mobile");
                final String buyer_nickname = data.getString("buyer_nickname");
                final String user_type_name = data.getString("user_type_name");
                final int  order_type = data.getIntValue("order_type");

                bean.setTime(createdAt);
                bean.setOrder(order_sn);
                bean.setId(id);
                bean.setItemId(sale_id);
                bean.setAfterName(is_sale_after_name);
                // is_sale_after and is_sale_over_day become true only when the value is exactly 1;
                // a missing key reads as 0 and gives false.
                bean.setAfter(is_sale_after == 1 ? true : false);
                bean.setOverReturn(is_sale_over_day == 1);
                bean.setSaleOverDesc(sale_over_day_name);
                // The header is added before its goods are read, so each header sits directly
                // ahead of its content bean.
                ENTITIES.add(bean);
                final JSONArray order_extend = data.getJSONArray("order_extend");
                ArrayList<MultipleItemEntity> blankList = new ArrayList<>();
                final int blankSize = order_extend.size();

                for (int j = 0; j < blankSize; j++) {
                    final JSONObject blankItem = order_extend.getJSONObject(j);
                    final String goods_thumb = blankItem.getString("goods_thumb");
                    final String goods_name = blankItem.getString("goods_name");
                    final String sku = blankItem.getString("sku_properties_name");
                    final int nums = blankItem.getIntValue("nums");
                    final int ide = blankItem.getIntValue("id");
                    final int order_id_extend = blankItem.getIntValue("order_id");
                    final int goods_id = blankItem.getIntValue("goods_id");
                    final double price = blankItem.getDoubleValue("display_sale_price");
                    final String platform_type = blankItem.getString("platform_type");
                    // TAG is the inverse of the after-sale flag, true whenever is_sale_after is
                    // not 1. EXTEND_14 flags the last goods row (with 2 goods only j = 1), and
                    // IS_CREDIT carries the order's order_type. The buyer and receiver details are
                    // repeated on every goods row.
                    MultipleItemEntity blankEntity = MultipleItemEntity.builder()
                            .setItemType(55)
                            .setField(MultipleFields.IMAGE_URL, goods_thumb)
                            .setField(MultipleFields.NAME, goods_name)
                            .setField(MultipleFields.TEXT, sku)
                            .setField(OrderItemFields.NUMBER, nums)
                            .setField(OrderItemFields.PRICE, price)
                            .setField(MultipleFields.TAG, is_sale_after == 1 ? false : true)
                            .setField(MultipleFields.ID, ide)
                            .setField(MultipleFields.GOODS_ID, goods_id)
                            .setField(MultipleFields.ORDER_ID, order_id_extend)
                            .setField(OrderItemFields.BUYER_NAME, buyer_nickname)
                            .setField(OrderItemFields.RECEIVER_NAME, receiver_name)
                            .setField(OrderItemFields.BUYER_NAME_TYPE, user_type_name)
                            .setField(OrderItemFields.RECEIVER_MOBILE, receiver_mobile)
                            .setField(ExtendFields.EXTEND_9, platform_type)
                            .setField(ExtendFields.EXTEND_14, j == blankSize - 1 ? true : false)
                            .setField(GoodFields.IS_CREDIT,order_type)
                            .build();

                    blankList.add(blankEntity);
                }
                // The content bean gets the same after-sale flag, over-day flag, description and
                // after-sale name as its header, together with the goods rows built above.
                OrderReturnListSectionBean bean2 = new OrderReturnListSectionBean(order_id, sale_id, is_sale_after == 1 ? true : false, blankList);
                bean2.setOverReturn(is_sale_over_day == 1);
                bean2.setSaleOverDesc(sale_over_day_name);
                bean2.setAfterName(is_sale_after_name);
                ENTITIES.add(bean2);

            }

        }
        return ENTITIES;
    }


}
