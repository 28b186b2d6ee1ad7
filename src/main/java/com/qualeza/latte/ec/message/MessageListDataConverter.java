/*
 * Parses the JSON message-list payload into row entities for the message adapter. Each element of
 * data.list becomes one entity, and the category of its nested message object becomes the row type
 * that picks the adapter layout. The read flag, title, time, content, first image and id are
 * stored in the entity's fields.
 */
package com.qualeza.latte.ec.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public final class MessageListDataConverter extends DataConverter {
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    private int messageType;

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // The shared ENTITIES list is cleared and then returned itself, so each call replaces the
        // earlier rows in the list it handed out before.
        ENTITIES.clear();
        final String jsonData = getJsonData();
        // Empty or null JSON yields an empty list; otherwise the payload must hold a data object
        // with a list array, or the calls below fail on null.
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject object = JSON.parseObject(jsonData);
            final JSONObject data = object.getJSONObject("data");
            final JSONArray list = data.getJSONArray("list");
            final int size = list.size();
            for (int i = 0; i < size; i++) {
                final JSONObject mess = list.getJSONObject(i).getJSONObject("message");
                final String content = mess.getString("content");
                final JSONArray img = mess.getJSONArray("img");
                final String title = mess.getString("title");
                final String create = mess.getString("created_at");
                // The id and the read flag come from the list element itself, while the other
                // fields come from its nested message object.
                final int id = list.getJSONObject(i).getIntValue("id");
                // The category becomes the item type, so it must be 1–5 to match a layout
                // registered in the adapter.
                final int category = mess.getIntValue("category");
                // getIntValue gives 0 when readflag is absent, so such a message counts as unread.
                final int readFlag = list.getJSONObject(i).getIntValue("readflag");
                // For example, readflag 1 stores TAG true, and the row hides its unread dot. With
                // no img array, or an empty one, a fixed string is stored as the image URL
                // instead.
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, category)
                        .setField(CommonOb.MultipleFields.TITLE, title)
                        .setField(CommonOb.MultipleFields.TAG, readFlag != 0)
                        .setField(CommonOb.MultipleFields.TIME, create)
                        .setField(CommonOb.MultipleFields.TEXT, content)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, (img != null && img.size() > 0) ? img.getString(0) :
                                "http")
                        .setField(CommonOb.MultipleFields.ID, id)
                        .build();
                ENTITIES.add(entity);
            }
        }
        return ENTITIES;
    }
}
