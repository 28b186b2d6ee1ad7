/*
 * Shows the shipment tracking screen for one order. Intent extras carry the carrier code, tracking
 * number, order number, status text and display type. A GET to v1/order/logistics returns the
 * carrier name, tracking number, phone, thumbnail and a list of tracking events. onBindView
 * prepares the header and starts that request. The success callback fills the header, builds the
 * event list and then shows or hides header parts according to type. The tracking number and phone
 * kept from the response feed the copy and call buttons, and a sign_in message event repeats the
 * request.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.ProgressAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

@Route(path = "/mine/order/flow")
public class FlowDetailDelegate extends BaseEcActivity {

    /**
     * 订单详情
     */
    public static final int SHOP_ORDER = 1;
    /**
     * 个人中心
     */
    public static final int MINE_PERSON = 2;
    /**
     * 我的订单
     */
    public static final int MINE_ORDER = 3;

    /**
     * 退货详情
     */
    public static final int RETURN_DETAIL = 4;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    /**
     * Not annotated, so the binding class never touches it. onBindView fetches it with
     * findViewById, and onMessageNumberShow relies on that having happened.
     */
    BGABadgeIconTextView mIconRifht;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.layoutHeader)
    View mLayoutHeader;
    @BindView(R2.id.tvLogisticsTitle)
    AppCompatTextView mTvLogisticsTitle;
    @BindView(R2.id.tvShowOrder)
    AppCompatTextView mTvShowOrder;
    @BindView(R2.id.tvLogisticsCompanyName)
    AppCompatTextView mTvLogisticsCompanyName;
    @BindView(R2.id.tvLogisticsSn)
    AppCompatTextView mTvLogisticsSn;
    @BindView(R2.id.tvCallPhone)
    AppCompatTextView mTvCallPhone;
    @BindView(R2.id.tvCopy)
    AppCompatTextView mTvCopy;
    @BindView(R2.id.split)
    View mSplit;
    @Autowired(name = "expressCode")
    String expressCode = "";
    @Autowired(name = "logisticsSn")
    String logisticsSn = "";
    @Autowired(name = "order_sn")
    String order_sn = "";
    @Autowired(name = "type")
    int type = 1;
    @Autowired(name = "logisticsStatus")
    String logisticsStatus = "";
    @BindView(R2.id.ivImage)
    AppCompatImageView mImageView;
    @Autowired(name = "imageUrl")
    String imageUrl = "";
    @BindView(R2.id.viewTopBg)
    View viewTopBg;

    /**
     * Copies logistics_sn, the number returned by the server (the logisticsSn extra if the response
     * lacks it); before a successful response it is the empty string.
     */
    @OnClick(R2.id.tvCopy)
    void onCopyClick() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData clipData = ClipData.newPlainText("订单编号", logistics_sn);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }

    /**
     * Set from the response's phone field on success. Until then, or when the response lacks it,
     * onPhoneClick treats it as empty, because TextUtils.isEmpty also accepts null.
     */
    private String phone = "";

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so no
     * call permission is involved.
     */
    @OnClick(R2.id.tvCallPhone)
    void onPhoneClick() {
        if (!TextUtils.isEmpty(phone)) {
            try {
                //创建隐式intent意图，跳转到拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL);//ACTION_CALL 打电话:ACTION_DIAL 拨号
                Uri data = Uri.parse("tel:" + phone);//设置数据地址
                intent.setData(data);//设置intent的data属性

                mContext.startActivity(intent);//启动activity
            } catch (Exception e) {
                // A failure to start the dialer, such as no app handling ACTION_DIAL, is only
                // printed; the user sees no message.
                e.printStackTrace();
            }

        } else {
            showMessage("电话号码为空");
        }

    }


    /**
     * Kept apart from the logisticsSn extra, so the extra still serves as the fallback on every
     * later request.
     */
    private String logistics_sn = "";//物流单号

    /**
     * Puts values as top-level extras under the keys the injector reads ("expressCode",
     * "logisticsSn", "order_sn").
     */
    public static Intent newInstance(Context context, String expressCode, String logisticsSn, String order_sn) {
        // Sets only three of the six injected extras. A screen opened with this intent keeps type
        // 1, takes the SHOP_ORDER branch, and has an empty status title.
        Intent intent = new Intent(context, FlowDetailDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putString("expressCode", expressCode);
        bundle.putString("logisticsSn", logisticsSn);
        bundle.putString("order_sn", order_sn);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_flow_detail;
    }

    /**
     * Any positive count shows a dot badge on the top-right icon; zero or below clears it.
     */
    @Override
    protected void onMessageNumberShow(int messageNumber) {
        if (messageNumber > 0) {
            mIconRifht.showCirclePointBadge();
        } else {
            mIconRifht.hiddenBadge();
        }
    }

    /**
     * Until the request started at the end succeeds, the header shows only the layout's defaults
     * and the title set here.
     */
    @Override
    public void onBindView(Bundle savedInstanceState) {

        setStatusBarHeight(mLayoutToolbar);
        mIconRifht = findViewById(R.id.iconRight);
        mIconRifht.setOnClickListener(v->showQuickToolsPop());
        mIconRifht.setVisibility(View.VISIBLE);
        mTvTitle.setText("物流信息");
        mRecyclerView.setVisibility(View.VISIBLE);
        getExxpressData();
    }

    /**
     * Opens the order detail for the same order_sn, with postion and type both -1. This activity
     * is not finished, so it stays underneath.
     */
    @OnClick(R2.id.tvShowOrder)
    void onShowOrder() {
        ARouter.getInstance()
                .build("/order/detail")
                .withString("order_sn", order_sn)
                .withInt("postion", -1)
                .withInt("type", -1)
                .navigation();
    }

    /**
     * After a sign_in event the data is fetched again 500 ms later, which rebuilds the header and
     * the list.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if ("sign_in".equals(event.getAction())) {
            new Handler ().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getExxpressData();
                }
            },500);

        }
    }

    /**
     * A null or empty field is sent as "", so the request always carries all three keys. Failures
     * go to GlobleError, and only the success callback touches the views.
     */
    private void getExxpressData() {
        Call call = RestClient.builder().loader(mContext)
                .url("v1/order/logistics")
                .params("express_code", TextUtils.isEmpty(expressCode) ? "" : expressCode)
                .params("logistics_sn", TextUtils.isEmpty(logisticsSn) ? "" : logisticsSn)
                .params("order_sn", TextUtils.isEmpty(order_sn) ? "" : order_sn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSONObject.parseObject(response);
                        JSONObject jsonData = object.getJSONObject("data");
                        String logisticsName = jsonData.getString("logistics_name");
                        // A tracking number from the response wins; an empty or null one falls
                        // back to the extra. For example, a response of "" with the extra "SF123"
                        // displays and copies SF123.
                        logistics_sn = jsonData.getString("logistics_sn");
                        if (TextUtils.isEmpty(logistics_sn)) {
                            logistics_sn = logisticsSn;
                        }
                        phone = jsonData.getString("phone");
                        // The response's thumb replaces the imageUrl extra, so the image loaded
                        // below is always the response's value.
                        imageUrl = jsonData.getString("thumb");
                        mTvLogisticsCompanyName.setText(logisticsName);
                        // Shows the logistics_sn returned by the server (or, without one, the
                        // logisticsSn passed in), which is the value that gets copied.
                        mTvLogisticsSn.setText(logistics_sn);

                        // The status title comes from the logisticsStatus extra, not from the
                        // response.
                        mTvLogisticsTitle.setText(logisticsStatus);
                        // Corners are rounded by 4 pt, converted to pixels for the current screen
                        // before loading into mImageView.
                        GlideApp.with(mContext)
                                .load(imageUrl)
                                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                                .into(mImageView);
                        // A new layout manager and adapter are set on every success, so a repeated
                        // request replaces the list instead of appending to it.
                        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        mRecyclerView.setLayoutManager(manager);
                        //初始化列表数据
                        JSONArray jsonArray = jsonData.getJSONArray("items");
                        final int size = jsonArray.size();
                        final ArrayList<MultipleItemEntity> data = new ArrayList<>();

                        // Each event becomes an item of type 2 with its context as TITLE, its time
                        // as TIME and a blank NAME, in the order of the response array.
                        for (int i = 0; i < size; i++) {
                            final JSONObject jsonObject = jsonArray.getJSONObject(i);
                            //context
                            String context = jsonObject.getString("context");
                            //time
                            String time = jsonObject.getString("time");
                            final MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setItemType(2)
                                    .setField(CommonOb.MultipleFields.TITLE, context)
                                    .setField(CommonOb.MultipleFields.NAME, "")
                                    .setField(CommonOb.MultipleFields.TIME, time)
                                    .build();
                            data.add(entity);
                        }

                        final ProgressAdapter adapter = ProgressAdapter.create(data);
                        mRecyclerView.setAdapter(adapter);
                        // When items is an empty array, the adapter shows this view in place of
                        // the list.
                        final View notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_coupon_good_detail, null);

                        AppCompatTextView tvText = notDataView.findViewById(R.id.tvText);
                        AppCompatTextView tvSubtext = notDataView.findViewById(R.id.tvSubText);
                        AppCompatImageView ivEmpty = notDataView.findViewById(R.id.empty_img);
                        tvText.setText("暂无物流详情数据");
                        tvSubtext.setText("暂无数据");
                        ivEmpty.setBackgroundResource(R.mipmap.icon_empty_message);
                        // INVISIBLE rather than GONE, so the hidden subtext still takes up its
                        // space.
                        tvSubtext.setVisibility(View.INVISIBLE);
                        adapter.setEmptyView(notDataView);


                        // Visibility is decided only after a successful response. SHOP_ORDER and
                        // RETURN_DETAIL hide the background, status title, show-order link and
                        // image; MINE_PERSON shows all four; MINE_ORDER shows them except the
                        // status title. Any other value leaves the layout's own visibilities.
                        switch (type) {
                            case SHOP_ORDER:
                                viewTopBg.setVisibility(View.GONE);
                                mTvLogisticsTitle.setVisibility(View.GONE);
                                mTvShowOrder.setVisibility(View.GONE);
                                mImageView.setVisibility(View.GONE);
                                break;
                            case MINE_PERSON:
                                viewTopBg.setVisibility(View.VISIBLE);
                                mTvLogisticsTitle.setVisibility(View.VISIBLE);
                                mTvShowOrder.setVisibility(View.VISIBLE);
                                mImageView.setVisibility(View.VISIBLE);
                                break;
                            case MINE_ORDER:
                                viewTopBg.setVisibility(View.VISIBLE);
                                mTvLogisticsTitle.setVisibility(View.GONE);
                                mTvShowOrder.setVisibility(View.VISIBLE);
                                mImageView.setVisibility(View.VISIBLE);
                                break;
                            case RETURN_DETAIL:
                                viewTopBg.setVisibility(View.GONE);
                                mTvLogisticsTitle.setVisibility(View.GONE);
                                mTvShowOrder.setVisibility(View.GONE);
                                mImageView.setVisibility(View.GONE);
                                break;
                        }

                    }
                })
                .error(new GlobleError ())
                .build()
                .get();
        // The pending call is stored in mCalls, a collection inherited from BaseEcActivity.
        mCalls.add(call);
    }


    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The loading dialog is hidden here, on the way out of the screen.
        LatteLoader.newInstace().stopLoading();
        super.onDestroy();
    }

    @Override
    public int getCrashScene() {
        return 172649;
    }

}
