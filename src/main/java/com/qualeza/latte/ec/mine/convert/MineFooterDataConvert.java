/*
 * Builds a sectioned goods list: for each group in data.list it adds a header bean carrying the
 * group's datetime, then one bean per goods entry in that group. Unlike the other converters, it
 * takes the JSON and the audit flag as arguments and returns a new list on each call instead of
 * filling an inherited one. Every item starts unselected, and only the last item of each group is
 * flagged as its footer.
 */
package com.qualeza.latte.ec.mine.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.mine.MineFooterItemFileds;
import com.qualeza.latte.ec.mine.adapter.MineFooterSectionBean;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MineFooterDataConvert {

    /**
     * data.list and each group's "data" array must be present, because their sizes are read
     * without null checks. isAudit is copied onto each header and into every item's AUDIT field.
     */
    public final List<MineFooterSectionBean> convert(String jsonData, boolean isAudit) {
        List<MineFooterSectionBean> ENTITIES = new ArrayList<>();
        final JSONObject jsonObject = JSON.parseObject(jsonData);

        // tag is never changed, so TAG and SELECTED are false on every item.
        boolean tag = false;
        final JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
        int a_size = array.size();
        for (int j = 0; j < a_size; j++) {
            final JSONObject dataj = array.getJSONObject(j);
            
            // The header bean is built with true and an empty string and then given the group's
            // datetime. It is added before the group's items, so each section starts with its
            // header.
            final MineFooterSectionBean bean = new MineFooterSectionBean(true, "");
            bean.setTime(dataj.getString("datetime"));
            bean.setAudit(isAudit);
            bean.setSelect(false);
            ENTITIES.add(bean);
            JSONArray dataj_data = dataj.getJSONArray("data");

            int size_j = dataj_data.size();
            for (int i = 0; i < size_j; i++) {
                final JSONObject data = dataj_data.getJSONObject(i);
                final String thumb = data.getString("thumb");
                final String title = data.getString("title");
                final String sku = data.getString("sku");
                final double shop_price = data.getDoubleValue("shop_price");
                final int id = data.getIntValue("id");
                final int goods_id = data.getIntValue("goods_id");
                final boolean collected = data.getBooleanValue("is_collect");
                final int is_credit = data.getIntValue("is_credit");

                // FOOTER is true only for the last item of a group: three items give false, false,
                // true, and a group with no items adds just its header.
                final MultipleItemEntity entity = MultipleItemEntity
                        .builder()
                        .setField(CommonOb.MultipleFields.IMAGE_URL, thumb)
                        .setField(CommonOb.MultipleFields.TITLE, title)
                        .setField(CommonOb.MultipleFields.TEXT, sku)
                        .setField(CommonOb.OrderItemFields.PRICE, shop_price)
                        .setField(CommonOb.MultipleFields.TAG, tag)
                        .setField(MineFooterItemFileds.AUDIT, isAudit)
                        .setField(MineFooterItemFileds.SELECTED, tag)
                        .setField(MineFooterItemFileds.FOOTER, i == size_j-1)
                        .setField(CommonOb.MultipleFields.ID, id)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)
                        .setField(CommonOb.GoodFields.COLLECTED, collected)
                        .setField(CommonOb.GoodFields.IS_CREDIT, is_credit)
                        .build();
                
                // Each entity is wrapped in its own section bean, so headers and items share one
                // list type.
                ENTITIES.add(new MineFooterSectionBean(entity));

            }
        }
        return ENTITIES;
    }

}
