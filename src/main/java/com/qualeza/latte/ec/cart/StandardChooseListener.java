/*
 * Binds a bottom sheet for choosing a product's spec values and quantity, driven by the goods
 * JSON's "properties" and "skuData" arrays. bindView builds one row per attribute for
 * StandardAdapter and preselects the SKU whose properties string equals the current selection,
 * showing its image, price and stock. Tapping a value rewrites mCurrentPropertid, looks up the
 * matching SKU, updates the display and posts a MessageEvent. The quantity controls edit tvNumber,
 * and each action button validates that number and hands it with skuId to the
 * OnStandardClickListener. That listener must be set through setOnStandardClickListener before any
 * button is tapped.
 */
package com.qualeza.latte.ec.cart;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.SkuDataBean;
import com.qualeza.latte.ec.bean.StandardListBean;
import com.qualeza.latte.ec.detail.StandardAdapter;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.BottomDialog;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies the sheet content as a BottomDialog.ViewListener; the constructors only store flags,
 * and all view work happens in bindView.
 */
public class StandardChooseListener implements BottomDialog.ViewListener {

    /**
     * Context used for the layout manager, Glide loads, colour lookups and the big-image viewer.
     */
    private Context _mActivity;
    private JSONObject mGoodInfo;
    /**
     * Comma-separated "attr_id:attribute_id" pairs, e.g. "3:10,4:21", with pair i belonging to the
     * i-th entry of "properties"; replaced on every value tap.
     */
    private String mCurrentPropertid;
    /**
     * Only seeds the quantity field once; later edits live in tvNumber and are never written back
     * here.
     */
    private int mCurrentCount;
    /**
     * When true the sheet shows only the confirm button (tvResetSure), unless a later flag in
     * bindView overrides it.
     */
    private boolean mIsReSet;
    private OnStandardClickListener mListener;
    /**
     * Id of the SKU whose properties string equals mCurrentPropertid; stays 0 when nothing matches
     * and is what every action callback receives.
     */
    private int skuId;
    /**
     * Last price shown, after the fallback to the goods-level shop_price.
     */
    private double mCurrentPrice;
    //赠品
    private boolean isFree;
    /**
     * Only the value 1 changes anything: it switches the actions to tvCouponConvert.
     */
    private int isConvertCoupon = 0;
    //是否能购买
    private boolean canBuy = true;
    /**
     * Group price set only by the last constructor; when isPt is set it replaces each SKU's own
     * price.
     */
    private double display_price;

    private boolean isPt = false;

    /**
     * Shorter constructors leave the later flags at their defaults: isFree false, canBuy true,
     * isConvertCoupon 0, isPt false.
     */
    public StandardChooseListener(Context _activity, JSONObject goodInfo, String currentPropertid, int currentCount,
                                  boolean isReSet) {
        this._mActivity = _activity;
        this.mGoodInfo = goodInfo;
        this.mCurrentPropertid = currentPropertid;
        this.mCurrentCount = currentCount;
        this.mIsReSet = isReSet;
    }

    public StandardChooseListener(Context _activity, JSONObject goodInfo, String currentPropertid, int currentCount,
                                  boolean isReSet, boolean isFree) {
        this._mActivity = _activity;
        this.mGoodInfo = goodInfo;
        this.mCurrentPropertid = currentPropertid;
        this.mCurrentCount = currentCount;
        this.mIsReSet = isReSet;
        this.isFree = isFree;
    }

    public StandardChooseListener(Context _activity, JSONObject goodInfo, String currentPropertid, int currentCount,
                                  boolean isReSet, boolean isFree, boolean canBuy) {
        this._mActivity = _activity;
        this.mGoodInfo = goodInfo;
        this.mCurrentPropertid = currentPropertid;
        this.mCurrentCount = currentCount;
        this.mIsReSet = isReSet;
        this.isFree = isFree;
        this.canBuy = canBuy;
    }

    public StandardChooseListener(Context _activity, JSONObject goodInfo, String currentPropertid, int currentCount,
                                  boolean isReSet, boolean isFree, boolean canBuy, int isConvertCoupon) {
        this._mActivity = _activity;
        this.mGoodInfo = goodInfo;
        this.mCurrentPropertid = currentPropertid;
        this.mCurrentCount = currentCount;
        this.mIsReSet = isReSet;
        this.isFree = isFree;
        this.canBuy = canBuy;
        this.isConvertCoupon = isConvertCoupon;
    }

    /**
     * pt_price becomes display_price, and a value of 0 or less still falls back to the goods
     * shop_price when shown.
     */
    public StandardChooseListener(Context _activity, JSONObject goodInfo, String currentPropertid, int currentCount,
                                  boolean isReSet, boolean isFree, boolean canBuy, int isConvertCoupon, boolean isPt, double pt_price) {
        this._mActivity = _activity;
        this.mGoodInfo = goodInfo;
        this.mCurrentPropertid = currentPropertid;
        this.mCurrentCount = currentCount;
        this.display_price = pt_price;
        this.mIsReSet = isReSet;
        this.isFree = isFree;
        this.canBuy = canBuy;
        this.isConvertCoupon = isConvertCoupon;
        this.isPt = isPt;
    }

    @Override
    public void bindView(View v) {
        IconTextView iconClose = v.findViewById(R.id.iconClose);
        AppCompatImageView ivImageView = v.findViewById(R.id.ivImage);
        AppCompatTextView tvPrice = v.findViewById(R.id.tvPrice);
        AppCompatTextView tvSelectedStandard = v.findViewById(R.id.tvSelectedStandard);
        AppCompatTextView tvSelectedNumber = v.findViewById(R.id.tvSelectedNumber);
        AppCompatTextView tvSubButton = v.findViewById(R.id.tvSub);
        AppCompatEditText tvNumber = v.findViewById(R.id.tvNumber);
        AppCompatTextView tvAdd = v.findViewById(R.id.tvAdd);
        AppCompatTextView tvNumberTitle = v.findViewById(R.id.tvNumberTitle);
        LinearLayoutCompat layoutNumber = v.findViewById(R.id.layoutNumber);
        AppCompatTextView tvAddCart = v.findViewById(R.id.tvAddCart);
        AppCompatTextView tvBuy = v.findViewById(R.id.tvBuy);
        AppCompatTextView tvResetSure = v.findViewById(R.id.tvResetSure);
        AppCompatTextView tvCouponConvert = v.findViewById(R.id.tvCouponConvert);
        // The flag blocks run in order and each later block overrides earlier visibilities, so
        // isPt and isConvertCoupon win; e.g. canBuy false with isConvertCoupon 1 leaves only
        // tvCouponConvert visible, with the quantity row hidden.
        if (mIsReSet) {
            tvResetSure.setVisibility(View.VISIBLE);
            tvAddCart.setVisibility(View.GONE);
            tvCouponConvert.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
        } else {
            tvResetSure.setVisibility(View.GONE);
            tvAddCart.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.VISIBLE);
            tvCouponConvert.setVisibility(View.GONE);
        }
        // Gift mode hides the quantity row, so tvResetSure submits whatever mCurrentCount put into
        // tvNumber.
        if (isFree) {
            tvResetSure.setVisibility(View.VISIBLE);
            tvAddCart.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            layoutNumber.setVisibility(View.GONE);
            tvNumberTitle.setVisibility(View.GONE);
            tvCouponConvert.setVisibility(View.GONE);
        }

        if (!canBuy) {
            tvResetSure.setVisibility(View.GONE);
            tvAddCart.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            layoutNumber.setVisibility(View.GONE);
            tvNumberTitle.setVisibility(View.GONE);
            tvCouponConvert.setVisibility(View.GONE);
        }
        if (isConvertCoupon ==1) {
            tvResetSure.setVisibility(View.GONE);
            tvAddCart.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            tvCouponConvert.setVisibility(View.VISIBLE);
        }

        // Group-buy reuses the coupon-convert button with the label "确定", so its click goes to
        // onBuy.
        if(isPt){
            tvResetSure.setVisibility(View.GONE);
            tvAddCart.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            tvCouponConvert.setVisibility(View.VISIBLE);
            tvCouponConvert.setText("确定");
        }

        tvNumber.setText(String.valueOf(mCurrentCount));
        RecyclerView standardRv = v.findViewById(R.id.recyclerView);
        standardRv.setLayoutManager(new LinearLayoutManager(_mActivity));

        //规格和规格值的recyclerview
        List<MultipleItemEntity> standardData = new ArrayList<>();
        // A missing "properties" array gives zero rows, but the SKU lookup below still runs.
        JSONArray properties = mGoodInfo.getJSONArray("properties");
        int allpropertyLength = properties == null ? 0 : properties.size();
        String[] propertys = null;
        // With no selection given, the loop below fills one in from the first SKU, which happens
        // only when at least one attribute exists.
        if (!TextUtils.isEmpty(mCurrentPropertid)) {
            propertys = mCurrentPropertid.split(",");
        }
        for (int i = 0; i < allpropertyLength; i++) {
            JSONObject object = properties.getJSONObject(i);
            if (propertys == null) {
                // The first SKU's properties string becomes the selection, or "0:0" when skuData
                // is empty; after this propertys is non-null, so the fallback runs at most once.
                JSONArray skudata = mGoodInfo.getJSONArray("skuData");
                if (skudata.size() > 0) {
                    skudata.getJSONObject(0).getString("properties_name");
                    mCurrentPropertid = skudata.getJSONObject(0).getString("properties");
                } else {
                    mCurrentPropertid = "0:0";
                }


                propertys = mCurrentPropertid.split(",");
            }
            int attr_id = object.getIntValue("attr_id");
            String attr_name = object.getString("attr_name");
            JSONArray values = object.getJSONArray("values");
            ArrayList<StandardListBean> valuesList = new ArrayList<>();

            // If propertys has fewer pairs than there are attributes, propertys[i] throws inside
            // the try and that attribute's row is left out; e.g. selection "3:10" with two
            // attributes yields one row.
            int valueLength = values == null ? 0 : values.size();
            try {
                String[] pro_values = propertys[i].split(":");
                // Position of the highlighted value; it stays 0 (first value) when no id matches,
                // and with duplicate ids the last match wins.
                int index = 0;
                for (int k = 0; k < valueLength; k++) {
                    JSONObject vObject = values.getJSONObject(k);
                    int attribute_id = vObject.getIntValue("attribute_id");
                    String attribute_value = vObject.getString("attribute_value");
                    StandardListBean standardListBean = new StandardListBean();
                    standardListBean.setAttribute_id(attribute_id);
                    standardListBean.setAttribute_value(attribute_value);
                    valuesList.add(standardListBean);
                    // Only the value half of the pair at position i is compared; its attribute
                    // half is not checked against attr_id.
                    if (pro_values != null && pro_values.length > 1 && String.valueOf(attribute_id).equals(pro_values[1])) {
                        index = k;
                    }
                }
                // STATUS carries the highlighted index and TEXT the value list for StandardAdapter
                // to render.
                standardData.add(MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.TITLE, attr_name)
                        .setField(CommonOb.MultipleFields.ID, attr_id)
                        .setField(CommonOb.MultipleFields.TEXT, valuesList)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .setField(CommonOb.MultipleFields.STATUS, index).build());
            } catch (Exception e) {

            }


        }

        StandardAdapter standardAdapter = new StandardAdapter(R.layout.item_good_detail_standard, standardData);
        standardRv.setAdapter(standardAdapter);

        //处理规格和规格值显示
        List<SkuDataBean> skuDataBeans = JSONObject.parseArray(JSONObject.toJSONString(mGoodInfo.getJSONArray("skuData")), SkuDataBean.class);
        int dataLength = skuDataBeans.size();

        // One-element array so the anonymous listeners can both read and replace the current image
        // URL.
        final String[] url = {""};

        // Matching is exact string equality, so pair order must equal the SKU's properties string;
        // with no match the price and stock views keep their layout defaults and skuId stays 0.
        for (int i = 0; i < dataLength; i++) {
            SkuDataBean bean = skuDataBeans.get(i);
            String skuProperties = bean.getProperties();
            if (skuProperties.equals(mCurrentPropertid)) {
                skuId = bean.getId();
                url[0] = bean.getSku_img();
                GlideApp.with(_mActivity).load(url[0]).apply(ImageOptionUtils.getNormalOptions()).into(ivImageView);
                bean.getId();
                String string = "已选：" + bean.getProperties_name();
                // The first display, like the tap handler below, falls back to the goods-level
                // shop_price when the price is 0 or less.
                double shopPrice = isPt ? display_price : bean.getShop_price();
                if (shopPrice <= 0) {
                    shopPrice = mGoodInfo.getDoubleValue("shop_price");
                }
                mCurrentPrice = shopPrice;
                tvPrice.setText("¥" + shopPrice);
                tvSelectedStandard.setText(string);
                tvSelectedNumber.setText("库存：" + bean.getStock());
                tvSubButton.setBackgroundResource(R.drawable.shopping_cart_sub_bg);
                break;
            }
        }


        // bean carries the tapped value's attribute_id and its parent attribute id, both set by
        // StandardAdapter.
        standardAdapter.setOnStandardClickListener(new StandardAdapter.OnStandardClickListener() {
            @Override
            public void onStandardClick(StandardListBean bean) {
                // Starts empty; when no SKU matches, the event is posted with no fields set.
                MultipleItemEntity standardItemData = MultipleItemEntity.builder().build();
                int attribute_id = bean.getAttribute_id();
                int parentAttributeId = bean.getParentAttributeId();
                // Replaces only the pair whose attribute part equals the parent id, e.g.
                // "3:10,4:21" and value 22 of attribute 4 give "3:10,4:22"; if no pair has that id
                // the string is unchanged.
                String[] local = mCurrentPropertid.split(",");
                StringBuffer sb = new StringBuffer();
                for (String propertiy : local) {
                    String[] split = propertiy.split(":");
                    if (String.valueOf(parentAttributeId).equals(split[0])) {
                        sb.append(parentAttributeId + ":" + attribute_id + ",");
                    } else {
                        sb.append(propertiy + ",");
                    }
                }
                // Drops the trailing comma added after the last pair.
                if (sb.length() > 0) {
                    mCurrentPropertid = sb.substring(0, (sb.length() - 1));
                }

                // The else branch runs for every non-matching SKU before a match is found, so the
                // "not available" text is overwritten only when a later SKU matches; skuId is 0
                // when none match.
                for (SkuDataBean dataBean : skuDataBeans) {
                    if (mCurrentPropertid.equals(dataBean.getProperties())) {
                        tvSelectedStandard.setTextColor(ContextCompat.getColor(_mActivity, R.color.ec_text_999999));
                        skuId = dataBean.getId();
                        String propertiesName = dataBean.getProperties_name();
                        String string = "已选：" + propertiesName;
                        standardItemData.setField(CommonOb.MultipleFields.ID, skuId);
                        standardItemData.setField(CommonOb.MultipleFields.TEXT, propertiesName);
                        standardItemData.setField(CommonOb.MultipleFields.ORDER_ID, mCurrentPropertid);
                        // TAG carries the SKU's diffFee for event receivers.
                        standardItemData.setField(CommonOb.MultipleFields.TAG, dataBean.getDiffFee());
                        double newPrice = isPt ? display_price : dataBean.getShop_price();
                        if (newPrice <= 0) {
                            newPrice = mGoodInfo.getDoubleValue("shop_price");
                        }
                        mCurrentPrice = newPrice;
                        tvPrice.setText("¥" + mCurrentPrice);
                        tvSelectedStandard.setText(string);
                        tvSelectedNumber.setText("库存：" + dataBean.getStock());
                        url[0] = dataBean.getSku_img();
                        GlideApp.with(_mActivity).load(url[0]).apply(ImageOptionUtils.getNormalOptions()).into(ivImageView);
                        break;
                    } else {
                        tvPrice.setText("");
                        tvSelectedNumber.setText("");
                        tvSelectedStandard.setText("抱歉，没有该规格商品");
                        tvSelectedStandard.setTextColor(ContextCompat.getColor(_mActivity, R.color.ec_text_red_c20114));
                        skuId = 0;
                    }
                }
                // Posted after every tap, matched or not, so receivers see each selection change.
                EventBus.getDefault().post(new MessageEvent<>("good_detail_standard_change", standardItemData));

            }
        });

        //重新选择,确定
        tvResetSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text and values of 0 or less are rejected with a toast; only a positive
                // quantity reaches the listener.
                String numberS = tvNumber.getText().toString().trim();
                if (TextUtils.isEmpty(numberS)) {

                    ToastUtils.show("数量不能为空");
                } else {
                    int num = Integer.valueOf(numberS);
                    if (num > 0) {
                        mListener.onAddCard(num, skuId);
                    } else {

                        ToastUtils.show("数量不能为0");
                    }
                }

            }
        });
        // Same quantity checks as tvBuy, also routed to onBuy; this is the button used in
        // coupon-convert and group-buy modes.
        tvCouponConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numberS = tvNumber.getText().toString().trim();
                if (TextUtils.isEmpty(numberS)) {

                    ToastUtils.show("数量不能为空");
                } else {
                    int num = Integer.valueOf(numberS);
                    if (num > 0) {
                        mListener.onBuy(num, skuId);
                    } else {

                        ToastUtils.show("数量不能为0");
                    }
                }

            }
        });

        tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numberS = tvNumber.getText().toString().trim();
                // For gift items the quantity is fixed at 1 whatever the field holds.
                if (isFree) {
                    mListener.onAddCard(1, skuId);
                    return;
                }
                if (TextUtils.isEmpty(numberS)) {
                    ToastUtils.show("数量不能为空");
                } else {
                    int num = Integer.valueOf(numberS);
                    if (num > 0) {
                        mListener.onAddCard(num, skuId);
                    } else {
                        ToastUtils.show("数量不能为0");
                    }
                }


            }
        });

        // Validates the typed quantity and calls onBuy with the current skuId.
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numberS = tvNumber.getText().toString().trim();

                if (TextUtils.isEmpty(numberS)) {
                    ToastUtils.show("数量不能为空");
                } else {
                    int num = Integer.valueOf(numberS);
                    if (num > 0) {
                        mListener.onBuy(num, skuId);
                    } else {

                        ToastUtils.show("数量不能为0");
                    }
                }

            }
        });
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is left to the listener; this class does not dismiss the dialog itself.
                mListener.onClose();

            }
        });
        // Empty text counts as 1 and the count never drops below 1; e.g. 2 becomes 1 and switches
        // to the "final" sub background, while a tap at 1 shows a toast and rewrites "1".
        tvSubButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numberS = tvNumber.getText().toString().trim();
                if (TextUtils.isEmpty(numberS)) {
                    numberS = "1";
                }
                if (Integer.parseInt(numberS) > 1) {
                    int number = Integer.parseInt(numberS) - 1;
                    tvNumber.setText(String.valueOf(number));
                    tvSubButton.setBackgroundResource(number == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                } else {
                    ToastUtils.show("该商品已经不能再减少了");
                    tvNumber.setText(String.valueOf(1));
                    tvSubButton.setBackgroundResource(R.drawable.shopping_cart_sub_final_bg);
                }
            }
        });
        // Empty text counts as 0, so the first tap gives 1; text that fails to parse, such as a
        // value beyond int range, shows a toast instead.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String numberS = tvNumber.getText().toString().trim();
                    int num = TextUtils.isEmpty(numberS) ? 0 : Integer.parseInt(numberS);
                    int number = num + 1;
                    tvNumber.setText(String.valueOf(number));
                    if (number > 1) {
                        // Going from 1 to 2 restores the normal sub background.
                        tvSubButton.setBackgroundResource(number == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.show("填写的数量不符合规范或者数量过大");
                }
            }
        });
        // Final copy so the anonymous TextWatcher can reach the sub button.
        final AppCompatTextView finalTvSubButton = tvSubButton;
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text is parsed only to refresh the sub background; the field itself is
                // never rewritten here.
                try {
                    String input = s.toString();
                    if (!TextUtils.isEmpty(input)) {
                        // Text starting with "0" is cut from its last "0" before parsing, e.g.
                        // "007" becomes "07", which parses as 7.
                        String numberStr = input.startsWith("0") ? input.substring(input.lastIndexOf("0")) : input;
                        int number = Integer.valueOf(numberStr);
                        if (number > 1) {
                            finalTvSubButton.setBackgroundResource(number == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                        }
                    }

                } catch (Exception e) {

                    // Reached for text Integer.valueOf rejects, such as a number beyond int range.
                    ToastUtils.show("填写的数量不符合规范或者数量过大");
                }
            }
        });

        //查看大图
        ivImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url[0] holds the image of the last matched SKU, so taps keep the enlarged image
                // in step with the selection.
                showImageBig(url[0], _mActivity);
            }
        });
    }

    /**
     * Callback for the sheet's actions; number is always at least 1 and skuId is the matched SKU,
     * or 0 when the chosen values match none.
     */
    public interface OnStandardClickListener {
        void onClose();

        void onAddCard(int number, int skuId);

        void onBuy(int number, int skuId);
    }

    /**
     * Must be called before the sheet is used, since every action handler calls mListener
     * directly.
     */
    public void setOnStandardClickListener(OnStandardClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Delegates to BigImageShowUtils with the given URL and context.
     */
    public void showImageBig(String url, Context mContext) {
        BigImageShowUtils.showImageBig(url, mContext);
    }

}
