/*
 * Converts the "items" array under "data" into one entity per entry, all of item type 8 with span
 * 12, and appends them to the inherited ENTITIES list. Each entity carries the title, subtitle,
 * three prices, the stock, two ids, a coupon flag, a sold-out flag and a per-entry count. The
 * sold-out value is turned into a boolean before it is stored.
 */
package com.qualeza.latte.ec.mine.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;

public class GoodsShowLuckyConverter extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        // Parsing happens only when EmptyUtils reports the response as non-empty; otherwise
        // ENTITIES is returned as it stands.
        if (EmptyUtils.isNotEmpty(jsonData)) {
            final JSONObject jsonObject = JSONObject.parseObject(jsonData);

            final JSONObject data = jsonObject.getJSONObject("data");
            final JSONArray array = data.getJSONArray("items");
            // A missing "items" array gives size 0 and adds no entries.
            final int size = array == null ? 0 : array.size();

            for (int i = 0; i < size; i++) {
                final JSONObject data_list = array.getJSONObject(i);

                final String m_goods_thumb = data_list.getString("goods_thumb");
                final String goods_title = data_list.getString("goods_title");
                final String goods_subtitle = data_list.getString("goods_subtitle");
                final double shop_price = data_list.getDoubleValue("shop_price");
                final int stock = data_list.getIntValue("stock");
                final int is_coupon_convert = data_list.getIntValue("is_coupon_convert");

                final double market_price = data_list.getDoubleValue("market_price");
                final double store_price = data_list.getDoubleValue("store_price");
                final int goods_id_lucky = data_list.getIntValue("goods_id");
                final int m_id_lucky = data_list.getIntValue("id");
                final int is_sell_out = data_list.getIntValue("is_sell_out");
                // Only an is_sell_out of exactly 1 counts: 1 gives true, while 0, 2 or a missing
                // key (read as 0) give false.
                final boolean is_send_out = is_sell_out == 1 ? true : false;
                final int each_num = data_list.getIntValue("each_num");

                // market_price goes into ORIGINAL_PRICE, stock into LASTNUMBER, the sold-out
                // boolean into EXTEND_10 and each_num into EXTEND_1. USED_TAG keeps show_stock_num
                // as a string, which is null if absent, while every numeric field falls back to 0.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(8)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.MultipleFields.TITLE, goods_title)
                        .setField(CommonOb.MultipleFields.SUBTITLE, goods_subtitle)
                        .setField(CommonOb.GoodFields.STORE_PRICE, store_price)
                        .setField(CommonOb.GoodFields.SHOP_PRICE, shop_price)
                        .setField(CommonOb.GoodFields.ORIGINAL_PRICE, market_price)
                        .setField(CommonOb.IndexFields.LASTNUMBER, stock)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, m_goods_thumb)
                        .setField(CommonOb.MultipleFields.ID, m_id_lucky)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id_lucky)
                        .setField(CommonOb.MultipleFields.USED_TAG, data_list.getString("show_stock_num"))
                        .setField(CommonOb.GoodFields.IS_COUPON_CONVERT, is_coupon_convert)
                        .setField(CommonOb.ExtendFields.EXTEND_10, is_send_out)
                        .setField(CommonOb.ExtendFields.EXTEND_1, each_num)
                        .build();
                ENTITIES.add(entity);
            }

        }
        return ENTITIES;
    }

}
