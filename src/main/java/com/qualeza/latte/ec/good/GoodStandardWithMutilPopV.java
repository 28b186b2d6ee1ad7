/*
 * A bottom popup that lets the user pick one option in each of up to three spec groups, set a
 * quantity within stock and purchase limits, optionally add a return-and-exchange service, and
 * then buy or add to cart. Spec data comes either from the JSON passed to the constructor or, when
 * that is empty, from an asynchronous request whose response goes through the same dataParse path.
 * The three SkuSelectView2 listeners, the quantity buttons and the debounced quantity field all
 * share the skus, selectedSku and stocks maps and the stock, resultMax and tipsMap fields. Limits
 * come from setBuyNumbers, which callers invoke after construction. Results leave through
 * OnGoodSkuListener (selection text and matched combination) and OnStandardClickListener (buy,
 * cart, insurance toggle, close).
 */
package com.qualeza.latte.ec.good;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.sku.OnSkuListener;
import com.qualeza.latte.ui.sku.Sku;
import com.qualeza.latte.ui.sku.SkuAttribute;
import com.qualeza.latte.ui.widget.SkuSelectView2;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

public class GoodStandardWithMutilPopV extends BaseHeightPopWindow implements View.OnClickListener {
    private OnStandardClickListener mListener;
    AppCompatTextView tvGuaranteeServiceTitle2;
    ConstraintLayout layoutGuaranteeService;
    IconTextView tvSub;
    AppCompatTextView tvPrice;
    AppCompatEditText tvNumber;
    IconTextView tvAdd;
    AppCompatTextView tvSelectedNumber;
    AppCompatTextView tvNumberTitle;
    LinearLayoutCompat layoutNumber;
    AppCompatTextView mTvAddCart;
    AppCompatTextView mTvBuy;
    LinearLayoutCompat mLayoutBuy;
    AppCompatTextView tvServiceInfo;
    NestedScrollView scollView;
    AppCompatTextView tvCreitInfo;
    LinearLayoutCompat layoutShowBig1;
    LinearLayoutCompat layoutShowBig2;
    LinearLayoutCompat layoutShowBig3;
    AppCompatTextView tv1;
    AppCompatTextView tv2;
    AppCompatTextView tv3;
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
     * Scroll targets for the card shortcuts, filled by the layout listeners in viewTopListener;
     * topCardView1 holds a height, the other two hold getTop() values used by smoothScrollTo in
     * onClick.
     */
    private int topCardView1, topCardView2, topCardView3;
    List<SkuSelectView2> skuViews = new ArrayList<>();
    List<CardView> cardViews = new ArrayList<>();
    List<AppCompatImageView> imgViews = new ArrayList<>();
    String goodsId = "";
    String defaultSkuId = "";
    private String goodThumb;
    private int stock;
    Context mContext;
    /**
     * Stock of each currently selected part, keyed "1" to "3" like skus; getLastMinStock takes the
     * smallest entry, and an empty map falls back to goodStock.
     */
    private Map<String, Integer> stocks = new TreeMap<>();
    /**
     * Parts whose sku is fully chosen, keyed by selector position; entries are added in
     * onSkuSelected and removed on the first onUnselected after a selection.
     */
    private Map<String, Sku> selectedSku = new HashMap<>();
    /**
     * Purchase limits from setBuyNumbers; a value of 0 counts as no limit, because stockTips and
     * checkNumberAndFixGoods leave zero values out of their minimum.
     */
    private int single_min, single_max, limit_max, day_max;
    private int goodStock;
    private double goodPrice;
    private double mInsuranceFee;
    private Call call;
    /**
     * Sku state per selector, keyed "1", "2", "3" by selector position; matchGood reads the ids of
     * the selected entries in that key order.
     */
    private Map<String, Sku> skus = null;
    private int zuNumber;
    /**
     * resultMax is the smallest nonzero of the three limits and the stock, recomputed by stockTips
     * and compared against by every quantity change.
     */
    private int mCurrentCount = 1, resultMax;
    /**
     * "number" shows the raw stock count, "chinese" shows a stock-level label; dataParse sets it
     * from stock_type.
     */
    private String stockType = "chinese";
    private boolean isPlatformGive;
    /**
     * Maps a limit value to the toast shown when the quantity passes it; rebuilt by stockTips, so
     * it is only valid after a stockTips call.
     */
    Map<Integer, String> tipsMap;
    JSONArray skuData;
    private int currentNumber = 0;
    /**
     * Filled by getSkuGroup with attribute id to attribute text and group id to group name, and
     * handed to each selector view.
     */
    Map<String, String> attributeMap = new HashMap<>();
    /**
     * Caller-supplied item position passed back unchanged in onRedButton.
     */
    private int position = -1;
    private boolean mIsSupportInsurance;
    /**
     * Ids from the default sku's combine_ids, keyed "1", "2", ... by their order;
     * showSingleProduct uses them to preselect the matching sku in each group.
     */
    private Map<String, String> oldMap = new HashMap<>();
    private int mGoodsTypes;
    private boolean goodTypeNormalMemberTwoButton;

    public void setOnGoodSkuListener(OnGoodSkuListener onGoodSkuListener) {
        this.onGoodSkuListener = onGoodSkuListener;
    }

    OnGoodSkuListener onGoodSkuListener;

    private int color919499, colorF5F5F5, colorFF7800, colorFFF7E6;
    private int isCredit;


    /**
     * Binds all views and click handlers, seeds selectedSku from any incoming skus that are
     * already selected, loads spec data, then wires the layout, selector and quantity listeners
     * and shows the buttons for goods_type. The order matters: numberDeal must run after dataParse
     * when data is inline, because it calls stockTips with the parsed stock.
     */
    public GoodStandardWithMutilPopV(Context context, int is_credit, Map<String, Sku> skus, String defaultSkuId, String goodsId,
                                     String dataJson, int goods_type, int mCurrentCount, int itemPosition, boolean goodTypeNormalMemberTwoButton) {
        super(context);
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
        this.goodsId = goodsId;
        this.isCredit = is_credit;
        this.mContext = context;
        this.mGoodsTypes = goods_type;
        this.mCurrentCount = mCurrentCount;
        this.skus = skus;
        this.position = itemPosition;
        this.defaultSkuId = defaultSkuId;


        // Only entries whose sku reports isSelected() count as a chosen part at start-up; the rest
        // keep their attributes but do not go into selectedSku.
        if (skus != null) {
            for (Map.Entry<String, Sku> item : skus.entrySet()) {
                Sku sku = item.getValue();
                if (sku.isSelected()) {
                    this.selectedSku.put(item.getKey(), item.getValue());
                }
            }

        } else {
            // A null skus argument becomes an empty map so that every later get, put and
            // containsKey on skus has an object to work on.
            this.skus = new HashMap<>();
        }

        this.goodTypeNormalMemberTwoButton = goodTypeNormalMemberTwoButton;


        color919499 = ContextCompat.getColor(mContext, R.color.ec_color_text_919499);
        colorF5F5F5 = ContextCompat.getColor(mContext, R.color.ec_color_f5f5f5);
        colorFF7800 = Color.parseColor("#FF7800");
        colorFFF7E6 = Color.parseColor("#FFF7E6");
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
        mLayoutBuy = findViewById(R.id.layoutBuy);
        tvServiceInfo = findViewById(R.id.tvServiceInfo);

        scollView = findViewById(R.id.scollView);
        tvCreitInfo = findViewById(R.id.tvCreitInfo);
        // Only is_credit equal to 1 shows the credit info text; any other value hides it.
        tvCreitInfo.setVisibility(is_credit == 1 ? View.VISIBLE : View.GONE);
        layoutShowBig1 = findViewById(R.id.layoutShowBig1);
        layoutShowBig2 = findViewById(R.id.layoutShowBig2);
        layoutShowBig3 = findViewById(R.id.layoutShowBig3);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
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


        findViewById(R.id.iconClose).setOnClickListener(this);
        findViewById(R.id.iconService).setOnClickListener(this);
        findViewById(R.id.tvServiceTitle).setOnClickListener(this);
        mTvAddCart.setOnClickListener(this);
        mLayoutBuy.setOnClickListener(this);
        layoutShowBig1.setOnClickListener(this);
        layoutShowBig2.setOnClickListener(this);
        layoutShowBig3.setOnClickListener(this);

        cardView1.setOnClickListener(this);
        cardView2.setOnClickListener(this);
        cardView3.setOnClickListener(this);

        tvAdd.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        tvServiceInfo.setOnClickListener(this);
        // The Boolean tag stores whether the service is selected; onClick and the buy handlers
        // cast it to boolean, so it must be set before any click.
        tvServiceInfo.setTag(false);
        // With no inline JSON the views are filled later, when the request in getData returns;
        // until then stock is 0 and the selectors stay empty.
        if (TextUtils.isEmpty(dataJson)) {
            getData();

        } else {
            dataParse(dataJson);
        }
        // These listeners are attached after the data is parsed, so selections set during
        // dataParse do not go through the selector callbacks.
        viewTopListener();
        standardListener();
        numberDeal();
        //显示不同的按钮
        showButtons();
    }

    public void setClickListener(OnStandardClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Writes the starting quantity into the field and then watches it: typed values are checked
     * after one second without changes, capped to resultMax and the step, raised to the minimum
     * order, and written back.
     */
    public void numberDeal() {
        stockTips();
        tvNumber.setText(String.valueOf(mCurrentCount));
        // textChanges emits the current text on subscribe; skip(1) drops that first debounced
        // value, and observeOn brings results back to the main thread because debounce delivers on
        // another scheduler.
        RxTextView.textChanges(tvNumber)
                .debounce(1, TimeUnit.SECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        try {
                            // Writing the corrected number back with setText emits again; once the
                            // field holds the value already stored in mCurrentCount this return
                            // ends the echo. Empty or non-numeric text throws here and is
                            // swallowed by the catch below.
                            if (mCurrentCount == Integer.valueOf(charSequence.toString())) return;
                            mCurrentCount = Integer.valueOf(charSequence.toString());
                            int number = Integer.valueOf(charSequence.toString());
                            stockTips();
                            //大于限购数量
                            if (number > resultMax) {
                                String tips = tipsMap.get(resultMax);
                                if (EmptyUtils.isNotEmpty(tips)) {
                                    ToastUtils.show(tips);
                                }
                                // Only an over-limit value is snapped to the step; for example 25
                                // with step 4 and resultMax 22 becomes 20, while an in-limit 7
                                // with step 4 stays 7.
                                number = fixNumberWithMax(number, zuNumber, resultMax);
                            }
                            // getMinNumber gives the minimum order rounded up to the step, so a
                            // value below it is raised, for example 1 to 6 when single_min is 5
                            // and the step is 3.
                            int mothod = getMinNumber();
                            number = number < mothod ? mothod : number;

                            //修复后如果==mothod 并且number>库存
                            if (number == mothod && number > stock) {
                                ToastUtils.show("数量超出库存范围了～");
                            }
                            tvNumber.setText(String.valueOf(number));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds resultMax and the tip text per limit. When stock is 0, only the stock tip is kept, the
     * limits stay as they are and resultMax keeps its old value. Callers check stock == 0 themselves.
     */
    private void stockTips() {
        // stock is the stock of the current selection as last set by getLastMinStock or dataParse.
        if (stock != 0) {
            // When no limit is set, all three become Integer.MAX_VALUE, so resultMax equals the
            // stock; this rewrites the fields, so later calls see them as set.
            if (single_max == 0 && limit_max == 0 && day_max == 0) {
                day_max = Integer.MAX_VALUE;
                limit_max = Integer.MAX_VALUE;
                single_max = Integer.MAX_VALUE;
            }

            try {
                List<Integer> maxList = new ArrayList<>();
                if (single_max != 0) {
                    maxList.add(single_max);
                }

                if (limit_max != 0) {
                    maxList.add(limit_max);
                }

                if (day_max != 0) {
                    maxList.add(day_max);
                }

                if (stock != 0) {
                    maxList.add(stock);
                }

                // maxList always holds at least the stock here. Example: single_max 10, limit_max
                // 0, day_max 0, stock 50 gives [10, 50] and resultMax 10.
                resultMax = Collections.min(maxList);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            //库存为0不显示一次限购之类的
            tipsMap = new HashMap<>();
            tipsMap.put(stock, "数量超出库存范围了～");
            return;
        }

        // Keys are limit values, so equal limits share one entry and the stock entry is put last;
        // with single_max 10 and stock 10 the tip for 10 is the stock message.
        tipsMap = new HashMap<>();
        tipsMap.put(single_max, "已到达限购数量了～");
        tipsMap.put(limit_max, "已到达限购数量了～");
        tipsMap.put(day_max, "已到达限购数量了～");
        tipsMap.put(stock, "数量超出库存范围了～");

    }

    /**
     * Stores the limits and the step, clamps the current quantity to them and shows it; the
     * resulting text change reaches the watcher in numberDeal, which returns early because the
     * value already equals mCurrentCount.
     */
    public void setBuyNumbers(int min, int max, int limit, int daymax, int step) {
        this.single_min = min;
        this.single_max = max;
        this.limit_max = limit;
        this.day_max = daymax;
        this.zuNumber = step;
        //检测修复当前数量
        checkNumberAndFixGoods();

        tvNumber.setText(String.valueOf(mCurrentCount));
    }


    /**
     * Clamps mCurrentCount to the smallest nonzero limit and the stock, snapping to the step, and
     * then raises it to the minimum order; it does not touch tipsMap or resultMax.
     */
    private void checkNumberAndFixGoods() {
        List<Integer> mList = new ArrayList<>();
        if (single_max != 0) {
            mList.add(single_max);
        }
        if (limit_max != 0) {
            mList.add(limit_max);
        }

        if (day_max != 0) {
            mList.add(day_max);
        }

        if (stock != 0) {
            mList.add(stock);
        }

        // No limit and no stock: single_max becomes Integer.MAX_VALUE, so the cap has no effect
        // and only the minimum order applies.
        if (mList.size() == 0) {
            single_max = Integer.MAX_VALUE;
            mList.add(Integer.MAX_VALUE);
        }

        int mMinNumberMax = (int) Collections.min(mList);

        //修复当前数量
        int currentCount = mCurrentCount;
        // Example: mCurrentCount 12, single_max 10, step 3 gives 10 - 10 % 3 = 9; with single_min
        // 1 the minimum is 3, so the result stays 9.
        if (mCurrentCount > mMinNumberMax) {
            currentCount = fixNumberWithMax(mCurrentCount, zuNumber, mMinNumberMax);
        }
        int mothod = getMinNumber();
        if (currentCount < mothod) {
            currentCount = mothod;
        }


        mCurrentCount = currentCount;
    }

    /**
     * 获取起订量
     *
     * @return
     */
    private int getMinNumber() {
        // single_min above the step rounds up to a whole number of steps, for example 5 with step
        // 3 gives ceil(5 / 3) * 3 = 6; otherwise the step itself is the minimum, for example 2
        // with step 3 gives 3, and 1 with step 1 gives 1.
        int mothod = single_min;
        if (single_min > zuNumber) {
            int method1 = (int) Math.ceil(Double.valueOf(single_min) / Double.valueOf(zuNumber));
            mothod = method1 * zuNumber;
        } else {
            mothod = zuNumber;
        }
        return mothod;
    }

    /**
     * 步进值修复数量
     *
     * @param number
     * @param zuNumber
     * @param max
     * @return
     */
    private int fixNumberWithMax(int number, int zuNumber, int max) {
        // Every caller passes the zuNumber field as zuNumber, so the parameter and the
        // this.zuNumber check below refer to the same value. Example: number 25, step 4, max 22
        // gives 22 - 2 = 20; number 10 under max 22 gives 10 - 2 = 8; max 3 with step 4 gives 0,
        // which becomes 1.
        int mNeedFixNumber = number;
        //超过最大值时按最大值取整，否则按当前数量取整
        if (number > max) {
            mNeedFixNumber = max - (zuNumber > 1 ? max % zuNumber : 0);
            //如果<=0就给1
            if (mNeedFixNumber <= 0) {
                mNeedFixNumber = 1;
            }
        } else {
            mNeedFixNumber = number - (zuNumber > 1 ? number % zuNumber : 0);
            if (mNeedFixNumber <= 0) {
                // A number below one step, such as 3 with step 4, rounds down to 0 and is raised
                // to one full step instead.
                if (this.zuNumber > 1) {
                    mNeedFixNumber = zuNumber;
                } else {
                    mNeedFixNumber = 1;
                }
            }
        }


        return mNeedFixNumber;
    }


    /**
     * Each selector gets its own listener with the same shape: onSelect records the chosen
     * attributes, onSkuSelected fires when a full sku is matched inside that group, and
     * onUnselected resets that group's card, price and stock. After each event the owner is told
     * the new prompt or summary text and the skus map.
     */
    private void standardListener() {

        skuSelectView1.setOnSkuListener(new OnSkuListener() {
            // Set true by a full selection and false after the first reset, so repeated
            // onUnselected calls without a new selection only update attributes and do not reset
            // stock, price or thumbnail again.
            boolean isNeedRemoveStock = true;

            @Override
            public void onUnselected(int position, SkuAttribute attribute) {

                loadImage(layoutShowBig1, imgViews.get(0), goodThumb);
                tv1.setTextColor(colorFF7800);
                cardView1.setCardBackgroundColor(colorFFF7E6);
                tv1.setText("未选择");
                // Relies on an entry under "1", which onSelect or onSkuSelected creates; the
                // changes below are made on the clone() returned for it and then stored back in
                // skus.
                Sku sku = skus.get("1").clone();
                // Removing this group's stock before showStock makes getMinStock compute the
                // minimum from the other groups and goodStock only.
                if (isNeedRemoveStock) {
                    stocks.remove("1");
                    selectedSku.remove("1");

                    showStock(tvSelectedNumber, getMinStock());
                    isNeedRemoveStock = false;
                    String info = getSingleString();
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(info);
                    }
                    String money = TonnyUtil.doubleTrans(goodPrice);
                    tvPrice.setText("¥" + money);
                    TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);

                    skuSelectView1.setThumbUrl(goodThumb);
                }

                sku.setSelected(false);
                sku.setAttributes(skuSelectView1.getSelectedAttribute());
                skus.put("1", sku);
                if (onGoodSkuListener != null) {
                    onGoodSkuListener.onSkuSelected(skus);
                }
            }

            @Override
            public void onSelect(int position, SkuAttribute attribute) {
                // The entry is created on first use so that partial attribute choices are kept in
                // skus before a full sku is matched.
                List<SkuAttribute> selectedAttributes = skuSelectView1.getSelectedAttribute();
                if (!skus.containsKey("1")) {
                    Sku sku1 = new Sku();
                    sku1.setAttributes(selectedAttributes);
                    skus.put("1", sku1);
                }
                Sku sku = skus.get("1");
                sku.setAttributes(selectedAttributes);
                skus.put("1", sku);
                if (onGoodSkuListener != null) {
                    onGoodSkuListener.onSkuSelected(skus);
                }
            }

            @Override
            public void onSkuSelected(Sku sku) {
                // The stored sku is marked selected so that matchGood includes its id when it
                // builds the combination string.
                sku.setSelected(true);
                skus.put("1", sku);
                selectedSku.put("1", sku);
                loadImage(layoutShowBig1, img1, sku.getMainImage());
                int stockNumber = sku.getStockQuantity();
                stocks.put("1", stockNumber);
                tv1.setText("已选:" + skuSelectView1.getSelectedAttributeValue());
                tv1.setTextColor(color919499);
                cardView1.setCardBackgroundColor(colorF5F5F5);
                isNeedRemoveStock = true;
                //全部选择了的情况
                if (((skuSelectView2.getVisibility() != View.GONE && skuSelectView2.isSelected()) ||
                        skuSelectView2.getVisibility() == View.GONE) &&
                        ((skuSelectView3.getVisibility() != View.GONE && skuSelectView3.isSelected()) ||
                                skuSelectView3.getVisibility() == View.GONE)) {
                    //到这里一定是3个选择框都选择了的
                    JSONObject object = matchGood(false);
                    // With every visible group selected, the shown stock is the smallest group
                    // stock without the goodStock cap, and matchGood has already updated the price
                    // for a matching combination; its result, which may be null, goes to
                    // onSkuSelectedComplete.
                    showStock(tvSelectedNumber, getLastMinStock());
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(getGoodSingleString());
                        onGoodSkuListener.onSkuSelectedComplete(object);
                    }
                } else {
                    // Partial selection: stock is also capped by goodStock, and the owner gets the
                    // prompt text naming the groups still to choose.
                    showStock(tvSelectedNumber, getMinStock());
                    String info = getSingleString();
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(info);
                        onGoodSkuListener.onSkuSelected(skus);
                    }
                }

            }
        });

        // Same flow as the first selector, for key "2"; the completion check requires the first
        // and third groups to be hidden or selected.
        skuSelectView2.setOnSkuListener(new OnSkuListener() {
            boolean isNeedRemoveStock = true;

            @Override
            public void onUnselected(int position, SkuAttribute attribute) {

                loadImage(layoutShowBig2, imgViews.get(1), goodThumb);
                tv2.setTextColor(colorFF7800);
                cardView2.setCardBackgroundColor(colorFFF7E6);
                tv2.setText("未选择");
                Sku sku = skus.get("2").clone();
                if (isNeedRemoveStock) {
                    stocks.remove("2");
                    selectedSku.remove("2");
                    skuSelectView2.setThumbUrl(goodThumb);
                    String money = TonnyUtil.doubleTrans(goodPrice);
                    tvPrice.setText("¥" + money);
                    TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
                    showStock(tvSelectedNumber, getMinStock());
                    isNeedRemoveStock = false;
                    String info = getSingleString();
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(info);
                    }
                }

                sku.setSelected(false);
                sku.setAttributes(skuSelectView2.getSelectedAttribute());
                skus.put("2", sku);
                if (onGoodSkuListener != null) {
                    onGoodSkuListener.onSkuSelected(skus);
                }
            }

            @Override
            public void onSelect(int position, SkuAttribute attribute) {
                List<SkuAttribute> selectedAttributes = skuSelectView2.getSelectedAttribute();
                if (!skus.containsKey("2")) {
                    Sku sku1 = new Sku();
                    sku1.setAttributes(selectedAttributes);
                    skus.put("2", sku1);

                }
                skus.get("2").setAttributes(selectedAttributes);
                if (onGoodSkuListener != null) {
                    onGoodSkuListener.onSkuSelected(skus);
                }
            }

            @Override
            public void onSkuSelected(Sku sku) {
                sku.setSelected(true);
                skus.put("2", sku);
                selectedSku.put("2", sku);
                loadImage(layoutShowBig2, img2, sku.getMainImage());
                int stockNumber = sku.getStockQuantity();
                stocks.put("2", stockNumber);
                tv2.setText("已选:" + skuSelectView2.getSelectedAttributeValue());
                tv2.setTextColor(color919499);
                cardView2.setCardBackgroundColor(colorF5F5F5);
                isNeedRemoveStock = true;
                //全部选择了的情况
                if (((skuSelectView1.getVisibility() != View.GONE && skuSelectView1.isSelected()) ||
                        skuSelectView1.getVisibility() == View.GONE) &&
                        ((skuSelectView3.getVisibility() != View.GONE && skuSelectView3.isSelected()) ||
                                skuSelectView3.getVisibility() == View.GONE)) {
                    //到这里一定是3个选择框都选择了的
                    showStock(tvSelectedNumber, getLastMinStock());
                    JSONObject object = matchGood(false);
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(getGoodSingleString());
                        onGoodSkuListener.onSkuSelectedComplete(object);
                    }
                } else {
                    showStock(tvSelectedNumber, getMinStock());
                    String info = getSingleString();
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(info);
                        onGoodSkuListener.onSkuSelected(skus);
                    }
                }


            }
        });
        // Same flow as the first selector, for key "3"; the completion check requires the first
        // and second groups to be hidden or selected.
        skuSelectView3.setOnSkuListener(new OnSkuListener() {
            boolean isNeedRemoveStock = true;

            @Override
            public void onUnselected(int position, SkuAttribute attribute) {
                loadImage(layoutShowBig3, imgViews.get(2), goodThumb);
                tv3.setTextColor(colorFF7800);
                cardView3.setCardBackgroundColor(colorFFF7E6);
                tv3.setText("未选择");
                Sku sku = skus.get("3").clone();

                if (isNeedRemoveStock) {
                    stocks.remove("3");
                    selectedSku.remove("3");
                    skuSelectView3.setThumbUrl(goodThumb);
                    String money = TonnyUtil.doubleTrans(goodPrice);
                    tvPrice.setText("¥" + money);
                    TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
                    showStock(tvSelectedNumber, getMinStock());
                    isNeedRemoveStock = false;
                    String info = getSingleString();
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(info);
                    }
                }

                sku.setSelected(false);
                sku.setAttributes(skuSelectView3.getSelectedAttribute());
                skus.put("3", sku);
                if (onGoodSkuListener != null) {
                    onGoodSkuListener.onSkuSelected(skus);
                }
            }

            @Override
            public void onSelect(int position, SkuAttribute attribute) {
                List<SkuAttribute> selectedAttributes = skuSelectView3.getSelectedAttribute();
                if (!skus.containsKey("3")) {
                    Sku sku1 = new Sku();
                    sku1.setAttributes(selectedAttributes);
                    skus.put("3", sku1);
                }
                skus.get("3").setAttributes(selectedAttributes);
                if (onGoodSkuListener != null) {
                    onGoodSkuListener.onSkuSelected(skus);
                }
            }

            @Override
            public void onSkuSelected(Sku sku) {
                sku.setSelected(true);
                selectedSku.put("3", sku);
                skus.put("3", sku);
                // This local stock hides the stock field, so only the stocks map is updated here;
                // the field changes inside the later getLastMinStock call.
                int stock = sku.getStockQuantity();
                stocks.put("3", stock);
                loadImage(layoutShowBig3, img3, sku.getMainImage());
                tv3.setText("已选:" + skuSelectView3.getSelectedAttributeValue());
                tv3.setTextColor(color919499);
                cardView3.setCardBackgroundColor(colorF5F5F5);
                isNeedRemoveStock = true;
                //全部选择了的情况
                if (((skuSelectView2.getVisibility() != View.GONE && skuSelectView2.isSelected()) ||
                        skuSelectView2.getVisibility() == View.GONE) &&
                        ((skuSelectView1.getVisibility() != View.GONE && skuSelectView1.isSelected()) ||
                                skuSelectView1.getVisibility() == View.GONE)) {
                    //到这里一定是3个选择框都选择了的
                    JSONObject object = matchGood(false);
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(getGoodSingleString());
                        onGoodSkuListener.onSkuSelectedComplete(object);
                    }
                    showStock(tvSelectedNumber, getLastMinStock());
                } else {
                    String info = getSingleString();
                    if (onGoodSkuListener != null) {
                        onGoodSkuListener.onGoodDetailStandardText(info);
                        onGoodSkuListener.onSkuSelected(skus);
                    }
                    showStock(tvSelectedNumber, getMinStock());
                }

            }
        });

    }


    /**
     * Builds the prompt by appending, space-separated, the title of each visible selector that is
     * still unselected; with nothing missing only the leading word is returned.
     */
    public String getSingleString() {
        StringBuffer stringBuffer = new StringBuffer("请选择");
        if (!skuSelectView1.isSelected() && skuSelectView1.getVisibility() == View.VISIBLE) {
            stringBuffer.append(" ");
            stringBuffer.append(skuSelectView1.getTitle());
        }

        if (!skuSelectView2.isSelected() && skuSelectView2.getVisibility() == View.VISIBLE) {
            stringBuffer.append(" ");
            stringBuffer.append(skuSelectView2.getTitle());
        }

        if (!skuSelectView3.isSelected() && skuSelectView3.getVisibility() == View.VISIBLE) {
            stringBuffer.append(" ");
            stringBuffer.append(skuSelectView3.getTitle());
        }

        return stringBuffer.toString();

    }

    /**
     * Joins "title:selected value " for each selected selector in order 1, 2, 3, leaving a
     * trailing space; an empty string means none is selected.
     */
    public String getGoodSingleString() {
        StringBuffer stringBuffer = new StringBuffer();
        if (skuSelectView1.isSelected()) {
            stringBuffer.append(skuSelectView1.getTitle());
            stringBuffer.append(":");
            stringBuffer.append(skuSelectView1.getSelectedString());
            stringBuffer.append(" ");
        }

        if (skuSelectView2.isSelected()) {
            stringBuffer.append(skuSelectView2.getTitle());
            stringBuffer.append(":");
            stringBuffer.append(skuSelectView2.getSelectedString());
            stringBuffer.append(" ");
        }

        if (skuSelectView3.isSelected()) {
            stringBuffer.append(skuSelectView3.getTitle());
            stringBuffer.append(":");
            stringBuffer.append(skuSelectView3.getSelectedString());
            stringBuffer.append(" ");
        }

        return stringBuffer.toString();

    }

    /**
     * Each listener records its value on every layout pass and removes itself once the value
     * passes its threshold; the second and third check before reading, so the pass that crosses
     * the threshold still stores the new value.
     */
    public void viewTopListener() {
        skuSelectView1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topCardView1 = skuSelectView1.getHeight();
                if (topCardView1 > 8 * 24) {
                    skuSelectView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });
        skuSelectView2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (topCardView2 > 228) {
                    skuSelectView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                topCardView2 = skuSelectView2.getTop();
            }
        });
        skuSelectView3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (topCardView3 > 19 * 24) {
                    skuSelectView3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                topCardView3 = skuSelectView3.getTop();

            }
        });
    }


    /**
     * Calls getLastMinStock, which also sets stock, then caps the result by goodStock. Example:
     * stocks {"1": 30}, goodStock 20 sets stock to 30 but returns 20.
     */
    private int getMinStock() {
        int minStock = getLastMinStock();
        int min = goodStock <= minStock ? goodStock : minStock;
        return min;
    }

    /**
     * 获取最底层最小的库存数量
     *
     * @return
     */
    private int getLastMinStock() {
        // The smallest value in stocks, with goodStock when the map is empty; the result is also
        // written to stock, which stockTips and the quantity handlers then use.
        int min = 0;
        if (stocks.size() == 0) {
            min = goodStock;
            stock = min;
            return min;
        }
        // Sorting by value puts the smallest stock first; for {"1": 30, "2": 12} the result is 12.
        List<Map.Entry<String, Integer>> mapList = new ArrayList<>(stocks.entrySet());
        Collections.sort(mapList, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });
        min = mapList.get(0).getValue();
        stock = min;
        return min;
    }

    /**
     * Implemented by the owner of the popup: onGoodDetailStandardText gets the prompt or summary
     * text, onSkuSelected the skus map after each change, and onSkuSelectedComplete the matched
     * combination object or null.
     */
    public interface OnGoodSkuListener {
        void onGoodDetailStandardText(String text);

        void onSkuSelected(Map<String, Sku> skuMap);

        void onSkuSelectedComplete(JSONObject object);
    }

    /**
     * Reads price, stock, thumbnail and combinations from the "data" object, fills one selector
     * per entry of properties_data, shows the cards and applies any preselection; it is used for
     * both the inline JSON and the network response.
     */
    private void dataParse(String json) {

        JSONObject jsonObject = JSON.parseObject(json);
        JSONObject data = jsonObject.getJSONObject("data");
        skuData = data.getJSONArray("skuData");
        goodThumb = data.getString("thumb");
        goodPrice = data.getDoubleValue("shop_price");
        goodStock = data.getIntValue("stock");
        int mType = data.getIntValue("stock_type");
        // stock_type 1 shows numbers; any other value, including a missing one, shows the text
        // labels.
        stockType = mType == 1 ? "number" : "chinese";

        stock = goodStock;
        // The default sku's combine_ids, split on commas, gives one id per group in group order,
        // for example "11,27" puts "11" under "1" and "27" under "2".
        if (!TextUtils.isEmpty(defaultSkuId)) {
            int skuCount = skuData == null ? 0 : skuData.size();
            for (int i = 0; i < skuCount; i++) {
                JSONObject jsonO = skuData.getJSONObject(i);
                String id = jsonO.getString("id");
                if (defaultSkuId.equals(id)) {
                    String combine_ids = jsonO.getString("combine_ids");
                    int index = 1;
                    for (String s : combine_ids.split(",")) {
                        oldMap.put(index + "", s);
                        index++;
                    }
                }
            }
        }

        // Entries beyond the third have no selector view, since skuViews holds three views.
        JSONArray jsonArray = data.getJSONArray("properties_data");

        int countSku = jsonArray == null ? 0 : jsonArray.size();
        for (int i = 0; i < countSku; i++) {
            showSingleProduct(i, jsonArray.getJSONObject(i));
        }
        //初始化显示
        initSingleProductView(countSku);
        // Pushes each stored sku into its selector view after initSingleProductView has drawn the
        // cards, so the views show the same selection as skus.
        if (skus != null && skus.size() > 0) {
            if (skus.get("1") != null) {
                skuSelectView1.setSelectSku(skus.get("1"));
            }
            if (skus.get("2") != null) {
                skuSelectView2.setSelectSku(skus.get("2"));
            }
            if (skus.get("3") != null) {
                skuSelectView3.setSelectSku(skus.get("3"));
            }
        }


    }


    /**
     * Joins the ids of the selected skus under keys "1", "2", "3" in that order with commas and
     * looks for a combination whose combine_ids equals that string exactly; on a match it shows
     * that combination's price and returns it, otherwise it returns null.
     */
    private JSONObject matchGood(boolean isToast) {
        if (isToast) {
            String promit = "请选择";
            if (skuSelectView1.getVisibility() == View.VISIBLE && !skuSelectView1.isSelected()) {
                promit += " " + skuSelectView1.getTitle();
            }
            if (skuSelectView2.getVisibility() == View.VISIBLE && !skuSelectView2.isSelected()) {
                promit += " " + skuSelectView2.getTitle();
            }
            if (skuSelectView3.getVisibility() == View.VISIBLE && !skuSelectView3.isSelected()) {
                promit += " " + skuSelectView3.getTitle();
            }

            // The prompt starts with a three-character word, so a longer prompt means at least one
            // visible group is still unselected; the toast is shown and null returned before any
            // matching.
            if (promit.length() > 3) {
                ToastUtils.show(promit);
                return null;
            }
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Example: ids 11 under "1" and 27 under "2" give "11,27,", trimmed below to "11,27"; the
        // same ids in a different order would not match.
        if (skus.containsKey("1") && skus.get("1").isSelected()) {
            stringBuffer.append(skus.get("1").getId());
            stringBuffer.append(",");
        }
        if (skus.containsKey("2") && skus.get("2").isSelected()) {
            stringBuffer.append(skus.get("2").getId());
            stringBuffer.append(",");
        }
        if (skus.containsKey("3") && skus.get("3").isSelected()) {
            stringBuffer.append(skus.get("3").getId());
            stringBuffer.append(",");
        }

        String matchIds = "";
        if (stringBuffer.length() > 0) {
            matchIds = stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        int countSku = skuData == null ? 0 : skuData.size();

        for (int i = 0; i < countSku; i++) {
            JSONObject jsonObject = skuData.getJSONObject(i);
            String combine_ids = jsonObject.getString("combine_ids");
            if (TextUtils.isEmpty(combine_ids)) continue;
            // The comparison is on the whole string, so combine_ids must list ids in the same
            // group order and with no spaces.
            if (combine_ids.equals(matchIds)) {
                //匹配到了
                double shop_price = jsonObject.getDoubleValue("shop_price");
                String msg = TonnyUtil.doubleTrans(shop_price);
                tvPrice.setText("¥" + msg);
                TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
                return jsonObject;
            }

        }

        return null;

    }

    /**
     * Turns one group's skuData array into Sku objects with id, prices, image, stock, names and a
     * diff fee.
     */
    private List<Sku> parseSku(JSONObject object) {
        String skuTitle = object.getString("name");
        String skuId = object.getString("id");
        List<Sku> skuList = new ArrayList<>();
        JSONArray mSkuData = object.getJSONArray("skuData");
        int countSku = mSkuData == null ? 0 : mSkuData.size();
        for (int i = 0; i < countSku; i++) {
            Sku sku = new Sku();
            JSONObject jsonObject = mSkuData.getJSONObject(i);
            sku.setId(jsonObject.getString("id"));
            sku.setSellingPrice(jsonObject.getDoubleValue("shop_price"));
            sku.setOriginPrice(jsonObject.getDoubleValue("member_price"));
            sku.setMainImage(jsonObject.getString("sku_img"));
            sku.setStockQuantity(jsonObject.getIntValue("stock"));
            String properties = jsonObject.getString("properties_name");
            String properties2 = jsonObject.getString("properties");
            sku.setSkuName(properties);
            sku.setProperties(properties2);
            sku.setDiffFee(jsonObject.getDoubleValue("diffFee"));

            List<SkuAttribute> attributes = new ArrayList<>();
            if (!TextUtils.isEmpty(properties2)) {
                // properties is a comma list of key:value pairs, for example "1:5,2:9" gives
                // attributes (1, 5) and (2, 9); each pair must contain a colon because strings[1]
                // is read directly.
                String[] split = properties2.split(",");
                for (String s : split) {
                    String[] strings = s.split(":");
                    SkuAttribute attribute = new SkuAttribute();
                    attribute.setKey(strings[0]);
                    attribute.setValue(strings[1]);
                    attributes.add(attribute);
                }
            }
            sku.setAttributes(attributes);
            skuList.add(sku);
        }

        return skuList;

    }

    /**
     * Fills the selector at this position with the group title, the goods thumbnail, the attribute
     * groups and the parsed skus, then marks the sku named in oldMap for this position as selected
     * in skus.
     */
    private void showSingleProduct(int position, JSONObject jsonObject) {
        String skuTitle = jsonObject.getString("name");
        String skuId = jsonObject.getString("id");
        skuViews.get(position).setGoodTitle(skuTitle);
        skuViews.get(position).setThumbUrl(goodThumb);
        Map<String, List<String>> skuGroup = getSkuGroup(jsonObject.getJSONArray("properties"));
        List<Sku> sku = parseSku(jsonObject);
        skuViews.get(position).setSkuData(true, sku, skuGroup, attributeMap);

        for (Sku sku1 : sku) {
            String mId = sku1.getId();
            // oldMap keys start at "1" while positions start at 0, hence position + 1; only the
            // first sku with the matching id is marked.
            if (oldMap.size() > 0) {
                if (oldMap.containsKey(position + 1 + "")) {
                    if (mId.equals(oldMap.get(position + 1 + ""))) {
                        //默认选择这个的
                        sku1.setSelected(true);
                        skus.put((position + 1) + "", sku1);
                        break;
                    }
                }
            }


        }

    }

    /**
     * 显示1-3个商品信息
     *
     * @param sizeProduct
     */
    private void initSingleProductView(int sizeProduct) {
        // Starts every card with the goods price, goods stock and thumbnail, shows as many
        // selectors and cards as there are groups (at most three), and then overlays any
        // preselected skus.
        String money = TonnyUtil.doubleTrans(goodPrice);
        tvPrice.setText("¥" + money);
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
        showStock(tvSelectedNumber, goodStock);
        if (sizeProduct == 1) {
            skuViews.get(0).setVisibility(View.VISIBLE);
            skuViews.get(1).setVisibility(View.GONE);
            skuViews.get(2).setVisibility(View.GONE);
            cardViews.get(0).setVisibility(View.VISIBLE);
            cardViews.get(1).setVisibility(View.GONE);
            cardViews.get(2).setVisibility(View.GONE);
            loadImage(layoutShowBig1, imgViews.get(0), goodThumb);


        } else if (sizeProduct == 2) {
            skuViews.get(0).setVisibility(View.VISIBLE);
            skuViews.get(1).setVisibility(View.VISIBLE);
            skuViews.get(2).setVisibility(View.GONE);
            cardViews.get(0).setVisibility(View.VISIBLE);
            cardViews.get(1).setVisibility(View.VISIBLE);
            cardViews.get(2).setVisibility(View.GONE);
            loadImage(layoutShowBig1, imgViews.get(0), goodThumb);
            loadImage(layoutShowBig2, imgViews.get(1), goodThumb);

        } else if (sizeProduct >= 3) {
            skuViews.get(0).setVisibility(View.VISIBLE);
            skuViews.get(1).setVisibility(View.VISIBLE);
            skuViews.get(2).setVisibility(View.VISIBLE);
            cardViews.get(0).setVisibility(View.VISIBLE);
            cardViews.get(1).setVisibility(View.VISIBLE);
            cardViews.get(2).setVisibility(View.VISIBLE);
            loadImage(layoutShowBig1, imgViews.get(0), goodThumb);
            loadImage(layoutShowBig2, imgViews.get(1), goodThumb);
            loadImage(layoutShowBig3, imgViews.get(2), goodThumb);

        } else {
            skuViews.get(0).setVisibility(View.GONE);
            skuViews.get(1).setVisibility(View.GONE);
            skuViews.get(2).setVisibility(View.GONE);
            cardViews.get(0).setVisibility(View.GONE);
            cardViews.get(1).setVisibility(View.GONE);
            cardViews.get(2).setVisibility(View.GONE);
        }

        //选中按钮
        if (skus.size() > 0) {
            // Each selected entry shows its own image, adds its stock to stocks and shows its
            // attribute text on its card; unselected entries keep the goods thumbnail.
            for (Map.Entry<String, Sku> item : skus.entrySet()) {
                Sku sku = item.getValue();
                String key = item.getKey();
                if ("1".equals(key)) {
                    if (sku.isSelected()) {
                        loadImage(layoutShowBig1, imgViews.get(0), sku.getMainImage());
                        stocks.put("1", sku.getStockQuantity());
                        String nsaem = getAlreadySelectedAttributeValue(sku.getAttributes());
                        String nName = "已选:" + nsaem;
                        tv1.setText(nName);
                        tv1.setTextColor(color919499);
                        cardView1.setCardBackgroundColor(colorF5F5F5);
                    }
                } else if ("2".equals(key)) {
                    if (sku.isSelected()) {
                        loadImage(layoutShowBig2, imgViews.get(1), sku.getMainImage());
                        stocks.put("2", sku.getStockQuantity());
                        String nsaem = getAlreadySelectedAttributeValue(sku.getAttributes());
                        String nName = "已选:" + nsaem;
                        tv2.setText(nName);
                        tv2.setTextColor(color919499);
                        cardView2.setCardBackgroundColor(colorF5F5F5);

                    }
                } else if ("3".equals(key)) {
                    if (sku.isSelected()) {
                        loadImage(layoutShowBig3, imgViews.get(2), sku.getMainImage());
                        stocks.put("3", sku.getStockQuantity());
                        String nsaem = getAlreadySelectedAttributeValue(sku.getAttributes());
                        String nName = "已选:" + nsaem;
                        tv3.setText(nName);
                        tv3.setTextColor(color919499);
                        cardView3.setCardBackgroundColor(colorF5F5F5);
                    }
                }

            }

            // A matched combination uses the smallest group stock as is; without a match the stock
            // is also capped by goodStock.
            JSONObject object = matchGood(false);
            if (object != null) {
                showStock(tvSelectedNumber, getLastMinStock());
            } else {
                showStock(tvSelectedNumber, getMinStock());
            }
        }

    }


    /**
     * 获取已选择的内容
     *
     * @param attributes
     * @return
     */
    private String getAlreadySelectedAttributeValue(List<SkuAttribute> attributes) {
        // Looks up each attribute value id in attributeMap and joins the texts with a trailing
        // space after each.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < attributes.size(); i++) {
            SkuAttribute skuAttribute = attributes.get(i);
            stringBuffer.append(attributeMap.get(skuAttribute.getValue()));
            stringBuffer.append(" ");
        }

        return stringBuffer.toString();

    }

    private void showStock(AppCompatTextView stockTx, int stock) {
        String mStockTxt = "" + stock;
        int stockNumber;
        SharedPreferences prefs = LattePreference.getAppPreference();
        // The threshold for the stock labels comes from the app preference "stock_number",
        // defaulting to 1500; a stored value of 0 or less also falls back to 1500.
        int stockNum = prefs.getInt("stock_number", 1500);
        if (stockNum > 0) {
            stockNumber = stockNum;
        } else {
            stockNumber = 1500;
        }

        // Label mode: stock at or above the threshold, between 1 and the threshold, and 0 or below
        // each get their own label; number mode shows the count as is.
        if (stockType.equals("chinese")) {
            if (stock >= stockNumber) {
                stockTx.setText("库存充足");
            } else if (stock > 0 && stock < stockNumber) {
                stockTx.setText("库存紧张");
            } else {
                stockTx.setText("已抢空");
            }
        } else {
            stockTx.setText("库存：" + mStockTxt);

        }
    }

    private void loadImage(LinearLayoutCompat lc, ImageView imageView, String url) {
        // The crop suffix is built from a string resource formatted with 100pt converted to pixels
        // four times and appended to the image URL.
        int px = AutoSizeUtils.pt2px(mContext, 100f);
        String mCorp = String.format(mContext.getString(R.string.String_image_url_crop_info), px, px, px, px);
        // The tag keeps the URL without the crop suffix; onClick reads it from all three layouts
        // to build the big-image list.
        lc.setTag(url);
        GlideApp.with(mContext).load(url + mCorp).apply(ImageOptionUtils.getNormalOptions()).into(imageView);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: close, image preview, scroll to a group, step the quantity,
        // toggle the service, open the service protocol, or buy and add to cart.
        int i = v.getId();
        if (i == R.id.iconClose) {
            dismiss();
            if (mListener != null)
                mListener.onClose();


        } else if (i == R.id.layoutShowBig1 || i == R.id.layoutShowBig2 || i == R.id.layoutShowBig3) {
            // The list holds the URLs of every layout that has a tag, each with a position query
            // parameter, in order 1, 2, 3; the start index is 0, 1 or 2 by which layout was
            // tapped.
            String urlImage = (String) v.getTag();
            String img1Tag = (String) layoutShowBig1.getTag();
            String img2Tag = (String) layoutShowBig2.getTag();
            String img3Tag = (String) layoutShowBig3.getTag();

            List<String> mListUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(img1Tag)) {
                // A URL that already has a query string gets the parameter with "&", any other
                // with "?".
                if (img1Tag.contains("?")) {
                    mListUrls.add(img1Tag + "&positon=0");
                } else {
                    mListUrls.add(img1Tag + "?positon=0");
                }
            }

            if (!TextUtils.isEmpty(img2Tag)) {
                if (img2Tag.contains("?")) {
                    mListUrls.add(img2Tag + "&positon=1");

                } else {
                    mListUrls.add(img2Tag + "?positon=1");
                }

            }

            if (!TextUtils.isEmpty(img3Tag)) {
                if (img3Tag.contains("?")) {
                    mListUrls.add(img3Tag + "&positon=2");

                } else {
                    mListUrls.add(img3Tag + "?positon=2");
                }
            }


            BigImageShowUtils.showImageBig(mListUrls, i == R.id.layoutShowBig2 ? 1 : i == R.id.layoutShowBig3 ? 2 : 0, mContext);
        } else if (i == R.id.cardView1) {
            // The first card scrolls to the top; the other two use the tops recorded by
            // viewTopListener, with a 300 ms scroll.
            scollView.smoothScrollTo(0, 0, 300);
        } else if (i == R.id.cardView2) {
            scollView.smoothScrollTo(0, topCardView2, 300);
        } else if (i == R.id.cardView3) {
            scollView.smoothScrollTo(0, topCardView3, 300);
        } else if (i == R.id.tvSub) {
            plusPopMethod();

        } else if (i == R.id.tvAdd) {
            addPopMethod();

        } else if (i == R.id.tvServiceInfo) {
            // The owner is told the new state before the view is restyled; the tag then flips so
            // the next tap reverses it.
            boolean isSelected = (boolean) tvServiceInfo.getTag();
            if (mListener != null) {
                mListener.onInsuranceService(!isSelected);
            }
            if (isSelected) {
                tvServiceInfo.setTag(false);
                tvServiceInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
                tvServiceInfo.setBackgroundResource(R.drawable.tag_unselected_bg);
                tvGuaranteeServiceTitle2.setText("退换省心服务");
                tvServiceInfo.getPaint().setFakeBoldText(false);
            } else {
                tvServiceInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                tvServiceInfo.setBackgroundResource(R.drawable.tag_good_detail_selected_bg);
                tvServiceInfo.setTag(true);
                SpannableString mString = new SpannableString("退换省心服务 一键上门取件，免费退换");
                // The text is 18 characters long and the span from 6 to 18 greys everything after
                // the first six characters.
                mString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499)), 6, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGuaranteeServiceTitle2.setText(mString);
                tvServiceInfo.getPaint().setFakeBoldText(true);
            }

        } else if (i == R.id.tvServiceTitle || i == R.id.iconService) {
            getComProtocol();

        } else if (i == R.id.layoutBuy || i == R.id.tvAddCart) {
            // Only a matched combination can be bought; with no match the missing-selection text
            // is shown as well.
            JSONObject object = matchGood(true);
            if (object != null) {
                String numberStr = tvNumber.getText().toString().trim();
                if (TextUtils.isEmpty(numberStr)) {
                    ToastUtils.show("数量不能为空");

                } else {
                    int number;
                    try {
                        number = Integer.valueOf(numberStr);
                    } catch (NumberFormatException e) {
                        ToastUtils.show("填写的数量不符合规范或者数量过大");
                        return;
                    }
                    if (number > 0) {

                        // stock is recomputed from the selected groups so that the checks use the
                        // stock of this combination.
                        stock = getLastMinStock();
                        boolean isCheckStock = judgetBuyAndAdd(number);
                        if (isCheckStock) {
                            return;
                        }
                        // judgetBuyAndAdd may have written a corrected quantity, so the field is
                        // read again before it is sent.
                        number = Integer.valueOf(tvNumber.getText().toString().trim());
                        int goods_id = object.getIntValue("id");
                        if (i == R.id.layoutBuy) {
                            //立即购买
                            if (mListener != null) {
                                // The service flag is 1 when the tag is true and 0 otherwise, for
                                // both the buy and the cart callbacks.
                                mListener.onRedButton(number, goods_id, position, (boolean) tvServiceInfo.getTag() ? 1 : 0);

                            }
                        } else if (i == R.id.tvAddCart) {
                            //加入购物车
                            if (mListener != null) {
                                mListener.onBlackButton(number, goods_id, (boolean) tvServiceInfo.getTag() ? 1 : 0);
                            }
                        }
                    }
                }
            } else {
                ToastUtils.show(getSingleString());
            }
        }
    }

    /**
     * Inflates the popup's layout; the constructor's findViewById calls look up views in this
     * content.
     */
    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_good_standard_with_mutil);
        return view;
    }

    /**
     * Shows the service row only when insurance is supported; a platform-given service is shown
     * selected and cannot be tapped, while a paid service starts unselected and is hidden when its
     * fee is 0 or less.
     */
    public void setInsuranceInfo(boolean isSupportInsurance, double insuranceFee, boolean isPlatformGive) {
        this.mIsSupportInsurance = isSupportInsurance;
        this.mInsuranceFee = insuranceFee;
        this.isPlatformGive = isPlatformGive;
        if (isSupportInsurance) {
            //支持退换货保险
            layoutGuaranteeService.setVisibility(View.VISIBLE);
            if (isPlatformGive) {
                tvServiceInfo.setText("退换免费上门取件｜平台赠送");
                SpannableString mString = new SpannableString("退换省心服务 一键上门取件，免费退换");
                mString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499)), 6, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGuaranteeServiceTitle2.setText(mString);
                // Disabled with the tag true, so every buy or cart call sends the service flag as
                // 1 and the toggle in onClick cannot run.
                tvServiceInfo.setEnabled(false);
                tvServiceInfo.setTag(true);
                tvServiceInfo.getPaint().setFakeBoldText(true);
            } else {
                tvServiceInfo.setText("退换免费上门取件｜" + "¥" + TonnyUtil.doubleTrans(insuranceFee));
                tvServiceInfo.setTag(false);
                tvGuaranteeServiceTitle2.setText("退换省心服务");
                tvServiceInfo.getPaint().setFakeBoldText(false);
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
     * Applies a selection state from outside, with the same styling as the toggle in onClick: 0
     * means unselected, any other value selected; the listener is not notified.
     */
    public void setInsuranceSelect(int isSelect) {
        if (isSelect == 0) {
            tvServiceInfo.setTag(false);
            tvServiceInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
            tvServiceInfo.setBackgroundResource(R.drawable.tag_unselected_bg);
            tvGuaranteeServiceTitle2.setText("退换省心服务");
            tvServiceInfo.getPaint().setFakeBoldText(false);
        } else {
            tvServiceInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            tvServiceInfo.setBackgroundResource(R.drawable.tag_good_detail_selected_bg);
            tvServiceInfo.setTag(true);
            SpannableString mString = new SpannableString("退换省心服务 一键上门取件，免费退换");
            mString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499)), 6, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvGuaranteeServiceTitle2.setText(mString);
            tvServiceInfo.getPaint().setFakeBoldText(true);
        }
    }


    /**
     * Implemented by the owner of the popup. onClick calls the four-argument onRedButton for buy,
     * onBlackButton for the cart with the service flag as its third argument, onInsuranceService
     * with the new toggle state and onClose after dismiss.
     */
    public interface OnStandardClickListener {
        void onRedButton(int number, int goodId, int currentPosition);

        void onBlackButton(int number, int goodId, int isSelect);


        /**
         * 退换省心服务
         *
         * @param insurance
         */
        default void onInsuranceService(boolean insurance) {

        }


        /**
         * 立即购买并选择了退换货保险
         *
         * @param number
         * @param goodId
         * @param currentPosition
         * @param isInsurance
         */
        void onRedButton(int number, int goodId, int currentPosition, int isInsurance);

        void onClose();
    }

    /**
     * Builds, in JSON order, a map from group id to its attribute ids, and records id-to-text
     * names in attributeMap for the selector views.
     */
    private Map<String, List<String>> getSkuGroup(JSONArray jsonArray) {
        int countSku = jsonArray == null ? 0 : jsonArray.size();
        //这样的map是按照put的顺序排列的，也就是规格 颜色 内存这样的
        Map<String, List<String>> mapGroup = new LinkedHashMap<>();
        for (int i = 0; i < countSku; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String attr_name = jsonObject.getString("attr_name");
            String attr_id = jsonObject.getString("attr_id");
            JSONArray values = jsonObject.getJSONArray("values");
            List<String> stringList = new ArrayList<>();
            int mSize = values == null ? 0 : values.size();
            for (int j = 0; j < mSize; j++) {
                JSONObject jsonKey = values.getJSONObject(j);
                String attribute_key = jsonKey.getString("attribute_value");
                String attribute_id = jsonKey.getString("attribute_id");
                stringList.add(attribute_id);
                // Attribute ids and group ids share attributeMap, so an attribute id equal to a
                // group id would be overwritten by the group name below.
                attributeMap.put(attribute_id, attribute_key);
            }
            mapGroup.put(attr_id, stringList);
            attributeMap.put(attr_id, attr_name);
        }

        return mapGroup;
    }

    /**
     * Requests the combinations for goodsId with a GET; the response has the same shape as the
     * inline JSON and goes to dataParse; the Call is kept so onDismiss can cancel it.
     */
    private void getData() {

        call = RestClient.builder().url("v1/goods/combine-sku")
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        dataParse(response);
                    }
                }).error(new GlobleError()).build().get();

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Cancelling a pending data request keeps its success callback, and so dataParse, from
        // running after the popup is closed.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    /**
     * Picks the buttons by goods type: some types hide both buttons, some show one full-width
     * button with different text, and type 4, or type 3 with goodTypeNormalMemberTwoButton, keeps
     * both; types not listed keep the layout's defaults.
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
        }
    }

    private void dymicSetBy() {

        // Gives the single buy button 12pt side margins and a 20pt bottom margin, converted to
        // pixels, plus its own background.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mLayoutBuy.getLayoutParams();
        layoutParams.leftMargin = AutoSizeUtils.pt2px(mContext, 12f);
        layoutParams.rightMargin = AutoSizeUtils.pt2px(mContext, 12f);
        layoutParams.bottomMargin = AutoSizeUtils.pt2px(mContext, 20f);
        mLayoutBuy.setLayoutParams(layoutParams);
        mLayoutBuy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
    }

    /**
     * 加入购物车和购买
     *
     * @param number
     * @return
     */
    private boolean judgetBuyAndAdd(int number) {
        // Returns true when buying must stop. Example: resultMax 10, step 3, number 14 shows the
        // limit tip, snaps to 9, keeps 9 above the minimum 3, writes 9 and returns false. With
        // stock 2, step 1 and single_min 3, number 5 is capped to 2, raised to 3, and since 3
        // exceeds the stock it returns true.
        stockTips();
        // Zero stock stops at once and leaves the typed number in the field.
        if (stock == 0) {
            ToastUtils.show("数量超出库存范围了～");
            tvNumber.setText(String.valueOf(number));
            return true;
        }
        //大于限购数量
        if (number > resultMax) {
            // The tip is looked up by the value of resultMax, so it names whichever limit or stock
            // produced that minimum.
            String tips = tipsMap.get(resultMax);
            if (EmptyUtils.isNotEmpty(tips)) {
                ToastUtils.show(tips);
            }
            //数量异常修复
            number = fixNumberWithMax(number, zuNumber, resultMax);
        }

        int mothod = getMinNumber();
        number = number < mothod ? mothod : number;
        tvNumber.setText(String.valueOf(number));

        //修复后如果==mothod 并且number>库存
        if (number == mothod && number > stock) {
            ToastUtils.show("数量超出库存范围了～");
            return true;
        }

        return false;
    }

    /**
     * 增加
     */
    private void addPopMethod() {
        // Adds one step (or 1 when the step is 1 or less), caps the result to resultMax on the
        // step, raises it to the minimum order and writes it back; a non-numeric field only shows
        // a toast.
        try {
            stockTips();
            int number = Integer.valueOf(tvNumber.getText().toString().trim());
//使用控制最大值和最小值
            if (stock == 0) {
                ToastUtils.show("数量超出库存范围了～");
                tvNumber.setText(String.valueOf(number));
                return;
            }

            int result = number;
            // Example: 6 with step 3 becomes 9; with resultMax 8 it is then snapped to 6.
            if (zuNumber > 1) {
                result += zuNumber;
            } else {
                result += 1;
            }

            // Over the cap the limit tip is shown and the value is snapped down to the step, so
            // one press can leave the number where it was.
            if (result > resultMax) {
                String tips = tipsMap.get(resultMax);
                if (EmptyUtils.isNotEmpty(tips)) {
                    ToastUtils.show(tips);
                }
                //数量异常修复
                result = fixNumberWithMax(result, zuNumber, resultMax);
            }

            int mothod = getMinNumber();
            result = result < mothod ? mothod : result;

            //修复后如果==mothod 并且number>库存
            if (result == mothod && result > stock) {
                ToastUtils.show("数量超出库存范围了～");
            }

            tvNumber.setText(String.valueOf(result));
        } catch (NumberFormatException e) {
            ToastUtils.show("填写的数量不符合规范或者数量过大");

        }
    }

    /**
     * 减少
     */
    private void plusPopMethod() {
        // Takes one step off the field value, keeps it at least one step, applies the same cap and
        // minimum checks as addPopMethod and writes the result; an empty field does nothing.
        stockTips();
        String numberStr = tvNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(numberStr)) {
            int number;
            try {
                number = Integer.valueOf(numberStr);
            } catch (NumberFormatException e) {
                ToastUtils.show("填写的数量不符合规范或者数量过大");
                return;
            }

            //使用控制最大值和最小值
            if (stock == 0) {
                ToastUtils.show("数量超出库存范围了～");
                tvNumber.setText(String.valueOf(number));
                return;
            }

            int result = number;
            // Example with step 3: 9 becomes 6, while 5 becomes 2, which is less than one step, so
            // it becomes 3.
            if (zuNumber > 1) {
                int res = number - zuNumber;
                result = res > 0 && res >= zuNumber ? res : zuNumber;
            } else {
                // With step 1 or less the value drops by 1 and getMinNumber below keeps it at
                // least the minimum order, for example 1 with single_min 1 stays 1.
                result = number - 1;
            }

            if (result > resultMax) {
                String tips = tipsMap.get(resultMax);
                if (EmptyUtils.isNotEmpty(tips)) {
                    ToastUtils.show(tips);
                }
                //数量异常修复
                result = fixNumberWithMax(result, zuNumber, resultMax);
            }
            int mothod = getMinNumber();
            result = result < mothod ? mothod : result;


            //修复后如果==mothod 并且number>库存
            if (result == mothod && result > stock) {
                ToastUtils.show("数量超出库存范围了～");
            }

            tvNumber.setText(String.valueOf(result));


        }
    }

    /**
     * 获取协议并展示
     */
    private void getComProtocol() {
        // Posts a raw request for the protocol of a fixed position and shows the first entry it
        // returns: in a routed popup when is_pop_up is 1, otherwise in an activity built with its
        // name and content.
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "close_account_page")
                .raw()
                .success(response -> {
                    JSONObject json = JSON.parseObject(response);
                    JSONArray data = json.getJSONArray("data");
                    int size = data == null ? 0 : data.size();
                    // No protocol entries means nothing is shown.
                    if (size == 0) return;

                    List<JSONObject> mLists = new ArrayList<>();
                    JSONObject mO = data.getJSONObject(0);
                    mLists.add(mO);
                    String protocol_name = mO.getString("protocol_name");
                    String protocol_content = mO.getString("protocol_content");
                    int is_pop_up = mO.getIntValue("is_pop_up");
                    String pop_up_content = mO.getString("pop_up_content");

                    EmptyUtils.isNotEmpty(protocol_name);


                    // The popup route also receives the pop-up text; the activity path gets only
                    // the name and content.
                    if (is_pop_up == 1) {
                        ARouter.getInstance().build("/mine/sign/pop")
                                .withString("name", protocol_name)
                                .withString("popContent", pop_up_content)
                                .withString("content", protocol_content)
                                .navigation();
                    } else {
                        mContext.startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocol_name, protocol_content));
                    }
                }
        ).error(new GlobleError() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        }).build().postRaw();
        mCalls.add(call);

    }

}
