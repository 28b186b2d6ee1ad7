/*
 * Turns a JSON response listing time slots, each with its goods, into display rows.
 * convertKillDataIndex groups the rows per slot in a SparseArray keyed by slot position, while
 * convertKillData returns one flat list. Both read the top-level "data" array, print and swallow
 * any exception, and then return an empty container. Each slot yields a title row from
 * IndexDataConver_BP followed by one row per good, and a trailing row per group (or for the whole
 * flat list) gets EXTEND_1 set to true. showData_list keeps only the checked slot and wraps its
 * goods in one container row.
 */
package com.qualeza.latte.ec.main.convert;

import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板调用处理
 */
public final class IndexDataConverter extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {

        final MultipleItemEntity entity2 = MultipleItemEntity.builder()
                .setItemType(10)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.ID, 5)
                .build();
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject data = JSON.parseObject(jsonData).getJSONObject("data");
        }
        return ENTITIES;
    }

    /**
     * A null or empty string returns an empty SparseArray without parsing. Malformed JSON raises
     * an exception, and so does a payload lacking "data", where the null array fails at
     * data.size(). The exception is printed and the result is likewise an empty SparseArray, so
     * callers cannot tell an error from a response with no slots.
     */
    public SparseArray<List<MultipleItemEntity>> convertKillDataIndex(String strData) {
        if (!TextUtils.isEmpty(strData)) {
            try {
                final JSONObject strObj = JSON.parseObject(strData);
                final JSONArray data = strObj.getJSONArray("data");
                return showDataIndex(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new SparseArray<>();
    }

    private SparseArray<List<MultipleItemEntity>> showDataIndex(JSONArray data) {
        // 每个时段的商品分别放入一个列表，按下标存入array
        final SparseArray<List<MultipleItemEntity>> array = new SparseArray<>();
        final int dataSize = data.size();
        if (dataSize == 0) {
            return array;
        }
        for (int i = 0; i < dataSize; i++) {
            final JSONObject timeJson = data.getJSONObject(i);
            final int is_checked_int = timeJson.getIntValue("is_checked");

            List<MultipleItemEntity> multipleItemEntities = new ArrayList<>();

            final JSONArray goodsData = timeJson.getJSONArray("goodsData");
            // A slot whose "goodsData" is missing is treated as having no goods, so its list holds
            // only the title row.
            final int goodSize = goodsData == null ? 0 : goodsData.size();
            // The title row is added before any goods, so the list is never empty and the last-row
            // flag below always has a row to set.
            MultipleItemEntity item = IndexDataConver_BP.getBP_Index_bottom_Title(timeJson.getString("name"));
            multipleItemEntities.add(item);

            // Each good becomes exactly one row, appended in the order of "goodsData".
            for (int goodI = 0; goodI < goodSize; goodI++) {
                final JSONObject goodListOtItem = goodsData.getJSONObject(goodI);

                List<MultipleItemEntity> labelList = new ArrayList<>();
                final JSONArray lableList = goodListOtItem.getJSONArray("lable_list");
                // A good without "lable_list" gets an empty label list; each label object is
                // turned into a row by IndexDataConver_BP.getBP_GusseLove_Label.
                final int labelSize = lableList == null ? 0 : lableList.size();
                for (int k = 0; k < labelSize; k++) {
                    MultipleItemEntity mult = IndexDataConver_BP.getBP_GusseLove_Label(lableList.getJSONObject(k));
                    labelList.add(mult);
                }

                final String thumb = goodListOtItem.getString("thumb");
                final String title = goodListOtItem.getString("title");
                final String subtext = goodListOtItem.getString("subtitle");
                // fastjson's getXxxValue readers return 0, 0.0 or false for absent keys, so
                // missing prices, counts or flags show up as zeros. Values read with getString,
                // such as title, stay null instead.
                final double shop_price = goodListOtItem.getDoubleValue("shop_price");
                final int show_stock_num = goodListOtItem.getIntValue("show_stock_num");
                final int is_coupon_convert = goodListOtItem.getIntValue("is_coupon_convert");
                final int show_sale_num = goodListOtItem.getIntValue("show_sale_num");
                // percent is read as an int and then widened, so a numeric value such as 45.6 is
                // stored as 45.0.
                final double percent = goodListOtItem.getIntValue("percent");
                final double diffFee = goodListOtItem.getDoubleValue("diffFee");//差价
                final double market_price = goodListOtItem.getDoubleValue("market_price");
                final double store_price = goodListOtItem.getDoubleValue("store_price");
                final double first_store_price = goodListOtItem.getDoubleValue("first_store_price");//会员零售价
                final int goods_id = goodListOtItem.getIntValue("id");//这个是商品id
                final int is_set_subscribe = goodListOtItem.getIntValue("is_set_subscribe");
                final int goods_sale_type = goodListOtItem.getIntValue("goods_sale_type");
                final int seckill_id = goodListOtItem.getIntValue("seckill_id");
                final boolean sell_out = goodListOtItem.getBooleanValue("sell_out");
                String long_thumb = goodListOtItem.getString("long_thumb");
                final String platform_type = goodListOtItem.getString("platform_type");
                // Image choice is long_thumb if present, else thumb, else an empty string. With
                // long_thumb empty and thumb "a.jpg", the row shows "a.jpg".
                if (EmptyUtils.isEmpty(long_thumb)) {
                    if (!EmptyUtils.isEmpty(thumb)) {
                        long_thumb = thumb;
                    } else {
                        long_thumb = "";
                    }
                }
                // The material object carries the price difference as text, so a diffFee of 12.5
                // becomes "12.5". Its picImg uses thumb even when long_thumb was chosen for the
                // row image, and thumb may still be null here.
                GoodMaterialConverObject s_material = new GoodMaterialConverObject();
                s_material.title = title;
                s_material.subTitle = subtext;
                s_material.price = diffFee + "";
                s_material.shop_price = shop_price;
                s_material.store_price = store_price;
                s_material.picImg = thumb;
                // ID holds the enclosing slot's "id", while GOODS_ID holds the good's own "id" and
                // ORDER_ID its "seckill_id". Stock appears twice: as an int in LASTNUMBER and as
                // the raw string in USED_TAG. EXTEND_1 starts false for every good and is switched
                // on only for a group's last row below.
                final MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                        .setItemType(104)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.MultipleFields.TITLE, title)
                        .setField(CommonOb.MultipleFields.TEXT, subtext)
                        .setField(CommonOb.GoodFields.STORE_PRICE, store_price)
                        .setField(CommonOb.ExtendFields.EXTEND_2, first_store_price)
                        .setField(CommonOb.GoodFields.SHOP_PRICE, shop_price)
                        .setField(CommonOb.GoodFields.ORIGINAL_PRICE, market_price)
                        .setField(CommonOb.GoodFields.IS_SET_SUBSCRIBE, is_set_subscribe)
                        .setField(CommonOb.GoodFields.GOODS_SALE_TYPE, goods_sale_type)
                        .setField(CommonOb.IndexFields.SUBPRICE, diffFee)// 差价
                        .setField(CommonOb.IndexFields.SALE_NUMBER, show_sale_num)
                        .setField(CommonOb.IndexFields.LASTNUMBER, show_stock_num)
                        .setField(CommonOb.IndexFields.PERCENT, percent)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, long_thumb)
                        .setField(CommonOb.MultipleFields.ID, data.getJSONObject(i).getIntValue("id"))
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)  //这个是商品id
                        .setField(CommonOb.MultipleFields.ORDER_ID, seckill_id)
                        .setField(CommonOb.GoodFields.LIST_LABLE, labelList)
                        .setField(CommonOb.MultipleFields.USED_TAG, goodListOtItem.getString("show_stock_num"))
                        .setField(CommonOb.GoodFields.IS_COUPON_CONVERT, is_coupon_convert)
                        .setField(CommonOb.ExtendFields.EXTEND_1, false)
                        .setField(CommonOb.ExtendFields.EXTEND_10, sell_out) // true 表示库存已经抢空
                        .setField(CommonOb.GoodFields.MATERIAL_DATA, s_material)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platform_type)
                        .build();
                multipleItemEntities.add(multipleItemEntity);
            }
            // Marks the last row of this slot's list; when the slot has no goods, that row is the
            // title row. For a slot with three goods, only the third goods row ends with EXTEND_1
            // true.
            multipleItemEntities.get(multipleItemEntities.size() - 1).setField(CommonOb.ExtendFields.EXTEND_1, true);
            // The key is the slot's position in "data", so keys run 0..n-1 in response order, not
            // the slot's "id".
            array.put(i, multipleItemEntities);
        }
        return array;
    }

    /**
     * Builds a single container row holding the goods of one slot only. That slot is the last one
     * whose "is_checked" equals 1, so flags [0, 1, 1] pick index 2, and when none is checked index
     * 0 is used. Its goods rows carry the same core fields as in showData, but not EXTEND_1,
     * EXTEND_2, EXTEND_9, EXTEND_10 or the material object. They are collected in entity_list,
     * which becomes the LIST field of one row of item type 1044, so non-empty input returns a
     * one-element list.
     */
    private List<MultipleItemEntity> showData_list(JSONArray data) {
//      只抽出选中的时段，然后展示出来
        final List<MultipleItemEntity> multipleItemEntities = new ArrayList<>();
        List<MultipleItemEntity> entity_list = new ArrayList<>();
        final int dataSize = data.size();
        if (dataSize == 0) {
            return multipleItemEntities;
        }
        int che_pos = 0;
        for (int i = 0; i < dataSize; i++) {
            final JSONObject timeJson = data.getJSONObject(i);
            final int process = timeJson.getIntValue("process");

            final int is_checked_int = timeJson.getIntValue("is_checked");

            // Later matches overwrite earlier ones, so the last checked slot wins and che_pos
            // keeps 0 when no slot matches.
            if (is_checked_int == 1) {
                che_pos = i;
            }
        }
        final JSONObject checkedTimeJson = data.getJSONObject(che_pos);
        final JSONArray goodsData = checkedTimeJson.getJSONArray("goodsData");
        final int goodSize = goodsData.size();
        for (int goodI = 0; goodI < goodSize; goodI++) {
            final JSONObject goodListOtItem = goodsData.getJSONObject(goodI);

            List<MultipleItemEntity> labelList = new ArrayList<>();
            final JSONArray lableList = goodListOtItem.getJSONArray("lable_list");
            final int labelSize = lableList == null ? 0 : lableList.size();
            for (int i = 0; i < labelSize; i++) {
                MultipleItemEntity mult = IndexDataConver_BP.getBP_GusseLove_Label(lableList.getJSONObject(i));
                labelList.add(mult);
            }

            String thumb = goodListOtItem.getString("thumb");
            final String title = goodListOtItem.getString("title");
            final String subtext = goodListOtItem.getString("subtitle");
            final double shop_price = goodListOtItem.getDoubleValue("shop_price");
            final int show_stock_num = goodListOtItem.getIntValue("show_stock_num");
            final int is_coupon_convert = goodListOtItem.getIntValue("is_coupon_convert");
            final int show_sale_num = goodListOtItem.getIntValue("show_sale_num");
            final double percent = goodListOtItem.getIntValue("percent");
            final double diffFee = goodListOtItem.getDoubleValue("diffFee");//差价
            final double market_price = goodListOtItem.getDoubleValue("market_price");
            final double store_price = goodListOtItem.getDoubleValue("store_price");
            final int goods_id = goodListOtItem.getIntValue("id");
            final int is_set_subscribe = goodListOtItem.getIntValue("is_set_subscribe");
            final int goods_sale_type = goodListOtItem.getIntValue("goods_sale_type");
            final int seckill_id = goodListOtItem.getIntValue("seckill_id");
            String long_thumb = goodListOtItem.getString("long_thumb");
            // long_thumb replaces thumb when present, giving the same image priority as the other
            // paths: long_thumb, then thumb, then an empty string.
            if (!EmptyUtils.isEmpty(long_thumb)) {
                thumb = long_thumb;
            } else if (EmptyUtils.isEmpty(thumb)) {
                thumb = "";
            }
            MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                    .setItemType(104)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.TITLE, title)
                    .setField(CommonOb.MultipleFields.TEXT, subtext)
                    .setField(CommonOb.GoodFields.STORE_PRICE, store_price)
                    .setField(CommonOb.GoodFields.SHOP_PRICE, shop_price)
                    .setField(CommonOb.GoodFields.ORIGINAL_PRICE, market_price)
                    .setField(CommonOb.GoodFields.IS_SET_SUBSCRIBE, is_set_subscribe)
                    .setField(CommonOb.GoodFields.GOODS_SALE_TYPE, goods_sale_type)
                    .setField(CommonOb.IndexFields.SUBPRICE, diffFee)// 差价
                    .setField(CommonOb.IndexFields.SALE_NUMBER, show_sale_num)
                    .setField(CommonOb.IndexFields.LASTNUMBER, show_stock_num)
                    .setField(CommonOb.IndexFields.PERCENT, percent)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, thumb)
                    .setField(CommonOb.MultipleFields.ID, data.getJSONObject(che_pos).getIntValue("id"))
                    .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)  //这个是商品id
                    .setField(CommonOb.MultipleFields.ORDER_ID, seckill_id)
                    .setField(CommonOb.GoodFields.LIST_LABLE, labelList)
                    .setField(CommonOb.MultipleFields.USED_TAG, goodListOtItem.getString("show_stock_num"))
                    .setField(CommonOb.GoodFields.IS_COUPON_CONVERT, is_coupon_convert)
                    .build();
            entity_list.add(multipleItemEntity);
        }
        // All goods rows are nested in this one row rather than added to the returned list
        // directly.
        MultipleItemEntity itemEntity = MultipleItemEntity.builder()
                .setItemType(1044)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.CommonFields.LIST, entity_list)
                .build();
        multipleItemEntities.add(itemEntity);
        return multipleItemEntities;
    }

    /**
     * This is the flat-list counterpart of convertKillDataIndex with the same handling. Empty
     * input, malformed JSON or a missing "data" array all return an empty list, after any
     * exception is printed.
     */
    public List<MultipleItemEntity> convertKillData(String strData) {
        final ArrayList<MultipleItemEntity> multipleItemEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(strData)) {
            try {
                final JSONObject strObj = JSON.parseObject(strData);
                final JSONArray data = strObj.getJSONArray("data");
                return showData(data);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return multipleItemEntities;
    }

    /**
     * Concatenates every slot in response order: its title row, then one row per good, each built
     * as in showDataIndex. Unlike the grouped version, the last-row flag is applied once for the
     * whole list rather than per slot.
     */
    private List<MultipleItemEntity> showData(JSONArray data) {
        final List<MultipleItemEntity> multipleItemEntities = new ArrayList<>();
        int dataSize = data.size();
        // Returning here on an empty array also keeps the final flag below from indexing an empty
        // list.
        if (dataSize == 0) {
            return multipleItemEntities;
        }
        for (int i = 0; i < dataSize; i++) {
            final JSONObject timeJson = data.getJSONObject(i);
            final JSONArray goodsData = timeJson.getJSONArray("goodsData");
            // A slot without "goodsData" gets only its title row.
            final int goodSize = goodsData == null ? 0 : goodsData.size();
            // Title rows separate the slots inside the single list, and they are what keeps the
            // list non-empty for the final flag.
            MultipleItemEntity item = IndexDataConver_BP.getBP_Index_bottom_Title(timeJson.getString("name"));
            multipleItemEntities.add(item);
            for (int goodI = 0; goodI < goodSize; goodI++) {
                final JSONObject goodListOtItem = goodsData.getJSONObject(goodI);

                List<MultipleItemEntity> labelList = new ArrayList<>();
                final JSONArray lableList = goodListOtItem.getJSONArray("lable_list");
                final int labelSize = lableList == null ? 0 : lableList.size();
                for (int k = 0; k < labelSize; k++) {
                    MultipleItemEntity mult = IndexDataConver_BP.getBP_GusseLove_Label(lableList.getJSONObject(k));
                    labelList.add(mult);
                }

                String thumb = goodListOtItem.getString("thumb");
                final String title = goodListOtItem.getString("title");
                final String subtext = goodListOtItem.getString("subtitle");
                final double shop_price = goodListOtItem.getDoubleValue("shop_price");
                final int show_stock_num = goodListOtItem.getIntValue("show_stock_num");
                final int is_coupon_convert = goodListOtItem.getIntValue("is_coupon_convert");
                final int show_sale_num = goodListOtItem.getIntValue("show_sale_num");
                final double percent = goodListOtItem.getIntValue("percent");
                final double diffFee = goodListOtItem.getDoubleValue("diffFee");//差价
                final double market_price = goodListOtItem.getDoubleValue("market_price");
                final double store_price = goodListOtItem.getDoubleValue("store_price");
                // first_store_price goes to EXTEND_2 and platform_type to EXTEND_9; rows built by
                // showData_list carry neither.
                final double first_store_price = goodListOtItem.getDoubleValue("first_store_price");//会员零售价
                final int goods_id = goodListOtItem.getIntValue("id");//这个是商品id
                final int is_set_subscribe = goodListOtItem.getIntValue("is_set_subscribe");
                final int goods_sale_type = goodListOtItem.getIntValue("goods_sale_type");
                final int seckill_id = goodListOtItem.getIntValue("seckill_id");
                final boolean sell_out = goodListOtItem.getBooleanValue("sell_out");
                String long_thumb = goodListOtItem.getString("long_thumb");
                final String platform_type = goodListOtItem.getString("platform_type");
                if (EmptyUtils.isEmpty(long_thumb)) {
                    if (!EmptyUtils.isEmpty(thumb)) {
                        long_thumb = thumb;
                    } else {
                        long_thumb = "";
                    }
                }
                GoodMaterialConverObject s_material = new GoodMaterialConverObject();
                s_material.title = title;
                s_material.subTitle = subtext;
                s_material.price = diffFee + "";
                s_material.shop_price = shop_price;
                s_material.store_price = store_price;
                s_material.picImg = thumb;
                // The field layout matches showDataIndex, including ID from the slot and GOODS_ID
                // from the good, so both paths produce the same row type 104.
                final MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                        .setItemType(104)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.MultipleFields.TITLE, title)
                        .setField(CommonOb.MultipleFields.TEXT, subtext)
                        .setField(CommonOb.GoodFields.STORE_PRICE, store_price)
                        .setField(CommonOb.ExtendFields.EXTEND_2, first_store_price)
                        .setField(CommonOb.GoodFields.SHOP_PRICE, shop_price)
                        .setField(CommonOb.GoodFields.ORIGINAL_PRICE, market_price)
                        .setField(CommonOb.GoodFields.IS_SET_SUBSCRIBE, is_set_subscribe)
                        .setField(CommonOb.GoodFields.GOODS_SALE_TYPE, goods_sale_type)
                        .setField(CommonOb.IndexFields.SUBPRICE, diffFee)// 差价
                        .setField(CommonOb.IndexFields.SALE_NUMBER, show_sale_num)
                        .setField(CommonOb.IndexFields.LASTNUMBER, show_stock_num)
                        .setField(CommonOb.IndexFields.PERCENT, percent)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, long_thumb)
                        .setField(CommonOb.MultipleFields.ID, data.getJSONObject(i).getIntValue("id"))
                        .setField(CommonOb.MultipleFields.GOODS_ID, goods_id)  //这个是商品id
                        .setField(CommonOb.MultipleFields.ORDER_ID, seckill_id)
                        .setField(CommonOb.GoodFields.LIST_LABLE, labelList)
                        .setField(CommonOb.MultipleFields.USED_TAG, goodListOtItem.getString("show_stock_num"))
                        .setField(CommonOb.GoodFields.IS_COUPON_CONVERT, is_coupon_convert)
                        .setField(CommonOb.ExtendFields.EXTEND_1, false)
                        .setField(CommonOb.ExtendFields.EXTEND_10, sell_out) // true 表示库存已经抢空
                        .setField(CommonOb.GoodFields.MATERIAL_DATA, s_material)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platform_type)
                        .build();
                multipleItemEntities.add(multipleItemEntity);
            }
        }
        // Only the final row of the whole list gets EXTEND_1 true. With two slots holding two
        // goods and none, the rows are title, good, good, title, and the second title row is the
        // one flagged. A dataSize above zero guarantees at least one title row, so the index is
        // never -1.
        multipleItemEntities.get(multipleItemEntities.size() - 1).setField(CommonOb.ExtendFields.EXTEND_1, true);
        return multipleItemEntities;
    }

}
