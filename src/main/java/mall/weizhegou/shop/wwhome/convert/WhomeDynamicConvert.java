/*
 * Turns the feed response into flat rows for a multi-type list. For each day in data.list it emits
 * one TIME_TYPE header, then one LIST_TYPE row for each entry in that day's items. Missing data,
 * list or items simply produce fewer rows. Example: two days, the first with three items and the
 * second with none, give header, three items, header, for five rows.
 */
package mall.weizhegou.shop.wwhome.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.DataConverter;

import java.util.ArrayList;

import mall.weizhegou.shop.wwhome.pop.DynamicPopList;

/**
 * The garden's feed: per day a time header (type 1), then that day's events (type 2).
 */
public class WhomeDynamicConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Missing data leaves days null and size 0, so both loops are skipped.
        JSONObject data = JSONObject.parseObject(getJsonData()).getJSONObject("data");
        JSONArray days = data == null ? null : data.getJSONArray("list");
        int size = days == null ? 0 : days.size();
        for (int i = 0; i < size; i++) {
            JSONObject day = days.getJSONObject(i);
            // Each header carries the date plus the steal_name and stolen_name texts.
            ENTITIES.add(MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, DynamicPopList.TIME_TYPE)
                    .setField(CommonOb.CommonFields.TIME, day.getString("date"))
                    .setField(CommonOb.ExtendFields.EXTEND_1, day.getString("steal_name"))
                    .setField(CommonOb.ExtendFields.EXTEND_2, day.getString("stolen_name"))
                    .build());
            JSONArray items = day.getJSONArray("items");
            int n = items == null ? 0 : items.size();
            for (int j = 0; j < n; j++) {
                JSONObject it = items.getJSONObject(j);
                // getIntValue reads a missing number as 0, and EXTEND_7 starts false for every
                // row.
                ENTITIES.add(MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, DynamicPopList.LIST_TYPE)
                        .setField(CommonOb.CommonFields.ID, it.getIntValue("id"))
                        .setField(CommonOb.ExtendFields.EXTEND_14, it.getIntValue("type"))
                        .setField(CommonOb.CommonFields.USERID, it.getString("uid"))
                        .setField(CommonOb.MultipleFields.NAME, it.getString("nickname"))
                        .setField(CommonOb.MultipleFields.IMAGE_URL, it.getString("head"))
                        .setField(CommonOb.CommonFields.TEXT, it.getString("text"))
                        .setField(CommonOb.CommonFields.TIME, it.getString("time"))
                        .setField(CommonOb.MultipleFields.STATUS, it.getIntValue("status"))
                        .setField(CommonOb.ExtendFields.EXTEND_13, it.getIntValue("self"))
                        .setField(CommonOb.GoodFields.NUMBER, it.getString("desc"))
                        .setField(CommonOb.ExtendFields.EXTEND_7, false)
                        .build());
            }
        }
        // This method adds to ENTITIES without clearing it first.
        return ENTITIES;
    }
}
