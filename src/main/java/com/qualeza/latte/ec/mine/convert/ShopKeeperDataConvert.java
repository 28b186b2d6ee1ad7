/*
 * Maps the "giftGoods" array of a JSON reply to type-30 grid entries, appending one per product to
 * the inherited ENTITIES list. Each entry holds a title, price, thumbnail, product id and sku id.
 * Its left spacing is always 12, while right spacing and a first-item flag depend on the position.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class ShopKeeperDataConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        // The JSON comes from the inherited getJsonData, so it must be provided before convert is
        // called.
        final String json = getJsonData();

        if (!TextUtils.isEmpty(json)) {
            final JSONObject jsonObject = JSON.parseObject(json);
            final JSONObject data = jsonObject.getJSONObject("data");
            // A reply without "giftGoods" gives size 0 and adds nothing, but the "data" object
            // itself must be present.
            final JSONArray homeGoodsArr = data.getJSONArray("giftGoods");
            final int size = homeGoodsArr == null ? 0 : homeGoodsArr.size();
            new ArrayList<>();
            for (int i = 0; i < size; i++) {
                final JSONObject jsonObjectDo = homeGoodsArr.getJSONObject(i);
                final String thumb = jsonObjectDo.getString("thumb");
                final String title = jsonObjectDo.getString("title");
                final int id = jsonObjectDo.getIntValue("id");
                final int sku_id = jsonObjectDo.getIntValue("sku_id");
                final double shop_price = jsonObjectDo.getDoubleValue("shop_price");
                // RIGHT is 12 only on odd indices, so i=0 gets 0, i=1 gets 12 and i=2 gets 0
                // again. STATUS is true only for the first product. ORDER_ID holds the sku id and
                // not an order id.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(30)
                        .setField(MultipleFields.SPAN_SIZE, 1)
                        .setField(MultipleFields.TITLE, title)
                        .setField(GoodFields.SHOP_PRICE, shop_price)
                        .setField(MultipleFields.IMAGE_URL, thumb)
                        .setField(MultipleFields.ID, id)
                        .setField(MultipleFields.ORDER_ID, sku_id)
                        .setField(MultipleFields.LEFT, 12)
                        .setField(MultipleFields.RIGHT, i % 2 == 1 ? 12 : 0)
                        .setField(MultipleFields.STATUS, i == 0)
                        .build();
                // ENTITIES is appended to without being cleared, so earlier contents remain.
                ENTITIES.add(entity);
            }
        }
        return ENTITIES;

    }
}
