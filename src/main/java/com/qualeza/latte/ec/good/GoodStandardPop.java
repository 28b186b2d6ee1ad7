/*
 * Shows a bottom popup where the user picks a SKU and a quantity for one goods item described by a
 * JSON object, then reports the choice through OnStandardClickListener. The init method reads
 * views and purchase limits from the JSON, clamps the starting count, picks buttons by goods type
 * and builds the SKU list. Picker callbacks (onSelect, onUnselected, onSkuSelected) update
 * mSelectSku and isCanClick, then refresh stock, price and the limits through showSelectInfo and
 * stockInfo. Every quantity change, from the +/- buttons, typed text or a buy click, is clamped
 * against resultMax, rounded to the pack size zuNumber and raised to getMinNumber. The shared
 * fields stock, resultMax and tipsMap tie these paths together, so stockInfo must run after stock
 * is set and before any count is clamped.
 */
package com.qualeza.latte.ec.good;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.detail.StandardAdapterV;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.sku.OnSkuListener;
import com.qualeza.latte.ui.sku.Sku;
import com.qualeza.latte.ui.sku.SkuAttribute;
import com.qualeza.latte.ui.sku2.SkuSelectScrollView2;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.joanzapata.iconify.widget.IconTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

/**
 * Listens to its own buttons through onClick and to the SKU picker through the OnSkuListener
 * callbacks.
 */
public class GoodStandardPop extends BaseHeightPopWindow implements View.OnClickListener, OnSkuListener {
    private static final String TAG = "GoodStandardPop";
    private Context mContext;
    IconTextView iconTextView;
    AppCompatImageView ivImageView;
    AppCompatTextView tvPrice;
    AppCompatTextView tvSelectedStandard;
    AppCompatTextView tvSelectedNumber;
    AppCompatTextView tvSub;
    AppCompatEditText tvNumber;
    AppCompatTextView tvAdd;
    SkuSelectScrollView2 recyclerView;
    StandardAdapterV adapter;
    AppCompatTextView tvNumberTitle;
    LinearLayoutCompat layoutNumber;
    LinearLayoutCompat layoutBuy;
    /**
     * After showInfo this is never null: it is either a real SKU from skuData or a placeholder new
     * Sku() that is not selected. Buy and add-cart accept it only when isSelected() is true.
     */
    private Sku mSelectSku;
    private AppCompatTextView mTvAddCart;
    private AppCompatTextView mTvBuy;
    private OnStandardClickListener mListener;
    private JSONObject mGoodInfo;
    private String goodThumb;
    private double goodPrice;
    private double display_price;
    /**
     * Last value accepted by the text watcher. It is compared with each debounced emission so that
     * the watcher's own setText does not loop forever.
     */
    private int mCurrentCount;
    private int type = 1;
    private int isConvertCoupon = 0;
    private int mGoodsTypes;//商品的购买流程
    private String skuId = "0";
    private Sku mUnselectSku;
    AppCompatTextView tvGuaranteeServiceTitle2;
    AppCompatTextView tvServiceInfo;
    ConstraintLayout layoutGuaranteeService;
    private boolean mIsSupportInsurance;
    private LinearLayoutCompat mLayoutBuy;
    /**
     * Stock of the selected SKU, or of the whole goods while none is selected. Zero blocks every
     * quantity change and both action buttons.
     */
    private int stock;
    /**
     * SKU id to preselect in showInfo. onUnselected clears it.
     */
    String defaultSkuId = "";

    public OnStandardClickListener getmListener() {
        return mListener;
    }

    /**
     * 设置是否支持退货免费上门取件
     *
     * @param isSupportInsurance
     * @param insuranceFee
     */
    public void setInsuranceInfo(boolean isSupportInsurance, double insuranceFee, boolean isPlatformGive) {
        // The Boolean tag on tvServiceInfo holds the selected state and is cast back in onClick.
        // When the platform gives the service, the tag is true and the view is disabled, so it
        // cannot be toggled off. When the buyer pays, the block shows only when the fee is above
        // zero.
        this.mIsSupportInsurance = isSupportInsurance;
        this.mInsuranceFee = insuranceFee;
        this.isPlatformGive = isPlatformGive;
        if (isSupportInsurance) {
            layoutGuaranteeService.setVisibility(View.VISIBLE);
            if (isPlatformGive) {
                //平台赠送
                tvServiceInfo.setText("退换免费上门取件｜平台赠送");
                // Greys indices 6 to 18, which run from the space to the end of this 18-character
                // string, so only the title part keeps its normal colour.
                SpannableString spannableString = new SpannableString("退换省心服务 一键上门取件，免费退换");
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499)), 6, 18,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGuaranteeServiceTitle2.setText(spannableString);
                tvServiceInfo.setEnabled(false);
                tvServiceInfo.setTag(true);
            } else {
                //默认是没有选择的
                //购买人自己支付
                tvServiceInfo.setText("退换免费上门取件｜¥" + TonnyUtil.doubleTrans(insuranceFee));
                tvServiceInfo.setTag(false);
                tvGuaranteeServiceTitle2.setText("退换省心服务");
                if (insuranceFee <= 0) {
                    layoutGuaranteeService.setVisibility(View.GONE);
                } else {
                    layoutGuaranteeService.setVisibility(View.VISIBLE);
                }
            }
        } else {
            layoutGuaranteeService.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the toggle state from outside: 0 means unselected and any other value means selected.
     * The styling matches the two branches in onClick, but unlike setInsuranceInfo it does not
     * change the enabled state.
     */
    public void setInsuranceSelect(int isInsureance) {
        if (isInsureance == 0) {
            tvServiceInfo.setTag(false);
            tvServiceInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
            tvServiceInfo.setBackgroundResource(R.drawable.tag_unselected_bg);
            tvGuaranteeServiceTitle2.setText("退换省心服务");
        } else {
            tvServiceInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            tvServiceInfo.setBackgroundResource(R.drawable.tag_good_detail_selected_bg);
            tvServiceInfo.setTag(true);
            SpannableString spannableString = new SpannableString("退换省心服务 一键上门取件，免费退换");
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499)), 6, 18,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvGuaranteeServiceTitle2.setText(spannableString);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The popup calls the four-argument onRedButton from layoutBuy and onBlackButton from
     * tvAddCart, passing insurance as 1 when the service tag is true. It calls onInsuranceService
     * with the new state on each toggle and onClose from the close icon.
     */
    public interface OnStandardClickListener {
        void onRedButton(int number, int sku, int position);

        /**
         * Default no-op, so implementers only override it when they track the service toggle.
         */
        default void onInsuranceService(boolean insurance) {

        }

        /**
         * @param number
         * @param sku
         * @param insurance 传1表示加保
         */
        void onRedButton(int number, int sku, int position, int insurance);

        /**
         * 加入购物车或者立即购买
         *
         * @param number
         * @param sku
         */
        void onBlackButton(int number, int sku, int insurance);

        void onClose();
    }

    public void setmListener(OnStandardClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Used by showPrice as the price for goods types 10, 11 and 12 instead of the SKU selling
     * price.
     */
    public double getDisplay_price() {
        return display_price;
    }

    public void setDisplay_price(double display_price) {
        this.display_price = display_price;
    }

    public JSONObject getmGoodInfo() {
        return mGoodInfo;
    }

    public void setmGoodInfo(JSONObject mGoodInfo) {
        this.mGoodInfo = mGoodInfo;
    }

    /**
     * Leaves goodTypeNormalMemberTwoButton false, so goods type 3 gets a single confirm button.
     */
    public GoodStandardPop(Context context, int isCredit, int goodsTypes, JSONObject goodInfo, Sku
            selectSku, String defaultSkuId, int number, double display_price, int position) {
        super(context);
        init(context, isCredit, goodsTypes, goodInfo, selectSku, defaultSkuId, number, display_price, position);
    }


    /**
     * Read only in showButtons for goods type 3, where true keeps both the add-cart and buy
     * buttons.
     */
    private boolean goodTypeNormalMemberTwoButton;

    /**
     * The flag is stored before init because init calls showButtons, which reads it.
     */
    public GoodStandardPop(Context context, int isCredit, int goodsTypes,
                           JSONObject goodInfo,
                           Sku mSelectSku,
                           String defaultSkuId, int count, double display_price, int position, boolean goodTypeNormalMemberTwoButton) {
        super(context);
        this.goodTypeNormalMemberTwoButton = goodTypeNormalMemberTwoButton;
        init(context, isCredit, goodsTypes, goodInfo, mSelectSku, defaultSkuId, count, display_price, position);
    }

    /**
     * 最大限购数量
     */
    private int single_max;
    private String mCurrentPrice;
    /**
     * Passed back unchanged as the position argument of onRedButton.
     */
    private int position = -1;
    /**
     * Purchase limits from the JSON, where 0 means that limit does not apply. zuNumber is the pack
     * size: counts step by it and are rounded down to multiples of it.
     */
    private int day_max, limit_max, zuNumber;
    private int goodStock;
    /**
     * "number" shows the raw stock count, while "chinese" shows a worded level (see showStock).
     */
    private String stockTyp = "chinese";
    /**
     * A missing or zero single_min from the JSON becomes 1.
     */
    private int single_min;
    private int isCredit;
    private double mInsuranceFee;
    private boolean isPlatformGive;

    /**
     * Order matters here: the limits are read before checkNumberAndFixGoods clamps the count, and
     * showInfo runs stockInfo, which sets resultMax and tipsMap before the text watcher or any
     * button can read them.
     */
    public void init(Context mContext, int isCredit, int goodsTypes, JSONObject mGoodInfo, Sku mSelectSku,
                     String defaultSkuId, int number, double display_price, int position) {
        this.mContext = mContext;
        this.mGoodsTypes = goodsTypes;
        this.isCredit = isCredit;
        this.mGoodInfo = mGoodInfo;
        this.defaultSkuId = defaultSkuId;
        this.mSelectSku = mSelectSku;
        this.mCurrentCount = number;
        this.display_price = display_price;
        this.position = position;
        iconTextView = findViewById(R.id.iconClose);
        ivImageView = findViewById(R.id.ivImage);
        mLayoutBuy = findViewById(R.id.layoutBuy);
        tvPrice = findViewById(R.id.tvPrice);
        tvSelectedStandard = findViewById(R.id.tvSelectedStandard);
        tvSelectedNumber = findViewById(R.id.tvSelectedNumber);
        tvSub = findViewById(R.id.tvSub);
        tvNumber = findViewById(R.id.tvNumber);
        tvAdd = findViewById(R.id.tvAdd);
        tvNumberTitle = findViewById(R.id.tvNumberTitle);
        layoutNumber = findViewById(R.id.layoutNumber);
        mTvAddCart = findViewById(R.id.tvAddCart);
        mTvBuy = findViewById(R.id.tvBuy);
        layoutBuy = findViewById(R.id.layoutBuy);
        recyclerView = findViewById(R.id.recyclerView);
        tvServiceInfo = findViewById(R.id.tvServiceInfo);
        tvGuaranteeServiceTitle2 = findViewById(R.id.tvGuaranteeServiceTitle2);
        layoutGuaranteeService = findViewById(R.id.layoutGuaranteeService);
        IconTextView iconService = findViewById(R.id.iconService);
        AppCompatTextView tvServiceTitle = findViewById(R.id.tvServiceTitle);
        AppCompatTextView tvCreitInfoLabel = findViewById(R.id.tvCreitInfo);
        // The credit label shows only when isCredit is exactly 1.
        tvCreitInfoLabel.setVisibility(isCredit == 1 ? View.VISIBLE : View.GONE);
        mTvAddCart.setOnClickListener(this);
        // mLayoutBuy and layoutBuy look up the same id. The click listener sits on the layout, so
        // onClick matches R.id.layoutBuy for the buy action.
        layoutBuy.setOnClickListener(this);
        iconTextView.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvServiceInfo.setOnClickListener(this);
        iconService.setOnClickListener(this);
        tvServiceTitle.setOnClickListener(this);
        // Starts the service toggle unselected, so the Boolean cast in onClick always finds a
        // value.
        tvServiceInfo.setTag(false);
        single_min = mGoodInfo.getIntValue("single_min") == 0 ? 1 : mGoodInfo.getIntValue("single_min");
        single_max = mGoodInfo.getIntValue("single_max");
        zuNumber = mGoodInfo.getIntValue("zu_num");
        limit_max = mGoodInfo.getIntValue("limit_max");
        day_max = mGoodInfo.getIntValue("day_max");
        goodThumb = mGoodInfo.getString("thumb");
        goodStock = mGoodInfo.getIntValue("stock");
        goodPrice = mGoodInfo.getDoubleValue("shop_price");
        // Goods-level stock is used until a SKU is selected; showSelectInfo then replaces it with
        // the SKU's own stock.
        this.stock = goodStock;
        goodIntegral = mGoodInfo.getString("need_integral");
        // stock_type 1 gives the numeric display, and any other value gives the worded one.
        stockTyp = mGoodInfo.getIntValue("stock_type") == 1 ? "number" : "chinese";
        // Clamps the incoming count against the goods-level limits before any SKU is chosen, then
        // showInfo writes it into tvNumber.
        checkNumberAndFixGoods();
        showButtons();
        showInfo();
        // The text watcher waits for one second without edits, and skip(1) drops the emission of
        // the text present at subscribe time. The watcher's own setText emits again. The next
        // round finds the corrected value already clamped and sets the same text, and the round
        // after that matches mCurrentCount and stops.
        RxTextView.textChanges(tvNumber).debounce(1, TimeUnit.SECONDS).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence value) {
                // Integer.valueOf throws on empty or non-numeric text. The exception is printed
                // and the field is left as typed until a button click checks it.
                try {
                    if (mCurrentCount != Integer.valueOf(value.toString())) {
                        mCurrentCount = Integer.valueOf(value.toString());
                        int currentValue = Integer.valueOf(value.toString());
                        // Example: with resultMax 10 and zuNumber 3, typing 14 shows the tip
                        // mapped to 10, and fixNumberWithMax(14, 3, 10) gives 10 - 1 = 9.
                        if (currentValue > resultMax) {
                            String tips = tipsMap.get(resultMax);
                            if (EmptyUtils.isNotEmpty(tips)) {
                                ToastUtils.show(tips);
                            }
                            currentValue = fixNumberWithMax(currentValue, zuNumber, resultMax);
                        }
                        int minNumber = getMinNumber();
                        if (currentValue < minNumber) {
                            currentValue = minNumber;
                        }
                        // When even the minimum pack count exceeds stock, the minimum is still
                        // shown and only a warning is given.
                        if (currentValue == minNumber && currentValue > stock) {
                            ToastUtils.show("数量超出库存范围了～");
                        }
                        tvNumber.setText(String.valueOf(currentValue));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Slide-in and slide-out animations for the bottom popup.
        setShowAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_dialog_exit));
    }

    /**
     * Returns the smallest multiple of zuNumber that is at least single_min, and never less than
     * zuNumber. Example: zuNumber 4 and single_min 10 give ceil(2.5) = 3, so 12. With single_min 3
     * it stays 4.
     */
    private int getMinNumber() {
        int minNumber = zuNumber;
        if (single_min > zuNumber) {
            int v = (int) Math.ceil(Double.valueOf(single_min) / Double.valueOf(zuNumber));
            minNumber = zuNumber * v;
        }
        return minNumber;
    }

    /**
     * Builds the Sku list from skuData and hands it to the picker along with the attribute groups.
     * It then picks an initial selection and refreshes the image, price and limits.
     */
    private void showInfo() {
        tvNumber.setText(String.valueOf(mCurrentCount));
        double biaoPrice = mGoodInfo.getDoubleValue("market_price");
        double diffFee = mGoodInfo.getDoubleValue("diffFee");
        // getSkuGroup also fills attributeMap as a side effect, and this must happen before
        // setSkuList receives the map.
        Map<String, List<String>> skuGroup = getSkuGroup(mGoodInfo.getJSONArray("properties"));
        JSONArray skuArray = mGoodInfo.getJSONArray("skuData");
        int skuCount = skuArray == null ? 0 : skuArray.size();
        List skuList = new ArrayList<Sku>();
        for (int i = 0; i < skuCount; i++) {
            Sku sku = new Sku();
            JSONObject sku0 = skuArray.getJSONObject(i);
            sku.setId(sku0.getString("id"));
            sku.setSellingPrice(sku0.getDoubleValue("shop_price"));
            // The origin price comes from member_price, not market_price.
            double marketPrice = sku0.getDoubleValue("member_price");
            sku.setOriginPrice(marketPrice);
            sku.setMainImage(sku0.getString("sku_img"));
            sku.setStockQuantity(sku0.getIntValue("stock"));
            String propertiesName = sku0.getString("properties_name");
            // properties is a comma list of key:value pairs. For example, "1:10,2:20" gives two
            // SkuAttribute entries with keys 1 and 2 and values 10 and 20.
            String properties = sku0.getString("properties");
            sku.setProperties(properties);
            sku.setSkuName(propertiesName);
            double diffFee0 = sku0.getDoubleValue("diffFee");
            sku.setDiffFee(diffFee0);
            List<SkuAttribute> skuAttributeList = new ArrayList<>();
            if (!TextUtils.isEmpty(properties)) {
                String[] split1 = properties.split(",");
                for (int j = 0; j < split1.length; j++) {
                    String[] split = split1[j].split(":");
                    SkuAttribute skuAttribute = new SkuAttribute();
                    skuAttribute.setKey(split[0]);
                    skuAttribute.setValue(split[1]);
                    skuAttributeList.add(skuAttribute);
                }
            }
            sku.setAttributes(skuAttributeList);
            skuList.add(sku);
            // A SKU whose id equals defaultSkuId becomes the selection and is flagged selected, so
            // the picker shows it chosen.
            if (sku.getId().equals(defaultSkuId)) {
                mSelectSku = sku;
                mSelectSku.setSelected(true);
            }
        }
        recyclerView.setSkuList(false, skuList, skuGroup, attributeMap);

        // When there is no default and the goods has a single SKU, that SKU is auto-selected, but
        // only if its stock is above zero.
        if (EmptyUtils.isEmpty(mSelectSku) && skuList.size() == 1) {
            for (Object object : skuList) {
                if (((Sku) object).getStockQuantity() > 0) {
                    mSelectSku = (Sku) object;
                    mSelectSku.setSelected(true);
                    break;
                }
            }
        }

        // With no selection, an unselected placeholder is stored so that later callbacks such as
        // onUnselected can call methods on mSelectSku directly.
        if (mSelectSku != null) {
            recyclerView.setSelectedSku(mSelectSku);
        } else {
            mSelectSku = new Sku();
        }
        recyclerView.setListener(this);
        showSelectInfo();
        stockInfo();
        // A tap on the image enlarges the SKU image when it has one and falls back to the goods
        // thumbnail otherwise.
        ivImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectSku != null) {
                    String mainImage = mSelectSku.getMainImage();
                    if (!TextUtils.isEmpty(mainImage)) {
                        showImageBig(mainImage, mContext);
                    } else {
                        showImageBig(goodThumb, mContext);
                    }
                } else {
                    showImageBig(goodThumb, mContext);
                }
            }
        });
    }

    /**
     * The threshold comes from the "stock_number" preference, which defaults to 1500, and a
     * non-positive stored value also falls back to 1500. Example with 1500: stock 2000 shows
     * sufficient, 20 shows low, and 0 or below shows sold out.
     */
    private void showStock() {
        String name = "" + stock;
        int stockNumber = LattePreference.getAppPreference().getInt("stock_number", 1500);
        if (stockNumber <= 0) {
            stockNumber = 1500;
        }
        if (stockTyp.equals("chinese")) {
            if (stock >= stockNumber) {
                name = "库存充足";
            } else if (stock > 0 && stock < stockNumber) {
                name = "库存紧张";
            } else {
                name = "已抢空";
            }
            tvSelectedNumber.setText(name);
        } else {
            tvSelectedNumber.setText("库存：" + name);
        }
    }

    /**
     * 显示大图片
     *
     * @param url
     * @param context
     */
    public void showImageBig(String url, Context context) {
        BigImageShowUtils.showImageBig(url, context);
    }

    /**
     * The cap is the smallest non-zero value among single_max, limit_max, day_max and stock. When
     * all are zero, single_max and the cap become Integer.MAX_VALUE. Example: count 50, single_max
     * 20, stock 100 and zuNumber 6 give a cap of 20, and fixNumberWithMax yields 20 - 2 = 18.
     */
    private void checkNumberAndFixGoods() {
        List<Integer> limitList = new ArrayList<>();
        if (single_max != 0) {
            limitList.add(single_max);
        }
        if (limit_max != 0) {
            limitList.add(limit_max);
        }
        if (day_max != 0) {
            limitList.add(day_max);
        }
        if (stock != 0) {
            limitList.add(stock);
        }
        if (limitList.size() == 0) {
            single_max = Integer.MAX_VALUE;
            limitList.add(Integer.MAX_VALUE);
        }
        int min = Collections.min(limitList);
        if (mCurrentCount > min) {
            mCurrentCount = fixNumberWithMax(mCurrentCount, zuNumber, min);
        }
        int minNumber = getMinNumber();
        if (mCurrentCount < minNumber) {
            mCurrentCount = minNumber;
        }
    }

    /**
     * Goods types 1, 2, 6, 8, 9 and 10 hide both action buttons. Types 3 and 4 can show add-cart
     * plus buy. Types 5 and 7 show one redeem button, and types 11 to 14 show one confirm button.
     * Any other type keeps the layout defaults.
     */
    private void showButtons() {
        switch (mGoodsTypes) {
            case 1:
            case 2:
            case 6:
            case 8:
            case 9:
            case 10:
                mTvAddCart.setVisibility(View.GONE);
                mLayoutBuy.setVisibility(View.GONE);
                break;
            case 3:
                //如果是两个按钮
                if (goodTypeNormalMemberTwoButton) {
                    mTvBuy.setText("立即购买");
                    mTvAddCart.setText("加入购物车");
                } else {
                    mTvAddCart.setVisibility(View.GONE);
                    mLayoutBuy.setVisibility(View.VISIBLE);
                    mTvBuy.setText("确认");
                    dymicSetBy();
                }
                break;
            case 4:
                mTvBuy.setText("立即购买");
                mTvAddCart.setText("加入购物车");
                break;
            case 5:
            case 7:
                mTvAddCart.setVisibility(View.GONE);
                mLayoutBuy.setVisibility(View.VISIBLE);
                mTvBuy.setText("立即兑换");
                dymicSetBy();
                break;
            case 11:
            case 12:
            case 13:
            case 14:
                mTvAddCart.setVisibility(View.GONE);
                mLayoutBuy.setVisibility(View.VISIBLE);
                dymicSetBy();
                mTvBuy.setText(R.string.ec_string_confirm);
                break;
            default:
                break;
        }
    }

    /**
     * 一般的情况按钮是加入购物车和立即购买两个按钮的
     * 有些特殊的用法，就只需要一个按钮了
     */
    private void dymicSetBy() {
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mLayoutBuy.getLayoutParams();
        layoutParams.leftMargin = AutoSizeUtils.pt2px(mContext, 12);
        layoutParams.rightMargin = AutoSizeUtils.pt2px(mContext, 12);
        layoutParams.bottomMargin = AutoSizeUtils.pt2px(mContext, 20);
        mLayoutBuy.setLayoutParams(layoutParams);
        mLayoutBuy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
    }

    private String goodIntegral = "";

    /**
     * Returns a string that showSelectInfo parses back to a double. Types 5 and 6 return the
     * integral value, and types 10 to 12 return the exchange price. The other listed types return
     * the selling price, falling back to the JSON shop_price when that price is not above zero.
     */
    private String showPrice(double mExchangePrice, double mSellPrice, String mExchangeIntegral) {
        String realyPriceOrIntegral = "";
        switch (mGoodsTypes) {
            case 1:
            case 2:
            case 13:
            case 14:
                realyPriceOrIntegral = String.valueOf(mSellPrice > 0 ? mSellPrice : mGoodInfo.getDoubleValue("shop_price"));
                break;
            case 3:
                realyPriceOrIntegral = String.valueOf(mSellPrice > 0 ? mSellPrice : mGoodInfo.getDoubleValue("shop_price"));
                break;
            case 4:
                realyPriceOrIntegral = String.valueOf(mSellPrice > 0 ? mSellPrice : mGoodInfo.getDoubleValue("shop_price"));
                break;
            case 5:
                realyPriceOrIntegral = mExchangeIntegral;
                break;
            case 6:
                realyPriceOrIntegral = mExchangeIntegral;
                break;
            case 7:
                realyPriceOrIntegral = String.valueOf(mSellPrice > 0 ? mSellPrice : mGoodInfo.getDoubleValue("shop_price"));
                break;
            case 10:
                realyPriceOrIntegral = String.valueOf(mExchangePrice);
                break;
            case 11:
                realyPriceOrIntegral = String.valueOf(mExchangePrice);
                break;
            case 12:
                realyPriceOrIntegral = String.valueOf(mExchangePrice);
                break;
            case 8:
                realyPriceOrIntegral = String.valueOf(mSellPrice > 0 ? mSellPrice : mGoodInfo.getDoubleValue("shop_price"));
                break;
            case 9:
                realyPriceOrIntegral = String.valueOf(mSellPrice > 0 ? mSellPrice : mGoodInfo.getDoubleValue("shop_price"));
                break;
        }
        return realyPriceOrIntegral;
    }

    /**
     * The close, minus, plus, service and protocol views act at once. Any other id falls through
     * to the shared validation before buy or add-cart.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iconClose) {
            dismiss();
            if (mListener != null) {
                mListener.onClose();
            }
        } else if (i == R.id.tvSub) {
            // tvSub routes to plusPopMethod, which lowers the count.
            plusPopMethod();
        } else if (i == R.id.tvAdd) {
            addPopMethod();
        } else if (i == R.id.tvServiceInfo) {
            //标记上门取件的点击
            boolean serviceInsureanceSelected = (Boolean) tvServiceInfo.getTag();
            // The listener receives the state being switched to, and the view is then restyled to
            // match it.
            if (mListener != null) {
                mListener.onInsuranceService(!serviceInsureanceSelected);
            }
            if (serviceInsureanceSelected) {
                //选中状态
                tvServiceInfo.setTag(false);
                tvServiceInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
                tvServiceInfo.setBackgroundResource(R.drawable.tag_unselected_bg);
                tvGuaranteeServiceTitle2.setText("退换省心服务");
            } else {
                //未选中状态
                tvServiceInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                tvServiceInfo.setBackgroundResource(R.drawable.tag_good_detail_selected_bg);
                tvServiceInfo.setTag(true);
                SpannableString spannableString = new SpannableString("退换省心服务 一键上门取件，免费退换");
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499)), 6, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGuaranteeServiceTitle2.setText(spannableString);
            }
        } else if (i == R.id.tvServiceTitle) {
            // The service title and the service icon both open the protocol fetched from the
            // server.
            getComProtocol();
        } else if (i == R.id.iconService) {
            getComProtocol();
        } else {
        // Before buy or add-cart, the count must be non-empty, parse as an int and be above zero,
        // and a full SKU must be chosen (isCanClick).
        String numberStr = tvNumber.getText().toString().trim();
        if (TextUtils.isEmpty(numberStr)) {
            ToastUtils.show("数量不能为空");
            return;
        }
        int number;
        try {
            number = Integer.valueOf(numberStr);
        } catch (NumberFormatException e) {
            ToastUtils.show("填写的数量不符合规范或者数量过大");
            return;
        }
        if (number > 0) {
        } else {
            ToastUtils.show("数量超出库存范围了～");
            return;
        }
        // isCanClick turns false on every onSelect or onUnselected and becomes true again only in
        // onSkuSelected, and disClickMsg holds the prompt to show meanwhile.
        if (!isCanClick) {
            ToastUtils.show(disClickMsg);
            return;
        }
            if (i == R.id.layoutBuy) {
                //没有选择规格
                if (mSelectSku == null || !mSelectSku.isSelected()) {
                    String selectedKeyValue = recyclerView.getFirstUnelectedAttributeName();
                    ToastUtils.show("请选择：" + selectedKeyValue);
                    return;
                }
                // Returns true to block the action. judgetBuyAndAdd writes the corrected count
                // back to the field, and it is read again here.
                if (judgetBuyAndAdd(number)) return;
                number = Integer.valueOf(tvNumber.getText().toString().trim());
                if (mListener != null) {
                    // The SKU id string is parsed to an int for the listener, and the insurance
                    // argument is 1 when the service tag is true.
                    mListener.onRedButton(number, Integer.valueOf(mSelectSku.getId()), position, (Boolean) tvServiceInfo.getTag() ? 1 : 0);
                }
                dismiss();
            } else if (i == R.id.tvAddCart) {
                //没有选择规格
                if (mSelectSku == null || !mSelectSku.isSelected()) {
                    String selectedKeyValue = recyclerView.getFirstUnelectedAttributeName();
                    ToastUtils.show("请选择：" + selectedKeyValue);
                    return;
                }
                // Same checks as buy. Only the listener method differs, and it takes no position.
                if (judgetBuyAndAdd(number)) return;
                number = Integer.valueOf(tvNumber.getText().toString().trim());
                if (mListener != null) {
                    mListener.onBlackButton(number, Integer.valueOf(mSelectSku.getId()), (Boolean) tvServiceInfo.getTag() ? 1 : 0);
                }
                dismiss();
            }
        }
    }

    /**
     * true表示失败
     *
     * @return
     */
    private boolean judgetBuyAndAdd(int number) {
        // Runs the same clamp as the text watcher, but synchronously, so the listener gets a
        // corrected count without waiting for the debounce. Returning true blocks the action when
        // stock is zero, or when the minimum pack count exceeds stock (for example stock 5 with
        // zuNumber 6 gives 6, which is blocked).
        if (stock == 0) {
            ToastUtils.show("数量超出库存范围了～");
            tvNumber.setText(String.valueOf(number));
            return true;
        }
        if (number > resultMax) {
            String tips = tipsMap.get(resultMax);
            if (EmptyUtils.isNotEmpty(tips)) {
                ToastUtils.show(tips);
            }
            number = fixNumberWithMax(number, zuNumber, resultMax);
        }
        int minNumber = getMinNumber();
        if (number < minNumber) {
            number = minNumber;
        }
        tvNumber.setText(String.valueOf(number));
        if (number == minNumber && number > stock) {
            ToastUtils.show("数量超出库存范围了～");
            return true;
        }
        return false;
    }


    /**
     * Gate for both action buttons. See onSelect, onUnselected and onSkuSelected.
     */
    private boolean isCanClick = true;
    private String disClickMsg = "";

    /**
     * 如果是最多增加不在范围内之后，可以toast提示
     */
    private void addPopMethod() {
        // Steps up by one pack when zuNumber is above 1, otherwise by one. Example: count 6,
        // zuNumber 6 and resultMax 10 give 12, which is over the cap, so the tip shows and
        // fixNumberWithMax returns 10 - 4 = 6.
        try {
            int number = Integer.valueOf(tvNumber.getText().toString().trim());
            if (stock == 0) {
                ToastUtils.show("数量超出库存范围了～");
                tvNumber.setText(String.valueOf(number));
                return;
            }
            // A zuNumber of 0 or 1 steps by one.
            if (zuNumber > 1) {
                number = number + zuNumber;
            } else {
                number = number + 1;
            }
            if (number > resultMax) {
                String tips = tipsMap.get(resultMax);
                if (EmptyUtils.isNotEmpty(tips)) {
                    ToastUtils.show(tips);
                }
                number = fixNumberWithMax(number, zuNumber, resultMax);
            }
            int minNumber = getMinNumber();
            if (number < minNumber) {
                number = minNumber;
            }
            if (number == minNumber && number > stock) {
                ToastUtils.show("数量超出库存范围了～");
            }
            tvNumber.setText(String.valueOf(number));
        } catch (NumberFormatException e) {
            ToastUtils.show("填写的数量不符合规范或者数量过大");
        }
    }

    /**
     * 实际中可能存在不符合规则的修改，直接点击修改数量
     */
    private void plusPopMethod() {
        // Lowers the count by one pack or by one, never below one pack. It then applies the same
        // cap and minimum as adding.
        String number = tvNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        // An empty field returns above. Other non-numeric or overflowing text is caught here, as
        // in addPopMethod.
        int minNumber;
        try {
            minNumber = Integer.valueOf(number);
        } catch (NumberFormatException e) {
            ToastUtils.show("填写的数量不符合规范或者数量过大");
            return;
        }
        if (stock == 0) {
            ToastUtils.show("数量超出库存范围了～");
            tvNumber.setText(String.valueOf(minNumber));
            return;
        }
        int currentValue;
        //包装规格
        if (zuNumber > 1) {
            int temp = minNumber - zuNumber;
            if (temp > 0) {
                // Example with zuNumber 6: 18 becomes 12, 8 becomes 6 (temp 2 is under a pack),
                // and 5 becomes 6 (temp is negative).
                currentValue = temp >= zuNumber ? temp : zuNumber;
            } else {
                currentValue = zuNumber;
            }
        } else {
            currentValue = minNumber - 1;
        }
        int minNumber1 = currentValue;
        // Reached when the field held more than the cap, for example typed text that the debounce
        // has not corrected yet.
        if (minNumber1 > resultMax) {
            String tips = tipsMap.get(resultMax);
            if (EmptyUtils.isNotEmpty(tips)) {
                ToastUtils.show(tips);
            }
            //修正数值
            minNumber1 = fixNumberWithMax(minNumber1, zuNumber, resultMax);
        }
        int minNumber2 = getMinNumber();
        if (minNumber1 < minNumber2) {
            minNumber1 = minNumber2;
        }
        if (minNumber1 == minNumber2 && minNumber1 > stock) {
            ToastUtils.show("数量超出库存范围了～");
        }
        tvNumber.setText(String.valueOf(minNumber1));
    }

    @Override
    public View onCreateContentView() {
        // Inflates the popup's content layout.
        return createPopupById(R.layout.dialog_cart_reselect_standard);
    }

    /**
     * Works on mSelectSku.clone(), marks it unselected and gives it the attributes the picker
     * still has chosen, so the outer listener sees the partial choice. It then disables the
     * buttons and reverts to goods-level stock and thumbnail.
     */
    @Override
    public void onUnselected(int categoryIndex, SkuAttribute attribute) {
        Sku sku = mSelectSku.clone();
        defaultSkuId = "";
        sku.setSelected(false);
        sku.setAttributes(recyclerView.getSelectedAttributeList());
        String selectedKeyValue = recyclerView.getFirstUnelectedAttributeName();
        String disMessage = "请选择：" + selectedKeyValue;
        if (onGoodSkuListener != null) {
            onGoodSkuListener.onSkuSelected(sku);
            onGoodSkuListener.onSkuUnselected();
            onGoodSkuListener.onGoodDetailStandardText(disMessage);
        }
        mSelectSku = sku;
        disClickMsg = disMessage;
        isCanClick = false;
        showSelectInfo();
        // Set after showSelectInfo, since that method also writes this view.
        tvSelectedStandard.setText(disMessage);
    }

    /**
     * Maps attribute-group ids and attribute-value ids to display names. It is filled by
     * getSkuGroup and passed to the picker.
     */
    Map<String, String> attributeMap = new HashMap<>();

    @Override
    public void onSelect(int categoryIndex, SkuAttribute attribute) {
        String selectedKeyValue = recyclerView.getFirstUnelectedAttributeName();
        String disMessage = "请选择：" + selectedKeyValue;
        disClickMsg = disMessage;
        isCanClick = false;
        showSelectInfo();
        tvSelectedStandard.setText(disMessage);
        List<SkuAttribute> skuAttributeList = recyclerView.getSelectedAttributeList();
        if (mSelectSku == null) {
            mSelectSku = new Sku();
        }
        mSelectSku.setAttributes(skuAttributeList);
        if (onGoodSkuListener != null) {
            onGoodSkuListener.onSkuSelected(mSelectSku);
            onGoodSkuListener.onGoodDetailStandardText(disMessage);
        }

    }

    @Override
    public void onSkuSelected(Sku sku) {
        String skuAttributes = recyclerView.getSelectedKeyValue();
        sku.setSelected(true);
        mSelectSku = sku;
        showSelectInfo();
        stockInfo();
        if (onGoodSkuListener != null) {
            onGoodSkuListener.onSkuSelected(mSelectSku);
            onGoodSkuListener.onGoodDetailStandardText(skuAttributes);
        }
        isCanClick = true;
    }

    /**
     * Also sets stock, which stockInfo reads, so callers run this first, as showInfo and
     * onSkuSelected do.
     */
    public void showSelectInfo() {
        if (mSelectSku != null && mSelectSku.isSelected()) {
            GlideApp.with(mContext).load(mSelectSku.getMainImage()).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(getContext(), 8))).into(ivImageView);
            List<SkuAttribute> values = mSelectSku.getAttributes();
            tvSelectedStandard.setText("已选：" + recyclerView.getSelectedValue());
            stock = mSelectSku.getStockQuantity();
            showStock();
            //注意这里存在可能不合法的地方，考虑下
            mCurrentPrice = showPrice(display_price, mSelectSku.getSellingPrice(), mSelectSku.getIntegral());
            tvPrice.setText("¥" + TonnyUtil.doubleTrans(Double.valueOf(mCurrentPrice)));
            TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
        } else {
            GlideApp.with(mContext).load(goodThumb).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(getContext(), 8))).into(ivImageView);
            // With no complete SKU, the goods-level stock, thumbnail and price apply again.
            stock = goodStock;
            showStock();
            //注意这里存在可能不合法的地方，考虑下
            mCurrentPrice = showPrice(display_price, goodPrice, goodIntegral);
            tvPrice.setText("¥" + TonnyUtil.doubleTrans(Double.valueOf(mCurrentPrice)));
            TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
            String name = recyclerView.getFirstUnelectedAttributeName();
            tvSelectedStandard.setText("请选择：" + name);
        }

    }

    /**
     * resultMax is the effective upper bound for the count. tipsMap maps a limit value to the tip
     * shown when that value is hit.
     */
    private int resultMax;
    Map<Integer, String> tipsMap;

    /**
     * When stock is non-zero, the limits are reread from the JSON, which undoes any earlier
     * MAX_VALUE substitution. resultMax becomes the smallest non-zero value among them and stock.
     * Example: single_max 5, limit_max 0, day_max 3 and stock 10 give 3. At zero stock, resultMax
     * keeps its old value, since every count path returns early when stock is 0.
     */
    private void stockInfo() {
        MultipleItemEntity build = MultipleItemEntity.builder().build();
        tvSub.setBackgroundResource(R.drawable.shopping_cart_sub_bg);
        if (stock != 0) {
            single_max = mGoodInfo.getIntValue("single_max");
            limit_max = mGoodInfo.getIntValue("limit_max");
            day_max = mGoodInfo.getIntValue("day_max");
            //有效限制是最低的那个
            if (single_max == 0 && limit_max == 0 && day_max == 0) {
                day_max = Integer.MAX_VALUE;
                limit_max = Integer.MAX_VALUE;
                single_max = Integer.MAX_VALUE;
            }
            single_min = mGoodInfo.getIntValue("single_min") == 0 ? 1 : mGoodInfo.getIntValue("single_min");
            try {
                List<Integer> limitList = new ArrayList<>();
                if (single_max != 0) {
                    limitList.add(single_max);
                }
                if (limit_max != 0) {
                    limitList.add(limit_max);
                }
                if (day_max != 0) {
                    limitList.add(day_max);
                }
                if (stock != 0) {
                    limitList.add(stock);
                }
                resultMax = Collections.min(limitList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            limit_max = day_max = single_max = 0;
        }
        // Keyed by value, so equal limits overwrite in order, and stock's message wins a tie.
        // Example: single_max 10 and stock 10 map 10 to the stock message.
        tipsMap = new HashMap<>();
        tipsMap.put(single_max, "已到达限购数量了～");
        tipsMap.put(limit_max, "已到达限购数量了～");
        tipsMap.put(day_max, "已到达限购数量了～");
        tipsMap.put(stock, "数量超出库存范围了～");
    }

    /**
     * Rounds down to a multiple of delta. When over the max, the max itself is rounded, with a
     * floor of 1. Otherwise the number is rounded, and a zero result becomes one pack (or 1 when
     * zuNumber is 1 or less). Examples: (14, 3, 10) gives 9, and (2, 3, 10) gives 0, so it returns
     * 3.
     */
    private int fixNumberWithMax(int number, int delta, int maxNumber) {
        if (number > maxNumber) {
            //向下取整到包装规格的倍数
            int value = maxNumber - maxNumber % delta;
            return value > 0 ? value : 1;
        } else {
            int value = number - number % delta;
            return value > 0 ? value : zuNumber > 1 ? delta : 1;
        }
    }

    /**
     * 获取协议
     */
    private void getComProtocol() {
        // Posts a protocol request and uses only the first entry of data. When is_pop_up is 1, it
        // routes to "/mine/sign/pop" with the name, pop-up text and content. Otherwise it opens
        // the rich-text page. The call is kept in mCalls.
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "close_account_page")
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    int size = jsonArray == null ? 0 : jsonArray.size();
                    // An empty or missing data array does nothing.
                    if (size == 0) {
                        return;
                    }
                    List<JSONObject> list = new ArrayList<>();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                    list.add(jsonObject1);
                    String protocol_name = jsonObject1.getString("protocol_name");
                    String protocol_content = jsonObject1.getString("protocol_content");
                    int is_pop_up = jsonObject1.getIntValue("is_pop_up");
                    String pop_up_content = jsonObject1.getString("pop_up_content");
                    boolean notEmpty = EmptyUtils.isNotEmpty(protocol_name);
                    if (is_pop_up == 1) {
                        //显示弹框
                        ARouter.getInstance()
                                .build("/mine/sign/pop")
                                .withString("name", protocol_name)
                                .withString("popContent", pop_up_content)
                                .withString("content", protocol_content)
                                .navigation();
                    } else {
                        //显示富文本界面
                        mContext.startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocol_name, protocol_content));
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String tips) {
                        super.onError(code, tips);
                    }

                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Returns attr_id mapped to its attribute_id list. A LinkedHashMap keeps the groups in JSON
     * order for the picker. Example: one group "1" with values "10" and "11" gives {1=[10, 11]},
     * and the names go into attributeMap.
     */
    private Map<String, List<String>> getSkuGroup(JSONArray propertiesArray) {
        int count = propertiesArray == null ? 0 : propertiesArray.size();
        Map<String, List<String>> sku0 = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            JSONObject propertiesInfo = propertiesArray.getJSONObject(i);
            String skuName = propertiesInfo.getString("attr_name");
            String skuId = propertiesInfo.getString("attr_id");
            JSONArray values = propertiesInfo.getJSONArray("values");
            List<String> values2 = new ArrayList<String>();
            int valueCount = values == null ? 0 : values.size();
            for (int j = 0; j < valueCount; j++) {
                JSONObject attrInfo = values.getJSONObject(j);
                String name = attrInfo.getString("attribute_value");
                String id = attrInfo.getString("attribute_id");
                values2.add(id);
                attributeMap.put(id, name);
            }
            sku0.put(skuId, values2);
            attributeMap.put(skuId, skuName);
        }
        return sku0;
    }

    /**
     * Optional listener that mirrors picker changes outward, including the SKU and the standard
     * text.
     */
    OnGoodSkuListener onGoodSkuListener;

    public void setOnGoodSkuListener(OnGoodSkuListener onGoodSkuListener) {
        this.onGoodSkuListener = onGoodSkuListener;
    }

    /**
     * onSkuSelected receives complete and partial SKUs alike. onSkuUnselected comes only after a
     * deselect, and onGoodDetailStandardText carries either the chosen values or a prompt.
     */
    public interface OnGoodSkuListener {
        void onSkuSelected(Sku sku);

        void onSkuUnselected();

        void onGoodDetailStandardText(String text);
    }
}
