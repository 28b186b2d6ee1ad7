package com.qualeza.latte.ec.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public final class MessageTypeDataConverter extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String jsonString = getJsonData();
        if (!TextUtils.isEmpty(jsonString)) {

            final JSONObject jsonObject = JSON.parseObject(jsonString);
            final JSONObject dataObject = jsonObject.getJSONObject("data");
            int activity_num = dataObject.getIntValue("activity_num");
            int sales_num = dataObject.getIntValue("sales_num");
            int service_num = dataObject.getIntValue("service_num");
            int system_num = dataObject.getIntValue("system_num");
            int im_num = dataObject.getIntValue("im_num");

            final JSONArray activity = dataObject.getJSONArray("activity");
            final JSONArray sales = dataObject.getJSONArray("sales");
            final JSONArray service = dataObject.getJSONArray("service");
            final JSONArray system = dataObject.getJSONArray("system");

            String message = "暂无历史活动消息";
            String image = "";
            if (activity != null && activity.size() > 0) {

                final JSONObject listObject = activity.getJSONObject(0);
                final JSONObject object = listObject.getJSONObject("message");
                String title = object.getString("title");
                final JSONArray img = object.getJSONArray("img");
                image = "";
                if (img != null && img.size() > 0) {

                    image = img.getString(0);
                }

                if (!TextUtils.isEmpty(title)) {
                    message = title;
                }

                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(MessageTypeItemType.TYPE_ACTIVITY)
                        .setField(CommonOb.MultipleFields.TITLE, "精选活动")
                        .setField(CommonOb.MultipleFields.TEXT, message)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, image)
                        .setField(CommonOb.MultipleFields.STATUS, activity_num)
                        .build();
                ENTITIES.add(entity);
            } else {
                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(MessageTypeItemType.TYPE_ACTIVITY)
                        .setField(CommonOb.MultipleFields.TITLE, "精选活动")
                        .setField(CommonOb.MultipleFields.TEXT, message)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, image)
                        .setField(CommonOb.MultipleFields.STATUS, activity_num)
                        .build();
                ENTITIES.add(entity);
            }

            if (service != null && service.size() > 0) {
                String message_s = "暂无历史服务消息";
                String title_s = "服务消息";
                final JSONObject listObject = service.getJSONObject(0);
                final JSONObject object = listObject.getJSONObject("message");
                String content = object.getString("content");
                String img = object.getString("img");

                if (!TextUtils.isEmpty(content)) {
                    message_s = content;
                }

                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(MessageTypeItemType.TYPE_SERVICE)
                        .setField(CommonOb.MultipleFields.TITLE, title_s)
                        .setField(CommonOb.MultipleFields.TEXT, message_s)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                        .setField(CommonOb.MultipleFields.STATUS, service_num)
                        .build();
                ENTITIES.add(entity);

            } else {
                String message_s = "暂无历史服务消息";
                String title_s = "服务消息";
                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(MessageTypeItemType.TYPE_SERVICE)
                        .setField(CommonOb.MultipleFields.TITLE, title_s)
                        .setField(CommonOb.MultipleFields.TEXT, message_s)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, "")
                        .setField(CommonOb.MultipleFields.STATUS, service_num)
                        .build();
                ENTITIES.add(entity);
            }


            if (system != null && system.size() > 0) {
                String message_s = "暂无历史系统消息";
                String title_s = "系统通知";
                final JSONObject listObject = system.getJSONObject(0);
                final JSONObject object = listObject.getJSONObject("message");
                String content = object.getString("content");
                String img = object.getString("img");

                if (!TextUtils.isEmpty(content)) {
                    message_s = content;
                }

                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(MessageTypeItemType.TYPE_SYSTEM)
                        .setField(CommonOb.MultipleFields.TITLE, title_s)
                        .setField(CommonOb.MultipleFields.TEXT, message_s)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                        .setField(CommonOb.MultipleFields.STATUS, system_num)
                        .build();
                ENTITIES.add(entity);
            } else {
                String message_s = "暂无历史系统消息";
                String title_s = "系统通知";
                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(MessageTypeItemType.TYPE_SYSTEM)
                        .setField(CommonOb.MultipleFields.TITLE, title_s)
                        .setField(CommonOb.MultipleFields.TEXT, message_s)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, "")
                        .setField(CommonOb.MultipleFields.STATUS, system_num)
                        .build();
                ENTITIES.add(entity);
            }

            if (sales != null && sales.size() > 0) {
                String message_s = "暂无历史售后消息";
                String title_s = "售后消息";
                String img="";
                final JSONObject listObject = sales.getJSONObject(0);
                final JSONObject object = listObject.getJSONObject("message");
                String content = object.getString("content");
                img= object.getString("img");

                if (!TextUtils.isEmpty(content)) {
                    message_s = content;
                }

                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(MessageTypeItemType.TYPE_AFTER)
                        .setField(CommonOb.MultipleFields.TITLE, title_s)
                        .setField(CommonOb.MultipleFields.TEXT, message_s)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                        .setField(CommonOb.MultipleFields.STATUS, sales_num)
                        .build();
                ENTITIES.add(entity);

            } else {
                String message_s = "暂无历史售后消息";
                String title_s = "售后消息";
                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(MessageTypeItemType.TYPE_AFTER)
                        .setField(CommonOb.MultipleFields.TITLE, title_s)
                        .setField(CommonOb.MultipleFields.TEXT, message_s)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, "")
                        .setField(CommonOb.MultipleFields.STATUS, sales_num)
                        .build();
                ENTITIES.add(entity);
            }


            MultipleItemEntity entity = MultipleItemEntity.builder()

                    .setItemType(MessageTypeItemType.TYPE_KEFU)
                    .setField(CommonOb.MultipleFields.TITLE, "客服消息")
                    .setField(CommonOb.MultipleFields.TEXT, im_num != 0 ? "您有" + im_num + "条新消息" : "暂无最新客服消息")
                    .setField(CommonOb.MultipleFields.IMAGE_URL, "")
                    .setField(CommonOb.MultipleFields.STATUS, im_num)
                    .build();
            ENTITIES.add(entity);
        }

        return ENTITIES;
    }
}
