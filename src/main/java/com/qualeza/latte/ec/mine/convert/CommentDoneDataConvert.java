/*
 * Flattens each already-reviewed purchase into a run of grid entities: a score row, a text row,
 * one cell per image and then per video, a time row, and finally the goods row. Wide rows use span
 * 4 and media cells span 1, so four media cells share a row, and the margin fields keep that row
 * layout across both media loops. The review part sits in a try block while the goods row is added
 * after it, so every item ends with its goods entry even if reading the review fails.
 */
package com.qualeza.latte.ec.mine.convert;

import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.qualeza.latte.ec.mine.CommentDoneFields;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommentDoneDataConvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSONObject.parseObject(jsonData);
            final JSONObject data = jsonObject.getJSONObject("data");
            // data.items must be present, because the "yes" array below is read from it without a
            // null check.
            final JSONObject items = data.getJSONObject("items");

            // Reads the "yes" list; these are the items already reviewed.
            final JSONArray yes = items.getJSONArray("yes");
            final int size = yes.size();
            for (int i = 0; i < size; i++) {
                final JSONObject data_item = yes.getJSONObject(i);

                // If evaluateData is absent, getJSONObject yields null and the first access
                // throws, so no review entries are added. If a later read throws, the entries
                // already appended for this item stay in the list.
                try {
                    final JSONObject evaluateData = data_item.getJSONObject("evaluateData");
                    final JSONArray imgs = evaluateData.getJSONArray("imgs");
                    final JSONArray video = evaluateData.getJSONArray("video");
                    final int score = evaluateData.getIntValue("score");
                    final String content = evaluateData.getString("content");

                    final MultipleItemEntity item_score = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 4)
                            .setItemType(9)
                            .setField(CommonOb.MultipleFields.TEXT,score)
                            .build();
                    ENTITIES.add(item_score);

                    // The text row keeps its content and styling under plain string keys rather
                    // than CommonOb fields, so any reader must use these same strings.
                    final MultipleItemEntity item_text = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 4)
                            .setItemType(1)
                            .setField(CommonOb.MultipleFields.ID, 5)
                            .setField("text", content)
                            .setField("sub_text", "")
                            .setField("grivaty", 19)
                            .setField("text_color", Color.parseColor("#333333"))
                            .setField("sub_text_color", Color.parseColor("#999999"))
                            .setField("text_size", 12)
                            .setField("sub_text_size", 12)
                            .build();
                    ENTITIES.add(item_text);

                   // Images fill grid positions 0 to imgs.size()-1. LEFT is always 12, and RIGHT
                   // is 12 only at the end of a row of four, so five images get RIGHT 0, 0, 0, 12,
                   // 0.
                   for(int j=0; j<imgs.size(); j++){
                       final MultipleItemEntity entityimg = MultipleItemEntity.builder()
                               .setItemType(73)
                               .setField(CommonOb.MultipleFields.SPAN_SIZE, 1)
                               .setField(CommonOb.MultipleFields.IMAGE_URL, imgs.getString(j))
                               .setField(CommonOb.MultipleFields.LEFT,12)
                               .setField(CommonOb.MultipleFields.RIGHT,j%4==3?12:0)
                               .build();
                       ENTITIES.add(entityimg);
                   }

                    // videos continue the 4-column grid after the images
                    for(int k=0; k<video.size(); k++){
                        // Each video's position continues on from the images as k + imgs.size(). A
                        // row start gets LEFT 12 and any other cell 10, and a row end gets RIGHT
                        // 12. With two images and three videos the positions are 2, 3 and 4,
                        // giving LEFT 10, 10, 12 and RIGHT 0, 12, 0.
                        final MultipleItemEntity entityvideo = MultipleItemEntity.builder()
                                .setItemType(72)
                                .setField(CommonOb.MultipleFields.SPAN_SIZE, 1)
                                .setField(CommonOb.MultipleFields.IMAGE_URL, video.get(k))
                                .setField(CommonOb.MultipleFields.LEFT,(k+imgs.size())%4==0?12:10)
                                .setField(CommonOb.MultipleFields.RIGHT,(k+imgs.size())%4==3?12:0)
                                .build();
                        ENTITIES.add(entityvideo);
                    }

                    // TIME stores the created_at value as read; getLongValue gives 0 when the key
                    // is missing.
                    long time = evaluateData.getLongValue("created_at");
                    TimeUtils.millis2String(time * 1000, new SimpleDateFormat("yyyy-MM-dd hh:MM:ss"));
                    final MultipleItemEntity item_time = MultipleItemEntity.builder()
                            .setItemType(67)
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 4)
                            .setField(CommonOb.MultipleFields.TIME, time)
                            .build();
                    ENTITIES.add(item_time);

                }catch (Exception e){

                }

                // These reads run outside the try, so the goods entry is built from data_item
                // whatever happened in the review block. ID holds the row's own id and GOOD_ID the
                // goods id.
                final String goods_thumb = data_item.getString("goods_thumb");
                final String goods_name = data_item.getString("goods_name");
                final String sku_properties_name = data_item.getString("sku_properties_name");
                final int good_id = data_item.getIntValue("goods_id");
                final int id = data_item.getIntValue("id");
                final MultipleItemEntity item_goods = MultipleItemEntity.builder()
                        .setItemType(52)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 4)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, goods_thumb)
                        .setField(CommonOb.MultipleFields.TITLE, goods_name)
                        .setField(CommonOb.MultipleFields.TEXT, sku_properties_name)
                        .setField(CommonOb.MultipleFields.ID, id)
                        .setField(CommentDoneFields.GOOD_ID,good_id)
                        .build();
                ENTITIES.add(item_goods);

            }



        }
        return ENTITIES;
    }


}
