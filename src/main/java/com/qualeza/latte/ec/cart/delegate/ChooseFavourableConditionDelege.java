/*
 * Shows the coupons usable for a given goods order and reports the user's pick back over EventBus.
 * When the view is bound it sends a GET request built from the injected convert data, turns each
 * coupon in the response's data.coupon array into a list row, and marks the row whose id matches
 * the coupon already chosen. Tapping the right toolbar label posts a "coupon_choose" event with
 * the price, id and is_max flag of the first marked row, or zero and an empty id if none is
 * marked, then closes. A "sign_in" event makes the list reload on the next resume.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.GoodsConvert;
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.cart.adapter.FavourableConditionAdapter;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Reached through ARouter at this path; the caller passes the order data as a serialized "data"
 * extra, which fills convert.
 */
@Route(path = "/pages/getCoupon/goods")
public class ChooseFavourableConditionDelege extends BaseEcActivity {
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerviewe;
    /**
     * Stays null until the first successful coupon response, so taps on the right label before
     * then do nothing.
     */
    private FavourableConditionAdapter mAdapter = null;
    /**
     * Set by a "sign_in" event and consumed in onResume, so a reload happens at most once per
     * resume.
     */
    private boolean isRefresh;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @Autowired(name = "data")
    GoodsConvert convert;

    @OnClick(R2.id.tvRight)
    void onRightClick() {
        if (mAdapter != null) {
            // Only the first marked row counts; the loop returns as soon as it posts and finishes.
            for (MultipleItemEntity entity : mAdapter.getData()) {
                final boolean isSelect = entity.getField(MultipleFields.TAG);
                if (isSelect) {
                    final String price = entity.getField(FavourableConditionFields.MINUS_PRICE);
                    Bundle bundle = new Bundle();
                    // MINUS_PRICE holds the coupon's money string, which must parse as a number or
                    // Double.valueOf throws; for "5" the event carries 5.0.
                    bundle.putDouble("price", Double.valueOf(price));
                    bundle.putString("id", String.valueOf((Integer) entity.getField(MultipleFields.ID)));
                    bundle.putBoolean("is_max", entity.getField(ExtendFields.EXTEND_1));
                    EventBus.getDefault().post(new MessageEvent("coupon_choose", bundle));
                    finish();
                    return;
                }
            }
            // No row is marked, so an event with price 0.0, an empty id and is_max false is posted
            // in place of a coupon before closing.
            Bundle bundle = new Bundle();
            bundle.putDouble("price", 0.00);
            bundle.putString("id", "");
            bundle.putBoolean("is_max", false);
            EventBus.getDefault().post(new MessageEvent("coupon_choose", bundle));
            finish();
        }


    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.inclue_title_recycler;
    }

    /**
     * Makes the right toolbar label visible so onRightClick can be reached, starts the coupon
     * request and then disables pull-to-refresh, leaving onResume as the only path that reloads
     * the list.
     */
    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("选择优惠券");
        mTvRight.setVisibility(View.VISIBLE);
        getGoodsCoupon();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        try {
            // Any exception from disabling is printed and ignored, so a failure here never stops
            // the screen from binding.
            mSwipeRefreshLayout.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Id of the coupon chosen before this screen opened, as a string; rows whose id matches it
     * start marked.
     */
    private String selectId = "";

    private void getGoodsCoupon() {
        // When EmptyUtils reports convert as empty no request is sent, so mAdapter keeps its value
        // and the list is not filled.
        if(EmptyUtils.isNotEmpty(convert)){
            String goods_id = convert.getGoods_id();
            String skuId = convert.getSkuId();
            String cartIds = convert.getCartIds();
            int isExchange = convert.getIsExchange();
            int goods_number = convert.getGoods_number();
            selectId = convert.getCoupon_id();
            // goods_num and is_coupon_convert come straight from the convert numbers; api_version
            // is fixed at "1.0".
            Call call = RestClient.builder()
                    .url("v1/order/goods-coupon")
                    .params("goods_id", goods_id)
                    .params("sku_id", skuId)
                    .params("cart_ids", cartIds)
                    .params("api_version", "1.0")
                    .params("goods_num", goods_number)
                    .params("is_coupon_convert", isExchange)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {

                                // Expects a body shaped like {data:{coupon:[...]}}; a missing
                                // level throws, which lands in the catch below and shows an error
                                // message instead of a list.
                                final JSONArray array = JSON.parseObject(response).getJSONObject("data").getJSONArray("coupon");
                                final int size = array.size();
                                final ArrayList<MultipleItemEntity> data = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    final JSONObject object = array.getJSONObject(i);
                                    JSONObject couponobject = object.getJSONObject("coupon");
                                    final long ding_at = couponobject.getLongValue("ding_at");
                                    // ding_at_end is scaled by 1000 before formatting, so it is
                                    // read as seconds: 1700000000 becomes 1700000000000 ms, then a
                                    // yyyy.MM.dd HH:mm string.
                                    final long ding_at_end = couponobject.getLongValue("ding_at_end") * 1000;
                                    final long now = new Date().getTime();
                                    String dingat = TimeUtils.millis2String(ding_at_end, new SimpleDateFormat("yyyy.MM.dd HH:mm"));
                                    final double max = couponobject.getDoubleValue("max");
                                    final String info = couponobject.getString("money");
                                    final String name = object.getString("name");
                                    String desc = object.getString("remark");
                                    final String range = object.getString("info");
                                    String time = object.getString("time");
                                    final int id = object.getIntValue("id");
                                    final boolean is_max = object.getBooleanValue("is_max");
                                    final int isCanUse = object.getIntValue("expire_flag");
                                    try {
                                        // Falls back to the nested coupon's remark when the
                                        // top-level remark is empty; any error in that lookup is
                                        // swallowed so one odd item does not abort the list.
                                        if (TextUtils.isEmpty(desc) && object.containsKey("coupon")) {
                                            desc = object.getJSONObject("coupon").getString("remark");
                                        }
                                    } catch (Exception e) {
                                    }
                                    // Each row is item type 1. CONDITION reads "无门槛" when max is 0
                                    // or below, else "满" + max + "使用", so max 100 gives
                                    // "满100.0使用". TAG is true when the id's string equals
                                    // selectId, e.g. id 42 with coupon_id "42"; EXTEND_1 carries
                                    // is_max for onRightClick, and EXTEND_14 is true only when
                                    // expire_flag is 1.
                                    data.add(MultipleItemEntity.builder()
                                            .setItemType(1)
                                            .setField(MultipleFields.TITLE, TextUtils.isEmpty(desc) ? "" : desc)
                                            .setField(MultipleFields.TEXT, name)
                                            .setField(MultipleFields.TIME, time)
                                            .setField(FavourableConditionFields.CONDITION, max <= 0 ? "无门槛" : "满" + max + "使用")
                                            .setField(FavourableConditionFields.MINUS_PRICE, info)
                                            .setField(FavourableConditionFields.MAX, String.valueOf(max))
                                            .setField(FavourableConditionFields.END_TIME, dingat)
                                            .setField(MultipleFields.ID, id)
                                            .setField(MultipleFields.TAG, String.valueOf(id).equals(selectId) ? true : false)
                                            .setField(MultipleFields.STATUS, CouponType.TYPE_ORDER)
                                            .setField(ExtendFields.EXTEND_1, is_max)
                                            .setField(ExtendFields.EXTEND_14, isCanUse==1)
                                            .build());
                                }
                                //设置RecyclerView
                                mAdapter = FavourableConditionAdapter.create(data);
                                // A new adapter and layout manager are installed on every
                                // successful load, replacing the previous list, including rows the
                                // user had marked.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                mRecyclerviewe.setLayoutManager(linearLayoutManager);
                                mRecyclerviewe.setAdapter(mAdapter);


                                // The placeholder is inflated without a parent and handed to the
                                // adapter as its empty view, which covers the case where
                                // data.coupon is an empty array.
                                View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);

                                AppCompatImageView mEmptyImg = inflate.findViewById(R.id.empty_img);
                                AppCompatTextView mEmptyTitle = inflate.findViewById(R.id.empty_title);
                                AppCompatTextView mEmptyDesc = inflate.findViewById(R.id.empty_desc);
                                mEmptyTitle.setText("暂时没有优惠券");

                                mEmptyDesc.setText("没有可领取的优惠券");

                                mEmptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_coupon));
                                mAdapter.setEmptyView(inflate);


                            } catch (Exception e) {
                                // Parse errors before the adapter is built leave mAdapter as it
                                // was; the exception text is shown to the user.
                                e.printStackTrace();
                                showMessage("优惠券信息错误：" + e.getMessage());
                            }
                        }
                    })
                    .error(new GlobleError())
                    .build()
                    .get();
            // Stores the call in the inherited mCalls collection, so each request, including
            // reloads, adds one entry.
            mCalls.add(call);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only the "sign_in" action is handled here; the reload waits for onResume rather than
        // running from the event.
        if ("sign_in".equals(event.getAction())) {
            isRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so several sign-in events before one resume cause
        // a single request.
        if (isRefresh) {
            isRefresh = false;
            getGoodsCoupon();
        }
    }

    @Override
    public int getCrashScene() {
        return 172635;
    }
}
