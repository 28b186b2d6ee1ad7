/*
 * Turns the cart JSON response into the rows of a multi-type list. The "list" array becomes full
 * cart item rows. If "invalid_list" has entries, a header row with their count follows, then
 * reduced rows for those items. When both arrays are missing or empty, a single row of type 108 is
 * placed at the front instead. Every row uses span size 12. convert also records each valid item's
 * timeout in mTimes, keyed by its position, so getmTimes is only filled once convert has run.
 */
package com.qualeza.latte.ec.cart;

import android.util.SparseLongArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;

public class ShopCartDataConverterV extends DataConverter {
    /**
     * Timeout in milliseconds of each valid item, keyed by its index in the "list" array; convert
     * fills it and setmTimes replaces it.
     */
    private SparseLongArray mTimes = new SparseLongArray();


    public SparseLongArray getmTimes() {
        return mTimes;
    }

    public void setmTimes(SparseLongArray mTimes) {
        this.mTimes = mTimes;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final JSONObject arrays = JSON.parseObject(getJsonData()).getJSONObject("data");
        final JSONArray list = arrays.getJSONArray("list");
        final JSONArray lossArray = arrays.getJSONArray("invalid_list");
        // A missing array counts as zero entries, so the loops below are skipped instead of
        // reading from null.
        int size = list == null ? 0 : list.size();
        int sizeLost = lossArray == null ? 0 : lossArray.size();
        // Only when both arrays are empty or absent is a placeholder row of type 108 inserted at
        // the front of ENTITIES.
        if (EmptyUtils.isEmpty(list) && EmptyUtils.isEmpty(lossArray)) {//为空 时，放入空视图条目
            MultipleItemEntity entity = MultipleItemEntity.builder().setItemType(108).build();
            entity.setField(CommonOb.MultipleFields.SPAN_SIZE, 12);
            ENTITIES.add(0, entity);
        }
        for (int i = 0; i < size; i++) {
            //取出对象
            final JSONObject data = list.getJSONObject(i);
            final String imageUrl = data.getString("thumb");
            final String desc = data.getString("properties_name");
            final String properties = data.getString("properties");

            final String title = data.getString("title");

            final int zu_num = data.getIntValue("zu_num");//组内数量
            final int goodId = data.getIntValue("goods_id");//商品 ID
            final int id = data.getIntValue("id");
            final int count = data.getIntValue("nums");
            final int sku_id = data.getIntValue("stock");
            final int status = data.getIntValue("status");
            int single_min = data.getIntValue("single_min");
            // A zero minimum, including an absent "single_min" field, is raised to 1; for example
            // 0 becomes 1 while 3 stays 3.
            single_min = single_min == 0 ? 1 : data.getIntValue("single_min");
            final int single_max = data.getIntValue("single_max");
            final int limit_max = data.getIntValue("limit_max");
            final int day_max = data.getIntValue("day_max");
            int is_credit = data.getIntValue("is_credit");
            String sku_no = data.getString("sku_id");
            int is_insurance = data.getIntValue("is_insurance");
            // When is_give_insurance is 1, the row stores an insurance fee of 0.0 in EXTEND_2
            // instead of insurance_fee, and the flag itself goes to EXTEND_15.
            int is_give_insurance = data.getIntValue("is_give_insurance");
            //商品价格
            final double price = data.getDoubleValue("shop_price");
            final double insurance_fee = data.getDoubleValue("insurance_fee");
            final boolean check = data.getBooleanValue("was_checked");
            // The server value is in seconds and is scaled to milliseconds, so 45 becomes 45000
            // and a missing field gives 0.
            final long time = data.getLongValue("time_out") * 1000;
            // Keys arrive in ascending order of i, which SparseLongArray.append handles by adding
            // at the end.
            mTimes.append(i, time);
            //构建数据
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, ShopCartItemType.SHOP_CART_ITEM)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.ID, id)//传入 ID
                    .setField(CommonOb.MultipleFields.IMAGE_URL, imageUrl)
                    .setField(CommonOb.ShopCartItemFields.TITLE, title)

                    .setField(CommonOb.ExtendFields.EXTEND_9, data.getString("platform_type"))//平台类型
                    .setField(CommonOb.ShopCartItemFields.DESC, desc)
                    .setField(CommonOb.ShopCartItemFields.COUNT, count)
                    .setField(CommonOb.ShopCartItemFields.PRICE, price)
                    .setField(CommonOb.ShopCartItemFields.IS_SELECTED, check)
                    .setField(CommonOb.ShopCartItemFields.POSITION, i)
                    .setField(CommonOb.ShopCartItemFields.GOODS_ID, goodId)
                    .setField(CommonOb.ShopCartItemFields.PROPERTIES_ID, properties)
                    .setField(CommonOb.ShopCartItemFields.SKU_ID, sku_id)
                    .setField(CommonOb.ShopCartItemFields.ZU_NUM, zu_num)
                    .setField(CommonOb.MultipleFields.STATUS, status)
                    .setField(CommonOb.ShopCartItemFields.SINGLE_MIN, single_min)
                    .setField(CommonOb.ShopCartItemFields.SINGLE_MAX, single_max)
                    .setField(CommonOb.ShopCartItemFields.LIMIT_MAX, limit_max)
                    .setField(CommonOb.ShopCartItemFields.DAY_MAX, day_max)
                    .setField(CommonOb.MultipleFields.TAG, false)
                    .setField(CommonOb.MultipleFields.TIME, time)
                    .setField(CommonOb.ExtendFields.EXTEND_1, is_insurance)
                    .setField(CommonOb.ExtendFields.EXTEND_2, is_give_insurance == 1 ? 0.0 : insurance_fee) //是不是买家自动赠送运费险 1=赠送
                    .setField(CommonOb.ExtendFields.EXTEND_15, is_give_insurance)
                    .setField(CommonOb.ExtendFields.EXTEND_99, sku_no)
                    .setField(CommonOb.GoodFields.IS_CREDIT, is_credit)
                    .build();
            //添加
            ENTITIES.add(entity);
        }
        //失效商品
        if (sizeLost > 0) {
            // The header row is added only when invalid items exist and carries their count in
            // NUMBER. It sits after all valid rows and before the invalid ones.
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, ShopCartItemType.SHOP_CART_ITEM_TITLE)
                    .setField(CommonOb.MultipleFields.NUMBER, sizeLost)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .build();
            ENTITIES.add(entity);
        }
        for (int i = 0; i < sizeLost; i++) {
            //取出对象
            final JSONObject loss = lossArray.getJSONObject(i);
            // The "thumb" value is stored as the image URL and "title" as the row title. Apart
            // from these, invalid rows keep only the id, goods id, price and platform type.
            final String title = loss.getString("thumb");
            final String description = loss.getString("title");
            final int id = loss.getIntValue("id");
            final int goodId = loss.getIntValue("goods_id");
            final double price = loss.getDoubleValue("shop_price");
            //构建数据
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, ShopCartItemType.SHOP_CART_ITEM_LOESS)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.ID, id)
                    .setField(CommonOb.ShopCartItemFields.GOODS_ID, goodId)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, title)
                    .setField(CommonOb.MultipleFields.TITLE, description)
                    .setField(CommonOb.ShopCartItemFields.PRICE, price)
                    .setField(CommonOb.ExtendFields.EXTEND_9, loss.getString("platform_type"))//平台类型
                    .build();
            //添加
            ENTITIES.add(entity);

        }
        // Rows are appended to the inherited ENTITIES list, and that same list is returned.
        return ENTITIES;
    }
}
