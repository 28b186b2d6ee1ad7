/*
 * Turns a two-level category JSON response into one flat list of rows in display order. For each
 * entry of the "data" array it adds a header row from the entry's "first" object, then one row for
 * each element of its "second_data" array, then a spacer row. Rows are appended to the inherited
 * ENTITIES list, which is returned. An empty JSON string adds nothing.
 */
package com.qualeza.latte.ec.sort;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class AllCategroyDataConvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        if (!TextUtils.isEmpty(getJsonData())){
            // The response root must be an object whose "data" member is an array of groups.
            final JSONArray dataArray = JSON.parseObject(getJsonData()).getJSONArray("data");

            // The spacer is built once and appended after every group, so the list holds the same
            // object several times.
            MultipleItemEntity spacerItem = MultipleItemEntity.builder()
                    .setItemType(10)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 4)
                    .build();

            int size = dataArray.size();
            for (int i = 0; i < size; i++) {
                final JSONObject itemObj = dataArray.getJSONObject(i);

                // The type-1 header spans 4 while each child spans 1; the header's id and title
                // come from the group's "first" object.
                MultipleItemEntity entity1 = MultipleItemEntity.builder()
                        .setItemType(1)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 4)
                        .setField(CommonOb.MultipleFields.ID, itemObj.getJSONObject("first").getString("id"))
                        .setField(CommonOb.MultipleFields.TITLE, itemObj.getJSONObject("first").getString("name"))
                        .build();
                ENTITIES .add(entity1);

                final JSONArray childdataArray = itemObj.getJSONArray("second_data");
                int size_c = childdataArray.size();
                for (int j = 0; j < size_c; j++) {
                    final JSONObject childitemObj = childdataArray.getJSONObject(j);

                    // Each child row keeps its name, its "thumb" URL as the image and its id, all
                    // read as strings.
                    MultipleItemEntity entity2 = MultipleItemEntity.builder()
                            .setItemType(3)
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 1)
                            .setField(CommonOb.MultipleFields.NAME, childitemObj.getString("name"))
                            .setField(CommonOb.MultipleFields.IMAGE_URL, childitemObj.getString("thumb"))
                            .setField(CommonOb.MultipleFields.ID, childitemObj.getString("id"))
                            .build();
                    ENTITIES.add(entity2);
                }
                // Two groups with 3 and 2 children give 1+3+1 plus 1+2+1 rows, 9 in all.
                ENTITIES.add(spacerItem);
            }
        }
        return ENTITIES;
    }
}
