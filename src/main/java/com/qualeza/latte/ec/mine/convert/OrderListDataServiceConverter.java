/*
 * Turns order-list JSON into MultipleItemEntity rows for a recycler list, appends them to the
 * inherited ENTITIES list and returns that list. convert reads data.items: each order becomes one
 * item-type-13 row, and that row carries its goods rows as a nested list under LIST.
 * convertComment and convertReturnComment read a flat data array instead, making one order row per
 * element that wraps a single goods row. Every method reads its JSON from getJsonData, so the
 * payload must be set on the converter before any of them runs. convert copies mType into each
 * goods row, so setType should be called first; left unset, mType is 0.
 */
package com.qualeza.latte.ec.mine.convert;

import android.text.TextUtils;
import android.util.SparseLongArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderListDataServiceConverter extends DataConverter {
    /**
     * Copied into EXTEND_5 of every goods row built by convert; it comes from the caller through
     * setType, not from the JSON.
     */
    private int mType;
    private SparseLongArray mTimes = new SparseLongArray();

    public void setType(int type) {
        this.mType = type;
    }

    public SparseLongArray getmTimes() {
        return mTimes;
    }

    public void setmTimes(SparseLongArray mTimes) {
        this.mTimes = mTimes;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // An empty or null payload skips all parsing and returns ENTITIES unchanged.
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            // Once the payload is non-empty it must hold a data object with an items array, since
            // both are read here without a fallback.
            final JSONObject jsonObject = JSON.parseObject(jsonData);
            final JSONObject dataObj = jsonObject.getJSONObject("data");
            final JSONArray orderArr = dataObj.getJSONArray("items");
            final int size = orderArr.size();
            for (int i = 0; i < size; i++) {
                final JSONObject orderObj = orderArr.getJSONObject(i);
                final AutoConverObject data = new AutoConverObject();
                final String orderSn = orderObj.getString("order_sn");
                // getIntValue turns a missing key into 0 rather than null, so an order without
                // status or goods_sale_type reads as 0.
                final int status = orderObj.getIntValue("status");
                final int sale_status = orderObj.getIntValue("goods_sale_type");
                final String statusName = orderObj.getString("status_name");

                final int id = orderObj.getIntValue("id");
                final int type = orderObj.getIntValue("type");
                final int eid = orderObj.getIntValue("export_record");
                final String expressCode = orderObj.getString("express_code");
                final String logisticsSn = orderObj.getString("logistics_sn");

                final String receiverName = orderObj.getString("receiver_name");
                final String receiverMobile = orderObj.getString("receiver_mobile");
                final double actual_fee = orderObj.getDoubleValue("actual_fee");
                final int otherpay_uid = orderObj.getIntValue("otherpay_uid");
                final long pay_overtime = orderObj.getLongValue("pay_overtime");

                // Order row: TEXT holds the order number, and TAG and EXTEND_5 both hold the order
                // type. TIME holds goods_sale_type rather than a time, and ORDER_ID holds
                // otherpay_uid. The receiver name and mobile go to EXTEND_1 and EXTEND_2, and the
                // paid amount goes to EXTEND_14 as a double.
                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setItemType(13)
                        .setField(MultipleFields.TEXT, orderSn)
                        .setField(MultipleFields.STATUS, status)
                        .setField(MultipleFields.NAME, statusName)
                        .setField(MultipleFields.ID, id)
                        .setField(MultipleFields.TAG, type)
                        .setField(MultipleFields.TIME, sale_status)
                        .setField(CommonOb.ExtendFields.EXTEND_5, type)
                        .setField(CommonOb.ExtendFields.EXTEND_1, receiverName)
                        .setField(CommonOb.ExtendFields.EXTEND_2, receiverMobile)
                        .setField(MultipleFields.ORDER_ID, otherpay_uid)
                        .setField(CommonOb.ExtendFields.EXTEND_14, actual_fee)
                        .build();
                // Each order must carry an orderExtend array, whose size drives the goods loop; an
                // empty array yields an order row with an empty LIST.
                final JSONArray goodsArr = orderObj.getJSONArray("orderExtend");
                final int gSize = goodsArr.size();
                final List<MultipleItemEntity> entities = new ArrayList<>();
                for (int j = 0; j < gSize; j++) {
                    final JSONObject goodsObj = goodsArr.getJSONObject(j);
                    final int itemId = goodsObj.getIntValue("id");
                    final int goodsId = goodsObj.getIntValue("goods_id");
                    final int num = goodsObj.getIntValue("nums");
                    final String thumb = goodsObj.getString("goods_thumb");
                    final String name = goodsObj.getString("goods_name");
                    final String content = goodsObj.getString("sku_properties_name");
                    final double price = goodsObj.getDoubleValue("shop_price");
                    final String platform_type = goodsObj.getString("platform_type");
                    // Goods row: ID repeats the parent order's id, while GOODS_ID holds the goods
                    // line's own id rather than goods_id. Sale status, order status, otherpay_uid
                    // (as ORDER_ID) and export_record (as EXTEND_1) are copied down from the
                    // order, and EXTEND_5 takes mType.
                    MultipleItemEntity blankItemEntity = MultipleItemEntity.builder()
                            .setField(MultipleFields.ID, id)
                            .setField(MultipleFields.IMAGE_URL, thumb)
                            .setField(MultipleFields.TITLE, name)
                            .setField(MultipleFields.TEXT, content)
                            .setField(CommonOb.CommonFields.PRICE, price)
                            .setField(CommonOb.CommonFields.NUMBER, num)
                            .setField(MultipleFields.GOODS_ID, itemId)
                            .setField(MultipleFields.TIME, sale_status)
                            .setField(CommonOb.ExtendFields.EXTEND_9, platform_type)
                            .setField(CommonOb.ExtendFields.EXTEND_1, eid)
                            .setField(CommonOb.ExtendFields.EXTEND_5, mType)
                            .setField(MultipleFields.STATUS, status)
                            .setField(MultipleFields.ORDER_ID, otherpay_uid)

                            .build();
                    // marks the last goods row of the order
                    boolean isCheck = false;
                    // Both branches reduce to j == gSize - 1. With 3 goods only j = 2 is flagged,
                    // with 1 good j = 0 is flagged, and an empty array runs no iteration at all.
                    if (gSize > 1 && j == gSize - 1) {
                        isCheck = true;
                    } else {
                        if (gSize == 1 && j == 0) {
                            isCheck = true;
                        }
                    }
                    // The flag is set after build, so every goods row carries EXTEND_10 as true or
                    // false, never unset.
                    blankItemEntity.setField(CommonOb.ExtendFields.EXTEND_10, isCheck);
                    entities.add(blankItemEntity);

                }
                // LIST receives the converted goods rows, while EXTEND_13 keeps the raw
                // orderExtend JSONArray next to them.
                entity.setField(CommonOb.CommonFields.LIST, entities);
                entity.setField(CommonOb.ExtendFields.EXTEND_13, goodsArr);
                // Rows are appended to ENTITIES; nothing in this method clears it first.
                ENTITIES.add(entity);
            }
        }
        return ENTITIES;
    }

    /**
     * Reads a flat data array of review entries, one goods line per element; a missing or empty
     * array gives size 0 and returns ENTITIES as it stands. Each element becomes an item-type-8
     * order row whose TEXT holds a one-element list containing an item-type-12 goods row. The
     * caller's index is stored under TYPE.
     */
    public List<MultipleItemEntity> convertComment(int index) {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSON.parseObject(jsonData);

            final JSONArray orderArr = jsonObject.getJSONArray("data");
            final int size = orderArr == null ? 0 : orderArr.size();


            for (int i = 0; i < size; i++) {
                final JSONObject orderObj = orderArr.getJSONObject(i);
                final String orderSn = orderObj.getString("order_sn");
                // STATUS_NAME comes from the "status" string, while STATUS takes is_review as an
                // int, which is 0 when the key is missing.
                final String statusName = orderObj.getString("status");
                final int id = orderObj.getIntValue("order_id");
                final int status = orderObj.getIntValue("is_review");

                // actual_fee is read as a string here, so PRICE on these rows is text, whereas
                // convert stores the fee as a double.
                final String actual_fee = orderObj.getString("actual_fee");

                final String receiverName = orderObj.getString("receiver_name");
                final String receiverMobile = orderObj.getString("receiver_mobile");
                final List<MultipleItemEntity> blankList = new ArrayList<>();
                final int goods_id = orderObj.getIntValue("goods_id");
                final int number = orderObj.getIntValue("num");
                final String img = orderObj.getString("img");
                final String title = orderObj.getString("goods_title");
                final String sku = orderObj.getString("sku_name");
                final double price = orderObj.getDoubleValue("price");
                final String platform_type = orderObj.getString("platform_type");
                // price and number go under plain string keys rather than CommonFields keys, so
                // code reading these rows must use the same strings.
                MultipleItemEntity blankItemEntity = MultipleItemEntity.builder().setItemType(12)
                        .setField(MultipleFields.ORDER_ID, id)
                        .setField(MultipleFields.IMAGE_URL, img)
                        .setField(MultipleFields.TITLE, title)
                        .setField(MultipleFields.TEXT, sku)
                        .setField("price", price)
                        .setField("number", number)
                        .setField(MultipleFields.GOODS_ID, goods_id)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platform_type)
                        .build();
                blankList.add(blankItemEntity);

                // TITLE joins a fixed receiver label with the name and the mobile in brackets; for
                // example, name "Ann" and mobile "555" give the label followed by "Ann(555)".
                MultipleItemEntity orderItem = MultipleItemEntity.builder()
                        .setItemType(8)
                        .setField(MultipleFields.PRICE, actual_fee)
                        .setField(MultipleFields.STATUS, status)
                        .setField(MultipleFields.STATUS_NAME, statusName)
                        .setField(MultipleFields.TITLE, "收货人：" + receiverName
                                + "(" + receiverMobile + ")")
                        .setField(MultipleFields.ORDER_ID, id) //订单ID
                        .setField(MultipleFields.GOODS_ID, goods_id) //商品ID
                        .setField(MultipleFields.TYPE, index) //类型
                        .setField(MultipleFields.TAG, orderSn)
                        .setField(MultipleFields.TEXT, blankList)
                        .build();
                ENTITIES.add(orderItem);
            }
        }
        return ENTITIES;
    }


    /**
     * Same shape as convertComment but for after-sale entries. The number and id come from sale_sn
     * and sale_id, the outer row uses item type 612, and TYPE on both rows holds the JSON "type"
     * value instead of index.
     */
    public List<MultipleItemEntity> convertReturnComment(int index) {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonObject = JSON.parseObject(jsonData);

            final JSONArray orderArr = jsonObject.getJSONArray("data");
            final int size = orderArr == null ? 0 : orderArr.size();


            for (int i = 0; i < size; i++) {
                final JSONObject orderObj = orderArr.getJSONObject(i);
                final String orderSn = orderObj.getString("sale_sn");
                final String statusName = orderObj.getString("status");
                final int id = orderObj.getIntValue("sale_id");
                final int status = orderObj.getIntValue("is_review");
                // type is read as a string, so TYPE holds a String here but an int in
                // convertComment.
                final String type = orderObj.getString("type");
                final String actual_fee = orderObj.getString("actual_fee");

                final String receiverName = orderObj.getString("receiver_name");
                final String receiverMobile = orderObj.getString("receiver_mobile");
                final List<MultipleItemEntity> blankList = new ArrayList<>();
                final int goods_id = orderObj.getIntValue("goods_id");
                final int number = orderObj.getIntValue("num");
                final String img = orderObj.getString("img");
                final String platform_type = orderObj.getString("platform_type");
                final String title = orderObj.getString("goods_title");
                final String sku = orderObj.getString("sku_name");
                final double price = orderObj.getDoubleValue("price");

                MultipleItemEntity blankItemEntity = MultipleItemEntity.builder().setItemType(12)
                        .setField(MultipleFields.ORDER_ID, id)
                        .setField(MultipleFields.IMAGE_URL, img)
                        .setField(MultipleFields.TITLE, title)
                        .setField(MultipleFields.TEXT, sku)
                        .setField("price", price)
                        .setField("number", number)
                        .setField(MultipleFields.TYPE, type) //类型
                        .setField(MultipleFields.GOODS_ID, goods_id)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platform_type)
                        .build();
                blankList.add(blankItemEntity);

                MultipleItemEntity orderItem = MultipleItemEntity.builder()
                        .setItemType(612)
                        .setField(MultipleFields.PRICE, actual_fee)
                        .setField(MultipleFields.STATUS, status)
                        .setField(MultipleFields.STATUS_NAME, statusName)
                        .setField(MultipleFields.TITLE, "收货人：" + receiverName
                                + "(" + receiverMobile + ")")
                        .setField(MultipleFields.ORDER_ID, id) //订单ID
                        .setField(MultipleFields.GOODS_ID, goods_id) //商品ID
                        .setField(MultipleFields.TYPE, type) //类型
                        .setField(MultipleFields.TAG, orderSn)
                        .setField(MultipleFields.TEXT, blankList)
                        .build();
                ENTITIES.add(orderItem);
            }
        }
        return ENTITIES;
    }

}
