/*
 * Converts page-builder component JSON into MultipleItemEntity objects for list adapters. Each
 * builder method reads one component's keys and copies them into entity fields, often with a
 * numeric ITEM_TYPE that picks the row's view type. The methods are static and share no state, so
 * they can be called in any order. Nested arrays such as images, regions, labels or goods become
 * child entity lists under fields like CommonFields.LIST. Empty input is handled differently per
 * method: some return null, some return a typed but otherwise bare entity, and some dereference
 * the argument directly, while allItem_byKey finds an already built entity in an adapter's data by
 * item type.
 */
package com.qualeza.latte.ec.config.control;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ui.entiy.CommonOb.CommonFields;
import com.qualeza.latte.ui.entiy.CommonOb.ConfigTab;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.FontConfig;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.entiy.CommonOb.NvConfig;
import com.qualeza.latte.ui.entiy.CommonOb.ShopCartItemFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 生成bp组件
 * 组件处理类
 */

public class BpModeControl {
    /**
     * Component id codes as plain fixed integers with gaps (1, 8, 10 and 12 have no constant
     * here), so a new id must not collide with any value listed.
     */
    public static final int SYSTEM_MF_COMPONENT_ID = 3;
    public static final int SYSTEM_NV_COMPONENT_ID = 2;
    public static final int SYSTEM_BANNER_COMPONENT_ID = 4;
    public static final int SYSTEM_COUPON_COMPONENT_ID = 5;
    public static final int SYSTEM_TITLE_COMPONENT_ID = 6;//帅选标题
    public static final int SYSTEM_GOODS_COMPONENT_ID = 7;//帅选商品
    public static final int SYSTEM_TIME_COMPONENT_ID = 9;//限时购
    public static final int SYSTEM_LIVE_COMPONENT_ID = 11;//直播
    public static final int SYSTEM_SORT_COMPONENT_ID = 13;//商品分类
    public static final int SYSTEM_SPACE_COMPONENT_ID = 14;
    public static final int SYSTEM_IMG_COMPONENT_ID = 15;//图片
    public static final int SYSTEM_NOTICE_COMPONENT_ID = 16;//公告
    public static final int SYSTEM_NEW_COMPONENT_ID = 17;//新品推荐
    public static final int SYSTEM_SPECIAL_COMPONENT_ID = 18;//专题精选
    public static final int SYSTEM_WATCH_COMPONENT_ID = 19;//更多好看
    public static final int SYSTEM_SHOPER_COMPONENT_ID = 20;//个人店铺模块
    public static final int SYSTEM_CUSTOMCLICK_COMPONENT_ID = 21;//自定义热点
    public static final int SYSTEM_SPECIAL_SUBJECT_COMPONENT_ID = 22;//专题
    public static final int SYSTEM_TUAN_COMPONENT_ID = 23;//拼团组件


    /**
     * Maps each element of "navs" to a flat entity with title, uuid, link type, link parameters
     * and color, keeping array order; no ITEM_TYPE is set on these entities.
     */
    public static List<MultipleItemEntity> getNavItemModel(JSONObject contentJson) {

        // This returns null for an empty contentJson but an empty list when "navs" is missing or
        // empty. Callers must handle both cases.
        if (EmptyUtils.isNotEmpty(contentJson)) {
            JSONArray navJson = contentJson.getJSONArray("navs");
            List<MultipleItemEntity> navMapList = new ArrayList<>();
            final int roomListSize = navJson == null ? 0 : navJson.size();
            for (int i = 0; i < roomListSize; i++) {
                final MultipleItemEntity entity = MultipleItemEntity.builder().build();
                //对应成item实体类
                JSONObject roomObject = navJson.getJSONObject(i);
                String text = roomObject.getString("title");
                String uuid = roomObject.getString("uuid");
                String linkParams = roomObject.getString("linkParams");
                String linkType = roomObject.getString("linkType");
                String color = roomObject.getString("backgroundColor");
                entity.setField(CommonFields.TEXT, text);
                entity.setField(CommonFields.ID, uuid);
                entity.setField(CommonFields.LINKPARAMS, linkParams);
                entity.setField(CommonFields.LINKTYPE, linkType);
                // backgroundColor is stored under FontConfig.FONT_COLOR, so code reading a nav's
                // color must look under that key rather than a background key.
                entity.setField(FontConfig.FONT_COLOR, color);
                navMapList.add(entity);
            }
            return navMapList;
        }
        return null;
    }

    //bp模式
    public static MultipleItemEntity getNvItemModel(JSONObject contentJson) {
        List<MultipleItemEntity> list = new ArrayList<>();
        final MultipleItemEntity item = MultipleItemEntity.builder().build();
        // The item type is set before the empty check, so an empty contentJson still yields a typed
        // item, just without the list or NUMBER fields.
        item.setField(MultipleFields.ITEM_TYPE, 22201);

        if (EmptyUtils.isNotEmpty(contentJson)) {
            // A missing rowIconNum reads as 0 through getIntValue, which makes NUMBER 0 below
            // however many icons were parsed.
            int rowIconNum = contentJson.getIntValue("rowIconNum");
            JSONArray imgJsonArr = contentJson.getJSONArray("imgs");
            final int roomListSize = imgJsonArr == null ? 0 : imgJsonArr.size();

            //对应成需要的的实体类
            for (int i = 0; i < roomListSize; i++) {
                JSONObject imgJsonObject = imgJsonArr.getJSONObject(i);
                // Null or empty image entries are skipped, so the stored list can be shorter than
                // imgs and its indexes need not match the source array.
                if (EmptyUtils.isNotEmpty(imgJsonObject)) {
                    String imgUrl = imgJsonObject.getString("img");
                    String txt = imgJsonObject.getString("title");
                    String color = imgJsonObject.getString("color");//颜色
                    String linkParams = imgJsonObject.getString("linkParams");
                    String linkType = imgJsonObject.getString("linkType");
                    final MultipleItemEntity entity = MultipleItemEntity.builder().build();
                    entity.setField(MultipleFields.IMAGE_URL, imgUrl);
                    entity.setField(MultipleFields.TEXT, txt);
                    entity.setField(MultipleFields.TAG, color);
                    entity.setField(CommonFields.LINKTYPE, linkType);
                    entity.setField(CommonFields.LINKPARAMS, linkParams);
                    list.add(entity);
                }
            }
            //分页
            int size = list.size();
            // NUMBER ends up as the smaller of size and rowIconNum, while the full list is stored
            // in both branches. For 10 icons and rowIconNum 4, subList(0, 4).size() gives 4, so
            // NUMBER is 4 and all 10 entities stay in CONFIG_NV_S. For 3 icons and rowIconNum 4,
            // the else branch stores 3. A negative rowIconNum reaches subList(0, toIndex), which
            // throws, so it must be zero or more.
            if (size >= rowIconNum) {
                int toIndex = rowIconNum;
                int firstPageSize = list.subList(0, toIndex).size();
                list.subList(toIndex, size);
                item.setField(NvConfig.CONFIG_NV_S, list);
                item.setField(CommonFields.NUMBER, firstPageSize);
            } else {
                item.setField(NvConfig.CONFIG_NV_S, list);
                item.setField(CommonFields.NUMBER, size);
            }

        }
        return item;
    }

    //空白处理
    public static MultipleItemEntity getSpaceItem(JSONObject contentJson) {
        // Returns a spacer entity whose LEFT field holds the height (0 when missing) and TAG the
        // color string; for empty input no ITEM_TYPE is set, unlike most builders here.
        MultipleItemEntity entity = MultipleItemEntity.builder().build();
        if (EmptyUtils.isNotEmpty(contentJson)) {
            //对应成item实体类
            entity.setField(MultipleFields.ITEM_TYPE, 14141401);
            int height = contentJson.getIntValue("height");
            // The key is background_color with an underscore, unlike the backgroundColor key read
            // for navs.
            String color = contentJson.getString("background_color");
            entity.setField(MultipleFields.LEFT, height);
            entity.setField(MultipleFields.TAG, color);
        }
        return entity;
    }

    //魔方
    public static MultipleItemEntity getMofangItem(JSONObject contentJson) {
        MultipleItemEntity entity = MultipleItemEntity.builder().build();
        if (EmptyUtils.isNotEmpty(contentJson)) {
            //对应成item实体类
            //现在共有7种魔方模板  看模板id
            int templateId = contentJson.getIntValue("template_id");
            // Template ids 1 to 7 map to 33301 to 33307, one to one; any other value, including a
            // missing template_id read as 0, falls back to the type of template 1.
            switch (templateId) {
                case 1:
                    entity.setField(MultipleFields.ITEM_TYPE, 33301);
                    break;
                case 2:
                    entity.setField(MultipleFields.ITEM_TYPE, 33302);
                    break;
                case 3:
                    entity.setField(MultipleFields.ITEM_TYPE, 33303);
                    break;
                case 4:
                    entity.setField(MultipleFields.ITEM_TYPE, 33304);
                    break;
                case 5:
                    entity.setField(MultipleFields.ITEM_TYPE, 33305);
                    break;
                case 6:
                    entity.setField(MultipleFields.ITEM_TYPE, 33306);
                    break;
                case 7:
                    entity.setField(MultipleFields.ITEM_TYPE, 33307);
                    break;
                default:
                    entity.setField(MultipleFields.ITEM_TYPE, 33301);
                    break;
            }
            //处理选择对应的图片链接和尺寸
            JSONArray imgJsonArr = contentJson.getJSONArray("imgs");
            final int roomListSize = imgJsonArr == null ? 0 : imgJsonArr.size();
            List<MultipleItemEntity> list = new ArrayList<>();
            for (int i = 0; i < roomListSize; i++) {
                MultipleItemEntity entityTem = MultipleItemEntity.builder().build();
                //对应成实体类
                JSONObject imgJsonObject = imgJsonArr.getJSONObject(i);
                String imgUrl = imgJsonObject.getString("img");
                int imgHeight = imgJsonObject.getIntValue("imgHeight");
                int imgWidth = imgJsonObject.getIntValue("imgWidth");
                entityTem.setField(MultipleFields.IMAGE_URL, imgUrl);
                // Height goes into EXTEND_1 and width into EXTEND_2 here, the reverse of
                // getCustomImgClick, which stores width first; readers must match the builder they
                // consume.
                entityTem.setField(ExtendFields.EXTEND_1, imgHeight);
                entityTem.setField(ExtendFields.EXTEND_2, imgWidth);

                entityTem.setField(CommonFields.LINKTYPE, imgJsonObject.getString("linkType"));
                entityTem.setField(CommonFields.LINKPARAMS, imgJsonObject.getString("linkParams"));
                list.add(entityTem);
            }
            // A missing imgs array still sets LIST, to an empty list, so LIST is present whenever
            // contentJson is not empty.
            entity.setField(CommonFields.LIST, list);
        }
        return entity;
    }

    //title
    public static MultipleItemEntity getTitleItem(JSONObject contentJson) {
        final MultipleItemEntity item = MultipleItemEntity.builder().build();
        // The item type is set even when the contentJson is empty, so a bare title item is returned
        // in that case.
        item.setField(MultipleFields.ITEM_TYPE, 66601);
        if (EmptyUtils.isNotEmpty(contentJson)) {
            item.setField(MultipleFields.TEXT, contentJson.getString("title"));

            final int position = contentJson.getIntValue("position");
            //标题配置
            //文字对齐
            item.setField(FontConfig.FONT_POSITION, position);
            String color = contentJson.getString("fontColor");
            item.setField(FontConfig.FONT_COLOR, color);
            // isBold is kept as an int flag while link below is a boolean; missing keys read as 0
            // and false respectively, and position and fontSize also default to 0.
            final int isBold = contentJson.getIntValue("isBold");
            //字体加粗
            item.setField(FontConfig.FONT_BOLD, isBold);
            boolean link = contentJson.getBooleanValue("link");
            item.setField(FontConfig.FONT_LINK, link);
            //字体大小
            int fontSize = contentJson.getIntValue("fontSize");
            item.setField(FontConfig.FONT_SIZE, fontSize);

            String text = contentJson.getString("linkText");
            item.setField(FontConfig.FONT_LINK_TEXT, text);

            item.setField(CommonFields.LINKTYPE, contentJson.getString("linkType"));
            item.setField(CommonFields.LINKPARAMS, contentJson.getString("linkParams"));
        }
        return item;
    }

    /**
     * Builds a notice entity and decides from its time window whether to show it at all; a null
     * return means the notice is outside its window and must be skipped by the caller.
     */
    public static MultipleItemEntity getNoticeItem(JSONObject contentJson) {
        final MultipleItemEntity item = MultipleItemEntity.builder().build();
        item.setField(MultipleFields.ITEM_TYPE, 16161601);
        // Both timestamps are read before the empty check; a null contentJson reads them as 0.
        // A missing key reads as 0 through getLongValue.
        Long startAt = contentJson == null ? 0l : contentJson.getLongValue("start_at");
        Long endAt = contentJson == null ? 0l : contentJson.getLongValue("end_at");
        // The window is compared with milliseconds since the epoch, so start_at and end_at place
        // the notice correctly only when given on that scale.
        long currentTime = System.currentTimeMillis();


        if (EmptyUtils.isNotEmpty(contentJson)) {
            item.setField(CommonFields.TEXT, contentJson.getString("text"));
            item.setField(ExtendFields.EXTEND_1, contentJson.getLongValue("start_at"));
            item.setField(ExtendFields.EXTEND_2, contentJson.getLongValue("end_at"));
            item.setField(CommonFields.LINKTYPE, contentJson.getString("linkType"));
            item.setField(CommonFields.LINKPARAMS, contentJson.getString("linkParams"));
        }
        // If either bound is missing or 0, the notice has no window and is always returned. For
        // start 1000, end 2000 and a current time of 1500 the item is returned; at exactly 1000 or
        // 2000 the strict comparisons fail and null is returned.
        if (!EmptyUtils.isNotEmpty(startAt)
                || !EmptyUtils.isNotEmpty(endAt)
                || startAt == 0l
                || endAt == 0l) {
            //公告时间当设置未对应时间还是展示
            return item;
        } else {
            if (startAt < currentTime && currentTime < endAt) {
                return item;
            } else {
                return null;
            }
        }
    }


    //自定义热点
    public static MultipleItemEntity getCustomImgClick(JSONObject contentJson) {
        //处理选择对应的图片链接和尺寸
        if (EmptyUtils.isNotEmpty(contentJson)) {
            // Only non-empty input produces an item. The parent carries the base image URL and its
            // declared width and height, and each region below becomes a child with its rectangle
            // and link.
            final MultipleItemEntity item = MultipleItemEntity.builder().build();
            item.setField(MultipleFields.ITEM_TYPE, 21212101);
            item.setField(MultipleFields.IMAGE_URL, contentJson.getString("img"));
            item.setField(ExtendFields.EXTEND_1, contentJson.getIntValue("imgWidth"));
            item.setField(ExtendFields.EXTEND_2, contentJson.getIntValue("imgHeight"));

            JSONArray dataArr = contentJson.getJSONArray("regions");
            final int roomListSize = dataArr == null ? 0 : dataArr.size();
            //对应成需要的的实体类
            List<MultipleItemEntity> list = new ArrayList<>();
            for (int i = 0; i < roomListSize; i++) {
                JSONObject objectJson = dataArr.getJSONObject(i);
                // Region values are copied as given into EXTEND_1 to EXTEND_4 in the order left,
                // top, width, height, with missing ones read as 0; no scaling to the image size
                // happens here.
                int left = objectJson.getIntValue("left");
                int top = objectJson.getIntValue("top");
                int width = objectJson.getIntValue("width");
                int height = objectJson.getIntValue("height");
                String linkUrl = objectJson.getString("linkParams");
                String linkType = objectJson.getString("linkType");
                final MultipleItemEntity entity = MultipleItemEntity.builder().build();
                entity.setField(ExtendFields.EXTEND_1, left);
                entity.setField(ExtendFields.EXTEND_2, top);
                entity.setField(ExtendFields.EXTEND_3, width);
                entity.setField(ExtendFields.EXTEND_4, height);
                entity.setField(CommonFields.LINKPARAMS, linkUrl);
                entity.setField(CommonFields.LINKTYPE, linkType);
                list.add(entity);
            }
            item.setField(CommonFields.LIST, list);
            return item;
        }

        return null;
    }


    //图片
    public static MultipleItemEntity getImgItem(JSONObject contentJson) {
        final MultipleItemEntity item = MultipleItemEntity.builder().build();
        // The parent always gets type 15151500, even for empty input, in which case it has no LIST
        // field.
        item.setField(MultipleFields.ITEM_TYPE, 15151500);
        if (EmptyUtils.isNotEmpty(contentJson)) {

            final int templateId = contentJson.getIntValue("template_id");

            JSONArray dataArr = contentJson.getJSONArray("imgs");
            final int roomListSize = dataArr == null ? 0 : dataArr.size();
            //对应成需要的的实体类
            List<MultipleItemEntity> list = new ArrayList<>();
            for (int i = 0; i < roomListSize; i++) {
                final MultipleItemEntity entity = MultipleItemEntity.builder().build();
                // Every child gets the same type chosen from template_id: 1, 2 and 3 map to
                // 15151501, 15151502 and 15151503, and anything else, including a missing id read
                // as 0, falls back to 15151501.
                if (templateId == 1) {
                    entity.setField(MultipleFields.ITEM_TYPE, 15151501);
                } else if (templateId == 2) {
                    entity.setField(MultipleFields.ITEM_TYPE, 15151502);
                } else if (templateId == 3) {
                    entity.setField(MultipleFields.ITEM_TYPE, 15151503);
                } else {
                    entity.setField(MultipleFields.ITEM_TYPE, 15151501);
                }
                JSONObject objectJson = dataArr.getJSONObject(i);
                String imgUrl = objectJson.getString("img");
                entity.setField(MultipleFields.IMAGE_URL, imgUrl);
                entity.setField(CommonFields.LINKTYPE, objectJson.getString("linkType"));
                entity.setField(CommonFields.LINKPARAMS, objectJson.getString("linkParams"));
                // Width and height always come from the first image, so all children share one
                // size. With images sized 750x300 and 750x500, both children get 750 and 300.
                entity.setField(ExtendFields.EXTEND_13, dataArr.getJSONObject(0).getIntValue("imgWidth"));
                entity.setField(ExtendFields.EXTEND_14, dataArr.getJSONObject(0).getIntValue("imgHeight"));
                list.add(entity);
            }
            item.setField(CommonFields.LIST, list);
        }

        return item;
    }

    /**
     * Maps one goods object to an entity with prices kept as the JSON strings, stock as an int and
     * sell_out as a boolean in STATUS. No ITEM_TYPE is set, and goodJson is dereferenced directly,
     * so a null argument throws NullPointerException.
     */
    public static MultipleItemEntity getNewsItem(JSONObject goodJson) {
        final MultipleItemEntity item = MultipleItemEntity.builder().build();
        item.setField(MultipleFields.IMAGE_URL, goodJson.getString("thumb"));
        item.setField(GoodFields.SHOP_PRICE, goodJson.getString("shop_price"));
        item.setField(GoodFields.ORIGINAL_PRICE, goodJson.getString("market_price"));
        item.setField(GoodFields.STORE_PRICE, goodJson.getString("store_price"));
        item.setField(MultipleFields.IMAGE_URL, goodJson.getString("thumb"));
        item.setField(MultipleFields.ID, goodJson.getString("id"));
        item.setField(GoodFields.STOCK, goodJson.getIntValue("stock"));
        item.setField(MultipleFields.STATUS, goodJson.getBooleanValue("sell_out"));
        return item;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 通用功能
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @param adapter     添加到的对象
     * @param itemViewKey 通过什么key 筛选list
     * @return 第一个匹配的条目，没有则为null
     */
    public static MultipleItemEntity allItem_byKey(BaseQuickAdapter adapter, int itemViewKey) {
        // Scans adapter data from the front and returns the first non-empty entity whose item type
        // equals itemViewKey, or null when the adapter is null, has no data or has no match.
        MultipleItemEntity entity_key = null;
        if (adapter != null) {
            // The data comes from a raw adapter and is read as MultipleItemEntity, so the adapter
            // must hold only that type or data.get(i) fails with ClassCastException.
            List<MultipleItemEntity> data = adapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    MultipleItemEntity item = data.get(i);
                    if (!EmptyUtils.isNotEmpty(item)) {
                        continue;
                    }
                    if (item.getItemType() == itemViewKey) {
                        entity_key = item;
                        // The match's index is written into the entity itself under
                        // GoodFields.POSITION, so the shared adapter item changes. For item types
                        // 66601, 22201, 66601 and key 66601, the entity at index 0 is returned
                        // with POSITION 0, and the later match is left untouched.
                        entity_key.setField(GoodFields.POSITION, i);
                        break;
                    }
                }
            }
        }
        return entity_key;
    }


    ///////////////////////////////////////////////////////////////////////////
    //优惠券
    public static MultipleItemEntity getCouponItem(JSONObject obj, int viewType) {

        // obj is dereferenced directly, so it must not be null.
        String start_at = obj.getString("start_at");
        String end_at = obj.getString("end_at");
        double max = obj.getDoubleValue("max");
        String money = obj.getString("money");
        int id = obj.getIntValue("id");
        String goodId = obj.getString("cid");//cid
        String coupon_code = obj.getString("info");
        String use_time = obj.getString("time");


        String title = obj.getString("name");//名称
        String remark = obj.getString("remark");
        // coupon_name falls back to name only when the key is absent; a present key with a null
        // value gives null.
        String coupon_name = obj.containsKey("coupon_name") ? obj.getString("coupon_name") : title;
        String condition = obj.getString("limit");//是否满足
        String orderSoure = obj.getString("type");

        //是否过期
        int expire_flag = obj.getIntValue("expire_flag");
        //Mac状态
        int macStatus = obj.getIntValue("mac_status");


        // All coupon fields go in through one builder chain. max becomes text via String.valueOf,
        // so a missing max gives "0.0" and 5 gives "5.0". expire_flag becomes a boolean that is
        // true only for 1, and TAG starts as false.
        MultipleItemEntity entity = MultipleItemEntity.builder()
                .setField(MultipleFields.ITEM_TYPE, viewType)
                .setField(MultipleFields.TITLE, remark)
                .setField(MultipleFields.TEXT, coupon_name)
                .setField(MultipleFields.TIME, use_time)
                .setField(FavourableConditionFields.CONDITION, condition)
                .setField(FavourableConditionFields.MINUS_PRICE, money)
                .setField(FavourableConditionFields.MAX, String.valueOf(max))
                .setField(FavourableConditionFields.END_TIME, end_at)
                .setField(MultipleFields.ID, id)
                .setField(MultipleFields.GOODS_ID, goodId)
                .setField(MultipleFields.TAG, false)

                .setField(ExtendFields.EXTEND_14, expire_flag == 1)

                .setField(ExtendFields.EXTEND_16, orderSoure)
                .setField(ExtendFields.EXTEND_1, macStatus)
                .build();
        // mac_status 1 maps to TYPE_MINE_UNDO and 2 to TYPE_MINE_DOING. Every other value,
        // including a missing key read as 0, maps to TYPE_MINE_DONE, and the raw value is also
        // kept in EXTEND_1.
        if (macStatus == 1) {
            entity.setField(MultipleFields.STATUS, CouponType.TYPE_MINE_UNDO);
        } else if (macStatus == 2) {
            entity.setField(MultipleFields.STATUS, CouponType.TYPE_MINE_DOING);
        } else {
            entity.setField(MultipleFields.STATUS, CouponType.TYPE_MINE_DONE);
        }
        return entity;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 专题精选

    public static MultipleItemEntity getSpecialItem(Context context, JSONObject contentJson) {
        // contentJson is dereferenced without a null check, so a null argument throws
        // NullPointerException. Missing image arrays simply produce empty lists.
        JSONArray dataArr = contentJson.getJSONArray("imgsLeft");
        JSONArray dataArrRight = contentJson.getJSONArray("imgsRight");
        final int roomListSize = dataArr == null ? 0 : dataArr.size();
        //对应成需要的的实体类
        MultipleItemEntity entity = MultipleItemEntity.builder().build();
        entity.setField(MultipleFields.ITEM_TYPE, 18181801);
        List<MultipleItemEntity> leftList = new ArrayList<>();
        // The crop suffix is built once from a 160 by 240 pt box converted to pixels for this
        // context's screen, then appended to every left image URL. The string resource is
        // formatted with width, height, width, height in that order.
        int imageWidth = AutoSizeUtils.pt2px(context, 160);
        int imageHeight = AutoSizeUtils.pt2px(context, 240);
        String url = String.format(context.getString(R.string.String_image_url_crop_info), imageWidth, imageHeight, imageWidth, imageHeight);
        for (int i = 0; i < roomListSize; i++) {
            final MultipleItemEntity entity_left = MultipleItemEntity.builder().build();
            JSONObject leftObject = dataArr.getJSONObject(i);
            String leftimg = leftObject.getString("img") + url;
            entity_left.setField(MultipleFields.IMAGE_URL, leftimg);
            // Left children carry item type 2 and the suffixed URL in IMAGE_URL. Right children
            // below get no type and no suffix, and keep the raw URL in LEFT instead.
            entity_left.setField(MultipleFields.ITEM_TYPE, 2);
            entity_left.setField(CommonFields.LINKTYPE, leftObject.getString("linkType"));
            entity_left.setField(CommonFields.LINKPARAMS, leftObject.getString("linkParams"));
            leftList.add(entity_left);
        }

        final int goodListSize = dataArrRight == null ? 0 : dataArrRight.size();
        //得到右侧数据
        List<MultipleItemEntity> rightList = new ArrayList<>();
        for (int i = 0; i < goodListSize; i++) {
            JSONObject iTemsJson = dataArrRight.getJSONObject(i);
            String rightimg = iTemsJson.getString("img");
            final MultipleItemEntity entity_right = MultipleItemEntity.builder().build();
            entity_right.setField(MultipleFields.LEFT, rightimg);
            entity_right.setField(CommonFields.LINKTYPE, iTemsJson.getString("linkType"));
            entity_right.setField(CommonFields.LINKPARAMS, iTemsJson.getString("linkParams"));
            rightList.add(entity_right);
        }
        // Left images are stored under BANNERS and right images under LIST, each list empty when
        // its array is missing.
        entity.setField(MultipleFields.BANNERS, leftList);
        entity.setField(CommonFields.LIST, rightList);

        return entity;
    }

    ///////////////////////////////////////////////////////////////////
    //店铺
    public static MultipleItemEntity getShoperItem(JSONObject contentJson) {
        // This returns null for an empty contentJson.
        if (EmptyUtils.isNotEmpty(contentJson)) {
            // The main entity gets no ITEM_TYPE. It carries the shop id, name, logo, two label
            // lists and a goods list.
            MultipleItemEntity entity_main = MultipleItemEntity.builder().build();
            JSONArray khlabelArr = contentJson.getJSONArray("labels");//标签数组
            final int labelsListSize = khlabelArr == null ? 0 : khlabelArr.size();
            List<MultipleItemEntity> list_label_t = new ArrayList<>();
            List<MultipleItemEntity> list_label_b = new ArrayList<>();

            for (int labelIndex = 0; labelIndex < labelsListSize; labelIndex++) {
                JSONObject labelsJson = khlabelArr.getJSONObject(labelIndex);
                String label = labelsJson.getString("label");
                String back_color = labelsJson.getString("back_color");
                String font_color = labelsJson.getString("font_color");
                String line_color = labelsJson.getString("line_color");
                int show_position = labelsJson.getIntValue("show_position");
                //设置标签的实体类
                MultipleItemEntity entity_label = MultipleItemEntity.builder().build();
                entity_label.setField(MultipleFields.NAME, label);
                entity_label.setField(ExtendFields.EXTEND_1, back_color);
                entity_label.setField(ExtendFields.EXTEND_2, font_color);
                entity_label.setField(ExtendFields.EXTEND_3, line_color);
                entity_label.setField(MultipleFields.TAG, show_position);
                // Every label goes to the top list whatever its show_position, which is only kept
                // in TAG. The list stored under CONFIG_TAG_B is therefore always empty.
                list_label_t.add(entity_label);
            }
            ///////////////////////////////////////////////////////////////////
            JSONArray dataArr = contentJson.getJSONArray("goods");
            final int roomListSize = dataArr == null ? 0 : dataArr.size();
            //对应成需要的的实体类
            List<MultipleItemEntity> list_good = new ArrayList<>();
            for (int i = 0; i < roomListSize; i++) {
                JSONObject objectJson = dataArr.getJSONObject(i);
                //对应成需要的的实体类
                String display_price = objectJson.getString("display_price");
                String title = objectJson.getString("title");
                // The goods id is read as an int, while supplier_id and the shop's id below are
                // kept as strings, so the two ID fields hold different types.
                int id = objectJson.getIntValue("id");
                String thumb = objectJson.getString("thumb");

                final MultipleItemEntity entity = MultipleItemEntity.builder().build();
                entity.setField(CommonFields.ID, id);
                entity.setField(CommonFields.TEXT, title);
                entity.setField(MultipleFields.IMAGE_URL, thumb);
                entity.setField(ShopCartItemFields.PRICE, display_price);

                list_good.add(entity);
            }
            //店铺id
            entity_main.setField(CommonFields.ID, contentJson.getString("supplier_id"));
            //店铺推荐商品   商品id
            entity_main.setField(ShopCartItemFields.GOODS_ID, contentJson.getString("id"));
            //店铺名  图片url
            entity_main.setField(MultipleFields.NAME, contentJson.getString("name"));
            entity_main.setField(MultipleFields.IMAGE_URL, contentJson.getString("logo"));
            //名称下标签
            entity_main.setField(ConfigTab.CONFIG_TAG_B, list_label_b);
            //上方标签
            entity_main.setField(ConfigTab.CONFIG_TAG_T, list_label_t);
            //商品
            entity_main.setField(CommonFields.LIST, list_good);

            return entity_main;
        }
        return null;
    }
    /////////////////////////////////////////////////////////////////////////////
    //更多好看
    public static MultipleItemEntity getWatchItem(JSONObject contentJson) {
        // This returns null for an empty contentJson. STATUS holds posterSource and EXTEND_14 holds
        // the video URL.
        if (EmptyUtils.isNotEmpty(contentJson)) {
            MultipleItemEntity entity_main = MultipleItemEntity.builder().build();
            // The title, avatar, publisher, video, duration and poster strings are copied
            // unchanged and are null when absent. posterSource is read with getIntValue, so a
            // missing value becomes 0.
            entity_main.setField(MultipleFields.ITEM_TYPE, 19191901);
            //标题
            entity_main.setField(CommonFields.TITLE, contentJson.getString("title"));
            //头像
            entity_main.setField(CommonFields.AVATAR, contentJson.getString("avatar"));
            //名字
            entity_main.setField(MultipleFields.NAME, contentJson.getString("publisher"));
            //视频地址
            entity_main.setField(ExtendFields.EXTEND_14, contentJson.getString("video"));
            //视频时长
            entity_main.setField(CommonFields.TIME, contentJson.getString("videoTimeFormat"));
            //视频来源
            entity_main.setField(MultipleFields.STATUS, contentJson.getIntValue("posterSource"));
            //封面
            entity_main.setField(MultipleFields.IMAGE_URL, contentJson.getString("poster"));
            return entity_main;
        }
        return null;
    }
}
