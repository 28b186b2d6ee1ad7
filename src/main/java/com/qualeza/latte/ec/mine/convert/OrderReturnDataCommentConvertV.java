/*
 * Converts a return and exchange record list JSON into section beans, two per record. The first is
 * a header with the creation time, order number and ids; the second is a content bean holding
 * item-type-77 goods rows plus a level bean that summarises the first goods line. Order-level
 * details come from an optional nested order object, while the goods come from each record's
 * extend array. A fresh list is returned on every call, and an empty payload returns it empty.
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

/**
 * 退换货列表数据转换
 */
public class OrderReturnDataCommentConvertV {

   /**
    * data.items and each record's extend array must be present, as both are read without a
    * fallback; only the nested order object is guarded.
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
                // The nested order object may be absent; order_sn and the receiver and buyer reads
                // below are guarded and fall back to "" when it is.
                final JSONObject order = data.getJSONObject("order");
                final String buyer_nickname;
                final String user_type_name;
                final String createdAt = data.getString("created_at");
                final String order_sn ;
                // The record's order_id and its own id are kept apart: both beans take order_id as
                // their id and the record id as their itemId.
                final int order_id = data.getIntValue("order_id");
                final int id = data.getIntValue("id");
                // Cancel is allowed only when is_can_cancel is exactly 1; a missing key reads as 0
                // and gives false.
                final boolean is_cancel = data.getIntValue("is_can_cancel") == 1;

                    order_sn = EmptyUtils.isNotEmpty(order) ? order.getString("order_sn"):"";
                     final String receiver_name = EmptyUtils.isNotEmpty(order) ? order.getString("receiver_name"):"";
                    final String receiver_mobile = EmptyUtils.isNotEmpty(order) ? order.getString("receiver_mobile"):"";
                    buyer_nickname = EmptyUtils.isNotEmpty(order) ? order.getString("buyer_nickname"):"";
                    user_type_name = EmptyUtils.isNotEmpty(order) ? order.getString("user_type_name"):"";
                final int  order_type = data.getIntValue("order_type");
                final String type_name = data.getString("type_name");
                final String status_desc = data.getString("status_desc");


                bean.setTime(createdAt);
                bean.setOrder(order_sn);
                bean.setId(order_id);
                bean.setItemId(id);
                ENTITIES.add(bean);
                final JSONArray extend = data.getJSONArray("extend");
                ArrayList<MultipleItemEntity> blankList = new ArrayList<>();
                final int blankSize = extend.size();
            // These values summarise the first goods line and live outside the loop. With an empty
            // extend array they stay "" and 0, and the level bean carries those defaults.
            String extend_1="";
            String extend_2="";
            String extend_3="";
              int extend_4=0;
            String extend_5="";
            String extend_9="";
            for (int j = 0; j < blankSize; j++) {
                    final JSONObject blankItem = extend.getJSONObject(j);
                    final String goods_thumb = blankItem.getString("goods_thumb");
                    final String goods_name = blankItem.getString("goods_name");
                    final String platform_type = blankItem.getString("platform_type");
                    final String sku = blankItem.getString("sku_properties_name");
                    final int nums = blankItem.getIntValue("nums");
                    final int ide = blankItem.getIntValue("id");
                    final int order_id_extend = blankItem.getIntValue("order_id");
                    final int goods_id = blankItem.getIntValue("goods_id");
                    final double price = blankItem.getDoubleValue("display_sale_price");
                        if (j == 0){
                            extend_5 = String.valueOf(price);
                             extend_1 = goods_name;
                             extend_2 = sku;
                             extend_3 = goods_thumb;
                             extend_4 = nums;
                             extend_9 = platform_type;
                    }
                    // EXTEND_13 flags the first row, and both EXTEND_3 and EXTEND_14 flag the
                    // last, so a single-line record has all three true. EXTEND_1 and EXTEND_2
                    // repeat the record's type name and status text on every row, and TAG is
                    // always false.
                    MultipleItemEntity blankEntity = MultipleItemEntity.builder()
                            .setItemType(77)
                            .setField(MultipleFields.IMAGE_URL, goods_thumb)
                            .setField(MultipleFields.NAME, goods_name)
                            .setField(MultipleFields.TEXT, sku)
                            .setField(OrderItemFields.NUMBER, nums)
                            .setField(OrderItemFields.PRICE, price)
                            .setField(MultipleFields.ID, ide)
                            .setField(MultipleFields.GOODS_ID, goods_id)
                            .setField(MultipleFields.ORDER_ID, order_id_extend)
                            .setField(OrderItemFields.BUYER_NAME, buyer_nickname)
                            .setField(CommonFields.TAG, false)
                            .setField(OrderItemFields.RECEIVER_NAME, receiver_name)
                            .setField(OrderItemFields.BUYER_NAME_TYPE, user_type_name)

                            .setField(OrderItemFields.RECEIVER_MOBILE, receiver_mobile)
                            .setField(ExtendFields.EXTEND_1, type_name)
                            .setField(ExtendFields.EXTEND_2, status_desc)
                            .setField(ExtendFields.EXTEND_3, j == blankSize - 1 ? true : false)
                            .setField(ExtendFields.EXTEND_13, j == 0 ? true : false)
                            .setField(ExtendFields.EXTEND_9, platform_type)
                            .setField(ExtendFields.EXTEND_14, j == blankSize - 1 ? true : false)
                            .setField(GoodFields.IS_CREDIT,order_type)
                            .build();

                    blankList.add(blankEntity);
                }
  // The content bean is built from the goods list alone, so its summary, ids and cancel flag are
  // set on it afterwards; extend_7 carries order_type.
  OrderReturnListSectionBean bean2 = new OrderReturnListSectionBean(blankList);
                OrderReturnListSectionBean.OrderReturnLevelBean levelBean = new OrderReturnListSectionBean.OrderReturnLevelBean();
                levelBean.extend_1 = extend_1;
                levelBean.extend_2 = extend_2;
                levelBean.extend_3 = extend_3;
                levelBean.extend_4 = extend_4;
                levelBean.extend_5 = extend_5;
                levelBean.extend_9 = extend_9;
                levelBean.extend_7 = order_type;
                bean2.setBean(levelBean);
                bean2.setId(order_id);
                bean2.setItemId(id);
               bean2.setCancel(is_cancel);


                ENTITIES.add(bean2);
            }

        }

        return ENTITIES;
    }


}
