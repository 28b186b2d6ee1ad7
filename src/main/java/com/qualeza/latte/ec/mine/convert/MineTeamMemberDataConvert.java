/*
 * Turns a team-member JSON response into rows for a multi-type recycler list. convert() builds a
 * summary row of counts, a blank row of type 10, a month row and then one row per member.
 * convertMore() rebuilds only the member rows, for a following page. Both clear and refill the
 * inherited ENTITIES list and return it, so a caller holding the returned list sees it change on
 * the next call. Member rows come from getListItems, which both paths share.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MineTeamMemberDataConvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Clearing first means each call replaces the earlier rows; when the JSON is empty the
        // method returns an empty list.
        ENTITIES.clear();

        final String json = getJsonData();
        if (!TextUtils.isEmpty(json)) {
            // Any exception while reading the response, such as a missing "data" object, lands in
            // the catch block, which rebuilds the header rows with zero counts and adds no member
            // rows.
            try {
                JSONObject objectData = JSON.parseObject(json).getJSONObject("data");
                JSONArray dataarray = objectData.getJSONArray("items");
                // getIntValue yields 0 for an absent key, so a missing count shows as zero instead
                // of failing.
                int vip_number = objectData.getIntValue("normal_num");//普通vip数
                int shop_number = objectData.getIntValue("store_num");//店铺数
                int total_number = objectData.getIntValue("total_num");//总人数
                int new_number = objectData.getIntValue("today_incr_num");//新增数量

                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(79)
                        .setField("vip_number", vip_number)
                        .setField("shop_number", shop_number)
                        .setField("total_number", total_number)
                        .setField("new_number", new_number)
                        .build();
                ENTITIES.add(entity);
                MultipleItemEntity nulllabel = MultipleItemEntity.builder()
                        .setItemType(10)
                        .build();
                ENTITIES.add(nulllabel);


                // The month row shows the device's current year and month in "yyyy-MM" form, not a
                // value from the response; its TEXT field carries items_num.
                Date current_dated = Calendar.getInstance().getTime();
                String current_date = TimeUtils.date2String(current_dated, new SimpleDateFormat("yyyy-MM"));
                int items_number = JSON.parseObject(json).getJSONObject("data").getIntValue("items_num");
                MultipleItemEntity oprationDesc = MultipleItemEntity.builder()
                        .setItemType(80)
                        .setField(CommonOb.MultipleFields.TIME, current_date)
                        .setField(CommonOb.MultipleFields.TEXT, items_number)
                        .build();
                ENTITIES.add(oprationDesc);

                ArrayList<MultipleItemEntity> contactItems = getListItems(dataarray);
                ENTITIES.addAll(contactItems);

            } catch (Exception e) {

                // The fallback rows repeat the success path's first three item types (79, 10, 80)
                // with zeros, so the list still starts with the same three rows.
                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(79)
                        .setField("vip_number", 0)
                        .setField("shop_number", 0)
                        .setField("total_number", 0)
                        .setField("new_number", 0)
                        .build();
                ENTITIES.add(entity);
                MultipleItemEntity nulllabel = MultipleItemEntity.builder()
                        .setItemType(10)
                        .build();
                ENTITIES.add(nulllabel);


                Date current_dated = Calendar.getInstance().getTime();
                String current_date = TimeUtils.date2String(current_dated, new SimpleDateFormat("yyyy-MM"));
                MultipleItemEntity oprationDesc = MultipleItemEntity.builder()
                        .setItemType(80)
                        .setField(CommonOb.MultipleFields.TIME, current_date)
                        .setField(CommonOb.MultipleFields.TEXT, 0)
                        .build();
                ENTITIES.add(oprationDesc);

            }
        }

        return ENTITIES;
    }

    /**
     * Rebuilds only the member rows from the same "data.items" array, with no header rows. Unlike
     * convert(), it has no try block, so a parse failure reaches the caller.
     */
    public ArrayList<MultipleItemEntity> convertMore() {
        ENTITIES.clear();


        final String json = getJsonData();
        if (!TextUtils.isEmpty(json)) {
            JSONObject objectData = JSON.parseObject(json).getJSONObject("data");
            JSONArray dataarray = objectData.getJSONArray("items");
            ArrayList<MultipleItemEntity> contactItems = getListItems(dataarray);
            ENTITIES.addAll(contactItems);
        }
        return ENTITIES;
    }

    /**
     * Maps each element of the items array, in array order, to one row of type 81 that carries the
     * name, creation time, photo and type name. A null array gives an empty list.
     */
    private ArrayList<MultipleItemEntity> getListItems(JSONArray dataarray) {
        ArrayList<MultipleItemEntity> multipleItemEntities = new ArrayList<>();

        int contactsize = 0;
        if (dataarray != null) {
            contactsize = dataarray.size();
        }
        for (int j = 0; j < contactsize; j++) {
            JSONObject itemObject = dataarray.getJSONObject(j);
            String username = itemObject.getString("username");//名字
            String grade_name = itemObject.getString("type_name");//类型
            String created_at = itemObject.getString("created_at");//创建时间
            String photo = itemObject.getString("photo");//头像
            MultipleItemEntity nameitem = MultipleItemEntity.builder()
                    .setItemType(81)
                    .setField(CommonOb.MultipleFields.NAME, username)
                    .setField(CommonOb.MultipleFields.TIME, created_at)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, photo)
                    .setField(CommonOb.MultipleFields.TAG, grade_name)
                    .build();
            multipleItemEntities.add(nameitem);
        }
        return multipleItemEntities;
    }


}
