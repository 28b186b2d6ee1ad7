/*
 * Turns a product-detail JSON response, read through getJsonData, into an ordered list of
 * MultipleItemEntity rows for a recycler list. Every top-level row has span size 12 and an item
 * type code that picks its layout. convert handles a group-purchase response, whose data holds
 * good_detail, group_basic and group_doing. convertBargain handles a bargain response, whose data
 * holds bargain_data and data. Both append rows to the inherited ENTITIES list and return it, and
 * both rewrite standardProperies from the first SKU, so callers should read getStandardProperies
 * only after a conversion has run.
 */
package com.qualeza.latte.ec.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.bean.StandardListBean;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Besides the inherited JSON text and ENTITIES list, it keeps the first-SKU property string that
 * each conversion writes, plus an optional user profile that the caller sets before convert.
 */
public class PTDetialDataConvert extends DataConverter {


    private int type = 1;
    /**
     * Starts empty. convert always overwrites it, with the first SKU's properties or 0:0 when
     * skuData is empty. convertBargain overwrites it only when skuData has entries, so otherwise
     * the earlier value survives.
     */
    private String standardProperies = "";
    /**
     * Optional. convert reads avatar and name from it only when EmptyUtils reports it non-empty,
     * so leaving it null does not stop a conversion.
     */
    private UserProfile userProfile = null;

    public UserProfile getUserProfile() {
        return userProfile;
    }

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

        // Maps null to an empty string. Null can appear when the first SKU lacks a properties key,
        // because fastjson's getString returns null for a missing key.
        return standardProperies == null ? "" : standardProperies;
    }

    public void setStandardProperies(String standardProperies) {
        this.standardProperies = standardProperies;
    }

    /**
     * Builds the group-purchase page in a fixed order: media banner, price header, header 105,
     * blank, the optional group section, spec row, points row, optional parameters, description,
     * optional materials, detail tab and HTML body. Rows are appended to ENTITIES as it stands,
     * and this method does not clear it first, unlike convertBargain.
     */
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String text = getJsonData();
        // Expects the text to be a JSON object whose data object holds good_detail and
        // group_basic. fastjson returns null for a missing object, so the later reads on either
        // would then throw a NullPointerException.
        final JSONObject data = JSON.parseObject(text).getJSONObject("data");
        final JSONObject good_detail = data.getJSONObject("good_detail");
        final JSONObject group_basic = data.getJSONObject("group_basic");
        // group_doing is read only inside the group_doing_total > 0 branch, so it may be absent
        // when that total is zero or missing.
        final JSONArray group_doing = data.getJSONArray("group_doing");
        // goods_type is the sale type as a string, or "" when the key is absent.
        final String goods_type = group_basic.containsKey("goods_sale_type") ? String.valueOf(group_basic.getIntValue("goods_sale_type")) : "";
        //商品详情
        final String goods_id = good_detail.getString("id");
        final String title = good_detail.getString("title");
        final String brief = good_detail.getString("subtitle");
        final String content = good_detail.getString("content");
        final double market_price = good_detail.getDoubleValue("market_price");
        final double shop_price = good_detail.getDoubleValue("shop_price");
        final double store_price = good_detail.getDoubleValue("store_price");
        final double diffFee = good_detail.getDoubleValue("diffFee");
        final int store_count = good_detail.getIntValue("stock");
        final int show_stock_num = good_detail.getIntValue("show_stock_num");
        final int show_sale_num = good_detail.getIntValue("show_sale_num");
        final long end_at = good_detail.getLongValue("end_at");
        final long countdown_start_time = good_detail.getLongValue("format_start_time");
        final long countdown_end_time = good_detail.getLongValue("format_end_time");
        final String good_type = good_detail.getString("goods_type");
        int is_collect = data.getIntValue("is_collect");


        // imgs must be present. Its JSON is serialised again and parsed back as a list of strings,
        // one per gallery picture.
        final List<String> imgs_url_list = JSONObject.parseArray(good_detail.getJSONArray("imgs").toJSONString(), String.class);
        final String video_url = good_detail.getString("video");
        String thumb = good_detail.getString("thumb");

        double market_group_price = group_basic.getDoubleValue("market_price");
        double member_group_price = group_basic.getDoubleValue("member_group_price");
        double store_group_price = group_basic.getDoubleValue("store_group_price");
        double partner_group_price = group_basic.getDoubleValue("partner_group_price");
        // The video, when given, comes first as a type 72 item, then one type 73 item follows per
        // image. For example, a video plus three images gives four banner items with the video at
        // index 0.
        ArrayList<MultipleItemEntity> videos = new ArrayList<>();
        if (!TextUtils.isEmpty(video_url)) {
            videos.add(MultipleItemEntity.builder()
                    .setItemType(72)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, video_url)
                    .build());
        }
        for (int i = 0, size = imgs_url_list.size(); i < size; i++) {
            videos.add(MultipleItemEntity.builder()
                    .setItemType(73)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, imgs_url_list.get(i))
                    .build());
        }
        // differ_time is scaled by 1000, so for example 90 becomes 90000. A missing key reads as
        // 0, which also makes the STATUS flag below false.
        long times = group_basic.getLongValue("differ_time") * 1000L;
        // In the banner row, TITLE carries success_num, STATUS says whether the scaled countdown
        // is positive, and EXTEND_1 says whether the first banner item is a video.
        final MultipleItemEntity entity1 = MultipleItemEntity.builder()
                .setItemType(4)
                .setField(CommonOb.MultipleFields.BANNERS, videos)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.CommonFields.TITLE, group_basic.getIntValue("success_num"))
                .setField(CommonOb.MultipleFields.STATUS, times > 0)
                .setField(CommonOb.ExtendFields.EXTEND_1, !TextUtils.isEmpty(video_url))
                .setField(CommonOb.ExtendFields.EXTEND_2, true)
                .setField(CommonOb.MultipleFields.TIME, times)
                .build();
        ENTITIES.add(entity1);
        // The price header uses the group prices from group_basic (market, member, store), not the
        // single-item prices read from good_detail above.
        final MultipleItemEntity entity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setItemType(600)
                .setField(CommonOb.GoodFields.ORIGINAL_PRICE, market_group_price)
                .setField(CommonOb.GoodFields.SHOP_PRICE, member_group_price)
                .setField(CommonOb.GoodFields.STORE_PRICE, store_group_price)
                .setField(CommonOb.MultipleFields.TITLE, title)
                .setField(CommonOb.MultipleFields.SUBTITLE, brief)
                .build();
        ENTITIES.add(entity);
        // One divider instance is added at several places below, so the same object appears at
        // several positions in ENTITIES. Changing its fields affects every one of those positions.
        final MultipleItemEntity divider = MultipleItemEntity.builder()
                .setItemType(75)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.LEFT, 12)
                .setField(CommonOb.MultipleFields.RIGHT, 12)
                .setField(CommonOb.MultipleFields.NAME, 1)
                .build();
        final JSONArray array = good_detail.getJSONArray("lable_list");
        List<MultipleItemEntity> date0 = new ArrayList<>();
        if (array != null && array.size() > 0) {
            for (int i = 0, size = array.size(); i < size; i++) {
                JSONObject object = array.getJSONObject(i);
                final String label = object.getString("label");
                final String back_color = object.getString("back_color");
                final String font_color = object.getString("font_color");
                date0.add(MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.NAME, label)
                        .setField("title", back_color)
                        .setField("value", font_color)
                        .build());
            }
        }
        final MultipleItemEntity entity2 = MultipleItemEntity.builder()
                .setItemType(75)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.LEFT, 12)
                .setField(CommonOb.MultipleFields.RIGHT, 12)
                .setField(CommonOb.MultipleFields.NAME, 1)
                .build();
        final UserProfile userProfile = getUserProfile();
        String avatar = "";
        String nickname = "";
        if (!EmptyUtils.isEmpty(userProfile)) {
            avatar = userProfile.getAvatar();
            nickname = userProfile.getName();
        }
        final MultipleItemEntity header = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setItemType(105)
                .setField(CommonOb.MultipleFields.STATUS, 0)
                .build();
        // Header 105 is always added with STATUS 0, whatever the group data holds.
        ENTITIES.add(header);

        // Like divider, this blank spacer is one shared instance reused between sections.
        final MultipleItemEntity blank = MultipleItemEntity.builder()
                .setItemType(10)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .build();
        ENTITIES.add(blank);
        // Both counts default to 0 when absent. The whole group block is skipped unless
        // group_doing_total is positive.
        final int group_doing_total = data.getIntValue("group_doing_total");
        final int joining_num = data.getIntValue("joining_num");
        // The group section runs in this order: summary 601 (joining count and total), divider,
        // one 604 row per open group, blank, a 603 row, then another blank.
        if (group_doing_total > 0) {
            final MultipleItemEntity group_user_list = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(601)
                    .setField(CommonOb.GoodFields.NUMBER, joining_num)
                    .setField(CommonOb.GoodFields.TOTAL_NUMBER, group_doing_total)
                    .build();
            ENTITIES.add(group_user_list);
            ENTITIES.add(divider);
            // The number of rows follows the length of group_doing, not group_doing_total. For
            // example, a total of 12 with three listed entries yields three 604 rows.
            int sizeGroup_doing = group_doing.size();
            for (int i = 0; i < sizeGroup_doing; i++) {
                final JSONObject jsonObject = group_doing.getJSONObject(i);
                // Each open-group row keeps group_sn as ID and order_id as ORDER_ID. STATUS is the
                // raw group_is_join integer, which is 0 when the key is missing.
                final MultipleItemEntity user_merch = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setItemType(604)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("avatar"))
                        .setField(CommonOb.MultipleFields.TITLE, jsonObject.getString("nickname"))
                        .setField(CommonOb.MultipleFields.NUMBER, jsonObject.getIntValue("differ_num"))
                        .setField(CommonOb.MultipleFields.ID, jsonObject.getString("group_sn"))
                        .setField(CommonOb.MultipleFields.STATUS, jsonObject.getIntValue("group_is_join"))
                        .setField(CommonOb.MultipleFields.ORDER_ID, jsonObject.getString("order_id"))
                        .build();
                ENTITIES.add(user_merch);
            }
            ENTITIES.add(blank);
            final MultipleItemEntity tijiao = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(603)
                    .build();
            ENTITIES.add(tijiao);
            ENTITIES.add(blank);
        }
        // skuData must be an array here. When it has entries, the first SKU supplies both the
        // displayed attribute text and standardProperies. Otherwise the Chinese prompt and 0:0 are
        // used.
        final JSONArray skuData = good_detail.getJSONArray("skuData");
        String attrs;
        if (skuData.size() > 0) {
            attrs = skuData.getJSONObject(0).getString("properties_name");
            standardProperies = skuData.getJSONObject(0).getString("properties");
        } else {
            standardProperies = "0:0";
            attrs = "请选择规格尺寸";
        }

        List<MultipleItemEntity> date = new ArrayList<>();
        final JSONArray properties = good_detail.getJSONArray("properties");
        // properties must be an array. Each attribute becomes one entity with no item type,
        // holding its values as StandardListBean objects where only the first value is
        // preselected. For example, values red and blue give red selected and blue not.
        for (int j = 0, size = properties.size(); j < size; j++) {
            final JSONObject jsonObject = properties.getJSONObject(j);
            final int propertie_ids = jsonObject.getIntValue("attr_id");
            final String propertie_name = jsonObject.getString("attr_name");
            final JSONArray values1 = jsonObject.getJSONArray("values");
            List<StandardListBean> texts = new ArrayList<>();
            for (int k = 0, size1 = values1.size(); k < size1; k++) {
                final JSONObject jsonObject1 = values1.getJSONObject(k);
                final int propertie_value_id = jsonObject1.getIntValue("attribute_id");
                final String propertie_value_name = jsonObject1.getString("attribute_value");
                StandardListBean standardList = new StandardListBean();
                standardList.setAttribute_id(propertie_value_id);
                standardList.setAttribute_value(propertie_value_name);
                standardList.setSelected(k == 0 ? true : false);
                texts.add(standardList);
            }
            MultipleItemEntity item = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.TITLE, propertie_name)
                    .setField(CommonOb.MultipleFields.ID, propertie_ids)
                    .setField(CommonOb.MultipleFields.TEXT, texts)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .build();
            date.add(item);
        }

        // Spec row type 56: TEXT shows the first SKU's attribute text, PROPERTY carries the
        // per-attribute value lists built above, and IMAGE_URL carries the thumbnail.
        final MultipleItemEntity share = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setItemType(56)
                .setField(CommonOb.MultipleFields.ID, 7)
                .setField(CommonOb.MultipleFields.TITLE, "规格")
                .setField(CommonOb.MultipleFields.STATUS, 1)
                .setField(CommonOb.MultipleFields.TEXT, attrs)
                .setField(CommonOb.GoodFields.PROPERTY, date)
                .setField(CommonOb.MultipleFields.IMAGE_URL, thumb)
                .build();
        ENTITIES.add(share);
        ENTITIES.add(divider);
        JSONObject integral = good_detail.getJSONObject("integral");
        // A missing integral object gives 0 points rather than an exception. The points row is
        // always added, with the count stored as a string.
        int point = integral == null ? 0 : integral.getIntValue("buyer_point");
        final MultipleItemEntity integral_item = MultipleItemEntity.builder()
                .setItemType(106)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.TEXT, String.valueOf(point))
                .build();
        ENTITIES.add(integral_item);
        ENTITIES.add(divider);
        // param must be an array. The parameter row and its divider are added only when it has
        // entries.
        final JSONArray param = good_detail.getJSONArray("param");
        List<MultipleItemEntity> prams = new ArrayList<>();
        String pram = "";
        int size0 = param.size();
        if (size0 > 0) {
            for (int i = 0; i < size0; i++) {
                final JSONObject jsonObject1 = param.getJSONObject(i);
                final String key = jsonObject1.getString("key");
                final String value = jsonObject1.getString("value");
                prams.add(MultipleItemEntity.builder()
                        .setItemType(1)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.MultipleFields.TITLE, key)
                        .setField(CommonOb.MultipleFields.TEXT, value)
                        .build());
                // Only the first pair forms the summary title, joined by two spaces. For example,
                // key Weight and value 500g give Weight  500g.
                if (i == 0) {
                    pram = key + "  " + value;
                }
            }
            // Row 57 holds every parameter pair under PARAMS and the first-pair summary as TITLE.
            final MultipleItemEntity pram_key = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(57)
                    .setField(CommonOb.MultipleFields.ID, 8)
                    .setField(CommonOb.GoodFields.PARAMS, prams)
                    .setField(CommonOb.MultipleFields.TITLE, pram)
                    .build();
            ENTITIES.add(pram_key);
            ENTITIES.add(divider);
        }
        // An empty or missing description is replaced by a fixed placeholder text, so the
        // description row is always added.
        final String description = good_detail.getString("description");
        final MultipleItemEntity desc_entity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setItemType(76)
                .setField(CommonOb.MultipleFields.ID, 5)
                .setField(CommonOb.MultipleFields.TEXT, TextUtils.isEmpty(description) ? "暂无商品描述" : description)
                .build();
        ENTITIES.add(desc_entity);
        ENTITIES.add(blank);
        JSONArray material_infos = good_detail.getJSONArray("goods_material");
        // The materials block appears only when goods_material has entries. It holds a 110 row
        // with the count, a divider, then the material rows.
        if (EmptyUtils.isNotEmpty(material_infos)) {
            int mateial_size = material_infos.size();
            MultipleItemEntity favo = MultipleItemEntity.builder().setItemType(110)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12).setField(CommonOb.MultipleFields.TEXT, mateial_size).build();
            ENTITIES.add(favo);
            ENTITIES.add(divider);
            List<MultipleItemEntity> morePics = new ArrayList<>();
            for (int i = 0; i < mateial_size; i++) {
                JSONObject material_info = material_infos.getJSONObject(i);
                String materil_id = material_info.getString("id");
                String materil_good_id = material_info.getString("goods_id");
                String material_video = material_info.getString("video");
                String material_content = material_info.getString("content");
                JSONArray material_imgs = material_info.getJSONArray("imgs");
                // Each material entity is built first and filled afterwards, so the image list is
                // set only when imgs is non-empty. Its elements are the raw objects taken from the
                // JSON array.
                MultipleItemEntity materialInfo = MultipleItemEntity.builder().
                        setItemType(111).build();
                if (!EmptyUtils.isEmpty(material_imgs)) {
                    materialInfo.setField(CommonOb.CommonFields.LIST, new ArrayList<>(Arrays.asList(material_imgs.toArray())));
                }
                materialInfo.setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.CommonFields.ID, materil_id)
                        .setField(CommonOb.MultipleFields.GOODS_ID, materil_good_id)
                        .setField(CommonOb.MultipleFields.TITLE, material_content)
                        .setField(CommonOb.MultipleFields.TEXT, material_video);
                // the first two materials are shown inline, the rest go into a list
                if (i < 2) {
                    ENTITIES.add(materialInfo);
                } else {
                    morePics.add(materialInfo);
                }
            }
            // For example, five materials give two inline 111 rows, then one 997 row holding the
            // other three. With two or fewer materials no 997 row is added.
            if (material_infos.size() > 2) {
                MultipleItemEntity materialList = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12).setField(CommonOb.MultipleFields.ID, 10)
                        .setItemType(997).setField(CommonOb.MultipleFields.IMAGE_ARRAYS, morePics).build();
                ENTITIES.add(materialList);
            }
        }
        // In both conversions, the detail tab 59 and the HTML body row 2 close the page, and both
        // rows use ID 10.
        MultipleItemEntity detailTab = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.ID, 10)
                .setItemType(59)
                .build();
        ENTITIES.add(detailTab);
        // The product content is wrapped by getHtmlData before being stored as TEXT. NUMBER is
        // fixed at 0.
        final MultipleItemEntity entity10 = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.ID, 10)
                .setItemType(2)
                .setField(CommonOb.MultipleFields.NUMBER, 0)
                .setField(CommonOb.MultipleFields.TEXT, getHtmlData(content))
                .build();
        ENTITIES.add(entity10);
        return ENTITIES;
    }

    /**
     * Wraps an HTML fragment in a full document. Its viewport meta sizes the page to the device
     * width, and its style caps images at the container width while keeping their proportions. A
     * null fragment is concatenated as the text null.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";

        return head + bodyHTML + "</body></html>";
    }


    /**
     * Builds the bargain page. ENTITIES is cleared first, so the returned list holds only this
     * call's rows. With empty JSON text it returns that emptied list.
     */
    public List<MultipleItemEntity> convertBargain() {
        ENTITIES.clear();
        final String text = getJsonData();


        if (!TextUtils.isEmpty(text)) {

            //砍价商品详情
            final JSONObject bargain_list = JSON.parseObject(text).getJSONObject("data").getJSONObject("bargain_data");
            // bargain_list is data.bargain_data, goods is its detail, good_list__ is detail.goods,
            // good_detail is data.data, and bargain_data is detail.bargain. Each must exist, or
            // the reads below throw.
            final JSONObject goods = bargain_list.getJSONObject("detail");
            final JSONObject good_list__ = goods.getJSONObject("goods");
            //商品详情
            final JSONObject good_detail = JSON.parseObject(text).getJSONObject("data").getJSONObject("data");
            final JSONObject bargain_data = goods.getJSONObject("bargain");

            final List<String> imgs_url_list = JSONObject.parseArray(good_detail.getJSONArray("imgs").toJSONString(), String.class);
            final String video_url = good_detail.getString("video");

            // Built the same way as the banner list in convert, but the banner row here carries
            // only BANNERS and the span size.
            ArrayList<MultipleItemEntity> videos = new ArrayList<>();
            if (!TextUtils.isEmpty(video_url)) {
                videos.add(MultipleItemEntity.builder()
                        .setItemType(72)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, video_url)
                        .build());
            }
            for (int i = 0, size = imgs_url_list.size(); i < size; i++) {
                videos.add(MultipleItemEntity.builder()
                        .setItemType(73)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, imgs_url_list.get(i))
                        .build());
            }
            final MultipleItemEntity entity1 = MultipleItemEntity.builder()
                    .setItemType(4)
                    .setField(CommonOb.MultipleFields.BANNERS, videos)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .build();
            ENTITIES.add(entity1);
            // Stock and end_time come from the bargain object, while the sale count comes from
            // detail.goods. All three feed row 62.
            int stock = bargain_data.getIntValue("stock");
            int salenum = good_list__.getIntValue("sale_num");
            String goods_type = good_detail.getString("goods_type");

            long end_time = bargain_data.getLongValue("end_time");
            // Row 62 stores the sale count as TEXT, the stock as NAME and the raw end_time as
            // TIME.
            final MultipleItemEntity entity11 = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(62)
                    .setField(CommonOb.MultipleFields.TEXT, salenum)
                    .setField(CommonOb.MultipleFields.NAME, stock)
                    .setField(CommonOb.MultipleFields.TIME, end_time)
                    .setField(CommonOb.MultipleFields.ID, 2)
                    .build();
            ENTITIES.add(entity11);
            final String goods_id = good_detail.getString("id");
            final String title = good_detail.getString("title");
            final String brief = good_detail.getString("subtitle");
            final String content = good_detail.getString("content");
            // The original price is detail.price and the current price is bargain_list.now_price.
            // now_price is read again below for the 53 row.
            final double shop_price = goods.getDoubleValue("price");
            final double now_price = bargain_list.getDoubleValue("now_price");
            // Collected only when is_collect equals 1. A missing key reads as 0, which gives
            // false.
            final boolean is_collect = JSON.parseObject(text).getJSONObject("data").getIntValue("is_collect") == 1 ? true : false;
            // Each label becomes an entity holding NAME and ID. A missing or empty detail_label
            // leaves the list empty, and the list is attached to the title row 63.
            JSONArray array = good_detail.getJSONArray("detail_label");
            List<MultipleItemEntity> date0 = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (int i = 0, size = array.size(); i < size; i++) {
                    JSONObject object = array.getJSONObject(i);
                    final String label = object.getString("label");
                    final int id = object.getIntValue("id");
                    date0.add(MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.NAME, label)
                            .setField(CommonOb.MultipleFields.ID, id)
                            .build());
                }
            }
            final MultipleItemEntity entity2 = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(63)
                    .setField(CommonOb.MultipleFields.ID, 3)
                    .setField(CommonOb.MultipleFields.TITLE, title)
                    .setField(CommonOb.MultipleFields.TEXT, brief)
                    .setField(CommonOb.GoodFields.SHOP_PRICE, now_price)
                    .setField(CommonOb.GoodFields.ORIGINAL_PRICE, shop_price)
                    .setField(CommonOb.GoodFields.COLLECTED, is_collect)
                    .setField(CommonOb.GoodFields.LIST_LABLE, date0)
                    .build();
            ENTITIES.add(entity2);
            final MultipleItemEntity blank = MultipleItemEntity.builder()
                    .setItemType(10)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .build();

            // This single bargain row of type 93 is added twice: after the title row, and again
            // just before the spec row.
            final MultipleItemEntity bargain = MultipleItemEntity.builder()
                    .setItemType(93)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .build();
            ENTITIES.add(bargain);
            final double price = bargain_list.getDoubleValue("now_price");

            // Row 53 shows the current bargain price against the original price.
            final MultipleItemEntity entity3 = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(53)
                    .setField(CommonOb.MultipleFields.ID, 4)
                    .setField(CommonOb.MultipleFields.PRICE, price)
                    .setField(CommonOb.GoodFields.ORIGINAL_PRICE, shop_price)
                    .build();
            ENTITIES.add(entity3);
            ENTITIES.add(blank);

            // The two type 1 text rows use string keys for text, colour and size. Color.parseColor
            // turns the hex strings into ARGB ints, and IDs 5 and 13 tell the rows apart.
            final MultipleItemEntity blank2 = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(1)
                    .setField(CommonOb.MultipleFields.ID, 5)
                    .setField("text", "提示：")
                    .setField("sub_text", "邀请新用户砍价 最多可翻10倍")
                    .setField("grivaty", 19)
                    .setField("text_color", Color.parseColor("#050505"))
                    .setField("sub_text_color", Color.parseColor("#F9150F"))
                    .setField("text_size", 13)
                    .setField("sub_text_size", 13)
                    .build();
            ENTITIES.add(blank2);
            final MultipleItemEntity blank3 = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(1)
                    .setField(CommonOb.MultipleFields.ID, 13)
                    .setField("text", "以下的小伙伴正在发起砍价，更低GET到好货~")
                    .setField("sub_text", "")
                    .setField("grivaty", 19)
                    .setField("text_color", Color.parseColor("#999999"))
                    .setField("sub_text_color", Color.parseColor("#999999"))
                    .setField("text_size", 12)
                    .setField("sub_text_size", 12)
                    .build();
            ENTITIES.add(blank3);

            // records must be an array. Each record becomes a 54 row, and only the last one gets
            // RIGHT 10. For example, three records give 0, 0, 10, and none give no rows.
            final JSONArray records = bargain_list.getJSONArray("records");
            int size = records.size();
            for (int i = 0; i < size; i++) {
                final JSONObject jsonObject = records.getJSONObject(i);
                final String nickname = jsonObject.getString("nickname");
                final String avatar = jsonObject.getString("photo");
                final double price_record = jsonObject.getDoubleValue("price");
                final long created_at = jsonObject.getLongValue("created_at");
                final MultipleItemEntity entity4 = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setItemType(54)
                        .setField(CommonOb.MultipleFields.ID, 6)
                        .setField(CommonOb.MultipleFields.NAME, nickname)
                        .setField(CommonOb.MultipleFields.TIME, created_at)
                        .setField(CommonOb.MultipleFields.PRICE, price_record)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                        .setField(CommonOb.MultipleFields.RIGHT, (i == (size - 1) ? 10 : 0))
                        .build();
                ENTITIES.add(entity4);
            }
            ENTITIES.add(blank);
            // Row 55 follows the record rows and a blank, and it is added even when there are no
            // records.
            final MultipleItemEntity entity5 = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(55)
                    .setField(CommonOb.MultipleFields.ID, 6)
                    .build();
            ENTITIES.add(entity5);

            // Built here but first added after the spec row.
            final MultipleItemEntity divider = MultipleItemEntity.builder()
                    .setItemType(75)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.LEFT, 12)
                    .setField(CommonOb.MultipleFields.RIGHT, 12)
                    .setField(CommonOb.MultipleFields.NAME, 1)
                    .build();
            ENTITIES.add(blank);
            //规格属性
            ENTITIES.add(bargain);
            // When skuData has no entries, attrs stays empty and standardProperies keeps its
            // earlier value. convert instead falls back to a prompt and 0:0.
            String attrs = "";
            final JSONArray skuData = good_detail.getJSONArray("skuData");
            if (skuData.size() > 0) {
                attrs = skuData.getJSONObject(0).getString("properties_name");
                standardProperies = skuData.getJSONObject(0).getString("properties");
            }
            final JSONArray properties = good_detail.getJSONArray("properties");
            List<MultipleItemEntity> date = new ArrayList<>();
            for (int j = 0, size0 = properties.size(); j < size0; j++) {
                final JSONObject jsonObject = properties.getJSONObject(j);
                final int propertie_ids = jsonObject.getIntValue("attr_id");
                final String propertie_name = jsonObject.getString("attr_name");
                final JSONArray values1 = jsonObject.getJSONArray("values");
                List<StandardListBean> texts = new ArrayList<>();
                for (int k = 0, size1 = values1.size(); k < size1; k++) {
                    final JSONObject jsonObject1 = values1.getJSONObject(k);
                    final int propertie_value_id = jsonObject1.getIntValue("attribute_id");
                    final String propertie_value_name = jsonObject1.getString("attribute_value");
                    StandardListBean standardList = new StandardListBean();
                    standardList.setAttribute_id(propertie_value_id);
                    standardList.setAttribute_value(propertie_value_name);
                    standardList.setSelected(k == 0 ? true : false);
                    texts.add(standardList);
                }
                // Same attribute lists as in convert, with the first value of each attribute
                // preselected.
                MultipleItemEntity item = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.TITLE, propertie_name)
                        .setField(CommonOb.MultipleFields.ID, propertie_ids)
                        .setField(CommonOb.MultipleFields.TEXT, texts)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .build();
                date.add(item);
            }
            final MultipleItemEntity share = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(56)
                    .setField(CommonOb.MultipleFields.ID, 7)
                    .setField(CommonOb.MultipleFields.TITLE, "规格")
                    .setField(CommonOb.MultipleFields.STATUS, 1)
                    .setField(CommonOb.MultipleFields.TEXT, attrs)
                    .setField(CommonOb.GoodFields.PROPERTY, date)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, good_detail.getString("thumb"))
                    .build();
            ENTITIES.add(share);
            ENTITIES.add(divider);
            final JSONArray param = good_detail.getJSONArray("param");
            List<MultipleItemEntity> prams = new ArrayList<>();
            int size0 = param.size();
            String pram = "";
            if (size0 > 0) {
                for (int i = 0; i < size0; i++) {
                    final JSONObject jsonObject1 = param.getJSONObject(i);
                    final String key = jsonObject1.getString("key");
                    final String value = jsonObject1.getString("value");
                    prams.add(MultipleItemEntity.builder()
                            .setItemType(1)
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                            .setField(CommonOb.MultipleFields.TITLE, key)
                            .setField(CommonOb.MultipleFields.TEXT, value)
                            .build());
                    // The summary joins the first key and value with a hyphen, for example
                    // Weight-500g, where convert uses two spaces.
                    if (i == 0) {
                        pram = key + "-" + value;
                    }
                }
                final MultipleItemEntity pram_key = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setItemType(57)
                        .setField(CommonOb.MultipleFields.ID, 8)
                        .setField(CommonOb.GoodFields.PARAMS, prams)
                        .setField(CommonOb.MultipleFields.TITLE, pram)
                        .build();
                ENTITIES.add(pram_key);
                ENTITIES.add(divider);
            }


            final String description = good_detail.getString("description");
            final MultipleItemEntity desc_entity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setItemType(76)
                    .setField(CommonOb.MultipleFields.ID, 5)
                    .setField(CommonOb.MultipleFields.TEXT, TextUtils.isEmpty(description) ? "暂无商品描述" : description)
                    .build();
            ENTITIES.add(desc_entity);
            ENTITIES.add(blank);
            // evaluate_v2 must exist. The review row is added only when num is positive, and a
            // missing items array then gives an empty review list.
            final JSONObject evaluate_v2 = JSON.parseObject(text).getJSONObject("data").getJSONObject("evaluate_v2");
            int evaluateNum = evaluate_v2.getIntValue("num");
            if (evaluateNum > 0) {
                final String rate = evaluate_v2.getString("rate");
                final JSONArray items = evaluate_v2.getJSONArray("items");
                List<MultipleItemEntity> evaluateList = new ArrayList<>();
                int sizeitem = items == null ? 0 : items.size();
                for (int i = 0; i < sizeitem; i++) {
                    final JSONObject jsonObject = items.getJSONObject(i);
                    // In each review entity, BANNERS holds the avatar string and IMAGE_URL the
                    // review image.
                    evaluateList.add(MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("img"))
                            .setField(CommonOb.MultipleFields.BANNERS, jsonObject.getString("avatar"))
                            .setField(CommonOb.MultipleFields.NAME, jsonObject.getString("nickname"))
                            .setField(CommonOb.MultipleFields.TEXT, jsonObject.getString("content"))
                            .build());
                }
                // Review summary 58: TEXT is the review count, IMAGE_URL holds the rate string,
                // and BANNERS holds the review list.
                final MultipleItemEntity commont_num = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.MultipleFields.ID, 9)
                        .setField(CommonOb.MultipleFields.TEXT, evaluateNum)
                        .setField(CommonOb.MultipleFields.BANNERS, evaluateList)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, rate)
                        .setItemType(58)
                        .build();
                ENTITIES.add(commont_num);
                ENTITIES.add(blank);
            }
            final MultipleItemEntity tab = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.ID, 10)
                    .setItemType(59)
                    .build();
            ENTITIES.add(tab);

            final MultipleItemEntity entity10 = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.ID, 10)
                    .setItemType(2)
                    .setField(CommonOb.MultipleFields.TEXT, getHtmlData(content))
                    .build();
            ENTITIES.add(entity10);

        }
        // Returns the inherited ENTITIES list itself, the same object that the next convertBargain
        // call clears.
        return ENTITIES;
    }
}
