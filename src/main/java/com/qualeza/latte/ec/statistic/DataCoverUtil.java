/*
 * Builds JSON payloads for statistic events from list item entities. Each method reads a few
 * fields from a MultipleItemEntity, copies them as strings or numbers into a Data, NumberData or
 * TimeData bean, and converts that bean with fastjson. A null or empty entity, a null or empty
 * set, or any exception raised while reading gives a new empty JSONObject instead, so callers
 * always get a non-null value. Such exceptions include a field holding a different type than the
 * cast expects, or a null being unboxed. The methods share no state and can be called in any
 * order.
 */
package com.qualeza.latte.ec.statistic;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.statistic.bean.Data;
import com.qualeza.latte.ec.statistic.bean.NumberData;
import com.qualeza.latte.ec.statistic.bean.TimeData;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.Set;

public class DataCoverUtil {
    //按商品ID统计
    public static Object coverToJson_byId(MultipleItemEntity entity) {
        try {
            if (EmptyUtils.isEmpty(entity)) return new JSONObject();

            // The ID field must hold an Integer here; the cast unboxes it, so a null or a Long
            // throws and lands in the catch below.
            int goods_id = (int) entity.getField(CommonOb.CommonFields.ID);//商品ID

            Data data = new Data();
            // Only id is set; every other Data field stays null.
            data.id = String.valueOf(goods_id);
            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    //首页banner、图标导航等
    public static Object converToJson_byBanner(MultipleItemEntity entity) {
        try {
            if (EmptyUtils.isEmpty(entity)) return new JSONObject();
            // For banner entities the ID field carries a String, unlike the Integer ID read by the
            // other methods; a non-String value throws and yields an empty object.
            String id = (String) entity.getField(CommonOb.CommonFields.ID);//ID->type
            String url = (String) entity.getField(CommonOb.CommonFields.TEXT);//TEXT->url
            String banner = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);

            Data data = new Data();
            data.part = id;
            data.banner = banner;
            data.goto_url = url;
            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    //加入购物车 购买事件 带数量
    public static Object coverToJson_actionAddCard(MultipleItemEntity entity, int num) {
        try {
            if (EmptyUtils.isEmpty(entity)) return new JSONObject();
            int goods_id = (int) entity.getField(CommonOb.CommonFields.ID);
            // The sku id comes from the GOODS_ID field while the goods id comes from ID, so the
            // two keys are not interchangeable.
            int sku_id = (int) entity.getField(CommonOb.MultipleFields.GOODS_ID);
            NumberData data = new NumberData();
            data.id = String.valueOf(goods_id);
            data.sku_id = String.valueOf(sku_id);//规格ID
            // num is passed through unchecked, so a zero or negative count is serialized as given.
            data.number = num;
            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    //搜索框事件
    public static Object converToJson_bySearch(MultipleItemEntity entity) {
        try {
            if (EmptyUtils.isEmpty(entity)) return new JSONObject();
            // A null TEXT casts to null without failing, so the keyword is simply left null.
            String search = (String) entity.getField(CommonOb.CommonFields.TEXT);
            Data data = new Data();
            data.keyword = search;
            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public static Object coverToJson_byCategoryId(MultipleItemEntity entity) {
        try {
            if (EmptyUtils.isEmpty(entity)) return new JSONObject();
            // Here the clicked position is read from MultipleFields.ID, not CommonFields.ID, and
            // ends up in the id property.
            int position = (int) entity.getField(CommonOb.MultipleFields.ID);//ID 点击左边列表位置
            // ITEM_TYPE is cast only after the emptiness check, so a missing category does not
            // throw; it serializes as the string "-1".
            int category_id = EmptyUtils.isEmpty(entity.getField(CommonOb.MultipleFields.ITEM_TYPE)) ? -1 : (int) entity.getField(CommonOb.MultipleFields.ITEM_TYPE);

            //传点击位置和类目，类目为空时传-1
            Data data = new Data();
            data.id = String.valueOf(position);
            data.category_id = String.valueOf(category_id);
            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public static Object coverToJson_actionAddCard_Category(MultipleItemEntity entity) {
        try {
            if (EmptyUtils.isEmpty(entity)) return new JSONObject();
            int position = (int) entity.getField(CommonOb.MultipleFields.ID);//ID 点击左边列表位置
            int category_id = EmptyUtils.isEmpty(entity.getField(CommonOb.MultipleFields.ITEM_TYPE)) ? -1 : (int) entity.getField(CommonOb.MultipleFields.ITEM_TYPE);
            // For these entities the sku id lives in the ORDER_ID field; it must be a non-null
            // Integer or the whole payload falls back to empty.
            int sku_id = (int) entity.getField(CommonOb.MultipleFields.ORDER_ID);//ORDER_ID

            NumberData data = new NumberData();
            data.id = String.valueOf(position);
            data.category_id = String.valueOf(category_id);
            data.sku_id = String.valueOf(sku_id);
            // The quantity is fixed at 1 here, unlike coverToJson_actionAddCard, which takes it
            // from the caller.
            data.number = 1;
            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }


    //购物车 或 商品详情 带停留时间
    public static Object coverToJson_stayGoodsDetail(MultipleItemEntity entity) {
        try {
            if (EmptyUtils.isEmpty(entity)) return new JSONObject();
            int id = (int) entity.getField(CommonOb.CommonFields.ID);
            // TIME_START and TIME_END must be boxed Longs; an Integer stored there fails the cast
            // even though its value would fit.
            long begin = (long) entity.getField(CommonOb.CommonFields.TIME_START);
            long end = (long) entity.getField(CommonOb.CommonFields.TIME_END);
            TimeData data = new TimeData();
            // Both timestamps are copied unchanged, with no check that end comes after begin.
            data.begin_time = begin;
            data.end_time = end;
            data.id = String.valueOf(id);
            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public static Object converToJson_oderPayMent(MultipleItemEntity item) {
        try {
            if (EmptyUtils.isEmpty(item)) return new JSONObject();

            int id = (int) item.getField(CommonOb.CommonFields.ID);//订单ID
            // TYPE must also be an Integer; it is sent as its decimal string, so 2 becomes "2".
            int type = (int) item.getField(CommonOb.CommonFields.TYPE);//订单类型
            Data data = new Data();
            data.id = String.valueOf(id);
            data.type = String.valueOf(type);

            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public static Object converToJson_OpenNumber(Set set) {
        try {
            // A null or empty set returns an empty object, so no payload ever carries an empty ids
            // list.
            if (set == null) return new JSONObject();

            if (set.size() < 1) return new JSONObject();

            Data data = new Data();
            // The set becomes a JSON array and then text, so ids is a string such as "[3,5]"
            // rather than a nested array, in the set's iteration order.
            data.ids = JSON.toJSON(set).toString();
            return JSON.toJSON(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

}
