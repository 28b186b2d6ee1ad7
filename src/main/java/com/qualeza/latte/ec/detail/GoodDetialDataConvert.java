/*
 * Turns a goods-detail JSON response into an ordered list of MultipleItemEntity rows for a
 * multi-type recycler list. convert() parses getJsonData(), reads the outer "data" object and the
 * goods object nested under it, and appends rows in a fixed order: media banner, price, title with
 * labels, optional rank, user card, optional credit rows, spec selector, buyers, questions,
 * material, detail sections, purchase notes and supplier row. Helper methods append to the same
 * inherited ENTITIES list, so row order follows call order. The show flags and goodDetailId are
 * set as sections are added and are read through getters; standardProperies and userProfile are
 * read by convert, so set them before calling it.
 */
package com.qualeza.latte.ec.detail;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.AssetsUtils;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance keeps state between calls: the show flags are only ever set to true in this class,
 * and goodDetailId only moves from -1 to 17, so a second convert on the same instance does not
 * lower them.
 */
public class GoodDetialDataConvert extends DataConverter {
    private int type = 1;

    /**
     * Set to true in addMaterial when "goods_material" is non-empty; nothing in this class sets it
     * back to false.
     */
    private boolean isShowMaterial;
    /**
     * Set to true in addQuestion only when the question list has at least one entry.
     */
    private boolean isShowqa;
    /**
     * Set to true when "aftersale_explain" is non-empty and the purchase-notes section is
     * appended.
     */
    private boolean isShowBuyKown;

    /**
     * Set to true when "description", "param" or "content" produces a goods-detail section.
     */
    private boolean isShowDetail;


    /**
     * Id of the selected SKU, used as both input and output of convert. A preset id is kept only
     * if a SKU with that id has stock > 0, and is otherwise cleared to "". With exactly one SKU
     * that is in stock, it is overwritten with that SKU's id.
     */
    private String standardProperies="";

    /**
     * Source of the avatar and name on the user card row; when it is empty, the row gets an empty
     * avatar and the guest label "游客".
     */
    private UserProfile userProfile = null;
    /**
     * Read only by addService, which loads an asset file through it.
     */
    private Context context;

    public GoodDetialDataConvert(Context context) {
        this.context = context;
    }


    public UserProfile getUserProfile() {
        return userProfile;
    }

    /**
     * Must be called before convert for the profile to reach the user card row.
     */
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStandardProperies() {
        return standardProperies;
    }

    /**
     * Lets the caller preselect a SKU id before convert; convert may then keep, replace or clear
     * it.
     */
    public void setStandardProperies(String standardProperies) {
        this.standardProperies = standardProperies;
    }

    public boolean isShowMaterial() {
        return isShowMaterial;
    }

    public boolean isShowqa() {
        return isShowqa;
    }

    public boolean isShowBuyKown() {
        return isShowBuyKown;
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    /**
     * Stays -1 until a goods-detail section is added, then becomes 17, the same ID given to that
     * section's "商品详情" title row.
     */
    private int goodDetailId = -1;

    public int getGoodDetailId() {
        return goodDetailId;
    }

    private String mStockZeroSkuName = "";

    /**
     * Expects the response to hold "data", a nested "data" goods object and an "imgs" array inside
     * it. fastjson returns null for a missing object or array, so without any of these the calls
     * below throw NullPointerException. Missing numbers read as 0.
     */
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        // Sale type, favourite state and the credit settings come from the outer data object; all
        // goods fields come from the nested entity.
        final JSONObject json = JSON.parseObject(getJsonData());
        final JSONObject dataJson = json.getJSONObject("data");
        final JSONObject entity = dataJson.getJSONObject("data");


        // Defaults to 2 when the key is absent. Any other value makes the countdown use the start
        // time instead of the end time.
        int goodsSaleType = 2;

        if (dataJson.containsKey("goods_sale_type")) {
            goodsSaleType = dataJson.getIntValue("goods_sale_type");
        }

        final String id = entity.getString("id");
        // getIntValue gives 0 for a missing key, so an absent flag counts as off: no combined SKU,
        // no credit rows and no supplier row.
        final int isCombineSkuInt = entity.getIntValue("is_combine_sku");
        final int isCredit = entity.getIntValue("is_credit");
        final int isShowSupplierInfo = entity.getIntValue("supplier_description_switch");

        final String title = entity.getString("title");
        final String subtitle = entity.getString("subtitle");


        final String mdata = entity.getString("content");
        final String afterSaleExplain = entity.getString("aftersale_explain");

        // A missing price reads as 0.0, and that value is passed to the rows unchanged.
        final double lastPrice = entity.getDoubleValue("market_price");
        final double orderPrice = entity.getDoubleValue("shop_price");
        final double storePrice = entity.getDoubleValue("store_price");
        final double firstStorePrice = entity.getDoubleValue("first_store_price");
        final double activityPrice = entity.getDoubleValue("diffFee");
        final int stock = entity.getIntValue("stock");
        final int showStockNum = entity.getIntValue("show_stock_num");
        final int showSaleNum = entity.getIntValue("show_sale_num");

        entity.getLongValue("end_at");
        // The server sends seconds; multiplying by 1000 gives milliseconds, e.g. 90 becomes 90000.
        long time = entity.getLongValue("format_end_time") * 1000;

        long start_time = entity.getLongValue("format_start_time") * 1000;
        // Only the exact value 1 marks the goods as favourited; any other value, or a missing key,
        // gives false.
        final boolean collect = dataJson.getIntValue("is_collect") == 1;

        // A positive value adds the rank row further down; 0 or missing adds nothing.
        final int rank = entity.getIntValue("today_rank_num");


        // Round-trips the JSON array to get a List<String>. A missing "imgs" key makes
        // getJSONArray return null and throws here.
        List<String> images = JSONObject.parseArray(entity.getJSONArray("imgs").toJSONString(), String.class);
        String video = entity.getString("video");
        String thumb = entity.getString("thumb");


        String platform_type = entity.getString("platform_type");

        // This object is passed by reference into addMaterial, where it is stored on the material
        // header row and on every material item.
        final GoodMaterialConverObject obj = new GoodMaterialConverObject();
        obj.title = title;

        // diffFee is stored as text, e.g. 5.5 becomes "5.5" and a missing value becomes "0.0".
        obj.price = activityPrice + "";
        obj.shop_price = orderPrice;
        obj.store_price = storePrice;
        obj.first_store_price = firstStorePrice;
        obj.market_price = lastPrice;

        obj.picImg = thumb;


        // For any sale type other than 2, the start time replaces the end time. For example, with
        // sale type 1 and format_start_time 60, time becomes 60000.
        if (goodsSaleType != 2) {
            time = start_time;
        }

        final JSONArray labels = entity.getJSONArray("lable_list");


        // Stays 0 when "lable_list" is missing, so the loop below never touches the null array.
        int max = 0;

        if (labels != null) {
            max = labels.size();
        }


        final List<MultipleItemEntity> mlabels = new ArrayList<>();

        // Credit goods show at most one label and other goods at most two. For example, 3 labels
        // give max 1 with isCredit 1 and max 2 otherwise; a single label gives 1 in both cases.
        if (isCredit == 1) {
            max = max > 0 ? 1 : 0;

        } else {
            max = max >= 2 ? 2 : max;
        }

        for (int i = 0; i < max; i++) {

            final JSONObject json_object = labels.getJSONObject(i);
            final String label = json_object.getString("label");

            final String backCor = json_object.getString("back_color");
            final String fontCor = json_object.getString("font_color");
            final String lineCor = json_object.getString("line_color");
            final int showType = json_object.getIntValue("show_position");


            // Label rows are not added to ENTITIES; they ride inside the name row under
            // CONFIG_TAG_T. Their item type is set as a field rather than through setItemType.
            final MultipleItemEntity labelEntity = MultipleItemEntity.builder().build();
            labelEntity.setField(CommonOb.MultipleFields.ITEM_TYPE, 1008677);
            labelEntity.setField(CommonOb.MultipleFields.NAME, label);
            labelEntity.setField(CommonOb.ExtendFields.EXTEND_1, backCor);
            labelEntity.setField(CommonOb.ExtendFields.EXTEND_2, fontCor);
            labelEntity.setField(CommonOb.ExtendFields.EXTEND_3, lineCor);
            labelEntity.setField(CommonOb.MultipleFields.TAG, showType);

            mlabels.add(labelEntity);
        }


        // 商品轮播图
        final ArrayList<MultipleItemEntity> banners = new ArrayList<>();

        // The video, when present, takes the first banner slot. IMAGE_URL is left empty and the
        // video URL goes in EXTEND_1.
        if (!TextUtils.isEmpty(video)) {
            final MultipleItemEntity item =
                    MultipleItemEntity.builder()
                            .setItemType(72)
                            .setField(CommonOb.MultipleFields.IMAGE_URL, "")
                            .setField(CommonOb.ExtendFields.EXTEND_1, video)

                            .build();

            banners.add(item);
        }

        // Images follow the video in array order. For example, a video plus 3 images gives 4
        // banner entries.
        for (int i = 0, size = images.size(); i < size; i++) {

            final MultipleItemEntity item =
                    MultipleItemEntity.builder()
                            .setItemType(73)
                            .setField(CommonOb.MultipleFields.IMAGE_URL, images.get(i))
                            .build();

            banners.add(item);
        }


        // STATUS is true only when a positive start or end time was found. EXTEND_1 tells whether
        // the first banner is a video. EXTEND_2 is always true.
        final MultipleItemEntity imageItem = MultipleItemEntity.builder()
                .setItemType(4)
                .setField(CommonOb.MultipleFields.BANNERS, banners)
                .setField(CommonOb.MultipleFields.STATUS, time > 0)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.ExtendFields.EXTEND_1, !TextUtils.isEmpty(video))
                .setField(CommonOb.ExtendFields.EXTEND_2, true)


                .build();
        // This banner row is always the first row that convert appends.
        ENTITIES.add(imageItem);


        //商品金额
        final MultipleItemEntity priceEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setItemType(51)
                .setField(CommonOb.MultipleFields.TIME, time)
                .setField(CommonOb.GoodFields.ORIGINAL_PRICE, lastPrice)
                .setField(CommonOb.GoodFields.SHOP_PRICE, orderPrice)
                .setField(CommonOb.GoodFields.STORE_PRICE, storePrice)
                .setField(CommonOb.ExtendFields.EXTEND_2, firstStorePrice)
                .setField(CommonOb.ExtendFields.EXTEND_8, platform_type)
                .setField(CommonOb.GoodFields.STOCK, stock)
                .setField(CommonOb.MultipleFields.ID, 2)
                .setField(CommonOb.MultipleFields.STATUS, goodsSaleType)
                .build();

        // TIME is already in milliseconds. STATUS carries goodsSaleType so the row can tell
        // whether TIME is a start or an end time.
        ENTITIES.add(priceEntity);

        //分割线
        final MultipleItemEntity head = MultipleItemEntity.builder()
                .setItemType(75)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.LEFT, 12)
                .setField(CommonOb.MultipleFields.RIGHT, 12)
                .setField(CommonOb.MultipleFields.NAME, 1)
                .build();


        final ArrayList<String> listLables = new ArrayList<>();

        //商品名称
        final MultipleItemEntity nameEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setItemType(52)
                .setField(CommonOb.MultipleFields.ID, 3)
                .setField(CommonOb.MultipleFields.TITLE, title)
                .setField(CommonOb.MultipleFields.TEXT, showSaleNum)
                .setField(CommonOb.GoodFields.SHOP_PRICE, orderPrice)
                .setField(CommonOb.GoodFields.STORE_PRICE, storePrice)
                .setField(CommonOb.GoodFields.ORIGINAL_PRICE, lastPrice)
                .setField(CommonOb.GoodFields.COLLECTED, collect)
                .setField(CommonOb.GoodFields.LIST_LABLE, listLables)
                .setField(CommonOb.GoodFields.TOTAL_STOCK, showStockNum)
                .setField(CommonOb.ExtendFields.EXTEND_8, platform_type)
                .setField(CommonOb.ExtendFields.EXTEND_2, firstStorePrice)
                .setField(CommonOb.ExtendFields.EXTEND_99, isCredit)
                .setField(CommonOb.MultipleFields.SUBTITLE, subtitle)
                .setField(CommonOb.ConfigTab.CONFIG_TAG_T, mlabels)
                .build();
        // Besides the prices, this row carries the favourite state, the capped label rows, the
        // credit flag in EXTEND_99 and the display counts for sales and stock.
        ENTITIES.add(nameEntity);


        //分割线
        final MultipleItemEntity head_line = MultipleItemEntity.builder()
                .setItemType(75)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.LEFT, 12)
                .setField(CommonOb.MultipleFields.RIGHT, 12)
                .setField(CommonOb.MultipleFields.NAME, 1)
                .build();


        UserProfile profile = getUserProfile();
        String head_img = "";
        String name = "";


        // Avatar and name stay "" unless EmptyUtils reports the profile as non-empty.
        if (!EmptyUtils.isEmpty(profile)) {

            head_img =  profile.getAvatar();
            name =  profile.getName();

        }

        // Only a positive rank appends the rank row, which also carries the goods id string.
        if (rank > 0) {


            final MultipleItemEntity rankEntity = MultipleItemEntity.builder()
                    .setItemType(6664)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.GoodFields.RANK, rank)
                    .setField(CommonOb.CommonFields.ID, id)
                    .build();
            ENTITIES.add(rankEntity);
        }

        final MultipleItemEntity mCartEntity = MultipleItemEntity.builder()
                .setItemType(93)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.BANNERS, head_img)
                .setField(CommonOb.MultipleFields.NAME, EmptyUtils.isEmpty(name) ? "游客" : name)
                .build();
        // Always appended. BANNERS holds the avatar URL string here, not a list, and an empty name
        // falls back to "游客".
        ENTITIES.add(mCartEntity);


        final MultipleItemEntity hs = MultipleItemEntity.builder()
                .setItemType(10)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .build();


        //空白分割线
        final MultipleItemEntity hsLeft = MultipleItemEntity.builder()
                .setItemType(75)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.LEFT, 0)
                .setField(CommonOb.MultipleFields.RIGHT, 0)
                .setField(CommonOb.MultipleFields.NAME, 12)
                .build();

        //商品参数分割线
        final MultipleItemEntity hsparams = MultipleItemEntity.builder()
                .setItemType(75)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.LEFT, 0)
                .setField(CommonOb.MultipleFields.RIGHT, 0)
                .setField(CommonOb.MultipleFields.NAME, 12)
                .setField(CommonOb.ExtendFields.EXTEND_1, 12)
                .build();


        // Credit goods get two extra rows: a top row, then a notice row. The notice text is built
        // from credit_min_score; for example, "700" gives "芝麻分≥700分，有机会享0元下单权益". EXTEND_1 carries
        // member_credit_open.
        if (isCredit == 1) {

            final MultipleItemEntity yjTopEntity = MultipleItemEntity.builder()
                    .setItemType(6662)

                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .build();
            ENTITIES.add(yjTopEntity);


            int memberCreditOpen = dataJson.getIntValue("member_credit_open");
            String goodMaxCredits = dataJson.getString("credit_min_score");

            final MultipleItemEntity mAds = MultipleItemEntity.builder()
                    .setItemType(621)

                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.ExtendFields.EXTEND_1, memberCreditOpen)
                    .setField(CommonOb.ExtendFields.EXTEND_2, "芝麻分≥" + goodMaxCredits + "分，有机会享0元下单权益")
                    .build();

            ENTITIES.add(mAds);


        }

        // Combined-SKU goods (is_combine_sku not 0) skip the block below and keep this default
        // text.
        String strEntity = "请选择规格";

        if (isCombineSkuInt == 0) {

            String skuName = "";

            JSONArray skuArray = entity.getJSONArray("skuData");

            // A missing "skuData" counts as zero SKUs and takes the multi-SKU branch.
            int length = skuArray == null ? 0 : skuArray.size();

            // A single SKU is auto-selected only when it has stock. If its stock is 0, skuName
            // stays "" and any preset standardProperies is left untouched; when that preset is
            // non-empty, the spec text ends up as "".
            if (length == 1) {

                JSONObject skuData = skuArray.getJSONObject(0);

                int stockInt = skuData.getIntValue("stock");

                if (stockInt > 0) {

                    skuName = skuData.getString("properties_name");
                    standardProperies = skuData.getString("id");

                }

            } else {

                // With several SKUs, only a preset id is checked. No preset leaves skuName empty,
                // which leads to the "请选择：" prompt below.
                if (!TextUtils.isEmpty(standardProperies)) {
                    // With "skuData" missing, length stays 0, no SKU matches and a non-empty
                    // standardProperies is cleared below.
                    length = skuArray == null ? 0 : skuArray.size();
                    // skuName is reset after each non-matching SKU, so after the loop it holds the
                    // matching in-stock SKU's name or "". For example, preset "12" with SKUs {11,
                    // stock 5} and {12, stock 0} matches nothing, so the preset is cleared.
                    for (int i = 0; i < length; i++) {
                        JSONObject skuObject = skuArray.getJSONObject(i);
                        skuName = skuObject.getString("properties_name");
                        String skuId = skuObject.getString("id");

                        int skuStock = skuObject.getIntValue("stock");
                        if (skuId.equals(standardProperies) && skuStock > 0) {
                            break;
                        }
                        skuName = "";
                    }

                    if (TextUtils.isEmpty(skuName)) {
                        standardProperies = "";
                    }
                }

            }


            try {
                // When no SKU was resolved, the text lists every attribute name followed by a
                // space. For example, attributes 颜色 and 尺码 give "请选择：颜色 尺码 ".
                if (TextUtils.isEmpty(standardProperies) && TextUtils.isEmpty(skuName)) {
                    StringBuffer strBuild = new StringBuffer();
                    strBuild.append("请选择：");

                    JSONArray params = entity.getJSONArray("properties");
                    length = params == null ? 0 : params.size();
                    for (int i = 0; i < length; i++) {

                        strBuild.append(params.getJSONObject(i).getString("attr_name")).append(" ");
                    }
                    skuName = strBuild.toString();
                }
                // If an exception is thrown before this line, the catch leaves strEntity at
                // "请选择规格".
                strEntity = skuName;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        final ArrayList<MultipleItemEntity> floats = new ArrayList<>();


        final MultipleItemEntity standard = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setItemType(56)
                .setField(CommonOb.MultipleFields.ID, 7)
                .setField(CommonOb.MultipleFields.TEXT, strEntity)
                .setField(CommonOb.MultipleFields.TITLE, "规格")
                .setField(CommonOb.MultipleFields.STATUS, 1)
                .setField(CommonOb.MultipleFields.IMAGE_URL, thumb)

                .build();
        // The spec row always sits right after the rank, user and credit rows, whichever of them
        // were added.
        ENTITIES.add(standard);


        // The three helpers append after the spec row in this order. Each may append nothing,
        // depending on its own flags and arrays.
        addBuyer(entity);

        addQuestion(entity);
        addMaterial(entity, obj);


        //图文
        String result = entity.getString("description");


        JSONArray param = entity.getJSONArray("param");
        // A missing "param" counts as 0 parameters.
        int len = param == null ? 0 : param.size();


        // The first detail block runs when there is a description or at least one parameter. It
        // appends the title row (ID 17), then the parameter row and separator, then the
        // description HTML with NUMBER 0.
        if (!TextUtils.isEmpty(result) || len > 0) {
            isShowDetail = true;
            addTitles("商品详情", 17);
            addParams(param, hsparams);
            // Only the first detail block to run sets the id, so both blocks agree on 17.
            if (goodDetailId == -1) {
                goodDetailId = 17;
            }
            MultipleItemEntity imgEntity = MultipleItemEntity.builder().setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.ID, 15)
                    .setItemType(2)
                    .setField(CommonOb.MultipleFields.TEXT, getHtmlData(result))
                    .setField(CommonOb.MultipleFields.NUMBER, 0)

                    .build();
            ENTITIES.add(imgEntity);

        }

        //图文
        String mdata1 = entity.getString("content");
        // The content block adds its own title only when the first block did not run. The 101010
        // row is added only when content follows something under the same title: a description, or
        // parameters without a description.
        if (!TextUtils.isEmpty(mdata1)) {
            isShowDetail = true;
            if (!(!TextUtils.isEmpty(result) || len > 0)) {
                addTitles("商品详情", 17);
            }
            if (TextUtils.isEmpty(result)) {
                if (len > 0 && !TextUtils.isEmpty(mdata1)) {
                    MultipleItemEntity mHead = MultipleItemEntity.builder().build();
                    mHead.setField(CommonOb.MultipleFields.ITEM_TYPE, 101010);
                    mHead.setField(CommonOb.MultipleFields.SPAN_SIZE, 12);

                    ENTITIES.add(mHead);
                }

            } else {
                MultipleItemEntity mHead = MultipleItemEntity.builder().build();
                mHead.setField(CommonOb.MultipleFields.ITEM_TYPE, 101010);
                mHead.setField(CommonOb.MultipleFields.SPAN_SIZE, 12);

                ENTITIES.add(mHead);

            }
            if (goodDetailId == -1) {
                goodDetailId = 17;
            }
            // The content HTML is marked NUMBER 1 and ID 10, which keeps it apart from the
            // description HTML (NUMBER 0, ID 15).
            MultipleItemEntity imgEntity = MultipleItemEntity.builder().setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.ID, 10)
                    .setItemType(2)
                    .setField(CommonOb.MultipleFields.NUMBER, 1)
                    .setField(CommonOb.MultipleFields.TEXT, getHtmlData(mdata1))
                    .build();
            ENTITIES.add(imgEntity);

        }


        // The purchase-notes section appends a title row with ID 14 and an HTML row with NUMBER 2,
        // only when the text is non-empty.
        if (!TextUtils.isEmpty(afterSaleExplain)) {


            isShowBuyKown = true;

            addTitles("购买须知", 14);


            MultipleItemEntity imgEntity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.ID, 14)
                    .setItemType(2)
                    .setField(CommonOb.MultipleFields.NUMBER, 2)
                    .setField(CommonOb.MultipleFields.TEXT, getHtmlData(afterSaleExplain))

                    .build();
            ENTITIES.add(imgEntity);
        }


        // Only the exact value 1 of supplier_description_switch appends this row, which carries
        // the goods id string.
        if (isShowSupplierInfo == 1) {

            final MultipleItemEntity latelyBuy = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(7)
                    .setField(CommonOb.MultipleFields.ID, id)
                    .build();
            ENTITIES.add(latelyBuy);
        }


        // Returns the inherited list that convert and every helper appended to, in the order shown
        // above.
        return ENTITIES;
    }


    /**
     * Appends one buyers row unless is_show_buyer is 0. A missing key reads as 0, so it hides the
     * row.
     */
    private void addBuyer(JSONObject entity) {
        final int isShowBuyer = entity.getIntValue("is_show_buyer");//1 展示  0不展示

        // A missing "buyers" array still yields the row, with an empty LIST.
        final JSONArray mBuyersArray = entity.getJSONArray("buyers");
        final String buyerNumFormat = entity.getString("buyer_num_format");//总的


        /**** 最近购买详情 */
        if (isShowBuyer == 0) {
            return;
        }


        MultipleItemEntity buyerEntity = MultipleItemEntity.builder().build();
        buyerEntity.setField(CommonOb.MultipleFields.ITEM_TYPE, 6661);
        // NUMBER holds the server-formatted total as a string, separate from the number of buyer
        // entries in LIST.
        buyerEntity.setField(CommonOb.GoodFields.NUMBER, buyerNumFormat);

        buyerEntity.setField(CommonOb.MultipleFields.SPAN_SIZE, 12);


        final List<MultipleItemEntity> mBuyersData = new ArrayList<>();
        int mLen = mBuyersArray == null ? 0 : mBuyersArray.size();
        for (int i = 0; i < mLen; i++) {
            JSONObject currentJson = mBuyersArray.getJSONObject(i);
            // Buyer sub-rows get no item type; they are stored only inside the parent row's LIST.
            MultipleItemEntity data = MultipleItemEntity.builder().build();
            data.setField(CommonOb.MultipleFields.NAME, currentJson.getString("username"));
            //头像
            data.setField(CommonOb.MultipleFields.IMAGE_URL, currentJson.getString("avatar"));
            data.setField(CommonOb.GoodFields.NUMBER, currentJson.getString("goods_num"));
            mBuyersData.add(data);
        }
        buyerEntity.setField(CommonOb.CommonFields.LIST, mBuyersData);

        ENTITIES.add(buyerEntity);
    }

    /**
     * Appends the question row only when "goods_question" exists and its "list" has entries.
     * Otherwise nothing is added and isShowqa stays false.
     */
    private void addQuestion(JSONObject entity) {
        final List<MultipleItemEntity> mQustion = new ArrayList<>();


        JSONObject goodsObject = entity.getJSONObject("goods_question");


        if (EmptyUtils.isNotEmpty(goodsObject)) {

            JSONArray mBuyersArray = goodsObject.getJSONArray("list");


            // "count" is the total the server reports, and it can differ from the number of
            // entries in "list".
            int count = goodsObject.getIntValue("count");

            int mLen = mBuyersArray == null ? 0 : mBuyersArray.size();

            // Returning here, before the flag is set, keeps isShowqa false for an empty list.
            if (mLen == 0) {
                return;
            }

            isShowqa = true;
            for (int i = 0; i < mLen; i++) {
                JSONObject currentJson = mBuyersArray.getJSONObject(i);
                MultipleItemEntity data = MultipleItemEntity.builder()
                        .setField(CommonOb.CommonFields.TITLE, currentJson.getString("question"))
                        .setField(CommonOb.CommonFields.TEXT, currentJson.getString("answer"))
                        .build();

                mQustion.add(data);
            }

            // The row's ID 18 identifies it among the section rows; GOODS_ID carries the goods id
            // as a string.
            MultipleItemEntity buyerEntity = MultipleItemEntity.builder()
                    .setItemType(121)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.LIST, mQustion)
                    .setField(CommonOb.CommonFields.NUMBER, count)
                    .setField(CommonOb.CommonFields.ID, 18)
                    .setField(CommonOb.MultipleFields.GOODS_ID, entity.getString("id"))

                    .build();

            ENTITIES.add(buyerEntity);
        }

    }


    /**
     * Each material entry becomes an item of type 111 holding its images, video, author and time.
     * The items are then wrapped in a single type 111 row that is appended. No row is appended
     * when "goods_material" is empty.
     */
    private void addMaterial(JSONObject entity, GoodMaterialConverObject obj) {

        JSONArray jsonArray = entity.getJSONArray("goods_material");


        if (EmptyUtils.isNotEmpty(jsonArray)) {

            MultipleItemEntity buyerEntity =
                    MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                            .setItemType(110)
                            .setField(CommonOb.MultipleFields.ID, 16)
                            .setField(CommonOb.MultipleFields.GOODS_ID, entity.getString("id"))
                            .setField(CommonOb.MultipleFields.TEXT, obj)
                            .build();
            int size = jsonArray.size();

            if (size != 0) {
                isShowMaterial = true;
            }

            final List<MultipleItemEntity> mMaterial = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                JSONObject currentJson = jsonArray.getJSONObject(i);
                String id = currentJson.getString("id");
                String goodsId = currentJson.getString("goods_id");
                String video = currentJson.getString("video");
                String content = currentJson.getString("content");
                JSONArray imgArray = currentJson.getJSONArray("imgs");
                String author = currentJson.getString("author");
                String avatar = currentJson.getString("avatar");
                String time = currentJson.getString("created_at_format");

                final MultipleItemEntity item = MultipleItemEntity.builder()
                        .setItemType(111)
                        .build();

                if (!EmptyUtils.isEmpty(imgArray)) {
                    // The images are copied into a new ArrayList so that a video cover can be
                    // inserted below; Arrays.asList alone returns a fixed-size list.
                    item.setField(CommonOb.CommonFields.LIST, new ArrayList<>(Arrays.asList(imgArray.toArray())));
                }

                if (EmptyUtils.isNotEmpty(video)) {
                    // first frame of the video as its cover image
                    String videoCover = video + "?vframe/jpg/offset/1";
                    List<String> imageGood = (List<String>) item.getField(CommonOb.CommonFields.LIST);
                    // LIST is unset when the entry has no images, so a fresh list is created for
                    // the cover.
                    if (imageGood == null) {
                        imageGood = new ArrayList<>();
                    }
                    // The cover goes first. For example, images [a, b] with a video v become
                    // [v?vframe/jpg/offset/1, a, b].
                    imageGood.add(0, videoCover);

                    item.setField(CommonOb.CommonFields.LIST, imageGood);

                }

                // The fields are set on the built entity in place; the shared obj goes in EXTEND_1
                // on every item.
                item
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.CommonFields.ID, id)
                        .setField(CommonOb.MultipleFields.GOODS_ID, goodsId)
                        .setField(CommonOb.MultipleFields.TITLE, content)
                        .setField(CommonOb.MultipleFields.TEXT, video)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                        .setField(CommonOb.MultipleFields.NAME, author)
                        .setField(CommonOb.ExtendFields.EXTEND_1, obj)

                        .setField(CommonOb.MultipleFields.TIME, time)
                ;

                mMaterial.add(item);
            }

            // The wrapper row holds all material items in BANNERS, in array order.
            MultipleItemEntity buyer =
                    MultipleItemEntity.builder()
                            .setItemType(111)
                            .setField(CommonOb.MultipleFields.BANNERS, mMaterial)
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                            .build();


            ENTITIES.add(buyer);
        }
    }


    /**
     * Returns the number of parameters. When it is positive, the method appends the parameter row
     * (type 57, ID 8) and then the given separator entity; for null or empty input, it appends
     * nothing and returns 0.
     */
    public int addParams(JSONArray params, MultipleItemEntity itemEntity) {

        final int length = params == null ? 0 : params.size();

        final List<MultipleItemEntity> item3 = new ArrayList();
        if (length > 0) {

            for (int i = 0; i < length; i++) {
                final JSONObject item = params.getJSONObject(i);
                final String key = item.getString("key");
                final String value = item.getString("value");
                // Each key/value pair becomes a type 2226 sub-row inside PARAMS, not a separate
                // entry in ENTITIES.
                final MultipleItemEntity cardgoodParams = MultipleItemEntity.builder()
                        .setItemType(2226)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.MultipleFields.TITLE, key)
                        .setField(CommonOb.MultipleFields.TEXT, value)
                        .build();

                item3.add(cardgoodParams);

            }
            MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(57)
                    .setField(CommonOb.MultipleFields.ID, 8)
                    .setField(CommonOb.GoodFields.PARAMS, item3)
                    .setField(CommonOb.MultipleFields.TITLE, "参数")
                    .setField(CommonOb.MultipleFields.STATUS, 1)

                    .build();

            ENTITIES.add(multipleItemEntity);

            ENTITIES.add(itemEntity);


        }

        return length;
    }

    /**
     * Builds a service row (type 105) from the "goodDetailService.json" asset, with each key/value
     * pair as a type 1 sub-row in PARAMS. "[]" is passed as the last argument of the read call.
     */
    private void addService() {

        final String params_str = AssetsUtils.getStringFromFileEx(context, null, "goodDetailService.json",
                "[]");

        final JSONArray params = JSON.parseArray(params_str);

        int length = params.size();

        final List<MultipleItemEntity> item3 = new ArrayList();

        for (int i = 0; i < length; i++) {
            final JSONObject item = params.getJSONObject(i);
            final String key = item.getString("key");
            final String value = item.getString("value");
            final MultipleItemEntity cardgoodParams = MultipleItemEntity.builder()
                    .setItemType(1)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.TITLE, key)
                    .setField(CommonOb.MultipleFields.TEXT, value)

                    .build();

            item3.add(cardgoodParams);

        }

        MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setItemType(105)
                .setField(CommonOb.MultipleFields.TITLE, "服务")
                .setField(CommonOb.MultipleFields.STATUS, 0)
                .setField(CommonOb.MultipleFields.TEXT, "工厂直供 · 一件批发 · 限时团购 · 售后无忧")

                .setField(CommonOb.GoodFields.PARAMS, item3)

                .build();

        ENTITIES.add( multipleItemEntity);
    }


    /*获取html网页text*/
    private String getHtmlData(String mdata) {

        // Wraps the fragment in a full HTML page. The viewport meta uses the device width, and the
        // style caps image width at 100% so wide images shrink to fit. The fragment is inserted as
        // is, without escaping.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + mdata + "</body></html>";

    }


    /**
     * Appends a type 59 title row. The IDs used in this class are 17 for goods detail and 14 for
     * purchase notes.
     */
    private void addTitles(String tagName, int id) {
        MultipleItemEntity titleEntity = MultipleItemEntity.builder().setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.ID, id)
                .setField(CommonOb.MultipleFields.TITLE, tagName)
                .setItemType(59)
                .build();
        ENTITIES.add(titleEntity);
    }


}
