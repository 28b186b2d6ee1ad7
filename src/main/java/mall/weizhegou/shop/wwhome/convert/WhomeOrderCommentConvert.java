/*
 * Turns order-list JSON responses into flat MultipleItemEntity rows and appends them to the
 * inherited ENTITIES list. convert() reads data.items and emits, for each order, a header row, one
 * row per goods line and a footer row. It also records pay deadlines in mTimes, keyed by the
 * footer's position in ENTITIES. convertComment() and convertReturnComment() read a flat data
 * array in which each element is one goods line, and emit one row per element with that goods row
 * nested inside it. Call setType before convert(), because its value is copied into every goods
 * and footer row.
 */
package mall.weizhegou.shop.wwhome.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mall.weizhegou.shop.wwhome.bean.CommentConvertObject;

/**
 * 订单评论
 */
public class WhomeOrderCommentConvert extends DataConverter {
    /**
     * Copied into EXTEND_5 of each goods and footer row built by convert(); the header row carries
     * the order's own type there instead. Stays 0 until setType is called.
     */
    private int mType;
    /**
     * Maps a footer row's index in ENTITIES, as a decimal string, to that order's pay_overtime
     * multiplied by 1000; only orders with a positive pay_overtime get an entry.
     */
    private HashMap<String, Long> mTimes = new HashMap<>();

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Returns the field itself, not a copy, so callers holding it see it cleared and refilled by
     * the next convert() call.
     */
    public HashMap<String, Long> getmTimes() {
        return mTimes;
    }

    /**
     * Replaces the map object; convert() clears whichever map is set when it starts, so a map
     * passed in here loses its entries on the next call.
     */
    public void setmTimes(HashMap<String, Long> mTimes) {
        this.mTimes = mTimes;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Only the deadline map is reset; ENTITIES is not cleared here, so new rows are appended
        // after whatever it already holds, and mTimes keys index into that combined list.
        mTimes.clear();
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            // Expects data.items to be present, and each order to hold an orderExtend array;
            // fastjson returns null for a missing key, so a missing level makes the chained calls
            // throw a NullPointerException.
            final JSONArray array = JSON.parseObject(jsonData).getJSONObject("data").getJSONArray("items");

            final ArrayList<String> shopGoodImageList = new ArrayList<>();

            //获取数组长度
            final int size = array.size();

            for (int i = 0; i < size; i++) {
                final JSONObject data = array.getJSONObject(i);
                // Filled only from the order's first goods line and attached to the footer row
                // under TYPE; its fields stay unset for an order with no goods lines.
                CommentConvertObject item = new CommentConvertObject();
                final String orderSn = data.getString("order_sn");
                // The fastjson *Value getters return 0, 0.0 or false for an absent key, so missing
                // numeric or boolean fields do not throw.
                final int status = data.getIntValue("status");
                final int goodsSaleType = data.getIntValue("goods_sale_type");
                final String statusName = data.getString("status_name");
                final int id = data.getIntValue("id");
                final boolean isAward = data.getBooleanValue("is_award");
                final int type = data.getIntValue("type");
                final int exportRecord = data.getIntValue("export_record");
                final int goodsStatus = data.getIntValue("goods_status");
                final String expressCode = data.getString("express_code");
                final String logisticsSn = data.getString("logistics_sn");
                final String receiverName = data.getString("receiver_name");
                final String receiverMobile = data.getString("receiver_mobile");
                final double actualFee = data.getDoubleValue("actual_fee");
                final int otherpayUid = data.getIntValue("otherpay_uid");
                final long payOverTime = data.getLongValue("pay_overtime");
                final String otherPayAvatar = data.getString("otherpay_avatar");
                final String bijiaUrl = data.getString("properties");
                // Each goods line overwrites this, so the footer gets the last line's goods_id, or
                // 0 when orderExtend is empty.
                int goodsId = 0;
                // Header row: the order number goes in TEXT, the status code and name in STATUS
                // and NAME, and the order id in ID. goods_sale_type goes under TIME here, as it
                // does in the goods and footer rows.
                MultipleItemEntity ENTITIES_store_name = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.TEXT, orderSn)
                        .setField(CommonOb.MultipleFields.STATUS, status)
                        .setField(CommonOb.MultipleFields.NAME, statusName)
                        .setField(CommonOb.MultipleFields.ID, id)
                        .setField(CommonOb.MultipleFields.TAG, type)
                        .setField(CommonOb.MultipleFields.TIME, goodsSaleType)
                        .setField(CommonOb.ExtendFields.EXTEND_5, type)
                        .build();

                ENTITIES.add(ENTITIES_store_name);


                final JSONArray orderGoodsArray = data.getJSONArray("orderExtend");
                final int goodsNmuber = orderGoodsArray.size();

                // Stays "2" only when the order has no goods lines; otherwise each line overwrites
                // it, so the footer gets the last line's platform_type, which is null if that key
                // is absent.
                String tranType = "2";
                for (int j = 0; j < goodsNmuber; j++) {

                    final JSONObject shopGoodData = orderGoodsArray.getJSONObject(j);

                    final int orderId = shopGoodData.getIntValue("id");
                    goodsId = shopGoodData.getIntValue("goods_id");
                    final int nums = shopGoodData.getIntValue("nums");
                    final String img = shopGoodData.getString("goods_thumb");
                    final String title = shopGoodData.getString("goods_name");
                    final String subTitle = shopGoodData.getString("sku_properties_name");
                    final double price = shopGoodData.getDoubleValue("display_sale_price");
                    tranType = shopGoodData.getString("platform_type");

                    // Goods row: ID holds the order id and GOODS_ID holds the line's own id. The
                    // receiver name and mobile sit in NAME and TAG, and the fee, payer avatar,
                    // payer uid and status are repeated from the order.
                    final MultipleItemEntity ENTITIES_goods_data = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.ID, id)
                            .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                            .setField(CommonOb.MultipleFields.TITLE, title)
                            .setField(CommonOb.MultipleFields.TEXT, subTitle)
                            .setField(CommonOb.CommonFields.PRICE, price)
                            .setField(CommonOb.CommonFields.NUMBER, nums)
                            .setField(CommonOb.MultipleFields.GOODS_ID, orderId)
                            .setField(CommonOb.MultipleFields.NAME, receiverName)
                            .setField(CommonOb.MultipleFields.TAG, receiverMobile)
                            .setField(CommonOb.MultipleFields.TIME, goodsSaleType)
                            .setField(CommonOb.ExtendFields.EXTEND_9, tranType)
                            .setField(CommonOb.ExtendFields.EXTEND_1, exportRecord)
                            .setField(CommonOb.ExtendFields.EXTEND_5, mType)
                            .setField(CommonOb.ExtendFields.EXTEND_14, actualFee)
                            .setField(CommonOb.ExtendFields.EXTEND_13, otherPayAvatar)
                            .setField(CommonOb.MultipleFields.STATUS, status)
                            .setField(CommonOb.MultipleFields.ORDER_ID, otherpayUid)
                            .build();
                    boolean last = false;
                    // Both branches reduce to j == goodsNmuber - 1. With 3 lines only j = 2 is
                    // flagged; with 1 line, j = 0 is.
                    if ((goodsNmuber > 1 && j == goodsNmuber - 1) || (goodsNmuber == 1 && j == 0)) {
                        last = true;
                    }
                    ENTITIES_goods_data.setField(CommonOb.ExtendFields.EXTEND_10, last);
                    ENTITIES.add(ENTITIES_goods_data);
                    shopGoodImageList.add(img);

                    // Only the first line feeds the summary. A price of 12.5 becomes "12.5" and a
                    // whole price of 12 becomes "12.0". number is the count of goods lines, not
                    // their quantity.
                    if (j == 0) {
                        item.title = title;
                        item.subTitle = subTitle;
                        item.picImg = img;
                        item.price = String.valueOf(price);
                        item.number = goodsNmuber;
                    }
                }

                // Footer row: TITLE holds actual_fee as a double, TEXT holds the order type and
                // TAG the order number, the reverse of the header's TEXT. EXTEND_14 holds the
                // properties string rather than the fee that goods rows keep there.
                final MultipleItemEntity ENTITIES_store = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.TITLE, actualFee)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, otherPayAvatar)
                        .setField(CommonOb.MultipleFields.ORDER_ID, otherpayUid)
                        .setField(CommonOb.MultipleFields.STATUS, status)
                        .setField(CommonOb.MultipleFields.ID, id)
                        .setField(CommonOb.MultipleFields.LEFT, expressCode)
                        .setField(CommonOb.MultipleFields.RIGHT, logisticsSn)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goodsId)
                        .setField(CommonOb.MultipleFields.TEXT, type)
                        .setField(CommonOb.MultipleFields.TAG, orderSn)
                        .setField(CommonOb.MultipleFields.TIME, goodsSaleType)
                        .setField(CommonOb.MultipleFields.TYPE, item)
                        .setField(CommonOb.ExtendFields.EXTEND_1, exportRecord)
                        .setField(CommonOb.ExtendFields.EXTEND_5, mType)
                        .setField(CommonOb.ExtendFields.EXTEND_9, tranType)
                        .setField(CommonOb.ExtendFields.EXTEND_14, bijiaUrl)
                        .setField(CommonOb.ExtendFields.EXTEND_13, goodsStatus)
                        .setField(CommonOb.ExtendFields.EXTEND_12, isAward)
                        .build();
                ENTITIES.add(ENTITIES_store);
                // The footer's index is ENTITIES.size() - 1 just after the add. For example, with
                // 7 rows after adding, key "6" maps a pay_overtime of 1600 to 1600000.
                if (payOverTime > 0) {
                    mTimes.put(String.valueOf(ENTITIES.size() - 1), payOverTime * 1000);
                }

                final int itemNumber = ENTITIES.size();

            }
        }
        return ENTITIES;
    }


    /**
     * Builds one row per element of the top-level data array, each element being one goods line
     * that also carries its order fields. The goods row is wrapped in a one-element list under
     * LIST, and the caller's type goes under TYPE. A missing or empty data array adds nothing, and
     * ENTITIES is not cleared first.
     */
    public List<MultipleItemEntity> convertComment(final int type) {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonArrayTop = JSON.parseObject(jsonData);
            final JSONArray array = jsonArrayTop.getJSONArray("data");
            int size = array == null ? 0 : array.size();
            for (int i = 0; i < size; i++) {
                final JSONObject data = array.getJSONObject(i);
                final String orderSn = data.getString("order_sn");
                final String status = data.getString("status");
                final int orderId = data.getIntValue("order_id");
                final int isReview = data.getIntValue("is_review");
                final String actualFee = data.getString("actual_fee");
                final String receiverName = data.getString("receiver_name");
                final String receiverMobile = data.getString("receiver_mobile");

                final List<MultipleItemEntity> ENTITIES_goods_data = new ArrayList<>();

                int goodsId = 0;

                final JSONObject shopGoodData = data;

                goodsId = shopGoodData.getIntValue("goods_id");
                final int nums = shopGoodData.getIntValue("num");

                final String img = shopGoodData.getString("img");
                final String goodsTitle = shopGoodData.getString("goods_title");
                final String skuName = shopGoodData.getString("sku_name");
                final double price = shopGoodData.getDoubleValue("price");
                final String platformType = shopGoodData.getString("platform_type");

                final MultipleItemEntity ENTITIES_goods_data_sh = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ORDER_ID, orderId)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                        .setField(CommonOb.MultipleFields.TITLE, goodsTitle)
                        .setField(CommonOb.MultipleFields.TEXT, skuName)
                        .setField(CommonOb.CommonFields.PRICE, price)
                        .setField(CommonOb.CommonFields.NUMBER, nums)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goodsId)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platformType)
                        .build();
                ENTITIES_goods_data.add(ENTITIES_goods_data_sh);

                // STATUS holds is_review as an int, while STATUS_NAME holds the raw status string.
                // A null receiver name or mobile appears as the text "null" in TITLE, because Java
                // string concatenation prints null that way.
                final MultipleItemEntity ENTITIES_store = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.PRICE, actualFee)
                        .setField(CommonOb.MultipleFields.STATUS, isReview)
                        .setField(CommonOb.MultipleFields.STATUS_NAME, status)
                        .setField(CommonOb.MultipleFields.TITLE, "收货人：" + receiverName + "(" + receiverMobile + ")")
                        .setField(CommonOb.MultipleFields.ORDER_ID, orderId)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goodsId)
                        .setField(CommonOb.MultipleFields.TYPE, type)
                        .setField(CommonOb.MultipleFields.TAG, orderSn)
                        .setField(CommonOb.MultipleFields.LIST, ENTITIES_goods_data)
                        .setField(CommonOb.CommonFields.NUMBER, nums)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platformType)
                        .build();
                ENTITIES.add(ENTITIES_store);
            }
        }
        return ENTITIES;
    }

    /**
     * Same shape as convertComment, but for after-sale records: sale_sn and sale_id replace
     * order_sn and order_id, type is read as a string from each element, and the outer row gets
     * item type 612.
     */
    public List<MultipleItemEntity> convertReturnComment(final int commentType) {
        final String jsonData = getJsonData();
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject jsonArrayTop = JSON.parseObject(jsonData);
            final JSONArray array = jsonArrayTop.getJSONArray("data");
            int size = array == null ? 0 : array.size();
            for (int i = 0; i < size; i++) {
                final JSONObject data = array.getJSONObject(i);
                final String orderSn = data.getString("sale_sn");
                final String status = data.getString("status");
                final int orderId = data.getIntValue("sale_id");
                final int isReview = data.getIntValue("is_review");
                final String actualFee = data.getString("actual_fee");
                final String receiverName = data.getString("receiver_name");
                final String receiverMobile = data.getString("receiver_mobile");

                final List<MultipleItemEntity> ENTITIES_goods_data = new ArrayList<>();

                int goodsId = 0;
                String type = data.getString("type");
                final JSONObject shopGoodData = data;

                goodsId = shopGoodData.getIntValue("goods_id");
                final int nums = shopGoodData.getIntValue("num");

                final String img = shopGoodData.getString("img");
                final String platformType = shopGoodData.getString("platform_type");
                final String goodsTitle = shopGoodData.getString("goods_title");
                final String skuName = shopGoodData.getString("sku_name");
                final double price = shopGoodData.getDoubleValue("price");

                // Unlike convertComment, price and quantity go under MultipleFields.PRICE and
                // NUMBER, and the nested list goes under CommonFields.LIST, so code reading these
                // rows must use those keys.
                final MultipleItemEntity ENTITIES_goods_data_sh = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.ORDER_ID, orderId)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, img)
                        .setField(CommonOb.MultipleFields.TITLE, goodsTitle)
                        .setField(CommonOb.MultipleFields.TEXT, skuName)
                        .setField(CommonOb.MultipleFields.PRICE, price)
                        .setField(CommonOb.MultipleFields.NUMBER, nums)
                        .setField(CommonOb.MultipleFields.TYPE, type)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goodsId)
                        .setField(CommonOb.ExtendFields.EXTEND_9, platformType)
                        .build();
                ENTITIES_goods_data.add(ENTITIES_goods_data_sh);

                final MultipleItemEntity ENTITIES_store = MultipleItemEntity.builder()
                        .setItemType(612)
                        .setField(CommonOb.MultipleFields.PRICE, actualFee)
                        .setField(CommonOb.MultipleFields.STATUS, isReview)
                        .setField(CommonOb.MultipleFields.STATUS_NAME, status)
                        .setField(CommonOb.MultipleFields.TITLE, "收货人：" + receiverName + "(" + receiverMobile + ")")
                        .setField(CommonOb.MultipleFields.ORDER_ID, orderId)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goodsId)
                        .setField(CommonOb.MultipleFields.TYPE, type)
                        .setField(CommonOb.MultipleFields.TAG, orderSn)
                        .setField(CommonOb.CommonFields.LIST, ENTITIES_goods_data)
                        .build();
                ENTITIES.add(ENTITIES_store);

            }
        }
        return ENTITIES;
    }
}
