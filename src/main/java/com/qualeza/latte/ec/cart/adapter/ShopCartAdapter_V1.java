/*
 * Binds the shopping-cart list of a multi-type RecyclerView. It shows active cart rows with
 * quantity steppers, a header and rows for goods no longer on sale, an empty-cart placeholder, and
 * recommendation cards. convert dispatches on the view type. On an active row, each quantity
 * control clamps the new amount against the group size, the minimum and the smallest nonzero
 * limit, then posts it to "v1/cart/set-num"; on success it writes the count back into the entity,
 * adjusts mSelectPrice and notifies the ICartItemListener. Selection toggles keep mSelectPrice in
 * step and post "shop_cart_all_change" on EventBus. Every request lands in mCalls and is cancelled
 * when the adapter leaves the RecyclerView; countdowns read remaining milliseconds from mTimes,
 * keyed by layout position.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.ICartItemListener;
import com.qualeza.latte.ec.cart.ShopCartItemType;
import com.qualeza.latte.ec.cart.delegate.ShopCartDelegate;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleRecyclerAdapter;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.swipe.EasySwipeMenuLayout;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Builds on MultipleRecyclerAdapter, which supplies mData and mContext used throughout; row
 * handlers dereference mDelegate, so setDelegate must run before rows that use the delegate are
 * tapped.
 */
public final class ShopCartAdapter_V1 extends MultipleRecyclerAdapter {

    private static final RequestOptions OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)  //原始图片缓存，原始图片+裁剪转换后的图片都缓存
            .centerCrop()
            .dontAnimate();  //不使用显示动画
    /**
     * Scale passed to every BigDecimal rounding in this adapter: two decimal places with HALF_UP,
     * so 19.995 becomes 20.00 before trailing zeros are stripped.
     */
    private static final int EXTRAC_FLOT_NUMBER = 2;
    /**
     * Each Call built by cartAdd, cartSetNumber and cartSub is appended here and stays in the
     * list; the list is only walked when the adapter is detached.
     */
    private ArrayList<Call> mCalls = new ArrayList<>();
    private ICartItemListener mCartItemListener = null;
    /**
     * Adjusted by the quantity callbacks and zeroed by resetSelectPrice(false); getTotalPrice
     * recomputes its figure from mData instead of reading this field.
     */
    private double mTotalPrice = 0.00;
    /**
     * Running sum of price × count over selected cart rows, kept incrementally: selection toggles
     * round it to two places through BigDecimal, while the quantity callbacks add or subtract
     * plain double products.
     */
    private double mSelectPrice = 0.00;
    /**
     * Held weakly so the adapter does not keep the delegate alive; it is null until setDelegate
     * runs and is set back to null on detach.
     */
    private WeakReference<ShopCartDelegate> mDelegate = null;
    private LayoutInflater mInflater = null;
    /**
     * Stays -1 until setMemberType is called, and is passed to ViewConfig.Rp_shoperSearch when
     * type-8 rows are bound.
     */
    private int mMemberType = -1;
    /**
     * Timers created by initTimer, keyed by the index they count down; setTimes can swap in a map
     * owned by the caller.
     */
    private SparseArray<Timer> mTimers = new SparseArray<>();
    /**
     * Remaining countdown milliseconds per layout position; SparseLongArray.get yields 0 for a
     * missing key, which convert treats as an expired countdown and hides.
     */
    private SparseLongArray mTimes = new SparseLongArray();

    /**
     * Registers one layout per view type; convert has a branch for each of these types, with 108,
     * 8 and 9 going to showEmptyGood, showGuessLove_V and showGuessLike.
     */
    public ShopCartAdapter_V1(List<MultipleItemEntity> data) {
        super(data);
        addItemType(ShopCartItemType.SHOP_CART_ITEM, R.layout.item_shop_cart_v1);
        addItemType(ShopCartItemType.SHOP_CART_ITEM_TITLE, R.layout.item_shop_cart_v1_title);
        addItemType(ShopCartItemType.SHOP_CART_ITEM_LOESS, R.layout.item_shop_cart_v1_loss);
        addItemType(108, R.layout.empty_list_cart);
        addItemType(9, R.layout.item_guesslike_title);
        addItemType(8, R.layout.rp_search_result_good_nomarl);
    }

    /**
     * Returns null once the delegate has been garbage-collected, and fails with
     * NullPointerException if setDelegate has never run or the adapter has been detached, since
     * mDelegate itself is null then.
     */
    public ShopCartDelegate getDelegate() {
        return mDelegate.get();
    }

    /**
     * The delegate turns stable ids on: each row's id is its position.
     */
    @Override
    public long getItemId(int position) {
        // Because the id equals the position, inserting or removing a row changes the ids of every
        // row after it.
        return position;
    }

    public void setDelegate(ShopCartDelegate delegate) {
        // Each call wraps the delegate in a fresh weak reference, replacing any earlier one.
        this.mDelegate = new WeakReference<ShopCartDelegate>(delegate);
    }

    public void setCartItemListener(ICartItemListener listener) {
        this.mCartItemListener = listener;
    }

    /**
     * Sums price × count over every SHOP_CART_ITEM row, whether selected or not, and rounds after
     * each addition. Example: a running total of 10.5 plus price 19.9 × count 3 gives 10.5 + 59.7
     * = 70.2. An empty cart returns the formatted form of 0.
     */
    public String getTotalPrice() {
        double total = 0;
        for (MultipleItemEntity item : mData) {
            if ((int) item.getField(CommonOb.MultipleFields.ITEM_TYPE) == ShopCartItemType.SHOP_CART_ITEM) {
                final int count = item.getField(CommonOb.ShopCartItemFields.COUNT);
                final double price = item.getField(CommonOb.ShopCartItemFields.PRICE);
                // Double.toString turns 19.9 into the decimal text "19.9", so BigDecimal works
                // with that value and not the binary expansion the double constructor would give.
                BigDecimal b1 = new BigDecimal(Double.toString(price));
                BigDecimal b2 = new BigDecimal(Integer.toString(count));
                BigDecimal b3 = new BigDecimal(Double.toString(total));
                total = Double.valueOf(PayUtil.formatToNumber(b3.add(b1.multiply(b2)).setScale(EXTRAC_FLOT_NUMBER, RoundingMode.HALF_UP).stripTrailingZeros()
                        .doubleValue(), EXTRAC_FLOT_NUMBER));
            }
        }
        // The result goes through TonnyUtil.doubleTrans, while getSelectPrice uses plain
        // String.valueOf, so the two strings can be formatted differently for the same amount.
        return TonnyUtil.doubleTrans(total);
    }

    public String getSelectPrice() {
        // Plain String.valueOf, so 70.2 gives "70.2" and 12 gives "12.0".
        return String.valueOf(mSelectPrice);
    }

    /**
     * Only the sums change here; the IS_SELECTED flags on the entities are left as they are, so
     * the caller must update those itself when selecting or clearing all.
     */
    public void resetSelectPrice(boolean isChecked){
        if (isChecked){
            // Parses the formatted string from getTotalPrice back to a double, so the selected sum
            // becomes the price × count of every cart row.
            mSelectPrice = Double.valueOf(getTotalPrice());
        }else{
            mSelectPrice = 0d;
            mTotalPrice = 0d;
        }
    }

    @Override
    protected void convert(final MultipleViewHolder holder, final MultipleItemEntity entity) {
        // The base class binds first; each branch below then fills in the views of its own layout.
        super.convert(holder, entity);
        switch (holder.getItemViewType()) {
            case ShopCartItemType.SHOP_CART_ITEM:
                // These values are captured once per bind by the listeners below, so a listener
                // sees a change to them only after the row is bound again. COUNT and IS_SELECTED
                // are exceptions, because the handlers read them back from the entity.
                final int id = entity.getField(CommonOb.MultipleFields.ID);
                final int goodsId = entity.getField(CommonOb.ShopCartItemFields.GOODS_ID);
                final int status = entity.getField(CommonOb.MultipleFields.STATUS);
                final String thumb = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                final String title = entity.getField(CommonOb.ShopCartItemFields.TITLE);
                final String desc = entity.getField(CommonOb.ShopCartItemFields.DESC);
                final int count = entity.getField(CommonOb.ShopCartItemFields.COUNT);
                // This value is read from the SKU_ID field and used as the stock ceiling; when it
                // is 0, both steppers and the dialog steppers refuse any change.
                final int stock = entity.getField(CommonOb.ShopCartItemFields.SKU_ID);
                // Keyed by limit value, so equal limits share one entry and the later put wins.
                // Example: singleMax 5 and stock 5 both map key 5, and the stock message is the
                // one shown.
                Map<Integer, String> errorMap = new HashMap<>();
                final int singleMax = entity.getField(CommonOb.ShopCartItemFields.SINGLE_MAX);
                final int zuMin = entity.getField(CommonOb.ShopCartItemFields.SINGLE_MIN);
                final int limitMax = entity.getField(CommonOb.ShopCartItemFields.LIMIT_MAX);
                final int dayMax = entity.getField(CommonOb.ShopCartItemFields.DAY_MAX);
                final double price = entity.getField(CommonOb.ShopCartItemFields.PRICE);
                int guaranteeServiceFlag = entity.getField(CommonOb.ExtendFields.EXTEND_1);//【选填】该商品是否是保价服务0：不是1：是
                double guaranteeServicePrice = entity.getField(CommonOb.ExtendFields.EXTEND_2);//【选填】该商品保价服务价格
                errorMap.put(singleMax, "已到达限购数量了～");
                errorMap.put(limitMax, "已到达限购数量了～");
                errorMap.put(dayMax, "已到达限购数量了～");
                errorMap.put(stock, "数量超出库存范围了～");

                // Collects only nonzero caps, because 0 means that cap is not set.
                List<Integer> optionlist = new ArrayList<>();
                if (singleMax != 0) {
                    optionlist.add(singleMax);
                }
                if (limitMax != 0) {
                    optionlist.add(limitMax);
                }
                if (dayMax != 0) {
                    optionlist.add(dayMax);
                }
                if (stock != 0) {
                    optionlist.add(stock);
                }
                // With no cap at all, MAX_VALUE keeps every "greater than minOption" check below
                // from ever firing.
                if (optionlist.size() == 0){
                    optionlist.add(Integer.MAX_VALUE);
                }
                // The tightest cap. Example: singleMax 10, dayMax 6 and stock 20 give 6, and
                // errorMap.get(6) then supplies the message shown when it is exceeded.
                final int minOption = (int) Collections.min(optionlist);
                // Group size: when it is above 1, every stepper moves the count in multiples of
                // it.
                int zu = entity.getField(CommonOb.ShopCartItemFields.ZU_NUM);
                final Object standard = entity.getField(CommonOb.ExtendFields.EXTEND_9);
                final LinearLayoutCompat layoutGuaranteeService = holder.getView(R.id.layoutGuaranteeService);
                final AppCompatTextView tvGuaranteeServiceInfo = holder.getView(R.id.tvGuaranteeServiceInfo);
                final AppCompatImageView imgThumb = holder.getView(R.id.image_item_shop_cart);
                final AppCompatTextView tvTitle = holder.getView(R.id.tv_item_shop_cart_title);
                final AppCompatTextView tvDesc = holder.getView(R.id.tv_item_shop_cart_desc);
                final AppCompatTextView tvPrice = holder.getView(R.id.tv_item_shop_cart_price);
                final AppCompatTextView iconMinus = holder.getView(R.id.icon_item_minus);
                final AppCompatTextView iconPlus = holder.getView(R.id.icon_item_plus);
                final AppCompatTextView tvCount = holder.getView(R.id.tv_item_shop_cart_count);
                final AppCompatTextView tvReselect = holder.getView(R.id.tvReselect);
                final ConstraintLayout layoutOpenSelector = holder.getView(R.id.tv_item_shop_cart_desc_cly);
                final AppCompatTextView tvFail = holder.getView(R.id.tvFail);
                final IconTextView iconIsSelected = holder.getView(R.id.icon_item_shop_cart);
                final LinearLayoutCompat layoutIcon = holder.getView(R.id.layoutIcon);
                final AppCompatButton btnDel = holder.getView(R.id.right);
                final EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.easyMenu);
                final CountdownView countdownView = holder.getView(R.id.tv_item_shop_cart_time_countdown);
                final LinearLayoutCompat tvTime = holder.getView(R.id.tv_item_shop_cart_time);
                final AppCompatTextView tvTimeDesc = holder.getView(R.id.tv_item_shop_cart_time_desc);
                // The guarantee-service strip is shown only when EXTEND_1 is exactly 1.
                layoutGuaranteeService.setVisibility(guaranteeServiceFlag==1?View.VISIBLE:View.GONE);
                int returnType = entity.getField(CommonOb.ExtendFields.EXTEND_15);
                // A returnType of 1 shows the platform-gift text; any other value shows the
                // service price formatted by doubleTrans.
                tvGuaranteeServiceInfo.setText("退换免费上门取件｜"+(returnType==1?"平台赠送":"¥"+TonnyUtil.doubleTrans(guaranteeServicePrice)));

                // A missing or non-positive entry hides the countdown; a positive one starts it
                // from that many milliseconds.
                long timeLong = mTimes.get(holder.getLayoutPosition());
                if (timeLong>0){
                    countdownView.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    countdownView.start(timeLong);
                    // When the countdown reaches zero, both the container and the countdown view
                    // are hidden without touching mTimes.
                    countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            tvTime.setVisibility(View.GONE);
                            countdownView.setVisibility(View.GONE);
                        }
                    });
                }
                else{
                    //时间已到
                    tvTime.setVisibility(View.GONE);
                    countdownView.setVisibility(View.GONE);
                }
                // On reattach after scrolling, the countdown restarts from the current mTimes
                // value for the row's position, so the time that passed off screen is reflected.
                // The listener is added on every bind.
                countdownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        Log.e(TAG, "getTitleView: onViewAttachedToWindow" );
                        long timeLong = mTimes.get(holder.getLayoutPosition());
                        CountdownView cv = (CountdownView) v;
                        cv.start(timeLong);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {

                    }
                });
                boolean valueState = entity.getField(CommonOb.MultipleFields.TAG);
                if (valueState){
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
                }
                else{
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_050505));
                }
                // Credit items get the special tag prepended to the title; otherwise a non-empty
                // title is drawn through ViewConfig together with the EXTEND_9 value. An empty
                // title on a non-credit item leaves the text view unchanged in this bind.
                if (((int)entity.getField(CommonOb.GoodFields.IS_CREDIT))==1){
                    TonnyUtil.addTagBySpecial(tvTitle,title,"先用后付");
                }else if(EmptyUtils.isNotEmpty(title)){
                    ViewConfig.rootInPlatFormTypeWithImage(mContext,standard,title,tvTitle);
                }
                tvDesc.setText(desc);
                tvPrice.setText("¥" + TonnyUtil.doubleTrans(price));
                String value = String.valueOf(count);
                tvCount.setText(value);
                // 100pt is converted to pixels and formatted four times into the crop suffix
                // appended to the thumbnail URL; corners are rounded with a 3pt radius.
                int pt2px = AutoSizeUtils.pt2px(mContext, 100);
                String format = String.format(mContext.getString(R.string.String_image_url_crop_info), pt2px, pt2px, pt2px, pt2px);
                GlideApp.with(mContext)
                        .load(thumb + format)
                        .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 3)))
                        .into(imgThumb);
                // A status of 0 marks the item as failed: the failure label shows and the title
                // and price are greyed. Any other status restores the normal colours.
                if (status == 0) {
                    tvFail.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(Color.parseColor("#BBBBBB"));
                    tvPrice.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvTitle.setTextColor(Color.parseColor("#333333"));
                    tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_faad14));
                    tvFail.setVisibility(View.GONE);
                }
                // Applied after the colour is chosen, so the money style works on the coloured
                // text.
                TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
                // The icon glyph and colour mirror the entity's IS_SELECTED flag at bind time.
                boolean isSelected = entity.getField(CommonOb.ShopCartItemFields.IS_SELECTED);
                if (isSelected) {
                    iconIsSelected.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
                    iconIsSelected.setText("{icon-7a7}");
                } else {
                    iconIsSelected.setText("{icon-70c}");
                    iconIsSelected.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                }
                // Flips IS_SELECTED and moves mSelectPrice by this row's price × count. Example: a
                // sum of 70.2 with 19.9 × 3 being deselected becomes 70.2 − 59.7 = 10.5.
                layoutIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ((boolean) entity.getField(CommonOb.ShopCartItemFields.IS_SELECTED)) {
                            iconIsSelected.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                            iconIsSelected.setText("{icon-70c}");
                            entity.setField(CommonOb.ShopCartItemFields.IS_SELECTED, false);
                            final int count = entity.getField(CommonOb.ShopCartItemFields.COUNT);
                            final double price = entity.getField(CommonOb.ShopCartItemFields.PRICE);
                            BigDecimal b1 = new BigDecimal(Double.toString(price));
                            BigDecimal b2 = new BigDecimal(Integer.toString(count));
                            BigDecimal b3 = new BigDecimal(Double.toString(mSelectPrice));
                            // Subtraction goes through BigDecimal and is rounded to two places, so
                            // repeated toggles do not build up binary rounding error.
                            double sub = Double.valueOf(PayUtil.formatToNumber(b3.subtract(b1.multiply(b2)).setScale(EXTRAC_FLOT_NUMBER, RoundingMode.HALF_UP).stripTrailingZeros()
                                    .doubleValue(), EXTRAC_FLOT_NUMBER));
                            mSelectPrice = sub;
                        } else {
                            iconIsSelected.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
                            iconIsSelected.setText("{icon-7a7}");
                            entity.setField(CommonOb.ShopCartItemFields.IS_SELECTED, true);

                            final int count = entity.getField(CommonOb.ShopCartItemFields.COUNT);
                            final double price = entity.getField(CommonOb.ShopCartItemFields.PRICE);
                            BigDecimal b1 = new BigDecimal(Double.toString(price));
                            BigDecimal b2 = new BigDecimal(Integer.toString(count));
                            BigDecimal b3 = new BigDecimal(Double.toString(mSelectPrice));
                            double add = Double.valueOf(PayUtil.formatToNumber(b3.add(b1.multiply(b2)).setScale(EXTRAC_FLOT_NUMBER, RoundingMode.HALF_UP).stripTrailingZeros()
                                    .doubleValue(), EXTRAC_FLOT_NUMBER));
                            mSelectPrice = add;
                        }

                        // The listener receives the new selected sum as a string, formatted with
                        // String.valueOf.
                        if (mCartItemListener != null) {
                            mCartItemListener.onItemSelected(String.valueOf(mSelectPrice));
                        }

                        // Compares each cart row's flag with the previous one, starting from true.
                        // Any unselected row therefore clears isAllSelected: [true, false] and
                        // [false, false] both give false. A list with no cart rows gives true.
                        final int size = mData.size();
                        boolean isAllSelected = true;
                        boolean lastSelected = true;
                        for (int i = 0; i < size; i++) {
                            MultipleItemEntity item = mData.get(i);
                            if (getItemViewType(i) == ShopCartItemType.SHOP_CART_ITEM) {
                                boolean itemSelected = item.getField(CommonOb.ShopCartItemFields.IS_SELECTED);
                                if (itemSelected != lastSelected) {
                                    isAllSelected = false;
                                }
                                lastSelected = itemSelected;
                            }
                        }
                        // Posted on each toggle, whatever the result, so subscribers can set the
                        // select-all control to match.
                        EventBus.getDefault().post(new MessageEvent<Boolean>("shop_cart_all_change", isAllSelected));
                    }

                });
                // A final copy of zu so that the anonymous listeners below can capture it.
                int finalZu = zu;
                iconMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Steps from the number currently shown in tvCount, not from the entity's
                        // COUNT.
                        int num = Integer.parseInt(tvCount.getText().toString());
                        // With a zero stock value, the count is re-shown unchanged and no request
                        // is sent.
                        if (stock==0){
                            ToastUtils.show("数量超出库存范围了～");
                            tvCount.setText(String.valueOf(num));
                            return;
                        }
                        // With groups, the count steps down by zu and never below zu. Example: zu
                        // 3 gives 7 → 4, 4 → 1 raised to 3, and 3 → 0 raised to 3. Without groups,
                        // it steps down by 1.
                        int fixNumber = 0;
                        if (finalZu > 1) {
                            fixNumber = num - finalZu;
                            if (fixNumber > 0) {
                                if (fixNumber < finalZu) {
                                    fixNumber = finalZu;
                                }
                            } else {
                                fixNumber = finalZu;
                            }
                        } else {
                            fixNumber = num - 1;
                        }
                        // Above the tightest cap, the cap's message is shown and the number is cut
                        // to a multiple of zu no greater than the cap.
                        if (fixNumber > minOption) {
                            String message = errorMap.get(minOption);
                            if (EmptyUtils.isNotEmpty(message))
                                ToastUtils.show(message);
                            fixNumber = fixNumberWithMax(fixNumber, finalZu, minOption);
                        }
                        // Then raised to the smallest multiple of zu that meets the minimum.
                        int minNumber = getMinNumber(zuMin, finalZu);
                        if (fixNumber < minNumber) {
                            fixNumber = minNumber;
                        }
                        if (fixNumber == minNumber && fixNumber > stock){
                            ToastUtils.show("数量超出库存范围了～");
                        }
                        // A result above the stock value is rejected with a toast, and no request
                        // is sent.
                        if (fixNumber > stock){
                            ToastUtils.show("数量超出库存范围了～");
                            return;
                        }
                        // Captured for the success callback, which compares it with the count
                        // still shown.
                        int finalCountNum = fixNumber;
                        // The endpoint takes the absolute new quantity, not a difference.
                        cartSub(id,fixNumber,new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                // tvCount has not been changed yet on this path, so this is the
                                // old count and countNum − finalCountNum is the amount removed.
                                // Example: 5 shown and 4 requested lowers mSelectPrice by price ×
                                // 1.
                                String countText = tvCount.getText().toString();
                                // Sums are adjusted only when the old count was above 1; the
                                // entity and row are updated below in every case.
                                if (Integer.parseInt(countText) > 1) {
                                    final int countNum = Integer.parseInt(countText);
                                    entity.setField(CommonOb.ShopCartItemFields.COUNT, countNum);
                                    tvCount.setText(String.valueOf(countNum));
                                    iconMinus.setBackgroundResource(R.drawable.shopping_cart_sub_bg);
                                    if (countNum == 1) {
                                        iconMinus.setBackgroundResource(R.drawable.shopping_cart_sub_final_bg);
                                    }

                                    if (mCartItemListener != null) {
                                        //总价
                                        //减法
                                        mTotalPrice = mTotalPrice - price * (countNum - finalCountNum);
                                        // Line subtotal at the new count, rounded to two places,
                                        // and handed to onItemClick only when the row is selected.
                                        double total = Double.valueOf(PayUtil.formatToNumber(new BigDecimal(Double.toString(price))
                                                .multiply(new BigDecimal(Integer.toString(finalCountNum)))
                                                .setScale(EXTRAC_FLOT_NUMBER, RoundingMode.HALF_UP)
                                                .stripTrailingZeros().doubleValue(), EXTRAC_FLOT_NUMBER));
                                        if ((boolean) entity.getField(CommonOb.ShopCartItemFields.IS_SELECTED)) {
                                            //减少选择的价格
                                            mSelectPrice = mSelectPrice - price * (countNum - finalCountNum);
                                            mCartItemListener.onItemClick(total);
                                        }
                                    }
                                }
                                //修改数量
                                entity.setField(CommonOb.ShopCartItemFields.COUNT,finalCountNum);
                                int layoutPosition = holder.getLayoutPosition();
                                // Hands the updated entity to setData at the row's current layout
                                // position so the row shows the new count.
                                setData(layoutPosition,entity);
                            }
                        });
                    }
                });
                // Plus shows the new count before the request and puts the old one back if the
                // request fails.
                iconPlus.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Kept both for that revert and as the baseline for the price difference.
                        int oldNumber = Integer.parseInt(tvCount.getText().toString());
                        int num = Integer.parseInt(tvCount.getText().toString());
                        if (stock==0){
                            ToastUtils.show("数量超出库存范围了～");
                            tvCount.setText(String.valueOf(num));
                            return;
                        }
                        int fixNumber = 0;
                        if (finalZu > 1) {
                            fixNumber = num + finalZu;
                        } else {
                            fixNumber = num + 1;
                        }
                        // Example: zu 3, cap 10 and 9 shown give 12, which is over the cap;
                        // fixNumberWithMax(12, 3, 10) returns 9.
                        if (fixNumber > minOption) {
                            String message = errorMap.get(minOption);
                            if (EmptyUtils.isNotEmpty(message))
                                ToastUtils.show(message);
                            fixNumber = fixNumberWithMax(fixNumber, finalZu, minOption);
                        }
                        // The same minimum rule as minus, so a count that was below the minimum
                        // jumps straight to it.
                        int minNumber = getMinNumber(zuMin, finalZu);
                        if (fixNumber < minNumber) {
                            fixNumber = minNumber;
                        }
                        if (fixNumber == minNumber && fixNumber > stock){
                            ToastUtils.show("数量超出库存范围了～");
                        }
                        final int count = fixNumber;
                        tvCount.setText(String.valueOf(count));
                        //修改成功前修改界面上的数量
                        if (count > stock){
                            ToastUtils.show("数量超出库存范围了～");
                            return;
                        }
                        // Unlike the other two request helpers, this one gets its own error
                        // callback so it can revert the count shown.
                        cartAdd(id, count, new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                // Reads back the value shown before the request, which is the
                                // number that was sent.
                                int countNum = Integer.parseInt(tvCount.getText().toString());
                                entity.setField(CommonOb.ShopCartItemFields.COUNT, countNum);
                                tvCount.setText(String.valueOf(countNum));
                                iconMinus.setBackgroundResource(R.drawable.shopping_cart_sub_bg);
                                if (countNum == 1) {
                                    iconMinus.setBackgroundResource(R.drawable.shopping_cart_sub_final_bg);
                                }
                                if (mCartItemListener != null) {
                                    //增加总价
                                    mTotalPrice = mTotalPrice + price * (countNum - oldNumber);
                                    double total = Double.valueOf(PayUtil.formatToNumber(new BigDecimal(Double.toString(price))
                                            .multiply(new BigDecimal(Integer.toString(countNum)))
                                            .setScale(EXTRAC_FLOT_NUMBER, RoundingMode.HALF_UP)
                                            .stripTrailingZeros().doubleValue(), EXTRAC_FLOT_NUMBER));
                                    if ((boolean) entity.getField(CommonOb.ShopCartItemFields.IS_SELECTED)) {
                                        //增加选择的价格
                                        mSelectPrice = mSelectPrice + price * (countNum - oldNumber);
                                        mCartItemListener.onItemClick(total);
                                    }
                                }
                            }
                        }, new IError() {
                            @Override
                            public void onError(int code, String msg) {
                                // The server message is shown only when ToastUtils already holds a
                                // toast instance; the count is reverted in either case.
                                if (EmptyUtils.isNotEmpty(ToastUtils.getToast()))
                                ToastUtils.show(msg);
                                tvCount.setText(String.valueOf(oldNumber));
                            }
                        });
                    }
                });
                // Deletion is handed to the delegate with the cart id and the holder's current
                // adapter position.
                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDelegate.get() != null) {
                            ShopCartDelegate delegate = mDelegate.get();
                            delegate.deleteSingle(String.valueOf(id), holder.getAdapterPosition());
                        }
                    }
                });
                // Opens the detail route with the goods id, not the cart row id.
                holder.getView(R.id.content).setOnClickListener(view -> {
                    ARouter.getInstance().build("/good/detail").withInt("id", goodsId).navigation();
                });
                // Both the reselect label and the spec area open the delegate's spec selector for
                // this entity and position.
                tvReselect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDelegate.get() != null) {
                            mDelegate.get().showStandard(entity,holder.getAdapterPosition());
                        }
                    }
                });
                layoutOpenSelector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDelegate.get() != null) {
                            mDelegate.get().showStandard(entity,holder.getAdapterPosition());
                        }
                    }
                });

                // Opens a dialog with its own stepper and text field. Nothing is sent until
                // confirm, so the cart is updated once for the final number.
                tvCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A one-element array so the anonymous listeners can both read and replace
                        // the pending count.
                        final int[] cardCount = {entity.getField(CommonOb.ShopCartItemFields.COUNT)};
                        LayoutInflater inflater = LayoutInflater.from(mContext);
                        View view1 = inflater.inflate(R.layout.dialog_good_num, null);
                        final AppCompatTextView iconMinusLocal = view1.findViewById(R.id.icon_item_minus);
                        final AppCompatTextView iconPlusLocal = view1.findViewById(R.id.icon_item_plus);
                        final AppCompatEditText edtCountLocal = view1.findViewById(R.id.tv_item_shop_cart_count);
                        edtCountLocal.setText(String.valueOf(cardCount[0]));
                        edtCountLocal.setSelection(String.valueOf(cardCount[0]).length());
                        // Applies the same step, cap and minimum rules as the row minus, but only
                        // rewrites the text field.
                        iconMinusLocal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                int num = cardCount[0];
                                if (stock==0){
                                    ToastUtils.show("数量超出库存范围了～");
                                    edtCountLocal.setText(String.valueOf(num));
                                    edtCountLocal.setSelection(String.valueOf(num).length());
                                    return;
                                }
                                if (finalZu > 1) {
                                    num = num - finalZu;
                                    if (num > 0) {
                                        if (num < finalZu) {
                                            num = finalZu;
                                        }
                                    } else {
                                        num = finalZu;
                                    }
                                } else {
                                    num = num - 1;
                                }
                                if (num > minOption) {
                                    String message = errorMap.get(minOption);
                                    if (EmptyUtils.isNotEmpty(message))
                                        ToastUtils.show(message);
                                    num = fixNumberWithMax(num, finalZu, minOption);
                                }
                                int minNumber = getMinNumber(zuMin, finalZu);
                                if (num < minNumber) {
                                    num = minNumber;
                                }
                                if (num == minNumber && num > stock){
                                    ToastUtils.show("数量超出库存范围了～");
                                }
                                // setText fires the TextWatcher below, which stores num into
                                // cardCount, so the next tap steps from this value.
                                edtCountLocal.setText(String.valueOf(num));
                                edtCountLocal.setSelection(String.valueOf(num).length());
                            }
                        });
                        // Same as the dialog minus but stepping up; it also warns when the result
                        // had to be raised to the minimum.
                        iconPlusLocal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int num = cardCount[0];
                                if (stock==0){
                                    ToastUtils.show("数量超出库存范围了～");
                                    edtCountLocal.setText(String.valueOf(num));
                                    edtCountLocal.setSelection(String.valueOf(num).length());
                                    return;
                                }
                                if (finalZu > 1) {
                                    num = num + finalZu;
                                } else {
                                    num = num + 1;
                                }
                                if (num > minOption) {
                                    String message = errorMap.get(minOption);
                                    if (EmptyUtils.isNotEmpty(message))
                                        ToastUtils.show(message);
                                    num = fixNumberWithMax(num, finalZu, minOption);
                                }
                                int minNumber = getMinNumber(zuMin, finalZu);
                                if (num < minNumber) {
                                    ToastUtils.show("已到达限购数量了～");
                                    num = minNumber;
                                }
                                if (num == minNumber && num > stock){
                                    ToastUtils.show("数量超出库存范围了～");
                                }
                                edtCountLocal.setText(String.valueOf(num));
                                edtCountLocal.setSelection(String.valueOf(num).length());
                            }
                        });


                        // 添加text改变的监听
                        edtCountLocal.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Turns the typed text into cardCount. An empty field counts as 1,
                                // and a value below 1 counts as 0, which confirm then handles.
                                String countStr = s.toString();
                                if (!TextUtils.isEmpty(countStr)) {
                                    //0开头设置为小于1 输入的无效
                                    if (countStr.startsWith("0")) {
                                        int zeroLastIndex = countStr.lastIndexOf("0");
                                        countStr = countStr.substring(zeroLastIndex);
                                    }
                                    if (Integer.valueOf(countStr) >= 1) {
                                        cardCount[0] = Integer.parseInt(countStr);
                                    } else {
                                        cardCount[0] = 0;
                                    }
                                } else {
                                    cardCount[0] = 1;
                                }
                            }
                        });


                        // Confirm applies the cap and minimum rules to the typed count, refuses 0
                        // and values above the stock value, and otherwise sends the absolute
                        // number.
                        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("修改购买数量").setView(view1)
                                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The typed number may be far above the cap;
                                        // fixNumberWithMax then brings it down to the largest
                                        // multiple of zu within the cap.
                                        int fixNumber = cardCount[0];
                                        if (fixNumber > minOption) {
                                            String message = errorMap.get(minOption);
                                            if (EmptyUtils.isNotEmpty(message))
                                                ToastUtils.show(message);
                                            fixNumber = fixNumberWithMax(fixNumber, finalZu, minOption);
                                        }
                                        int minNumber = getMinNumber(zuMin, finalZu);
                                        if (fixNumber < minNumber) {
                                            fixNumber = minNumber;
                                        }
                                        if (fixNumber == minNumber && fixNumber > stock){
                                            ToastUtils.show("数量超出库存范围了～");
                                        }
                                        if (fixNumber > 0) {
                                            if (fixNumber>stock){
                                                ToastUtils.show("数量超出库存范围了～");
                                                return;
                                            }
                                            int finalQuickNum = fixNumber;
                                            cartSetNumber(id, fixNumber, new ISuccess() {
                                                @Override
                                                public void onSuccess(String response) {
                                                    dialog.dismiss();
                                                    // Read before it is overwritten, so the sums move by
                                                    // the difference between the new and previous
                                                    // counts.
                                                    int oldCount = entity.getField(CommonOb.ShopCartItemFields.COUNT);
                                                    entity.setField(CommonOb.ShopCartItemFields.COUNT, finalQuickNum);
                                                    tvCount.setText(String.valueOf(finalQuickNum));
                                                    iconMinus.setBackgroundResource(R.drawable.shopping_cart_sub_bg);
                                                    if (finalQuickNum == 1) {
                                                        iconMinus.setBackgroundResource(R.drawable.shopping_cart_sub_final_bg);
                                                    }
                                                    if (mCartItemListener != null) {

                                                        //增加总价
                                                        mTotalPrice = mTotalPrice + price * (finalQuickNum - oldCount);
                                                        double total = Double.valueOf(PayUtil.formatToNumber(new BigDecimal(Double.toString(price))
                                                                .multiply(new BigDecimal(Integer.toString(finalQuickNum)))
                                                                .setScale(EXTRAC_FLOT_NUMBER, RoundingMode.HALF_UP)
                                                                .stripTrailingZeros().doubleValue(), EXTRAC_FLOT_NUMBER));
                                                        if ((boolean) entity.getField(CommonOb.ShopCartItemFields.IS_SELECTED)) {
                                                            //增加选择的价格
                                                            mSelectPrice = mSelectPrice + price * (finalQuickNum - oldCount);
                                                            mCartItemListener.onItemClick(total);
                                                        }
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtils.show("数量不能为0");
                                        }
                                    }
                                }).setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).create();
                        // Asks for the soft keyboard once the dialog is showing, when the text
                        // field can take focus.
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                //自动弹出键盘
                                inputMethodManager.showSoftInput(edtCountLocal, InputMethodManager.SHOW_IMPLICIT);
                            }
                        });

                        dialog.show();
                    }
                });

                // A recycled row may still have its swipe menu open from its previous item, so the
                // menu is closed on every bind.
                easySwipeMenuLayout.resetStatus();
                break;
            // Header for goods no longer on sale: shows the NUMBER field in the string resource.
            // The delete icon calls the delegate without a null check.
            case ShopCartItemType.SHOP_CART_ITEM_TITLE:
                final AppCompatTextView tvLoss = holder.getView(R.id.item_shop_title);
                final int number = entity.getField(CommonOb.MultipleFields.NUMBER);
                tvLoss.setText(String.format(mContext.getResources().getString(R.string.shop_card_loss), String.valueOf(number)));
                holder.getView(R.id.iconDelete).setOnClickListener(view -> {
                    mDelegate.get().clearAllInvaildGoods();
                });
                break;
            // Goods no longer on sale have no stepper or selection: only the image, the title
            // (from MultipleFields.TITLE), a fixed delisted text, the price, delete and the detail
            // link.
            case ShopCartItemType.SHOP_CART_ITEM_LOESS: {
                final int lossId = entity.getField(CommonOb.MultipleFields.ID);
                final int lossGoodsId = entity.getField(CommonOb.ShopCartItemFields.GOODS_ID);
                final String lossThumb = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                final String lossTitle = entity.getField(CommonOb.MultipleFields.TITLE);
                final Object lossStandard = entity.getField(CommonOb.ExtendFields.EXTEND_9);
                final AppCompatImageView imgLossThumb = holder.getView(R.id.image_item_shop_cart);
                final AppCompatTextView tvLossTitle = holder.getView(R.id.tv_item_shop_cart_title);
                final AppCompatTextView tvLossDesc = holder.getView(R.id.tv_item_shop_cart_desc);
                final AppCompatButton btnLossDel = holder.getView(R.id.right);
                final AppCompatTextView tvLossMoney = holder.getView(R.id.tv_item_shop_cart_money);
                int lossPt2px = AutoSizeUtils.pt2px(mContext, 100);
                String lossFormat = String.format(mContext.getString(R.string.String_image_url_crop_info), lossPt2px, lossPt2px, lossPt2px, lossPt2px);
                GlideApp.with(mContext)
                        .load(lossThumb + lossFormat)
                        .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 3)))
                        .into(imgLossThumb);
                if (EmptyUtils.isNotEmpty(lossTitle)) {
                    ViewConfig.rootInPlatFormTypeWithImage(mContext, lossStandard, lossTitle, tvLossTitle);
                }
                tvLossDesc.setText("商品已下架");
                btnLossDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDelegate.get() != null) {
                            // Deletes by the cart id, as on an active row.
                            mDelegate.get().deleteSingle(String.valueOf(lossId), holder.getAdapterPosition());
                        }
                    }
                });
                holder.getView(R.id.content).setOnClickListener(view -> {
                    ARouter.getInstance().build("/good/detail").withInt("id", lossGoodsId).navigation();
                });
                final double lossPrice = entity.getField(CommonOb.ShopCartItemFields.PRICE);
                tvLossMoney.setText("¥" + TonnyUtil.doubleTrans(lossPrice));
                TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvLossMoney);
                break;
            }
            case 108:
                showEmptyGood(holder, entity);
                break;
            case 8:
                showGuessLove_V(holder,entity);
                break;
            case 9:
                showGuessLike(holder,entity);
                break;
            default:
                break;
        }

    }

    /**
     * Cuts a count down to a multiple of zu. Over max, it uses max: 12 with zu 3 and max 10 gives
     * 9. If max is under zu, the result falls back to 1: max 2 with zu 3 gives 0, then 1.
     * Otherwise it uses num: 7 with zu 3 gives 6, and 2 with zu 3 gives zu. zu must be nonzero
     * because of the modulo.
     */
    private int fixNumberWithMax(int num, int zu, int max) {
        int fixNumber = 0;
        if (num > max) {
            fixNumber = max - (max % zu);
            if (fixNumber <= 0) {
                fixNumber = 1;
            }
        } else {
            fixNumber = num - (num % zu);
            if (fixNumber <= 0) {
                if (zu > 1) {
                    fixNumber = zu;
                } else {
                    fixNumber = 1;
                }
            }
        }
        return fixNumber;
    }

    /**
     * Tapping the empty-cart placeholder posts "main_index" with INDEX_INDEX on EventBus; nothing
     * else in the row is bound here.
     */
    private void showEmptyGood(final MultipleViewHolder holder, final MultipleItemEntity entity) {
        holder.getView(R.id.shop_empty_root)
                .setOnClickListener(view -> {
                    EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
                });
    }

    /**
     * All three helpers post cart_id and the absolute num to the same endpoint with a loader on
     * mContext. This one differs by taking the caller's error callback, and the Call is kept in
     * mCalls for cancellation.
     */
    private void cartAdd(int id, int count, ISuccess successCallBack, IError errorCallBack) {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/cart/set-num")
                .params("cart_id", id)
                .params("num", count)
                .success(successCallBack)
                .error(errorCallBack)
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Same request as cartAdd, but errors go to GlobleError, so the caller only supplies the
     * success path.
     */
    private void cartSetNumber(int id, int count, ISuccess successCallBack) {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/cart/set-num")
                .params("cart_id", id)
                .params("num", count)
                .success(successCallBack)
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Same request as cartSetNumber; the separate name only marks which control sent it.
     */
    private void cartSub(int id, int count,ISuccess successCallBack) {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/cart/set-num")
                .params("cart_id", id)
                .params("num", count)
                .success(successCallBack)
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancels any request still running so success callbacks do not touch views after detach;
        // the list itself is not cleared.
        for (Call call : mCalls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        // After this, setDelegate and setCartItemListener must run again before the rows are used.
        mDelegate = null;
        mCartItemListener = null;
    }

    /**
     * Counts mTimes[index] down by 1000 each second on a Timer thread and cancels the timer once
     * it reaches zero or less. Example: 3000 goes to 2000, 1000 and 0, then the timer stops.
     */
    private void initTimer(final int index, long time) {
        // A one-element array so the task can cancel and null its own timer.
        final Timer[] mTimer = {new Timer()};
        BaseTimerTask mTimerTask = new BaseTimerTask(new ITimerListener() {
            @Override
            public void onTimer() {
                long timerTime = mTimes.get(index);
                timerTime = timerTime - 1000;
                if (timerTime <= 0) {
                    if (mTimer[0] != null) {
                        mTimer[0].cancel();
                        mTimer[0] = null;
                    }
                }
                mTimes.put(index, timerTime);
            }
        });
        mTimer[0].schedule(mTimerTask, 0, 1000);
        mTimers.put(index, mTimer[0]);
        mTimes.put(index, time);
    }

    /**
     * Replaces both maps with the caller's objects, so later writes by the caller are what convert
     * and the attach listener read.
     */
    public void setTimes(SparseArray<Timer> times, SparseLongArray timer) {
        this.mTimers = times;
        this.mTimes = timer;
    }

    /**
     * Writes one remaining time; a visible row picks it up only on its next bind or reattach.
     */
    public void updateTime(int index, long time) {
        try {
            mTimes.put(index, time);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Smallest multiple of zu that is at least min, and never below zu. Example: min 5 and zu 2
     * give ceil(2.5) = 3, so 6; min 2 and zu 3 give 3.
     */
    private int getMinNumber(int min, int zu) {

        if (min > zu) {
            double minValue = Double.valueOf(min);
            double zuValue = Double.valueOf(zu);
            int num = (int) Math.ceil(minValue / zuValue);
            return zu * num;
        } else {
            return zu;
        }
    }

    /**
     * Type-8 recommendation rows are bound entirely by ViewConfig, with the current member type.
     */
    private void showGuessLove_V(MultipleViewHolder holder, MultipleItemEntity item) {
        ViewConfig.Rp_shoperSearch(mContext,getMemberType(),holder,item);
    }

    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int memberType) {
        mMemberType = memberType;
    }

    /**
     * In a staggered grid, type-8 rows keep a single column, and every other type is stretched
     * across the full width.
     */
    @Override
    public void onViewAttachedToWindow(MultipleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final int position=holder.getLayoutPosition();
        final int itemType= getItemViewType(position);

        switch (itemType) {

            case 8: //对于瀑布流格式的item特殊处理
                break;

            default:
                setSpanFull(holder);
                break;
        }
    }

    private void setSpanFull(MultipleViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only staggered-grid layout params support full span; under any other layout manager,
        // this does nothing.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            final StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    private void showGuessLike(MultipleViewHolder holder, MultipleItemEntity item) {

    }
}
