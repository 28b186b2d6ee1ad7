/*
 * Shows one sales order's details. On bind it requests the order using the id taken from the
 * launching intent, then fills the header, the fee lines and a goods list from the response. When
 * the response carries a tracking number, a second request fetches tracking and the first tracking
 * entry is shown; otherwise the tracking block is hidden. The courier code and tracking number
 * saved from the first response feed the copy button and both handlers that open the flow screen.
 * A "sign_in" event repeats the order request after a short delay.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.adapter.OrderDetailAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/order/sale/detail/good")
public class MineTeamOrderDetailActivity extends BaseEcActivity {

    /**
     * Filled from the intent extra "id" by the companion injector. It stays 0 if the extra is
     * missing and nothing else sets it.
     */
    @Autowired(name = "id")
    int id;
    @BindView(R2.id.iconArrow)
    IconTextView mIconArrow;
    @BindView(R2.id.tvTime)
    AppCompatTextView mTvTime;
    @BindView(R2.id.tvInfo)
    AppCompatTextView mTvInfo;
    @BindView(R2.id.layoutLogistics)
    LinearLayoutCompat mLayoutLogistics;
    @BindView(R2.id.iconLeft)
    IconTextView mIconLeft;
    @BindView(R2.id.tvStatusName)
    AppCompatTextView mTvStatusName;
    @BindView(R2.id.tvOrderTime)
    AppCompatTextView mTvOrderTime;
    @BindView(R2.id.tvOrderMoneyTitle)
    AppCompatTextView mTvOrderMoneyTitle;
    @BindView(R2.id.tvOrderMoney)
    AppCompatTextView mTvOrderMoney;
    @BindView(R2.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tvTotalPrice)
    AppCompatTextView mTvTotalPrice;
    @BindView(R2.id.tvLogisticsProtectPrice)
    AppCompatTextView mTvLogisticsProtectPrice;
    @BindView(R2.id.tvTotalNumber)
    AppCompatTextView mTvTotalNumber;
    @BindView(R2.id.tvOrderPrice)
    AppCompatTextView mTvOrderPrice;
    @BindView(R2.id.tvLogisticsPrice)
    AppCompatTextView mTvLogisticsPrice;
    @BindView(R2.id.tvRewordMoney)
    AppCompatTextView mTvRewordMoney;
    @BindView(R2.id.tvRewordPrice)
    AppCompatTextView mTvRewordPrice;
    @BindView(R2.id.tvMinusPrice)
    AppCompatTextView mTvMinusPrice;
    @BindView(R2.id.tvRewordMoneyTitle)
    AppCompatTextView mTvRewordMoneyTitle;
    @BindView(R2.id.tvLogisticsNO)
    AppCompatTextView mTvLogisticsNO;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvCopy)
    AppCompatTextView mTvCopy;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    /**
     * These start empty, so any click that arrives before the order response would send empty
     * strings. express_code and logistics_sn are overwritten in getData's success callback.
     */
    private String express_code = "";
    private String logistics_sn = "";
    private String order_sn = "";

    /**
     * Opens the flow route with type 1 and empty imageUrl and logisticsStatus, passing the saved
     * order and tracking values.
     */
    @OnClick(R2.id.layoutLogistics)
    public void oLogisticsCommentClick() {
        ARouter.getInstance().build("/mine/order/flow").withString("imageUrl", "")
                .withString("logisticsStatus", "").withString("order_sn", order_sn).withString("expressCode", express_code)
                .withString("logisticsSn", logistics_sn).withInt("type", 1).navigation();
    }

    /**
     * Makes the same navigation as the layout click, but starts it from the tracking number text.
     */
    @OnClick(R2.id.tvLogisticsNO)
    public void oLogisticsCommentClick2() {
        ARouter.getInstance().build("/mine/order/flow").withString("imageUrl", "")
                .withString("logisticsStatus", "").withString("order_sn", order_sn).withString("expressCode", express_code)
                .withString("logisticsSn", logistics_sn).withInt("type", 1).navigation();
    }


    /**
     * Copies the saved logistics_sn as plain text, then confirms with a toast.
     */
    @OnClick(R2.id.tvCopy)
    public void onCopyClick() {
        ClipboardManager myClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("物流单号", logistics_sn);
        myClipboardManager.setPrimaryClip(myClip);
        ToastUtils.show("物流单号复制成功");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_mine_team_order_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // The status bar height has to be applied to the toolbar before the content is filled in.
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("订单商品详情");
        // The request is asynchronous, so the two views below are hidden before any response
        // arrives. The success callback never touches them, so they stay hidden.
        getData(id);
        mTvRewordMoneyTitle.setVisibility(View.GONE);
        mTvOrderMoney.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iconBack)
    public void onBackClicked() {
        finish();
    }

    /**
     * Issues a GET to v1/order/detail with the order id while a loader is shown, and parses the
     * result in the success callback. Failures go to GlobleError. The call is added to mCalls, the
     * list the base activity holds.
     */
    private void getData(int order_id) {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/order/detail")
                .params("id", order_id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject root = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject object = root.getJSONObject("data");
                        // The order-level type is read once and copied into every goods row as
                        // EXTEND_9, so the adapter sees the same value on each row.
                        int type = object.getIntValue("type");
                        String status_name = object.getString("status_name");
                        String created_at = object.getString("created_at");
                        String order_sn_item = object.getString("order_sn");
                        // These two are saved in fields rather than locals because the click
                        // handlers and the copy action read them later.
                        express_code = object.getString("express_code");
                        logistics_sn = object.getString("logistics_sn");
                        String out_trade_no = object.getString("order_sn");
                        // The label is set even when the number is empty. It sits inside the
                        // logistics block, which the branch below hides in that case.
                        mTvLogisticsNO.setText("物流单号  " + logistics_sn);

                        // Tracking is requested only when a tracking number exists. For example,
                        // an empty logistics_sn skips the second request and hides the whole
                        // block.
                        if (!TextUtils.isEmpty(logistics_sn)) {
                            getExxpressData(express_code, logistics_sn);
                            mLayoutLogistics.setVisibility(View.VISIBLE);

                        } else {
                            mLayoutLogistics.setVisibility(View.GONE);
                        }
                        mTvOrderTime.setText("订单时间:" + created_at);
                        // The order number label shows the response's order_sn field.
                        mTvOrderMoneyTitle.setText("订单编号：" + out_trade_no);
                        mTvStatusName.setText(status_name);
                        String goods_fee = object.getString("goods_fee");
                        // Fee values are shown as the strings the server sends, prefixed with a
                        // yuan sign, with no number formatting applied here.
                        mTvTotalPrice.setText("¥" + goods_fee);

                        String insurance_fee = object.getString("insurance_fee");
                        mTvLogisticsProtectPrice.setText("¥" + insurance_fee);

                        // getIntValue yields 0 when "nums" is missing, so the count then shows
                        // "0".
                        int nums = object.getIntValue("nums");
                        mTvTotalNumber.setText(String.valueOf(nums));
                        String actual_fee = object.getString("actual_fee");
                        mTvOrderPrice.setText("¥" + actual_fee);

                        String freight_fee = object.getString("freight_fee");
                        mTvLogisticsPrice.setText("¥" + freight_fee);

                        String yongjin_money = object.getString("yongjin_money");
                        mTvRewordPrice.setText("¥" + yongjin_money);


                        String discount_fee = object.getString("discount_fee");
                        mTvMinusPrice.setText("¥" + discount_fee);

                        JSONArray ary = object.getJSONArray("orderExtend");
                        // A missing orderExtend array is treated as zero rows. The loop then does
                        // nothing and an empty adapter is still installed.
                        int d = ary == null ? 0 : ary.size();
                        final List<MultipleItemEntity> data = new ArrayList<>();
                        for (int i = 0; i < d; i++) {
                            com.alibaba.fastjson.JSONObject o = ary.getJSONObject(i);
                            String image_url = o.getString("goods_thumb");
                            String goodsName = o.getString("goods_name");
                            String platform_type = o.getString("platform_type");
                            String type_title = o.getString("sku_properties_name");
                            int item_id = o.getIntValue("id");
                            int number = o.getIntValue("nums");
                            // getDoubleValue yields 0 for a missing price, and getIntValue yields
                            // 0 for missing id or nums.
                            double price = o.getDoubleValue("shop_price");
                            // Every row uses item type 1. Price and number are stored under plain
                            // string keys rather than the shared field enums, so the adapter must
                            // read those same keys.
                            data.add(MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 1)
                                    .setField(CommonOb.MultipleFields.ID, item_id)
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, image_url)
                                    .setField(CommonOb.MultipleFields.TITLE, goodsName)
                                    .setField(CommonOb.MultipleFields.TEXT, type_title)
                                    .setField("price", price)
                                    .setField("number", number)
                                    .setField(CommonOb.ExtendFields.EXTEND_9, type)
                                    .build());
                        }
                        // A new layout manager and adapter are created on each response, so a
                        // repeated request replaces the list instead of appending to it.
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        mRecyclerView.setLayoutManager(manager);
                        OrderDetailAdapter adapter = OrderDetailAdapter.create(data);
                        mRecyclerView.setAdapter(adapter);
                    }
                })
                .error(new GlobleError()).build().get();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // Only the "sign_in" action triggers a reload. Every event is still passed to the base
        // class first.
        if (action.equals("sign_in")) {
            // The reload waits 500 ms before calling getData with the same id.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData(id);
                }
            }, 500);
        }
    }


    /**
     * Issues a GET to v1/order/logistics with the courier code and tracking number. These
     * parameters shadow the fields of the same names.
     */
    private void getExxpressData(final String express_code, final String logistics_sn) {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/order/logistics")
                .params("express_code", express_code)
                .params("logistics_sn", logistics_sn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject root = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject object = root.getJSONObject("data");
                        JSONArray array = object.getJSONArray("items");
                        int count = array.size();
                        List<MultipleItemEntity> rows = new ArrayList<MultipleItemEntity>();
                        // Only the entry at index 0 of "items" is shown. With no entries, a
                        // placeholder message is shown and the time view is hidden.
                        if (count > 0) {
                            com.alibaba.fastjson.JSONObject item = array.getJSONObject(0);
                            String context = item.getString("context");
                            String time = item.getString("time");
                            mTvTime.setText(time);
                            mTvInfo.setText(context);
                        } else {
                            mTvInfo.setText("暂无物流信息");
                            mTvTime.setVisibility(View.GONE);
                        }

                    }
                })
                .error(new GlobleError()).build().get();
        // This call is tracked in mCalls the same way as the order request.
        mCalls.add(call);
    }
}
