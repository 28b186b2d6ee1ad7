/*
 * Turns JSON objects from the server (fastjson) into MultipleItemEntity rows for a multi-type
 * list: banners, menu entries, single pictures, video goods, section titles, labels, lucky-draw
 * items and product cards. Each static method reads keys from one JSONObject or from plain
 * arguments and stores them under CommonOb field keys through the entity builder; calls share no
 * state and may run in any order. The three product methods follow one pipeline: read prices and
 * flags, pick an image, cap the corner labels, cap the buyer avatars, fill a
 * GoodMaterialConverObject, then emit one card. The banner method can return null, so callers must
 * skip null results.
 */
package com.qualeza.latte.ec.main.convert.BP;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods and no fields, so it needs no instance and keeps nothing
 * between calls.
 */
public class IndexDataConver_BP {

    /**
     * Takes the image URL from values at index position, so values must be non-null and position
     * must lie in 0..size-1, or get throws. The bitmap goes under the TEXT key, title under NAME
     * and id under TITLE, and whoever reads the entity must use these same keys.
     */
    public static MultipleItemEntity getBP_Qc(Bitmap bit, List<String> values, String title, String id, int position) {
        return MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.IMAGE_URL, values.get(position))
                .setField(CommonOb.MultipleFields.TEXT, bit)
                .setField(CommonOb.MultipleFields.NAME, title)
                .setField(CommonOb.MultipleFields.TITLE, id)
                .build();

    }

    /**
     * Each key read with getString stays null when the server leaves it out. "param" lands under
     * ID and "type" under TAG, with link params and link type passed through as raw strings.
     */
    public static MultipleItemEntity getBP_Banner(JSONObject object) {
        String imgurl = object.getString("img");
        String gotourl = object.getString("goto_url");
        String mainColor = object.getString("main_color");
        String part = object.getString("part");
        String type = object.getString("type");
        String senconday_type = object.getString("param");
        String gotoname = object.getString("name");
        //处理活动过期banner不展示
        long nowTime = System.currentTimeMillis();
        //开始时间
        Long startAt = object.getLongValue("start_at");
        //结束时间
        Long endAt = object.getLongValue("end_at");
        // The entity is built before the time window is checked, so it is created even for a
        // banner that is then dropped.
        MultipleItemEntity bannerItemBuilder = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.IMAGE_URL,imgurl )
                .setField(CommonOb.MultipleFields.TEXT, gotourl)
                .setField(CommonOb.MultipleFields.STATUS, mainColor)
                .setField(CommonOb.MultipleFields.TAG, type)
                .setField(CommonOb.MultipleFields.ID, senconday_type)
                .setField(CommonOb.MultipleFields.NAME, gotoname)
                .setField(CommonOb.MultipleFields.LINKPARAMS, object.getString("linkParams"))
                .setField(CommonOb.MultipleFields.LINKTYPE, object.getString("linkType"))
                .build();
        //为空直接显示
        if (EmptyUtils.isEmpty(startAt) || EmptyUtils.isEmpty(endAt)) {
            return bannerItemBuilder;
        }
        //为0直接显示
        if (startAt == 0 || endAt == 0) {
            return bannerItemBuilder;
        }
        //其他
        if (startAt < nowTime && nowTime < endAt) {
            return bannerItemBuilder;
        }
        // A banner that has not started or has ended yields null instead of an entity, and the
        // caller has to leave it out of the list.
        return null;
    }

    //配置入口
    public static MultipleItemEntity getBP_Menu(JSONObject object) {
        // Maps a menu entry: "type" is stored under TAG and "param" under ID, so a tap handler
        // reads the target kind and its argument from those keys.
        String name = object.getString("name");
        String imgurl = object.getString("imgs");
        String gotourl = object.getString("type");
        String subtitle = object.getString("sub_name");
        // getIntValue gives 0 when "remaind" is missing, so STATUS always holds an int.
        int status = object.getIntValue("remaind");
        String datas = object.getString("param");
        return MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.NAME, name)
                .setField(CommonOb.MultipleFields.IMAGE_URL, imgurl)
                .setField(CommonOb.MultipleFields.TAG, gotourl)
                .setField(CommonOb.MultipleFields.ID, datas)
                .setField(CommonOb.MultipleFields.SUBTITLE, subtitle)
                .setField(CommonOb.MultipleFields.STATUS, status)
                .build();
    }
    //单图
    public static MultipleItemEntity getBP_RecommendPic(JSONObject object) {
        // Maps a single-picture entry the same way as a menu entry: "param" under ID, "type" under
        // TAG and "name" under NAME.
        String imgurl = object.getString("imgs");
        String docid = object.getString("param");
        String title = object.getString("name");
        String type = object.getString("type");
        return MultipleItemEntity.builder()
                //设置图片ImageUrl
                .setField(CommonOb.MultipleFields.IMAGE_URL, imgurl)
                .setField(CommonOb.MultipleFields.ID, docid)
                .setField(CommonOb.MultipleFields.NAME, title)
                .setField(CommonOb.MultipleFields.TAG, type)
                .build();
    }

    //宝贝清单-视频宝贝
    public static MultipleItemEntity getBP_VideoGoods(JSONObject object) {
        // The item type is fixed at 99, and the play count is stored as an int under TEXT,
        // defaulting to 0 when "play" is missing.
        String cover = object.getString("thumb");
        String content = object.getString("content");
        int play = object.getIntValue("play");

        return MultipleItemEntity.builder()
                .setItemType(99)
                //设置图片ImageUrl
                .setField(CommonOb.MultipleFields.IMAGE_URL, cover)
                //设置标题
                .setField(CommonOb.MultipleFields.TITLE, content)
                //设置浏览人数
                .setField(CommonOb.MultipleFields.TEXT, play)
                .build();
    }

    /**
     * Builds a full-width heading: span 12, item type 9, and the imgurl argument stored as TITLE.
     * TAG false, STATUS 1 and ID 13 are constants for every call.
     */
    public static MultipleItemEntity getBP_GusseLove_Title(String imgurl) {
        return MultipleItemEntity.builder()
                .setItemType(9)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.TITLE, imgurl)
                .setField(CommonOb.MultipleFields.TAG, false)
                .setField(CommonOb.MultipleFields.STATUS, 1)
                .setField(CommonOb.MultipleFields.ID, 13)
                .build();
    }

    /**
     * Same heading as the previous method except that the item type is 100, so the list can give
     * it a different view.
     */
    public static MultipleItemEntity getBP_Index_bottom_Title(String imgurl) {
        return MultipleItemEntity.builder()
                .setItemType(100)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.TITLE, imgurl)
                .setField(CommonOb.MultipleFields.TAG, false)
                .setField(CommonOb.MultipleFields.STATUS, 1)
                .setField(CommonOb.MultipleFields.ID, 13)
                .build();
    }

    /**
     * back_color and font_color are stored under the literal keys "title" and "value" rather than
     * CommonOb constants, so readers must fetch them with those exact strings.
     */
    public static MultipleItemEntity getBP_GusseLove_Label(JSONObject object) {
        String name = object.getString("label");
        String title = object.getString("back_color");
        String value = object.getString("font_color");
        return MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.NAME, name)
                .setField("title", title)
                .setField("value", value)
                .build();
    }

    /**
     * 商品图片的规则
     *      n_styled 为1或5时优先使用视频封面，为3时优先使用长图，其余使用主图
     * @param object 商品数据
     * @param childEnity 标签列表
     * @param n_styled 展示样式
     * @return 商品条目
     */
    public static MultipleItemEntity 丹姐商品模块图片展示规则(JSONObject object, List<MultipleItemEntity> childEnity, int n_styled) {
        // Missing string keys stay null here, while the getIntValue and getDoubleValue reads below
        // fall back to 0 and 0.0.
        String cover = object.getString("thumb"); //主图
        String title = object.getString("title"); //main_title
        String titleSize = object.getString("subtitle"); //小标题
        double shop_price =  object.getDoubleValue("shop_price");
        int stock = object.getIntValue("stock");
        int status = object.getIntValue("status");
        int is_coupon_convert = object.getIntValue("is_coupon_convert"); //商品是否属于优惠卷汇总

        int show_sale_num = object.getIntValue("show_sale_num");//已抢售数量
        // The percent is read as an int and then widened, so PERCENT always holds a whole number,
        // for example 42 becomes 42.0.
        double price = object.getIntValue("percent"); //百分比

        double subPrice  = object.getDoubleValue("diff_fee"); //差价
        double market_price = object.getDoubleValue("market_price");//市场价

        double store_price  = object.getDoubleValue("store_price");//拿货价
        double first_store_price  = object.getDoubleValue("first_store_price");//商家供货价
        double subsidy_fee = object.getDoubleValue("subsidy_fee");//补贴费

        int id = object.getIntValue("id");//商品ID
        int is_set_subscribe = object.getIntValue("is_set_subscribe");
        int goods_sale_type = object.getIntValue("goods_sale_type");
        // The seckill_id value is carried under ORDER_ID on the card.
        int order = object.getIntValue("seckill_id");
        boolean sell_out = object.getBooleanValue("sell_out");//是否售罄
        String video_image =  object.getString("long_thumb"); //长图

        String platform_type = object.getString("platform_type"); //平台

        int is_show_video = object.getIntValue("is_show_video");
        int live_status =  object.getIntValue("live_status");
        String thump =  object.getString("video_thumb");   //商品视频封面
        String video = object.getString("video");   //视频地址

        JSONObject coupon_data =  object.getJSONObject("coupon_data");
        int is_today_boom  = object.getIntValue("is_today_boom");
        // is_credit decides below how many corner labels the card can carry.
        int is_credit  = object.getIntValue("is_credit");

        String couponName ="";

        // couponName stays "" when coupon_data is absent; otherwise it takes the coupon's "limit"
        // text, which may be null.
        if (coupon_data != null)
        couponName = coupon_data.getString("limit");


        String imageUrl = "";
        String video_image_thumb = "";
        // Image choice, traced: n_styled 5 with a non-empty video_thumb uses video_thumb, and with
        // an empty one uses thumb; n_styled 3 uses long_thumb only when it is non-empty, otherwise
        // thumb; any other style, such as 2, uses thumb.
        if (n_styled == 1 || n_styled == 5){
            if(EmptyUtils.isNotEmpty(thump)){
                //视频为封面
                imageUrl = thump;
            }else {
                imageUrl =cover;
            }
        }else if (n_styled == 3 && EmptyUtils.isNotEmpty(video_image))
        {
            imageUrl =video_image;
        }else
        {
            imageUrl =cover;
        }
        // Reads coupon_data again for the corner coupon text. When EmptyUtils counts it as
        // non-empty, the text equals couponName; otherwise it is "".
        JSONObject coupon_data_into =  object.getJSONObject("coupon_data");

        //角标券描述
        if(EmptyUtils.isNotEmpty(coupon_data_into)) {
            video_image_thumb = coupon_data_into.getString("limit");
        }
        else{
            video_image_thumb="";
        }
        JSONArray lable_list = object.getJSONArray("lable_list");
        //商品标签逻辑
        int GoodsList =0;
        // GoodsList stays 0 when lable_list is missing, which keeps the label loop below from
        // touching a null array.
        if(lable_list !=null) { GoodsList = lable_list.size(); }

        //角标标签
        List<MultipleItemEntity> newList  = new ArrayList<>();
        //右侧标签
        ArrayList<MultipleItemEntity> redList  = new ArrayList<MultipleItemEntity>();

        //信用支付的商品只有一个标签
        int goodsShowCount = 0;
        // Label cap, traced: with 3 labels a credit product (is_credit 1) keeps 1 and any other
        // keeps 2; with 1 label both keep 1; with 0 both keep 0.
        if (is_credit == 1)
        {
            if (GoodsList > 0) {
                goodsShowCount = 1;
            } else {
                goodsShowCount = GoodsList;
            }
        }
        else {
            if (GoodsList >= 2) { //如果个数不止俩个
                goodsShowCount = 2;
            }
            else {
                goodsShowCount = GoodsList; //商品标签-小于2个
            }
        }

        // The loop runs only when goodsShowCount is above 0, which needs a non-null lable_list, so
        // getJSONObject is reached only on a real array. Labels are taken in array order, so any
        // label past the cap is dropped.
        for (int i = 0; i < goodsShowCount; i++) {
            JSONObject e = lable_list.getJSONObject(i);
            String name = e.getString("label");
            String title_back = e.getString("back_color");
            String value = e.getString("font_color");
            String line_color = e.getString("line_color");
            int show_position = e.getIntValue("show_position");
            //角标
            MultipleItemEntity hodlerItemBuilder = MultipleItemEntity.builder().build();
            hodlerItemBuilder.setField(CommonOb.MultipleFields.ITEM_TYPE, 1008677);
            hodlerItemBuilder.setField(CommonOb.MultipleFields.NAME, name);
            //设置角标
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_1, title_back);
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_2, value);
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_3, line_color);
            hodlerItemBuilder.setField(CommonOb.MultipleFields.TAG, show_position);
            newList.add(hodlerItemBuilder);
        }

        int is_show_buyer =  object.getIntValue("is_show_buyer"); //是否显示头像
        JSONArray avatars_array =  object.getJSONArray("buyer_avatars");//头像列表
        String buyer_num_format =  object.getString("buyer_num_format");//头像数量
        int avatars_count = 0;  //数量
        // avatars_count stays 0 when buyer_avatars is missing or empty, so the avatar loop does
        // not run.
        if(EmptyUtils.isNotEmpty(avatars_array)){  //头像数量
            avatars_count = avatars_array.size();
        }
        //头像
        List<MultipleItemEntity> ArrayAvatars = new ArrayList<>();

        int GoodsArrayList =0;
        // Avatar cap, traced: with 5 avatars, n_styled 6 keeps 4 and n_styled 2 keeps 5; with 8
        // avatars, n_styled 2 keeps 6.
        if (n_styled == 1 || n_styled == 5 || n_styled ==6){GoodsArrayList = Math.min(4, avatars_count); }else
        {GoodsArrayList = Math.min(6, avatars_count); }
        // Each avatar string becomes an entity of item type 7774 holding the URL under AVATAR, in
        // the order of buyer_avatars.
        for (int i = 0; i < GoodsArrayList; i++) {
            String  name  =  avatars_array.getString(i);
            //头像
            MultipleItemEntity avatarItem = MultipleItemEntity.builder().build();
            avatarItem.setField(CommonOb.MultipleFields.ITEM_TYPE, 7774);
            avatarItem.setField(CommonOb.CommonFields.AVATAR, name);
            ArrayAvatars.add(avatarItem);
        }

        MultipleItemEntity avatar_num = MultipleItemEntity.builder().build();
        avatar_num.setField(CommonOb.MultipleFields.ITEM_TYPE, 7775);
        avatar_num.setField(CommonOb.CommonFields.TEXT, buyer_num_format);

        // The material object mirrors the card's text and prices. Its price is diff_fee turned
        // into a string, for example 12.5 gives "12.5" and a missing key gives "0.0". Its picture
        // depends only on is_show_video, not on n_styled, so it can differ from the card image.
        GoodMaterialConverObject goodMaterialConverObject =  new GoodMaterialConverObject();
        goodMaterialConverObject.title = object.getString("title");
        goodMaterialConverObject.subTitle = object.getString("subtitle");
        goodMaterialConverObject.price = object.getDoubleValue("diff_fee")+"";
        goodMaterialConverObject.shop_price = object.getDoubleValue("shop_price");
        goodMaterialConverObject.store_price = object.getDoubleValue("store_price");
        goodMaterialConverObject.picImg = is_show_video ==1?thump:cover;


        // Emits a full-width card (span 12, item type 104). The childEnity list is stored as it is
        // under LIST_LABLE, next to the capped corner labels and avatars built above.
        return MultipleItemEntity.builder()
                .setItemType(104) //商品类型
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                //设置Tilte
                .setField(CommonOb.MultipleFields.TITLE,title)
                //次标题
                .setField(CommonOb.MultipleFields.TEXT,titleSize)
                //设置开售价格
                .setField(CommonOb.GoodFields.STORE_PRICE,store_price)
                            //商家供货价格
                .setField(CommonOb.ExtendFields.EXTEND_2,first_store_price)
                //售价
                .setField(CommonOb.GoodFields.SHOP_PRICE,shop_price)
                //设置市场价格
                .setField(CommonOb.GoodFields.ORIGINAL_PRICE,market_price)
                //是否订阅
                .setField(CommonOb.GoodFields.IS_SET_SUBSCRIBE,is_set_subscribe)
                //购买类型
                .setField(CommonOb.GoodFields.GOODS_SALE_TYPE,goods_sale_type)
                //差价
                .setField(CommonOb.IndexFields.SUBPRICE, subPrice)
                //已抢售数量
                .setField(CommonOb.IndexFields.SALE_NUMBER, show_sale_num)
                //最后数量
                .setField(CommonOb.IndexFields.LASTNUMBER, stock)
                //已抢百分比
                .setField(CommonOb.IndexFields.PERCENT, price)
                .setField(CommonOb.MultipleFields.IMAGE_URL, imageUrl)
                .setField(CommonOb.MultipleFields.ID, id)
                .setField(CommonOb.MultipleFields.GOODS_ID, id)
                .setField(CommonOb.MultipleFields.ORDER_ID, order)
                .setField(CommonOb.GoodFields.LIST_LABLE, childEnity) //标签列表
                .setField(CommonOb.MultipleFields.USED_TAG,object.getString("show_stock_num")) //剩余库存数或售罄
                .setField(CommonOb.GoodFields.IS_COUPON_CONVERT,is_coupon_convert) //优惠卷汇总字段
                .setField(CommonOb.ExtendFields.EXTEND_1,false)
                .setField(CommonOb.ExtendFields.EXTEND_10,sell_out)//是否售罄
                .setField(CommonOb.GoodFields.MATERIAL_DATA,goodMaterialConverObject) //素材包数据
                .setField(CommonOb.ExtendFields.EXTEND_16,is_show_video) //是否视频
                .setField(CommonOb.ExtendFields.EXTEND_15,live_status)  //视频状态
                .setField(CommonOb.ExtendFields.EXTEND_14,video)  //视频地址
                .setField(CommonOb.ExtendFields.EXTEND_13,subsidy_fee)  //补贴金额
                .setField(CommonOb.ExtendFields.EXTEND_12,couponName)   //卷注释文码
                .setField(CommonOb.ExtendFields.EXTEND_9,platform_type)  //平台标签
                .setField(CommonOb.CommonFields.TAG,video_image_thumb)  //券描述
                .setField(CommonOb.ConfigTab.CONFIG_TAG_B,redList) //右侧标签
                .setField(CommonOb.ConfigTab.CONFIG_TAG_T,newList) //角标标签
                .setField(CommonOb.ExtendFields.EXTEND_99,status) //商品状态
                .setField(CommonOb.GoodFields.IS_BOOM,is_today_boom) //是否爆款
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR,is_show_buyer) //是否显示头像
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR_LIST,ArrayAvatars) //头像列表
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR_NUMBER,buyer_num_format) //购买人数
                .setField(CommonOb.GoodFields.IS_CREDIT,is_credit)
                .build();
    }

    /**
     * Builds a half-width product card (span 6, item type 8) from the same keys as the styled
     * card. It differs in that the image is always thumb, the avatar cap is a flat 4, props is
     * stored under LIST_LABLE, and the material price falls back to "diffFee".
     */
    public static MultipleItemEntity getBP_GusseLove_Detail_NOVideo(JSONObject object, List<MultipleItemEntity> props) {
        String cover = object.getString("thumb"); //主图
        String title = object.getString("title"); //main_title
        String titleSize = object.getString("subtitle"); //小标题
        double shop_price =  object.getDoubleValue("shop_price");
        int stock = object.getIntValue("stock");
        int status = object.getIntValue("status");
        int is_coupon_convert = object.getIntValue("is_coupon_convert"); //商品是否属于优惠卷汇总

        int show_sale_num = object.getIntValue("show_sale_num");//已抢售数量
        // As in the styled card, the percent is cut to an int before widening, so PERCENT holds a
        // whole number.
        double price = object.getIntValue("percent"); //百分比

        // Only "diff_fee" is read here, so SUBPRICE is 0.0 when that key is missing, even when
        // "diffFee" is present.
        double subPrice  = object.getDoubleValue("diff_fee"); //差价
        double market_price = object.getDoubleValue("market_price");//市场价

        double store_price  = object.getDoubleValue("store_price");//拿货价
        double first_store_price  = object.getDoubleValue("first_store_price");//商家供货价
        double subsidy_fee = object.getDoubleValue("subsidy_fee");//补贴费

        int id = object.getIntValue("id");//商品ID
        int is_set_subscribe = object.getIntValue("is_set_subscribe");
        int goods_sale_type = object.getIntValue("goods_sale_type");
        int order = object.getIntValue("seckill_id");
        boolean sell_out = object.getBooleanValue("sell_out");//是否售罄
        String video_image =  object.getString("long_thumb"); //长图

        String platform_type = object.getString("platform_type"); //平台

        int is_show_video = object.getIntValue("is_show_video");
        int live_status =  object.getIntValue("live_status");
        String thump =  object.getString("video_thumb");   //商品视频封面
        String video = object.getString("video");   //视频地址

        JSONObject coupon_data =  object.getJSONObject("coupon_data");
        int is_today_boom  = object.getIntValue("is_today_boom");
        String couponName ="";

        // couponName stays "" without coupon_data, and otherwise takes its "limit" text.
        if (coupon_data != null)
            couponName = coupon_data.getString("limit");


        String imageUrl ="";

        // imageUrl stays "" when thumb is missing or empty, so IMAGE_URL is never null on this
        // card.
        if(EmptyUtils.isNotEmpty(cover)){
            imageUrl =cover;
        }
        JSONObject coupon_data_into =  object.getJSONObject("coupon_data");
        String video_image_thumb = "";
        //角标券描述
        if(EmptyUtils.isNotEmpty(coupon_data_into)) {
            video_image_thumb = coupon_data_into.getString("limit");
        }
        else{
            video_image_thumb="";
        }
        JSONArray lable_list = object.getJSONArray("lable_list");
        //商品标签逻辑
        int GoodsList =0;
        // A missing lable_list leaves GoodsList at 0 and skips the label loop.
        if(lable_list !=null) { GoodsList = lable_list.size(); }

        // is_credit must be read before the cap below, because the cap keeps 1 label for credit
        // products and 2 for all others.
        int is_credit  = object.getIntValue("is_credit");

        //角标标签
        List<MultipleItemEntity> newList  = new ArrayList<>();
        //右侧标签
        ArrayList<MultipleItemEntity> redList  = new ArrayList<MultipleItemEntity>();

        //信用支付的商品只有一个标签
        int goodsShowCount = 0;
        if (is_credit == 1)
        {
            if (GoodsList > 0) {
                goodsShowCount = 1;
            } else {
                goodsShowCount = GoodsList;
            }
        }
        else {
            if (GoodsList >= 2) { //如果个数不止俩个
                goodsShowCount = 2;
            }
            else {
                goodsShowCount = GoodsList; //商品标签-小于2个
            }
        }

        // Only the first goodsShowCount labels, in array order, become corner labels of item type
        // 1008677.
        for (int i = 0; i < goodsShowCount; i++) {
            JSONObject e = lable_list.getJSONObject(i);
            String name = e.getString("label");
            String title_back = e.getString("back_color");
            String value = e.getString("font_color");
            String line_color = e.getString("line_color");
            int show_position = e.getIntValue("show_position");
            //角标
            MultipleItemEntity hodlerItemBuilder = MultipleItemEntity.builder().build();
            hodlerItemBuilder.setField(CommonOb.MultipleFields.ITEM_TYPE, 1008677);
            hodlerItemBuilder.setField(CommonOb.MultipleFields.NAME, name);
            //设置角标
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_1, title_back);
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_2, value);
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_3, line_color);
            hodlerItemBuilder.setField(CommonOb.MultipleFields.TAG, show_position);
            newList.add(hodlerItemBuilder);
       }

        int is_show_buyer =  object.getIntValue("is_show_buyer"); //是否显示头像
        JSONArray avatars_array =  object.getJSONArray("buyer_avatars");//头像列表
        String buyer_num_format =  object.getString("buyer_num_format");//头像数量
        int avatars_count = 0;  //数量
        if(EmptyUtils.isNotEmpty(avatars_array)){  //头像数量
            avatars_count = avatars_array.size();
        }
        //头像
        List<MultipleItemEntity> ArrayAvatars = new ArrayList<>();

        int GoodsArrayList =0;
          // The avatar cap here is a flat 4 whatever the display style, for example 7 avatars keep
          // 4 and 3 keep 3.
          GoodsArrayList = Math.min(4, avatars_count);
        for (int i = 0; i < GoodsArrayList; i++) {
            String  name  =  avatars_array.getString(i);
            //头像
            MultipleItemEntity avatarItem = MultipleItemEntity.builder().build();
            avatarItem.setField(CommonOb.MultipleFields.ITEM_TYPE, 7774);
            avatarItem.setField(CommonOb.CommonFields.AVATAR, name);
            ArrayAvatars.add(avatarItem);
        }

        MultipleItemEntity avatar_num = MultipleItemEntity.builder().build();
        avatar_num.setField(CommonOb.MultipleFields.ITEM_TYPE, 7775);
        avatar_num.setField(CommonOb.CommonFields.TEXT, buyer_num_format);

        // The material picture is always thumb here, matching the card image.
        GoodMaterialConverObject goodMaterialConverObject =  new GoodMaterialConverObject();
        goodMaterialConverObject.title = object.getString("title");
        goodMaterialConverObject.subTitle = object.getString("subtitle");
        // The material price follows subPrice ("diff_fee") when present, and "diffFee" otherwise.
        goodMaterialConverObject.price = (object.containsKey("diff_fee") ? subPrice : object.getDoubleValue("diffFee"))+"";
        goodMaterialConverObject.shop_price = object.getDoubleValue("shop_price");
        goodMaterialConverObject.store_price = object.getDoubleValue("store_price");
        goodMaterialConverObject.picImg = cover;

        // Item type 8 with span 6 takes half the width that the span-12 rows use.
        return MultipleItemEntity.builder()
                .setItemType(8) //标签内容
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 6)
                //设置Tilte
                .setField(CommonOb.MultipleFields.TITLE,title)
                //次标题
                .setField(CommonOb.MultipleFields.TEXT,titleSize)
                //设置开售价格
                .setField(CommonOb.GoodFields.STORE_PRICE,store_price)
                //商家供货价格
                .setField(CommonOb.ExtendFields.EXTEND_2,first_store_price)
                //售价
                .setField(CommonOb.GoodFields.SHOP_PRICE,shop_price)
                //设置市场价格
                .setField(CommonOb.GoodFields.ORIGINAL_PRICE,market_price)
                //是否订阅
                .setField(CommonOb.GoodFields.IS_SET_SUBSCRIBE,is_set_subscribe)
                //购买类型
                .setField(CommonOb.GoodFields.GOODS_SALE_TYPE,goods_sale_type)
                //差价
                .setField(CommonOb.IndexFields.SUBPRICE, subPrice)
                //已抢售数量
                .setField(CommonOb.IndexFields.SALE_NUMBER, show_sale_num)
                //最后数量
                .setField(CommonOb.IndexFields.LASTNUMBER, stock)
                //已抢百分比
                .setField(CommonOb.IndexFields.PERCENT, price)
                .setField(CommonOb.MultipleFields.IMAGE_URL, imageUrl)
                .setField(CommonOb.MultipleFields.ID, id)
                .setField(CommonOb.MultipleFields.GOODS_ID, id)
                .setField(CommonOb.MultipleFields.ORDER_ID, order)
                .setField(CommonOb.GoodFields.LIST_LABLE, props) //标签列表
                .setField(CommonOb.MultipleFields.USED_TAG,object.getString("show_stock_num")) //剩余库存数或售罄
                .setField(CommonOb.GoodFields.IS_COUPON_CONVERT,is_coupon_convert) //优惠卷汇总字段
                .setField(CommonOb.ExtendFields.EXTEND_1,false)
                .setField(CommonOb.ExtendFields.EXTEND_10,sell_out)//是否售罄
                .setField(CommonOb.GoodFields.MATERIAL_DATA,goodMaterialConverObject) //素材包数据
                .setField(CommonOb.ExtendFields.EXTEND_16,is_show_video) //是否视频
                .setField(CommonOb.ExtendFields.EXTEND_15,live_status)  //视频状态
                .setField(CommonOb.ExtendFields.EXTEND_14,video)  //视频地址
                .setField(CommonOb.ExtendFields.EXTEND_13,subsidy_fee)  //补贴金额
                .setField(CommonOb.ExtendFields.EXTEND_12,couponName)   //卷注释文码
                .setField(CommonOb.ExtendFields.EXTEND_9,platform_type)  //平台标签
                .setField(CommonOb.CommonFields.TAG,video_image_thumb)  //券描述
                .setField(CommonOb.ConfigTab.CONFIG_TAG_B,redList) //右侧标签
                .setField(CommonOb.ConfigTab.CONFIG_TAG_T,newList) //角标标签
                .setField(CommonOb.GoodFields.IS_CREDIT,is_credit)
                .setField(CommonOb.ExtendFields.EXTEND_99,status) //商品状态
                .setField(CommonOb.GoodFields.IS_BOOM,is_today_boom) //是否爆款
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR,is_show_buyer) //是否显示头像
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR_LIST,ArrayAvatars) //头像列表
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR_NUMBER,buyer_num_format) //购买人数
                .build();
    }

    /**
     * Maps a lucky-draw item with item type IndexType.INDEX_MESSAGE. Prices default to 0.0 when
     * missing, and open_time is kept as the raw string under TEXT.
     */
    public static MultipleItemEntity getBP_LuckDrawList(JSONObject object) {
        String cover = object.getString("thumb");
        String title = object.getString("title");
        String opentime = object.getString("open_time");
        int id  = object.getIntValue("id");
        double price =  object.getDoubleValue("shop_price");
        double price_store = object.getDoubleValue("store_price");
        double price_market = object.getDoubleValue("market_price");
        // user_items is passed on as the raw JSONArray under LIST_LABLE, not turned into entities,
        // and getJSONArray gives null when the key is absent.
        JSONArray user_items = object.getJSONArray("user_items");
        return MultipleItemEntity.builder()
                .setItemType(IndexType.INDEX_MESSAGE)
                //设置图片ImageUrl
                .setField(CommonOb.MultipleFields.IMAGE_URL, cover)
                //设置标题
                .setField(CommonOb.MultipleFields.TITLE, title)
                //设置开奖时间
                .setField(CommonOb.MultipleFields.TEXT, opentime)
                //设置商品ID
                .setField(CommonOb.MultipleFields.ID, id)
                //设置商品价格
                .setField(CommonOb.GoodFields.SHOP_PRICE, price)
                //进货价
                .setField(CommonOb.GoodFields.STORE_PRICE, price_store)
                //市场价格
                .setField(CommonOb.GoodFields.ORIGINAL_PRICE, price_market)
                //用户信息
                .setField(CommonOb.GoodFields.LIST_LABLE, user_items)
                .build();
    }

    //瀑布流商品
    public static MultipleItemEntity getBP_GusseLove_Detail(JSONObject object, List<MultipleItemEntity> props, int n_styled) {
        // Builds the same half-width card as the no-video variant (span 6, item type 8). Its
        // difference is that a product with is_show_video 1 shows its video cover both on the card
        // and in the material data, and its SUBPRICE also falls back to "diffFee".
        String cover = object.getString("thumb"); //主图
        String title = object.getString("title"); //main_title
        String titleSize = object.getString("subtitle"); //小标题
        double shop_price =  object.getDoubleValue("shop_price");
        int stock = object.getIntValue("stock");
        int status = object.getIntValue("status");
        int is_coupon_convert = object.getIntValue("is_coupon_convert"); //商品是否属于优惠卷汇总

        int show_sale_num = object.getIntValue("show_sale_num");//已抢售数量
        double price = object.getIntValue("percent"); //百分比

        // The price gap starts from "diffFee" and is replaced by "diff_fee" whenever that key
        // exists. Traced: {"diffFee":3} gives 3.0, {"diffFee":3,"diff_fee":5} gives 5.0, and a
        // diff_fee that is present but null gives 0.0, because containsKey is true.
        double subPrice  = object.getDoubleValue("diffFee"); //差价
        if (object.containsKey("diff_fee"))
            subPrice  = object.getDoubleValue("diff_fee");

        double market_price = object.getDoubleValue("market_price");//市场价

        double store_price  = object.getDoubleValue("store_price");//拿货价
        double first_store_price  = object.getDoubleValue("first_store_price");//商家供货价
        double subsidy_fee = object.getDoubleValue("subsidy_fee");//补贴费

        int id = object.getIntValue("id");//商品ID
        int is_set_subscribe = object.getIntValue("is_set_subscribe");
        int goods_sale_type = object.getIntValue("goods_sale_type");
        int order = object.getIntValue("seckill_id");
        boolean sell_out = object.getBooleanValue("sell_out");//是否售罄
        String video_image =  object.getString("long_thumb"); //长图

        String platform_type = object.getString("platform_type"); //平台

        int is_show_video = object.getIntValue("is_show_video");
        int live_status =  object.getIntValue("live_status");
        String thump =  object.getString("video_thumb");   //商品视频封面
        String video = object.getString("video");   //视频地址

        JSONObject coupon_data =  object.getJSONObject("coupon_data");
        int is_today_boom  = object.getIntValue("is_today_boom");
        int is_credit  = object.getIntValue("is_credit");
        String couponName ="";

        // Without coupon_data, couponName keeps its "" default.
        if (coupon_data != null)
            couponName = coupon_data.getString("limit");


        String imageUrl ="";

        // imageUrl holds thumb, or "" when thumb is empty, and is used only when is_show_video is
        // not 1.
        if(EmptyUtils.isNotEmpty(cover)){
            imageUrl =cover;
        }
        JSONObject coupon_data_into =  object.getJSONObject("coupon_data");
        String video_image_thumb = "";
        //角标券描述
        if(EmptyUtils.isNotEmpty(coupon_data_into)) {
            video_image_thumb = coupon_data_into.getString("limit");
        }
        else{
            video_image_thumb="";
        }
        JSONArray lable_list = object.getJSONArray("lable_list");
        //商品标签逻辑
        int GoodsList =0;
        // GoodsList counts the labels available before the cap and stays 0 for a missing list.
        if(lable_list !=null) { GoodsList = lable_list.size(); }

        //角标标签
        List<MultipleItemEntity> newList  = new ArrayList<>();
        //右侧标签
        ArrayList<MultipleItemEntity> redList  = new ArrayList<MultipleItemEntity>();

        //信用支付的商品只有一个标签
        int goodsShowCount = 0;
        // Traced: is_credit 1 with 4 labels keeps 1; is_credit 0 with 4 keeps 2; either with 0
        // keeps 0.
        if (is_credit == 1)
        {
            if (GoodsList > 0) {
                goodsShowCount = 1;
            } else {
                goodsShowCount = GoodsList;
            }
        }
        else {
            if (GoodsList >= 2) { //如果个数不止俩个
                goodsShowCount = 2;
            } else {
                goodsShowCount = GoodsList; //商品标签-小于2个
            }
        }

        // Reads each kept label's colors and show_position into an entity of item type 1008677 and
        // appends it to newList in array order.
        for (int i = 0; i < goodsShowCount; i++) {
            JSONObject e = lable_list.getJSONObject(i);
            String name = e.getString("label");
            String title_back = e.getString("back_color");
            String value = e.getString("font_color");
            String line_color = e.getString("line_color");
            int show_position = e.getIntValue("show_position");
            //角标
            MultipleItemEntity hodlerItemBuilder = MultipleItemEntity.builder().build();
            hodlerItemBuilder.setField(CommonOb.MultipleFields.ITEM_TYPE, 1008677);
            hodlerItemBuilder.setField(CommonOb.MultipleFields.NAME, name);
            //设置角标
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_1, title_back);
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_2, value);
            hodlerItemBuilder.setField(CommonOb.ExtendFields.EXTEND_3, line_color);
            hodlerItemBuilder.setField(CommonOb.MultipleFields.TAG, show_position);
            newList.add(hodlerItemBuilder);
        }

        int is_show_buyer =  object.getIntValue("is_show_buyer"); //是否显示头像
        JSONArray avatars_array =  object.getJSONArray("buyer_avatars");//头像列表
        String buyer_num_format =  object.getString("buyer_num_format");//头像数量
        int avatars_count = 0;  //数量
        if(EmptyUtils.isNotEmpty(avatars_array)){  //头像数量
            avatars_count = avatars_array.size();
        }
        //头像
        List<MultipleItemEntity> ArrayAvatars = new ArrayList<>();

        int GoodsArrayList =0;
        // The avatar cap here is a flat 4, the same as the no-video variant.
        GoodsArrayList = Math.min(4, avatars_count);
        for (int i = 0; i < GoodsArrayList; i++) {
            String  name  =  avatars_array.getString(i);
            //头像
            MultipleItemEntity avatarItem = MultipleItemEntity.builder().build();
            avatarItem.setField(CommonOb.MultipleFields.ITEM_TYPE, 7774);
            avatarItem.setField(CommonOb.CommonFields.AVATAR, name);
            ArrayAvatars.add(avatarItem);
        }

        MultipleItemEntity avatar_num = MultipleItemEntity.builder().build();
        avatar_num.setField(CommonOb.MultipleFields.ITEM_TYPE, 7775);
        avatar_num.setField(CommonOb.CommonFields.TEXT, buyer_num_format);

        GoodMaterialConverObject goodMaterialConverObject =  new GoodMaterialConverObject();
        goodMaterialConverObject.title = object.getString("title");
        goodMaterialConverObject.subTitle = object.getString("subtitle");
        // The material price uses subPrice, so it follows "diff_fee" when present and "diffFee" otherwise.
        goodMaterialConverObject.price = subPrice+"";
        goodMaterialConverObject.shop_price = object.getDoubleValue("shop_price");
        goodMaterialConverObject.store_price = object.getDoubleValue("store_price");
        // With is_show_video 1 the material picture is video_thumb, and with any other value it is
        // thumb, which keeps it the same as the card image.
        goodMaterialConverObject.picImg = is_show_video ==1?thump:cover;

        // Returns the card with the same keys as the other half-width product card, so the same
        // item-type-8 view can show either one.
        return MultipleItemEntity.builder()
                .setItemType(8) //标签内容
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 6)
                //设置Tilte
                .setField(CommonOb.MultipleFields.TITLE,title)
                //次标题
                .setField(CommonOb.MultipleFields.TEXT,titleSize)
                //设置开售价格
                .setField(CommonOb.GoodFields.STORE_PRICE,store_price)
                //商家供货价格
                .setField(CommonOb.ExtendFields.EXTEND_2,first_store_price)
                //售价
                .setField(CommonOb.GoodFields.SHOP_PRICE,shop_price)
                //设置市场价格
                .setField(CommonOb.GoodFields.ORIGINAL_PRICE,market_price)
                //是否订阅
                .setField(CommonOb.GoodFields.IS_SET_SUBSCRIBE,is_set_subscribe)
                //购买类型
                .setField(CommonOb.GoodFields.GOODS_SALE_TYPE,goods_sale_type)
                //差价
                .setField(CommonOb.IndexFields.SUBPRICE, subPrice)
                //已抢售数量
                .setField(CommonOb.IndexFields.SALE_NUMBER, show_sale_num)
                //最后数量
                .setField(CommonOb.IndexFields.LASTNUMBER, stock)
                //已抢百分比
                .setField(CommonOb.IndexFields.PERCENT, price)
                //有视频时使用视频封面
                .setField(CommonOb.MultipleFields.IMAGE_URL, is_show_video == 1 ? thump : imageUrl)
                .setField(CommonOb.MultipleFields.ID, id)
                .setField(CommonOb.MultipleFields.GOODS_ID, id)
                .setField(CommonOb.MultipleFields.ORDER_ID, order)
                .setField(CommonOb.GoodFields.LIST_LABLE, props) //标签列表
                .setField(CommonOb.MultipleFields.USED_TAG,object.getString("show_stock_num")) //剩余库存数或售罄
                .setField(CommonOb.GoodFields.IS_COUPON_CONVERT,is_coupon_convert) //优惠卷汇总字段
                .setField(CommonOb.ExtendFields.EXTEND_1,false)
                .setField(CommonOb.ExtendFields.EXTEND_10,sell_out)//是否售罄
                .setField(CommonOb.GoodFields.MATERIAL_DATA,goodMaterialConverObject) //素材包数据
                .setField(CommonOb.ExtendFields.EXTEND_16,is_show_video) //是否视频
                .setField(CommonOb.ExtendFields.EXTEND_15,live_status)  //视频状态
                .setField(CommonOb.ExtendFields.EXTEND_14,video)  //视频地址
                .setField(CommonOb.ExtendFields.EXTEND_13,subsidy_fee)  //补贴金额
                .setField(CommonOb.ExtendFields.EXTEND_12,couponName)   //卷注释文码
                .setField(CommonOb.ExtendFields.EXTEND_9,platform_type)  //平台标签
                .setField(CommonOb.CommonFields.TAG,video_image_thumb)  //券描述
                .setField(CommonOb.ConfigTab.CONFIG_TAG_B,redList) //右侧标签
                .setField(CommonOb.ConfigTab.CONFIG_TAG_T,newList) //角标标签
                .setField(CommonOb.ExtendFields.EXTEND_99,status) //商品状态
                .setField(CommonOb.GoodFields.IS_BOOM,is_today_boom) //是否爆款
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR,is_show_buyer) //是否显示头像
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR_LIST,ArrayAvatars) //头像列表
                .setField(CommonOb.GoodFields.IS_ARRAY_AVATAR_NUMBER,buyer_num_format) //购买人数
                .setField(CommonOb.GoodFields.IS_CREDIT,is_credit)
                .build();
    }
}
