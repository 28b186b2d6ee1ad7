/*
 * Fills a popup window in which a goods item made of up to three single products is shown, one
 * card, image and SkuSelectView2 per product, with a shared price, stock and return-service area.
 * After the views are looked up, dataParse reads a JSON response: the goods-level thumb, price and
 * stock feed the shared labels, and each entry of properties_data fills one product slot through
 * parseSku and showSingleProduct. Three parallel lists hold the per-slot views, so slot i means
 * skuViews, cardViews and imgViews at index i. setInsuranceInfo can be called afterwards to show
 * or hide the return-service row. onClick routes the close icon to the optional
 * OnStandardClickListener and image taps to a full-size image viewer.
 */
package com.qualeza.latte.ec.good;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SkuSelectView2;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup is its own View.OnClickListener, so every view registered in initView ends up in
 * onClick, which branches on the view id.
 */
public class GoodStandardWithMutilPop extends BaseHeightPopWindow implements View.OnClickListener {
    /**
     * Selection view per product slot, in the order of properties_data; showSingleProduct and
     * initSingleProductView index it directly, so initView must fill it before any data is parsed.
     */
    List<SkuSelectView2> skuViews = new ArrayList<>();
    /**
     * Card containers kept in the same slot order as skuViews, so hiding slot i in
     * initSingleProductView hides the product's card and its selection view together.
     */
    List<CardView> cardViews = new ArrayList<>();
    /**
     * Image views inside the cards, same slot order; loadImage stores each loaded URL as the
     * view's tag, which onClick later reads back.
     */
    List<AppCompatImageView> imgViews = new ArrayList<>();

    /**
     * Needed after construction for Glide loading, the colour lookup in setInsuranceInfo and the
     * price style helper.
     */
    Context mContext;
    /**
     * Second title line of the return-service row; setInsuranceInfo gives it either plain text or
     * a two-tone span.
     */
    AppCompatTextView tvGuaranteeServiceTitle2;
    /**
     * Whole return-service row; only setInsuranceInfo changes its visibility.
     */
    ConstraintLayout layoutGuaranteeService;
    IconTextView tvSub;
    /**
     * Shared price label for the whole goods item, filled once from goodPrice in
     * initSingleProductView.
     */
    AppCompatTextView tvPrice;
    AppCompatEditText tvNumber;
    IconTextView tvAdd;
    /**
     * Receives the stock wording from showStock for the goods-level stock.
     */
    AppCompatTextView tvSelectedNumber;
    AppCompatTextView tvNumberTitle;
    LinearLayoutCompat layoutNumber;
    AppCompatTextView mTvAddCart;
    AppCompatTextView mTvBuy;
    /**
     * Its tag always holds a Boolean: false from initView and from the paid branch of
     * setInsuranceInfo, true in the gift branch.
     */
    AppCompatTextView tvServiceInfo;

    NestedScrollView scollView;
    AppCompatImageView img1;
    AppCompatImageView img2;
    AppCompatImageView img3;
    CardView cardView1;
    CardView cardView2;
    CardView cardView3;
    SkuSelectView2 skuSelectView1;
    SkuSelectView2 skuSelectView2;
    SkuSelectView2 skuSelectView3;

    /**
     * Optional; onClick checks for null before calling it, so the popup also works when no
     * listener was set.
     */
    private OnStandardClickListener mListener;
    /**
     * Goods-level thumb URL; every visible card image and every product's selection view shows
     * this same image.
     */
    private String goodThumb;
    /**
     * Read from data.shop_price; in the embedded JSON the string "123.00" becomes 123.0.
     */
    private double goodPrice;
    /**
     * Read from data.stock; the embedded string "800" becomes 800, and a missing key gives 0,
     * which showStock renders as sold out in the Chinese wording mode.
     */
    private int goodStock;
    /**
     * This and the next two fields keep the last values passed to setInsuranceInfo, stored even
     * when the row ends up hidden.
     */
    private boolean mIsSupportInsurance;
    private double mInsuranceFee;
    private boolean isPlatformGive;

    /**
     * Replaces any earlier listener; only clicks handled after this call reach the new one.
     */
    public void setClickListener(OnStandardClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks to the host screen. onRedButton comes in two overloads, one with a count and two
     * positions and one that also carries stock; these and onBlackButton and onClose are abstract,
     * while onInsuranceService has an empty default so implementers may leave it out.
     */
    public interface OnStandardClickListener {
        void onRedButton(int cart_number, int productPosition, int skuPosition);

        void onBlackButton(int cart_number, int productPosition, int skuPosition);

        void onRedButton(int currentCount, int stock, int productPosition, int skuPosition);

        /**
         * 退换免费
         *
         * @param checked
         */
        default void onInsuranceService(boolean checked) {
        }

        /**
         * onClick calls this after dismiss() when the close icon is tapped, so the popup is
         * already dismissed when the host hears of it.
         */
        void onClose();
    }

    /**
     * Order matters here: super must run before views can be looked up, and mContext must be set
     * before dataParse reaches loadImage and the price style helper, both of which use it.
     */
    public GoodStandardWithMutilPop(Context context, final String testData) {
        super(context);
        this.mContext = context;

        // Must run before dataParse: with empty slot lists, initSingleProductView's
        // skuViews.get(0) would throw IndexOutOfBoundsException.
        initView();
        // parses the built-in sample data; the passed string is not used
        dataParse("{\n" +
                "  \"time\": 1618303695.611,\n" +
                "  \"message\": \"ok\",\n" +
                "  \"code\": 0,\n" +
                "  \"status\": 200,\n" +
                "  \"data\": {\n" +
                "    \"properties_data\": [\n" +
                "      {\n" +
                "        \"properties\": [\n" +
                "          {\n" +
                "            \"attr_id\": 26,\n" +
                "            \"sort\": 10,\n" +
                "            \"attr_name\": \"颜色\",\n" +
                "            \"values\": [\n" +
                "              {\n" +
                "                \"attribute_id\": \"1045\",\n" +
                "                \"attribute_value\": \"黄色\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003446\",\n" +
                "                \"attribute_value\": \"黑色\"\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"attr_id\": 50,\n" +
                "            \"sort\": 2,\n" +
                "            \"attr_name\": \"11\",\n" +
                "            \"values\": [\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003444\",\n" +
                "                \"attribute_value\": \"1X\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003448\",\n" +
                "                \"attribute_value\": \"2X\"\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"attr_id\": 27,\n" +
                "            \"sort\": 1,\n" +
                "            \"attr_name\": \"尺码\",\n" +
                "            \"values\": [\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003445\",\n" +
                "                \"attribute_value\": \"S\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003447\",\n" +
                "                \"attribute_value\": \"L\"\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ],\n" +
                "        \"id\": \"1\",\n" +
                "        \"name\": \"单品一\",\n" +
                "        \"skuData\": [\n" +
                "          {\n" +
                "            \"id\": \"2067460\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:1045,50:2003444,27:2003445\",\n" +
                "            \"properties_name\": \"颜色:黄色,11:1X,尺码:S\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 100,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067461\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:2003446,50:2003444,27:2003445\",\n" +
                "            \"properties_name\": \"颜色:黑色,11:1X,尺码:S\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 100,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067462\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:1045,50:2003448,27:2003445\",\n" +
                "            \"properties_name\": \"颜色:黄色,11:2X,尺码:S\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 100,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067463\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:2003446,50:2003448,27:2003445\",\n" +
                "            \"properties_name\": \"颜色:黑色,11:2X,尺码:S\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 100,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067464\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:1045,50:2003444,27:2003447\",\n" +
                "            \"properties_name\": \"颜色:黄色,11:1X,尺码:L\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 100,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067465\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:2003446,50:2003444,27:2003447\",\n" +
                "            \"properties_name\": \"颜色:黑色,11:1X,尺码:L\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 100,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067466\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:1045,50:2003448,27:2003447\",\n" +
                "            \"properties_name\": \"颜色:黄色,11:2X,尺码:L\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 100,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067467\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:2003446,50:2003448,27:2003447\",\n" +
                "            \"properties_name\": \"颜色:黑色,11:2X,尺码:L\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 100,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"properties\": [\n" +
                "          {\n" +
                "            \"attr_id\": 26,\n" +
                "            \"sort\": 10,\n" +
                "            \"attr_name\": \"颜色\",\n" +
                "            \"values\": [\n" +
                "              {\n" +
                "                \"attribute_id\": \"1045\",\n" +
                "                \"attribute_value\": \"黄色\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003446\",\n" +
                "                \"attribute_value\": \"黑色\"\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"attr_id\": 50,\n" +
                "            \"sort\": 2,\n" +
                "            \"attr_name\": \"11\",\n" +
                "            \"values\": [\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003444\",\n" +
                "                \"attribute_value\": \"1X\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003448\",\n" +
                "                \"attribute_value\": \"2X\"\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"attr_id\": 27,\n" +
                "            \"sort\": 1,\n" +
                "            \"attr_name\": \"尺码\",\n" +
                "            \"values\": [\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003445\",\n" +
                "                \"attribute_value\": \"S\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"attribute_id\": \"2003447\",\n" +
                "                \"attribute_value\": \"L\"\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ],\n" +
                "        \"id\": \"2\",\n" +
                "        \"name\": \"单品二\",\n" +
                "        \"skuData\": [\n" +
                "          {\n" +
                "            \"id\": \"2067468\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:1045,50:2003444,27:2003445\",\n" +
                "            \"properties_name\": \"颜色:黄色,11:1X,尺码:S\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 0,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067469\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:1045,50:2003444,27:2003447\",\n" +
                "            \"properties_name\": \"颜色:黄色,11:1X,尺码:L\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 0,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067470\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:1045,50:2003448,27:2003445\",\n" +
                "            \"properties_name\": \"颜色:黄色,11:2X,尺码:S\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 0,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067471\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:1045,50:2003448,27:2003447\",\n" +
                "            \"properties_name\": \"颜色:黄色,11:2X,尺码:L\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 0,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067472\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:2003446,50:2003444,27:2003445\",\n" +
                "            \"properties_name\": \"颜色:黑色,11:1X,尺码:S\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 0,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067473\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:2003446,50:2003444,27:2003447\",\n" +
                "            \"properties_name\": \"颜色:黑色,11:1X,尺码:L\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 0,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067474\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:2003446,50:2003448,27:2003445\",\n" +
                "            \"properties_name\": \"颜色:黑色,11:2X,尺码:S\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 0,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"2067475\",\n" +
                "            \"goods_id\": \"2099416\",\n" +
                "            \"properties\": \"26:2003446,50:2003448,27:2003447\",\n" +
                "            \"properties_name\": \"颜色:黑色,11:2X,尺码:L\",\n" +
                "            \"shop_price\": 61.5,\n" +
                "            \"cost_price\": \"30.00\",\n" +
                "            \"partner_price\": \"54\",\n" +
                "            \"stock\": 0,\n" +
                "            \"combine_ids\": \"\",\n" +
                "            \"member_price\": 61.5,\n" +
                "            \"store_price\": 59.5,\n" +
                "            \"user_price\": 61.5,\n" +
                "            \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "            \"platform_type\": \"2\",\n" +
                "            \"diffFee\": 0\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"goods_id\": 2099416,\n" +
                "    \"thumb\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "    \"shop_price\": \"123.00\",\n" +
                "    \"stock\": \"800\",\n" +
                "    \"skuData\": [\n" +
                "      {\n" +
                "        \"id\": \"2067476\",\n" +
                "        \"goods_id\": \"2099416\",\n" +
                "        \"properties\": \"1@26:1045,50:2003444,27:2003445;2@26:2003446,50:2003448,27:2003447\",\n" +
                "        \"properties_name\": \"单品一@颜色:黄色,11:1X,尺码:S;单品二@颜色:黑色,11:2X,尺码:L\",\n" +
                "        \"shop_price\": 123,\n" +
                "        \"cost_price\": \"60.00\",\n" +
                "        \"partner_price\": \"108\",\n" +
                "        \"stock\": 0,\n" +
                "        \"combine_ids\": \"2067460,2067475\",\n" +
                "        \"member_price\": 123,\n" +
                "        \"store_price\": 119,\n" +
                "        \"user_price\": 123,\n" +
                "        \"sku_img\": \"https://static.shop.example/1599721540485.jpg\",\n" +
                "        \"platform_type\": \"2\",\n" +
                "        \"diffFee\": 0\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}");
    }

    /**
     * 退换免费
     *
     * @param isSupport       是否支持
     * @param serviceAmount   服务的金额
     * @param isPlatformGive  是否平台赠送
     */
    public void setInsuranceInfo(boolean isSupport, double serviceAmount, boolean isPlatformGive) {
        // The three values are stored before any view work, so they reflect the latest call
        // whichever branch runs.
        this.mIsSupportInsurance = isSupport;
        this.mInsuranceFee = serviceAmount;
        this.isPlatformGive = isPlatformGive;
        // When not supported, only the row's visibility changes; the texts and tvServiceInfo's tag
        // keep whatever an earlier call set.
        if (isSupport) {
            layoutGuaranteeService.setVisibility(View.VISIBLE);

            // Gift case: the service is shown as given by the platform, the title becomes two-tone
            // and the service text is disabled and tagged true.
            if (isPlatformGive) {
                tvServiceInfo.setText("退换免费上门取件｜平台赠送");
                SpannableString styledString = new SpannableString("退换省心服务 一键上门取件，免费退换");
                // Colours chars 6 to 18 of an 18-char string: chars 0 to 5 are the title 退换省心服务,
                // index 6 is the space and the range runs to the end, so only the description
                // after the title takes ec_color_text_919499; SPAN_INCLUSIVE_INCLUSIVE also covers
                // text later inserted at either edge.
                styledString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499)), 6, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                tvGuaranteeServiceTitle2.setText(styledString);
                // A disabled view receives no clicks; the tag true marks the gift case for any
                // code that reads tvServiceInfo's tag.
                tvServiceInfo.setEnabled(false);
                tvServiceInfo.setTag(true);
            } else {
                // Paid case: the fee follows ¥ as formatted by TonnyUtil.doubleTrans, the tag goes
                // back to false and the title is set as plain text, which drops the gift branch's
                // span.
                tvServiceInfo.setText("退换免费上门取件｜¥" + TonnyUtil.doubleTrans(serviceAmount));
                tvServiceInfo.setTag(false);
                tvGuaranteeServiceTitle2.setText("退换省心服务");
            }
        } else {
            // GONE rather than INVISIBLE, so the row gives up its space in the layout.
            layoutGuaranteeService.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up every view in the layout from onCreateContentView and registers this popup as their
     * click handler. The three lists are filled in slot order 1, 2, 3, so index i lines up across
     * skuViews, cardViews and imgViews.
     */
    private void initView() {
        tvGuaranteeServiceTitle2 = findViewById(R.id.tvGuaranteeServiceTitle2);
        layoutGuaranteeService = findViewById(R.id.layoutGuaranteeService);
        tvSub = findViewById(R.id.tvSub);
        tvPrice = findViewById(R.id.tvPrice);
        tvNumber = findViewById(R.id.tvNumber);
        tvAdd = findViewById(R.id.tvAdd);
        tvSelectedNumber = findViewById(R.id.tvSelectedNumber);
        tvNumberTitle = findViewById(R.id.tvNumberTitle);
        layoutNumber = findViewById(R.id.layoutNumber);
        mTvAddCart = findViewById(R.id.tvAddCart);
        mTvBuy = findViewById(R.id.tvBuy);
        tvServiceInfo = findViewById(R.id.tvServiceInfo);
        scollView = findViewById(R.id.scollView);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);

        imgViews.add(img1);
        imgViews.add(img2);
        imgViews.add(img3);

        cardView1 = findViewById(R.id.cardView1);
        cardView2 = findViewById(R.id.cardView2);
        cardView3 = findViewById(R.id.cardView3);
        cardViews.add(cardView1);
        cardViews.add(cardView2);
        cardViews.add(cardView3);

        skuSelectView1 = findViewById(R.id.skuView1);
        skuSelectView2 = findViewById(R.id.skuView2);
        skuSelectView3 = findViewById(R.id.skuView3);
        skuViews.add(skuSelectView1);
        skuViews.add(skuSelectView2);
        skuViews.add(skuSelectView3);
        // Default tag so tvServiceInfo's tag is a Boolean false even before setInsuranceInfo has
        // run.
        tvServiceInfo.setTag(false);
        // Close icon, service icon, service title, add-to-cart, buy and the three images all route
        // to onClick, which decides by view id.
        findViewById(R.id.iconClose).setOnClickListener(this);
        findViewById(R.id.iconService).setOnClickListener(this);
        findViewById(R.id.tvServiceTitle).setOnClickListener(this);
        mTvAddCart.setOnClickListener(this);
        mTvBuy.setOnClickListener(this);
        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
    }

    /**
     * Reads the response's data object, takes the shared thumb, price and stock, sets slot
     * visibility for the product count, then fills each slot in turn. The input must contain a
     * data object: getJSONObject returns null without one, and the next call then throws
     * NullPointerException.
     */
    private void dataParse(String testData) {
        JSONObject jsonObject = JSON.parseObject(testData).getJSONObject("data");
        goodThumb = jsonObject.getString("thumb");
        // getDoubleValue and getIntValue convert numeric strings and give 0 for a missing key; the
        // embedded JSON yields goodPrice 123.0 and goodStock 800.
        goodPrice = jsonObject.getDoubleValue("shop_price");
        goodStock = jsonObject.getIntValue("stock");
        // Each element is one single product; a missing array counts as zero products, which hides
        // every slot.
        JSONArray jsonArray = jsonObject.getJSONArray("properties_data");
        int productSize;
        if (jsonArray == null) {
            productSize = 0;
        } else {
            productSize = jsonArray.size();
        }
        // Runs once before the loop and needs goodThumb, goodPrice and goodStock, which are
        // assigned just above.
        initSingleProductView(productSize);
        // Slot i gets properties_data[i]; showSingleProduct indexes skuViews by i, so at most
        // three products fit, and a fourth would throw IndexOutOfBoundsException.
        for (int i = 0; i < productSize; i++) {
            JSONObject singleProduct = jsonArray.getJSONObject(i);
            parseSku(i, singleProduct);
            showSingleProduct(i, singleProduct);
        }
    }

    /**
     * Turns each entry of the product's skuData into an entity holding the SKU id, the owning
     * product id as TAG, its properties string and its stock.
     */
    private void parseSku(int productPosition, JSONObject singleProduct) {
        String productTitle = singleProduct.getString("name");
        String productId = singleProduct.getString("id");

        List<MultipleItemEntity> skuEntities = new ArrayList<>();

        JSONArray skus = singleProduct.getJSONArray("skuData");
        int skuSize;
        // A product without skuData produces no entities rather than an error.
        if (skus == null) skuSize = 0;
        else skuSize = skus.size();
        for (int j = 0; j < skuSize; j++) {
            JSONObject skuObject = skus.getJSONObject(j);
            // getIntValue gives 0 when stock is absent; every SKU of the embedded second product
            // has stock 0, the first product's have 100 each.
            int sStock = skuObject.getIntValue("stock");
            String skuId = skuObject.getString("id");
            // Comma-joined attr_id:attribute_id pairs; for example 26:1045,50:2003444,27:2003445
            // is the first SKU with 黄色, 1X and S.
            String skuPropertiesCombine = skuObject.getString("properties");
            skuEntities.add(MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.ID, skuId)
                    .setField(CommonOb.MultipleFields.TAG, productId)
                    .setField(CommonOb.ExtendFields.EXTEND_1, skuPropertiesCombine)
                    .setField(CommonOb.ExtendFields.EXTEND_2, sStock)
                    .build());
        }
    }

    /**
     * Puts the product's title, the shared thumb and the prompt 请选择规格 into its slot's
     * SkuSelectView2, then turns each attribute group of properties into an entity whose EXTEND_1
     * holds that group's value entities.
     */
    private void showSingleProduct(int productPosition, JSONObject singleProduct) {
        String productTitle = singleProduct.getString("name");
        String productId = singleProduct.getString("id");
        // productPosition must be below skuViews.size(), which is three after initView.
        skuViews.get(productPosition).setStandard("请选择规格");
        skuViews.get(productPosition).setGoodTitle(productTitle);
        skuViews.get(productPosition).setThumbUrl(goodThumb);

        List<MultipleItemEntity> skuEntities = new ArrayList<>();
        // Here skus holds attribute groups, such as attr_id 26 颜色 with the values 黄色 and 黑色.
        JSONArray skus = singleProduct.getJSONArray("properties");
        int skuSize;
        if (skus == null) skuSize = 0;
        else skuSize = skus.size();
        for (int j = 0; j < skuSize; j++) {
            JSONObject skuObject = skus.getJSONObject(j);
            String attrName = skuObject.getString("attr_name");
            // getString turns the numeric attr_id 26 into "26", the same text that appears before
            // the colon in each SKU properties string.
            String attr_id = skuObject.getString("attr_id");

            JSONArray values = skuObject.getJSONArray("values");
            int attrSize;
            // A group without a values array yields an empty value list.
            if (values == null) attrSize = 0;
            else attrSize = values.size();

            List<MultipleItemEntity> attrEntities = new ArrayList<>();
            for (int k = 0; k < attrSize; k++) {
                JSONObject skuAttr = values.getJSONObject(k);
                String attrValue = skuAttr.getString("attribute_value");
                String attrValueId = skuAttr.getString("attribute_id");

                // Each value carries its group's attr_id as TAG next to its own id, so value 1045
                // under group 26 corresponds to the pair 26:1045 in a SKU properties string.
                attrEntities.add(MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.TEXT, attrValue)
                        .setField(CommonOb.MultipleFields.ID, attrValueId)
                        .setField(CommonOb.MultipleFields.TAG, attr_id)
                        .setField(CommonOb.MultipleFields.STATUS, 2) //1:已选定该属性值; 2:未选定; 3:部分状态
                        .build());
            }

            // Group entity: NAME is the display name such as 尺码, ID the attr_id and EXTEND_1 the
            // value entities built above.
            skuEntities.add(MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.NAME, attrName)
                    .setField(CommonOb.MultipleFields.ID, attr_id)
                    .setField(CommonOb.ExtendFields.EXTEND_1, attrEntities)
                    .build());
        }
    }

    /**
     * 初始化视图数据
     *
     * @param productSize
     */
    private void initSingleProductView(int productSize) {
        // Price text is ¥ followed by doubleTrans's output for goodPrice; tonnyShopCartMoneyStyle
        // is then applied to the same view after its text is set.
        String price = TonnyUtil.doubleTrans(goodPrice);
        tvPrice.setText("¥" + price);
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
        // Uses the goods-level stock rather than any SKU's; with the embedded 800 and the default
        // threshold 1500, the Chinese wording is 库存紧张.
        showStock(tvSelectedNumber, goodStock);
        // Visible slots match productSize: the embedded JSON has two products, so slots 0 and 1
        // show and slot 2 is hidden. Only visible slots get an image, all loaded from goodThumb.
        if (productSize == 1) {
            skuViews.get(0).setVisibility(View.VISIBLE);
            skuViews.get(1).setVisibility(View.GONE);
            skuViews.get(2).setVisibility(View.GONE);
            cardViews.get(0).setVisibility(View.VISIBLE);
            cardViews.get(1).setVisibility(View.GONE);
            cardViews.get(2).setVisibility(View.GONE);
            loadImage(imgViews.get(0), goodThumb);
        } else if (productSize == 2) {
            skuViews.get(0).setVisibility(View.VISIBLE);
            skuViews.get(1).setVisibility(View.VISIBLE);
            skuViews.get(2).setVisibility(View.GONE);
            cardViews.get(0).setVisibility(View.VISIBLE);
            cardViews.get(1).setVisibility(View.VISIBLE);
            cardViews.get(2).setVisibility(View.GONE);
            loadImage(imgViews.get(0), goodThumb);
            loadImage(imgViews.get(1), goodThumb);
        } else if (productSize >= 3) {
            skuViews.get(0).setVisibility(View.VISIBLE);
            skuViews.get(1).setVisibility(View.VISIBLE);
            skuViews.get(2).setVisibility(View.VISIBLE);
            cardViews.get(0).setVisibility(View.VISIBLE);
            cardViews.get(1).setVisibility(View.VISIBLE);
            cardViews.get(2).setVisibility(View.VISIBLE);
            loadImage(imgViews.get(0), goodThumb);
            loadImage(imgViews.get(1), goodThumb);
            loadImage(imgViews.get(2), goodThumb);
        } else {
            skuViews.get(0).setVisibility(View.GONE);
            skuViews.get(1).setVisibility(View.GONE);
            skuViews.get(2).setVisibility(View.GONE);
            cardViews.get(0).setVisibility(View.GONE);
            cardViews.get(1).setVisibility(View.GONE);
            cardViews.get(2).setVisibility(View.GONE);
        }
    }

    /**
     * Writes either a wording band or the raw count, chosen by the stock_type preference. In
     * Chinese mode the threshold comes from stock_number, default 1500: stock of 1500 or more
     * shows 库存充足, 1 to 1499 shows 库存紧张, and 0 or below shows 已抢空. Any other mode shows 库存： with
     * the number, for example 库存：800.
     */
    private void showStock(AppCompatTextView stockView, int stock) {
        // If reading the preference throws, the assignment inside try never completes, so this
        // default stays in force.
        String stockType = "chinese";
        try {
            stockType = LattePreference.getAppPreference().getString("stock_type", "chinese");
            // An empty stored value also falls back to chinese.
            if (EmptyUtils.isEmpty(stockType)) {
                stockType = "chinese";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String netStock = stock + "";
        int normalNumberStock = LattePreference.getAppPreference().getInt("stock_number", 1500);
        // A threshold of 0 or less is replaced by 1500; with 0, stock 0 would satisfy stock >=
        // threshold and read as plentiful instead of 已抢空.
        if (normalNumberStock <= 0) {
            normalNumberStock = 1500;
        }
        if (stockType.equals("chinese")) {
            String tvContent = stock >= normalNumberStock ? "库存充足" : stock > 0 && stock < normalNumberStock ? "库存紧张" : "已抢空";
            stockView.setText(tvContent);
        } else {
            String tvContent = "库存：" + netStock;
            stockView.setText(tvContent);
        }
    }


    /**
     * Sets the URL as the view's tag before Glide starts loading, so onClick can hand the same URL
     * to the full-size viewer; the request is bound to mContext.
     */
    private void loadImage(ImageView imageView, String imageUrl) {
        imageView.setTag(imageUrl);
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(imageView);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close dismisses first and only then notifies the listener, if one is set.
        if (id == R.id.iconClose) {
            dismiss();
            if (mListener != null) {
                mListener.onClose();
            }
        } else if (id == R.id.img1 || id == R.id.img2 || id == R.id.img3) {
            // Reads back the URL that loadImage stored as img1's tag and opens it with
            // BigImageShowUtils in mContext.
            String imageUrl = (String) img1.getTag();
            BigImageShowUtils.showImageBig(imageUrl, mContext);
        }
    }

    /**
     * Supplies the layout whose views initView looks up by id; every id used there must exist in
     * dialog_good_standard_with_mutil.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_good_standard_with_mutil);
    }
}
