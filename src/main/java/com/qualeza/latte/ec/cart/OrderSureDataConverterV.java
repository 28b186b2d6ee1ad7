/*
 * Builds the order-confirmation list from a JSON response: one type-999 card per shop group with
 * its items and fees, then a coupon row and optional rows for the insurance switch, cross-border
 * info, subsidy and credit pay. Setters feed choices made on the screen (insurance state, coupon,
 * subsidy) and must be called before convert to affect its output. convert also accumulates the
 * payable total into sum and the subsidy row's index into subsidyPosition, which getSum and
 * getSubsidyPosition report afterwards.
 */
package com.qualeza.latte.ec.cart;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.cart.diff.CouponObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OrderSureDataConverterV extends DataConverter {

    private int isExchange = 0;
    private double favourPrice = 0.0;
    /**
     * -1 lets each group's is_insurance from the server decide; 0 turns insurance off for every
     * group; any other value turns it on for every group.
     */
    private int isUsed = -1;
    /**
     * Running payable total over all groups, reset to 0.0 at the start of each convert that has
     * data.
     */
    private double sum = 0.0;
    /**
     * Subsidy balance from setSubsidy; the subsidy row appears only when this is positive.
     */
    private double subsidyMoney=0.0;
    private boolean isUseSubsidy=true;
    /**
     * Index of the subsidy row in the last list that had one; it is not reset when a later list
     * has no such row.
     */
    private int subsidyPosition;
    /**
     * When set, the coupon row shows its selected discount instead of the number of available
     * coupons.
     */
    private CouponObject couponObject;
    private double canUseMoney;


    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public void setFavourPrice(double favourPrice) {
        this.favourPrice = favourPrice;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setCouponObject(CouponObject couponObject) {
        this.couponObject = couponObject;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Stays empty when there is no JSON, so the method then returns an empty list.
        List<MultipleItemEntity> allEntityList = new ArrayList<>();
        final String jsonData = getJsonData();

        if (!TextUtils.isEmpty(jsonData)) {
            JSONObject jsonObject = JSON.parseObject(jsonData);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            int crossBorder = dataObject.getIntValue("cross_border");
            JSONObject goodsObject = dataObject.getJSONObject("goods");
             final boolean existInsuranceFee = dataObject.getBooleanValue("exist_insurance_fee");
            final int countCoupon = dataObject.getIntValue("count_coupon");
            final int memberType = dataObject.getIntValue("member_type");
            // Each key is one shop group and produces one type-999 card.
            Set<String> goodsKeys = goodsObject.keySet();


            MultipleItemEntity entity;
            double insuranceFee;
            String couponId;

            List<String> couponIds = new ArrayList<>();
            sum = 0.0;
            // index counts groups already processed and selects from couponIds; clickCount counts
            // groups whose insurance ends up switched on.
            int index = 0;
            int clickCount = 0;
            for (String key : goodsKeys) {
                List<MultipleItemEntity> dataList = new ArrayList<>();
                entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, 999).build();
                JSONObject dataGoodsObject = goodsObject.getJSONObject(key);

                int is_give_insurance = dataGoodsObject.getIntValue("is_give_insurance");

                entity.setField(CommonOb.ExtendFields.EXTEND_15, is_give_insurance);
                JSONArray goodsItems = dataGoodsObject.getJSONArray("items");
                int items = goodsItems.size();
                JSONObject goodItemObject;
                String goodImage;
                String goodName;
                String goodSubName;
                double goodPrice;
                int number;
                String goodExtends;
                int totalNumber = 0;
                double totalPrice = 0.0;
                // Sums quantities and price times quantity over the group's items; items at 10.0
                // x2 and 5.5 x1 give totalNumber 3 and totalPrice 25.5.
                for (int i = 0; i < items; i++) {
                    goodItemObject = goodsItems.getJSONObject(i);
                    goodImage = goodItemObject.getString("goods_thumb");
                    goodName = goodItemObject.getString("goods_title");
                    goodSubName = goodItemObject.getString("properties_name");
                    goodPrice = goodItemObject.getDoubleValue("display_sale_price");
                    number = goodItemObject.getIntValue("nums");
                    totalNumber = totalNumber + number;
                    goodExtends = goodItemObject.getString("platform_type");
                    MultipleItemEntity goodsInfoEntity = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.ID, "goods")
                            .setField(CommonOb.MultipleFields.IMAGE_URL, goodImage)
                            .setField(CommonOb.MultipleFields.TITLE, goodName)
                            .setField(CommonOb.MultipleFields.TEXT, goodSubName)
                            .setField("price", goodPrice)
                            .setField("number", number)
                            .setField(CommonOb.ExtendFields.EXTEND_9, goodExtends)
                            .build();
                    totalPrice = totalPrice + goodItemObject.getDoubleValue("display_sale_price") * number;
                    dataList.add(goodsInfoEntity);
                }

                double diffFee = 0.0;
                String diffPrice;
                // The diff fee is shown with two decimals via PayUtil.formatToNumber; if reading
                // or formatting throws, the raw JSON string is shown instead, and diffFee stays
                // 0.0 when the value could not be read as a number.
                try {
                    diffFee = dataGoodsObject.getDoubleValue("diff_fee");
                    diffPrice = PayUtil.formatToNumber(diffFee, 2);
                } catch (Exception e) {
                    diffPrice = dataGoodsObject.getString("diff_fee");
                }
                String goodsId = dataGoodsObject.getString("goods_id");
                // Insurance coupon records are keyed by this group's goods_id; incJsonArray stays
                // null when the record object is absent or empty.
                JSONObject recordObject = dataGoodsObject.getJSONObject("insurance_coupon_record_data");
                JSONArray incJsonArray = null;
                if (EmptyUtils.isNotEmpty(recordObject)) {
                    incJsonArray = recordObject.getJSONArray(goodsId);
                }

                // statu marks insurance as switched on for this group; canUseInsuranceCoupon
                // becomes 1 whenever no coupon id is found, and stays 3 only when a coupon id is
                // present.
                boolean statu = false;
                int canUseInsuranceCoupon = 3;
                if (isUsed != -1) {
                    if (isUsed == 0) {
                        couponId = null;
                        canUseInsuranceCoupon = 1;
                    } else {
                        if (EmptyUtils.isNotEmpty(couponIds) && couponIds.size() > 0 && couponIds.size() - 1 >= index) {

                            Object o = couponIds.get(index);
                            if (EmptyUtils.isNotEmpty(o)) {
                                couponId = String.valueOf(o);
                            } else {
                                couponId = null;
                                canUseInsuranceCoupon = 1;
                            }

                        } else {
                            couponId = null;
                            canUseInsuranceCoupon = 1;
                        }
                        statu = true;
                        clickCount++;
                    }
                } else {
                    int is_insurance = dataGoodsObject.getIntValue("is_insurance");

                    if (is_insurance == 0) {
                        couponId = null;
                        canUseInsuranceCoupon = 1;
                    } else {
                        if (EmptyUtils.isNotEmpty(couponIds) && couponIds.size() > 0 && couponIds.size() >= index) {
                            index--;
                            if (index < 0) index = 0;
                            Object o = couponIds.get(index);
                            if (EmptyUtils.isNotEmpty(o)) {
                                couponId = String.valueOf(o);
                            } else {
                                couponId = null;
                                canUseInsuranceCoupon = 1;
                            }

                        } else {
                            couponId = null;
                            canUseInsuranceCoupon = 1;
                        }
                        statu = true;
                        clickCount++;
                    }
                }
                // getDouble returns a boxed Double, so a missing insurance_fee fails on unboxing;
                // a group with is_give_insurance 1 gets the insurance free and reports 0.0.
                insuranceFee = dataGoodsObject.getDouble("insurance_fee");
                if (is_give_insurance==1){
                    insuranceFee=0.0;
                }
                // Insurance is added to the group total only when it is switched on and no coupon
                // id covers it.
                if (statu && canUseInsuranceCoupon == 1) totalPrice = totalPrice + insuranceFee;
                double freightFee = dataGoodsObject.getDouble("freight_fee");

                // The replacement affects only the total below; EXTEND_1 still shows the formatted
                // diff_fee.
                if (memberType <= 1) { //普通会员的优惠信息
                    diffFee = dataGoodsObject.getDoubleValue("favorable_price");
                }
                // Group payable is the item total (plus insurance) minus the deduction plus
                // freight: totalPrice 100, diffFee 5 and freightFee 10 give 105.
                double v = totalPrice - (diffFee - freightFee);
                sum = sum + v;

                // EXTEND_4 holds the group total before the deduction and freight, EXTEND_3 the
                // insurance fee after the free-insurance override, EXTEND_14 and STATUS the
                // insurance state, COUNT the number of insurance coupons, and ARRAY the coupon
                // records.
                entity.setField(CommonOb.CommonFields.LIST, dataList)
                        .setField(CommonOb.ShopCartItemFields.GOODS_ID, dataGoodsObject.getString("goods_id"))
                        .setField(CommonOb.ExtendFields.EXTEND_1, diffPrice)
                        .setField(CommonOb.ExtendFields.EXTEND_2, dataGoodsObject.getString("freight_fee"))
                        .setField(CommonOb.ExtendFields.EXTEND_3, String.valueOf(insuranceFee))
                        .setField(CommonOb.ExtendFields.EXTEND_4, String.valueOf(totalPrice))
                        .setField(CommonOb.ExtendFields.EXTEND_10, true)
                        .setField(CommonOb.ExtendFields.EXTEND_11, dataGoodsObject.getString("favorable_price"))
                        .setField(CommonOb.CommonFields.USERID, memberType)
                        .setField(CommonOb.ExtendFields.EXTEND_14, canUseInsuranceCoupon)
                        .setField(CommonOb.GoodFields.COUPON_ID, couponId)
                        .setField(CommonOb.MultipleFields.STATUS, statu)
                        .setField(CommonOb.ShopCartItemFields.COUNT, dataGoodsObject.getIntValue("insurance_coupon_count"))
                        .setField(CommonOb.GoodFields.NUMBER, totalNumber)
                        .setField(CommonOb.GoodFields.IS_SET_SUBSCRIBE, true)
                        .setField(CommonOb.CommonFields.ARRAY, incJsonArray);
                allEntityList.add(entity);
                index++;
            }
            MultipleItemEntity entity4 = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 8)
                    .build();
            String couponText;
            boolean isMax = false;
            // With no coupon chosen, countCoupon 3 shows "3张可用" and 0 shows the no-coupon text.
            if (EmptyUtils.isNotEmpty(couponObject)) {
                double price = couponObject.getFavourPriceSelect();
                couponText = "¥" + PayUtil.formatDotTwoPoint(price);
                isMax = couponObject.isMax();

            } else {
                if (countCoupon == 0) {
                    couponText = "暂无可用优惠券";
                } else couponText = countCoupon + "张可用";
            }
            MultipleItemEntity entityS = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 998)
                    .setField(CommonOb.MultipleFields.ID, "yhj")
                    .setField(CommonOb.MultipleFields.TITLE, "优惠券")
                    .setField(CommonOb.MultipleFields.TEXT, couponText)
                    .setField(CommonOb.MultipleFields.STATUS, false)
                    .setField(CommonOb.ExtendFields.EXTEND_1, isMax)
                    .build();
            allEntityList.add(entityS);

            // The type-997 row goes to the top; sta is true when clickCount equals index after the
            // loop, where index was raised at the end of each group.
            if (existInsuranceFee) {
                boolean sta = clickCount == index;
                entityS = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, 997)
                        .setField(CommonOb.ExtendFields.EXTEND_1, existInsuranceFee)
                        .setField(CommonOb.MultipleFields.STATUS, sta)
                        .build();
                allEntityList.add(0, entityS);
            }

            // Also inserted at index 0 after the insurance row, so for a cross-border order it
            // comes first and pushes the insurance row to index 1.
            if (crossBorder==1){
                entityS = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, 996)
                        .setField(CommonOb.MultipleFields.NAME, "")
                        .setField(CommonOb.MultipleFields.TEXT, "")
                        .setField(CommonOb.MultipleFields.ID, "-1")
                        .build();
                allEntityList.add(0, entityS);
            }

            if (subsidyMoney > 0) {
                // A negative sum is clamped to 0 first: sum 80 with a subsidy of 100 gives a
                // usable 80, and sum -5 gives 0; PRICE keeps the full balance.
                double shouldMoney = sum < 0 ? 0 : sum;
                double price = Math.min(shouldMoney, subsidyMoney); //可用补贴不超过订单总额
                entityS = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, 995)
                        .setField(CommonOb.MultipleFields.STATUS, isUseSubsidy)
                        .setField(CommonOb.MultipleFields.PRICE, subsidyMoney)
                        .setField(CommonOb.ExtendFields.EXTEND_1, price)//EXTEND_1能用的价格
                        .setField(CommonOb.MultipleFields.ID, "-1")
                        .build();
                allEntityList.add(entityS);
                // Taken right after the append, so it is the last index at this point; the
                // credit-pay row is appended after it and does not shift it.
                subsidyPosition=allEntityList.size()-1;
            }

            int aInt = dataObject.getIntValue("support_credit_pay");

            // A value of 1 appends the type-994 row as the last item, starting unselected.
            if (aInt == 1) {
                entityS = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ITEM_TYPE, 994)
                        .setField(CommonOb.MultipleFields.STATUS, false)
                        .build();
                allEntityList.add(entityS);
            }
        }
        // The cast holds because allEntityList is created as an ArrayList.
        return (ArrayList<MultipleItemEntity>) allEntityList;
    }

    /**
     * 全局的价格
     */
    public double getSum() {
        // Meaningful only after convert; it reflects the last response that had data.
        return sum;
    }

    /**
     * Takes effect on the next convert call; a non-positive amount leaves the subsidy row out.
     */
    public void setSubsidy(double subsidyMoney,boolean isUseSubsidy) {
        this.subsidyMoney=subsidyMoney;
        this.isUseSubsidy=isUseSubsidy;
    }

    public int getSubsidyPosition() {
        return subsidyPosition;
    }
}
