/*
 * Shows the screen reached after an order is paid: a two-column goods list whose scrolling header
 * holds the success text, credit notice, coupons, lucky-draw tickets, a water link and links to
 * the order detail and receipt. The launch fields orderId, path, position, isExchange and isCredit
 * are filled from Intent extras by the injector, and onBindView wires the header views and starts
 * getCoupon. getCoupon polls the order-coupon endpoint once a second until something shown from a
 * response sets isCouponShow, or until seven requests have gone out. Popups go through the
 * PopManager queue with priorities 1 to 3. The receipt popup calls back into savePhoto and
 * shareWx, which pass a permission check before drawing a view into a bitmap.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.adapter.CouponHeaderAdapter;
import com.qualeza.latte.ec.cart.dialog.PayLuckyDrawPop;
import com.qualeza.latte.ec.cart.dialog.RedLuckPop;
import com.qualeza.latte.ec.cart.dialog.RedOpenPop;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.mine.adapter.PersonAllAdapter;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.ec.mine.dialog.OrderReceiptPopVWindow;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.poupo.PopManager;
import com.qualeza.latte.poupo.Popi;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

/**
 * Reached through the /order/pay_success route. It implements
 * OrderReceiptPopVWindow.OnBottomInterface so the receipt popup opened in showReceipt can hand its
 * save and share taps back here.
 */
@Route(path = "/order/pay_success")
public class PaySuccessDelegate extends BaseEcActivity implements OrderReceiptPopVWindow.OnBottomInterface {
    private static final String TAG = "PaySuccessDelegate";
    @BindView(6312)
    AppCompatTextView mTvRight;
    @BindView(6442)
    AppCompatTextView mTvTitle;
    private OrderReceiptPopVWindow popWindow;

    /**
     * Bound to the same view id as mIconBack, so tapping the back icon runs the normal back
     * handling.
     */
    @OnClick(4047)
    void onBack2Click() {
        onBackPressed();
    }

    private int countTime = 5;
    private int page = 1;
    private String giftCode;
    private boolean isRewordShow;
    private SpannableString mSpannableString = null;
    /**
     * These fields are package-private so the injector in this package can write them. A path of
     * 27 or 28 makes leaving this screen post the order_list_pay_success event, with position as
     * its payload.
     */
    int orderId;
    ArrayList<Integer> position;
    int path;
    boolean isExchange;
    boolean isCredit;
    /**
     * Goods adapter; the pay-success header is added as its header view, so the header scrolls
     * together with the goods grid.
     */
    private PersonAllAdapter mAdapter;
    private RecyclerView mCouponList;
    private AppCompatTextView mTvPySuccess;
    private AppCompatTextView mTvShowReceipt;
    private AppCompatImageView mIvRecommend;
    private AppCompatTextView mTvCoupon, tvLuckInfo, tvLuckNumber, tvLuckNumberText, tvLuckOpen;
    private Group groupLuck;
    private AppCompatTextView mTvUse;
    private AppCompatTextView mTvShowDetail, mTvWater;
    private ConstraintLayout mLayoutCoupon;
    private LinearLayoutCompat mLayoutSuccess, mLayoutWater;
    private RedLuckPop redLuckPop;
    @BindView(4107)
    IconTextView mIconRight;
    @BindView(4047)
    IconTextView mIconBack;
    @BindView(5374)
    RecyclerView mRecycler;

    @BindView(5818)
    Toolbar mToolbar;

    //红包ID
    private String redID = "";

    /**
     * For path 27 or 28 only, this posts the paid positions to EventBus under
     * order_list_pay_success before the screen closes.
     */
    @OnClick(6312)
    public void onCompleteClick() {
        if (path == 28 || path == 27) {
            EventBus.getDefault().post(new MessageEvent("order_list_pay_success", position));
        }
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_pay_success_v;
    }

    /**
     * Shows the red-packet popup for a subsidy object and arms its open action. The popup, its
     * priority 1 queue entry and the isCouponShow flag that stops polling are set up only on the
     * first call. Later calls reuse the same popup and just replace its listener with one
     * capturing the newer object.
     */
    private void getRedLuckly(JSONObject object) {
        if (EmptyUtils.isEmpty(object)) {
            return;
        }
        if (redLuckPop == null) {
            redLuckPop = new RedLuckPop(mContext);
            Popi.getBuilder()//
                    .setPopId(1L)//
                    .setPopDesc("红包弹窗")//
                    .setPriority(1)//
                    .setLayerView(redLuckPop)//
                    .build()//
                    .pushToQueue();
            PopManager.getInstance().showNextPopi();
            isCouponShow = true;
        }
        redLuckPop.setListener(new RedLuckPop.OpenRedListener() {
            @Override
            public void openRed() {
                if (EmptyUtils.isNotEmpty(object)) {
                    String num_info = object.getString("num_info");
                    String balance = object.getString("balance");
                    String desc = object.getString("desc");
                    // The open request starts on the UI thread. On success, a result popup built
                    // from the captured num_info and balance is queued at priority 2, after the
                    // red packet's priority 1.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Call call = RestClient.builder()
                                    .url("v1/subsidy-promotion/get-red-subsidy")
                                    .params("red_ids", redID)
                                    .raw()
                                    .success(s -> {
                                        RedOpenPop redOpenPop = new RedOpenPop(mContext, num_info, balance);
                                        Popi.getBuilder()//
                                                .setPopId(2L)//
                                                .setPopDesc("抽奖结果红包")//
                                                .setPriority(2)//
                                                .setLayerView(redOpenPop)//
                                                .build()//
                                                .pushToQueue();
                                        PopManager.getInstance().showNextPopi();
                                    })
                                    .error(new GlobleError())
                                    .build()
                                    .postRaw();
                            // The call is kept in the base class's mCalls list, alongside the
                            // other requests of this screen.
                            mCalls.add(call);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // Starts the first coupon request. Its response handlers write into header views that are
        // assigned further down in this method.
        getCoupon();
        mAdapter = new PersonAllAdapter(new ArrayList<>());
        mAdapter.setMemberType(DataBaseUtil.getMemberType());
        // The header is inflated on its own and handed to mAdapter later, so every header view is
        // looked up from it rather than from the activity layout.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_pay_success_header, null);
        mLayoutCoupon = header.findViewById(R.id.layoutCoupon);
        mLayoutSuccess = header.findViewById(R.id.layoutSuccess);
        mTvPySuccess = header.findViewById(R.id.py_item_success);
        mCouponList = header.findViewById(R.id.ps_list);
        mTvCoupon = header.findViewById(R.id.tvCoupon);
        mTvUse = header.findViewById(R.id.tvUse);
        mTvShowDetail = header.findViewById(R.id.tvShowDetail);
        mTvShowReceipt = header.findViewById(R.id.tvShowReceipt);
        mIvRecommend = header.findViewById(R.id.ivRecommend);
        tvLuckInfo = header.findViewById(R.id.tvLuckInfo);
        tvLuckNumber = header.findViewById(R.id.tvLuckNumber);
        tvLuckNumberText = header.findViewById(R.id.tvLuckNumberText);
        tvLuckOpen = header.findViewById(R.id.tvLuckOpen);
        groupLuck = header.findViewById(R.id.groupLuck);
        mTvShowReceipt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvCoupon.getPaint().setFakeBoldText(true);
        mTvUse.getPaint().setFakeBoldText(true);
        // Posts the same path 27/28 event as onCompleteClick, opens the order detail with postion
        // and type set to -1, then closes this screen.
        mTvShowDetail.setOnClickListener(v -> {
            if (path == 28 || path == 27) {
                EventBus.getDefault().post(new MessageEvent("order_list_pay_success", position));
            }
            ARouter.getInstance().build("/order/detail")
                    .withInt("id", orderId)
                    .withInt("postion", -1)
                    .withInt("type", -1)
                    .navigation();
            finish();
        });
        mLayoutWater = header.findViewById(R.id.layoutWater);
        // The water row stays hidden until showWaterInfo finds a message; tapping it opens
        // /whome/home/page.
        mLayoutWater.setOnClickListener(v -> ARouter.getInstance().build("/whome/home/page").navigation());
        mTvWater = header.findViewById(R.id.tvWater);
        mTvShowReceipt.setOnClickListener(v -> showReceipt());

        //优惠卷列表
        couponHeaderAdapter = new CouponHeaderAdapter(R.layout.item_header_coupon_layout, new ArrayList<>());
        mCouponList.setLayoutManager(new LinearLayoutManager(mContext));
        mCouponList.setAdapter(couponHeaderAdapter);

        mAdapter.addHeaderView(header);
        // A two-column staggered grid lays out the goods below the header, with SortGridDecoration
        // given 8 for spacing.
        MyStaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecycler.setAdapter(mAdapter);
        mRecycler.addItemDecoration(new SortGridDecoration(mContext, 8));
        mRecycler.setLayoutManager(layoutManager);

        // Switches the toolbar between a transparent style (white text, no back icon or title) and
        // an opaque white style (dark text, back icon and title), based on the summed scroll
        // distance totalDy.
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int totalDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //屏幕停止滚动，此时可以判断是向哪个方向
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.canScrollVertically(1)) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        if (mToolbar != null) {
                            mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                            mIconBack.setVisibility(View.GONE);
                            mTvRight.setTextColor(ContextCompat.getColor(mContext, com.qualeza.latte.ec.R.color.item_white_txt_FFFFFF));
                            mTvTitle.setVisibility(View.GONE);
                        }
                        totalDy = 0;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // Example: dy of 20 then 15 gives totalDy 35, which is above 30, so the opaque
                // style shows. Scrolling back up by 10 gives 25 and the transparent style returns.
                // The style is reapplied on every scroll event.
                if (totalDy > 30) {//下滑大于某个值
                    mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, com.qualeza.latte.ec.R.color.item_white_txt_FFFFFF));
                    mIconBack.setVisibility(View.VISIBLE);
                    mTvRight.setTextColor(ContextCompat.getColor(mContext, com.qualeza.latte.ec.R.color.ec_color_text_202124));
                    mTvTitle.setVisibility(View.VISIBLE);
                    mTvTitle.setText("支付成功");
                } else {
                    mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    mIconBack.setVisibility(View.GONE);
                    mTvRight.setTextColor(ContextCompat.getColor(mContext, com.qualeza.latte.ec.R.color.item_white_txt_FFFFFF));
                    mTvTitle.setVisibility(View.GONE);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records a click statistic for the goods item, then opens /good/detail with the
                // item's ID. Null items are ignored.
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                if (entity != null) {
                    int id = (int) entity.getField(CommonOb.MultipleFields.ID);
                    addCollection("index_goods", StatisticAction.ACTION_CLICK, DataCoverUtil.coverToJson_byId(entity), TimeUtils.getNowMills());
                    ARouter.getInstance().build("/good/detail").withInt("id", id).navigation();
                }
            }
        });
        // An optional banner URL from app preferences; an empty value hides the image.
        String recommendImage = LattePreference.getAppPreference().getString("pay_success_image", "");
        if (!TextUtils.isEmpty(recommendImage)) {
            GlideApp.with(mContext)
                    .load(recommendImage)
                    .into(mIvRecommend);
            mIvRecommend.setVisibility(View.VISIBLE);
        } else {
            mIvRecommend.setVisibility(View.GONE);
        }
        // The click listener is set even when the image is hidden, and it shows the same URL full
        // size.
        mIvRecommend.setOnClickListener(v -> BigImageShowUtils.showImageBig(recommendImage, mContext));
    }

    /**
     * Loads the order receipt and copies its fields into one MultipleItemEntity for
     * OrderReceiptPopVWindow. When is_child is 0, the popup is skipped and the user goes to
     * /order/mine. Otherwise the popup gets this activity as its bottom-button listener.
     */
    private void showReceipt() {
        RestClient.builder()
                .url("v1/order/order-receipt")
                .params("id", orderId)
                .raw()
                .success(response -> {
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    MultipleItemEntity entity = MultipleItemEntity.builder().build();
                    entity.setField(CommonOb.CommonFields.TITLE, data.getString("goods_title"));
                    entity.setField(CommonOb.CommonFields.SUBTITLE, data.getString("sku_properties_name"));
                    entity.setField(CommonOb.MultipleFields.IMAGE_URL, data.getString("goods_thumb"));
                    entity.setField(CommonOb.GoodFields.NUMBER, data.getString("nums"));
                    // Fees are read with fastjson's getDoubleValue, so a missing key yields 0.0
                    // rather than null.
                    entity.setField(CommonOb.GoodFields.ORIGINAL_PRICE, data.getDoubleValue("goods_fee"));
                    entity.setField(CommonOb.GoodFields.SHOP_PRICE, data.getDoubleValue("freight_fee"));
                    entity.setField(CommonOb.GoodFields.PRICE, data.getDoubleValue("actual_fee"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_1, data.getString("receiver_name"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_2, data.getString("receiver_mobile"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_3, data.getString("receiver_address"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_4, data.getString("status_name"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_5, data.getString("order_sn"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_6, data.getString("created_at"));
                    entity.setField(CommonOb.Share.SHARE_IMG, data.getString("qr_url"));
                    entity.setField(CommonOb.Share.SHARE_STATUE, data.getIntValue("is_default"));
                    int is_child = data.getIntValue("is_child");
                    if (is_child == 0) {
                        ARouter.getInstance().build("/order/mine").navigation();
                    } else {
                        popWindow = new OrderReceiptPopVWindow(mContext, entity);
                        popWindow.setOnBottomInterface(this);
                        popWindow.showPopupWindow();
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
    }

    @OnClick(6312)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Counts getCoupon calls: the eighth call returns at once, so at most seven requests run. The
     * show methods set it to 6, which leaves room for exactly one more request.
     */
    private int couponNumber;
    private CouponHeaderAdapter couponHeaderAdapter;
    /**
     * Set once anything is shown from a coupon response. While it is false, every response or
     * error schedules another getCoupon one second later.
     */
    private boolean isCouponShow;
    /**
     * Ensures the 37pt top-margin shift of mLayoutSuccess is applied only once, however many
     * responses carry credit text.
     */
    private boolean isShowCredit;

    private void getCoupon() {
        // Trace: calls one to seven raise couponNumber to 1 through 7 and send a request; call
        // eight raises it to 8 and stops.
        if (++couponNumber >= 8) return;
        Call call = RestClient
                .builder()
                .url("v1/coupon/order-coupon")
                .params("order_id", orderId)
                .params("api_version", "3.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Each section below has its own try, so a bad or missing part of data
                        // only skips that section and the retry check at the end still runs.
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        boolean isLuckly = false;
                        try {
                            String success_words = data.getString("success_words");
                            String credit_words = data.getString("credit_notice_words");
                            mTvPySuccess.setText(success_words);
                            // The credit notice shows only when the server sends
                            // credit_notice_words and this screen was launched with isCredit.
                            // Otherwise mLayoutCredit is hidden.
                            if (!TextUtils.isEmpty(credit_words) && isCredit) {
                                if (!isShowCredit) {
                                    isShowCredit = true;
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLayoutSuccess.getLayoutParams();
                                    // The success block moves down by 37pt, converted to pixels,
                                    // to make room for the credit notice above it.
                                    params.topMargin += AutoSizeUtils.pt2px(mContext, 37);
                                    mLayoutSuccess.setLayoutParams(params);
                                }
                                mLayoutCredit.setVisibility(View.VISIBLE);
                                tvCreditInfo.setText(credit_words);
                            } else {
                                mLayoutCredit.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (data.containsKey("subsidy")) {
                                JSONObject object = data.getJSONObject("subsidy");
                                JSONArray redArray = object.getJSONArray("red_ids");
                                StringBuffer buffer = new StringBuffer();
                                int redNumber = redArray == null ? 0 : redArray.size();
                                for (int i = 0; i < redNumber; i++) {
                                    String red = redArray.getString(i);
                                    if (i != redNumber - 1) {
                                        buffer.append(red).append(",");
                                    } else {
                                        buffer.append(red);
                                    }
                                    // Assigned inside the loop, so after the last pass redID holds
                                    // the full list; for example, ids 11 and 12 give 11,12. An
                                    // empty or missing red_ids array leaves redID unchanged.
                                    redID = buffer.toString();
                                }
                                boolean notEmpty = EmptyUtils.isNotEmpty(object);
                                getRedLuckly(object);
                                // isLuckly is true only when the subsidy object is non-empty.
                                // showLucky uses it to choose the inline lucky-draw block over a
                                // popup.
                                isLuckly = notEmpty;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //优惠卷数据解析
                        try {
                            JSONArray couponArray = data.getJSONArray("coupon");
                            JSONObject couponUp = data.getJSONObject("coupon_up");
                            showCouponList(couponArray, couponUp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //抽奖数据解析
                        try {
                            JSONObject luckObject = data.getJSONObject("draw_coupon");
                            showLucky(isLuckly, luckObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            JSONObject waterObject = data.getJSONObject("weiwei");
                            showWaterInfo(waterObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Polling continues only while nothing has been shown. Each retry goes
                        // back through the couponNumber cap.
                        if (!isCouponShow) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    getCoupon();
                                }
                            }, 1000);
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failed request retries the same way, so errors also count toward the
                        // seven-request cap.
                        if (!isCouponShow) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    getCoupon();
                                }
                            }, 1000);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Bound to the credit notice row mLayoutCredit, so tapping the notice opens its protocol.
     */
    @OnClick(4678)
    void onshowCreditInfoClick() {
        showCreditInfo();
    }

    /**
     * Fetches the protocol for position zhima_pay_state and uses only the first item of data. An
     * is_pop_up of 1 routes to /mine/sign/pop with the name, pop content and content; any other
     * value opens AuthDetailCotentDelegate with the name and content. An empty or missing array
     * does nothing.
     */
    public void showCreditInfo() {
        String type = "zhima_pay_state";
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", type)
                .raw()
                .success(response -> {
                    JSONObject object = JSON.parseObject(response);
                    JSONArray array = object.getJSONArray("data");
                    int number = array == null ? 0 : array.size();
                    for (int i = 0; i < number; i++) {
                        if (i == 0) {
                            JSONObject o = array.getJSONObject(i);
                            String name = o.getString("protocol_name");
                            String content = o.getString("protocol_content");
                            int isPop = o.getIntValue("is_pop_up");
                            String popContent = o.getString("pop_up_content");
                            if (isPop == 1) {
                                ARouter.getInstance()
                                        .build("/mine/sign/pop")
                                        .withString("name", name)
                                        .withString("popContent", popContent)
                                        .withString("content", content)
                                        .navigation();
                            } else {
                                startActivity(AuthDetailCotentDelegate.newInstance(mContext, name, content));
                            }
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                }).build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * Shows mLayoutWater with the msg text only when both the weiwei object and its msg are
     * non-empty. Showing it also sets isCouponShow, which stops polling.
     */
    private void showWaterInfo(JSONObject waterObject) {
        if (EmptyUtils.isNotEmpty(waterObject)) {
            String msg = waterObject.getString("msg");
            if (EmptyUtils.isNotEmpty(msg)) {
                mTvWater.setText(msg);
                mLayoutWater.setVisibility(View.VISIBLE);
                isCouponShow = true;
            } else {
                mLayoutWater.setVisibility(View.GONE);
            }
        } else {
            mLayoutWater.setVisibility(View.GONE);
        }
    }

    private PayLuckyDrawPop luckyDrawPop;

    /**
     * Does nothing unless draw_coupon is non-empty with is_draw true. It then stops polling and
     * shows the tickets either inline, when this response also carried a red packet, or as a
     * priority 3 popup so they do not compete with the red-packet popup.
     */
    private void showLucky(boolean isLuckly, JSONObject luckObject) {
        if (EmptyUtils.isEmpty(luckObject)) return;
        boolean is_draw = luckObject.getBooleanValue("is_draw");
        if (is_draw) {
            isCouponShow = true;
            // Capping couponNumber at 6 allows only one further getCoupon request.
            couponNumber = 6;
            int total_num = luckObject.getIntValue("total_num");
            String activity_id = luckObject.getString("activity_id");
            String draw_prize_h5_url = luckObject.getString("draw_prize_h5_url");
            if (isLuckly) {
                groupLuck.setVisibility(View.VISIBLE);
                String format = String.format(mContext.getResources().getString(R.string.ec_string_pop_luck_tips), String.valueOf(total_num));
                tvLuckNumberText.setText(format);
                SpannableString spannableString = new SpannableString(total_num + "张抽奖券");
                // Enlarges only the digits of the count: for total_num 12, the text is 12 followed
                // by the suffix, and the 1.8x span covers characters 0 to 2.
                spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, String.valueOf(total_num).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvLuckNumber.setText(spannableString);
                tvLuckOpen.setOnClickListener(v -> NavigationUtil.goToLuckyDrawGame("", draw_prize_h5_url, ""));
            } else {
                groupLuck.setVisibility(View.GONE);
                luckyDrawPop = new PayLuckyDrawPop(mContext, total_num, draw_prize_h5_url);
                Popi.getBuilder()//
                        .setPopId(3L)//
                        .setPopDesc("抽奖劵")//
                        .setPriority(3)//
                        .setLayerView(luckyDrawPop)//
                        .build()//
                        .pushToQueue();
                PopManager.getInstance().showNextPopi();
            }

            try {
                // Notifies other subscribers that lucky-draw data changed; a failure in posting is
                // caught and only printed.
                EventBus.getDefault().post(new MessageEvent(RxBusAction.LUCKY_REFREH, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one row per coupon, titled with its money plus a fixed suffix, then appends coupon_up
     * last as its own row. For example, two coupons and a coupon_up give three rows. The block is
     * hidden only when both are empty, and filling it stops polling.
     */
    private void showCouponList(JSONArray array, JSONObject couponUp) {
        int couponNum = array == null ? 0 : array.size();
        List<MultipleItemEntity> entities = new ArrayList<>();
        if (couponNum == 0 && EmptyUtils.isEmpty(couponUp)) {
            mLayoutCoupon.setVisibility(View.GONE);
        } else {
            mLayoutCoupon.setVisibility(View.VISIBLE);
            for (int i = 0; i < couponNum; i++) {
                JSONObject object = array.getJSONObject(i);
                String money = object.getString("money");
                int num = object.getIntValue("num");
                MultipleItemEntity entity = MultipleItemEntity.builder().build();
                entity.setField(CommonOb.CommonFields.TITLE, money + "元 优惠券");
                entity.setField(CommonOb.CommonFields.NUMBER, num);
                entities.add(entity);
            }
            if (EmptyUtils.isNotEmpty(couponUp)) {
                String name = couponUp.getString("name");
                int num = couponUp.getIntValue("num");
                MultipleItemEntity entity = MultipleItemEntity.builder().build();
                entity.setField(CommonOb.CommonFields.TITLE, name);
                entity.setField(CommonOb.CommonFields.NUMBER, num);
                entities.add(entity);
            }
            couponHeaderAdapter.setNewData(entities);
            mTvUse.setOnClickListener(v -> ARouter.getInstance().build("/pages/getCoupon/mine").navigation());
            isCouponShow = true;
            couponNumber = 6;
        }
    }

    /**
     * Shows a single coupon from the first array element, with its money formatted into
     * string_pay_success_coupon_money. The bold span runs from 得 up to 优, so the formatted text
     * must contain both characters in that order. An empty or missing array hides the block.
     */
    private void showCoupon(JSONArray array) {
        int couponNum = array == null ? 0 : array.size();
        if (couponNum > 0) {
            JSONObject object = array.getJSONObject(0);
            String type = object.getString("type");
            double money = object.getDoubleValue("money");
            int id = object.getIntValue("id");
            mLayoutCoupon.setVisibility(View.VISIBLE);
            String s = String.format(getString(R.string.string_pay_success_coupon_money), money);
            SpannableString spannableString = new SpannableString(s);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), s.indexOf("得"), s.indexOf("优"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvCoupon.setText(spannableString);
            // The use button opens the coupon search with the coupon's id as cid. This replaces
            // any listener set by showCouponList.
            mTvUse.setOnClickListener(v -> ARouter.getInstance().build("/pages/getCoupon/search").withString("cid", String.valueOf(id)).navigation());
            isCouponShow = true;
            couponNumber = 6;
        } else {
            mLayoutCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * The credit notice views used in getCoupon's response handling.
     */
    @BindView(5979)
    AppCompatTextView tvCreditInfo;
    @BindView(4678)
    LinearLayoutCompat mLayoutCredit;
    @BindView(4859)
    RelativeLayout mLayoutToolbar;

    @Override
    public void savePhoto(View v, MultipleItemEntity entity) {
        // Called from the receipt popup. It passes only the entity's image URL, through the
        // permission dispatcher, to saveShareImg.
        PaySuccessDelegatePermissionsDispatcher.saveShareImgWithPermissionCheck(this, v, (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL));
    }

    @Override
    public void shareWx(View v, MultipleItemEntity entity) {
        // Passes the whole entity through the permission dispatcher to shareWxToPhoto.
        PaySuccessDelegatePermissionsDispatcher.shareWxToPhotoWithPermissionCheck(this, v, entity);
    }

    /**
     * Renders the tapped view to a bitmap, writes it out through ShareBitmapLayout and reports the
     * returned file path to the user.
     */
    public void saveShareImg(View v, String url) {
        Bitmap shareBitmap = getShareBitmap(v, url);
        ShareBitmapLayout shareBitmapLayout = new ShareBitmapLayout(mContext);
        String path = shareBitmapLayout.createShareFileByUtil(shareBitmap, url);
        showMessage("图片保存成功到：" + path);
    }

    /**
     * Ignores an empty entity. Otherwise it renders the tapped view and hands the bitmap to
     * ShareUtil.
     */
    public void shareWxToPhoto(View v, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        String url = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        Bitmap shareBitmap = getShareBitmap(v, url);
        ShareUtil.shareBitmap(shareBitmap);
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getCrashScene() {
        return 172634;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the permission dispatcher so a pending save or share can continue
        // or fall into the denied callbacks below.
        PaySuccessDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The rationale callback shows the base class's dialog, which lets the user continue or cancel
     * the pending request.
     */
    void saveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    /**
     * Runs when the storage permission is refused for a save.
     */
    void onSavePerinissionDenied() {
        showMessage("不允许保存图片");
    }

    /**
     * Runs when the permission is refused with never-ask-again.
     */
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * Copies the view's drawing cache into a new bitmap drawn on a transparent background.
     * Afterwards it restores the view's cache flag and background color.
     */
    public Bitmap getShareBitmap(View view, String url) {
        view.clearFocus();
        view.setPressed(false);

        // 能够画缓存
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);

        // 获取背景
        int color = view.getDrawingCacheBackgroundColor();
        // A background of 0 means transparent. If the view had a nonzero color, its existing cache
        // was drawn with that color, so the cache is destroyed to force a rebuild.
        view.setDrawingCacheBackgroundColor(0);

        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();

        Bitmap cacheBitmap = view.getDrawingCache();
        // Returns null when no cache could be built; callers then receive null.
        if (cacheBitmap == null) {
            return null;
        }

        // The copy is made before destroyDrawingCache, which releases the cache bitmap. Returning
        // cacheBitmap itself would hand back a bitmap the view frees.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // 还原
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }
}
