/*
 * Converts garden-record JSON into rows for a paged list. Page 1 yields one wrapper row of item
 * type 2225 that holds every record row under RIGHT and the current type under EXTEND_15. Later
 * pages return an empty list and instead append their records into that wrapper inside the
 * adapter's data. Call setPage before convert(), and also setAdapter for any page after the first.
 */
package mall.weizhegou.shop.wwhome.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.adapter.PopMyGardenAdapter;

public class YhomeGardenConvert extends DataConverter {
    public static final int TYPE_RANK = 1;
    private int type;
    private int page;
    /**
     * Read only when page is not 1; rows in its data are modified in place.
     */
    private PopMyGardenAdapter adapter;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        ENTITIES.clear();
        if (EmptyUtils.isEmpty(getJsonData())) {
            return ENTITIES;
        }
        // A body without a data object yields an empty list.
        JSONObject dataTop = JSONObject.parseObject(getJsonData());
        JSONObject jsonObject = dataTop.getJSONObject("data");
        if (jsonObject != null) {
            JSONArray record_info = jsonObject.getJSONArray("record_info");
            int size = record_info == null ? 0 : record_info.size();
            List<MultipleItemEntity> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                JSONObject data = record_info.getJSONObject(i);
                if (!EmptyUtils.isEmpty(data)) {
                    // SUBTITLE and EXTEND_2 both hold grow_end, num is kept as a string, and
                    // EXTEND_16 is always the literal "other".
                    MultipleItemEntity entity = MultipleItemEntity.builder().build();
                    entity.setField(CommonOb.CommonFields.ID, data.getString("id"));
                    entity.setField(CommonOb.MultipleFields.IMAGE_URL, data.getString("thumb"));
                    entity.setField(CommonOb.MultipleFields.NUMBER, data.getString("num"));
                    entity.setField(CommonOb.MultipleFields.TITLE, data.getString("title"));
                    entity.setField(CommonOb.MultipleFields.SUBTITLE, data.getString("grow_end"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_1, data.getString("grow_start"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_2, data.getString("grow_end"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_10, data.getString("grow_day"));
                    entity.setField(CommonOb.MultipleFields.ORDER_ID, data.getIntValue("order_id"));
                    entity.setField(CommonOb.MultipleFields.LEFT, data.getString("order_sn"));
                    entity.setField(CommonOb.ShopCartItemFields.DESC, data.getString("desc"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_16, "other");
                    list.add(entity);
                }
            }
            // Any page other than 1 takes the append path, including 0 when setPage was never
            // called.
            if (page == 1) {
                MultipleItemEntity entity = MultipleItemEntity.builder().build();
                entity.setField(CommonOb.MultipleFields.ITEM_TYPE, 2225);
                entity.setField(CommonOb.MultipleFields.RIGHT, list);
                entity.setField(CommonOb.ExtendFields.EXTEND_15, type);
                ENTITIES.add(entity);
            } else {
                // Without an adapter, this page's records are dropped and the result is empty.
                if (adapter == null) {
                    return ENTITIES;
                } else {
                    List<MultipleItemEntity> data = adapter.getData();
                    if (data != null && data.size() > 0) {
                        int allSize = data.size();
                        for (int i = 0; i < allSize; i++) {
                            MultipleItemEntity entity = data.get(i);
                            // Appends to every adapter row whose getItemType() is 2225; a matching
                            // row whose RIGHT list is null receives nothing.
                            if (entity.getItemType() == 2225) {
                                List<MultipleItemEntity> children = entity.getField(CommonOb.MultipleFields.RIGHT);
                                if (children != null) {
                                    children.addAll(list);
                                    entity.setField(CommonOb.MultipleFields.RIGHT, children);
                                    // Writes the updated row back through adapter.setData at the
                                    // same index; ENTITIES stays empty on this path.
                                    adapter.setData(i, entity);
                                }
                            }
                        }
                    }
                }
            }
        }
        return ENTITIES;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setAdapter(PopMyGardenAdapter adapter) {
        this.adapter = adapter;
    }
}
