/*
 * Builds the garden popup's rows from one page of the response; setPage and setAdapter must be
 * called first. Page 1 returns two rows: one with the trees under LEFT and one with the harvest
 * records under RIGHT. Any other page returns an empty list. It instead appends its records to the
 * RIGHT list of each harvest row already in the adapter, then refreshes that row. The items helper
 * gives trees and records the same fields.
 */
package mall.weizhegou.shop.wwhome.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.adapter.PopMyGardenAdapter;

/**
 * The user's own garden: on page 1 a row of growing trees (1111) and a row of harvests (2222);
 * later pages append their harvests to the harvest row already in the adapter.
 */
public class WhomeGardenConvert extends DataConverter {
    /**
     * Defaults to 0, which takes the appending branch like any page other than 1.
     */
    private int page;
    /**
     * Used only for pages other than 1; without it those pages change nothing.
     */
    private PopMyGardenAdapter adapter;

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Cleared first, so each call returns only this page's rows.
        ENTITIES.clear();
        JSONObject data = JSONObject.parseObject(getJsonData()).getJSONObject("data");
        if (data == null) {
            return ENTITIES;
        }
        // Parsed before the branch because both paths use the records.
        List<MultipleItemEntity> records = items(data.getJSONArray("record_info"));
        if (page == 1) {
            ENTITIES.add(MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 1111)
                    .setField(CommonOb.MultipleFields.LEFT, items(data.getJSONArray("tree_info")))
                    .build());
            ENTITIES.add(MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 2222)
                    .setField(CommonOb.MultipleFields.RIGHT, records)
                    .build());
        } else if (adapter != null && !records.isEmpty()) {
            List<MultipleItemEntity> rows = adapter.getData();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getItemType() == 2222) {
                    List<MultipleItemEntity> children = rows.get(i).getField(CommonOb.MultipleFields.RIGHT);
                    // Adds to the list the row already holds, so the records appear without
                    // rebuilding the row. Example: a harvest row with 10 records and a page of 10
                    // more ends with 20, while convert returns nothing.
                    children.addAll(records);
                    // Sets the row again at its own position so the adapter redraws it.
                    adapter.setData(i, rows.get(i));
                }
            }
        }
        return ENTITIES;
    }

    private static List<MultipleItemEntity> items(JSONArray array) {
        List<MultipleItemEntity> list = new ArrayList<>();
        int size = array == null ? 0 : array.size();
        for (int i = 0; i < size; i++) {
            JSONObject d = array.getJSONObject(i);
            // SUBTITLE and EXTEND_2 both take grow_end, EXTEND_16 is always "mine", and a missing
            // order_id reads as 0.
            list.add(MultipleItemEntity.builder()
                    .setField(CommonOb.CommonFields.ID, d.getString("id"))
                    .setField(CommonOb.MultipleFields.IMAGE_URL, d.getString("thumb"))
                    .setField(CommonOb.MultipleFields.NUMBER, d.getString("num"))
                    .setField(CommonOb.MultipleFields.TITLE, d.getString("title"))
                    .setField(CommonOb.MultipleFields.SUBTITLE, d.getString("grow_end"))
                    .setField(CommonOb.ExtendFields.EXTEND_1, d.getString("grow_start"))
                    .setField(CommonOb.ExtendFields.EXTEND_2, d.getString("grow_end"))
                    .setField(CommonOb.ExtendFields.EXTEND_10, d.getString("grow_day"))
                    .setField(CommonOb.MultipleFields.ORDER_ID, d.getIntValue("order_id"))
                    .setField(CommonOb.MultipleFields.LEFT, d.getString("order_sn"))
                    .setField(CommonOb.ShopCartItemFields.DESC, d.getString("desc"))
                    .setField(CommonOb.ExtendFields.EXTEND_16, "mine")
                    .build());
        }
        return list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setAdapter(PopMyGardenAdapter adapter) {
        this.adapter = adapter;
    }
}
