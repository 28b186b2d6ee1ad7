/*
 * Converts coupon-list responses into MultipleItemEntity rows of item type 3, with the spend
 * condition text, discount amount, end time, receive flag, user coupon id and expiry flag in typed
 * fields. Both conversions fill and return the same inherited ENTITIES list. Both fall back to a
 * remark nested under "coupon" and stamp every row with the current dataType, so setDataType must
 * be called before converting for rows to carry the right status.
 */
package com.qualeza.latte.ec.cart;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

/**
 * @描述：优惠券
 */
public final class CouponDataConverter extends DataConverter {
    /**
     * Stored into each row's STATUS field; it stays TYPE_MINE_UNDO when the caller never sets it.
     */
    private CouponType dataType = CouponType.TYPE_MINE_UNDO;

    public CouponType getDataType() {
        return dataType;
    }

    public void setDataType(CouponType dataType) {
        this.dataType = dataType;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Emptied first so the result reflects only this response.
        ENTITIES.clear();
        String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {

            final JSONArray jsonArray = JSON.parseObject(jsonData).getJSONArray("data");
            int size = jsonArray.size();

            for (int i = 0; i < size; i++) {
                final JSONObject data = jsonArray.getJSONObject(i);
                // The "end_time" value goes into END_TIME despite the local name.
                String status = data.getString("end_time");
                String time = data.getString("time");
                // max is read as a double, so 100 gives CONDITION "满100.0使用" and MAX "100.0". A
                // value of 0, a negative value or a missing key gives "无门槛".
                double max = data.getDoubleValue("max");
                String money = data.getString("money");
                String info = data.getString("info");
                String name = data.getString("name");
                String cid = data.getString("cid");
                String remark = data.getString("remark");
                try {
                    // When the top-level remark is empty, the remark of the nested "coupon" object
                    // is used instead. Any exception while reading it is ignored and the remark
                    // stays empty, which is then stored as "".
                    if (TextUtils.isEmpty(remark) && data.containsKey("coupon")) {
                        JSONObject couponJSONObject = data.getJSONObject("coupon");
                        remark = couponJSONObject.getString("remark");
                    }
                } catch (Exception e) {

                }
                int isReceive = data.getIntValue("is_receive");
                int couponId = data.getIntValue("id");
                // expire_flag 1 becomes EXTEND_14 true; 0, any other number or a missing key gives
                // false.
                int expireFlag = data.getIntValue("expire_flag");
                //封装一个实体类
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, 3)
                        .setField(CommonOb.MultipleFields.TITLE, TextUtils.isEmpty(remark) ? "" : remark)
                        .setField(CommonOb.MultipleFields.TEXT, name)
                        .setField(CommonOb.MultipleFields.TIME, time)

                        .setField(FavourableConditionFields.CONDITION, max <= 0 ? "无门槛" : "满" + max + "使用")
                        .setField(FavourableConditionFields.MINUS_PRICE, money)
                        .setField(FavourableConditionFields.MAX, String.valueOf(max))
                        .setField(FavourableConditionFields.END_TIME, status)
                        .setField(CommonOb.CommonFields.ID, cid)
                        .setField(CommonOb.MultipleFields.TAG, false)
                        .setField(CommonOb.MultipleFields.STATUS, dataType)
                        .setField(CommonOb.ExtendFields.EXTEND_1, isReceive) //优惠券是否被人领取过  1是  0否
                        .setField(CommonOb.ExtendFields.EXTEND_2, couponId) //用户优惠券id
                        .setField(CommonOb.ExtendFields.EXTEND_14, expireFlag == 1)
                        .build();

                ENTITIES.add(entity);
            }
        }

        return ENTITIES;
    }

    /**
     * Same mapping as convert, but for the exchange-free list.
     */
    public ArrayList<MultipleItemEntity> convertExchangeFree() {
        // convert and this method return the same ENTITIES object, so clearing it here also
        // empties a list handed out by an earlier call to either method.
        ENTITIES.clear();
        String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {

            final JSONArray jsonArray = JSON.parseObject(jsonData).getJSONArray("data");
            int size = jsonArray.size();

            for (int i = 0; i < size; i++) {

                final JSONObject data = jsonArray.getJSONObject(i);
                String status = data.getString("end_time");
                String time = data.getString("time");
                double max = data.getDoubleValue("max");
                int couponId = data.getIntValue("id");
                int isReceive = data.getIntValue("is_receive");
                String money = data.getString("money");
                String info = data.getString("info");
                // The display name comes from "coupon_name" instead of "name".
                String name = data.getString("coupon_name");
                String remark = data.getString("remark");
                // Fills the CommonFields.ID slot in place of the "cid" value that convert uses.
                String insuranceIds = data.getString("insurance_ids");
                int expireFlag=data.getIntValue("expire_flag");
                try {
                    // Same nested-remark fallback as in convert, with errors ignored.
                    if (TextUtils.isEmpty(remark) && data.containsKey("coupon")) {
                        JSONObject couponJSONObject = data.getJSONObject("coupon");
                        remark = couponJSONObject.getString("remark");
                    }
                } catch (Exception e) {

                }
                //封装一个实体类
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, 3)
                        .setField(CommonOb.MultipleFields.TITLE, TextUtils.isEmpty(remark) ? "" : remark)
                        .setField(CommonOb.MultipleFields.TEXT, name)
                        .setField(CommonOb.MultipleFields.TIME, time)
                        .setField(FavourableConditionFields.CONDITION, max <= 0 ? "无门槛" : "满" + max + "使用")
                        .setField(FavourableConditionFields.MINUS_PRICE, money)
                        .setField(FavourableConditionFields.MAX, String.valueOf(max))
                        .setField(FavourableConditionFields.END_TIME, status)
                        .setField(CommonOb.CommonFields.ID, insuranceIds)
                        .setField(CommonOb.MultipleFields.TAG, false)
                        .setField(CommonOb.MultipleFields.STATUS, dataType)
                        .setField(CommonOb.ExtendFields.EXTEND_1, isReceive) //优惠券是否被人领取过  1是  0否
                        .setField(CommonOb.ExtendFields.EXTEND_2, couponId) //用户优惠券id
                        .setField(CommonOb.ExtendFields.EXTEND_14, expireFlag == 1)
                        .build();
                ENTITIES.add(entity);
            }
        }

        return ENTITIES;
    }

}
